/*
 * Custom view that draws a two-way toggle between a left option (id 1) and a right option (id 0).
 * Each option has a fixed box and a label, and a selected box sits over one of them and can be
 * dragged sideways. A touch-down inside the selected box starts a drag, a move slides the box, and
 * a lift snaps it to whichever half of the width the finger left. A tap with no drag selects the
 * other box if it lands inside it. All geometry depends on the sizes stored in onMeasure and on
 * display density, and selection changes go to registered PropertyChangeListeners under the name
 * filterTypeId.
 */
package com.melletor.mobile.bos.eurobet.util.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.melletor.mobile.bos.eurobet.R;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

public class TemporalFilter extends View {

    private static final int BOX_FILTER_WIDTH = 85;
    private static final int BOX_FILTER_HEIGHT = 17;

    private static final int PADDING_LEFT = 13;
    private static final int PADDING_RIGHT = 13;
    private static final int PADDING_TOP = 8;

    /**
     * Static and reassigned by every constructor, so the last instance built sets the value all
     * instances see; drawText compares labels against the in-program tag.
     */
    public static String TEMPORAL_LIVE_TAG;
    public static String TEMPORAL_LIVE_IN_PROGRAMM_TAG;

    public static final int FILTER_TYPE_ID_TUTTI = 0;
    public static final int FILTER_TYPE_ID_OGGI = 1;
    /**
     * Ids tried, in this order, when a tap without a drag ends in onTouchEvent.
     */
    private static final int[] FILTER_TYPE_IDS = new int[]{FILTER_TYPE_ID_TUTTI, FILTER_TYPE_ID_OGGI};
    private int parentWidth;
    private int parentHeight;

    private String init;
    private String end;
    private Paint textPaint;
    private float normalSize;
    private float minSize;
    /**
     * When false, onTouchEvent consumes every event without changing the selection or redrawing.
     */
    public boolean activeMoveAction = true;
    public static final String PROPERTY_NAME_FILTER_TYPE = "filterTypeId";

    private UnselectedBoxFilter unselectedBoxFilterOggi = new UnselectedBoxFilter(FILTER_TYPE_ID_OGGI);
    private UnselectedBoxFilter unselectedBoxFilterTutti = new UnselectedBoxFilter(FILTER_TYPE_ID_TUTTI);
    private SelectedBoxFilter selectedBoxFilter = new SelectedBoxFilter();

    public TemporalFilter(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);

        TEMPORAL_LIVE_TAG = context.getString(R.string.temporal_filter_live);
        TEMPORAL_LIVE_IN_PROGRAMM_TAG = context.getString(R.string.temporal_filter_antepost);
        init = context.getString(R.string.temporal_filter_today);
        end = context.getString(R.string.temporal_filter_all);
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        normalSize = getResources().getDimension(R.dimen.temporal_filter_font_normal_size);
        minSize = getResources().getDimension(R.dimen.temporal_filter_font_min_size);
        textPaint.setFakeBoldText(true);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Raw sizes from the measure specs, not the final measured size; every box and label
        // position derives from them, so nothing lines up before the first measure pass.
        parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        parentHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    /*
    *
    * subclasses
    *
    * */
    private class UnselectedBoxFilter {
        int filterTypeId = FILTER_TYPE_ID_TUTTI;
        Bitmap bitmap;

        public UnselectedBoxFilter(int filterTypeId) {

            this.filterTypeId = filterTypeId;
            bitmap = BitmapFactoryInstrumentation.decodeResource(TemporalFilter.this.getResources(), R.drawable.transparent_background);
        }

        public Rect getRect() {
            return getRectForBoxFilterStable(filterTypeId);
        }
    }

    private class SelectedBoxFilter {
        /**
         * True while no drag is active; getRect then snaps to the fixed box of filterTypeId,
         * otherwise it uses the coordinates written by move.
         */
        boolean released = true;
        int top = 0;
        int left = 0;
        int right = 0;
        int bottom = 0;
        private int filterTypeId = FILTER_TYPE_ID_TUTTI;
        private ArrayList<PropertyChangeListener> listenerList = new ArrayList<>();
        Bitmap bitmap;

        public SelectedBoxFilter() {

            bitmap = BitmapFactoryInstrumentation.decodeResource(TemporalFilter.this.getResources(), R.drawable.transparent_background);
        }

        private void setPropertyChangeListener(PropertyChangeListener ls) {
            listenerList.add(ls);
        }

