/*
 * Same search event, except that Jackson writes the program code and event code through
 * LongToIntSerializer; reading and every other field are inherited unchanged.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import com.melletor.mgp.bpt.dto.util.LongToIntSerializer;

import java.io.Serializable;

import org.codehaus.jackson.map.annotate.JsonSerialize;

public class ResponseVirtualEventSearchCompatibility extends ResponseVirtualEventSearch implements Serializable {
    @Override
    @JsonSerialize(using=LongToIntSerializer.class)
    public Long getProgramCode() {
        return super.getProgramCode();
    }

    @Override
    @JsonSerialize(using=LongToIntSerializer.class)
    public Long getEventCode() {
        return super.getEventCode();
    }
}
