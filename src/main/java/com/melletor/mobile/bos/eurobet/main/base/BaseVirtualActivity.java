/*
 * Adds an optional virtual-sports picker to activities hosted inside MainActivity.
 * syncVirtualVisibility inflates the picker from a ViewStub the first time it is enabled and then
 * shows or hides it. Tapping the picker, or a pending external-mode request, forwards openVirtual
 * to the parent MainActivity. The show and hide methods slide the picker sideways with a
 * ChangeTransform transition, and a shared listener keeps virtualTransictionRunning true while one
 * runs.
 */
package com.melletor.mobile.bos.eurobet.main.base;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.transition.ChangeTransform;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.library.virtual.ui.fragment.VirtualHomeFragment;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;

public abstract class BaseVirtualActivity extends RefreshableStateActivity implements VirtualHomeFragment.OnVirtualTouchListener {

    private View virtualView;
    protected TextView virtualPickerView;
    /**
     * How far the picker slides when hidden, read from the virtual_icon_width dimension on the
     * first hide and reused afterwards.
     */
    private int virtualClosedWidth;
    protected boolean virtualTransictionRunning;
    protected boolean isVirtualEnabled;
    private Handler handler = new Handler();

    private void initVirtualView(View virtualView) {
        virtualPickerView = virtualView.findViewById(R.id.pickerView);
        virtualPickerView.setOnClickListener(v -> openVirtual());
    }

    Transition.TransitionListener listener = new Transition.TransitionListener() {
        @Override
        public void onTransitionStart(Transition transition) {
            virtualTransictionRunning = true;
        }

        @Override
        public void onTransitionEnd(Transition transition) {
            virtualTransictionRunning = false;
        }

        @Override
        public void onTransitionCancel(Transition transition) {

        }

        @Override
        public void onTransitionPause(Transition transition) {

        }

        @Override
        public void onTransitionResume(Transition transition) {

        }
    };

    /**
     * Inflation happens only once, and later calls reuse virtualView. Disabling before any enable
     * has nothing to hide.
     */
    protected void syncVirtualVisibility(boolean isVirtualEnabled) {
        this.isVirtualEnabled = isVirtualEnabled;
        if (isVirtualEnabled) {
            if (virtualView == null) {
                ViewStub stub = findViewById(R.id.virtualStub);
                virtualView = stub.inflate();
                initVirtualView(virtualView);
            }
            virtualView.setVisibility(View.VISIBLE);
            // An external-mode request is used only once: the flag is cleared right after opening.
            if (AppSession.INSTANCE.getVirtualExternalMode()) {
                 openVirtual();
                 AppSession.INSTANCE.setVirtualExternalMode(false);
            }
        } else if (virtualView != null) {
            virtualView.setVisibility(View.GONE);
        }
    }

    protected void hideVirtualWithAnimation(Transition.TransitionListener listener) {
        if (virtualClosedWidth == 0) {
            virtualClosedWidth = getResources().getDimensionPixelOffset(R.dimen.virtual_icon_width);
        }
        moveVirtualPicker(virtualClosedWidth, listener);
    }

    protected void showVirtualWithAnimation(Transition.TransitionListener listener) {
        moveVirtualPicker(0, listener);
    }

    /**
     * Slides the picker to translationX, telling this activity's listener and the caller's, when
     * given, as the transition runs.
     */
    private void moveVirtualPicker(float translationX, Transition.TransitionListener listener) {
        Transition transition = new ChangeTransform().addListener(this.listener);
        if (listener != null) {
            transition.addListener(listener);
        }
        // The delayed transition starts on the parent before the translation changes, which makes
        // the change animate instead of jump.
        TransitionManager.beginDelayedTransition((ViewGroup) virtualPickerView.getParent(), transition);
        virtualPickerView.setTranslationX(translationX);
    }

    /**
     * Assumes the parent activity is a MainActivity; the cast fails under any other host.
     */
    @Override
    public void openVirtual() {
        ((MainActivity) this.getParent()).openVirtual();
    }
}
