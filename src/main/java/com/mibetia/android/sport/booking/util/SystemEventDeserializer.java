/*
 * Reads a JSON object declared as SystemEvent into an ExtendedSystemEvent, so callers get the
 * extended type wherever a SystemEvent is declared.
 */
package com.mibetia.android.sport.booking.util;

import com.mibetia.android.sport.core.betslip.dto.ExtendedSystemEvent;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.melletor.mgp.bpt.dto.bet.system.SystemEvent;

import java.lang.reflect.Type;

public class SystemEventDeserializer implements JsonDeserializer<SystemEvent> {

	@Override
	public SystemEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {

		// A plain Gson with no adapters fills the object by reflection; JSON that is not an object
		// makes getAsJsonObject throw.
		Gson gson = new Gson();
		return gson.fromJson(json.getAsJsonObject(), ExtendedSystemEvent.class);
	}

}
