package com.melletor.mobile.bos.eurobet.home.viewmodel

/**
 * Configuration of the promo section that can be adjusted if it cannot reach [size].
 * @param promoType is the promo section.
 * @param size the max size of this part of the list.
 */
internal class AdjustableMaxSection(
    val promoType: PromoType,
    val size: Int,
)
