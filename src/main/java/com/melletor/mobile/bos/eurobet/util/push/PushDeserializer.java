/*
 * Gson deserializer that reads the integer "action" field of the JSON object, picks the matching
 * concrete PushAction class, then binds the whole object to that class. The antepost-event,
 * live-event and shop-ticket action ids each map to their own subclass; any other value gives a
 * plain PushAction.
 */
package com.melletor.mobile.bos.eurobet.util.push;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.melletor.mgp.bpt.dto.push.action.OpenAntepostEventPushAction;
import com.melletor.mgp.bpt.dto.push.action.OpenLiveEventPushAction;
import com.melletor.mgp.bpt.dto.push.action.OpenShopTicketPushAction;
import com.melletor.mgp.push.action.PushAction;

import java.lang.reflect.Type;

public class PushDeserializer implements JsonDeserializer<PushAction> {

    @Override
    public PushAction deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context)
            throws JsonParseException {
        // A fresh Gson has no custom adapters, so the fromJson calls below bind fields directly
        // and the plain PushAction fallback does not call back into this method.
        Gson gson = new Gson();
        JsonElement action = json.getAsJsonObject().get("action");
        int action_id = action.getAsInt();
        if (action_id == PushAction.OPEN_ANTEPOST_EVENT_PUSH_ACTION_ID) {
            return gson.fromJson(json.getAsJsonObject(), OpenAntepostEventPushAction.class);
        } else if (action_id ==  PushAction.OPEN_ANTEPOST_EVENT_LIVE_PUSH_ACTION_ID) {
            return gson.fromJson(json.getAsJsonObject(), OpenLiveEventPushAction.class);
        } else if (action_id == PushAction.OPEN_SHOP_TICKET_PUSH_ACTION_ID) {
            return gson.fromJson(json.getAsJsonObject(), OpenShopTicketPushAction.class);
        }
        return gson.fromJson(json.getAsJsonObject(), PushAction.class);
    }


}
