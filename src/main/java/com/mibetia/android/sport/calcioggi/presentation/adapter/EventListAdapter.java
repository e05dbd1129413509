/*
 * Flattens a list of LeagueGamesByDate into RecyclerView rows of three kinds: headers, events and
 * bets. refresh stores the source list and runs GameFilter, which builds the flat list on Filter's
 * worker thread. The result is published on the main thread as itemList, followed by
 * notifyDataSetChanged. getItemViewType picks the row type from the model's class, and for bets
 * from the game's layout type. onBindViewHolder casts by that same type, so the two methods must
 * agree. Event rows show a promo icon that depends on whether the session is authenticated, and
 * taps are reported to the ActionsListener and AdobeManager.
 */
package com.mibetia.android.sport.calcioggi.presentation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetia.android.sport.calcioggi.R;
import com.mibetia.android.sport.calcioggi.domain.model.BetModel;
import com.mibetia.android.sport.calcioggi.domain.model.DataModel;
import com.mibetia.android.sport.calcioggi.domain.model.EventModel;
import com.mibetia.android.sport.calcioggi.domain.model.LayoutModel;
import com.mibetia.android.sport.calcioggi.domain.model.LeagueGamesByDate;
import com.mibetia.android.sport.calcioggi.presentation.interfaces.ActionsListener;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.di.interfaces.AdobeManager;
import com.mibetia.android.sport.core.di.interfaces.PromoManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.psqf.PsqfBosUtil;
import com.mibetia.android.sport.core.util.PromoUtils;
import com.mibetia.android.sport.core.util.StringUtils;
import com.mibetia.android.sport.core.util.TimeUtils;
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Adapter per la visualizzazione di un elenco di partite
 */

public class EventListAdapter extends CalcioOggiBaseBetAdapter {

    /**
     * Set by refresh and read by GameFilter on the worker thread. It must be non-null when
     * filtering runs, because the loop iterates it directly.
     */
    private List<LeagueGamesByDate> leagueGamesByDateList;
    /**
     * Stays null until the first filter result is published. After that it is only ever replaced
     * as a whole, never edited in place.
     */
    private ArrayList<LayoutModel> itemList; //mantiene l'array da disegnare
    /**
     * Top padding in pixels given to each event row except the first game of its league, producing
     * the gap between rows.
     */
    private final int rowDividerHeight;
    private Filter filter;
    private final ActionsListener listener;
    private final SessionManager sessionManager;
    private final AdobeManager adobeManager;
    private final PromoManager promoManager;
    /**
     * Counts game-row inflations only for the debug log, which shows how many holders are created
     * rather than recycled.
     */
    private int count = 0;

    /**
     * context is used only to read the divider dimension and is not stored.
     */
    public EventListAdapter(Context context, ActionsListener actionsListener, SessionManager sessionManager, AdobeManager adobeManager, PromoManager promoManager) {
        this.rowDividerHeight = context.getResources().getDimensionPixelOffset(R.dimen.antepost_list_item_divider_height);
        this.listener = actionsListener;
        this.sessionManager = sessionManager;
        this.adobeManager = adobeManager;
        this.promoManager = promoManager;
    }

    // --------------------------
    // INFO ITEM E POSIZIONI
    // --------------------------

    // Layout definition
    private static final int HEADER = 0;
    /**
     * BET and LAST_BET share one layout. The type is passed into LeagueGameHolder, and
     * getItemViewType chooses between them by the game's layout type, not by isLast.
     */
    private static final int EVENT = 1;
    private static final int BET = 2;
    private static final int LAST_BET = 3;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the four constants.
        RecyclerView.ViewHolder holder = null;

