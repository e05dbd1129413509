package com.melletor.mobile.bos.eurobet.network.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.melletor.mgp.promo.AppPromoCommercial;
import com.melletor.mgp.promo.Promo;
import com.melletor.mgp.promo.WebPromoCommercial;

import java.lang.reflect.Type;

/**
 * A promo is read as the class its "type" property names, as the server's JSON type info writes it:
 * "WebPromoCommercial" for a web page promo, "AppPromoCommercial" (or no type) for an in-app one.
 */
public class PromoDeserializer implements JsonDeserializer<Promo> {

    @Override
    public Promo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject o = json.getAsJsonObject();
        String type = o.has("type") && !o.get("type").isJsonNull() ? o.get("type").getAsString() : "";
        Class<? extends Promo> kind = WebPromoCommercial.class.getSimpleName().equals(type)
                ? WebPromoCommercial.class : AppPromoCommercial.class;
        return context.deserialize(o, kind);
    }
}
