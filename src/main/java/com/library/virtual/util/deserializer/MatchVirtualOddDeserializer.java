/*
 * Maps each VirtualOdd JSON object to a MatchVirtualOdd with a new plain Gson on every call. None
 * of the calling Gson's adapters, this one included, apply to the odd's own fields, so parsing
 * never loops back into this deserializer.
 */
package com.library.virtual.util.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.library.virtual.dto.MatchVirtualOdd;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;

import java.lang.reflect.Type;

public class MatchVirtualOddDeserializer implements JsonDeserializer<VirtualOdd>  {

    @Override
    public VirtualOdd deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context) throws JsonParseException {

        Gson gson = new Gson();
        JsonObject jsonObject = json.getAsJsonObject();
        return GsonInstrumentation.fromJson(gson, jsonObject, MatchVirtualOdd.class);
    }
}
