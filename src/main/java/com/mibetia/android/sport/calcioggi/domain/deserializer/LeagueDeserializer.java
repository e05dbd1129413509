package com.mibetia.android.sport.calcioggi.domain.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.melletor.mgp.bpt.dto.League;
import com.melletor.mgp.bpt.dto.home.HomeLeagueByDate;

import java.lang.reflect.Type;

/**
 * Gson deserializer for League that picks the concrete class from the JSON "type" field.
 */
public class LeagueDeserializer implements JsonDeserializer<League> {

    public LeagueDeserializer() {
    }

    @Override
    public League deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        JsonObject leagueObject = json.getAsJsonObject();
        // The element must be an object carrying a string "type" field.
        String type = leagueObject.get("type").getAsString();
        if (type != null) {
            // type home
            if (type.equals("HomeLeagueByDate")) {
                return context.deserialize(json, HomeLeagueByDate.class);
            }
        }

        // Any "type" value other than HomeLeagueByDate is read as a plain League, by Gson's default
        // mapping (the context would hand League back to this deserializer, endlessly).
        return new Gson().fromJson(json, League.class);
    }
}
