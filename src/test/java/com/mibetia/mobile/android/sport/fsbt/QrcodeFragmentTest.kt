/*
 * Shows QrcodeFragment in a test activity, then decodes the bitmap in its image with ZXing and
 * checks that it reads back the code passed to createInstance. It then checks the title text, and
 * that the close button removes the fragment from the manager. Native graphics mode gives real
 * bitmap pixels for the decoder to read.
 */
package com.mibetia.mobile.android.sport.fsbt

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.mibetia.featuretest.HiltTestActivity
import com.mibetia.featuretest.waitUntil
import com.mibetia.mobile.android.sport.fsbt.ui.QrcodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The QR-code section shows the account's code (pattern already filled by the app) as a QR. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrcodeFragmentTest {

    @Test
    fun showsTheCodeAsAReadableQrUnderItsTitle() {
        val code = "https://shop.example/qr?sid=S-1&accountId=42"
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val fragment = QrcodeFragment.createInstance(code, "Il tuo QR code")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "qrcode").commitNow()

        val image = fragment.requireView().findViewById<ImageView>(R.id.qrcodeImage)
        // The image is set asynchronously, so the main looper runs until a bitmap drawable
        // appears.
        waitUntil { image.drawable is BitmapDrawable }
        val bmp = (image.drawable as BitmapDrawable).bitmap
        // A stride equal to the width fills one ARGB int per pixel, row by row, which is the
        // layout RGBLuminanceSource reads.
        val pixels = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, pixels))))
        assertEquals(code, read.text)
        assertEquals("Il tuo QR code", fragment.requireView().findViewById<TextView>(R.id.textView11).text.toString())

        // executePendingTransactions runs any transaction the click queued before the tag is
        // looked up.
        fragment.requireView().findViewById<android.view.View>(R.id.qrcodeCloseButton).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("qrcode") == null)
    }
}
