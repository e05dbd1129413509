/*
 * Promo menu ids, matched against PromoMenu.promoMenuId when PromoType and the VIP check look up
 * menus.
 */
package com.melletor.mobile.bos.eurobet.home.viewmodel

internal const val SPORT_CODE_PROMO: Int = 2

internal const val VIRTUAL_CODE_PROMO: Int = 3

internal const val PRIORITY_CODE_PROMO: Int = 4

internal const val NEW_USER_CODE_PROMO: Int = 1
