package com.mibetia.android.sport.calcioggi.presentation.adapter

/**
 * DetailMarketAdapter maps game layoutType 200 to 2 and every other layoutType to 3.
 */
const val VIEW_TYPE_HEADER = 0
const val VIEW_TYPE_EVENT = 1
const val VIEW_TYPE_BET_TYPE_200 = 2
const val VIEW_TYPE_BET_TYPE_300 = 3
