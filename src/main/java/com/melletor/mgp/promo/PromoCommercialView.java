package com.melletor.mgp.promo;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * How a commercial promo is shown (Promo.showAs): the image to load. The concrete view is chosen
 * by the JSON "type" property; the image view is the one kind so far.
 */
@JsonSubTypes({ @JsonSubTypes.Type(PromoCommercialViewImg.class) })
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
public abstract class PromoCommercialView implements Serializable {

    private static final long serialVersionUID = 4409467231580520812L;

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "PromoCommercialView{imageUrl='" + imageUrl + "'}";
    }
}
