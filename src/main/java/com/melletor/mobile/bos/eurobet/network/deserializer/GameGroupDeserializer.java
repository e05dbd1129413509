package com.melletor.mobile.bos.eurobet.network.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.GameContainer;
import com.melletor.mgp.bpt.dto.GameGroup;

import java.lang.reflect.Type;

/**
 * A game is read as the class its "type" property names: "GameGroup" (a group of games, whose own
 * games go through this deserializer again), "GameContainer", else a plain Game.
 */
public class GameGroupDeserializer implements JsonDeserializer<Game> {

    private static final Gson PLAIN = new Gson();

    @Override
    public Game deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject o = json.getAsJsonObject();
        String type = o.has("type") && !o.get("type").isJsonNull() ? o.get("type").getAsString() : "";
        if (GameGroup.class.getSimpleName().equals(type)) {
            return context.deserialize(o, GameGroup.class);
        }
        if (GameContainer.class.getSimpleName().equals(type)) {
            return context.deserialize(o, GameContainer.class);
        }
        // Game itself is the registered type: read it without this deserializer to avoid recursion.
        return PLAIN.fromJson(o, Game.class);
    }
}
