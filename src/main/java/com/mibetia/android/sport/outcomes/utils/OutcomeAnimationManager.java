/*
 * Plays a bet animation in overlay windows. A circle over the tapped view shrinks while its colour
 * blends to green. A small circle then flies along a curve to an anchor view and fades out.
 * attachView adds both windows and starts the shrink. When the shrink ends, the big circle's
 * window is removed and animateBetView moves the small circle by rewriting its window position on
 * every frame. Anchors come from setAnchorView and setfloatingAnchorView. Nothing runs after
 * setDisabled, below API 24, or without the overlay permission.
 */
package com.mibetia.android.sport.outcomes.utils;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.TextView;

import com.mibetia.android.sport.outcomes.R;

import java.lang.ref.WeakReference;

public class OutcomeAnimationManager {

    public static final int OUTCOME_FINAL_ANIMATION_DURATION = 800;
    public static final int OUTCOME_MOVE_ANIMATION_DURATION = 450;
    private final boolean dynamicSize = true;

    private static OutcomeAnimationManager instance;

    private WindowManager mWindowManager;
    /**
     * Held weakly so this long-lived singleton does not keep the anchor views from being garbage
     * collected.
     */
    private WeakReference<TextView> anchorView, floatingAnchorView;
    /**
     * Diameter in pixels of the flying circle. It is static, so a width captured by setAnchorView
     * applies to every later animation.
     */
    private static int VIEW_SIZE = 70 ;
    private boolean DISABLED = false;

    private static final int REVEAL_ANIMATION_DURATION = 300;

    public OutcomeAnimationManager() { }

    /**
     * Creates the shared instance lazily on the first call.
     */
    public static OutcomeAnimationManager getInstance() {
        if (instance == null) {
            instance = new OutcomeAnimationManager();
        }
        return instance;
    }

    /**
     * No method clears this flag, so once it is set attachView does nothing for the rest of the
     * instance's life.
     */
    public void setDisabled() {
        DISABLED = true;
    }

     public void attachView(View originView, boolean areaFromParentView, Context context) {
        // SDK_INT > 23 means API 24 or later. canDrawOverlays must then confirm the overlay
        // permission, because both circles are added as overlay windows.
        if (!DISABLED && Build.VERSION.SDK_INT > 23) {
            if (Settings.canDrawOverlays(context)) {
                if (mWindowManager == null) {
                    // The manager is taken from the application context, so this cached field does
                    // not hold the calling screen's context.
                    mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                }

                // Both circles get a scaleFactor of -1, so each draws with radius VIEW_SIZE/2, for
                // example 35 pixels for the default of 70.
                BetIndicatorView mFloatingView = new BetIndicatorView(context, -1, VIEW_SIZE );
                BetIndicatorView betView = new BetIndicatorView( context, -1, VIEW_SIZE );

                betView.setFillColor(R.color.green);
                mFloatingView.setFillColor(R.color.green);

                // The small circle stays hidden until the shrink finishes, so only one circle is
                // seen at a time.
                betView.setVisibility(View.INVISIBLE);

                if (areaFromParentView) {
                    originView = (ViewGroup) originView.getParent();
                }

                Rect originArea = new Rect();
                originView.getGlobalVisibleRect(originArea);

                addView(mFloatingView, originView.getWidth(), originView.getHeight(), originArea);

                addBetView(betView, originArea);

                initAnimation(mFloatingView, betView, originArea);
            }
        }
     }

