/*
 * Removes promos from commercial sections when their target platform is anything other than 0 or
 * 1, working in place on the lists the sections hand back.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.util.Log;

import com.melletor.mgp.promo.Promo;
import com.melletor.mgp.promo.PromoCommercialSection;

import java.util.ArrayList;
import java.util.Iterator;

public class PromoUtils {

    public static void removeUnsupportedPromoBySectionList(ArrayList<PromoCommercialSection> promoCommercialSectionList) {
        try {
            // A null or empty list is skipped; an exception is logged and stops the loop, so any
            // sections after the failing one are left unfiltered.
            if (promoCommercialSectionList != null && promoCommercialSectionList.size() != 0) {
                for (PromoCommercialSection promoCommercialSection : promoCommercialSectionList) {
                    removeUnsupportedPromoBySection(promoCommercialSection);
                }
            }
        } catch (Exception e) {
            Log.e("", "", e);
        }
    }

    public static void removeUnsupportedPromoBySection(PromoCommercialSection promoCommercialSection) {
        if (promoCommercialSection != null) {
            ArrayList<Promo> promoList = promoCommercialSection.getPromoCommercialList();
            // Null sections and null or empty promo lists are left as they are.
            if (promoList != null && promoList.size() != 0) {

                Iterator<Promo> promoIterator = promoList.iterator();
                Promo promo;
                while (promoIterator.hasNext()) {
                    promo = promoIterator.next();
                    // only target platforms 0 and 1 are supported
                    if (promo.getTargetPlatform() != 0 && promo.getTargetPlatform() != 1) {
                        // Removing through the iterator lets the loop keep going over the list it
                        // is changing.
                        promoIterator.remove();
                    }
                }
            }
        }
    }


}
