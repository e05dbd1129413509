/*
 * Encodes the fragment's qrCode text as a square QR bitmap whose side is the image view's measured
 * width, and returns it through the shared image reference. generate reads the fragment binding,
 * encodes with ZXing, paints each pixel, then stores the bitmap, so the view must already be
 * measured.
 */
package com.mibetia.mobile.android.sport.fsbt.ui

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlin.jvm.internal.Ref

class QrCodeBitmapTask(
    private val fragment: QrcodeFragment,
    private val image: Ref.ObjectRef<Bitmap?>,
    private val accentColor: Int?
) {
    fun generate() {
        // Before layout this width is zero, and createBitmap then throws.
        val measuredWidth = fragment.binding.qrcodeImage.measuredWidth
        val qrCode = fragment.qrCode

        val hintMap = HashMap<EncodeHintType, Any>()
        hintMap[EncodeHintType.MARGIN] = 1

        val qrCodeWriter = QRCodeWriter()
        val byteMatrix = qrCodeWriter.encode(
            qrCode,
            BarcodeFormat.QR_CODE,
            measuredWidth, measuredWidth,
            hintMap
        )
        val bmp = Bitmap.createBitmap(measuredWidth, measuredWidth, Bitmap.Config.RGB_565)
        for (i in 0 until measuredWidth) {
            for (j in 0 until measuredWidth) {
                // Set modules take accentColor, which must be non-null or the !! throws; all
                // others are white.
                bmp.setPixel(i, j, if (byteMatrix.get(i, j)) accentColor!! else Color.WHITE)
            }
        }
        image.element = bmp
    }
}
