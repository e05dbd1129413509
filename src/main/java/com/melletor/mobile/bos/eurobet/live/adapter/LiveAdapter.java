/*
 * Feeds a list view of live betting events that are grouped by league, with the user's preferred
 * events pulled to the top. update stores the league list and a game-code filter, then runs
 * GameFilter, which flattens the leagues on a background thread into EventLiveForLivePsqf rows and
 * swaps them into items. getView inflates one row layout for every view type and configures its
 * header once per inflation; format then rebinds scores, counters, streaming, the preferred
 * checkbox and the outcome buttons on each call. Clicks on a row's bet counter or detail button
 * reach the PropertyChangeListener, so setPropertyChangeListener must be called before any row is
 * clicked; checkbox changes reach the PreferredEventListener.
 */
package com.melletor.mobile.bos.eurobet.live.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.psqf.PsqfBosUtil;
import com.mibetia.android.sport.core.psqf.dto.EventLiveForLivePsqf;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;
import com.melletor.mgp.bpt.dto.live.adapter.LiveLeague;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.home.adapter.NewHomeAdapter;
import com.melletor.mobile.bos.eurobet.live.view.EventHeader;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.FastbetUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.dto.PreferredEvent;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialog;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialogManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javadz.beanutils.BeanUtils;

/**
 * Also registered as the outcome listener of every row's OutcomeContainerView, so selecting an
 * outcome redraws the whole list.
 */
public class LiveAdapter extends BaseAdapter implements OutcomeContainerView.OutcomeSelectionListener{

	private LayoutInflater layoutInflater;
	private Context context;
	private NewHomeAdapter.PreferredEventListener preferitiListener; 
	/**
	 * The three view types use values 0 to 2, which stay inside the range of 3 that
	 * getViewTypeCount reports, as list view recycling requires.
	 */
	private static final int BET_VIEW = 0;
	private static final int LEAGUE_VIEW = 1;
	private static final int PREFERRED_ITEM_SECTION = 2;

	/**
	 * Property name carried by every PropertyChangeEvent that a row click fires; the event's new
	 * value is the clicked event.
	 */
	public static final String PROPERTY_NAME_EVENT_LIVE = "eventLive";
	private PropertyChangeListener propertyChangeListener = null;

	private Filter filter;
	/**
	 * Only publishResults assigns this, so it stays null until the first filter pass finishes; its
	 * elements are EventLiveForLivePsqf, which getItemViewType and getView cast to.
	 */
	private ArrayList<?> items;
    private List<LiveLeague> liveLeagueList;
    /**
     * Zero means take each event's first game; any other value keeps only events that have a game
     * with this code.
     */
    private int gameCodeFilter;

	private AQuery aq;

	public LiveAdapter(Context context, NewHomeAdapter.PreferredEventListener preferitiListener){
		layoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.preferitiListener = preferitiListener;
		this.aq = new AQuery(context);
	}

	public void setPropertyChangeListener(
			PropertyChangeListener propertyChangeListener) {
		this.propertyChangeListener = propertyChangeListener;
	}

