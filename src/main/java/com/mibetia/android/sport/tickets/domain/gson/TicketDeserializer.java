/*
 * Turns JSON into a CashableTicket whose concrete class depends on the numeric gameId field. A
 * gameId equal to the betting code maps straight onto Ticket. Any other value maps onto
 * GamesTicket, with ticketAams kept out of Gson's field binding and set afterwards from the raw
 * JSON string.
 */
package com.mibetia.android.sport.tickets.domain.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.melletor.mgp.bpt.dto.ticket.Ticket;
import com.melletor.mgp.games.GamesTicket;
import com.melletor.mgp.platform.account.CashableTicket;

import java.lang.reflect.Type;

/**
 * Classe di serializzazione/deserializzazione librerria GsonBuilder
 */
public class TicketDeserializer implements JsonDeserializer<CashableTicket> {

	/**
	 * gameId value that selects the Ticket class; every other value yields a GamesTicket.
	 */
	private static final int CODE_SCOMMESSE_TICKET = 1;

	@Override
	public CashableTicket deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		Gson gson = new Gson();

		// Reads gameId as an int from the top-level object, so the JSON must be an object that
		// carries that field.
		if (json.getAsJsonObject().get("gameId").getAsInt() == CODE_SCOMMESSE_TICKET) {
			return gson.fromJson(json.getAsJsonObject(), Ticket.class);
		} else {
			// Captured before binding because the exclusion strategy below keeps Gson from filling
			// this field.
			String aams = json.getAsJsonObject().get("ticketAams").getAsString();
			// The same strategy goes on both directions, but only the deserialization side matters
			// for the fromJson call that follows.
			gson = new GsonBuilder().addDeserializationExclusionStrategy(new TicketAamsExclude()).addSerializationExclusionStrategy(new TicketAamsExclude()).create();
			GamesTicket ticket = gson.fromJson(json.getAsJsonObject(), GamesTicket.class);
			ticket.setTicketAams(aams);
			return ticket;
		}
	}

	private class TicketAamsExclude implements ExclusionStrategy {
		@Override
		public boolean shouldSkipClass(Class<?> className) {
			return false;
		}

		@Override
		public boolean shouldSkipField(FieldAttributes field) {
			// Matches by field name alone, so a ticketAams field in any nested class is skipped as
			// well.
			return field.getName().equals("ticketAams");
		}

	}
}
