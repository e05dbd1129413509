/*
 * Declares the shop-side ticket contract. It looks up complete shop tickets and system tickets by
 * shop code and ticket id, lists a shop's tickets from a request object, and reserves single and
 * system bets. The numbered variants keep the leading shop code and ticket id, and some add flags.
 */
package com.melletor.mgp.bpt.service;

import com.melletor.mgp.bpt.dto.shop.ReservationBet;
import com.melletor.mgp.bpt.dto.shop.ReservationSystemBet;
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservationBet;
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservationSystemBet;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTickets;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopTicketsRequest;
import com.melletor.mgp.bpt.dto.ticket.shop.system.ResponseSystemShopTicketComplete;

public interface IBoSShop
{

  public ResponseShopTicketComplete getShopTicketComplete(String shopCode, String ticketId, String Language);
  
  public ResponseShopTicketComplete getShopTicketCompleteV2(String shopCode, String ticketId, String Language);
  
  /**
   * Unlike the first two variants, this one takes a boxed Boolean isOnLoading, so a caller may
   * pass null.
   */
  public ResponseShopTicketComplete getShopTicketCompleteV3(String shopCode, String ticketId, Boolean isOnLoading,
      String Language);
  
  public ResponseShopTickets getShopTickets(ShopTicketsRequest shopTicketRequest, String language);
  
  /**
   * Adds a boxed onlyOpen flag. The language stays a separate argument rather than a field of the
   * request.
   */
  public ResponseShopTickets getShopTicketsV2(ShopTicketsRequest shopTicketRequest, Boolean onlyOpen, String language);
  
  /**
   * Both reservation methods take the client IP as a plain String next to the reservation payload.
   */
  public ResponseReservationBet reserveBet(ReservationBet reservationBet, String clientIP);
  
  public ResponseSystemShopTicketComplete getSystemShopTicketComplete(String shopCode, String ticketId,
      String language);
  
  public ResponseSystemShopTicketComplete getSystemShopTicketCompleteV2(String shopCode, String ticketId,
      String language);
  
  public ResponseSystemShopTicketComplete getSystemShopTicketCompleteV3(String shopCode, String ticketId,
      String language);
  
  /**
   * The only system-ticket variant that takes isOnLoading, like getShopTicketCompleteV3 for plain
   * tickets.
   */
  public ResponseSystemShopTicketComplete getSystemShopTicketCompleteV4(String shopCode, String ticketId,
      Boolean isOnLoading, String language);
  
  public ResponseReservationSystemBet reserveSystemBet(ReservationSystemBet reservationSystemBet, String clientIP);
  
}
