/*
 * Loads a promo's detail and applies a promo through the network delegate, posting Loading and
 * then Success on a separate LiveData for each call. Both calls run the delegate on the IO
 * dispatcher and post their results from the viewModelScope coroutine. Before it posts Success,
 * loadPromoDetail also sets two flags from the result: whether NPS handling applies, and whether
 * the prizes or ranking section should be hidden.
 */
package com.melletor.mobile.bos.eurobet.promozioni.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PromoDetailViewModel: ViewModel() {
    private val promoDetailMutableLiveData by lazy { MutableLiveData<PromoStatus>() }
    val promoDetailLiveData : LiveData<PromoStatus>
        get() = promoDetailMutableLiveData

    private val applyPromoMutableLiveData by lazy { MutableLiveData<PromoStatus>() }
    val applyPromoLiveData: LiveData<PromoStatus>
        get() = applyPromoMutableLiveData

    // Flag per verificare se si è entrati in gestione del NPS
    private val _isTypeNPS = MutableLiveData<Boolean>()
    val isTypeNPS: LiveData<Boolean>
        get() = _isTypeNPS

    // Flag per verificare se nascondere la sezione NPS o Classifica a seconda di dove è null
    private val _isNpsPrizesOrClassificaGone = MutableLiveData<Boolean>()
    val isNpsPrizesOrClassificaGone: LiveData<Boolean>
        get() = _isNpsPrizesOrClassificaGone

    fun loadPromoDetail(id: String,idCampagna: String?, invalidateCache: Boolean) {
        viewModelScope.launch {

            promoDetailMutableLiveData.value = PromoStatus.Loading
            // The delegate runs on IO, and awaiting it resumes in viewModelScope, which runs on
            // the main thread. Setting LiveData.value is allowed there.
            val task = async(Dispatchers.IO) {
                DelegateFactory.getDelegate().getPromoDetail(id, idCampagna, invalidateCache)
            }

            val result = task.await()

            // Hides the section whose data is missing. For example, a campaign id with null prizes
            // gives true, and no campaign id with a non-null ranking list gives false.
            _isNpsPrizesOrClassificaGone.value = (result.idCampagna != null && result.prizes == null) ||
                    (result.idCampagna == null && result.rankingList == null)

            // True only when the campaign id and the prizes are both present. In that case the
            // hide flag above is always false.
            _isTypeNPS.value = result.idCampagna != null && result.prizes != null
            // Posted after both flags, so observers reacting to Success already see the matching
            // flag values.
            promoDetailMutableLiveData.value = PromoStatus.Success(result)
        }
    }

    fun applyPromo(promoId: Int,idCampagna: String?) {
        viewModelScope.launch {
            applyPromoMutableLiveData.value = PromoStatus.Loading

            val task = async(Dispatchers.IO) {
                DelegateFactory.getDelegate().applyPromo(promoId, idCampagna)
            }

            val result = task.await()

            applyPromoMutableLiveData.value = PromoStatus.Success(result)
        }
    }

}
