/*
 * Downloads an image synchronously on the calling thread. It opens a URL connection wrapped by New
 * Relic instrumentation, decodes the stream into a Bitmap, and always closes the stream. Any
 * failure turns into a null result.
 */
package com.melletor.mobile.bos.eurobet.util.image;

import android.graphics.Bitmap;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class BitmapUtils {

    /**
     * 
     * Scarica un'immagine partendo dall'url,
     * 
     * @param url indirizzo dell'immagine
     * @return l'immagine se presente, oppure NULL se c'è stato un errore
     * nel download
     */
    public static Bitmap downloadFromURL(String url) {
        Bitmap bitmap = null;
        InputStream bitmapInputStream = null;
        try {
            // A malformed url throws MalformedURLException here; it is caught below, so the method
            // returns null rather than throwing.
            URL bitmapUrl = new URL(url);
            URLConnection bitmapUrlConnection = URLConnectionInstrumentation.openConnection(bitmapUrl.openConnection());
            bitmapInputStream = bitmapUrlConnection.getInputStream();
            // decodeStream yields null when the bytes are not a decodable image, and that null is
            // returned as is.
            bitmap = BitmapFactoryInstrumentation.decodeStream(bitmapInputStream);
            if (bitmap != null)
                Log.i("BITMAP", "ISONOTNULL");
            else
                Log.i("BITMAP", "ISNULL");
        }
        catch (Exception e) {
            // Every exception, I/O or runtime, is only logged, and bitmap stays null.
            Log.e("Error", "", e);
        }
        finally {
            // Null when the URL, connection or getInputStream step failed, so there is nothing to
            // close.
            if (bitmapInputStream != null) {
                try {
                    bitmapInputStream.close();
                }
                catch (IOException e) {
                    Log.e("Error", "", e);
                }
            }
        }
        return bitmap;
    }

}
