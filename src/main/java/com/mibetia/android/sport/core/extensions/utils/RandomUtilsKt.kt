@file:JvmName("RandomUtilsKt")

package com.mibetia.android.sport.core.extensions.utils

import java.util.Random
import kotlin.math.ln

// Exponentially distributed sample with the given mean (inverse transform sampling).
fun Random.exponential(mean: Long): Long = (-mean * ln(1.0 - nextDouble())).toLong()
