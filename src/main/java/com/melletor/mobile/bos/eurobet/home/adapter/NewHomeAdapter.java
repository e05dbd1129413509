/*
 * Adapter behind the home screen list, which mixes four kinds of row: an event row (pre-match or
 * live), a "show more" button, a live section header with an animated indicator, and a next-events
 * section header. refreshData installs the item list, getItemViewType picks the row kind from each
 * item's class, and getView inflates or reuses a row, keeping its holder in the view tag, then
 * fills it. Event rows are filled by format, which wires the favourite checkbox to the
 * PreferredEventListener and the detail buttons to openDetail. openDetail prepares the LiveManager
 * or PalinsestoManager singleton before switching activity through MainActivity.instance. Outcome
 * selections come back through onOutcomeSelected and rebind every row.
 */
package com.melletor.mobile.bos.eurobet.home.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.psqf.PsqfBosUtil;
import com.mibetia.android.sport.core.psqf.dto.EventForHomePsqf;
import com.mibetia.android.sport.core.psqf.dto.EventLiveForHomePsqf;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.mibetia.android.sport.resources.SportUtils;
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;
import com.melletor.mgp.bpt.dto.live.adapter.EventLive;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager;
import com.melletor.mobile.bos.eurobet.home.model.HomeSectionModel;
import com.melletor.mobile.bos.eurobet.live.LiveManager;
import com.melletor.mobile.bos.eurobet.live.view.EventHeader;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.BosConstants;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.DateLocale;
import com.melletor.mobile.bos.eurobet.util.HomeWrapper;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.dto.PreferredEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

public class NewHomeAdapter extends BaseAdapter implements OutcomeContainerView.OutcomeSelectionListener {

    /**
     * Row kinds returned by getItemViewType; ListView needs each to lie between 0 and
     * getViewTypeCount() - 1, so adding a kind means raising that count too.
     */
    private final static int BET_VIEW = 0;
    private final static int SHOW_MORE_VIEW = 1;
    private final static int LIVE = 2;
    private final static int NEXT_EVENT = 3;


    private LayoutInflater layoutInflater;
    /**
     * Stays null until refreshData is called. getCount then reports 0, so the list asks for no
     * position, and getItem and getItemViewType can index the list directly.
     */
    private LinkedList<Object> items;
    private PreferredEventListener preferitiListener;
    private Context context;
    private AQuery aq;
    /**
     * Both formatters use the device's default locale and time zone. For example, a date of 7
     * March at 21:45 becomes "07/03" and "21:45".
     */
    private SimpleDateFormat dayFormat, timeFormat;


    /**
     * The inflater and the AQuery instance are built once here and shared by every row this
     * adapter binds.
     */
    public NewHomeAdapter(PreferredEventListener preferredEventListener, Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.layoutInflater = layoutInflater;
        this.preferitiListener = preferredEventListener;
        this.context = context;
        dayFormat = new SimpleDateFormat("dd/MM");
        timeFormat = new SimpleDateFormat("HH:mm");
        aq = new AQuery(this.context);
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever refreshData replaces the list.
        return position;
    }


    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = items.get(position);
        int res = BET_VIEW;
        if (obj instanceof Util.HomeShowMoreButton) {
            res = SHOW_MORE_VIEW;
        } else if (obj instanceof HomeSectionModel) {
            HomeSectionModel model = (HomeSectionModel) obj;
            if (model.getType() == 0)
                res = LIVE;
            else
                res = NEXT_EVENT;
        }
        return res;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HomeGameHolder homeGameHolder = null;
        CategoryHolder categoryHolder = null;
        CategoryHolder liveSectionHolder = null;
        ShowMoreHolder showMoreHolder = null;


        Object item = this.getItem(position);
        // Rebinds the shared AQuery to the row being bound before any image is loaded through it.
        aq.recycle(convertView);

