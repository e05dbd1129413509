/*
 * Lazily created singleton that loads remote or resource images into ImageViews through one shared
 * AQuery. Each display method first recycles that AQuery onto the target view, then selects the
 * view with id and starts the load. Most overloads pass the placeholder drawable as the fallback
 * image.
 */
package com.melletor.mobile.bos.eurobet.util.image;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.callback.ImageOptions;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;

public class RemoteImageManager {
    private static final int DEFAULT_IMAGE_ID = R.drawable.placeholder;
    private AQuery aq;
    private static RemoteImageManager manager;

    private RemoteImageManager() {
        aq = new AQuery(BosApplicationStartupManager.context);
    }
    
    /**
     * Lazy creation without locking; the first call captures BosApplicationStartupManager.context,
     * and later calls reuse that AQuery.
     */
    public static RemoteImageManager getInstance() {
        if (manager == null) {
            manager = new RemoteImageManager();
        }
        return manager;
    }
    
    /**
     * Memory cache off and file cache on, with no target width, and the progress bar is bound to
     * this request.
     */
    public void displayImage(String url, ImageView imageView, ProgressBar progressBar) {
        aq = aq.recycle(imageView);
        aq.id(imageView).image(url, false, true, 0, DEFAULT_IMAGE_ID, null, AQuery.FADE_IN_NETWORK, 1.0f)
        .progress(progressBar);
    }
    
    public void displayImage(String url, ImageView imageView) {
        aq = aq.recycle(imageView);
        // Memory cache only, so nothing is written to the file cache.
        aq.id(imageView).image(url, true, false, 0, DEFAULT_IMAGE_ID, null, AQuery.FADE_IN_NETWORK, 1.0f);
    }
    
    public void displayImage(String url, ImageView imageView, int targetWidthPixels) {
        aq = aq.recycle(imageView);
        // Both caches on, with the bitmap downsampled towards targetWidthPixels.
        aq.id(imageView).image(url, true, true, targetWidthPixels, DEFAULT_IMAGE_ID, null, AQuery.FADE_IN_NETWORK, 1.0f);
    }
    
    public void displayImage(String url, ImageView imageView, boolean isPlaceHolderAndThumbnail, ProgressBar progressBar, 
            int targetWidthPixels, boolean memCache, boolean fileCache) {
        aq = aq.recycle(imageView);
        ImageOptions options = new ImageOptions();
        options.targetWidth = targetWidthPixels;
        options.memCache = memCache;
        options.fileCache = fileCache;
        // Float.MAX_VALUE is AQuery's ratio value for keeping the image's own aspect ratio. No
        // fallback drawable is set on this path.
        options.ratio = Float.MAX_VALUE;
        
        aq.id(imageView);
        // Attached before image() so the request picks the bar up; a null bar simply shows no
        // progress.
        if (progressBar != null) aq.progress(progressBar);
        aq.image(url, options);
    }

    public void displayImageWithScaleType(String url, ImageView imageView, final ImageView.ScaleType scaleType) {
        aq = aq.recycle(imageView);
        // getWidth() is 0 before layout, which requests no downsampling.
        aq.id(imageView).image(url, false, true, imageView.getWidth(), DEFAULT_IMAGE_ID, new BitmapAjaxCallback() {

            @Override
            public void callback(String url, ImageView imageView, Bitmap bm, AjaxStatus status) {
                // Overriding callback replaces AQuery's default handling, so both the bitmap and
                // the scale type must be set here.
                imageView.setImageBitmap(bm);
                imageView.setScaleType(scaleType);
            }
        });
    }

    public void displayLocalImage(int resource, ImageView imageView) {
        aq = aq.recycle(imageView);
        // Plain resource load with no URL, cache or placeholder involved.
        aq.id(imageView).image(resource);        
    }
}
