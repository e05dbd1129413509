/*
 * Supplies casino game data to the UI. call() posts Loading, fetches the games on the IO
 * dispatcher, then posts Success with the result back on the launching coroutine's main-thread
 * context.
 */
package com.melletor.mobile.bos.eurobet.casino.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melletor.mobile.bos.eurobet.network.ApiServices

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CasinoGamesViewModel: ViewModel() {
    private val _responseGameDataLD = MutableLiveData<CasinoGamesStatus>()

    val responseGameDataLD: LiveData<CasinoGamesStatus>
        get() = _responseGameDataLD

    fun call() {
        viewModelScope.launch {
            _responseGameDataLD.value = CasinoGamesStatus.Loading

            // The fetch runs off the main thread, and await suspends the launched coroutine until
            // it returns.
            val request = async(Dispatchers.IO) {
                ApiServices.getInstance().casinoGames
            }

            val data = request.await()

            _responseGameDataLD.value = CasinoGamesStatus.Success(data)
        }
    }
}
