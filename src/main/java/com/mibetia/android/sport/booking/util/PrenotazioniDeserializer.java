/*
 * Picks the concrete reservation class from the JSON betType member and reads the object with a
 * Gson that builds SystemEvent values as ExtendedSystemEvent.
 */
package com.mibetia.android.sport.booking.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.melletor.mgp.bpt.dto.bet.system.SystemEvent;

import java.lang.reflect.Type;

public class PrenotazioniDeserializer implements JsonDeserializer<BaseReservationItem> {

	@Override
	public BaseReservationItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

		// This Gson is built on each call without the exclusion strategy, so fields named
		// gameList, gamePromo or game are read here. A missing betType member makes get return
		// null.
		GsonBuilder builder = new GsonBuilder();
		builder.registerTypeAdapter(SystemEvent.class, new SystemEventDeserializer());
		Gson gson = builder.create();

		// betType 0 is a multiple bet, anything else a system bet
		if (json.getAsJsonObject().get("betType").getAsInt() == 0) {
			return gson.fromJson(json.getAsJsonObject(), MultiplaReservationItem.class);
		} else {
			return gson.fromJson(json.getAsJsonObject(), SistemaReservationItem.class);
		}

	}

}
