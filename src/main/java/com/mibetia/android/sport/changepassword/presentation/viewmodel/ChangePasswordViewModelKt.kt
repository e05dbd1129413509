/*
 * ShowLoading values: 1 turns progress on, 0 turns it off.
 */
package com.mibetia.android.sport.changepassword.presentation.viewmodel

const val PROGRESS_MODE_OFF = 0
const val PROGRESS_MODE_ON = 1
