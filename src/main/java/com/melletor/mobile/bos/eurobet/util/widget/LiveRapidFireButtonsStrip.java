/*
 * Two-button strip that switches between a live and a rapid-fire choice, showing the chosen side's
 * bottom bar and dimming the other side's text. Clicks and the public select methods go through
 * the same activate methods, which record the state and, only for user actions, notify the
 * listener before updating the visuals.
 */
package com.melletor.mobile.bos.eurobet.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.Util;

/**
 * This is the view that allows the user to choose between live and rapidfire.
 * It is composed by a couple of buttons and a couple of bottom bars which will be activated and deactivated
 * whenever the user chooses one option or the other
 * 
 */
public class LiveRapidFireButtonsStrip extends LinearLayout implements View.OnClickListener {

    /**
     * Values stored in mState by the activate methods and returned by getState.
     */
    public static final int LIVE = 1;
    public static final int RAPID = 2;

    private ViewGroup mContent;
    private TextView mRapidText;
    private TextView mRapidNewText;
    private TextView mLiveText;
    private View mLiveButton;
    private View mRapidButton;
    private View mLiveBottomBar;
    private View mRapidFireBottomBar;

    /**
     * Stays -1 until the first activation, whether from a click or a select call.
     */
    private int mState = -1;
    
    public interface Listener {
        public void liveSelected();
        public void rapidFireSelected();
    }
    
    private Listener mListener;

    public LiveRapidFireButtonsStrip(Context context) {
        super(context);
        init(context);
    }

    public LiveRapidFireButtonsStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root attaches the layout to the strip and returns the strip
        // itself, so mContent refers to this view.
        mContent = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.live_rapidfire_buttons, this);
        
        mLiveBottomBar = findViewById(R.id.live_rapid_buttons_live_bottom_bar);
        mRapidFireBottomBar = findViewById(R.id.live_rapid_buttons_rapid_bottom_bar);
        
        mRapidText = findViewById(R.id.live_rapid_buttons_rapid_text);
        mRapidNewText = findViewById(R.id.live_rapid_buttons_rapid_new_text);
        mLiveText = findViewById(R.id.live_rapid_buttons_live_text);
        
        mLiveButton = findViewById(R.id.live_rapid_buttons_live);
        mRapidButton = findViewById(R.id.live_rapid_buttons_rapid);
        
        mLiveButton.setOnClickListener(this);
        mRapidButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the clicked view's id picks the side; clicks always
        // count as user actions.
        int id = v.getId();
        if (id == R.id.live_rapid_buttons_live) {
            activateLive(true);
        } else if (id == R.id.live_rapid_buttons_rapid) {
            activateRapidFire(true);
        }
    }
    
    private void activateRapidFire(boolean userAction) {
        mState = RAPID;
        
        // Programmatic selection passes false to update the visuals without calling the listener
        // back.
        if(mListener != null && userAction)
            mListener.rapidFireSelected();

        // INVISIBLE rather than GONE keeps the hidden bar's space, so the layout does not shift
        // when switching.
        mRapidFireBottomBar.setVisibility(View.VISIBLE);
        mLiveBottomBar.setVisibility(View.INVISIBLE);
        
        // Full opacity marks the active side and 0.3 the inactive one; the rapid side has two
        // texts, both changed together.
        Util.applyAlpha(mRapidText, 1f);
        Util.applyAlpha(mRapidNewText, 1f);
        Util.applyAlpha(mLiveText, 0.3f);
    }
    
    private void activateLive(boolean userAction) {
        mState = LIVE;
        
        if(mListener != null && userAction)
            mListener.liveSelected();
        
        mLiveBottomBar.setVisibility(View.VISIBLE);
        mRapidFireBottomBar.setVisibility(View.INVISIBLE);
        
        Util.applyAlpha(mRapidText, 0.3f);
        Util.applyAlpha(mRapidNewText, 0.3f);
        Util.applyAlpha(mLiveText, 1f);
    }
    
    public void selectLive(boolean usarAction) {
        activateLive(usarAction);
    }
    
    public void selectRapid(boolean usarAction) {
        activateRapidFire(usarAction);
    }
    
    public int getState() {
        return mState;
    }
    
    public void setListener(Listener listener) {
        this.mListener = listener;
    }
}
