/*
 * Contract through which promo screens set a section title and open a promo's detail.
 */
package com.melletor.mobile.bos.eurobet.promozioni;

public interface PromoManagerInterface {
    void setSectionTitle(String title);

    void goToDetail(String promoSummaryId, String idCampagna, Boolean isPrimoPiano);
}