        public void setFilterTypeId(int filterTypeId) {
            // Routes through the outer setFilter, which also clears the drag flag and invalidates,
            // with forceCall false so listeners hear only a real change.
            setFilter(filterTypeId, false);
        }

        public void setFilterTypeId(int filterTypeId, boolean forceCall) {
            boolean hasChanged = this.filterTypeId != filterTypeId;
            // The id is stored before the check, so listeners reading it see the new value; with
            // forceCall the event goes out even when the id is unchanged.
            this.filterTypeId = filterTypeId;
            if(!hasChanged && !forceCall)
                return;
            // The old value is always null, so listeners cannot learn the previous id from the
            // event.
            PropertyChangeEvent pce = new PropertyChangeEvent(this, PROPERTY_NAME_FILTER_TYPE, null, filterTypeId);
            for (PropertyChangeListener ls : listenerList) {
                ls.propertyChange(pce);
            }
        }

        private void move(int x) {
            final float scale = getResources().getDisplayMetrics().density;
            top = (int) (PADDING_TOP * scale);
            bottom = (int) (25 * scale);
            // The box is 85dp wide, so subtracting 42dp puts the finger near its middle; e.g.
            // density 2 and width 1080 give a 170px box and newL2 910, so x=40 clamps left to 0
            // and x=1000 clamps left to 910, right 1080.
            int xTmp = x - (int) (42 * scale);
            int newL2 = parentWidth - (int) (BOX_FILTER_WIDTH * scale);
            if (xTmp < 0) {
                left = 0;
                right = left + (int) (BOX_FILTER_WIDTH * scale);
            } else if (xTmp > newL2) {
                left = newL2;
                right = left + (int) (BOX_FILTER_WIDTH * scale);
            } else {
                left = xTmp;
                right = left + (int) (BOX_FILTER_WIDTH * scale);
            }
        }

        private void recordCoord(Rect rect) {
            left = rect.left;
            top = rect.top;
            right = rect.right;
            bottom = rect.bottom;
        }

        private Rect getRect() {
            Rect rect;
            // Writing the snapped rect back matters because ACTION_DOWN tests against left and
            // right, i.e. the box as last drawn; before the first draw all are zero and no drag
            // can start.
            if (released) {
                rect = TemporalFilter.this.getRectForBoxFilterStable(filterTypeId);
                recordCoord(rect);
            } else
                rect = new Rect(left, top, right, bottom);
            return rect;
        }
    }

    /**
     * Drawn back to front: both fixed boxes, the selected box over them, then both labels on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        // oggi

        canvas.drawBitmap(unselectedBoxFilterOggi.bitmap, null, unselectedBoxFilterOggi.getRect(), null);
        // tutti
        canvas.drawBitmap(unselectedBoxFilterTutti.bitmap, null, unselectedBoxFilterTutti.getRect(), null);

        // disegno del pulsante selezionato
        canvas.drawBitmap(selectedBoxFilter.bitmap, null, selectedBoxFilter.getRect(), null);

        // disegno del testo sul pulsante oggi
        drawText(canvas, init, FILTER_TYPE_ID_OGGI);

        // disegno del testo sul pulsante tutti
        drawText(canvas, end, FILTER_TYPE_ID_TUTTI);
    }

    private void drawText(Canvas canvas, String text, int filterTypeId) {
        final float scale = getResources().getDisplayMetrics().density;
        // A label equal to the in-program tag is drawn at the smaller size; every other label uses
        // the normal size.
        if (text.equals(TEMPORAL_LIVE_IN_PROGRAMM_TAG)) {
            textPaint.setTextSize(minSize);
        } else
            textPaint.setTextSize(normalSize);
        Paint.FontMetrics fm = new Paint.FontMetrics();
        textPaint.getFontMetrics(fm);
        float xPos, yPos;
        // Half the height minus the average of ascent and descent puts the text's visual middle on
        // the view's vertical centre.
        yPos = ((parentHeight / 2) + (-((fm.ascent + fm.descent) / 2)));
        if (filterTypeId == FILTER_TYPE_ID_OGGI)
            xPos = ((55 * scale));
        else
            xPos = parentWidth - 55 * scale;
        // During a drag the id has not changed yet, so the highlighted label stays on the old side
        // until release.
        if (filterTypeId == selectedBoxFilter.filterTypeId)
            textPaint.setColor(getResources().getColor(R.color.eurobet_filter_selected_text_color));
        else
            textPaint.setColor(getResources().getColor(R.color.eurobet_filter_unselected_text_color));
        canvas.drawText(text, xPos, yPos, textPaint);
    }

    /**
     * metodo per impostare le stringhe del filtro
     */
    public void setStrings(String init, String end) {
        // Overrides the labels read from resources in the constructor.
        this.init = init;
        this.end = end;
        invalidate();
    }

