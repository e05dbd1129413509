/*
 * Parses a match-event response JSON object into ResponseVirtualEventMatch, then links each odd to
 * its event's detail and its bet group's description. A private Gson builds VirtualOdd values with
 * MatchVirtualOddDeserializer. The linking runs after parsing because it needs the parents above
 * each odd, here nested as events, then bet groups, then odds.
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
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetailMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventMatch;

import java.lang.reflect.Type;

public class VirtualMatchEventDeserializer implements JsonDeserializer<ResponseVirtualEventMatch> {

    /**
     * Created once in the constructor with its own odd adapter; the outer deserialization context
     * is never used, so nested odds follow only this configuration.
     */
    private Gson gson;

    public VirtualMatchEventDeserializer() {

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(VirtualOdd.class, new MatchVirtualOddDeserializer());
        this.gson = gsonBuilder.create();
    }

    @Override
    public ResponseVirtualEventMatch deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();

        Gson g = this.gson;
        // For any non-null Gson the instanceof check is true, so the instrumentation helper
        // performs the parse.
        ResponseVirtualEventMatch responseBaseData = (g instanceof Gson ? GsonInstrumentation.fromJson(g, jsonObject, ResponseVirtualEventMatch.class) : g.fromJson(jsonObject, ResponseVirtualEventMatch.class));

        virtualOddDecorator(responseBaseData);

        return responseBaseData;
    }

    /**
     * For each event, every odd in each bet group's oddMatchGroupList gets the event's eventInfo
     * and that group's betDescription. Null event, group or odd lists are skipped, so missing
     * sections leave the result undecorated instead of throwing.
     */
    private void virtualOddDecorator(ResponseVirtualEventMatch data) {

        if(data.getEventList() != null)

            for(VirtualEventMatch eventMatch : data.getEventList()) {

                VirtualEventDetailMatch virtualEventDetailMatch = eventMatch.getEventInfo();

                if(eventMatch.getBetGroupList() != null)

                    for(VirtualBetGroup virtualBetGroup : eventMatch.getBetGroupList()) {
                        if(virtualBetGroup.getOddMatchGroupList() != null)

                            for(VirtualOdd virtualOdd : virtualBetGroup.getOddMatchGroupList()) {

                                // Throws ClassCastException if the adapter produced any VirtualOdd
                                // that is not a MatchVirtualOdd.
                                MatchVirtualOdd matchVirtualOdd = (MatchVirtualOdd) virtualOdd;
                                matchVirtualOdd.setEventInfo(virtualEventDetailMatch);
                                matchVirtualOdd.setBetDescription(virtualBetGroup.getBetDescription());
                            }
                    }
            }
    }
}
