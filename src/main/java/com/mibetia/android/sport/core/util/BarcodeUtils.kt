/*
 * Holds the barcode format enumeration inside an otherwise empty class.
 */
package com.mibetia.android.sport.core.util

class BarcodeUtils {
    enum class BarcodeFormat {
        CODE_39,
        CODE_128
    }
}
