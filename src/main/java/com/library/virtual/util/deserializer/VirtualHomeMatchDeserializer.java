/*
 * Parses a home-match response JSON object into ResponseVirtualEventHomeMatch, then links each odd
 * in the parsed tree to its event info and its bet group's description. Parsing uses a private
 * Gson that builds VirtualOdd values with MatchVirtualOddDeserializer. The linking pass runs only
 * after the whole tree exists, because each odd needs data from both its enclosing group and its
 * event entry.
 */
package com.library.virtual.util.deserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.library.virtual.dto.MatchVirtualOdd;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.EventInfoAndOddList;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventHomeMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualBetGroupHomeMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetailMatch;

import java.lang.reflect.Type;

public class VirtualHomeMatchDeserializer implements JsonDeserializer<ResponseVirtualEventHomeMatch> {

    /**
     * Built once in the constructor and reused on every call; the context passed to deserialize is
     * ignored, so only this instance's adapters decide how nested odds are built.
     */
    private Gson gson;

    public VirtualHomeMatchDeserializer() {

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(VirtualOdd.class, new MatchVirtualOddDeserializer());
        this.gson = gsonBuilder.create();
    }

    @Override
    public ResponseVirtualEventHomeMatch deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();

        Gson g = this.gson;
        // For any non-null Gson the instanceof test holds, so parsing goes through the
        // instrumentation helper with the same arguments as a plain fromJson.
        ResponseVirtualEventHomeMatch responseBaseData = (g instanceof Gson ? GsonInstrumentation.fromJson(g, jsonObject, ResponseVirtualEventHomeMatch.class) : g.fromJson(jsonObject, ResponseVirtualEventHomeMatch.class));

        virtualOddDecorator(responseBaseData);

        return responseBaseData;
    }

    /**
     * Walks groups, then event entries, then odds, giving every odd the eventInfo of the entry
     * that holds it and the betDescription of its group. A null group, event or odd list is
     * skipped rather than failing, so a response with no groups comes back unchanged; an entry
     * whose eventInfo is null passes null to its odds.
     */
    private void virtualOddDecorator(ResponseVirtualEventHomeMatch data) {

        if(data.getBetGroupList() != null)
            for(VirtualBetGroupHomeMatch betGroupHomeMatch : data.getBetGroupList()) {

                if(betGroupHomeMatch.getEventList() != null)
                    for(EventInfoAndOddList eventInfoAndOddList : betGroupHomeMatch.getEventList()) {

                        VirtualEventDetailMatch virtualEventDetailMatch = eventInfoAndOddList.getEventInfo();

                        if(eventInfoAndOddList.getOddList() != null)
                            for(VirtualOdd virtualOdd : eventInfoAndOddList.getOddList()){

                                // The cast needs every odd to be a MatchVirtualOdd; any other
                                // VirtualOdd subtype throws ClassCastException and aborts the
                                // whole deserialization.
                                MatchVirtualOdd matchVirtualOdd = (MatchVirtualOdd) virtualOdd;
                                matchVirtualOdd.setEventInfo(virtualEventDetailMatch);
                                matchVirtualOdd.setBetDescription(betGroupHomeMatch.getBetDescription());
                            }
                    }
            }
    }
}
