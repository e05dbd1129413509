/*
 * Fills an ActivityManager.MemoryInfo from the system service, then derives total RAM in megabytes
 * and a high-end flag from it; each call queries the system again.
 */
@file:JvmName("MemoryUtilsKt")

package com.mibetia.android.sport.core.extensions.utils

import android.app.ActivityManager
import android.content.Context

fun getMemoryInfo(context: Context): ActivityManager.MemoryInfo {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    am.getMemoryInfo(memoryInfo)
    return memoryInfo
}

fun totalRamMB(context: Context): Long {
    // Integer division by 1024*1024 truncates, so 3,221,225,472 bytes yields 3072.
    return getMemoryInfo(context).totalMem / 1048576L
}

fun highEndDevice(context: Context): Boolean {
    // The threshold is strict, so exactly 2000 MB does not count as high-end.
    return totalRamMB(context) > 2000L
}
