/*
 * Image variant of PromoCommercialView that adds no state of its own. Jackson tags it through the
 * "type" property, and toString wraps the parent's text.
 */
package com.melletor.mgp.promo;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
public class PromoCommercialViewImg extends PromoCommercialView implements Serializable{
    private static final long serialVersionUID = -1734953918098697650L;

    @Override
    public String toString() {
        return "PromoCommercialViewImg{" +
                "} " + super.toString();
    }
}