        final Event eventToUse;
        final EventForHomePsqf eventFp;
        final EventLiveForHomePsqf eventLFp;
        // The promo game gets a back-reference to its event and a live flag on every bind, so the
        // outcome view bound later in format sees the right event and mode. Items that are not
        // events leave all three references null.
        if (item instanceof EventLiveForHomePsqf) {
            eventLFp = (EventLiveForHomePsqf) item;
            eventLFp.getGamePromo().setEvent(eventLFp);
            eventLFp.getGamePromo().setLive(true);
            eventToUse = null;
            eventFp = null;
        } else if (item instanceof EventForHomePsqf) {
            eventFp = (EventForHomePsqf) item;
            eventFp.getGamePromo().setEvent(eventFp);
            eventFp.getGamePromo().setLive(false);
            eventToUse = eventFp;
            eventLFp = null;
        } else {
            eventFp = null;
            eventLFp = null;
            eventToUse = null;
        }

        // Each row kind inflates its own layout and stores its holder in the view tag. LIVE and
        // NEXT_EVENT share CategoryHolder, but only LIVE fills indicator.
        if (convertView == null) {
            int viewType = getItemViewType(position);
            if (viewType == BET_VIEW) {
                convertView = layoutInflater.inflate(R.layout.new_home_row, parent, false);
                homeGameHolder = new HomeGameHolder(convertView);
                convertView.setTag(homeGameHolder);
            } else if (viewType == SHOW_MORE_VIEW) {
                showMoreHolder = new ShowMoreHolder();
                convertView = layoutInflater.inflate(R.layout.home_show_more, parent, false);
                showMoreHolder.label = convertView.findViewById(R.id.tv_showmore);
                convertView.setTag(showMoreHolder);
            } else if (viewType == LIVE) {
                liveSectionHolder = new CategoryHolder();
                convertView = layoutInflater.inflate(R.layout.home_live_section, parent, false);
                liveSectionHolder.category = convertView.findViewById(R.id.game);
                liveSectionHolder.indicator = convertView.findViewById(R.id.indicator);
                convertView.setTag(liveSectionHolder);
            } else if (viewType == NEXT_EVENT) {
                categoryHolder = new CategoryHolder();
                convertView = layoutInflater.inflate(R.layout.home_events_section, parent, false);
                categoryHolder.category = convertView.findViewById(R.id.game);
                convertView.setTag(categoryHolder);
            }
        } else {
            // The tag is cast to the holder class of the current kind. This relies on ListView
            // only passing back a recycled view of the same type that getItemViewType reports.
            int viewType = getItemViewType(position);
            if (viewType == BET_VIEW) {
                homeGameHolder = (HomeGameHolder) convertView.getTag();
            } else if (viewType == SHOW_MORE_VIEW) {
                showMoreHolder = (ShowMoreHolder) convertView.getTag();
            } else if (viewType == LIVE) {
                liveSectionHolder = (CategoryHolder) convertView.getTag();
            } else if (viewType == NEXT_EVENT) {
                categoryHolder = (CategoryHolder) convertView.getTag();
            }
        }