	public int getCount() {
		// Reports no rows while items is still null, before the first filter pass.
		return this.items == null ? 0 : this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		// The header type counts only when hasHeader is true, so rows without a header always fall
		// back to BET_VIEW.
		EventLiveForLivePsqf eventLive = (EventLiveForLivePsqf) getItem(position);

		if(eventLive.hasHeader() && eventLive.getHeaderType() == EventLiveForLivePsqf.MODE.LEAGUE) {
			return LEAGUE_VIEW;
		} else if (eventLive.hasHeader() && eventLive.getHeaderType() == EventLiveForLivePsqf.MODE.PREFERITI) {
			return PREFERRED_ITEM_SECTION;
		} else {
			return BET_VIEW;
		}
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		HomeGameHolder holderConverted = null;

		aq.recycle(convertView);

		// Header setup happens only when a row is inflated; a recycled row keeps it, because the
		// list view hands back only rows of the same view type. BET_VIEW rows leave the header as
		// the layout defines it.
		if(convertView == null) {
			convertView = layoutInflater.inflate(R.layout.new_live_row, parent, false);
			holderConverted = new HomeGameHolder((ViewGroup)convertView);

			switch (getItemViewType(position)) {
			case LEAGUE_VIEW: {
				EventHeader eventHeader = convertView.findViewById(R.id.header);
				eventHeader.setMode(EventHeader.MODE.LEAGUE);
				eventHeader.setVisibility(View.VISIBLE);
				holderConverted.leagueDescription = eventHeader.findViewById(R.id.tv_manifestazione);
				holderConverted.sportIcon = eventHeader.findViewById(R.id.iv_sport);

				holderConverted.eventTime = eventHeader.findViewById(R.id.tv_orario_evento);
			}
			break;
			case PREFERRED_ITEM_SECTION:{
				EventHeader eventHeader = convertView.findViewById(R.id.header);
				eventHeader.setMode(EventHeader.MODE.PREFERITI);
				eventHeader.setVisibility(View.VISIBLE);
			}
			break;
			}

			convertView.setTag(holderConverted);

		} else holderConverted = (HomeGameHolder) convertView.getTag();

		EventLiveForLivePsqf eventLive = (EventLiveForLivePsqf)getItem(position);
		// Each bind gives the promo a link back to its event and marks it live; format later reads
		// the description through gamePromo.getEvent().
		eventLive.getGamePromo().setEvent(eventLive);
		eventLive.getGamePromo().setLive(true);

		switch (getItemViewType(position)) {
		// A recycled league row may still show another league, so the description is rewritten on
		// every bind and the sport icon is hidden.
		case LEAGUE_VIEW: {
			holderConverted.leagueDescription.setText(eventLive.getLeagueDescription());
			holderConverted.sportIcon.setVisibility(View.GONE);
		}
		break;
		}

		format(eventLive, holderConverted, convertView, position);

		return convertView;
	}

