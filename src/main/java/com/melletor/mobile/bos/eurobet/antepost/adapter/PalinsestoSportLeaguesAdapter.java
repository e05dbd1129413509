/*
 * Turns a sport's program sections into one expandable list and keeps each nation's open or closed
 * state across reloads. update flattens the sections through SportLeagueFilter.doFilter into a
 * list of Header, Nation and League objects, each one a top-level group. Only a Nation has
 * children, which are its leagues; headers and top-level leagues are single rows. Open state lives
 * in PalinsestoManager, keyed by sport code, filter type and nation name: the expand and collapse
 * callbacks write it, and getGroupView reads it back and forces the list to match. A tap on any
 * league row sends a "league" PropertyChangeEvent carrying a LeagueSelected to the listener given
 * at construction.
 */
package com.melletor.mobile.bos.eurobet.antepost.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletor.mgp.bpt.dto.League;
import com.melletor.mgp.bpt.dto.program.AbstractProgramSection;
import com.melletor.mgp.bpt.dto.program.Nation;
import com.melletor.mgp.bpt.dto.program.ProgramSectionByLeague;
import com.melletor.mgp.bpt.dto.program.ProgramSectionByLeagueNoGroup;
import com.melletor.mgp.bpt.dto.program.ProgramSectionByNation;
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckForNull;

