/*
 * Checks how TicketDeserializer picks the concrete ticket class from the JSON gameId. Also checks
 * how HandicapFormatter writes handicap text into the results of single and system ticket
 * responses. The Gson instance routes every AbstractTicket read through the deserializer. gameId 1
 * yields a Ticket, any other value yields a GamesTicket, and a missing gameId ends in a
 * NullPointerException. The handicap test builds minimal response trees by hand and reads each
 * description back from the same sub-game objects it passed in.
 */
package com.melletor.mgp.bpt.dto.ticket.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melletor.mgp.bpt.dto.SubGameBase;
import com.melletor.mgp.bpt.dto.ticket.GameResult;
import com.melletor.mgp.bpt.dto.ticket.Ticket;
import com.melletor.mgp.bpt.dto.ticket.TicketComplete;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.system.SystemBetGameResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemEventResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.system.response.ResponseSystemTicketComplete;
import com.melletor.mgp.bpt.dto.util.HandicapFormatter;
import com.melletor.mgp.games.GamesTicket;
import com.melletor.mgp.platform.account.AbstractTicket;
import com.melletor.mgp.platform.account.CashableTicket;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class TicketDeserializerTest {

    /** The app registers the deserializer for CashableTicket; here it is bound to AbstractTicket. */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(AbstractTicket.class, new TicketDeserializer())
            .create();

    @Test
    public void sportTicketsHaveGameId1() {
        // gameId 1 selects Ticket, and the other fields are read into it: status 2 matches
        // STATUS_ID_VINCENTE and gain is 1250.
        AbstractTicket ticket = gson.fromJson(
                "{\"gameId\":1,\"ticketAams\":\"A1B2\",\"statusId\":2,\"stake\":500,\"gain\":1250}", AbstractTicket.class);
        assertTrue(ticket instanceof Ticket);
        assertEquals("A1B2", ticket.getTicketAams());
        assertEquals(AbstractTicket.STATUS_ID_VINCENTE, ticket.getStatusId());
        assertEquals(1250, ((Ticket) ticket).getGain());
    }

    @Test
    public void anyOtherGameIdIsAGamesTicket() {
        // Any gameId other than 1 gives a GamesTicket, which is also a CashableTicket carrying the
        // stake and amountOut.
        AbstractTicket ticket = gson.fromJson(
                "{\"gameId\":606,\"ticketAams\":\"R9\",\"stake\":300,\"amountIn\":300,\"amountOut\":1050}", AbstractTicket.class);
        assertTrue(ticket instanceof GamesTicket);
        assertEquals("R9", ticket.getTicketAams());
        assertEquals(300, ((CashableTicket) ticket).getStake());
        assertEquals(1050, ((GamesTicket) ticket).getAmountOut());
    }

    @Test(expected = NullPointerException.class)
    public void aTicketWithoutGameIdIsRejected() {
        // With no gameId the deserializer throws NullPointerException rather than falling back to
        // a default type.
        gson.fromJson("{\"ticketAams\":\"X\"}", AbstractTicket.class);
    }

    /**
     * A sub-game of type INFO_AGGIUNTIVA_TYPE_HANDICAP_INTERO holding a single code in a mutable
     * list.
     */
    private static SubGameBase handicap(int code) {
        SubGameBase subGame = new SubGameBase();
        subGame.setSubGameType(SubGameBase.INFO_AGGIUNTIVA_TYPE_HANDICAP_INTERO);
        subGame.setSubGameCodeList(new ArrayList<>(Collections.singletonList(code)));
        return subGame;
    }

    @Test
    public void theHandicapDescriptionIsStoredOnTheResultsOfSingleAndSystemTickets() {
        GameResult result = new GameResult();
        result.setSubGame(handicap(100));
        TicketComplete ticket = new TicketComplete();
        ticket.setGameResultList(new ArrayList<>(Collections.singletonList(result)));
        ResponseTicketComplete response = new ResponseTicketComplete();
        response.setTicketComplete(ticket);
        // Code 100 becomes "handicap: 0 - 1", and code -150 below becomes "handicap: 1.5 - 0", so
        // the sign of the code decides which side carries the value.
        HandicapFormatter.setHandicapDescription(response);
        assertEquals("handicap: 0 - 1", result.getSubGame().getSubGameDescription());

        SystemBetGameResult systemResult = new SystemBetGameResult();
        systemResult.setSubGame(handicap(-150));
        SystemEventResult event = new SystemEventResult();
        event.setSystemBetGameResultList(new ArrayList<>(Collections.singletonList(systemResult)));
        SystemTicketComplete systemTicket = new SystemTicketComplete();
        systemTicket.setSystemEventResultList(new ArrayList<>(Collections.singletonList(event)));
        ResponseSystemTicketComplete systemResponse = new ResponseSystemTicketComplete();
        systemResponse.setTicketComplete(systemTicket);
        // The system-response overload reaches the sub-game nested under the ticket, event and
        // game result lists and writes the description there.
        HandicapFormatter.setHandicapDescription(systemResponse);
        assertEquals("handicap: 1.5 - 0", systemResult.getSubGame().getSubGameDescription());
    }
}
