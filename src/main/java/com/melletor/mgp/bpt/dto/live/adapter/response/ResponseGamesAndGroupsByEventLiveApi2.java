/*
 * Version 2 of the grouped games response; it adds only a VERSION constant, kept out of JSON by
 * @JsonIgnore, and reuses the parent's toString.
 */
package com.melletor.mgp.bpt.dto.live.adapter.response;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnore;

public class ResponseGamesAndGroupsByEventLiveApi2 extends ResponseGamesAndGroupsByEventLive implements Serializable {

    @JsonIgnore
    public static final int VERSION = 2;

    @Override
    public String toString() {
        return super.toString();
    }
}
