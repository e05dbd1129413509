/*
 * Renders one bet group as a header with an expand toggle and two sections of tappable odd
 * buttons. setup fills the sections from the group's worst and best odd lists. When both are
 * empty, it instead fills the first section from the first odd group's plain list. Each button
 * carries its odd as a tag, flips its own selected state on tap and reports the odd to the weak
 * listener. refreshOddsStatus later resets every button from the listener's answer, and release
 * drops the buttons and the listener.
 */
package com.library.virtual.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.library.virtual.R;
import com.library.virtual.databinding.VirtualBetGroupLayoutBinding;
import com.library.virtual.dto.ExtendedVirtualBetGroup;
import com.library.virtual.dto.RaceVirtualOdd;
import com.library.virtual.interfaces.VirtualNativeOutcomeManager;
import com.library.virtual.util.VirtualUtils;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOddGroup;
import com.melletor.mgp.util.StringUtils;
import com.melletor.nef.number.NumberConverter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VirtualBetGroupView extends LinearLayout {

    /**
     * Every odd button created since the last setup or release, so refreshOddsStatus can walk them
     * without searching both containers.
     */
    private List<View> viewList = new ArrayList<>();

    private WeakReference<VirtualNativeOutcomeManager> betEventListener;

    private AsyncLayoutInflater asyncLayoutInflater;

    VirtualBetGroupLayoutBinding binding;

    /**
     * Pixel width of each odd button unless it is stretched to match its parent; computed once per
     * view from the screen width.
     */
    private int singleButtonWidth;

    public VirtualBetGroupView(Context context) {
        super(context);
        init();
    }

    public VirtualBetGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VirtualBetGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VirtualBetGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflated and attached to this view, so the header, the expandable area and both odds
        // sections exist before any setup call.
        binding = VirtualBetGroupLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);

        asyncLayoutInflater = new AsyncLayoutInflater(getContext());

        // three odd buttons per row, after subtracting the horizontal margins
        singleButtonWidth = (int) (((long) VirtualUtils.getScreenWidth(getContext()) - VirtualUtils.convertDpToPixel(70, getContext())) / 3L);

        binding.HeaderContainer.expandedIndicator.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the expanded state read after toggling: an expanded list
                // gets the open arrow, a collapsed one the close arrow.
                binding.expandableOddslayout.toggle(false);
                if (binding.expandableOddslayout.isExpanded()) {
                    binding.HeaderContainer.expandedIndicator.setImageResource(R.drawable.virtual_arrow_list_open_android);
                } else {
                    binding.HeaderContainer.expandedIndicator.setImageResource(R.drawable.virtual_arrow_list_close_android);
                }
            }
        });
    }

    /**
     * A null group hides the whole view and leaves its earlier content untouched. Any other group
     * must be an ExtendedVirtualBetGroup, because it is cast below. Visibility is reset to visible
     * on each non-null call, since an earlier null call may have hidden the view.
     */
    public void setup(VirtualBetGroup virtualBetGroup, String title, String quotaBasseTitle, String quotaAlteTitle, final WeakReference<VirtualNativeOutcomeManager> betEventListener, final boolean showTitle) {
        if(virtualBetGroup == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        this.betEventListener = betEventListener;

        // Emptied here and refilled as buttons are created, so refreshOddsStatus only touches
        // buttons of the current group.
        viewList.clear();

        if (!showTitle) {
            binding.HeaderContainer.virtualBetGroupTitleContainer.setVisibility(View.GONE);
        } else {
            binding.HeaderContainer.headerTitle.setText(StringUtils.formatNullValue(title));
        }

        binding.oddsContainer.quoteAlteContainer.removeAllViews();
        binding.oddsContainer.quoteBasseContainer.removeAllViews();

        binding.oddsContainer.firstSectionTitle.setText(StringUtils.formatNullValue(quotaBasseTitle));
        binding.oddsContainer.secondSectionTitle.setText(StringUtils.formatNullValue(quotaAlteTitle));
        // Both titles and the second section are made visible before filling, because the branches
        // below may hide them and this view can be set up more than once.
        binding.oddsContainer.firstSectionTitle.setVisibility(VISIBLE);
        binding.oddsContainer.secondSectionTitle.setVisibility(VISIBLE);
        binding.oddsContainer.quoteAlteContainer.setVisibility(VISIBLE);

        ExtendedVirtualBetGroup extendedVirtualBetGroup = (ExtendedVirtualBetGroup) virtualBetGroup;

        // When worst or best odds exist, each non-empty list fills its own section. A null or
        // empty list only hides its section title.
        if (!extendedVirtualBetGroup.isBestAndWorstoddsEmpty()) {
            if (extendedVirtualBetGroup.getWorstOddList() != null && extendedVirtualBetGroup.getWorstOddList().size() != 0) {
                List<RaceVirtualOdd> worstOddList = extendedVirtualBetGroup.getWorstOddList();
                for (int i = 0; i < worstOddList.size(); i++) {
                    createOddView(binding.oddsContainer.quoteBasseContainer, worstOddList.get(i), false);
                }
            } else {
                binding.oddsContainer.firstSectionTitle.setVisibility(GONE);
            }
            if (extendedVirtualBetGroup.getBestOddList() != null && extendedVirtualBetGroup.getBestOddList().size() != 0) {
                List<RaceVirtualOdd> bestOddList = extendedVirtualBetGroup.getBestOddList();
                for (int i = 0; i < bestOddList.size(); i++) {
                    createOddView(binding.oddsContainer.quoteAlteContainer, bestOddList.get(i), false);
                }
            } else {
                binding.oddsContainer.secondSectionTitle.setVisibility(GONE);
            }
        } else {
            // With no worst or best odds, the second section is hidden and the first odd group's
            // odds all go into the first section.
            binding.oddsContainer.secondSectionTitle.setVisibility(GONE);
            binding.oddsContainer.quoteAlteContainer.setVisibility(GONE);
            binding.oddsContainer.firstSectionTitle.setText(StringUtils.formatNullValue(quotaBasseTitle));
            if (virtualBetGroup.getOddGroupList() != null && virtualBetGroup.getOddGroupList().size() != 0) {
                VirtualOddGroup virtualOddGroup = virtualBetGroup.getOddGroupList().get(0);
                List<VirtualOdd> oddList = virtualOddGroup.getOddList();
                if (oddList != null) {
                    // With more than four odds, each button gets singleButtonWidth. With one to
                    // four, each stretches to the parent; for example, five odds give five
                    // one-third-width buttons, while three odds give three MATCH_PARENT buttons.
                    boolean singleWidth = (oddList.size() > 4);
                    for (int i = 0; i < oddList.size(); i++) {
                        // Each element is cast to RaceVirtualOdd, so this list must hold only that
                        // subtype.
                        createOddView(binding.oddsContainer.quoteBasseContainer, (RaceVirtualOdd) oddList.get(i), !singleWidth);
                    }
                }
            }
        }
    }

    private void createOddView(ViewGroup parent, final RaceVirtualOdd raceVirtualOdd, boolean forceFullWidthForSingleChild) {
        // Inflated without attaching, so the ConstraintLayout params set below replace the
        // inflated ones before addView.
        final View commonOdd = LayoutInflater.from(getContext()).inflate(R.layout.virtual_low_hight_outcome_layout, parent, false);
        TextView virtualOdds = commonOdd.findViewById(R.id.virtualOdds);
        TextView outcomeDescription = commonOdd.findViewById(R.id.virtualOutcomeDescription);

        raceVirtualOdd.setOrderedAlreadyFormed(true);

        // The odd value must be non-null; its intValue is what gets formatted.
        virtualOdds.setText(NumberConverter.getInstance().formatAsDecimal(raceVirtualOdd.getOddValue().intValue()));
        outcomeDescription.setText(raceVirtualOdd.getOddDescription());
        // Keyed by the virtualOdds id so that refreshOddsStatus can read the odd back from the
        // button.
        commonOdd.setTag(R.id.virtualOdds, raceVirtualOdd);

        ConstraintLayout.LayoutParams childLp = new ConstraintLayout.LayoutParams(forceFullWidthForSingleChild ? ConstraintLayout.LayoutParams.MATCH_PARENT : singleButtonWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        commonOdd.setLayoutParams(childLp);

        commonOdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local toggle gives immediate feedback; the listener is only told which odd
                // was tapped. A null or cleared reference skips the call.
                commonOdd.setSelected(!commonOdd.isSelected());
                if (betEventListener != null && betEventListener.get() != null) {
                    betEventListener.get().onVirtualOddSelected(raceVirtualOdd);
                }
            }
        });
        parent.addView(commonOdd);
        viewList.add(commonOdd);
    }

    /**
     * Sets each button's selected state from the listener's isVirtualOddSelected, discarding local
     * toggles. It reads betEventListener directly, so it belongs before release.
     */
    public void refreshOddsStatus() {
        for (View v : viewList) {
            VirtualOdd tag = (VirtualOdd) v.getTag(R.id.virtualOdds);
            if (betEventListener.get() != null && betEventListener.get().isVirtualOddSelected(tag)) {
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
        }
    }

    /**
     * Only forgets the buttons and the listener. The inflated views stay attached, and taps on
     * them no longer reach a listener.
     */
    public void release() {
        viewList.clear();
        betEventListener = null;
    }

    /**
     * Only requests layout passes for both odds sections and the header; nothing is rebuilt or
     * measured here.
     */
    public void invalidateViews() {
        binding.oddsContainer.quoteAlteContainer.requestLayout();
        binding.oddsContainer.quoteBasseContainer.requestLayout();
        binding.HeaderContainer.virtualBetGroupTitleContainer.requestLayout();
    }
}
