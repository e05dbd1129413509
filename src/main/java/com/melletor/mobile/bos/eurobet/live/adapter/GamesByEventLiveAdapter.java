/*
 * Adapts the live games of one event to a list that shows either a category list of layout models
 * passed in from outside or, on the preferred tab, a list rebuilt by filtering the event's games
 * against the stored preferred set. Each row is either a game header, with a preferred checkbox
 * and a cashout indicator, or a bet row whose outcome container is bound to a game. Bet rows can
 * take views from a shared recycler bin keyed by layout type. The preferred filter iterates the
 * game list, so setData must run before it. Preferred toggles and filtered row counts go to the
 * listener, and outcome events either redraw the list or open the live quick-bet dialog.
 */
package com.melletor.mobile.bos.eurobet.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.prematch.model.BetModel;
import com.mibetia.android.sport.core.prematch.model.LayoutModel;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.AntepostRecyclerBin;
import com.melletor.mobile.bos.eurobet.antepost.holder.AntepostGameHolder;
import com.melletor.mobile.bos.eurobet.antepost.model.HeaderLiveModel;
import com.melletor.mobile.bos.eurobet.live.util.LiveUtils;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.dto.PreferredDataLiveGame;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialog;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialogManager;

import java.util.ArrayList;
import java.util.List;

public class GamesByEventLiveAdapter extends BaseAdapter implements Filterable, OutcomeContainerView.OutcomeSelectionListener {

	/**
	 * View type ids returned by getItemViewType; getViewTypeCount reports three so the list keeps
	 * a separate recycled-view pool for headers and for each bet layout.
	 */
	public static final int	VIEW_TYPE_GAME_HEADER	= 0;
	public static final int	VIEW_TYPE_BET_TYPE_200	= 1;
	public static final int	VIEW_TYPE_BET_TYPE_300	= 2;
	private static final int VIEW_TYPE_COUNT		= 3;

	private LayoutInflater layoutInflater;
	private List<Game> gameList;
	private List<LayoutModel> layoutModels;
	private Event event;
	private PreferredDataLiveGame.Listener listenerGameType;
	private Context context;
	private GameFilter filter;
	/**
	 * True while the preferred tab is shown; publishResults drops filter results when it is false,
	 * so a filter that ends after a switch to a category list cannot overwrite that list.
	 */
	private boolean preferredTab;

	public GamesByEventLiveAdapter(Context context, PreferredDataLiveGame.Listener listenerGameType) {
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.listenerGameType = listenerGameType;
	}

	public void setData(List<Game> gameList, Event event) {
		this.gameList = gameList;
		this.event = event;
	}

	public void updatePreferredGames() {
		preferredTab = true;
		// The constraint is ignored; the filter runs off the main thread and its results replace
		// layoutModels only in publishResults.
		getFilter().filter("");
	}

	public void updateCategoryGames(List<LayoutModel> layoutModels) {
		preferredTab = false;
		this.layoutModels = layoutModels;
		notifyDataSetChanged();
	}

	/**
	 * Refreshes the list, re-filtering the preferred games when the preferred
	 * tab is shown.
	 */
	public void updateLocal() {
		if (preferredTab)
			getFilter().filter("");
		// Redraws at once with the current models; on the preferred tab the filter result arrives
		// later and triggers another redraw.
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutModel layoutModel = (LayoutModel) getItem(position);
		if (layoutModel instanceof HeaderLiveModel) {
			return getHeaderView(position, convertView, parent);
		}
		return getGameView(position, convertView, parent);
	}

