/*
 * Links each promo section to the menu id its promos are read from.
 */
package com.melletor.mobile.bos.eurobet.home.viewmodel

internal enum class PromoType(val promoMenuId: Int){
    WELCOME_BONUS(NEW_USER_CODE_PROMO),
    SPORT(SPORT_CODE_PROMO),
    VIRTUAL(VIRTUAL_CODE_PROMO),
    PRIORITY(PRIORITY_CODE_PROMO)
}
