/*
 * Declares four contest operations: reading draws, prizes and tickets, and registering a ticket
 * from a request object, each returning its own response type.
 */
package com.melletor.mgp.service;

import com.melletor.mgp.doppiachance.RequestRegisterTicket;
import com.melletor.mgp.doppiachance.ResponseContestTickets;
import com.melletor.mgp.doppiachance.ResponseDraws;
import com.melletor.mgp.doppiachance.ResponsePrizes;
import com.melletor.mgp.doppiachance.ResponseRegisterTicket;

public interface ContestService {

    ResponseDraws getDraws();

    ResponsePrizes getPrizes();

    ResponseContestTickets getTickets();

    ResponseRegisterTicket registerTicket(RequestRegisterTicket ticket);

}
