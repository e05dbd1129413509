package com.melletor.mobile.bos.eurobet.util.image;

import android.content.Context;
import android.util.Log;

import com.melletor.mobile.bos.eurobet.Configuration;
import com.squareup.picasso.Picasso;

public class PicassoManager {

    public static void setup(Context context) {
        Picasso.Builder builder = new Picasso.Builder(context);
        builder.listener((picasso, uri, exception) -> {
            if (Configuration.debug) {
                Log.e("picasso", uri != null ? uri.toString() : "", exception);
            }
        });
        if (Configuration.debug) {
            builder.loggingEnabled(true);
        }
        // Must run once, before the default instance is first used; a second call throws
        // IllegalStateException. A process that creates the application again (tests) keeps the first instance.
        try {
            Picasso.setSingletonInstance(builder.build());
        } catch (IllegalStateException alreadySet) {
            Log.w("picasso", "singleton instance already set");
        }
    }
}
