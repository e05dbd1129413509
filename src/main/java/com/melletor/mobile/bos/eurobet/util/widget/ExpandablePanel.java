package com.melletor.mobile.bos.eurobet.util.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.melletor.mobile.bos.eurobet.R;

/**
 * Panel whose content animates between a collapsed height and its full measured height each time
 * the handle is clicked.
 */
public class ExpandablePanel extends LinearLayout {

    private static final int INIT_STATUS_CLOSED = 0;
    private static final int INIT_STATUS_OPENED = 1;

    protected View panelRowIndicator;

    protected View mHandle;

    protected View mContent;

    private boolean alreadyInitialised;
    private boolean forceMeasure;

    private boolean mExpanded = false;

    private final int mIndicatorId;

    private final int mHandleId;

    private final int mContentId;

    private int mCollapsedHeight = 0;

    private int mContentHeight = 0;

    private boolean animationRunning = false;

    private int initialStatus;

    private int animationDuration;

    private OnExpandablePanelAnimationListener listener;

    /**
     * Simple constructor to use when creating a view from code.
     * 
     * @param context
     *            The Context the view is running in, through which it can
     *            access the current theme, resources, etc.
     * 
     * @see android.view.View#View(Context)
     */
    public ExpandablePanel(Context context) {
        this(context, null);
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file. This version uses a default style of
     * 0, so the only attribute values applied are those in the Context's Theme
     * and the given AttributeSet.
     * 
     * <p>
     * The method onFinishInflate() will be called after all children have been
     * added.
     * 
     * @param context
     *            The Context the view is running in, through which it can
     *            access the current theme, resources, etc.
     * @param attrs
     *            The attributes of the XML tag that is inflating the view.
     * 
     * @see android.view.View#View(android.content.Context,
     *      android.util.AttributeSet)
     */
    public ExpandablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load the styled attributes and set their properties
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandablePanel, 0, 0);

        // We are after: collapsedHeight, handle, and content.
        int collapsedHeight = (int) a.getDimension(1, 0.0f);
        initialStatus = a.getInteger(4, INIT_STATUS_CLOSED);
        animationDuration = a.getInteger(0, 500);
        // Any initial status other than closed starts the panel expanded.
        if (initialStatus != INIT_STATUS_CLOSED) {
            mExpanded = true;
        }

        int handleId = a.getResourceId(3, 0);
        if (handleId == 0) {
            throw new IllegalArgumentException("The handle attribute is required and must refer " + "to a valid child.");
        }

        int contentId = a.getResourceId(2, 0);
        if (contentId == 0) {
            throw new IllegalArgumentException("The content attribute is required and must refer " + "to a valid child.");
        }

        // Теперь надо найти id для объектов на нужных местах =)
        int indicatorId = a.getResourceId(5, 0);

        mHandleId = handleId;

        mContentId = contentId;

        mCollapsedHeight = collapsedHeight;

        mIndicatorId = indicatorId;

        a.recycle();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Set the handle
        mHandle = findViewById(mHandleId);

        // The ids resolve only here, after children are inflated, so a wrong id fails at inflation
        // rather than on first click.
        if (mHandle == null) {
            throw new IllegalArgumentException("The handle attribute is must refer to an" + " existing child.");
        }

        mContent = findViewById(mContentId);

        if (mContent == null) {
            throw new IllegalArgumentException("The content attribute is must refer to an" + " existing child.");
        }

        if (mIndicatorId != 0) {
            panelRowIndicator = findViewById(mIndicatorId);
        }

        // Поставить перехватчика на клики
        mHandle.setOnClickListener(new PanelToggler());
    }

    /**
     * The content is measured again on the next layout pass, e.g. after its children change.
     */
    public void forceMeasure() {
        forceMeasure = true;
    }

    /**
     * Goes through the handle's click so the animation runs; nothing happens while an animation is
     * in progress.
     */
    public void closePanel() {
        if (mExpanded)
            mHandle.performClick();
    }

    public void openPanel() {
        if (!mExpanded)
            mHandle.performClick();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Если надо - переопределяем высоту у контента
        if (mContentHeight == 0 || forceMeasure) {
            // UNSPECIFIED height yields the content's full natural height, which is the animation
            // target when opening.
            mContent.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
            mContentHeight = mContent.getMeasuredHeight();

            // Задать начальное значение высоты для открытых/закрытых панелей
            if (!alreadyInitialised) {
                // A panel that starts closed gets the collapsed height once, on the first measure
                // only, so later re-measures do not collapse an open panel.
                if (initialStatus == INIT_STATUS_CLOSED) {
                    // Задать начальную высоту
                    ViewGroup.LayoutParams params = mContent.getLayoutParams();
                    params.height = mCollapsedHeight;
                    mContent.setLayoutParams(params);
                }
                alreadyInitialised = true;
            }
            forceMeasure = false;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Called by ObjectAnimator through the "contentHeight" property name, so this setter and
     * getter must keep those names. Negative values become 0 because -1 and -2 are MATCH_PARENT
     * and WRAP_CONTENT.
     */
    public void setContentHeight(float height) {
        ViewGroup.LayoutParams lp = mContent.getLayoutParams();
        int h = (int) height;
        lp.height = (h < 0) ? 0 : h;
        mContent.setLayoutParams(lp);
    }

    public float getContentHeight() {
        return (float) mContent.getLayoutParams().height;
    }

    /**
     * Sets the listener notified when the panel animation starts and finishes.
     */
    public void setAnimationListener(OnExpandablePanelAnimationListener listener) {
        this.listener = listener;
    }

    /**
     * Listener notified about the start and the end of the panel's open/close animation.
     * <p><strong>WARNING</strong> onAnimationStart is called when the animation begins while onAnimationFinish is
     * called when the animation finishes or is cancelled</p>
     * 
     */
    public interface OnExpandablePanelAnimationListener {
        /**Called when animation starts */
        public void onAnimationStart();
        /**Called when animation finishes */
        public void onAnimationFinish();
    }

    /**
     * This class responds to clicks and performs the actual opening/closing of
     * the panel.
     * 
     */
    private class PanelToggler implements OnClickListener {
        public void onClick(View v) {

            if (animationRunning)
                return;

            ObjectAnimator anim = null;
            if (mExpanded) {
                // Animates from the current target height toward the other one; the collapsed
                // height defaults to 0.
                anim = ObjectAnimator.ofFloat(ExpandablePanel.this, "contentHeight", mContentHeight, mCollapsedHeight);
            } else {
                anim = ObjectAnimator.ofFloat(ExpandablePanel.this, "contentHeight", mCollapsedHeight, mContentHeight);
            }

            anim.setDuration(animationDuration);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());

            // Flipped before the animation starts, so the callbacks below and openPanel/closePanel
            // already see the target state.
            mExpanded = !mExpanded;

            anim.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    // Clicks that arrive while this flag is set are ignored, so a toggle cannot be
                    // reversed halfway through.
                    animationRunning = true;
                    // Флип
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

                    // Мигалка
                    if (panelRowIndicator != null) {
                        // The indicator changes only once the animation has ended; a cancelled
                        // animation leaves it as it was.
                        panelRowIndicator.setSelected(mExpanded);                       
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Cancellation reports onAnimationFinish too, so listeners get exactly one
                    // finish call per start.
                    animationRunning = false;
                    if (listener != null)
                        listener.onAnimationFinish();

                }
            });

            anim.start();

        }
    }

}
