package com.melletor.mobile.bos.eurobet.home.viewmodel

/**
 * Configuration of the promos that can be adjusted if they cannot reach the proposed list max size.
 * @param maxSection is the top adjustable promo list.
 * @param minSection is the bottom adjustable promo list.
 */
internal class AdjustableSections(
    val maxSection: AdjustableMaxSection,
    val minSection: AdjustableMinSection,
)
