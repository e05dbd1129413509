/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call forces ownerDelegate,
 * and later calls reuse that same owner.
 */
package com.melletor.mobile.bos.eurobet.casino.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

private class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> by ({
        ownerDelegate.value.viewModelStore
    })
