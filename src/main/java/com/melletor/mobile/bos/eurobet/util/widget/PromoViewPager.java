package com.melletor.mobile.bos.eurobet.util.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.MobilePromo;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Promozioni in UML e' identificato come una lista di elementi contenuti in
 * HomePage. Classe estesa da ViewPager per creare slide delle promozioni
 * nell'homepage.
 */
public class PromoViewPager extends ViewPager {

    private static final String TAG = "PromoViewPager";
    /**
     * Default length of one page transition in milliseconds. It is used by the scroller installed
     * at construction.
     */
    private static final int PROMO_TRANSITION_DURATION = 1000;
    private int promoTransitionDuration = PROMO_TRANSITION_DURATION;
    /**
     * Zero means auto-scroll is off. startAutoScrollPromo then returns before posting anything.
     */
    private int mPromoScrollPageTimeout = 0;
    private boolean isBeingTouched; // True when user is touching the view
    /**
     * This Handler is bound to the looper of the thread that builds the view, normally the main
     * thread. So the slide runnable may change the pager directly.
     */
    private Handler homeHandler = new Handler();
    private Runnable mSlidePromoRunnable;

    /**
     * Costruttore.
     *
     * @param context
     */
    public PromoViewPager(Context context) {
        super(context);
        init();
    }

    /**
     * Costruttore.
     *
     * @param context
     * @param attrs
     */
    public PromoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Metodo richiamato all'inizializzazione del Costruttore.
     */
    private void init() {
        setPromoScroller();
    }

    /**
     * Determina la durata della transizione di ogni promo.
     *
     * @param transitionDuration
     */
    public void setTransitionDuration(int transitionDuration) {
        // The duration is only read when setPromoScroller builds a scroller. init has already run
        // it, so call setPromoScroller again after this for the new value to apply.
        this.promoTransitionDuration = transitionDuration;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // On DOWN event set to true
            isBeingTouched = true;
            break;
        // CANCEL clears the flag just as UP does. This way a gesture taken over by a parent cannot
        // leave auto-scroll paused.
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            isBeingTouched = false;
            break;
        default:
            break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Metodo che informa se l'utente sta toccando la view; in tal caso lo
     * slide automatico delle promozioni nell'homepage non avanza.
     *
     * @return boolean di conferma o di nega se l'utente sta toccando la view
     */
    public boolean isBeingTouched() {
        return isBeingTouched;
    }

    /**
     * Metodo che gestisce la velocità di svolgimento dei motivi.
     */
    public void setPromoScroller() {
        try {
            Class<?> viewpager = ViewPager.class;
            // This swaps ViewPager's private scroller through reflection. If the field is missing
            // or inaccessible, the exception is swallowed and the default scroller and speed stay.
            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            FixedSpeedScroller spScroller = new FixedSpeedScroller(
                    getContext(), promoTransitionDuration);
            scroller.set(this, spScroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Metodo che gestisce lo slide del "motivo"
     *
     * @param promoScrollPageTimeout
     */
    public void startAutoScrollPromo(int promoScrollPageTimeout,
            List<MobilePromo> pms) {
        Log.d(TAG, "startAutoScrollPromo()");
        if (checkPromoViewVisibility(pms)) {
            // Query Promo in corso
            mPromoScrollPageTimeout = promoScrollPageTimeout;
            // Any pending runnable is removed first, so repeated calls never leave two loops
            // advancing the pager.
            stopAutoScrollPromo();
            if (mPromoScrollPageTimeout == 0)
                return;
            mSlidePromoRunnable = new SlidePromoRunnable();
            homeHandler.postDelayed(mSlidePromoRunnable, mPromoScrollPageTimeout);
        }
    }

    /**
     * Metodo che gestisce il cambiamento del "motivo"
     */
    public void setPromoPagerInFirstPosition() {
        // An adapter must be set. An empty adapter leaves the current item unchanged.
        if (getAdapter().getCount() > 0)
            this.setCurrentItem(0);
    }

    /**
     * Classe che definisce la durata dell'animazione del "motivo"
     */
    public static class FixedSpeedScroller extends Scroller {
        private int mDuration;

        /**
         * Costruttore.
         * 
         * @param context
         * @param duration
         * @param interpolator
         */
        public FixedSpeedScroller(Context context, int duration,
                Interpolator interpolator) {
            super(context, interpolator);
            mDuration = duration;
        }

        /**
         * Costruttore.
         * 
         * @param context
         * @param duration
         */
        public FixedSpeedScroller(Context context, int duration) {
            super(context);
            mDuration = duration;
        }

        /**
         * Both overloads ignore the requested duration, so every page change lasts mDuration ms,
         * whether it comes from code or from settling after a drag.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy,
                int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

    }

    /**
     * Metodo che gestice il layout per visualizzare correttamente la
     * visualizzazione del "motivo" nelle homepage Customize and Buy
     *
     * @return boolean
     */
    public boolean checkPromoViewVisibility(List<MobilePromo> pms) {
        // This hides or shows the parent rather than the pager itself, so the parent must be a
        // ViewGroup. A null or empty list hides it and returns false.
        ViewGroup promoParent = (ViewGroup) getParent();
        if (pms == null || pms.size() == 0) {
            promoParent.setVisibility(View.GONE);
            return false;
        }
        promoParent.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Metodo che ferma il "motivo"
     */
    public void stopAutoScrollPromo() {
        if (mSlidePromoRunnable != null) {
            homeHandler.removeCallbacks(mSlidePromoRunnable);
            mSlidePromoRunnable = null;
        }
    }

    /**
     * Task di Run delle promozioni quando il "motivo" richiede il cambio
     * meccanico del movimento delle promo nelle Home Customize and Buy
     */
    public class SlidePromoRunnable implements Runnable {

        @Override
        public void run() {
            if (getAdapter() != null) {
                int count = getAdapter().getCount();
                // A single page never moves. Returning without reposting ends the loop until
                // startAutoScrollPromo runs again.
                if (count == 1) {
                    return;
                }
                // While the view is touched the page stays put, but the runnable is still
                // rescheduled below. Sliding resumes once the finger lifts.
                if (!isBeingTouched() && count > 0) {
                    // Solo se l'utente non lo sta toccando
                    int nextItem = (getCurrentItem() + 1) % count;
                    setCurrentItem(nextItem);
                }
                // Reschedula tra <promoScrollPageTimeout> ms
                homeHandler.postDelayed(this, mPromoScrollPageTimeout);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        View child = null;
        // step through all child views and find the tallest child's height.
        for (int i = 0; i < getChildCount(); i++) {
            child = getChildAt(i);
            // Children are measured with unbounded height to get their natural size. The tallest
            // becomes an exact height: pages of 120 and 200 px give a 200 px pager.
            child.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int measuredHeight = child.getMeasuredHeight();
            if (measuredHeight > height) {
                height = measuredHeight;
            }
        }
        // With no children, or only zero-height ones, the incoming spec is kept.
        if (height != 0) {
            // we have change the height of this control's children - overwrite
            // the current spec
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // calculate height for this control.
        int cheight = measureHeight(heightMeasureSpec, child);
        int cwidth = getMeasuredWidth();
        // child holds the last child measured, not the tallest. When the spec was made exact
        // above, only its size is used.
        setMeasuredDimension(cwidth, cheight);
    }

    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            // Use the measured height of the given child
            result = view == null ? 0 : view.getMeasuredHeight();
            if (specMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by
                // measureSpec
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

}
