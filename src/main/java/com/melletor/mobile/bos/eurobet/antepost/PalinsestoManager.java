/*
 * Holds the shared selection and display state of the schedule screens in a lazily created
 * singleton. This state covers the view mode, the league or event grouping, the selected sport,
 * league, group, event, player and category, the promo ids per league and per event, the
 * sport-today flag, and which nations are expanded for each sport in each grouping. Screens read
 * and write this state through plain getters and setters, but setLeagueSelected also drops the
 * selected event. prepareForOutsideCall wipes the selection and promo data, marks the load as
 * coming from outside and then applies the values passed in. Open nations are stored as trimmed,
 * lowercase names and are cleared only by resetOpenNation.
 */
package com.melletor.mobile.bos.eurobet.antepost;

import android.util.Log;
import android.util.SparseArray;

import com.melletor.mgp.bpt.dto.League;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PalinsestoManager {

    /**
     * The VIEW_MASTER_SPORT_LEAGUES and VIEW_LEAGUE_EVENT values are meant for mViewMode. The
     * VIEW_TYPE_* values below are meant for viewLeagueEventType, and they also choose which
     * open-nation map the nation methods use.
     */
    public static final int VIEW_MASTER_SPORT_LEAGUES = 1;
    public static final int VIEW_LEAGUE_EVENT = 2;

    public static final int VIEW_TYPE_BY_LEAGUE = 0;
    public static final int VIEW_TYPE_BY_EVENT = 1;


    private static PalinsestoManager instance;
    private int mViewMode = VIEW_MASTER_SPORT_LEAGUES;

    private int viewLeagueEventType;
    private int filterTypeId;
    private SportSelected sportSelected;
    private LeagueSelected leagueSelected;
    private BigInteger groupCodeSelected;
    private EventSelected eventSelected;
    public boolean leagueChangeAvailable = true;

    private boolean loadFromOutside;
    /**
     * Maps a sport code to the set of normalized nation names expanded in the by-league grouping.
     * mOggiOpenNations holds the same for the by-event grouping.
     */
    private SparseArray<Set<String>> mTuttiOpenNations = new SparseArray<>();
    private SparseArray<Set<String>> mOggiOpenNations = new SparseArray<>();

    /**
     * Creates the instance on first use and returns it on every later call. After destroy() the
     * next call builds a new instance with default state. The constructor is public, so an object
     * made with new has its own separate state.
     */
    public static PalinsestoManager getInstance() {
        if (instance == null) {
            instance = new PalinsestoManager();
        }
        return instance;
    }

    public PalinsestoManager() {
        super();
        viewLeagueEventType = VIEW_TYPE_BY_LEAGUE;
    }

    public static void destroy() {
        instance = null;
    }

    public int getViewMode() {
        return mViewMode;
    }

    public int getViewLeagueEventType() {
        return viewLeagueEventType;
    }

    public int getFilterTypeId() {
        return filterTypeId;
    }

    public SportSelected getSportSelected() {
        return sportSelected;
    }

    public LeagueSelected getLeagueSelected() {
        return leagueSelected;
    }

    public EventSelected getEventSelected() {
        return eventSelected;
    }

    public void setViewMode(int viewMode) {
        mViewMode = viewMode;
    }

    public void setViewLeagueEventType(int viewLeagueEventType) {
        this.viewLeagueEventType = viewLeagueEventType;
    }

    public void setFilterTypeId(int filterTypeId) {
        this.filterTypeId = filterTypeId;
    }

    public void setSportSelected(SportSelected sportSelected) {
        this.sportSelected = sportSelected;
    }

    public void setLeagueSelected(LeagueSelected leagueSelected) {
        this.leagueSelected = leagueSelected;
        // A selected event only makes sense inside its league, so changing the league clears the
        // event. setEventSelected must therefore be called after this method.
        this.eventSelected = null;
    }


    private boolean isSportTodayEnabled = false;
    /**
     * -1 means no sport is enabled for today. enableSportToday and disableSportToday keep this
     * field and the flag in step.
     */
    private long sportCodeToday = -1;

    private String playerName;
    /**
     * -1 means no category is selected. resetData and resetPlayerCall both restore this value.
     */
    private int categorySelectedId = -1;


    public boolean isSportTodayEnabled() {
        return isSportTodayEnabled;
    }

    public BigInteger getGroupCodeSelected() {
        return groupCodeSelected;
    }

    public void setGroupCodeSelected(BigInteger groupCodeSelected) {
        this.groupCodeSelected = groupCodeSelected;
    }

    public void setEventSelected(EventSelected eventSelected) {
        this.eventSelected = eventSelected;
    }

    public boolean isLoadFromOutside() {
        return loadFromOutside;
    }

    public void setLoadFromOutside(boolean loadFromOutside) {
        this.loadFromOutside = loadFromOutside;
    }

    public void prepareForOutsideCall(SportSelected sportSelected, LeagueSelected leagueSelected, EventSelected eventSelected, int viewType) {

        Log.d("PALINSESTOMANAGER"
                , "prepareForOutsideCall(), sportSelected = " + sportSelected
                        + "\nleagueSelected = " + leagueSelected
                        + "\neventSelected = " + eventSelected);
        // The reset runs first so that every argument passed as null stays cleared. View mode,
        // grouping, filter type, open nations and the sport-today state are not touched by
        // resetData, so they carry over.
        resetData();
        setLoadFromOutside(true);
        // Only viewType 1 turns the promo dialog on. Any other value leaves it false, as resetData
        // just cleared it, and the three-argument overload passes 0.
        if (viewType == 1) {
            this.setShowPromoDialog(true);
        }

        if (sportSelected != null) {
            setSportSelected(sportSelected);
        }

        if (leagueSelected != null) {
            setLeagueSelected(leagueSelected);
        }

        // The event is applied last because setLeagueSelected clears eventSelected. Applying it
        // before the league would lose it.
        if (eventSelected != null) {
            setEventSelected(eventSelected);
        }
    }

    public void prepareForOutsideCall(SportSelected sportSelected, LeagueSelected leagueSelected, EventSelected eventSelected) {
        prepareForOutsideCall(sportSelected, leagueSelected, eventSelected, 0);
    }

    public void playerSelected(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerName() {
        return this.playerName;
    }

    /**
     * Returns false when the nation fails Util.isNotNullAndNotEmpty, when viewType is neither
     * grouping, or when the sport has no set yet. For example, after setNationOpen(1,
     * VIEW_TYPE_BY_LEAGUE, "Italia"), the call isNationOpen(1, VIEW_TYPE_BY_LEAGUE, " ITALIA ") is
     * true, but the same call with VIEW_TYPE_BY_EVENT is false.
     */
    public boolean isNationOpen(int sport, int viewType, String nation) {
        if (!Util.isNotNullAndNotEmpty(nation))
            return false;
        nation = sanitizeNationName(nation);
        Set<String> nations = null;
        switch (viewType) {
            case PalinsestoManager.VIEW_TYPE_BY_LEAGUE:
                nations = mTuttiOpenNations.get(sport);
                break;
            case PalinsestoManager.VIEW_TYPE_BY_EVENT:
                nations = mOggiOpenNations.get(sport);
                break;

            default:
                return false;
        }
        return nations != null && nations.contains(nation);
    }

    public void resetOpenNation() {
        mTuttiOpenNations.clear();
        mOggiOpenNations.clear();
    }

    public void enableSportToday(long sportCode) {
        isSportTodayEnabled = true;
        sportCodeToday = sportCode;
    }

    public void disableSportToday() {
        isSportTodayEnabled = false;
        sportCodeToday = -1;
    }

    public long getSportCodeToday() {
        return sportCodeToday;
    }

    public void setNationClosed(int sport, int viewType, String nation) {
        if (!Util.isNotNullAndNotEmpty(nation))
            return;
        nation = sanitizeNationName(nation);
        Set<String> nations = null;
        switch (viewType) {
            case PalinsestoManager.VIEW_TYPE_BY_LEAGUE:
                nations = mTuttiOpenNations.get(sport);
                break;
            case PalinsestoManager.VIEW_TYPE_BY_EVENT:
                nations = mOggiOpenNations.get(sport);
                break;

            default:
                return;
        }

        // Closing a nation for a sport that has no set is a no-op, and no set is created.
        if (nations != null) {
            nations.remove(nation);
        }
    }

    public void setNationOpen(int sport, int viewType, String nation) {
        if (!Util.isNotNullAndNotEmpty(nation))
            return;
        nation = sanitizeNationName(nation);
        Set<String> nations = null;
        switch (viewType) {
            case PalinsestoManager.VIEW_TYPE_BY_LEAGUE:
                nations = mTuttiOpenNations.get(sport);
                // Sets are created lazily, the first time any nation is opened for a sport in a
                // grouping.
                if (nations == null) {
                    nations = new HashSet<>();
                    mTuttiOpenNations.put(sport, nations);
                }
                break;
            case PalinsestoManager.VIEW_TYPE_BY_EVENT:
                nations = mOggiOpenNations.get(sport);
                if (nations == null) {
                    nations = new HashSet<>();
                    mOggiOpenNations.put(sport, nations);
                }
                break;
            default:
                return;
        }
        if (nations != null) {
            nations.add(nation);
        }
    }

    private String sanitizeNationName(String nation) {
        if (nation == null) {
            return null;
        }
        // Makes lookups ignore case and surrounding spaces, so " Italia " and "italia" are stored
        // and matched as the same key.
        return nation.trim().toLowerCase();
    }

    private boolean showPromoDialog;

    public boolean isShowPromoDialog() {
        return showPromoDialog;
    }

    public void setShowPromoDialog(boolean showPromoDialog) {
        this.showPromoDialog = showPromoDialog;
    }

    /**
     * Clears the selection, promo, player and category state used by prepareForOutsideCall. It
     * leaves the view mode, grouping, filter type, open nations and sport-today state as they are.
     */
    private void resetData() {
        sportSelected = null;
        leagueSelected = null;
        groupCodeSelected = null;
        eventSelected = null;
        loadFromOutside = false;
        leaguesPromo = null;
        eventPromoId = null;
        showPromoDialog = false;
        playerName = null;
        categorySelectedId = -1;
    }

    public void resetPlayerCall() {
        categorySelectedId = -1;
        playerName = null;
    }

    /**
     * Base type for a selected item, identified by its code and description.
     */
    public static abstract class Selected {
        public Integer code;
        public String description;

        public Selected(Integer code, String description) {
            this.code = code;
            this.description = description;
        }

        @Override
        public String toString() {
            return "Selected{" +
                    "code=" + code +
                    ", description='" + description + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Compares exact runtime classes, so a SportSelected and a LeagueSelected with the
            // same code and description are not equal. The nation name of a LeagueSelected is not
            // part of equality.
            if (o == null || getClass() != o.getClass()) return false;

            Selected selected = (Selected) o;

            if (code != null ? !code.equals(selected.code) : selected.code != null) return false;
            return description != null ? description.equals(selected.description) : selected.description == null;

        }

        @Override
        public int hashCode() {
            // Consistent with equals because it is built from the same two fields. For example,
            // code 5 with a null description gives 31 * 5 + 0 = 155.
            int result = code != null ? code.hashCode() : 0;
            result = 31 * result + (description != null ? description.hashCode() : 0);
            return result;
        }
    }


    public static class SportSelected extends Selected {
        public SportSelected(Integer code, String description) {
            super(code, description);
        }

        public void setDescription(String description) {
            super.description = description;
        }

        @Override
        public String toString() {
            return super.toString() + "::SportSelected{}";
        }

    }

    public static class LeagueSelected extends Selected {
        private String nationName;

        public LeagueSelected(Integer code, String description, String nationName) {
            super(code, description);
            // A null nation is stored as the placeholder "-", which isNationEmpty treats as empty.
            this.nationName = nationName == null ? "-" : nationName;
        }

        public String getNationName() {
            return nationName;
        }

        public boolean isNationEmpty() {
            return nationName == null || nationName.equals("-");
        }

        /**
         * Stores the value as given, without the "-" substitution, and returns the new value.
         */
        public String setNationName(String nationName) {
            return this.nationName = nationName;
        }

        @Override
        public String toString() {
            return super.toString() + "::SportSelected{}";
        }
    }

    private SparseArray<List<Integer>> leaguesPromo;

    public static class EventSelected {
        public Integer programCode;
        public Integer eventCode;

        public EventSelected(Integer programCode, Integer eventCode) {
            this.programCode = programCode;
            this.eventCode = eventCode;
        }

        @Override
        public String toString() {
            return "EventSelected{" +
                    "eventCode=" + eventCode +
                    ", programCode=" + programCode +
                    '}';
        }
    }

    private List<Integer> eventPromoId;

    public void setEventPromoId(List<Integer> mEventPromoId) {
        this.eventPromoId = mEventPromoId;
    }

    /**
     * Merges into any map saved earlier instead of replacing it. Only resetData discards the map.
     */
    public void saveLeaguePromos(List<League> leagues) {
        if (leaguesPromo == null)
            leaguesPromo = new SparseArray<>();

        for (League league : leagues) {
            // A league without promo ids is skipped, so an entry saved for it earlier stays in
            // place.
            if (league.getPromoIds() == null)
                continue;
            leaguesPromo.put(league.getLeagueCode(), league.getPromoIds());
        }
    }

    /**
     * Returns null when no promos were ever saved or when the league has no entry.
     */
    public List<Integer> getLeaguePromoId(Integer leagueCode) {
        if (leaguesPromo != null)
            return leaguesPromo.get(leagueCode);

        return null;
    }


    public List<Integer> getEventPromoId() {
        return eventPromoId;
    }

    public void setCategorySelectedId(int categoryId) {
        this.categorySelectedId = categoryId;
    }

    public int getCategorySelectedId() {
        return categorySelectedId;
    }
}
