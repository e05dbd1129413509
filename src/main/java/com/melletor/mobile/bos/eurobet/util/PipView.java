/*
 * Hosts a content view (its first child) above a ListView and shrinks it into a floating corner
 * player once the list scrolls down, restoring it when the list returns to the top. attachList
 * wires the list's scroll callback to syncScroll and supplies a header whose height is kept equal
 * to the content's height. The first layout runs init, which captures the content and builds a
 * ViewDragHelper, so attachList has to be called before that layout. While shrunk,
 * onInterceptTouchEvent and onTouchEvent take touches on the content: taps are forwarded to it,
 * and drags move it. Letting it go beyond 75% of the width on either side fires
 * Listener.swipedOut.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ViewFlipper;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.customview.widget.ViewDragHelper;

import com.mobile.gvc.android.resources.widget.betradar.BetRadarView;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;

public class PipView extends FrameLayout {

    /**
     * Notified from exitMode when the shrunk content is released past the horizontal bound.
     */
    public interface Listener {
        void swipedOut();
    }

    public static final int MINIMUM_VELOCITY_SWIPE_OUT = 3000;
    /**
     * Mutable and static, so it is shared by every instance; it sets the BetRadar width when
     * shrunk and the width of the touch box for the scaled streaming player.
     */
    public static float SCALE_X_VALUE = 0.6f;
    // valore di scala per il player dello streaming
    public static float SCALE_STREAMING = 0.5f;
    /**
     * Null until the first layout captures child 0, so syncScroll does nothing before then.
     */
    private View pipContent;
    /**
     * Spacer supplied by attachList; its layout height is copied from the content's height.
     */
    private ViewGroup headerView;
    /**
     * NORMAL means full size with touches left to the children; SCALED means shrunk and draggable.
     */
    private STATUS status = STATUS.NORMAL;
    /**
     * How far the content has to be dragged horizontally to be swiped out
     */
    private int mHorizontalRange;

    /**
     * The dragging state of the content.
     */
    private int mDraggingState;
    private ViewDragHelper viewDragHelper;
    private int originalWidth;
    private Listener listener;
    /**
     * Last content height seen by syncWidgetSize; in the layout where the content can't scale, it
     * slides up by this amount.
     */
    private int headerHight;
    private ListView listView;
    private NestedScrollView mScrollView;
    /**
     * Set once a gesture passes the touch slop, which stops taps from being forwarded for the rest
     * of that gesture; cleared on ACTION_UP or ACTION_CANCEL.
     */
    private boolean dragmode;

    public PipView(Context contextToUse) {
        super(contextToUse);
    }

    public PipView(Context contextToUse, AttributeSet attrs) {
        super(contextToUse, attrs);
    }

    public PipView(Context contextToUse, AttributeSet attrs,
                   int defStyleAttrs) {
        super(contextToUse, attrs, defStyleAttrs);
    }

    public PipView(Context contextToUse, AttributeSet attrs,
                   int defStyleAttrs, int defStyleRes) {
        super(contextToUse, attrs, defStyleAttrs, defStyleRes);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after super.onLayout so the child already has a size when init reads it.
        init();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void init() {
        // Makes init run only once, even though onLayout calls it on every pass.
        if (pipContent != null) {
            return;
        }

        pipContent = getChildAt(0);


        // Keeps the header matched whenever the content changes size later, not only at the first
        // layout.
        pipContent.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                syncWidgetSize();
            }
        });

        syncWidgetSize();

        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(((ViewGroup) pipContent
                    .getParent()), new DraggableViewCallback(pipContent));
        }
    }

    private void syncWidgetSize() {
        headerHight = pipContent.getHeight();
        // Only touching the params when they differ keeps requestLayout from starting a fresh
        // layout pass each time.
        if (headerHight != headerView.getLayoutParams().height) {
            headerView.getLayoutParams().height = headerHight;
            headerView.requestLayout();
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        originalWidth = w;
        // For example, w = 1000 gives a range of 750, which isDragViewOverBound then uses on both
        // sides.
        mHorizontalRange = (int) (w * 0.75);
        super.onSizeChanged(w, h, oldW, oldH);
    }

    /**
     * Lets the content be dragged and swiped out sideways
     */
    private class DraggableViewCallback extends
            ViewDragHelper.Callback {
        private final View dragView;

        public DraggableViewCallback(View dragView) {
            this.dragView = dragView;
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child.equals(dragView);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // The value passed in is not used by the bound check, which reads the view's hit rect
            // instead; the release velocities are not used either.
            int draggedSideOfDragView = releasedChild.getLeft();
            if (isDragViewOverBound(draggedSideOfDragView)) {
                exitMode();
            }
        }
        @Override
        public void onViewPositionChanged(View changedView, int left,
                                          int top,
                                          int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
        }

        private boolean isDragViewOverBound(int draggedSideOfDragView) {
            Rect dragedViewBound = new Rect();
            dragView.getHitRect(dragedViewBound);

            // With width 1000 and range 750, the content counts as swiped out when its left edge
            // passes 750 or its right edge falls below 250.
            return (dragedViewBound.left > mHorizontalRange || dragedViewBound.right < Math
                    .abs(originalWidth - mHorizontalRange));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {

            int childHeight = dragView.getHeight();
            if (status == STATUS.SCALED) {
                // Uses the scaled height so the shrunk player can reach lower; for example, 560
                // becomes 280.
                childHeight *= SCALE_STREAMING;
            }

            final int topBound = getPaddingTop();
            // Keeps the content above the tab bar; for example, height 1800, child 280 and tab bar
            // 150 give a bottom bound of 1370.
            final int bottomBound = getHeight() - childHeight - getResources().getDimensionPixelOffset(R.dimen.tabbar_height);

            return Math.min(Math.max(top, topBound), bottomBound);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Left unclamped so the content can be dragged fully off either side.
            return left;
        }
    }

    private void exitMode() {
        if (listener != null) {
            listener.swipedOut();
        }
    }


    /**
     * Replaces any scroll listener already set on the list; it must run before the first layout,
     * because init reads headerView.
     */
    public void attachList(ListView listView, ViewGroup headerView) {
        this.headerView = headerView;

        this.listView = listView;
        this.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                syncScroll();
            }


        });
    }

    private void syncScroll() {
        // This reads listView before the null check, so attachList must already have run.
        int positionOfFirstItem = listView.getFirstVisiblePosition();
        if (pipContent == null) return;

        if (status == STATUS.NORMAL) {
            // Shrinks once the third row reaches the top and restores only at position 0, so
            // position 1 leaves the current state unchanged.
            if (positionOfFirstItem > 1) {
                setStatus(STATUS.SCALED);

                if (isScaledSupported()) {
                    // A top-right pivot keeps the scaled content anchored to the top-right corner.
                    pipContent.setPivotX(pipContent.getWidth());
                    pipContent.setPivotY(0);

                    if (isBetradar()) {

                        BetRadarView betRadarView = getBetRadarView();


                        if (betRadarView != null) {

                            // For example, a width of 1000 gives 600, and the height passed on is
                            // round(600 × 0.611) = 367.
                            float widthBR = betRadarView.getWidth() * SCALE_X_VALUE;
                            enablePipModeOnBetradar();
                            betRadarView.pippingAnimation(Math.round(widthBR), (Math.round(widthBR * 0.611f)));
                            // BetRadar shrinks by narrowing its layout width, not through a scale
                            // transform.
                            pipContent.getLayoutParams().width = Math.round(widthBR);

                        }
                    } else {
                        pipContent
                                .animate()
                                .scaleX(SCALE_STREAMING)
                                .scaleY(SCALE_STREAMING).y(0f);
                    }

                    pipContent.requestLayout();
                } else {
                    // When scaling isn't supported, the content moves up by its own height instead
                    // of shrinking.
                    pipContent.animate().translationY(-headerHight);
                }

            }
        } else if (status == STATUS.SCALED && positionOfFirstItem < 1) {

            //in base alla visualizzazione possiamo valutare che status avra' il pip view
            if (isScaledSupported()) {
                setNormalViewState();
            } else {
                pipContent.animate().translationY(0f);
            }
            setStatus(STATUS.NORMAL);

        }
    }

    private void setStatus(STATUS status) {
        this.status = status;
    }

    private void enablePipModeOnBetradar() {
        // Here and in the three helpers below, BetRadar is looked up as the first child of the
        // flipper's current page.
        if (pipContent instanceof ViewFlipper) {
            View view = ((ViewFlipper) pipContent).getCurrentView();
            if (view instanceof ViewGroup) {
                View bcView = ((ViewGroup) view).getChildAt(0);
                if (bcView instanceof BetRadarView) {
                    ((BetRadarView) bcView).enablePipOnBetradar();
                }
            }


        }
    }

    private void disblePipModeOnBetradar() {
        if (pipContent instanceof ViewFlipper) {
            View view = ((ViewFlipper) pipContent).getCurrentView();
            if (view instanceof ViewGroup) {
                View bcView = ((ViewGroup) view).getChildAt(0);
                if (bcView instanceof BetRadarView) {
                    ((BetRadarView) bcView).disablePipOnBetradar();
                }
            }


        }


    }

    private boolean isBetradar() {
        if (pipContent instanceof ViewFlipper) {
            View view = ((ViewFlipper) pipContent).getCurrentView();
            if (view instanceof ViewGroup) {
                View bcView = ((ViewGroup) view).getChildAt(0);
                if (bcView instanceof BetRadarView) {
                    // BetRadar counts here only when it is not in the momentum state; otherwise it
                    // is treated like the streaming player.
                    if (!(((BetRadarView) bcView).isMomentumState()))
                        return true;
                }
            }

        }
        return false;
    }

    private BetRadarView getBetRadarView() {
        if (pipContent instanceof ViewFlipper) {
            View view = ((ViewFlipper) pipContent).getCurrentView();
            if (view instanceof ViewGroup) {
                View bcView = ((ViewGroup) view).getChildAt(0);
                if (bcView instanceof BetRadarView) {
                    return (BetRadarView) bcView;
                }
            }
        }
        return null;
    }

    private boolean isScaledSupported() {

        // Scaling needs a ViewFlipper; the child at index 1 scales only when it resolves to
        // BetRadar.
        if (pipContent instanceof ViewFlipper)
            if (((ViewFlipper) pipContent).getDisplayedChild() != 1 || isBetradar())
                return true;

        return false;
    }

    /**
     * Restores full size and posts a jump to row 0; status is not changed here, and syncScroll
     * resets it when the list reports position 0.
     */
    public void syncViewStatus() {
        if (status == STATUS.SCALED && pipContent instanceof ViewFlipper) {
            setNormalViewState();
            listView.post(new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(0);
                }
            });
        }
    }

    public void setNormalViewState() {
        if (isBetradar()) {
            disblePipModeOnBetradar();
            BetRadarView betRadarView = getBetRadarView();
            if (betRadarView != null) {
                betRadarView.dePippingAnimation();
            }

            pipContent.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            pipContent.requestLayout();
            // Animating x and y back to 0 also undoes any drag offset.
            pipContent.animate().x(0f).y(0f);

        } else {
            pipContent
                    .animate()
                    .scaleX(1f)
                    .scaleY(1f).x(0f).y(0f);
        }


        requestLayout();
    }

    @Override
    public void computeScroll() {
        // Before the first layout the helper doesn't exist yet.
        if (viewDragHelper == null) {
            return;
        }

        // Keeps redrawing each frame until the helper's settle animation ends.
        if (viewDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // At full size, touches go to the normal view hierarchy.
        if (status == STATUS.NORMAL) {
            return false;
        }

        // While scaled, a 1000x560 content gets a 600x280 hit box.
        int width = pipContent.getWidth();
        int height = pipContent.getHeight();
        if (status == STATUS.SCALED && !isBetradar()) {
            width *= SCALE_X_VALUE;
            height *= SCALE_STREAMING;
        }

        // Every event goes to the helper, even ones outside the content, so it can keep tracking a
        // drag that is already under way.
        viewDragHelper.processTouchEvent(event);
        if (isViewHit(pipContent, (int) event.getX(), (int) event.getY(), height, width)) {
            boolean checkDragMode = false;
            try {
                // An exception from the slop check is ignored and counts as no drag.
                checkDragMode = viewDragHelper.checkTouchSlop(ViewDragHelper.DIRECTION_ALL);
            } catch (Exception e) {
            }

            if (checkDragMode) {
                if (!dragmode) {
                    // The content already got the down event, so it is told the gesture is over.
                    MotionEvent cancel = cloneMotionEventWithNewCoords(event, pipContent.getWidth() / 2f, pipContent.getHeight() / 2f);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    pipContent.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                dragmode = true;
            } else if (dragmode == false) {
                try {
                    pipContent.dispatchTouchEvent(cloneMotionEventWithNewCoords(event, pipContent.getWidth() / 2f, pipContent.getHeight() / 2f));
                } catch (Exception e) {
                    LogUtils.LOGE("", "", e);
                }
            }

            // dragmode is cleared on ACTION_UP or ACTION_CANCEL.
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                dragmode = false;
                pipContent.forceLayout();
            }
            // Touches on the content are consumed here and never reach super.
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragmode = false;
        }
        return super.onTouchEvent(event);
    }

    private MotionEvent cloneMotionEventWithNewCoords(MotionEvent event, float x, float y) {
        // Builds a single-pointer copy that keeps the original times, action and meta state; it is
        // a new pooled MotionEvent.
        return MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(),
                x, y, event.getMetaState());
    }

    /**
     * Indicates that the content is being dragged.
     */
    private static final int STATE_DRAGGING = 1;

    /**
     * Indicates that the content was let go and is settling.
     */
    private static final int STATE_SETTLING = 2;

    /**
     * @return true if the content is being dragged or is settling
     */
    public boolean isMoving() {
        // mDraggingState is only read in the code shown here.
        return (mDraggingState == STATE_DRAGGING || mDraggingState == STATE_SETTLING);
    }

    public void enableDragging(boolean enable) {
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (status == STATUS.NORMAL) {
            return false;
        }

        int width = pipContent.getWidth();
        int height = pipContent.getHeight();
        if (status == STATUS.SCALED && !isBetradar()) {
            width *= SCALE_X_VALUE;
            height *= SCALE_STREAMING;
        }

        boolean hit = isViewHit(pipContent, (int) event.getX(), (int) event.getY(), height, width);
        // While shrunk, any touch on the content is intercepted, so the content's own children get
        // input only through the forwarding in onTouchEvent.
        return viewDragHelper.shouldInterceptTouchEvent(event) || hit;
    }

    /**
     * Turns coordinates local to this view into screen coordinates and tests them against a box of
     * size w by h at the content's screen origin. For example, parent at (0, 100) and touch (50,
     * 20) gives screen (50, 120).
     */
    private boolean isViewHit(View view, int x, int y, int h, int w) {
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int[] parentLocation = new int[2];
        this.getLocationOnScreen(parentLocation);
        int screenX = parentLocation[0] + x;
        int screenY = parentLocation[1] + y;
        return screenX >= viewLocation[0] && screenX < viewLocation[0] + w &&
                screenY >= viewLocation[1] && screenY < viewLocation[1] + h;
    }

    private enum STATUS {SCALED, NORMAL}
}
