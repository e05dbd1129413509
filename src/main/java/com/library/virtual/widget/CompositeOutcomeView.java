/*
 * Stacks VirtualBetGroupView children vertically and tracks them in a list, so that refresh,
 * internalMeasure and release can reach each one. setup replaces all content with exactly two
 * groups, the in-ordine and in-disordine data, which share the low and high odds labels.
 * setupForVincenteBetGame adds up to two groups from a plain list. The same weak listener is
 * passed down to every group.
 */
package com.library.virtual.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.library.virtual.R;
import com.library.virtual.dto.ExtendedVirtualBetGroup;
import com.library.virtual.interfaces.VirtualNativeOutcomeManager;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CompositeOutcomeView extends LinearLayout {

    /**
     * Holds the group children in the order they were added; setup and release empty it together
     * with the children.
     */
    private ArrayList<VirtualBetGroupView> betGroupViews = new ArrayList<>();


    public CompositeOutcomeView(Context context) {
        super(context);
        init();
    }

    public CompositeOutcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompositeOutcomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CompositeOutcomeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    /**
     * Clears the tracked list and the children first, so a repeated call replaces the content. A
     * null data argument makes its group hide itself.
     */
    public void setup(ExtendedVirtualBetGroup inOrdineData, ExtendedVirtualBetGroup inDisOrdineData, WeakReference<VirtualNativeOutcomeManager> listener, int oddsListSize) {
        betGroupViews.clear();

        removeAllViews();
        // Headers are hidden only when oddsListSize is exactly 3; for example, 2 or 4 shows them.
        boolean showGroupTitle = !(oddsListSize == 3);

        VirtualBetGroupView view = new VirtualBetGroupView(getContext());
        VirtualBetGroupView view2 = new VirtualBetGroupView(getContext());

        view.setup(inOrdineData, getContext().getString(R.string.virtual_in_ordine_label), getContext().getString(R.string.virtual_quote_basse_label), getContext().getString(R.string.virtual_quote_alte_label), listener, showGroupTitle);
        betGroupViews.add(view);

        view2.setup(inDisOrdineData, getContext().getString(R.string.virtual_in_disordine_label), getContext().getString(R.string.virtual_quote_basse_label), getContext().getString(R.string.virtual_quote_alte_label), listener, showGroupTitle);
        betGroupViews.add(view2);

        addView(view);
        addView(view2);
    }

    /**
     * Adds to any groups already present. For a list of five groups, only indexes 0 and 1 become
     * views.
     */
    public void setupForVincenteBetGame(List<VirtualBetGroup> oddGroup, WeakReference<VirtualNativeOutcomeManager> betEventListener) {
        if (oddGroup == null || oddGroup.size() == 0) {
            return;
        }
        for (int i = 0; i < oddGroup.size(); i++) {
            VirtualBetGroup vbg = oddGroup.get(i);
            if (i <= 1) {
                populateVincenteExpandableOddList(vbg, betEventListener);
            } else {
                break;
            }
        }
    }

    private void populateVincenteExpandableOddList(VirtualBetGroup group, WeakReference<VirtualNativeOutcomeManager> betEventListener) {
        VirtualBetGroupView groupView = new VirtualBetGroupView(getContext());
        // The bet description becomes the low-odds section title and the header is hidden. The
        // group must still be an ExtendedVirtualBetGroup, because VirtualBetGroupView.setup casts
        // it.
        groupView.setup(group, null, group.getBetDescription(), null, betEventListener, false);
        betGroupViews.add(groupView);
        addView(groupView);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    public void internalMeasure() {
        for (VirtualBetGroupView view : betGroupViews) {
            view.invalidateViews();
        }
    }

    public void refresh() {
        for (VirtualBetGroupView vbgv : betGroupViews) {
            vbgv.refreshOddsStatus();
        }
    }

    /**
     * Drops each group's listener and button references, then empties this view so that setup can
     * refill it.
     */
    public void release() {
        for (VirtualBetGroupView vbgv : betGroupViews) {
            vbgv.release();
        }
        betGroupViews.clear();
        removeAllViews();
    }
}
