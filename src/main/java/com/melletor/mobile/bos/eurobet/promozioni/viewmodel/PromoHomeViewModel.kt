/*
 * Loads the home promo content and publishes it as a status through LiveData: Loading first, then
 * Success. Creating the view model starts the first load, and reloadHomePromo runs the same load
 * again. Each load fetches on the IO dispatcher, prunes the response in place on the Default
 * dispatcher, then posts it.
 */
package com.melletor.mobile.bos.eurobet.promozioni.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melletor.mgp.bpt.dto.pms.response.bpt.BPTAllPromosResponse
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromoHomeViewModel : ViewModel() {

    private val promoHomeData by lazy {
        MutableLiveData<PromoStatus>()
    }

    /**
     * Loading starts at construction, so an observer that subscribes later gets the latest status.
     */
    init {
        loadHomeData()
    }

    fun getHomePromoLiveData(): LiveData<PromoStatus> = promoHomeData

    private fun loadHomeData() {
        viewModelScope.launch {
            // Set loading state
            promoHomeData.value = PromoStatus.Loading
            val promoHomeResponseAsync = async(Dispatchers.IO) {
                DelegateFactory.getDelegate().homePromoContent
            }
            val promoHomeResponse = promoHomeResponseAsync.await()
            // filterPromo mutates the response in place, and withContext returns before the next
            // line runs, so Success always carries the already filtered object.
            withContext(Dispatchers.Default) {
                filterPromo(promoHomeResponse)
            }
            promoHomeData.value = PromoStatus.Success(promoHomeResponse)
        }
    }

    fun reloadHomePromo() = loadHomeData()

    // For an authenticated user, drops the promos whose id is not among the user's promos
    private fun filterPromo(promoHomeResponse: BPTAllPromosResponse) {
        if (AuthenticationManager.getInstance().isAuthenticated) {
            val filterPromoList: MutableList<ResponsePromo>? =
                AuthenticationManager.getInstance().responsePromo
            // A null user promo list leaves this id list empty, so an authenticated user then
            // loses every promo.
            val filterIdsList = ArrayList<Int>(filterPromoList?.size ?: 0)
            filterPromoList?.forEach { responsePromo ->
                filterIdsList.add(responsePromo.promoId)
            }
            promoHomeResponse.promoMenus?.forEach { promoMenu ->
                promoMenu.promoTabContents?.forEach { tabsMobilePromo ->
                    tabsMobilePromo?.promoList?.let{
                        // An explicit iterator lets entries be removed while walking the list; for
                        // ids [3, 7] and promos 3, 5, 7, only 5 is removed.
                        val i = it.iterator()
                        while (i.hasNext()) {
                            if (!filterIdsList.contains(i.next().promoId)) {
                                i.remove()
                            }
                        }
                    }

                }
            }
        }


    }

}
