/*
 * Holds one promo id; equality and hashing follow that id.
 */
package com.mibetia.android.sport.calcioggi.domain.model

data class Promo(val promoId: Int)
