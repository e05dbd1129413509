/*
 * Status values for the promo home: Loading, then Success holding the response.
 */
package com.melletor.mobile.bos.eurobet.promozioni.viewmodel

import com.melletor.mgp.util.Response

sealed class PromoStatus {
    object Loading : PromoStatus()
    data class Success(val data: Response) : PromoStatus()
}
