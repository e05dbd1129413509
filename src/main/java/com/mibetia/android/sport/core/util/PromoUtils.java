package com.mibetia.android.sport.core.util;

import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo;

import java.util.List;

public class PromoUtils {

    /**
     * Prende la lista delle promo visibili all'utente e ritorna la promo il cui <code>promoid</code> compare in entrambe le liste.
     */
    public static ResponsePromo promoIdFromVisible(List<Integer> visibleList, List<ResponsePromo> promoList) {
        ResponsePromo responsePromo = null;
        //se la lista delle promo visibili e' null non ha senso controllare
        if (visibleList == null) {
            return null;
        }
        //se la lista delle promo e' null o vuota non ha senso controllare
        if (promoList == null || promoList.isEmpty()) {
            return null;
        }

        //controllo se nella lista delle promo visibili compare il promoid della lista
        for (ResponsePromo promo : promoList) {
            if (visibleList.contains(promo.getPromoId())) {
                responsePromo = promo;
            }
        }
        return responsePromo;
    }

}
