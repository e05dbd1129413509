/*
 * Lets Gson turn JSON into a concrete AbstractTicket subtype by reading the object's gameId.
 */
package com.melletor.mgp.bpt.dto.ticket.util;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.melletor.mgp.bpt.dto.ticket.Ticket;
import com.melletor.mgp.games.GamesTicket;
import com.melletor.mgp.platform.account.AbstractTicket;

import java.lang.reflect.Type;

import org.apache.log4j.Logger;

public class TicketDeserializer implements JsonDeserializer<AbstractTicket> {

	private static final Logger log = Logger.getLogger(TicketDeserializer.class);
	private static final int CODE_SCOMMESSE_TICKET = 1;

	@Override
	public AbstractTicket deserialize(JsonElement json,
			Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		log.debug("deserializing AbstractTicket");
		// A plain Gson without this deserializer registered, so the nested fromJson calls do not
		// recurse back here.
		Gson gson = new Gson();
		
		// gameId must be present and numeric. A missing key makes get return null and this line
		// throw. Only 1 gives a Ticket, and any other value gives a GamesTicket.
		if(json.getAsJsonObject().get("gameId").getAsInt() == CODE_SCOMMESSE_TICKET){
			return gson.fromJson(json.getAsJsonObject(), Ticket.class);
		}else{
			return gson.fromJson(json.getAsJsonObject(), GamesTicket.class);
		}

	}

}