    // gestisce lo spostamento della box selezionata al variare della posizione x del tocco
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning true still claims the gesture, so touches do not reach views underneath.
        if(!activeMoveAction) return true;
        int action = e.getAction();
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                // Only the horizontal position is tested; a down anywhere in the selected box's
                // column starts a drag.
                if (x > selectedBoxFilter.left && x < selectedBoxFilter.right) {
                    selectedBoxFilter.released = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!selectedBoxFilter.released) {
                    // The drop side is chosen by the lift point alone: width 1080 and x=540 select
                    // id 1, x=541 selects id 0.
                    selectedBoxFilter.setFilterTypeId(x <= parentWidth / 2 ? FILTER_TYPE_ID_OGGI : FILTER_TYPE_ID_TUTTI);
                    selectedBoxFilter.released = true;
                } else {
                    // With no drag, a tap inside the currently selected box does nothing; only the
                    // other id is hit-tested.
                    int oldFilterType = selectedBoxFilter.filterTypeId;
                    for (int newFilterTypeId : FILTER_TYPE_IDS) {
                        if(newFilterTypeId != oldFilterType && clickOnThisFilter(x, y, newFilterTypeId)) {
                            selectedBoxFilter.setFilterTypeId(newFilterTypeId);
                        }
                    }

                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Ending the drag without changing the id makes the next draw snap the box back to
                // its current side.
                selectedBoxFilter.released = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!selectedBoxFilter.released)
                    selectedBoxFilter.move(x);

                break;

        }
        // Redraws after every event, including ones matched by no case.
        invalidate();

        return true;
    }

    /**
     * Programmatic selection; also ends any drag so the box snaps to the chosen side on the next
     * draw.
     */
    public void setFilter(int filterTypeId){
        selectedBoxFilter.setFilterTypeId(filterTypeId);
        selectedBoxFilter.released = true;
        invalidate();
    }

    public void setFilter(int filterTypeId, boolean forceCall){
        selectedBoxFilter.setFilterTypeId(filterTypeId, forceCall);
        selectedBoxFilter.released = true;
        invalidate();
    }

    private boolean clickOnThisFilter(int x, int y, int filterTypeId){
        Rect rectForBoxFilterStable = getRectForBoxFilterStable(filterTypeId);
        // Strict comparisons, so a touch exactly on a box edge is not a hit.
        return x > rectForBoxFilterStable.left && x < rectForBoxFilterStable.right
                && y > rectForBoxFilterStable.top && y < rectForBoxFilterStable.bottom;
    }

    /**
     * Any id other than 0 gets the left box; e.g. density 2 and width 1080 give id 0 the rect
     * 884,16,1054,50 and id 1 the rect 26,16,196,50.
     */
    private Rect getRectForBoxFilterStable(int filterTypeId){
        final float scale = getResources().getDisplayMetrics().density;
        int l, t, r, b;
        if (filterTypeId == FILTER_TYPE_ID_TUTTI) {
            l = parentWidth - (int) ((PADDING_LEFT + BOX_FILTER_WIDTH) * scale);
            t = (int) (PADDING_TOP * scale);
            r = parentWidth - (int) (PADDING_RIGHT * scale);
            b = (int) (25 * scale);
        }
        else {
            l = (int) (PADDING_LEFT * scale);
            t = (int) (PADDING_TOP * scale);
            r = (int) ((PADDING_LEFT + BOX_FILTER_WIDTH) * scale);
            b = (int) (25 * scale);
        }
        return new Rect(l, t, r, b);
    }

    /**
     * Listeners accumulate and are never removed; adding one twice makes it fire twice per change.
     */
    public void setPropertyChangeListener(PropertyChangeListener ls){
        selectedBoxFilter.setPropertyChangeListener(ls);
    }

    public boolean isActiveMoveAction() {
        return activeMoveAction;
    }

    public void setActiveMoveAction(boolean activeMoveAction) {
        this.activeMoveAction = activeMoveAction;
    }

    public int getCurrentIdFiler(){
       return selectedBoxFilter.filterTypeId;
    }
}
