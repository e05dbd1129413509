/*
 * Loads the home screen promos and publishes them through a LiveData as loading, success or error.
 * getPromos either fetches the promo response on the IO dispatcher and caches it in AppSession, or
 * reuses the cached copy. filterPromo then picks a guest, VIP or regular layout on the Default
 * dispatcher. Each layout is an optional fixed section followed by two adjustable sections, where
 * the second section is topped up with whatever the first could not fill. All selection goes
 * through getNPromoFromMenus, which reads promos from the first menu with a given id.
 */
package com.melletor.mobile.bos.eurobet.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.MobilePromo
import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.PromoMenu
import com.melletor.mgp.bpt.dto.pms.response.bpt.BPTAllPromosResponse
import com.melletor.mobile.bos.eurobet.AppSession
import com.melletor.mobile.bos.eurobet.main.external.reservation.ResponseResult
import com.melletor.mobile.bos.eurobet.network.ApiServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel: ViewModel() {

    private val _promoLV = MutableLiveData<ResponseResult<List<MobilePromo>>>()
    val promoLV: LiveData<ResponseResult<List<MobilePromo>>> get() = _promoLV


    /**
     * Authenticated calls always refetch and overwrite the cache; guest calls fetch only while
     * AppSession holds no list, otherwise they reuse whatever list was stored last.
     */
    fun getPromos(isAuthenticated: Boolean) {

        // Set synchronously before the coroutine starts, so observers see Loading before any
        // result.
        _promoLV.value = ResponseResult.Loading
        viewModelScope.launch {
            val result = if (AppSession.getHomePromoList() == null || isAuthenticated) {
                withContext(Dispatchers.IO) {
                    ApiServices.getInstance().homePromoContent.also {
                        AppSession.setHomePromoList(it)
                    }
                }
            } else {
                AppSession.getHomePromoList()
            }

            // A null response, or one without promoMenus, is reported as Error carrying a bare
            // Exception.
            if (result?.promoMenus != null) {
                val mobilePromos = async(Dispatchers.Default) {
                    filterPromo(result, isAuthenticated)
                }.await()
                _promoLV.value = ResponseResult.Success(mobilePromos)
            } else {
                _promoLV.value = ResponseResult.Error(Exception())
            }

        }

    }

    /**
     * Layout sizes: a guest gets 1 WELCOME_BONUS promo plus up to 7 from SPORT and VIRTUAL (5+2),
     * a VIP up to 8 from PRIORITY and SPORT (7+1), and any other user up to 8 from SPORT and
     * VIRTUAL (6+2).
     */
    private fun filterPromo(response: BPTAllPromosResponse, isAuthenticated: Boolean): List<MobilePromo> {

        val promoList: List<MobilePromo>

        if (!isAuthenticated) {
            promoList = filterPromos(
                response.promoMenus,
                fixSection = FixSection(PromoType.WELCOME_BONUS, 1),
                adjustableSections = AdjustableSections(
                    AdjustableMaxSection(PromoType.SPORT, 5),
                    AdjustableMinSection(PromoType.VIRTUAL, 2)
                )
            )
        } else {
            promoList = if (isVip(response.promoMenus)) {
                filterPromos(
                    response.promoMenus,
                    fixSection = null,
                    adjustableSections = AdjustableSections(
                        AdjustableMaxSection(PromoType.PRIORITY, 7),
                        AdjustableMinSection(PromoType.SPORT, 1)
                    )
                )
            } else {
                filterPromos(
                    response.promoMenus,
                    fixSection = null,
                    adjustableSections = AdjustableSections(
                        AdjustableMaxSection(PromoType.SPORT, 6),
                        AdjustableMinSection(PromoType.VIRTUAL, 2)
                    )
                )
            }
        }

        return promoList
    }

    /**
     * VIP status depends only on whether a menu with the PRIORITY id is present, not on how many
     * promos it holds.
     */
    private fun isVip(promoMenus: ArrayList<PromoMenu>): Boolean {
        return promoMenus.any { it.promoMenuId == PRIORITY_CODE_PROMO }
    }

    private fun filterPromos(
        promoMenus: ArrayList<PromoMenu>,
        fixSection: FixSection?,
        adjustableSections: AdjustableSections
    ): List<MobilePromo> {
        // Fixed promos, when given, come first, and the adjustable promos follow them.
        val promoList: MutableList<MobilePromo> = mutableListOf()
        fixSection?.let {
            promoList.addAll(getFixPromos(promoMenus, fixSection))
        }

        promoList.addAll(getAdjustablePromos(promoMenus, adjustableSections))
        return promoList
    }

    private fun getAdjustablePromos(
        promoMenus: ArrayList<PromoMenu>,
        adjustableSections: AdjustableSections
    ): ArrayList<MobilePromo> {

        val maxSection = adjustableSections.maxSection
        val minSection = adjustableSections.minSection
        // Example: with SPORT max 6 and VIRTUAL min 2, homePromoSize is 8; if SPORT yields only 4,
        // secondPromoSize becomes 4, so VIRTUAL may fill up to 4 slots instead of 2.
        val homePromoSize = minSection.size + maxSection.size
        val firstPromoResult =
            getNPromoFromMenus(promoMenus, maxSection.promoType.promoMenuId, maxSection.size)
        val secondPromoSize = (homePromoSize - firstPromoResult.size)
        val secondPromoResult =
            getNPromoFromMenus(promoMenus, minSection.promoType.promoMenuId, secondPromoSize)

        // Appended in place, so promos of the max section's type always precede those of the min
        // section's type.
        firstPromoResult.addAll(secondPromoResult)

        return firstPromoResult
    }

    private fun getFixPromos(
        promoMenus: ArrayList<PromoMenu>,
        fixSection: FixSection
    ): List<MobilePromo> {

        return getNPromoFromMenus(promoMenus, fixSection.promoType.promoMenuId, fixSection.size)
    }

    /**
     * Only the first menu with a matching id is read, and its tabs are walked in order, so earlier
     * tabs fill the quota first. A missing menu or null tabs give an empty list. Example: a quota
     * of 5 over tabs of 3 and 4 promos takes 3 and then 2.
     */
    private fun getNPromoFromMenus(
        promoMenus: ArrayList<PromoMenu>,
        promoMenuId: Int,
        promoSize: Int
    ): ArrayList<MobilePromo> {
        val promoList = arrayListOf<MobilePromo>()

        val promoMenu = promoMenus.firstOrNull { it.promoMenuId == promoMenuId }

        promoMenu?.promoTabContents?.forEach { tabContents ->
            val size = promoSize - promoList.size
            promoList.addAll(
                tabContents.promoList.take(size)
            )
        }

        return promoList
    }

}
