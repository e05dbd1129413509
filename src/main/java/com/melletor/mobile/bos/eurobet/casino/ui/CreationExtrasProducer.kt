/*
 * A zero-argument function that supplies CreationExtras. It uses the given producer's result when
 * there is one, otherwise the owner's default extras, otherwise CreationExtras.Empty.
 */
package com.melletor.mobile.bos.eurobet.casino.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

private class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> by ({
    /**
     * If the producer returns null, the fallback is used as well, and reading ownerDelegate.value
     * resolves the lazy owner.
     */
    extrasProducer?.invoke() ?: run {
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
})
