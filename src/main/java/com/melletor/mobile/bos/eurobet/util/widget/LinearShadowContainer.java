/*
 * Linear layout that can paint a shadow bitmap across its top edge, its bottom edge or both, over
 * its children. Both bitmaps are decoded once per instance in every constructor; enableShadow and
 * disableShadow set flags and invalidate so dispatchDraw repaints.
 */
package com.melletor.mobile.bos.eurobet.util.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.melletor.mobile.bos.eurobet.R;

public class LinearShadowContainer extends LinearLayout {

    private Bitmap topShadowBitmap;

    private Bitmap bottomShadowBitmap;

    private boolean topShoadow;

    private boolean bottomShadow;

    public LinearShadowContainer(Context context) {
        super(context);
        init();
    }

    public LinearShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinearShadowContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public LinearShadowContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Decoded eagerly even while shadows stay disabled, so each instance holds both bitmaps.
        topShadowBitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.pl_top_shadow);
        bottomShadowBitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.pl_bottom_shadow);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the shadows land on top of them.
        super.dispatchDraw(canvas);

        try {
            if (topShoadow) {
                Rect rectsrc = new Rect(0, 0, topShadowBitmap.getWidth(), topShadowBitmap.getHeight());
                // The bitmap is stretched to the view's width but keeps its own height: a 4 by 10
                // bitmap in a 300 by 200 view fills 0,0 to 300,10.
                Rect rectdest = new Rect(0, 0, getMeasuredWidth(), topShadowBitmap.getHeight());
                canvas.drawBitmap(topShadowBitmap, rectsrc, rectdest, null);
            }
            if (bottomShadow) {
                Rect rectsrc = new Rect(0, 0, bottomShadowBitmap.getWidth(), bottomShadowBitmap.getHeight());
                // Anchored to the bottom edge: the same 10 pixel tall bitmap fills 0,190 to
                // 300,200.
                Rect rectdest = new Rect(0, getMeasuredHeight() - bottomShadowBitmap.getHeight(), getMeasuredWidth(),
                        getMeasuredHeight());
                canvas.drawBitmap(bottomShadowBitmap, rectsrc, rectdest, null);
            }
        } catch (Exception e) {
            // Any drawing exception is only logged, so the children still show without the shadow.
            Log.d("Shadow","Errore dispatchDraw",e);
        }
    }

    public void enableShadow(boolean addTopShadow, boolean addBottomShadow) {
        this.topShoadow = addTopShadow;
        this.bottomShadow = addBottomShadow;
        invalidate();
    }

    public void disableShadow() {
        this.topShoadow = false;
        this.bottomShadow = false;
        invalidate();
    }
}