	     @Override
     public int getItemViewType(int position) {
          LayoutModel layoutModel = (LayoutModel) getItem(position);
          if (layoutModel instanceof HeaderLiveModel) {
              return VIEW_TYPE_GAME_HEADER;
          } else {
              // Every non-header item is cast to BetModel; layout type 200 maps to
              // VIEW_TYPE_BET_TYPE_200 and any other layout type falls to VIEW_TYPE_BET_TYPE_300.
              BetModel betModel = (BetModel) layoutModel;
              GamePsqf gamePsqf = betModel.getGame();
              if (gamePsqf.getLayoutType() == Game.LAYOUT_TYPE_200) {
                  return VIEW_TYPE_BET_TYPE_200;
              } else {
                  return VIEW_TYPE_BET_TYPE_300;
              }

          }
     }

	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE_COUNT;
	}

	private View getHeaderView(final int position, View convertView, final ViewGroup parent) {
		final HeaderLiveModel header = (HeaderLiveModel) getItem(position);
		HeaderLiveViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.live_header_game_layout, parent, false);
			viewHolder = new HeaderLiveViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (HeaderLiveViewHolder) convertView.getTag();
		}
		// The header's game gets this adapter's event set on it before it is bound.
		header.getGame().setEvent(event);
		viewHolder.gameItemDescription.setText(BosUtil.checkString(header.getGame().getGameDescription(), ""));
		if(header.getGame().isCashable())
		    viewHolder.cashoutIndicator.setVisibility(View.VISIBLE);
		else
		    viewHolder.cashoutIndicator.setVisibility(View.GONE);
		// Checkbox state is read from the preferred store on each bind, not kept in the view, so
		// recycled headers show the right state.
		if (BosUtil.isPreferredLiveGameContained(header.getGame())) {
			makePrefer(viewHolder.liveGameTypePreferiticheckBox);
		} else {
			makeUnPrefer(viewHolder.liveGameTypePreferiticheckBox);
		}

		final View view = convertView;
		// The click listener is replaced on each bind so a recycled view acts on the game and
		// position it now shows.
		viewHolder.liveGameTypePreferiticheckBox.setOnClickListener(v -> handlePreferred(header.getGame(), parent, view, position));

		return convertView;
	}

	public View getGameView(int position, View convertView, ViewGroup parent) {
		BetModel betModel = (BetModel) getItem(position);
		int typeLayout = betModel.getGame().getLayoutType();
		AntepostGameHolder viewHolder = null;
		if (convertView == null) {
			// With no convert view, a view for this layout type is popped from the shared bin
			// first; a popped view is expected to carry its AntepostGameHolder as its tag, and a
			// new one is inflated only when the bin gives nothing.
			convertView = AntepostRecyclerBin.getInstance().pop(typeLayout);
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.live_event_detail_row, parent, false);
				viewHolder = new AntepostGameHolder(convertView, typeLayout);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (AntepostGameHolder) convertView.getTag();
			}
		} else {
			viewHolder = (AntepostGameHolder) convertView.getTag();
		}
		// Set on each bind so outcome events from this row reach this adapter.
		viewHolder.setOutcomeEventListener(this);
		format(betModel, viewHolder, convertView);
		return convertView;
	}

	private void format(final BetModel betModel, AntepostGameHolder viewHolder, View view) {
		final GamePsqf game = betModel.getGame();

		// Imposto la SubgameDescription
		if (game.hasSubgameCodeList()
				&& !TextUtils.isEmpty(game.getSubGame().getSubGameDescription())) {
			viewHolder.infoAggiuntivaTxt.setText(game.getSubGame().getSubGameDescription());
			viewHolder.infoAggiuntivaTxt.setVisibility(View.VISIBLE);
		} else {
			viewHolder.infoAggiuntivaTxt.setText("");
			viewHolder.infoAggiuntivaTxt.setVisibility(View.GONE);
		}

		// Cambio background per le ultime righe
		if (betModel.isLast()) {
			view.setBackgroundResource(R.drawable.live_last_bet_row_bkg);
		} else {
			view.setBackgroundResource(R.drawable.live_inner_bet_row_bkg);
		}

		viewHolder.outcomeContainerView.bind(game, true);
	}

	private void handlePreferred(final Game game, ViewGroup parent, View convertView, int position) {
		// The choice between add and delete follows the preferred store, not the checkbox; the
		// store is changed by the listener, which also gets the row position.
		if (BosUtil.isPreferredLiveGameContained(game)) {
			deletePreferred(game, position);
		} else {
			addPreferred(game, position);
		}
	}

	private void makePrefer(final CheckBox checkBox) {
		checkBox.setChecked(true);
	}

	private void makeUnPrefer(final CheckBox checkBox) {
		checkBox.setChecked(false);
	}

	private void addPreferred(Game game, int position) {
		listenerGameType.onPreferredAdded(game, position);
	}

	private void deletePreferred(Game game, int position) {
		listenerGameType.onPreferredDeleted(game, position);
	}

	@Override
	public int getCount() {
		// Zero rows until layoutModels is set by updateCategoryGames or the filter; getItem
		// likewise returns null then.
		return layoutModels != null ? layoutModels.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return layoutModels != null ? layoutModels.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever the list changes.
		return position;
	}

	@Override
	public void onOutcomeSelected() {
		// Redraws every row so outcome selection states are rebound.
		notifyDataSetChanged();
	}

	// Enable quickbet on Live games
	@Override
	public boolean isLiveQuickbetEnabled() {
		return true;
	}

	@Override
	public void showLiveDialog(GamePsqf game, SchedinaItem scommessa) {
		LiveDialog dialog = LiveDialog.init(context, game, scommessa, false, true);
		// The dialog is handed to the shared dialog manager rather than shown here.
		LiveDialogManager.getDialogManager().setDialog(dialog);
	}

	@Override
	public Filter getFilter() {
		// One filter is created lazily and reused for every call.
		if (filter == null) {
			filter = new GameFilter();
		}
		return filter;
	}

	private class GameFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();

			List<Game> filterList = new ArrayList<>();
			// Keeps only games found in the preferred store, in gameList order, then converts them
			// to row models; for example ten games with two preferred give a list built from those
			// two.
			for (Game game : gameList) {
				if (BosUtil.isPreferredLiveGameContained(game)) {
					filterList.add(game);
				}
			}

			List<LayoutModel> finalList = LiveUtils.createAdapterModelFromLiveGames(filterList, null);
			results.count = finalList.size();
			results.values = finalList;

			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Results are discarded if the tab changed to a category list while filtering ran.
			if (!preferredTab)
				return;
			layoutModels = (ArrayList<LayoutModel>) results.values;
			// The listener receives the number of rows built, which is the layout model count
			// rather than the count of filtered games.
			listenerGameType.preferredGameSize(layoutModels.size());
			notifyDataSetChanged();
		}

	}

	/**
	 * Holds the header row's views so getHeaderView does not search for them again on each bind.
	 */
	class HeaderLiveViewHolder {
		TextView gameItemDescription;
		CheckBox liveGameTypePreferiticheckBox;
        ImageView cashoutIndicator;

		HeaderLiveViewHolder(View v) {
			gameItemDescription = v.findViewById(R.id.gameItemDescription);
			liveGameTypePreferiticheckBox = v.findViewById(R.id.liveGameTypePreferiticheckBox);
            cashoutIndicator = v.findViewById(R.id.cashoutIndicator);
		}
	}

}
