/*
 * Reads every promo view object as the image view class, whatever its "type" says.
 */
package com.melletor.mobile.bos.eurobet.network.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.melletor.mgp.promo.PromoCommercialView;
import com.melletor.mgp.promo.PromoCommercialViewImg;

import java.lang.reflect.Type;

/** A promo view is read as its one kind, the image view ("type" "PromoCommercialViewImg"). */
public class PromoCommercialViewDeserializer implements JsonDeserializer<PromoCommercialView> {

    @Override
    public PromoCommercialView deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // JSON null or a non-object gives a null view.
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        // The "type" field is never checked here.
        return context.deserialize(json, PromoCommercialViewImg.class);
    }
}