    private void initAnimation(BetIndicatorView mFloatingView, View betView, Rect originArea) {

        // ViewPropertyAnimator starts by itself on the next frame. With ReverseInterpolator the
        // scale runs from 5 down to 1: at 25% of the 300 ms the interpolation is 0.75, which gives
        // a scale of 1 + 4 × 0.75 = 4.
        mFloatingView.animate()
                .scaleX(5)
                .scaleY(5)
                .withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        mFloatingView.changeColorWithAnimation();
                    }
                })
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The small circle is made visible before the big circle's window is
                        // removed, then starts its flight from the same origin area.
                        betView.setVisibility(View.VISIBLE);
                        mWindowManager.removeView(mFloatingView);

                        animateBetView(betView, originArea);
                    }
                })
                .setInterpolator(new ReverseInterpolator())
                .setDuration(300);
    }

    private void animateBetView(View betView, Rect originArea) {
        // Without any anchor there is no destination, so the small circle's window is removed at
        // once and nothing moves.
        Rect visibleAnchorView = getVisibleAnchorView();
        if(visibleAnchorView == null) {
            mWindowManager.removeView(betView);
            return;
        }

        int startX = originArea.centerX();
        int endX = visibleAnchorView.centerX();
        int startY = originArea.centerY();
        int endY = visibleAnchorView.centerY();


        int dx = endX - startX;
        int dy = endY - startY;

        Path path = new Path();

        // Window positions are top-left corners, so the start and end points subtract half the
        // circle's size from the centres.
        path.moveTo(
                startX - betView.getWidth() / 2f,
                startY - betView.getHeight() / 2f);

        // Compares the signed offsets. When dx < dy, the control point is a quarter of the way
        // across and two thirds of the way down; otherwise it is two thirds across and a quarter
        // down. For example, a start centre of (100, 100) and an end centre of (300, 900) give dx
        // 200 < dy 800, so the control point is (150, 633).
        if(dx < dy){
            path.quadTo(
                    startX + (dx / 4f),
                    startY + (dy / 1.5f),
                    endX - betView.getWidth() / 2f,
                    endY - betView.getHeight() / 2f);
        }
        else{
            path.quadTo(
                    startX + (dx / 1.5f),
                    startY + (dy / 4f),
                    endX - betView.getWidth() / 2f,
                    endY - betView.getHeight() / 2f);
        }


        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            final float[] point = new float[2];

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                //animating fraction
                float fraction = animator.getAnimatedFraction();
                // Positions are taken by arc length, so the circle's pace along the curve follows
                // the interpolator rather than the curve's own parameter.
                PathMeasure pathMeasure = new PathMeasure(path, false);
                //calculates the point from the fraction of animation
                pathMeasure.getPosTan(pathMeasure.getLength() * fraction, point, null);

                WindowManager.LayoutParams params = (WindowManager.LayoutParams) betView.getLayoutParams();
                params.x = (int)point[0];
                params.y = (int)point[1];
                mWindowManager.updateViewLayout(betView, params);
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After it arrives, the circle fades out over 100 ms, and only then is its window
                // removed.
                betView.animate().alpha(0).setDuration(100).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mWindowManager.removeView(betView);
                    }
                });

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        valueAnimator.setDuration(OUTCOME_MOVE_ANIMATION_DURATION);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        valueAnimator.start();
    }


    /**
     * The big circle's window matches the origin view's size and its top-left corner. The flags
     * keep the overlay from taking touches or focus and lay it out against the whole screen.
     */
    private void addView(View view, int width, int height, Rect originArea) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                width,
                height,
                getLayoutType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        params.x = originArea.left;
        params.y = originArea.top;

        mWindowManager.addView(view, params);
    }

    private void addBetView(View betView, Rect originArea) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                VIEW_SIZE,
                VIEW_SIZE,
                getLayoutType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        // Centres the VIEW_SIZE square on the origin: an origin centre of (200, 500) with a size
        // of 70 gives a top-left corner of (165, 465).
        params.x = originArea.centerX() - VIEW_SIZE/2;
        params.y = originArea.centerY() - VIEW_SIZE/2;

        mWindowManager.addView(betView, params);
    }

    private int getLayoutType() {
        // From API 26 the overlay type is TYPE_APPLICATION_OVERLAY. On API 24 and 25, the other
        // levels attachView lets through, TYPE_SYSTEM_ALERT is used.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

        return type;
    }

    private class BetIndicatorView extends View {
        private int scaleFactor;
        private final Paint paint;
        private int size;

        public BetIndicatorView(Context context, int scaleFactor, int size) {
            super(context);

            this.scaleFactor = scaleFactor;
            this.size = size;

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(this.getResources().getColor(R.color.outcome_animation_init_color));
        }

        public void setFillColor( int color ){
                // Takes a colour resource id, not a colour value, because the id is resolved
                // through getResources().
                paint.setColor(this.getResources().getColor(color));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // A scaleFactor other than -1 gives a radius of width / scaleFactor. A scaleFactor of
            // -1 gives half of size, whatever the window's width.
            int radius = scaleFactor != -1 ? (getWidth() / scaleFactor) : (size/ 2 );
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        }

        /**
         * Overrides the fill set by setFillColor, blending from the initial colour to green over
         * 300 ms and redrawing on every frame.
         */
        public void changeColorWithAnimation(){
            // fade from the initial color to R.color.green
            int startColor = getResources().getColor(R.color.outcome_animation_init_color);
            int endColor = getResources().getColor(R.color.green);

            // use ValueAnimator.ofObject to generate animation
            ValueAnimator mColorAnimator = ValueAnimator.ofObject(
                    new ArgbEvaluator(),
                    startColor, endColor);

            // set duration
            mColorAnimator.setDuration(REVEAL_ANIMATION_DURATION);

            // add AnimatorUpdateListener to assign running animation to our circle
            mColorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    paint.setColor( (Integer)animator.getAnimatedValue() );
                    invalidate();
                }
            });

            // start fade in color animation
            mColorAnimator.start();
        }
    }

    public void setAnchorView(TextView anchorView) {
        this.anchorView = new WeakReference<>(anchorView);

        // post defers the read until after layout, when the anchor has a width. That width then
        // becomes VIEW_SIZE for all later animations.
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                VIEW_SIZE = anchorView.getWidth();
            }
        });
    }


    public void setfloatingAnchorView(TextView floatingAnchorView) {
        this.floatingAnchorView = new WeakReference<>(floatingAnchorView);
    }

    public Rect getVisibleAnchorView() {
        // The floating anchor is used only when it is still reachable and VISIBLE. Otherwise the
        // regular anchor is used whatever its visibility, and null is returned only when neither
        // remains.
        View floatingAnchor = floatingAnchorView != null ? floatingAnchorView.get() : null;
        View anchor = anchorView != null ? anchorView.get() : null;

        Rect visibleAnchorArea = new Rect();

        if(floatingAnchor != null && floatingAnchor.getVisibility() == View.VISIBLE){
            floatingAnchor.getGlobalVisibleRect(visibleAnchorArea);
        }
        else if(anchor != null){
            anchor.getGlobalVisibleRect(visibleAnchorArea);
        }
        else{
            visibleAnchorArea = null;
        }

        return visibleAnchorArea;
    }

    public static class ReverseInterpolator implements Interpolator {

        @Override
        public float getInterpolation(float v) {
            // Maps 0 to 1 and 1 to 0, and 0.25 to 0.75, so an animation runs from its end value
            // back to its start.
            return Math.abs(v -1f);
        }
    }

}
