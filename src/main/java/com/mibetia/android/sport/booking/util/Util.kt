/*
 * Helpers for the booking screens. They map barcode formats to ZXing, build error responses, show
 * a reservation barcode dialog, share images or text, and label system bets.
 * showReservationBarcode drives the main path. It saves the system brightness and opens a dialog
 * whose setup callback renders the id with encodeAsBitmap and rotates the image with
 * rotateBitmapZoom. The callback then forces full window brightness and wires the share button to
 * shareBitmap, and dismissing the dialog restores the saved brightness. All members live in the
 * companion object, so callers use them as Util.name without an instance.
 */
package com.mibetia.android.sport.booking.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.mibetia.android.sport.booking.R
import com.mibetia.android.sport.core.util.BarcodeUtils
import com.mibetia.android.sport.dialog.DialogManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservationBet
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservationSystemBet
import java.io.File
import java.io.FileOutputStream
import java.util.EnumMap

class Util {
    companion object {
        /**
         * ARGB colours kept as Long literals; encodeAsBitmap calls toInt, which keeps the low 32
         * bits, so the pixels become opaque white and opaque black.
         */
        private const val WHITE = 0xFFFFFFFF
        private const val BLACK = 0xFF000000

        const val RESERVATION_ID_PLACEHOLDER = "{RESERVATION_ID}"
        const val REFRESH_BETSLIP_FILTER = "refresh_betslip_intent_filter"
        const val ID_RESERVATION_KEY = "idReservation"
        const val UNIVERSAL_LINK_KEY = "universalLink"

        /**
         * Because this when is used as an expression, it compiles only while its two branches
         * cover every BarcodeUtils.BarcodeFormat value.
         */
        fun getBarcodeFormat(barcodeEncoding: BarcodeUtils.BarcodeFormat): BarcodeFormat {
            return when (barcodeEncoding) {
                BarcodeUtils.BarcodeFormat.CODE_39 -> BarcodeFormat.CODE_39
                BarcodeUtils.BarcodeFormat.CODE_128 -> BarcodeFormat.CODE_128
            }
        }

        /**
         * Returns a reservation response with code 0 and the localized barcode-generation error
         * text, so callers can show it in place of a real result.
         */
        fun createResponseReservationBetError(resources: Resources): ResponseReservationBet {
            val response = ResponseReservationBet()

            response.code = 0
            response.codeDescription = resources.getString(R.string.trackbet_barcode_generation_error)

            return response
        }

        /**
         * Same as createResponseReservationBetError, but for the system-bet response type.
         */
        fun createResponseReservationSystemBetError(resources: Resources): ResponseReservationSystemBet {
            val response = ResponseReservationSystemBet()

            response.code = 0
            response.codeDescription = resources.getString(R.string.trackbet_barcode_generation_error)

            return response
        }

        /**
         * mContext must be an Activity, because both the setup callback and the dismiss listener
         * cast it to one. provider is the FileProvider authority passed on to shareBitmap.
         */
        fun showReservationBarcode(mContext: Context, idAams: String?, provider: String, barcodeEncoding: BarcodeUtils.BarcodeFormat) {
            // Read before the dialog forces full brightness so that dismissing can restore it.
            // Stays -1 if the setting cannot be read.
            var curBrightnessValue = -1
            try {
                curBrightnessValue = Settings.System.getInt(mContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            }
            val barcodeDialog = DialogManager.showNewBrandCustomDialog(mContext,
                    mContext.getString(R.string.prenotazione_barcode_title_dialog), null, -1,
                    R.layout.shop_barcode_dialog_layout, false) { dialog, view ->
                // set values to views
                val barcode = view.findViewById<ImageView>(R.id.barcodeImage)
                val idAamsText = view.findViewById<TextView>(R.id.idAamsText)
                val shareReservationButton = view.findViewById<Button>(R.id.shareReservationButton)

                // Example: on a screen 2000 px tall the barcode area is 1600 tall and 400 wide.
                val dialogHeight = (mContext.resources.displayMetrics.heightPixels * 0.8).toInt()
                val dialogWidth = dialogHeight/4
                try {
                    // The size arguments are passed as width 1600 and height 400, so the barcode
                    // is drawn lying down. The 90 degree rotation below turns it into a 400 by
                    // 1600 image that matches the layout params.
                    val bitmap = encodeAsBitmap(idAams, getBarcodeFormat(barcodeEncoding), dialogHeight, dialogWidth)
                    val rotatedMatrixBitmap = rotateBitmapZoom(bitmap!!, 90f, 1f)
                    val params = barcode.getLayoutParams()
                    params.height = dialogHeight
                    params.width = dialogWidth
                    barcode.setImageBitmap(rotatedMatrixBitmap)
                    idAamsText.text = idAams
                    Util.setFullBrightness(mContext as Activity)
                    // The unrotated bitmap is shared, and the id doubles as the file name.
                    shareReservationButton.setOnClickListener(View.OnClickListener { Util.shareBitmap(mContext, bitmap, idAams, provider) })
                } catch (e: WriterException) {

                    // A WriterException from encodeAsBitmap is shown as an information dialog
                    // instead of the barcode.
                    DialogManager.showNewBrandInformationDialog(
                            mContext,
                            mContext.getResources().getString(R.string.attenzione_label),
                            mContext.getString(R.string.trackbet_barcode_generation_error),
                            mContext.getString(R.string.ok_label),
                            -1,
                            ContextCompat.getColor(mContext, R.color.track_bet_error_bkg),
                            null)

                }

            }
            barcodeDialog.setOnDismissListener {
                // Window brightness is a fraction, so the saved 0 to 255 value is scaled down,
                // e.g. 128 becomes about 0.502.
                if (curBrightnessValue != -1) setScreenBrightness(mContext as Activity, curBrightnessValue / 255f)
            }
        }

        fun setFullBrightness(activity: Activity) {
            setScreenBrightness(activity, 1f)
        }

        /**
         * Writing the attributes back to the window applies the override. It changes only this
         * window, not the system setting, and any exception is just logged.
         */
        fun setScreenBrightness(activity: Activity, value: Float) {
            try {
                val lp = activity.window.attributes
                lp.screenBrightness = value
                activity.window.attributes = lp
            } catch (e: Exception) {
                Log.e("", "", e)
            }
        }

        /**
         * pct works out to 100 times zoom, so the source region is width times zoom by height
         * times zoom from the top-left corner. With zoom 1 a 1600 by 400 bitmap is used whole, and
         * the matrix rotates it into 400 by 1600 with filtering on.
         */
        private fun rotateBitmapZoom(bmOrg: Bitmap, degree: Float, zoom: Float): Bitmap{
            val matrix = Matrix()

            matrix.postRotate(degree)

            val property = bmOrg.height
            val newHeight = zoom*property
            val pct = 100f/property * newHeight
            val newWidth = (bmOrg.width/100f) * pct

            return Bitmap.createBitmap(bmOrg, 0,0, newWidth.toInt(), newHeight.toInt(), matrix, true)
        }

        /**
         * Writes the bitmap as a PNG into the external cache directory and offers it through a
         * share chooser. A null fileName produces the file name "null.png".
         */
        fun shareBitmap(context: Context, bitmap: Bitmap, fileName: String?, provider: String) {
            try {
                val myDir = context.externalCacheDir

                val file = File (myDir, "$fileName.png")

                val out = FileOutputStream(file)

                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)

                    out.flush()
                } finally {
                    out.close()
                }
                // Makes the file world-readable, so that receiving apps can open it when it is
                // handed over as a plain file URI.
                file.setReadable(true, false)
                // From Android N onward a content URI from the FileProvider with the given
                // authority is used; older versions get a file URI.
                val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(context, provider, file)
                } else {
                    Uri.fromFile(file)
                }
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/png"
                share.putExtra(Intent.EXTRA_STREAM, uri)
                context.startActivity(Intent.createChooser(share, context.resources.getText(R.string.send_to)))

            } catch (ex: Exception) {
                Log.e("", "", ex)
                // Any failure while writing, building the URI or starting the chooser ends here
                // with an error dialog.
                DialogManager.showNewBrandInformationDialog(
                        context,
                        context.getString(R.string.error_dialog_title),
                        context.getString(R.string.sharing_barcode_error),
                        context.getString(R.string.ok_label),
                        -1,
                        ContextCompat.getColor(context, R.color.green),
                        null)
            }
        }

        /**
         * Shares plain text with a subject; failures are only logged, and the user sees no
         * message.
         */
        fun shareUniversalLink(context: Context, title: String, shareMessage: String) {
            try {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, title)
                share.putExtra(Intent.EXTRA_TEXT, shareMessage)
                context.startActivity(Intent.createChooser(share, context.resources.getText(R.string.send_to)))


            } catch (ex: Exception) {
                Log.e("", "", ex)
            }
        }

        /**
         * Starts from the number plus a generic suffix; cardinalities 1 to 3 use their own strings
         * instead. If numeroSviluppi is above 1, the last character of whichever label was chosen
         * is replaced by "E".
         */
        fun createSystemCardinalityLabel(context: Context, numeroSviluppi: Int, cardinality: Int): String {
            var label = cardinality.toString() + context.getString(R.string.cardinality_generic_suffix)

            when (cardinality) {
                1 -> label = context.getString(R.string.cardinality_single)
                2 -> label = context.getString(R.string.cardinality_double)
                3 -> label = context.getString(R.string.cardinality_triple)
            }

            if (numeroSviluppi > 1) label = label.substring(0, label.length - 1) + "E"
            return label;
        }

        /**
         * context must not be null, because the !! throws before any dialog is built; the dialog
         * shown is returned so the caller can manage it.
         */
        fun showAlertDialog(context: Context?, title:String?, message:String?, cancelable:Boolean, listener:View.OnClickListener?) : Dialog {
            var dialog = DialogManager.showNewBrandInformationDialog(
                    context!!,
                    title,
                    message,
                    context.getString(R.string.ok_uppercase),
                    -1,
                    ContextCompat.getColor(context, R.color.green),
                    listener,
                    cancelable,
                    null);

            return dialog;
        }

        // renders the contents as a barcode bitmap
        @Throws(WriterException::class)
        fun encodeAsBitmap(contents: String?, format: BarcodeFormat, img_width: Int, img_height: Int): Bitmap? {
            // A null value yields no bitmap rather than an exception.
            if (contents == null) {
                return null
            }
            val encoding = guessAppropriateEncoding(contents)
            // Hints stay null when no encoding is needed, so the writer falls back to its default
            // character set.
            var hints: MutableMap<EncodeHintType?, Any?>? = null
            if (encoding != null) {
                hints = EnumMap(EncodeHintType::class.java)
                hints[EncodeHintType.CHARACTER_SET] = encoding
            }
            val writer = MultiFormatWriter()
            var result: BitMatrix
            try {
                // IllegalArgumentException becomes a null result, while a WriterException
                // propagates to the caller, which showReservationBarcode catches.
                result = writer.encode(contents, format, img_width, img_height, hints)
            } catch (iae: IllegalArgumentException) {
                // Unsupported format
                return null
            }
            // The pixel buffer is sized from the returned matrix and filled row by row. Example:
            // with width 1600, point (3, 2) lands at index 3203.
            val width = result.width
            val height = result.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (result[x, y]) BLACK.toInt() else WHITE.toInt()
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        }

        // UTF-8 when any character is outside Latin-1, otherwise the writer's default
        private fun guessAppropriateEncoding(contents: CharSequence): String? {
            for (i in 0 until contents.length) {
                // Code points above 0xFF cannot be represented in Latin-1, so the first one found
                // switches to UTF-8.
                if (contents[i].code > 0xFF) {
                    return "UTF-8"
                }
            }
            return null
        }
    }
}
