/*
 * Turns a league's events, grouped by date, into one flat list of rows for a RecyclerView: a date
 * header, then each event's header, then the event's games, with an optional show-more row after
 * them. update stores the group, the date buckets and a filter type, then runs GameFilter. Its
 * performFiltering builds the row list, and publishResults swaps that list into itemList and
 * refreshes the view. getItemViewType maps each row model to a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it before the base class binds it too.
 * Tapping an event's detail button sends a PropertyChangeEvent named PROPERTY_NAME_EVENT to the
 * single registered listener.
 */
package com.melletor.mobile.bos.eurobet.antepost.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetia.android.sport.core.prematch.adapter.BaseAntepostGameAdapter;
import com.mibetia.android.sport.core.prematch.holder.NewAntepostGameHolder;
import com.mibetia.android.sport.core.prematch.model.BetModel;
import com.mibetia.android.sport.core.prematch.model.GameGroupContainer;
import com.mibetia.android.sport.core.prematch.model.GameGroupModel;
import com.mibetia.android.sport.core.prematch.model.LayoutModel;
import com.mibetia.android.sport.core.prematch.model.ShowMorePlayerModel;
import com.mibetia.android.sport.core.prematch.util.DropdownSubgameSelected;
import com.mibetia.android.sport.core.prematch.util.LayoutMarcatoriSubgameSelection;
import com.mibetia.android.sport.core.prematch.util.ShowQuickBet;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mobile.gvc.android.resources.util.TimeUtils;
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.GameGroup;
import com.melletor.mgp.bpt.dto.home.adapter.EventForHome;
import com.melletor.mgp.bpt.dto.program.EventsByDate;
import com.melletor.mgp.bpt.dto.program.Group;
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager;
import com.melletor.mobile.bos.eurobet.antepost.model.DataModel;
import com.melletor.mobile.bos.eurobet.antepost.model.EventModel;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.dialog.PromoLightDialog;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.mutable.MutableInt;

public class GamesByLeagueAdapter extends BaseAntepostGameAdapter implements Filterable {

    /**
     * Property name on the PropertyChangeEvent fired when an event's detail button is tapped, so
     * the listener can tell this event apart from others.
     */
    public static final String PROPERTY_NAME_EVENT = "event";

    /**
     * Types 0 and 1 are the date and event headers. Literals 2 and 3 stand for game rows with
     * layout type 200 and with any other layout type. Every other value goes to the base adapter.
     */
    private static final int VIEW_TYPE_EVENT_DATE = 0;
    private static final int VIEW_TYPE_EVENT = 1;
    /**
     * Only getViewTypeCount reads this value; onCreateViewHolder does not use it.
     */
    private static final int VIEW_TYPE_COUNT = 6;

    private final Context context;

    /**
     * Top padding added above every event header except the first one under each date. It is read
     * once in the constructor.
     */
    private final int rowDividerHeight;
    private PromoLightDialog.ApplyPromoInterface promoInterface;

    /**
     * A value of 1 keeps only the date buckets that match today; any other value keeps them all.
     */
    private int filterTypeId;

    private Group group;
    /**
     * update replaces a null list with an empty one, so GameFilter can loop over it without a null
     * check once update has run.
     */
    private List<EventsByDate> eventsByDateList;

    /**
     * getFilter creates this on first use and reuses it after that.
     */
    private GameFilter filter;

    /**
     * Only one listener is kept; while it is null, taps on the detail button do nothing.
     */
    private PropertyChangeListener propertyChangeListener = null;

