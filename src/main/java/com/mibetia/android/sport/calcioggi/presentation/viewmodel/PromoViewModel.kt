/*
 * Loads a promo's details and applies a promo through the repository, and publishes each outcome
 * on its own LiveData. Each call is launched in viewModelScope, runs the repository call on the IO
 * dispatcher, and switches back before setting the value, since LiveData.value must be set on the
 * main thread. Success results pass through unchanged. Errors become a ResponseFactory-built
 * response of the same type, so observers always get one response type whether the call worked or
 * failed.
 */
package com.mibetia.android.sport.calcioggi.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.sport.calcioggi.data.repo.CalcioOggiRepository
import com.mibetia.android.sport.calcioggi.domain.model.Promo
import com.mibetia.android.sport.core.network.Resource
import com.mibetia.android.sport.core.network.ResponseFactory
import com.mibetia.android.sport.core.network.getErrorMessage
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.melletor.mgp.bpt.dto.response.ResponseSportivePromo
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromoUser
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromoViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val repo: CalcioOggiRepository
) : ViewModel() {

    /**
     * Mutable backing field kept private; callers only observe through detailLiveData_.
     */
    private val detailLiveData = MutableLiveData<ResponseSportivePromo>()
    val detailLiveData_: LiveData<ResponseSportivePromo>
        get() = detailLiveData

    /**
     * Holds the latest applyPromo outcome; exposed read-only through applyLiveData_.
     */
    private val applyLiveData = MutableLiveData<ResponsePromoUser>()
    val applyLiveData_: LiveData<ResponsePromoUser>
        get() = applyLiveData

    fun getPromoDetail(promoId: Int) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) { repo.getPromoDetail(promoId)  }

            val responseResult = when(response)  {
                is Resource.Success -> response.result
                is Resource.Error -> {
                    // NotAuthenticated errors get their own factory response; every other error
                    // becomes a generic error response. Both carry a message resolved with the
                    // application context.
                    if (response.error is NetworkError.NotAuthenticated)
                        ResponseFactory<ResponseSportivePromo>().getResponseNotAuthenticated(ResponseSportivePromo::class.java, response.error.getErrorMessage(context))
                    else
                        ResponseFactory<ResponseSportivePromo>().getResponseGenericError(ResponseSportivePromo::class.java, response.error.getErrorMessage(context))
                }

                else -> { null }
            }
            // Any Resource state other than Success or Error gives null, and !! then throws
            // instead of setting a value.
            detailLiveData.value = responseResult!!
        }
    }

    fun applyPromo(promoId: Int)   {
        viewModelScope.launch {
            // The repository takes a Promo wrapping the id rather than the bare id.
            val promo = Promo(promoId)
            val response = withContext(Dispatchers.IO) { repo.applyPromo(promo)  }

            val responseResult = when(response)  {
                is Resource.Success -> response.result
                is Resource.Error -> {
                    if (response.error is NetworkError.NotAuthenticated)
                        ResponseFactory<ResponsePromoUser>().getResponseNotAuthenticated(ResponsePromoUser::class.java, response.error.getErrorMessage(context))
                    else
                        ResponseFactory<ResponsePromoUser>().getResponseGenericError(ResponsePromoUser::class.java, response.error.getErrorMessage(context))
                }

                else -> { null }
            }
            // Same null handling as in getPromoDetail.
            applyLiveData.value = responseResult!!
        }
    }
}
