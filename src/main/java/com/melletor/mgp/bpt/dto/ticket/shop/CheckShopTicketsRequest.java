/*
 * A request type that adds no fields to ResponseShopTickets and is marked Serializable.
 */
package com.melletor.mgp.bpt.dto.ticket.shop;

import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTickets;

import java.io.Serializable;

public class CheckShopTicketsRequest extends ResponseShopTickets implements Serializable {

}