    public GamesByLeagueAdapter(Context context, LayoutMarcatoriSubgameSelection subgameSelected, DropdownSubgameSelected dropdownSubgameSelection) {
        super(LayoutInflater.from(context), subgameSelected,  dropdownSubgameSelection);
        this.context = context;
        rowDividerHeight = context.getResources().getDimensionPixelOffset(R.dimen.palinsesto_same_date_divider_height);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType comes from getItemViewType. Types 2 and 3 inflate the same item layout, but
        // each passes its own layout type to the holder.
        switch (viewType) {
            case VIEW_TYPE_EVENT_DATE: {
                View view = layoutInflater.inflate(R.layout.palinsesto_date_header_layout, viewGroup, false);
                return new DataViewHolder(view);
            }
            case VIEW_TYPE_EVENT: {
                View view = layoutInflater.inflate(R.layout.palinsesto_event_header_layout, viewGroup, false);
                return new EventViewHolder(view);
            }
            case 2: {
                return new NewAntepostGameHolder(layoutInflater.inflate(R.layout.palinsesto_event_item, viewGroup, false), Game.LAYOUT_TYPE_200);
            }
            case 3: {
                return new NewAntepostGameHolder(layoutInflater.inflate(R.layout.palinsesto_event_item, viewGroup, false), Game.LAYOUT_TYPE_300);
            }
            default: {
                return super.onCreateViewHolder(viewGroup, viewType);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The switch uses the holder's view type. It and the model both come from the same
        // position through getItemViewType, so each cast matches the holder.
        LayoutModel item = (LayoutModel) getItem(position);
        switch (viewHolder.getItemViewType()) {
            case VIEW_TYPE_EVENT_DATE:
                populateEventDateView((DataViewHolder)viewHolder, (DataModel)item);
                break;
            case VIEW_TYPE_EVENT:
                populateEventView((EventViewHolder)viewHolder, (EventModel)item);
                break;
            case 2:
            case 3:
                populateGameView((NewAntepostGameHolder)viewHolder, (BetModel)item);
                break;
        }
        // The base bind runs for every row after the type-specific filling, including rows whose
        // type is handled only by the base class.
        super.onBindViewHolder(viewHolder, position);
    }


    private void populateGameView(@NonNull NewAntepostGameHolder viewHolder, @NonNull BetModel betModel) {
        viewHolder.setShowQuickBetListener(getShowQuickBetListener());

        // Every game row in this list is bound as not live, whatever flag the game data carried.
        betModel.getGame().setLive(false);

        formatGame(betModel, viewHolder);
    }

    private void populateEventView(@NonNull EventViewHolder eventViewHolder, @NonNull EventModel eventModel) {
        final Event event = eventModel.getEvent();
        eventViewHolder.eventDescription.setText(BosUtil.checkString(event.getEventDescription(), "").toUpperCase());
        // The position is the event's index inside its date bucket, set while filtering. With
        // events 0, 1 and 2 under one date, the top padding is 0, then rowDividerHeight, then
        // rowDividerHeight.
        if(eventModel.getPosition() == 0) {
            // Il primo EVENTO della lista non presenta il margine superiore.
            eventViewHolder.container.setBackgroundResource(R.drawable.palinsesto_inner_event_row_bkg);
            eventViewHolder.parent.setPadding( eventViewHolder.parent.getPaddingLeft(), 0, eventViewHolder.parent.getPaddingRight(), eventViewHolder.parent.getPaddingBottom());
        } else{
            eventViewHolder.container.setBackgroundResource(R.drawable.palinsesto_first_event_row_bkg);
            eventViewHolder.parent.setPadding( eventViewHolder.parent.getPaddingLeft(), rowDividerHeight, eventViewHolder.parent.getPaddingRight(), eventViewHolder.parent.getPaddingBottom());
        }
        final List<Integer> promoIds = event.getPromoIds();
        // A signed-in user gets the promo that BosUtil picks from the event's ids, with an icon
        // chosen by opt-in state. Otherwise the last id in the list is used, always with the
        // megaphone icon.
        if(AuthenticationManager.getInstance().isAuthenticated()) {
            final ResponsePromo promo = BosUtil.promoIdFromVisible(promoIds);
            if(promo != null) {
                if(promo.isOptin()) {
                    eventViewHolder.promoLight.setImageResource(R.drawable.calcio_oggi_check_promo_attiva);
                } else {
                    eventViewHolder.promoLight.setImageResource(R.drawable.calcio_oggi_ic_megafono);
                }
                eventViewHolder.promoLight.setOnClickListener(view -> {
                    PromoLightDialog.init(context, promo.getPromoId(), BosUtil.PROMOTYPE.league, promoInterface);
                    final HashMap<String, String> params = new HashMap<>();
                    params.put("promoId", Integer.toString(promo.getPromoId()));
                    Adobe.getInstance().trackAction("OpenPromoMatch", params);
                });
            } else {
                // Holders are recycled, so the icon and click listener must be cleared here;
                // otherwise a previous event's promo would stay on this row.
                eventViewHolder.promoLight.setImageDrawable(null);
                eventViewHolder.promoLight.setOnClickListener(null);
            }
        } else {
            if (promoIds != null && !promoIds.isEmpty()) {
                // Uses the last id: for promoIds [10, 42] the dialog and tracking both get 42.
                final int promoIndex = promoIds.size() - 1;
                eventViewHolder.promoLight.setImageResource(R.drawable.calcio_oggi_ic_megafono);
                eventViewHolder.promoLight.setOnClickListener(view -> {
                    PromoLightDialog.init(context, promoIds.get(promoIndex), BosUtil.PROMOTYPE.league, promoInterface);
                    final HashMap<String, String> params = new HashMap<>();
                    params.put("promoId", Integer.toString(promoIds.get(promoIndex)));
                    Adobe.getInstance().trackAction("OpenPromoMatch", params);
                });
            } else {
                eventViewHolder.promoLight.setImageDrawable(null);
                eventViewHolder.promoLight.setOnClickListener(null);
            }
        }

        final int gamesNumber = event.getGamesNumber();
        // A count of 12 shows "+ 12"; a count of 0 or less shows "+...".
        eventViewHolder.betsForEvent.setText(gamesNumber > 0 ? "+ " + gamesNumber : "+...");
        eventViewHolder.gameDetailButton.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // With no listener, the tap also leaves the selected
                                                                    // group code in PalinsestoManager unchanged.
                                                                    if(propertyChangeListener == null) {
                                                                        return;
                                                                    }

                                                                    final PalinsestoManager.EventSelected newEvent =
                                                                            new PalinsestoManager.EventSelected(event.getProgramCode(), event.getEventCode());

                                                                    // The group id is stored in the PalinsestoManager
                                                                    // singleton before the listener is called, so the
                                                                    // listener sees the group that was selected.
                                                                    if(group != null) {
                                                                        PalinsestoManager.getInstance().setGroupCodeSelected(group.getGroupId());
                                                                    }

                                                                    // The source is the anonymous click listener, not
                                                                    // the adapter, and the old value is null.
                                                                    PropertyChangeEvent pce = new PropertyChangeEvent(this, PROPERTY_NAME_EVENT, null, newEvent);

                                                                    propertyChangeListener.propertyChange(pce);
                                                                }
                                                            }
        );
    }

    private void populateEventDateView(@NonNull DataViewHolder dataViewHolder, @NonNull DataModel dataModel) {
        // The same date is formatted twice: once as the upper-cased header text and once as a time
        // only.
        dataViewHolder.dateDescription.setText(Util.ANTEPOST_HEADER_LEAGUE_EVENT.format(dataModel.getDate()).toUpperCase());
        dataViewHolder.data.setText(Util.DATE_FORMAT_ONLY_TIME.format(dataModel.getDate()));
    }

    public void setPropertyChangeListener(PropertyChangeListener listener) {
        this.propertyChangeListener = listener;
    }

    public void setPromoInterface(PromoLightDialog.ApplyPromoInterface promoInterface) {
        this.promoInterface = promoInterface;
    }

    /**
     * Filter.filter runs performFiltering on a worker thread and publishResults on the main
     * thread, so itemList changes only after this method returns. The empty constraint is never
     * read.
     */
    public void update(Group group, List<EventsByDate> eventsByDateList, int filterTypeId) {
        if (eventsByDateList == null) {
            this.eventsByDateList = new ArrayList<>(0);
        } else {
            this.eventsByDateList = eventsByDateList;
        }
        this.group = group;
        this.filterTypeId = filterTypeId;
        getFilter().filter("");
    }

    /**
     * Rebuilds the rows from the stored group and date buckets; only the filter type changes.
     */
    public void update(int filterTypeId) {
        update(group, eventsByDateList, filterTypeId);
    }

    @Override
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new GameFilter();
        }
        return this.filter;
    }

    private class GameFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // The constraint is ignored. The output depends only on eventsByDateList, filterTypeId
            // and the base-class state this loop adds to.
            FilterResults filterResults = new FilterResults();
            List<LayoutModel> mFilteredList = new ArrayList<>();
            // A null value means no date check is made, so every bucket is kept.
            GregorianCalendar today = null;
            // Filter type 1 keeps only today's events
            if (filterTypeId == 1) {
                today = TimeUtils.getToday();
            }
            //Iterating through the original data and filtered data
            for (EventsByDate e: eventsByDateList) {
                Date d = e.getDateEvent();
                if (today == null || TimeUtils.today(today, d)) {
                    // Each kept bucket opens with a date header holding the bucket's date.
                    mFilteredList.add(new DataModel(TimeUtils.getDateNoTimeZone(d)));
                    ArrayList<EventForHome> eventForHomeList = e.getEventList();
                    for(int i=0; i<  eventForHomeList.size(); i++) {
                        EventForHome eventForHome = eventForHomeList.get(i);
                        // i is the event's index within this bucket; populateEventView reads it to
                        // choose the padding and background.
                        mFilteredList.add(new EventModel(eventForHome, i));
                        List<GameGroupModel> gameGroupModelList = new ArrayList<>();
                        MutableInt gameGroupIndex = new MutableInt(0);

                        // The container id is one more than the number of containers already
                        // listed. With 3 present, the new one gets id 4. Containers are added here
                        // on every filtering pass.
                        GameGroupContainer gameGroupContainer = new GameGroupContainer(gameGroupContainers.size() + 1, eventForHome.getEventCode());
                        gameGroupContainers.add(gameGroupContainer);

                        ArrayList<Game> gameList = eventForHome.getGameList();
                        // A null game list is treated as empty, so the event gets only its header
                        // row.
                        if (gameList == null) {
                            gameList = new ArrayList<>(0);
                        }
                        for (int j = 0; j < gameList.size(); j++) {//game in eventforHome
                            Game game = gameList.get(j);
                            // GameGroup games go to the base group helper, along with the shared
                            // index and the list that collects group models. Every other game goes
                            // to the classic helper, which adds to mFilteredList.
                            if (game instanceof GameGroup) {
                                createAndAddGameGroups((GameGroup)game, eventForHome, gameGroupModelList, mFilteredList, gameGroupContainer, gameGroupIndex);
                            } else {
                                createAndAddClassicGame(game, mFilteredList);
                            }
                        }

                        // Group models the helper left in gameGroupModelList are stored under the
                        // container id, and a show-more row with that id follows the event's
                        // games.
                        if (!gameGroupModelList.isEmpty()) {
                            containerToMissingGameGroupModels.put(gameGroupContainer.getId(), gameGroupModelList);
                            mFilteredList.add(new ShowMorePlayerModel(gameGroupContainer.getId()));
                        }

                        // The event's final row is passed to setLastElement. If the event has no
                        // game rows, that final row is the event header itself; formatGame later
                        // reads isLast on game rows.
                        LayoutModel lastElement = mFilteredList.get(mFilteredList.size() - 1);
                        setLastElement(lastElement, true);


                    }
                }
            }

            filterResults.count = mFilteredList.size();
            filterResults.values = mFilteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The whole row list is replaced and every row is redrawn; null values leave the
            // current list as it is.
            if (filterResults.values != null) {
                itemList = (ArrayList<LayoutModel>) filterResults.values;
                notifyDataSetChanged();
            }
        }

    }

    private void formatGame(BetModel betModel, NewAntepostGameHolder viewHolder) {
        final GamePsqf game = betModel.getGame();
        // The extra text is shown only when the game has a subgame code list and a non-empty
        // subgame description. Otherwise it is cleared and hidden, so a recycled row does not show
        // old text.
        if(game.hasSubgameCodeList() && !TextUtils.isEmpty(game.getSubGame().getSubGameDescription())) {
            viewHolder.infoAggiuntivaTxt.setText(game.getSubGame().getSubGameDescription());
            viewHolder.infoAggiuntivaTxt.setVisibility(View.VISIBLE);
        } else {
            viewHolder.infoAggiuntivaTxt.setText("");
            viewHolder.infoAggiuntivaTxt.setVisibility(View.GONE);
        }

        // Only the last game row of an event gets the bottom background and the rounded-bottom
        // outline provider.
        if (betModel.isLast()) {
            viewHolder.container.setBackgroundResource(R.drawable.palinsesto_last_bet_row_bkg);
            viewHolder.outcomeContainerView.setOutlineProvider(Util.getRoundCorners(context.getResources().getDimensionPixelOffset(R.dimen.league_event_row_radius), Util.RoundCorners.BOTTOM));
        } else {
            viewHolder.container.setBackgroundResource(R.drawable.palinsesto_inner_bet_row_bkg);
        }
        // Clipping is turned on only for the last row. A recycled row keeps its outline provider
        // but stops clipping to it.
        viewHolder.outcomeContainerView.setClipToOutline(betModel.isLast());
        viewHolder.outcomeContainerView.bind(betModel.getGame(), false);
    }

    @Override
    public int getItemViewType(int position) {
        LayoutModel layoutModel = (LayoutModel) getItem(position);
        if (layoutModel instanceof DataModel) return VIEW_TYPE_EVENT_DATE;
        if (layoutModel instanceof EventModel) return VIEW_TYPE_EVENT;
        if (layoutModel instanceof BetModel) {
            BetModel game = (BetModel) layoutModel;
            // Layout type 200 maps to view type 2; any other layout type on a BetModel maps to 3.
            if (game.getGame().getLayoutType() == Game.LAYOUT_TYPE_200) return 2;
            return 3;
        }
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever filtering rebuilds the list.
        return position;
    }

    //<editor-fold desc="View Holders">

    static class EventViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once per holder and reused when the row is recycled.
         */
        TextView eventDescription;
        ImageButton promoLight;
        TextView betsForEvent;
        View gameDetailButton;
        ViewGroup parent;
        ViewGroup container;

        public EventViewHolder(View view) {
            super(view);
            eventDescription = view.findViewById(R.id.eventItemDescription);
            promoLight = view.findViewById(R.id.promo_light);
            betsForEvent = view.findViewById(R.id.eventBetsNumber);
            gameDetailButton = view.findViewById(R.id.betForEvent);
            parent = view.findViewById(R.id.parent);
            container = view.findViewById(R.id.container);
        }
    }

    static class DataViewHolder extends RecyclerView.ViewHolder {

        TextView data;
        TextView dateDescription;

        public DataViewHolder(View view) {
            super(view);
            data = view.findViewById(R.id.eventDate);
            dateDescription = view.findViewById(R.id.dateDescription);
        }
    }

    @Override
    protected ShowQuickBet getShowQuickBetListener() {
        // Not required
        return null;
    }

    /**
     * Returns the declared count of 6, not the number of view types handled in this class.
     */
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    //</editor-fold>
}
