/*
 * Declares a view model that has no state or behaviour of its own.
 */
package com.mibetia.android.sport.tickets.presentation.viewmodel

import androidx.lifecycle.ViewModel

class DettaglioSistemaViewModel : ViewModel() {
}
