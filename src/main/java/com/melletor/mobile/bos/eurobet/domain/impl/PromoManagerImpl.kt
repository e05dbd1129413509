package com.melletor.mobile.bos.eurobet.domain.impl

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.mibetia.android.sport.core.di.interfaces.PromoManager
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo
import com.melletor.mgp.promo.PromoCommercialSection
import com.melletor.mobile.bos.eurobet.AppSession
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager
import com.melletor.mobile.bos.eurobet.util.Util

import java.util.ArrayList

import javax.inject.Inject

class PromoManagerImpl @Inject constructor() : PromoManager {

    /** A section the base data lacks is answered as an empty one (no promos), as the interface is non-null. */
    override fun findPromoCommercialSectionById(id: Int): PromoCommercialSection {
        return AppSession.findPromoCommercialSectionById(id) ?: PromoCommercialSection()
    }

    /**
     * An unset promo list gives an empty list.
     */
    override fun getUserVisiblePromos(): List<ResponsePromo> {
        return AuthenticationManager.getInstance().responsePromo ?: ArrayList()
    }

    /**
     * Ignores the id and context, so launching a game from a promo does nothing.
     */
    override fun launchGame(id: Int, context: Context) {
        // no-op
    }

    /**
     * Replaces the stored promo list outright, which is what getUserVisiblePromos then returns.
     */
    override fun refreshPromoUser(promos: List<ResponsePromo>) {
        AuthenticationManager.getInstance().responsePromo = promos
    }

    override fun showWebPromoInApp(childFragmentManage: FragmentManager, promoFragmentContainer: Int, promoUrl: String) {
        Util.showWebPromoInApp(childFragmentManage, promoFragmentContainer, promoUrl)
    }
}
