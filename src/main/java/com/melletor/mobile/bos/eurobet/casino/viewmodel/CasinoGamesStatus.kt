/*
 * The states of a casino games request: loading, then success carrying the response.
 */
package com.melletor.mobile.bos.eurobet.casino.viewmodel

import com.melletor.mobile.bos.eurobet.casino.dto.ResponseBaseData

sealed class CasinoGamesStatus {
    data class Success(val data: ResponseBaseData): CasinoGamesStatus()
    object Loading: CasinoGamesStatus()
}