	private void format(EventLiveForLivePsqf event, HomeGameHolder itemHolder, View view, int position) {
		int team1Score;
		int team2Score;
		GamePsqf gamePromo = event.getGamePromo();
		int betNumber = event.getGamesNumber();
		// Rows with no elapsed time show " - " in the timer.
		String timer = event.getElapsedTime() != null ? event.getElapsedTime() : " - ";

		// set the score values
		if(event.getTeam2Scores() != null && event.getTeam2Scores().length > 0 && event.getTeam1Scores() != null && event.getTeam1Scores().length > 0) {
			// Only the first entry of each score array is shown; for example, arrays [2, 1] and
			// [0] show 2 and 0. If either array is null or empty, both scores become the -1
			// marker.
			team1Score = event.getTeam1Scores()[0];
			team2Score = event.getTeam2Scores()[0];
		}
		else { // no score given
			team1Score = -1;
			team2Score = -1;
		}

		int rapidBetNumber = event.getRapidGamesNumber();
		if(rapidBetNumber > 0) {
			itemHolder.rapidIndicator.setVisibility(View.VISIBLE);
		} else {
			itemHolder.rapidIndicator.setVisibility(View.GONE);
		}
		// The two-team layout needs at least one team name plus some live data (a score or an
		// elapsed time). For example, names with no scores and no elapsed time collapse to one
		// line holding the event description.
		if ( (event.getTeam1Description() != null || event.getTeam2Description() != null) && 
				(team1Score != -1 || team2Score != -1 || event.getElapsedTime() != null) ) {
			itemHolder.teamOneScore.setVisibility(View.VISIBLE);
			itemHolder.teamTwoScore.setVisibility(View.VISIBLE);
			itemHolder.teamTwo.setVisibility(View.VISIBLE);
			itemHolder.teamOne.setText(BosUtil.checkString(event.getTeam1Description(),"-"));
			itemHolder.teamTwo.setText(BosUtil.checkString(event.getTeam2Description(),"-"));

		} else {
			itemHolder.teamOneScore.setVisibility(View.GONE);
			itemHolder.teamTwoScore.setVisibility(View.GONE);
			itemHolder.teamTwo.setVisibility(View.GONE);
			itemHolder.teamOne.setText(gamePromo.getEvent().getEventDescription());
		}

		itemHolder.homeRowModelloScommessa.setText(PsqfBosUtil.buildGameDescription(gamePromo.getGameDescription(),
				gamePromo.getSubGame()).toUpperCase());

		// The -1 marker is shown as a dash instead of a number.
		if (team1Score == -1){
			itemHolder.teamOneScore.setText("-");
		} else {
			itemHolder.teamOneScore.setText(Integer.toString(team1Score));
		}
		if (team2Score == -1){
			itemHolder.teamTwoScore.setText("-");
		} else {
			itemHolder.teamTwoScore.setText(Integer.toString(team2Score));
		}
		
		// Asks both score views to measure again after their text changes.
		itemHolder.teamOneScore.requestLayout();
		itemHolder.teamTwoScore.requestLayout();

		// Normal and rapid game counts are summed: 12 and 3 give "+ 15", while a total of zero
		// shows "+ ...".
		betNumber = betNumber + rapidBetNumber;
		setBetsNumber(itemHolder, betNumber > 0 ? "+ " + betNumber : "+ ...");
		itemHolder.timer.setText(timer);
		// A new listener is made on each bind so it captures this row's current event. The
		// PropertyChangeEvent source is the anonymous listener, not the adapter.
		itemHolder.totalBetNumber.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				propertyChangeListener.propertyChange(new PropertyChangeEvent( this, PROPERTY_NAME_EVENT_LIVE, null, event));

			}
		});

		if(Util.isStreamingAvailable(event.getStreamingProvider())) {
			itemHolder.liveBetEventStreamingIcon.setVisibility(View.VISIBLE);
		} else {
			itemHolder.liveBetEventStreamingIcon.setVisibility(View.GONE);
		}

		// The old listener is removed before setChecked, so restoring the state of a recycled row
		// does not report an add or delete to preferitiListener.
		itemHolder.liveBetEventPreferiticheckBox.setOnCheckedChangeListener(null);
		boolean preferred = BosUtil.isPreferred(event);
		itemHolder.setEventPreferred(preferred);

		itemHolder.liveBetEventPreferiticheckBox.setChecked(preferred);

		itemHolder.liveBetEventPreferiticheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// The PreferredEvent is rebuilt from the event's codes on every toggle. A saved
				// time is set only when the event is being added.
				PreferredEvent currentEvent = new PreferredEvent();
				currentEvent.setProgramCode(event.getProgramCode());
				currentEvent.setEventCode(event.getEventCode());
				currentEvent.setLeagueCode(event.getLeagueCode());
				currentEvent.setSportCode(event.getSportCode());
				currentEvent.setEventDescription(event.getEventDescription());
				if(isChecked) {
					currentEvent.setSavedTime();
					preferitiListener.onPreferredAdded(currentEvent, view, position);
				} else {
					preferitiListener.onPreferredDeleted(currentEvent, view, position);
				}

			}
		});
		itemHolder.gameDetailButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				propertyChangeListener.propertyChange(new PropertyChangeEvent( this, PROPERTY_NAME_EVENT_LIVE, null, event));				
			}
		});

		// The outcome buttons are bound to the promo game built by the filter and get the same
		// preferred flag as the card.
		itemHolder.outcomeContainerView.bind(gamePromo, true);
		itemHolder.outcomeContainerView.syncPreferredStatus(preferred);
	}

	public void showLiveDialog(GamePsqf gamePsqf, SchedinaItem schedinaItem) {
		// The dialog is handed to the shared LiveDialogManager rather than shown directly here.
		LiveDialog ld = LiveDialog.init(context, gamePsqf, schedinaItem, false, true);
		LiveDialogManager.getDialogManager().setDialog(ld);
	}

	public boolean isLiveQuickbetEnabled() {
		return FastbetUtil.isFastbetEnabled();
	}

	private void setBetsNumber(HomeGameHolder itemHolder, String value) {
		itemHolder.totalBetNumber.setText(value);
	}

	/**
	 * Caches a row's child views so they are looked up only once per inflated row.
	 * leagueDescription, sportIcon and eventTime are filled only for league rows and stay null for
	 * the other types.
	 */
	class HomeGameHolder {
		private View mainParent;
		private TextView timer;
		private TextView teamOneScore;
		private TextView teamTwoScore;
		private TextView eventTime;
		private TextView totalBetNumber;
		private ImageView liveBetEventStreamingIcon;
		private CheckBox liveBetEventPreferiticheckBox;
		private TextView homeRowModelloScommessa;
		private ImageView rapidIndicator;

		private TextView teamOne;
		private TextView teamTwo;
		private TextView leagueDescription;
		private ImageView sportIcon;

		private Button gameDetailButton;
		private OutcomeContainerView outcomeContainerView;

		public HomeGameHolder(ViewGroup viewGroup){
			totalBetNumber = viewGroup.findViewById(R.id.homeEventTotalBet);
			timer 		   = (TextView)viewGroup.findViewById(R.id.timer);
			teamOne 	   = viewGroup.findViewById(R.id.teamOneName);
			teamTwo  	   = viewGroup.findViewById(R.id.teamTwoName);
			liveBetEventStreamingIcon = viewGroup.findViewById(R.id.liveBetEventStreamingIcon);
			liveBetEventPreferiticheckBox = viewGroup.findViewById(R.id.liveBetEventPreferiticheckBox);
			// Enlarges the preferred checkbox's touch area beyond its drawn size.
			Util.expandClickArea(liveBetEventPreferiticheckBox, 12, context);
			homeRowModelloScommessa = viewGroup.findViewById(R.id.homeRowModelloScommessa);
			rapidIndicator = viewGroup.findViewById(R.id.rapidIndicator);
			teamOneScore = viewGroup.findViewById(R.id.teamOneScore);
			teamTwoScore = viewGroup.findViewById(R.id.teamTwoScore);
			mainParent = viewGroup.findViewById(R.id.card_view);

			gameDetailButton = viewGroup.findViewById(R.id.gameDetailButton);
			outcomeContainerView = viewGroup.findViewById(R.id.outcomesContainer);
			// The adapter itself listens for outcome selection, which makes onOutcomeSelected
			// refresh every row.
			outcomeContainerView.setup(OutcomeContainerView.LayoutType.THREE_COLUMN, 3, true, true);
			outcomeContainerView.setOutcomeEventListener(LiveAdapter.this);
		}

		public void setEventPreferred(boolean isPreferred) {
			// The preferred state is shown through the card's activated state.
			mainParent.setActivated(isPreferred);
		}

	}

	public void refreshState() { 

		notifyDataSetChanged();
	}

	/**
	 * Filter runs performFiltering on a worker thread and publishResults on the UI thread, so the
	 * list changes some time after this returns. The empty constraint is ignored; the stored list
	 * and game code drive the filtering.
	 */
	public void update(List<LiveLeague> liveLeagueList, int gameCodeFilter) {
        this.liveLeagueList = liveLeagueList;
        this.gameCodeFilter = gameCodeFilter;
		getFilter().filter("");
	}

    public Filter getFilter() {
        // Created lazily and reused, so every update goes through the same GameFilter.
        if (filter == null){
            filter = new GameFilter();
        }
        return filter;
    }
    private class GameFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            Log.d("LiveAdapter", "LiveFilter - performFiltering: "+ gameCodeFilter);
            final FilterResults oReturn = new FilterResults();
            final List<EventLiveForLivePsqf> cleanEvents = new ArrayList<EventLiveForLivePsqf>();
            final List<EventLiveForLivePsqf> results = new ArrayList<EventLiveForLivePsqf>();
            final List<EventLiveForLivePsqf> preferredResults = new ArrayList<EventLiveForLivePsqf>();
            try{
                // Builds the final order, preferred rows first and then each league's other rows.
                // For example, league A with a1 (preferred), a2, a3 and league B with b1
                // (preferred), b2 give a1 (PREFERITI header), b1, a2 (LEAGUE header), a3, b2
                // (LEAGUE header).
                for (LiveLeague liveLeague : liveLeagueList){
                    ArrayList< EventLiveForHome> eventLiveList = liveLeague.getEventLiveList();
                    // only the first non-preferred event of each league carries the league header
                    boolean firstLoop = true;
                    if ((eventLiveList != null))
                        for (EventLiveForHome eventLive : eventLiveList) {
                            if (eventLive.getGameList() != null && eventLive.getGameList().size()!=0){
                                EventLiveForLivePsqf eventPsqf = new EventLiveForLivePsqf();
                                // Copies the home-screen event's bean properties into a fresh
                                // EventLiveForLivePsqf, so headers and promo games are set on the
                                // copy and not on the source event.
                                BeanUtils.copyProperties(eventPsqf, eventLive);
                                final ArrayList<Game> gameList = eventPsqf.getGameList();
                                Game game = null;
                                if (gameCodeFilter != 0){
                                    for (int i = 0; i<gameList.size(); i++){
                                        Game tmpGame = gameList.get(i);
                                        if (tmpGame.getGameCode() == gameCodeFilter){
                                            game = tmpGame;
                                            break;
                                        }
                                    }
                                } else {
                                    game = gameList.get(0);
                                }
                                // Events with no game matching the filter code are dropped, and
                                // they do not use up their league's header.
                                if (game == null){
                                    continue;
                                }
                                setGamePromoInEvent(eventPsqf, game);
                                if(!BosUtil.isPreferred(eventPsqf)) {									
                                    if(firstLoop) {
                                        firstLoop = false;
                                        eventPsqf.setHeaderType(EventLiveForLivePsqf.MODE.LEAGUE);
                                    }
                                    cleanEvents.add(eventPsqf);
                                }else{
                                    // Only the first preferred event in the whole list gets the
                                    // PREFERITI header, which makes a single section for all
                                    // leagues.
                                    if (preferredResults.size() == 0) {
                                        eventPsqf.setHeaderType(EventLiveForLivePsqf.MODE.PREFERITI);
                                    }
                                    preferredResults.add(eventPsqf);
                                }
                            }
                        }
                    }

                results.addAll(preferredResults);
                results.addAll(cleanEvents);
            } catch (Exception e) {
                Log.e("LiveAdapter Filter", "Exception in filtering", e);
            }
            oReturn.count = results.size();
            oReturn.values = results;
            return oReturn;
        }
        private void setGamePromoInEvent(EventLiveForLivePsqf eventLive, Game game) {
            try{
                // Promo games always use the chosen game's first sub-game. If this throws, the
                // error is logged and the event keeps the promo it had after copying.
                GamePsqf gamePromo = PsqfBosUtil.createGamePsqfFromGame(game, game.getSubGameList().get(0));
                eventLive.setGamePromo(gamePromo);
            }catch (Exception e) {
                Log.e("LiveAdapter", "LiveFilter exc", e);
            }
        }
        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the whole list on the UI thread and redraws it.
            items = (ArrayList)results.values;
            notifyDataSetChanged();
        }
    }
	
	@Override
	public void onOutcomeSelected() {
		// Redraws every row so all outcome buttons show the latest selection.
		notifyDataSetChanged();
	}

}
