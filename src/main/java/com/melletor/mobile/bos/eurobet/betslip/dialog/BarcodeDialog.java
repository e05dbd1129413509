package com.melletor.mobile.bos.eurobet.betslip.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.nfc.NfcAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.melletor.mobile.bos.eurobet.R;

import java.util.EnumMap;
import java.util.Map;

/**
 * Dialog that shows the aamsId as text and as a CODE_39 barcode. It is built only through Builder.
 */
public class BarcodeDialog extends Dialog {


    private NfcAdapter nfcAdapter;
    private final int MESSAGE_SENT = 139;


    /**
     * Constructor for the dialog class.
     *
     * @param context The context in which the dialog is shown.
     */
    public BarcodeDialog(Activity context, int theme) {
        super(context, theme);
        // Lets getOwnerActivity() return the activity this dialog was created from.
        setOwnerActivity(context);
    }

    /**
     * This class provides a way to programmatically build a dialog. After you have specified the
     * values to display, create the dialog with a call to create().
     */
    public static class Builder {
        private Activity context;
        private BarcodeDialog dialog;

        private String aamsId;

        private Bitmap bitmap = null;

        /**
         * Constructs a new Builder whose context should be used within the dialog.
         *
         * @param context The context in which the dialog will be run.
         */
        public Builder(Activity context) {
            this.context = context;
        }

        public Builder setAamsId(String aamsId) {
            this.aamsId = aamsId;
            return this;
        }
        /**
         * This method should be called when all parameters have been set correctly to construct an
         * instance of <code>BarcodeDialog</code>.
         *
         * @return The constructed instance of <code>BarcodeDialog</code>.
         */
        public BarcodeDialog create() {
            // Each call makes a new dialog and stores it in the field. The listeners use this
            // call's own dialog and bitmap.
            final BarcodeDialog dialog = new BarcodeDialog(context, R.style.DialogAttivazioneNfc);
            this.dialog = dialog;
            final Bitmap[] ownBitmap = new Bitmap[1];
            View nfcLayout = createNfcLayout();
            dialog.addContentView(nfcLayout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            dialog.setContentView(nfcLayout);
            // Touches outside do not close the dialog. The cancelable flag is left unchanged, so
            // the back key still can.
            dialog.setCanceledOnTouchOutside(false);


            // Frees the barcode pixels when the dialog closes. The bitmap is still null if
            // encoding has not run yet or returned null.
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (ownBitmap[0]!=null)
                        ownBitmap[0].recycle();
                }
            });


            Button nfcAbortButton = nfcLayout.findViewById(R.id.nfcAbordButton);
            final ImageView barcodeImage = nfcLayout.findViewById(R.id.barcodeImage);
            final TextView aamsIdLabel = nfcLayout.findViewById(R.id.aamsIdLabel);
            aamsIdLabel.setText(aamsId);
            // Encoding is posted to the image view's queue, so it runs on the UI thread after
            // create() returns. Until then the bitmap is null.
            barcodeImage.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // If aamsId was never set, or CODE_39 rejects its characters, this returns
                        // null and the image is left empty.
                        ownBitmap[0] = bitmap = encodeAsBitmap(aamsId, BarcodeFormat.CODE_39, 1000, 200);
                        barcodeImage.setImageBitmap(ownBitmap[0]);
                    } catch (WriterException e) {
                        // Encoding failures are only logged, and the dialog shows the text label
                        // without a barcode.
                        e.printStackTrace();
                    }
                }
            });

            nfcAbortButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The dismiss listener recycles the bitmap as well. Calling recycle on a
                    // bitmap that is already recycled does nothing.
                    dialog.dismiss();
                    if (ownBitmap[0]!=null)
                        ownBitmap[0].recycle();

                }
            });


            // The dialog width is 90% of the activity's visible frame, e.g. 1080 px gives 972 px.
            // The height wraps the content.
            Rect dialogRect = new Rect();
            context.getWindow().getDecorView().getWindowVisibleDisplayFrame(dialogRect);
            dialog.getWindow().setLayout((int) (dialogRect.width() * 0.9f), LinearLayout.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        /**
         * Fully opaque ARGB values, written straight into the ARGB_8888 bitmap.
         */
        private static final int WHITE = 0xFFFFFFFF;
        private static final int BLACK = 0xFF000000;

        /**
         * Returns null for null contents or for input the writer rejects with
         * IllegalArgumentException. Throws WriterException when encoding fails. The requested size
         * is 1000x200 here.
         */
        Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int img_width, int img_height) throws WriterException {

            if (contents == null) {
                return null;
            }
            // Hints stay null for Latin-1-only content, so the writer uses its default character
            // set.
            Map<EncodeHintType, Object> hints = null;
            String encoding = guessAppropriateEncoding(contents);
            if (encoding != null) {
                hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
                hints.put(EncodeHintType.CHARACTER_SET, encoding);
            }
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix result;
            try {
                result = writer.encode(contents, format, img_width, img_height, hints);
            } catch (IllegalArgumentException iae) {
                // Unsupported format
                return null;
            }
            int width = result.getWidth();
            int height = result.getHeight();
            // Row-major layout: pixel (x, y) is at y * width + x. For example, with width 1000,
            // (3, 2) is index 2003. At 1000x200 the array holds 200,000 ints.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }

        /**
         * Returns "UTF-8" if any char is above 0xFF, otherwise null. An empty string returns null.
         */
        private static String guessAppropriateEncoding(CharSequence contents) {
            // Any character beyond Latin-1 requires UTF-8
            for (int i = 0; i < contents.length(); i++) {
                if (contents.charAt(i) > 0xFF) {
                    return "UTF-8";
                }
            }
            return null;
        }

        /**
         * This method inflates the layout for the nfc text and decode it into a view which is
         * returned so that it can be inserted into the Dialog.
         *
         * @return The inflated layout.
         */
        public View createNfcLayout() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // With a null root, the layout params of the inflated root are dropped. The dialog
            // size comes from the window's setLayout in create().
            return inflater.inflate(R.layout.barcode_dialog, null);
        }

    }
}
