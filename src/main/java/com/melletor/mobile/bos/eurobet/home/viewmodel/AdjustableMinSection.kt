package com.melletor.mobile.bos.eurobet.home.viewmodel

/**
 * Configuration of the promo section that can be adjusted if the max size is reached.
 * @param promoType is the promo section.
 * @param size the min size of this part of the list.
 */
internal class AdjustableMinSection(
    val promoType: PromoType,
    val size: Int,
)
