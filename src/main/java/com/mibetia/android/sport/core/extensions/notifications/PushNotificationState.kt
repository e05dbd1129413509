/*
 * Enumerates three push notification states: DENIED, AUTHORIZED and PARTIAL.
 */
package com.mibetia.android.sport.core.extensions.notifications

enum class PushNotificationState {DENIED, AUTHORIZED, PARTIAL}
