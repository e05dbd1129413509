/*
 * Maps VirtualOdd JSON to RaceVirtualOdd for both the bet-group and the event-detail parsers. A
 * plain Gson is built on each call, so the odd's fields bind by default rules and never re-enter
 * this adapter.
 */
package com.library.virtual.util.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.library.virtual.dto.RaceVirtualOdd;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;

import java.lang.reflect.Type;

public class RaceVirtualOddDeserializer implements JsonDeserializer<VirtualOdd> {

	@Override
	public VirtualOdd deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		Gson gson = new Gson();
		JsonObject jsonObject = json.getAsJsonObject();
		return GsonInstrumentation.fromJson(gson, jsonObject, RaceVirtualOdd.class);
	}
}