public class PalinsestoSportLeaguesAdapter extends BaseExpandableListAdapter
        implements ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {

    /**
     * Three group view types, so the list keeps a separate recycle pool for each; getGroupType
     * must return values from 0 to GROUP_TYPE_COUNT - 1.
     */
    private static final int GROUP_TYPE_COUNT = 3;
    private static final int TYPE_CANNOT_BE_EXPANDED = 0;
    private static final int TYPE_CAN_BE_EXPANDED = 1;
    private static final int TYPE_HEADER = 2;

    /**
     * Property name on the events from onLeagueItemClick, so the listener can tell them apart from
     * other property changes.
     */
    public static final String PROPERTY_NAME_LEAGUE = "league";
    /**
     * Flattened rows from SportLeagueFilter; null until the first update with non-null sections,
     * and only getGroupCount checks for that.
     */
    private List<Object> mList;
    private LayoutInflater mInflater;
    /**
     * The sport code and the filter type from the last update; together with the nation name they
     * form the key for the stored open state.
     */
    private int mSportCode;
    private int mFilterType;
    /**
     * Side padding in pixels, read once here and applied to both nation rows and child rows.
     */
    private int mHorizontalPadding;
    /**
     * May be null, in which case league taps are ignored.
     */
    private PropertyChangeListener mPropertyChangeListener;

    public PalinsestoSportLeaguesAdapter(Context context, PropertyChangeListener propertyChangeListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mPropertyChangeListener = propertyChangeListener;
        mHorizontalPadding = context.getResources().getDimensionPixelOffset(R.dimen.palinsesto_sportleagues_side_margin);
    }

    /**
     * A null argument is ignored and leaves the previous rows and codes in place; otherwise the
     * rows are rebuilt and the list redraws.
     */
    public void update(List<AbstractProgramSection> programSections, int sportCode, int filterType) {
        if (programSections == null) return;
        this.mList = SportLeagueFilter.doFilter(programSections);
        this.mSportCode = sportCode;
        this.mFilterType = filterType;
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child taps are handled by the click listener set on each row in getChildView, not
        // through selection.
        return false;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // All ids are 0; hasStableIds returning false tells the list not to rely on them.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getGroupTypeCount() {
        return GROUP_TYPE_COUNT;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // The type comes from the row's class alone: League is a plain row, Nation can expand,
        // Header is a section title.
        Object group = mList.get(groupPosition);

        if (isTypeCannotBeExpanded(group))
            return TYPE_CANNOT_BE_EXPANDED;
        else if (isTypeCanBeExpanded(group))
            return TYPE_CAN_BE_EXPANDED;
        else if (isTypeHeader(group))
            return TYPE_HEADER;

        // Any other object falls back to the base class's type.
        return super.getGroupType(groupPosition);
    }

    private boolean isTypeHeader(Object group) {
        return group instanceof Header;
    }

    private boolean isTypeCanBeExpanded(Object group) {
        return group instanceof Nation;
    }

    private boolean isTypeCannotBeExpanded(Object group) {
        return group instanceof League;
    }

    @Override
    public int getGroupCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only nations have children; a nation holding 3 leagues reports 3, and headers and
        // top-level leagues report 0.
        int count = 0;
        Object child = mList.get(groupPosition);
        if (isTypeCanBeExpanded(child)) {
            count = ((Nation) child).getLeagueList().size();
        }
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Non-nation groups have no children, so this returns null.
        Object child = null;
        Object group = getGroup(groupPosition);
        if (isTypeCanBeExpanded(group)) {
            child = ((Nation) group).getLeagueList().get(childPosition);
        }
        return child;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, @CheckForNull View convertView, final ViewGroup parent) {
        final Object group = getGroup(groupPosition);

        // A recycled view whose tag is not a group holder (for example a child row) is dropped so
        // that a group layout is inflated.
        if (convertView == null || !(convertView.getTag() instanceof ViewGroupHolder)) {
            convertView = null;
        }

        ViewGroupHolder holder;
        if (convertView == null) {
            holder = new ViewGroupHolder();

            // Each type inflates its own layout and fills only the holder fields it binds; the
            // other fields stay null.
            switch (getGroupType(groupPosition)) {
                case TYPE_HEADER:
                    convertView = mInflater.inflate(R.layout.palinsesto_header_row_layout, parent, false);
                    holder.label = convertView.findViewById(R.id.tv_palinsesto_header);
                    convertView.setTag(holder);
                    break;
                case TYPE_CAN_BE_EXPANDED:
                    convertView = mInflater.inflate(R.layout.palinsesto_nation_row_layout, parent, false);
                    holder.label = convertView.findViewById(R.id.tv_palinsesto_nation);
                    holder.groupIndicator = convertView.findViewById(R.id.pl_home_group_indicator);
                    holder.plHomeNationContainer = convertView.findViewById(R.id.plHomeNationContainer);
                    holder.parent = (ViewGroup) convertView.findViewById(R.id.palinsesto_nation_parent);
                    convertView.setTag(holder);
                    break;
                case TYPE_CANNOT_BE_EXPANDED:
                    convertView = mInflater.inflate(R.layout.palinsesto_league_front_row_layout, parent, false);
                    holder.label = convertView.findViewById(R.id.palinsesto_league_name);
                    holder.number = convertView.findViewById(R.id.palinsesto_league_number);
                    holder.promo = convertView.findViewById(R.id.league_promo);
                    holder.promoCount = convertView.findViewById(R.id.league_promo_count_activated);
                    convertView.setTag(holder);
                    break;
            }
        } else {
            holder = (ViewGroupHolder) convertView.getTag();
        }

        switch (getGroupType(groupPosition)) {
            case TYPE_HEADER:
                String headerText = ((Header) group).getText();
                // Header text is upper-cased when present; a null text is passed to setText as is.
                if (headerText != null) headerText = headerText.toUpperCase();
                holder.label.setText(headerText);
                break;
            case TYPE_CAN_BE_EXPANDED:
                final Nation nation = (Nation) group;
                holder.label.setText(nation.getNationName());
                // The stored state, not the list's own state, decides how the nation is drawn.
                boolean isNationOpen = PalinsestoManager.getInstance().isNationOpen(mSportCode, mFilterType, nation.getNationName());
                // The cast requires this adapter to be attached to an ExpandableListView.
                final ExpandableListView lv = (ExpandableListView) parent;
                // Expanding or collapsing here brings the list in line with the stored state after
                // a reload; when the state actually changes, the list calls onGroupExpand or
                // onGroupCollapse, which store the same value again.
                if (isNationOpen) {
                    lv.expandGroup(groupPosition);
                    // Open: up arrow, a background rounded only on top, and no bottom padding, so
                    // the first child sits directly below.
                    holder.groupIndicator.setImageResource(R.drawable.pal_arrow_up);
                    holder.plHomeNationContainer.setBackground(holder.plHomeNationContainer.getContext().getDrawable(R.drawable.palinsensto_top_round_bg));
                    holder.parent.setPadding(mHorizontalPadding, 0, mHorizontalPadding, 0);
                } else {
                    lv.collapseGroup(groupPosition);
                    // Closed: down arrow, a fully rounded background, and bottom padding equal to
                    // the divider height, so the next row is spaced apart.
                    holder.groupIndicator.setImageResource(R.drawable.pal_arrow_down);
                    holder.plHomeNationContainer.setBackground(holder.plHomeNationContainer.getContext().getDrawable(R.drawable.palinsesto_round_bg));
                    holder.parent.setPadding(mHorizontalPadding, 0, mHorizontalPadding,
                            holder.parent.getResources().getDimensionPixelOffset(R.dimen.palinsesto_home_divider_height));
                }
                break;
            case TYPE_CANNOT_BE_EXPANDED:
                final League league = (League) group;
                holder.label.setText(league.getLeagueDescription().toUpperCase());
                holder.number.setText(Integer.toString(league.getEventsNumber()));
                if (convertView != null) {
                    // The listener is set again on every bind because a recycled row may now show
                    // a different league.
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onLeagueItemClick(league.getLeagueCode(), league.getLeagueDescription(), league.getNationName());
                        }
                    });

                    // the last league before a header (or at the end of the list) gets the closing background
                    if ((getGroupCount() - 1) != groupPosition
                            && ((getGroupCount() - 1) <= groupPosition || getGroupType(groupPosition + 1) != TYPE_HEADER)) {
                        convertView.setBackgroundResource(R.drawable.home_antepost_expandable_item_bkg);
                    } else {
                        convertView.setBackgroundResource(R.drawable.home_antepost_league_last_item_bkg);
                    }
                }

                // The badge is shown only for a count above zero; otherwise it stays INVISIBLE, so
                // the row keeps its layout space.
                int count = getPromoCount(league);
                if (count > 0) {
                    holder.promo.setVisibility(View.VISIBLE);
                    holder.promoCount.setText("" + count);
                } else {
                    holder.promo.setVisibility(View.INVISIBLE);
                }

                break;
        }

        return convertView;
    }

    /**
     * Counts promotions for a league. With a signed-in user it counts the user's promos whose id
     * is in the league's promo list: with list [10, 11] and user promos 11 and 12, the result is
     * 1. With no signed-in user it returns the list size, here 2. A null list gives 0.
     */
    private int getPromoCount(League league) {
        int startingNumber = 0;
        List<Integer> promoChildList = league.getPromoChildList();
        if (promoChildList != null) {
            if (AuthenticationManager.getInstance().isAuthenticated()) {
                List<ResponsePromo> responsePromo = AuthenticationManager.getInstance().getResponsePromo();
                if (responsePromo != null) {
                    for (ResponsePromo rp : responsePromo) {
                        // Each user promo is tested on its own, so a repeated id in the user's
                        // promos is counted each time it appears.
                        if (promoChildList.contains(rp.getPromoId())) {
                            startingNumber++;
                        }
                    }
                }
            } else {
                startingNumber = promoChildList.size();
            }
        }
        return startingNumber;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The cast assumes the group at this position is a Nation; getChild returns null for any
        // other group.
        final League league = (League) getChild(groupPosition, childPosition);
        // A recycled view tagged as a group row cannot be reused here, so a child layout is
        // inflated instead.
        if (convertView == null || !(convertView.getTag() instanceof ViewChildHolder)) {
            convertView = null;
        }

        ViewChildHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.palinsesto_league_deep_row_layout, parent, false);
            holder = new ViewChildHolder();
            holder.container = convertView.findViewById(R.id.palinsesto_deep_row_container);
            holder.parent = convertView.findViewById(R.id.palinsesto_league_parent);
            holder.label = convertView.findViewById(R.id.palinsesto_league_name);
            holder.number = convertView.findViewById(R.id.palinsesto_league_number);
            holder.promo = convertView.findViewById(R.id.league_promo);
            holder.promoCount = convertView.findViewById(R.id.league_promo_count_activated);
            convertView.setTag(holder);
        } else {
            holder = (ViewChildHolder) convertView.getTag();
        }

        int count = getPromoCount(league);
        if (count > 0) {
            holder.promo.setVisibility(View.VISIBLE);
            holder.promoCount.setText("" + count);
        } else {
            holder.promo.setVisibility(View.INVISIBLE);
        }
        holder.label.setText(league.getLeagueDescription().toUpperCase());
        holder.number.setText(Integer.toString(league.getEventsNumber()));

        // Four backgrounds follow position: an only child, a last child, a first child, and a
        // middle child. With three leagues, positions 0, 1 and 2 get first, middle and last.
        if (isLastChild) {
            if (childPosition == 0) {
                holder.container.setBackground(holder.container.getContext().getDrawable(R.drawable.palinsesto_bottom_round_only_child_bg));
            } else {
                holder.container.setBackground(holder.container.getContext().getDrawable(R.drawable.palinsesto_bottom_round_bg));
            }
            // Only the last child gets the divider-height bottom padding, matching the spacing of
            // a closed nation row.
            holder.parent.setPadding(mHorizontalPadding, 0, mHorizontalPadding,
                    holder.parent.getResources().getDimensionPixelOffset(R.dimen.palinsesto_home_divider_height));
        } else {
            if (childPosition == 0) {
                holder.container.setBackground(holder.container.getContext().getDrawable(R.drawable.palinsesto_sides_first_child_bg));
            } else {
                holder.container.setBackground(holder.container.getContext().getDrawable(R.drawable.palinsesto_sides_bg));
            }
            holder.parent.setPadding(mHorizontalPadding, 0, mHorizontalPadding, 0);
        }

        // Elevation of 4 dp, converted to pixels for the container's own context on each bind.
        holder.container.setElevation(Util.convertDpToPixel(4, holder.container.getContext()));

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLeagueItemClick(league.getLeagueCode(), league.getLeagueDescription(), league.getNationName());
            }
        });

        return convertView;
    }

    /**
     * Builds the event with this adapter as the source, a null old value and a LeagueSelected as
     * the new value; nothing happens without a listener.
     */
    private void onLeagueItemClick(int leagueCode, String leagueDescription, String nationDescription) {
        if (mPropertyChangeListener == null) return;
        PalinsestoManager.LeagueSelected leagueSelected = new PalinsestoManager.LeagueSelected(leagueCode, leagueDescription, nationDescription);
        mPropertyChangeListener.propertyChange(new PropertyChangeEvent(this, PROPERTY_NAME_LEAGUE, null, leagueSelected));
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        Object group = getGroup(groupPosition);
        if (getGroupType(groupPosition) == TYPE_CAN_BE_EXPANDED) {
            Nation nation = (Nation) group;
            PalinsestoManager.getInstance().setNationOpen(mSportCode, mFilterType, nation.getNationName());
        }
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        // Clears the stored open state for the nation, so the next bind draws it closed.
        Object group = getGroup(groupPosition);
        if (getGroupType(groupPosition) == TYPE_CAN_BE_EXPANDED) {
            Nation nation = (Nation) group;
            PalinsestoManager.getInstance().setNationClosed(mSportCode, mFilterType, nation.getNationName());
        }
    }


    /**
     * A single holder shape for all three group layouts; each layout fills only some of the
     * fields.
     */
    private static class ViewGroupHolder {
        TextView label;
        TextView number;
        ImageView groupIndicator;
        ViewGroup plHomeNationContainer;
        ViewGroup parent;
        View promo;
        TextView promoCount;
    }

    /**
     * Views of the deep league row, found once at inflation and reused on every rebind.
     */
    private static class ViewChildHolder {
        View container;
        View parent;
        TextView label;
        TextView number;
        View promo;
        TextView promoCount;
    }


    /**
     * A section title row placed before each grouped section by SportLeagueFilter; its text may be
     * null.
     */
    public static class Header {
        private String text;

        public Header(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }


    /**
     * Flattens program sections into the row list that the adapter shows, in order.
     */
    public static class SportLeagueFilter {

        /**
         * Section type codes read from getSectionType; any other code makes the section skip.
         */
        private static final int APS_BY_LEAGUE_WITH_GROUP = 1;
        private static final int APS_BY_NATION = 2;
        private static final int APS_BY_LEAGUE_WITHOUT_GROUP = 3;

        public static List<Object> doFilter(List<AbstractProgramSection> abstractProgramSection) {
            List<Object> programSections = new ArrayList<>();

            // Order is kept. For example, a grouped-by-league section "A" with leagues L1 and L2,
            // then a by-nation section "B" with nation N1, then an ungrouped section with L3 gives
            // [Header A, L1, L2, Header B, N1, L3]. Null sections are skipped.
            for (AbstractProgramSection apb : abstractProgramSection) {
                if (apb == null) continue;
                int type = apb.getSectionType();

                if (!checkValidity(type)) continue;

                switch (type) {
                    case APS_BY_LEAGUE_WITH_GROUP:
                        // Each cast relies on the type code matching the section's subclass.
                        ProgramSectionByLeague pslwg = (ProgramSectionByLeague) apb;
                        programSections.add(new Header(pslwg.getSectionDescription()));
                        programSections.addAll(pslwg.getLeagueList());
                        break;
                    case APS_BY_NATION:
                        ProgramSectionByNation psbn = (ProgramSectionByNation) apb;
                        programSections.add(new Header(psbn.getSectionDescription()));
                        programSections.addAll(psbn.getNationList());
                        break;
                    case APS_BY_LEAGUE_WITHOUT_GROUP:
                        // Ungrouped sections add no header, so their leagues run straight on from
                        // the rows of the previous section.
                        ProgramSectionByLeagueNoGroup pslwog = (ProgramSectionByLeagueNoGroup) apb;
                        programSections.addAll(pslwog.getLeagueList());
                        break;
                }


            }
            return programSections;
        }

        private static boolean checkValidity(int type) {
            // Only codes 1, 2 and 3 pass; any other code is skipped before the switch.
            if (type == APS_BY_LEAGUE_WITH_GROUP
                    || type == APS_BY_NATION
                    || type == APS_BY_LEAGUE_WITHOUT_GROUP) {
                return true;
            }

            return false;
        }
    }
}
