package com.melletor.mobile.bos.eurobet.promozioni.widget;

/**
 * Events of the promo section posted on the NYBus.
 */
public final class PromoEvents {

    private PromoEvents() {
    }

    /** A login started from the promo section (MainActivity posts it; the promo home shows a wait dialog). */
    public static class LoginInit {
    }
}
