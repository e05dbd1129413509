package com.library.virtual.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.library.virtual.R;

/**
 * LinearLayout that shows or hides its content child by animating the content's layout height
 * whenever the handle child is clicked. Handle and content are required XML attributes; the row
 * indicator is optional.
 */
public class ExpandablePanel extends LinearLayout {

    /**
     * Values of the initialStatus attribute. Any value other than INIT_STATUS_CLOSED starts the
     * panel expanded.
     */
    private static final int INIT_STATUS_CLOSED = 0;
    private static final int INIT_STATUS_OPENED = 1;

    // The height of the content when collapsed.
    private int mCollapsedHeight = 0;

    // The actual height of the content when being viewed.
    private int mContentHeight = 0;

    // The duration of the expand/collapse animation.
    private int animationDuration;

    // Set to true when the user expands/collapses the panel and an animation
    // is in progress.
    private boolean animationRunning = false;

    private int initialStatus;

    private final int mHandleId;
    private final int mContentId;
    private final int mIndicatorId;
    private boolean alreadyInitialised;
    private boolean forceMeasure;

    private boolean mExpanded = false;

    protected View mHandle;
    protected View mContent;
    protected View panelRowIndicator;
    private OnExpandablePanelAnimationListener listener;

    public ExpandablePanel(Context context) {
        this(context, null);
    }

    /**
     * The constructor used by the layout inflater.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public ExpandablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load the attribute values
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ExpandablePanel, 0, 0);
        // Read in pixels and truncated to int. Defaults: collapsed height 0, closed, 500 ms
        // duration.
        mCollapsedHeight = (int) a.getDimension(
                R.styleable.ExpandablePanel_collapsedHeight, 0.0f);
        initialStatus = a.getInteger(
                R.styleable.ExpandablePanel_initialStatus, INIT_STATUS_CLOSED);
        animationDuration = a.getInteger(
                R.styleable.ExpandablePanel_animationDuration, 500);
        if (initialStatus != INIT_STATUS_CLOSED) {
            mExpanded = true;
        }

        // Check for errors in the XML
        int handleId = a.getResourceId(R.styleable.ExpandablePanel_handlePanel,
                0);
        // getResourceId returns 0 when the attribute is absent, so 0 here means the attribute is
        // missing.
        if (handleId == 0) {
            throw new IllegalArgumentException(
                    "The handle attribute is required and must refer to a valid child.");
        }

        int contentId = a.getResourceId(
                R.styleable.ExpandablePanel_contentPanel, 0);
        if (contentId == 0) {
            throw new IllegalArgumentException(
                    "The content attribute is required and must refer to a valid child.");
        }

        // Optional; 0 means no indicator view is looked up.
        int indicatorId = a.getResourceId(
                R.styleable.ExpandablePanel_rowIndicator, 0);

        mHandleId = handleId;
        mContentId = contentId;
        mIndicatorId = indicatorId;

        // Recycle only after every attribute has been read; the TypedArray can't be used
        // afterwards.
        a.recycle();

    }

    /**
     * Children exist only once inflation is done, so the ids are resolved here. It throws if the
     * handle or content id doesn't match a view in this subtree.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Get the handle and content views
        mHandle = findViewById(mHandleId);
        if (mHandle == null) {
            throw new IllegalArgumentException(
                    "The handle attribute is must refer to an existing child.");
        }

        mContent = findViewById(mContentId);
        if (mContent == null) {
            throw new IllegalArgumentException(
                    "The content attribute is must refer to an existing child.");
        }

        if (mIndicatorId != 0) {
            panelRowIndicator = findViewById(mIndicatorId);
        }

        // And finally add some callbacks
        mHandle.setOnClickListener(new PanelToggler());
    }

    /**
     * Makes the next onMeasure re-measure the content's natural height, for example after its
     * contents change.
     */
    public void forceMeasure() {
        forceMeasure = true;
    }

    /**
     * Goes through the handle's click so state, animation and listener callbacks all follow one
     * path. Ignored while an animation runs.
     */
    public void closePanel() {
        if (mExpanded)
            mHandle.performClick();
    }

    public void openPanel() {
        if (!mExpanded)
            mHandle.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Figure out the required height of the content. Actually we should
        // check if content size is changed
        if (mContentHeight == 0 || forceMeasure) {
            mContent.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
            mContentHeight = mContent.getMeasuredHeight();

            // The closed start is applied once by forcing the height to the collapsed height.
            // alreadyInitialised keeps later forced measures from collapsing it again.
            if (!alreadyInitialised && initialStatus == INIT_STATUS_CLOSED) {
                ViewGroup.LayoutParams params = mContent.getLayoutParams();
                // Set the height to the collapsed height manually
                params.height = mCollapsedHeight;
                mContent.setLayoutParams(params);

                alreadyInitialised = true;
            }

            forceMeasure = false;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * This method is used to animate the collapsing/expanding of the content
     * view.
     *
     * @param height The height to display.
     */
    public void setContentHeight(float height) {
        // ObjectAnimator calls this through the "contentHeight" property name, so renaming the
        // setter or getter stops the animation. Negative values clamp to 0; fractions truncate, so
        // 120.7 becomes 120.
        ViewGroup.LayoutParams params = mContent.getLayoutParams();
        params.height = (int) height < 0 ? 0 : (int) height;
        mContent.setLayoutParams(params);
    }

    public float getContentHeight() {
        // Until the first animation this can be a layout constant such as WRAP_CONTENT (-2) rather
        // than a pixel height.
        return mContent.getLayoutParams().height;
    }


    /**
     * This class handles the work necessary to make the expand/collapse of the
     * content subpanel work.
     */
    private class PanelToggler implements OnClickListener {
        @Override
        public void onClick(View v) {

            // Clicks during an animation are dropped and mExpanded is left unchanged.
            if (animationRunning) {

                return;
            }

            ObjectAnimator expandAnimation;

            // The animation always runs between the two fixed heights, not from the current
            // height.
            if (mExpanded) {


                expandAnimation = ObjectAnimator.ofFloat(
                        ExpandablePanel.this, "contentHeight", mContentHeight,
                        mCollapsedHeight);
            } else {

                expandAnimation = ObjectAnimator.ofFloat(
                        ExpandablePanel.this, "contentHeight", mCollapsedHeight,
                        mContentHeight);
            }
            expandAnimation.setDuration(animationDuration);
            expandAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            // Flipped before start, so the listener callbacks below see the target state.
            mExpanded = !mExpanded;

            expandAnimation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                    // The handle's selected state tracks the target state for accessibility.
                    animationRunning = true;
                    /* accessibility */
                    if (mExpanded) {
                        mHandle.setSelected(true);

                    } else {
                        mHandle.setSelected(false);

                    }
                    if (listener != null)
                        listener.onAnimationStart();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animationRunning = false;

                    if (listener != null)
                        listener.onAnimationFinish();

                    // The indicator is updated only when an animation ends normally, not on
                    // cancel.
                    if (panelRowIndicator != null) {
                        panelRowIndicator.setSelected(mExpanded);
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // After a cancel, Animator also calls onAnimationEnd, so the listener receives
                    // onAnimationFinish twice.
                    animationRunning = false;
                    if (listener != null)
                        listener.onAnimationFinish();
                }
            });
            expandAnimation.start();
        }
    }

    public void setAnimationListener(OnExpandablePanelAnimationListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks around every expand or collapse animation. A cancelled animation also reports
     * finish.
     */
    public interface OnExpandablePanelAnimationListener {

        void onAnimationStart();

        void onAnimationFinish();

    }
}
