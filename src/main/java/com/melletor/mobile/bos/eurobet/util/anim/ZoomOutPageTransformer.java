package com.melletor.mobile.bos.eurobet.util.anim;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * 
 * Creates a zoom out effect when swiping carousel pages.
 * 
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        // Position is relative to the centred page: 0 is centred, -1 is one full page to the left
        // and 1 is one full page to the right.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            ViewCompat.setAlpha(view, 0);

        }
        else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Example: a 1000 px wide page at scale 0.85 gives horzMargin = 1000 × 0.15 / 2 = 75.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // The shift pulls the shrunken page back toward the centre, so side pages are not left
            // with a wide gap.
            if (position < 0) {
                ViewCompat.setTranslationX(view, horzMargin - vertMargin / 2);
            }
            else {
                ViewCompat.setTranslationX(view, -horzMargin + vertMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            ViewCompat.setScaleX(view, scaleFactor);
            // Once |position| reaches 0.15 or more the scale stays at MIN_SCALE. For example,
            // position 0.1 gives 0.9.
            ViewCompat.setScaleY(view, scaleFactor);

            // Fade the page relative to its size.
            ViewCompat.setAlpha(
                    view,
                    MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)
                            * (1 - MIN_ALPHA));
        }
        else { // (1,+Infinity]
            // This page is way off-screen to the right.
            ViewCompat.setAlpha(view, 0);
        }
    }
}
