/*
 * Adds a success check that also requires a non-null body.
 */
@file:JvmName("NetworkResourceKt")

package com.mibetia.mobile.android.module.network.api

val NetworkResource<*>.succeeded: Boolean
    get() = this is NetworkResource.Success && data != null
