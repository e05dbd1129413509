/*
 * Sentinel sport code held by sportSelected until a real sport is chosen.
 */
package com.melletor.mobile.bos.eurobet.live.viewmodel

const val NO_SPORT_SELECTED = -500
