/*
 * A full shop ticket holding one ShopGameResult per game. Jackson adds a "type" property carrying
 * a logical type name, so polymorphic JSON can tell this subclass apart when it reads it back.
 */
package com.melletor.mgp.bpt.dto.ticket.shop;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Id.NAME with As.PROPERTY writes the type name as a sibling field called "type" next to the
 * ticket's own fields.
 */
@JsonTypeInfo(use= JsonTypeInfo.Id.NAME, include= JsonTypeInfo.As.PROPERTY, property="type")
public class ShopTicketComplete extends AbstractShopTicketComplete {

    private ArrayList<ShopGameResult> shopGameResultList;

    public ArrayList<ShopGameResult> getShopGameResultList() {
        return shopGameResultList;
    }

    public void setShopGameResultList(ArrayList<ShopGameResult> shopGameResultList) {
        this.shopGameResultList = shopGameResultList;
    }

    @Override
    public String toString() {
        return super.toString() + "::TicketComplete{" +
                "shopGameResultList=" + shopGameResultList +
                '}';
    }
}