        if (viewType == HEADER) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calcio_oggi_event_header_layout, parent, false);
            holder = new LeagueHeaderHolder(headerView);
        } else if (viewType == EVENT) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calcio_oggi_event_content_layout, parent, false);
            holder = new LeagueEventHolder(headerView);
        } else if (viewType == BET || viewType == LAST_BET) { // gameviews, same layout
            View gameView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calcio_oggi_list_game_item, parent, false);
            holder = new LeagueGameHolder(gameView, viewType);
            Log.d("INFLATE", "" + (++count));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own view type, which RecyclerView assigned from getItemViewType
        // for this position, so the casts below match the model at that position.
        switch (holder.getItemViewType()) {
            case HEADER:
                setupHeader((LeagueHeaderHolder) holder, (DataModel) itemList.get(position));
                break;
            case EVENT: {
                ((LeagueEventHolder) holder).bind((EventModel) itemList.get(position));
                break;
            }
            case BET:
            case LAST_BET:
                LeagueGameHolder gameHolder = (LeagueGameHolder) holder;
                // Registers the adapter as the outcome listener, so selecting an outcome in this
                // row calls onOutcomeSelected.
                gameHolder.setOutcomeEventListener(this);
                BetModel model = (BetModel) itemList.get(position);
                GamePsqf gamePsqf = model.getGame();
                // Shows the extra-info line only when the game has a subgame code list and a
                // non-empty subgame description. Otherwise the text is cleared and hidden, so a
                // recycled holder does not keep the previous row's text.
                if (gamePsqf.hasSubgameCodeList() && !TextUtils.isEmpty(gamePsqf.getSubGame().getSubGameDescription())) {
                    gameHolder.getInfoAggiuntivaTxt().setText(gamePsqf.getSubGame().getSubGameDescription());
                    gameHolder.getInfoAggiuntivaTxt().setVisibility(View.VISIBLE);
                } else {
                    gameHolder.getInfoAggiuntivaTxt().setText("");
                    gameHolder.getInfoAggiuntivaTxt().setVisibility(View.GONE);
                }
                gameHolder.getOutcomeContainerView().bind(gamePsqf, false);

                // Outlines only the last GamePsqf of a Game's group. Both branches are needed
                // because recycled holders keep their previous outline state.
                if (model.isLast()) {
                    ((LeagueGameHolder) holder).enableOutline();
                } else {
                    ((LeagueGameHolder) holder).disableOutline();
                }
                break;

        }

    }

    private void setupHeader(LeagueHeaderHolder viewHolder, DataModel data) {
        viewHolder.getLeagueDescription().setText(data.getHeaderTitle());
        // Shows only the time of day in 24-hour form; a date at 20:45 appears as "20:45".
        viewHolder.getData().setText(dataFormatter.format(data.getDate()));
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until the first filter result has been published.
        return itemList != null ? itemList.size() : 0;//se non ho un array non disegno
    }

    @Override
    public int getItemViewType(int position) {
        LayoutModel model = itemList.get(position);

        if (model instanceof DataModel) {
            return HEADER;
        } else if (model instanceof EventModel) {
            return EVENT;
        } else if (model instanceof BetModel) {
            // A game with Game.LAYOUT_TYPE_200 becomes BET, and any other layout type becomes
            // LAST_BET.
            if (((BetModel) model).getGame().getLayoutType() == Game.LAYOUT_TYPE_200) {
                return BET;
            } else {
                return LAST_BET;
            }
        }

        // Returned for any other LayoutModel, including GameHeaderModel and HeaderLiveModel;
        // onCreateViewHolder has no branch for it.
        return -1;
    }


    @Override
    public void onOutcomeSelected() {
        // Rebinds every row, not just the tapped one, so all outcome buttons reflect the new
        // selection.
        notifyItemRangeChanged(0, itemList.size());
    }

    /**
     * The list is rebuilt asynchronously, so itemList and the screen change only when
     * publishResults later runs; the empty constraint is ignored by GameFilter.
     */
    public void refresh(List<LeagueGamesByDate> leagueGamesByDateList) {
        this.leagueGamesByDateList = leagueGamesByDateList;
        getFilter().filter("");

    }

    @Override
    public Filter getFilter() {
        // Created on first use and reused for every later refresh.
        if (filter == null) {
            filter = new GameFilter();
        }
        return filter;
    }

    @Override
    public boolean isLiveQuickbetEnabled() {
        // Live quick bet is reported as disabled for this list, and showLiveDialog below does
        // nothing.
        return false;
    }

    @Override
    public void showLiveDialog(GamePsqf gamePsqf, SchedinaItem info) {

    }

    /**
     * Ignores the constraint and always rebuilds the full row list from leagueGamesByDateList.
     */
    private class GameFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            List<LayoutModel> tempList = new ArrayList<>();
            for (LeagueGamesByDate leagueGamesByDate : leagueGamesByDateList) {
                ArrayList<Game> gameList = leagueGamesByDate.getGameList();
                // A league with no games adds no rows at all, not even a header.
                if (gameList == null || gameList.size() == 0) {
                    continue;
                }
                // One header per LeagueGamesByDate. For example, a league whose first game has an
                // event and three GamePsqf entries yields: header, event, bet, bet, last bet, then
                // the next game's rows.
                DataModel headerModel = new DataModel(TimeUtils.getDateNoTimeZone(leagueGamesByDate.getDateEvent()));
                headerModel.setTitle(leagueGamesByDate.getLeagueDescription());
                tempList.add(headerModel);

                for (int i = 0; i < gameList.size(); i++) {

                    Game game = gameList.get(i);
                    // The event row gets index i, which counts every game including those without
                    // an event. LeagueEventHolder.bind uses it to style the first row.
                    if (game.getEvent() != null) {
                        EventModel eventModel = new EventModel(game.getEvent(), i);
                        eventModel.setLeagueDescription(leagueGamesByDate.getLeagueDescription());
                        tempList.add(eventModel);
                    }

                    // Each Game expands into its GamePsqf entries, one bet row each; a null result
                    // adds no bet rows for that game.
                    List<GamePsqf> gamesPsqf = PsqfBosUtil.createGamesPsqf(game);

                    if (gamesPsqf != null) {
                        int lastIndex = gamesPsqf.size() - 1;
                        for (int position = 0; position < gamesPsqf.size(); position++) {
                            GamePsqf gamePsqf = gamesPsqf.get(position);
                            // With a single entry, lastIndex is 0, so that entry is both the first
                            // and the last row.
                            BetModel betModel = new BetModel(gamePsqf, position, position == lastIndex);
                            tempList.add(betModel);
                        }
                    }
                }
            }

            filterResults.count = tempList.size();
            filterResults.values = tempList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The unchecked cast holds because performFiltering always stores an ArrayList in
            // values.
            itemList = (ArrayList<LayoutModel>) filterResults.values;
            notifyDataSetChanged();
        }
    }


    /**
     * One shared static formatter giving a 24-hour hours:minutes string with the Italian locale.
     */
    private static final SimpleDateFormat dataFormatter = new SimpleDateFormat("HH:mm", Locale.ITALY);

    class LeagueEventHolder extends RecyclerView.ViewHolder {

        TextView eventDescription;
        ImageButton promoLight;
        View gameDetailButton;
        TextView betsForEvent;
        ViewGroup container;
        ViewGroup parent;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public LeagueEventHolder(View itemView) {
            super(itemView);
            eventDescription = itemView.findViewById(R.id.eventItemDescription);
            promoLight = itemView.findViewById(R.id.promo_light);
            gameDetailButton = itemView.findViewById(R.id.betForEvent);
            betsForEvent = itemView.findViewById(R.id.eventBetsNumber);
            parent = itemView.findViewById(R.id.parent);
            container = itemView.findViewById(R.id.container);
        }

        public void bind(EventModel model) {
            final Event event = model.getEvent();

            eventDescription.setText(StringUtils.checkString(event.getEventDescription(), "").toUpperCase());

            // The first game of a league (index 0) gets the content background and no top padding.
            // Later games get the inner background and rowDividerHeight of padding. Both branches
            // set both values, so recycled rows are reset.
            if (model.getPosition() == 0) {
                container.setBackgroundResource(R.drawable.calcio_oggi_list_item_content_bkg);
                parent.setPadding(0, 0, 0, 0);
            } else {
                container.setBackgroundResource(R.drawable.calcio_oggi_list_item_inner_bkg);
                parent.setPadding(0, rowDividerHeight, 0, 0);
            }

            List<Integer> promosIDs = event.getPromoIds();
            // When logged in, the icon appears only if one of the event's promo IDs matches a
            // promo visible to the user. It shows a check mark if the user has opted in, and a
            // megaphone otherwise.
            if (sessionManager.isAuthenticated()) {
                ResponsePromo optedIn = PromoUtils.promoIdFromVisible(promosIDs, promoManager.getUserVisiblePromos());
                if (optedIn != null) {
                    if (optedIn.isOptin()) {
                        promoLight.setImageResource(R.drawable.calcio_oggi_check_promo_attiva);
                    } else {
                        promoLight.setImageResource(R.drawable.calcio_oggi_ic_megafono);
                    }
                    // The tap opens the matched promo and tracks "OpenPromoMatch" with its ID as
                    // promoId.
                    promoLight.setOnClickListener(v -> {
                        listener.openPromo(optedIn.getPromoId());
                        HashMap<String, String> data = new HashMap<String, String>();
                        data.put("promoId", Integer.toString(optedIn.getPromoId()));
                        adobeManager.trackAction("OpenPromoMatch", data);
                    });
                } else {
                    // Clears the click listener as well as the icon, so a recycled row cannot open
                    // a previous event's promo.
                    promoLight.setImageDrawable(null);
                    promoLight.setOnClickListener(null);
                }
            } else {
                // When logged out, any promo ID shows the megaphone, and a tap opens the last ID
                // in the list; for IDs [12, 34] it opens 34.
                if (promosIDs != null && !promosIDs.isEmpty()) {
                    final int lastIndex = promosIDs.size() - 1;
                    promoLight.setImageResource(R.drawable.calcio_oggi_ic_megafono);
                    promoLight.setOnClickListener(v -> {
                        listener.openPromo(promosIDs.get(lastIndex));
                        HashMap<String, String> data = new HashMap<String, String>();
                        data.put("promoId", Integer.toString(promosIDs.get(lastIndex)));
                        adobeManager.trackAction("OpenPromoMatch", data);
                    });
                } else {
                    promoLight.setImageDrawable(null);
                    promoLight.setOnClickListener(null);
                }
            }

            int gamesNumber = event.getGamesNumber();
            // A positive count reads as "+ 5" for 5 games; zero or a negative value shows "+...".
            betsForEvent.setText(gamesNumber > 0 ? "+ " + gamesNumber : "+...");
            // Replaced on each bind. It passes the program code, event code and description of the
            // bound event, plus the league description, to the listener.
            gameDetailButton.setOnClickListener(v -> {
                listener.eventSelected(event.getProgramCode(), event.getEventCode(), event.getEventDescription(), model.getLeagueDescription());
            });

        }
    }

}
