package com.melletor.mobile.bos.eurobet.home.viewmodel

/**
 * Configuration of the promo section that cannot be modified.
 * @param promoType is the promo section.
 * @param size is the number of promos to show.
 */
internal class FixSection(
    val promoType: PromoType,
    val size: Int,
)
