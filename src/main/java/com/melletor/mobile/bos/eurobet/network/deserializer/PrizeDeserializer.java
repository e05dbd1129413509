/*
 * Builds a Prize by hand from a JSON object: description and imgUrl as strings, and prizeType from
 * either a number or a name. A missing or null prizeType leaves the prize's type unset.
 */
package com.melletor.mobile.bos.eurobet.network.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.melletor.mgp.doppiachance.Prize;
import com.melletor.mgp.doppiachance.PrizeType;

import java.lang.reflect.Type;

/**
 * A contest prize. The server writes its prizeType as the enum's ordinal (0 weekly, 1 final); a name
 * ("WEEKLY", "FINAL") is read too.
 */
public class PrizeDeserializer implements JsonDeserializer<Prize> {

    @Override
    public Prize deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject o = json.getAsJsonObject();
        Prize prize = new Prize();
        prize.setDescription(string(o, "description"));
        prize.setImgUrl(string(o, "imgUrl"));
        JsonElement type = o.get("prizeType");
        if (type != null && !type.isJsonNull()) {
            // A prizeType that is an object or array is not a primitive, so this call throws.
            if (type.getAsJsonPrimitive().isNumber()) {
                int i = type.getAsInt();
                PrizeType[] values = PrizeType.values();
                // Guards the array index: with two constants, 2 or -1 is rejected with a
                // JsonParseException instead of an index error.
                if (i < 0 || i >= values.length) {
                    throw new JsonParseException("unknown prizeType " + i);
                }
                prize.setPrizeType(values[i]);
            } else {
                // An unknown name makes valueOf throw IllegalArgumentException, which is not a
                // JsonParseException.
                prize.setPrizeType(PrizeType.valueOf(type.getAsString()));
            }
        }
        return prize;
    }

    /**
     * Absent and JSON-null fields both give null; any other primitive is read as its string form.
     */
    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
