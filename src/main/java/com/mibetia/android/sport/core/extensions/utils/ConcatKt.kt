package com.mibetia.android.sport.core.extensions.utils

/** Joins the parts in order; a null part adds nothing. */
fun concat(vararg parts: String?): String = parts.joinToString(separator = "") { it.orEmpty() }
