/*
 * Declares promo operations: finding a commercial section by id, refreshing and reading the user's
 * visible promos, embedding a web promo into a fragment container, and launching a game by id.
 */
package com.mibetia.android.sport.core.di.interfaces

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo
import com.melletor.mgp.promo.PromoCommercialSection

interface PromoManager {
    fun findPromoCommercialSectionById(id: Int): PromoCommercialSection
    fun refreshPromoUser(promos: List<ResponsePromo>)
    fun getUserVisiblePromos(): List<ResponsePromo>
    fun showWebPromoInApp(childFragmentManage: FragmentManager, promoFragmentContainer: Int, promoUrl: String)
    fun launchGame(id: Int, context: Context)
}
