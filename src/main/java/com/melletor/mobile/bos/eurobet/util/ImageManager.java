/*
 * Loads remote images into ImageView instances through one shared AQuery object, showing a
 * transparent drawable as the fallback image.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.melletor.mobile.bos.eurobet.R;

public class ImageManager {
	private AQuery aq;
	private static final int DEFAULT_IMAGE_ID = R.drawable.transparent_background;
	
	public ImageManager(Context ctx) {
		aq = new AQuery(ctx);
	}
	
	public void displayImage(String href, ImageView imageView, ProgressBar progress) {
		// recycle rebinds the shared AQuery object to this view before each load. The arguments
		// turn the memory cache off and the file cache on, with a target width of 0.
		aq = aq.recycle(imageView);
		aq.id(imageView)
			.image(href, false, true, 0, DEFAULT_IMAGE_ID, null, -2, 1.0f)
			.progress(progress);
	}
	
	public void displayImage(String href, ImageView imageView) {
		aq = aq.recycle(imageView);
		aq.id(imageView)
			.image(href, false, true, 0, DEFAULT_IMAGE_ID, null, -2, 1.0f);
	}
	
	public void displayImageWithScaleType(String href, ImageView imageView, final ImageView.ScaleType scaleType) {
		aq = aq.recycle(imageView);
		// The view's current width is used as the target width, so it is 0 if the view has not
		// been laid out yet. The callback sets the bitmap and then applies the requested scale
		// type.
		aq.id(imageView).image(href, false, true, imageView.getWidth(), DEFAULT_IMAGE_ID, new BitmapAjaxCallback() {
			@Override
			public void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
				iv.setImageBitmap(bm);
				iv.setScaleType(scaleType);
			}
		});
	}
}
