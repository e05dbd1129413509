/*
 * A zero-argument function that returns the fragment it was constructed with on every call.
 */
package com.melletor.mobile.bos.eurobet.casino.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

private class FragmentProducer(
    private val thisViewModels: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> by ({ thisViewModels })