        /** UI aggiornametno **/
        int viewType = getItemViewType(position);
        if (viewType == BET_VIEW) {
            // An event row gets the pre-match event if there is one, otherwise the live one. Items
            // reaching BET_VIEW are therefore expected to be one of these two event classes.
            format(eventToUse != null ? eventToUse : eventLFp, homeGameHolder, convertView, position);
        } else if (viewType == SHOW_MORE_VIEW) {
            Util.HomeShowMoreButton showMore = (Util.HomeShowMoreButton) item;
            if (showMoreHolder != null)
                showMoreHolder.label.setText(showMore.getLabel());
            if(convertView!=null) {
                // The click listener is set again on every bind because recycled views keep the
                // last one. Tapping "show more" opens the live activity.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MainActivity.instance.get().switchToLiveActivity();
                    }
                });
            }
        } else if (viewType == LIVE) {
            HomeSectionModel model = (HomeSectionModel) item;
            liveSectionHolder.category.setText(model.getSection());
            // The indicator background must be an AnimationDrawable; it is restarted on each bind
            // of a live header.
            AnimationDrawable a = (AnimationDrawable) liveSectionHolder.indicator.getBackground();
            a.start();
        } else if (viewType == NEXT_EVENT) {
            HomeSectionModel model = (HomeSectionModel) item;
            categoryHolder.category.setText(model.getSection());
        }
        return convertView;
    }

    /**
     * Fills an event row. It splits into a pre-match branch and a live branch that set the texts
     * and the codes, then a shared tail that sets the bet count, favourite, streaming, click
     * listeners and outcome buttons. Every visibility and listener is set explicitly because the
     * holder may come from a recycled row of the other branch.
     */
    private void format(final Event event, final NewHomeAdapter.HomeGameHolder holder, final View view, final int position) {

        int programCode = -1;
        int eventCode = -1;
        int sportCode = -1;
        int leagueCode = -1;

        boolean hasRapid = false;
        int rapidOffer = 0;
        boolean isPreferred = false;
        boolean canStreaming = false;
        boolean preferitiAttivi = false;

        GamePsqf game = null;
        int gameNumber = 0;

        // Branches on EventLiveForHome but then casts to the Psqf classes, so pre-match events
        // must be EventForHomePsqf and live ones EventLiveForHomePsqf.
        if (!(event instanceof EventLiveForHome)) {
            // pre-match event
            EventForHomePsqf eventPremacth = (EventForHomePsqf) event;
            game = eventPremacth.getGamePromo();
            gameNumber = eventPremacth.getGamesNumber();
            String leagueDescription = eventPremacth.getLeagueDescription();
            // When the date cannot be parsed, both the time and the day show "-".
            Date date = DateLocale.getDateNoTimeZone(eventPremacth.getEventDate());
            String dataEvento;
            String ora;
            if (date != null) {
                dataEvento = dayFormat.format(date);
                ora = timeFormat.format(date);
            } else {
                ora = "-";
                dataEvento = "-";
            }
            holder.timer.setText(ora);
            String team1Desc = eventPremacth.getEventDescription();
            String team1Description = event.getTeam1Description();
            String team2Description = event.getTeam2Description();
            // With neither team name, the row collapses to the single event description and hides
            // the scores. Otherwise a pre-match row shows "-" for both scores, and each name goes
            // through checkString with "-" as the fallback.
            if (team1Description == null && team2Description == null) {
                holder.teamOneScore.setVisibility(View.GONE);
                holder.teamTwoScore.setVisibility(View.GONE);
                holder.teamTwo.setVisibility(View.GONE);
                holder.teamOne.setText(team1Desc);
            } else {
                holder.teamOneScore.setVisibility(View.VISIBLE);
                holder.teamTwoScore.setVisibility(View.VISIBLE);
                holder.teamOneScore.setText("-");
                holder.teamTwoScore.setText("-");
                holder.teamTwo.setVisibility(View.VISIBLE);
                holder.teamOne.setText(BosUtil.checkString(event.getTeam1Description(), "-"));
                holder.teamTwo.setText(BosUtil.checkString(event.getTeam2Description(), "-"));
            }

            // When the header shows, leagueDescription must be non-null because it is upper-cased
            // here.
            if (eventPremacth.hasHeader()) {
                holder.header.setVisibility(View.VISIBLE);
                holder.league.setText(leagueDescription.toUpperCase());
                holder.eventDate.setText(dataEvento);
                aq.id(holder.sportImage).image(
                        SportUtils.getIconaFromSport(context, game.getEvent().getSportCode()));
            } else {
                holder.header.setVisibility(View.GONE);
            }


        } else {
            EventLiveForHomePsqf eventLiveForHome = (EventLiveForHomePsqf) event;
            game = eventLiveForHome.getGamePromo();
            gameNumber = eventLiveForHome.getGamesNumber();
            String leagueDescription = eventLiveForHome.getLeagueDescription();


            String elapsedTime = " - ";
            if (((EventLiveForHomePsqf) event).getElapsedTime() != null) {
                elapsedTime = ((EventLiveForHomePsqf) event).getElapsedTime();
            }


            holder.timer.setText(elapsedTime);


            // -1 marks a missing score. Only the first element of each array is read, and only
            // when both arrays are non-empty. For example, {2, 1} against {0} shows 2 and 0, while
            // a non-empty team2 array with an empty team1 array leaves both at -1.
            int team1Scores = -1;
            int team2Scores = -1;
            if (((EventLiveForHomePsqf) event).getTeam2Scores() != null && ((EventLiveForHomePsqf) event).getTeam2Scores().length > 0) {
                if (((EventLiveForHomePsqf) event).getTeam1Scores() != null && ((EventLiveForHomePsqf) event).getTeam1Scores().length > 0) {
                    team1Scores = ((EventLiveForHomePsqf) event).getTeam1Scores()[0];
                    team2Scores = ((EventLiveForHomePsqf) event).getTeam2Scores()[0];
                }
            }
            // The row collapses to the event description when both team names are missing, or when
            // there is no score and no elapsed time. For example, named teams with empty score
            // arrays and a null elapsed time still show as a single line.
            if ((event.getTeam1Description() == null && event.getTeam2Description() == null) ||
                    (team1Scores == -1 && team2Scores == -1 && ((EventLiveForHomePsqf) event).getElapsedTime() == null)) {
                holder.teamOneScore.setVisibility(View.GONE);
                holder.teamTwoScore.setVisibility(View.GONE);
                holder.teamTwo.setVisibility(View.GONE);
                holder.teamOne.setText(game.getEvent().getEventDescription());
            } else {
                holder.teamOneScore.setVisibility(View.VISIBLE);
                holder.teamTwoScore.setVisibility(View.VISIBLE);
                holder.teamTwo.setVisibility(View.VISIBLE);
                holder.teamOne.setText(BosUtil.checkString(event.getTeam1Description(), "-"));
                holder.teamTwo.setText(BosUtil.checkString(event.getTeam2Description(), "-"));
            }

            holder.homeRowModelloScommessa.setText(BosUtil.validateString(PsqfBosUtil.buildGameDescription(game.getGameDescription(), game.getSubGame()), "").toUpperCase());

            // The -1 sentinel is shown as "-" rather than as a number.
            if (team1Scores == -1) {
                holder.teamOneScore.setText("-");
            } else {
                holder.teamOneScore.setText(Integer.toString(team1Scores));
            }
            if (team2Scores == -1) {
                holder.teamTwoScore.setText("-");
            } else {
                holder.teamTwoScore.setText(Integer.toString(team2Scores));
            }

            holder.teamOneScore.requestLayout();
            holder.teamTwoScore.requestLayout();


            // Only live events fill these codes. Pre-match rows keep -1, which is harmless because
            // the favourite listener that reads them is only set for live rows.
            programCode = ((EventLiveForHomePsqf) event).getProgramCode();
            eventCode = eventLiveForHome.getEventCode();
            leagueCode = eventLiveForHome.getLeagueCode();
            sportCode = eventLiveForHome.getSportCode();
            canStreaming = Util.isStreamingAvailable(((EventLiveForHomePsqf) event).getStreamingProvider());
            rapidOffer = eventLiveForHome.getRapidGamesNumber();
            hasRapid = rapidOffer > 0;

            if (eventLiveForHome.hasHeader()) {
                holder.header.setVisibility(View.VISIBLE);
                holder.league.setText(leagueDescription.toUpperCase());
                holder.eventDate.setText("");
                aq.id(holder.sportImage).image(
                        SportUtils.getIconaFromSport(context, game.getEvent().getSportCode()));
            } else {
                holder.header.setVisibility(View.GONE);
            }

            // This flag enables favourites and also tells openDetail to open the live detail, so
            // it is true only in the live branch.
            preferitiAttivi = true;

        }

        holder.homeRowModelloScommessa.setText(BosUtil.validateString(PsqfBosUtil.buildGameDescription(game.getGameDescription(), game.getSubGame()), "").toUpperCase());
        if (hasRapid)
            holder.rapidIndicator.setVisibility(View.VISIBLE);
        else
            holder.rapidIndicator.setVisibility(View.GONE);

        // Pre-match rows keep rapidOffer at 0. For example, 12 games plus 3 rapid games give "+
        // 15", and a total of 0 shows "+ ...".
        int numero = gameNumber + rapidOffer;

        String bets;
        if (numero > 0) {
            bets = "+ " + numero;
        } else {
            bets = "+ ...";
        }


        setBetsNumber(holder, bets);
        // Hidden first on every bind; only live rows with an available streaming provider show it
        // again below.
        holder.homeBetEventStreamingIcon.setVisibility(View.GONE);


        // The old listener is removed before setEventPreferred calls setChecked. Otherwise, on a
        // recycled row, that call would fire the previous row's listener and add or delete the
        // wrong favourite.
        holder.homeBetEventPreferiticheckBox.setOnCheckedChangeListener(null);
        if (preferitiAttivi) {
            holder.homeBetEventPreferiticheckBox.setVisibility(View.VISIBLE);
            isPreferred = BosUtil.isPreferred(event);
            holder.setEventPreferred(isPreferred);
            final int finalProgramCode = programCode;
            final int finalEventCode = eventCode;
            final int finalLeagueCode = leagueCode;
            final int finalSportCode = sportCode;
            // On each toggle, a PreferredEvent is built from the codes captured for this bind.
            // Only an addition stamps a saved time. The listener receives the row view and
            // position, and the whole list is then rebound so favourite states refresh.
            holder.homeBetEventPreferiticheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    PreferredEvent preferredEvent = new PreferredEvent();
                    preferredEvent.setProgramCode(finalProgramCode);
                    preferredEvent.setEventCode(finalEventCode);
                    preferredEvent.setLeagueCode(finalLeagueCode);
                    preferredEvent.setSportCode(finalSportCode);
                    preferredEvent.setEventDescription(event.getEventDescription());

                    if (isChecked) {
                        preferredEvent.setSavedTime();
                        preferitiListener.onPreferredAdded(preferredEvent, view, position);
                    } else {
                        preferitiListener.onPreferredDeleted(preferredEvent, view, position);
                    }

                    notifyDataSetChanged();
                }
            });

            if (canStreaming) {
                holder.homeBetEventStreamingIcon.setVisibility(View.VISIBLE);
            }
        } else {
            holder.homeBetEventPreferiticheckBox.setVisibility(View.GONE);
            // Pre-match rows are reset to not preferred so a recycled live row does not keep its
            // checked or activated look.
            holder.setEventPreferred(false);
        }

        // Both detail buttons capture this flag to choose between the live detail and the
        // pre-match detail.
        final boolean finalEventLiveForHome = preferitiAttivi;

        holder.totalBetNumber.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openDetail(finalEventLiveForHome,event);

            }
        });

        holder.gameDetailButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openDetail(finalEventLiveForHome,event);
            }
        });


        // isPreferred stays false for pre-match rows, so their outcome view is always synced as
        // not preferred.
        holder.outcomeContainerView.bind(game, false);

        holder.outcomeContainerView.syncPreferredStatus(isPreferred);
    }

    /**
     * For live events, the event is cast to EventLive and stored in the LiveManager singleton,
     * together with the load-from-outside flag, before the live activity is opened. For pre-match
     * events, PalinsestoManager is given an EventSelected built from the program and event codes.
     * In both cases the manager is prepared first so the new activity finds the selection.
     */
    private void openDetail(boolean live, Event event) {
        if(live){
            LiveManager liveManager = LiveManager.getInstance();
            liveManager.setEventLiveSelected((EventLive)event);
            liveManager.setLoadFromOutside(true);
            MainActivity.instance.get().switchToLiveActivity();
        }else{
            PalinsestoManager palinsestoManager = PalinsestoManager.getInstance();
            palinsestoManager.prepareForOutsideCall(null,null,new PalinsestoManager.EventSelected(event.getProgramCode(),event.getEventCode()));
            MainActivity.instance.get().switchToPalinsestoActivity();
        }
    }

    private void setBetsNumber(HomeGameHolder holder, String numbersBet) {
        holder.totalBetNumber.setText(numbersBet);
    }


    /**
     * Rebinds the visible rows without changing the data.
     */
    public void refreshState() {
        notifyDataSetChanged();
    }

    /**
     * Replaces the item list with the one held by the wrapper and rebinds.
     */
    public void refreshData(HomeWrapper homeWrapper) {
        items = homeWrapper.getItems();
        refreshState();
    }


    //OUTCOME VIEW METHODS

    @Override
    public void onOutcomeSelected() {
        // Rebinds every row so outcome selection states drawn by each OutcomeContainerView are
        // refreshed.
        notifyDataSetChanged();
    }

    @Override
    public boolean isLiveQuickbetEnabled() {
        // Reports live quick bet as disabled to the outcome views.
        return false;
    }

    @Override
    public void showLiveDialog(GamePsqf psqf, SchedinaItem item) {

    }

    /**
     * Slides the view down by its measured width and marks it as animated when done.
     *
     * @param v The view to animate
     */
    private void collapse(final View v) {
        // Animates translationY by the view's measured width, so a view 400 pixels wide moves 400
        // pixels down.
        ObjectAnimator move = ObjectAnimator.ofFloat(v, "translationY", v.getMeasuredWidth());

        move.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                // The view is drawn on a hardware layer only while it moves; the layer is dropped
                // again when the animation ends.
                v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is stored under the live_animation_id tag key, separate from the holder
                // kept in the default tag.
                v.setTag(R.id.live_animation_id, true);
                v.setLayerType(View.LAYER_TYPE_NONE, null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // The duration comes from the shared list-item delete animation constant.
        move.setDuration(
                BosConstants.LISTVIEW_ITEM_DELETE_ANIMATION_DURATION).start();
    }


    /**
     * Caches the views of one event row so each bind avoids repeated findViewById calls. It is an
     * inner class because it needs the adapter's context and registers the adapter as outcome
     * listener.
     */
    class HomeGameHolder {
        private final TextView eventDate;
        private final TextView league;
        private final View mainParent;
        private final Button gameDetailButton;
        private final TextView totalBetNumber;
        private final TextView teamOne;
        private final TextView timer;
        private final CheckBox homeBetEventPreferiticheckBox;
        private final TextView homeRowModelloScommessa;
        private final TextView teamTwo;
        private final TextView teamOneScore;
        private final TextView teamTwoScore;
        private final ImageView homeBetEventStreamingIcon;
        private final ImageView sportImage;
        private final EventHeader header;
        private final ImageView rapidIndicator;
        private final OutcomeContainerView outcomeContainerView;

        public HomeGameHolder(View v) {

            // League, sport icon and date are looked up inside the header view, which is switched
            // to LEAGUE mode.
            header = (EventHeader) v.findViewById(R.id.header);
            header.setMode(EventHeader.MODE.LEAGUE);
            league = header.findViewById(R.id.tv_manifestazione);
            sportImage = header.findViewById(R.id.iv_sport);
            eventDate = header.findViewById(R.id.tv_orario_evento);
            teamOne = v.findViewById(R.id.teamOneName);
            teamTwo = v.findViewById(R.id.teamTwoName);
            timer = v.findViewById(R.id.timer);
            homeBetEventPreferiticheckBox = v.findViewById(R.id.homeBetEventPreferiticheckBox);
            // Enlarges the checkbox touch area through Util.expandClickArea with a value of 12.
            Util.expandClickArea(homeBetEventPreferiticheckBox, 12, context);
            homeBetEventStreamingIcon = v.findViewById(R.id.homeBetEventStreamingIcon);
            homeRowModelloScommessa = v.findViewById(R.id.homeRowModelloScommessa);
            rapidIndicator = v.findViewById(R.id.rapidIndicator);
            teamOneScore = v.findViewById(R.id.teamOneScore);
            teamTwoScore = v.findViewById(R.id.teamTwoScore);
            totalBetNumber = v.findViewById(R.id.homeEventTotalBet);
            mainParent = v.findViewById(R.id.card_view);
            gameDetailButton = v.findViewById(R.id.gameDetailButton);
            outcomeContainerView = v.findViewById(R.id.outcomesContainer);
            // The outcome container is set to a three-column layout, and this adapter is
            // registered so selections reach onOutcomeSelected.
            outcomeContainerView.setup(OutcomeContainerView.LayoutType.THREE_COLUMN, 3, true, false);
            outcomeContainerView.setOutcomeEventListener(NewHomeAdapter.this);
        }

        /**
         * Sets both the checkbox and the card's activated state, which state-list drawables on the
         * card can react to.
         */
        public void setEventPreferred(boolean preferito) {
            homeBetEventPreferiticheckBox.setChecked(preferito);
            mainParent.setActivated(preferito);
        }
    }


    static class ShowMoreHolder {
        TextView label;
    }

    /**
     * Shared by both section headers; indicator is only set for the LIVE kind.
     */
    static class CategoryHolder {
        ImageView indicator;
        TextView category;
    }

    /**
     * Receives favourite toggles together with the row view and list position where they happened.
     */
    public interface PreferredEventListener {
        void onPreferredAdded(PreferredEvent preferredEvent, View view, int position);

        void onPreferredDeleted(PreferredEvent preferredEvent, View view, int position);
    }

}
