package com.melletor.mobile.bos.eurobet.network.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.melletor.mgp.bpt.dto.home.HomeSectionByLeague;
import com.melletor.mgp.bpt.dto.home.HomeSectionByLeagueLive;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSection;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSectionByEvent;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSectionByEventLive;

import java.lang.reflect.Type;

/**
 * A home section is read as the kind its list names: eventLiveForHomeList (live events),
 * eventForHomeList (events), leagueLiveForHomeList / leagueForHomeList (events grouped by league).
 * Without a list, a live section ("type" 2) is an empty live-event section, any other an event one.
 */
public class HomeSectionDeserializer implements JsonDeserializer<HomeSection> {

    @Override
    public HomeSection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject o = json.getAsJsonObject();
        Class<? extends HomeSection> kind;
        if (o.has("eventLiveForHomeList")) {
            kind = HomeSectionByEventLive.class;
        } else if (o.has("eventForHomeList")) {
            kind = HomeSectionByEvent.class;
        } else if (o.has("leagueLiveForHomeList")) {
            kind = HomeSectionByLeagueLive.class;
        } else if (o.has("leagueForHomeList")) {
            kind = HomeSectionByLeague.class;
        } else if (o.has("type") && o.get("type").getAsInt() == HomeSection.CODE_LIVE) {
            kind = HomeSectionByEventLive.class;
        } else {
            kind = HomeSectionByEvent.class;
        }
        return context.deserialize(o, kind);
    }
}
