/*
 * A ticket with one added date, relevancyDate, written through a custom time-zone date serializer.
 * It stays Serializable and carries all state from Ticket.
 */
package com.melletor.mgp.bpt.dto.ticket.shop;

import com.melletor.mgp.bpt.dto.ticket.Ticket;
import com.melletor.mgp.util.JsonTimeZoneDateSerializer;

import java.io.Serializable;
import java.util.Date;

import org.codehaus.jackson.map.annotate.JsonSerialize;

public class ShopTicket extends Ticket implements Serializable {

    private Date relevancyDate;

    /**
     * The annotation is on the getter, so the custom serializer applies only when Jackson writes
     * the date. Reading goes through the plain setter.
     */
    @JsonSerialize(using = JsonTimeZoneDateSerializer.class)
    public Date getRelevancyDate() {
        return relevancyDate;
    }

    public void setRelevancyDate(Date relevancyDate) {
        this.relevancyDate = relevancyDate;
    }

    @Override
    public String toString() {
        return "ShopTicket{" +
                "relevancyDate=" + relevancyDate +
                "} " + super.toString();
    }
}
