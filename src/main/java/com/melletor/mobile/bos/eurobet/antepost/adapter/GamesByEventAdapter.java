/*
 * Turns one event's games into a flat list of RecyclerView rows and binds those rows to holders.
 * Each game or game container gets a header row, followed by bet rows built through the base
 * adapter's helpers. update stores the event and games and runs GameFilter, which builds the rows
 * on the filter's worker thread and then swaps them into itemList on the UI thread. A container
 * also registers a GameGroupContainer, and when some of its groups need more than one row it adds
 * a show-more row keyed by the container id. Bet rows of layout 200 and 300 use
 * NewAntepostGameHolder, headers use GameHeaderViewHolder, other types go to the base adapter, and
 * quick-bet taps open a LiveDialog.
 */
package com.melletor.mobile.bos.eurobet.antepost.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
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
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.GameContainer;
import com.melletor.mgp.bpt.dto.GameGroup;
import com.melletor.mgp.bpt.dto.Market;
import com.melletor.mgp.bpt.dto.program.Group;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.model.GameHeaderModel;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialog;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialogManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.mutable.MutableInt;

public class GamesByEventAdapter extends BaseAntepostGameAdapter implements Filterable, ShowQuickBet {

    private static final int VIEW_TYPE_COUNT = 3;
    /**
     * Header rows use view type 5, which keeps them apart from the types 2 and 3 used for bet
     * rows.
     */
    private static final int VIEW_TYPE_GAME_HEADER = 5;
    private final Context context;
    private Event event;
    private List<Game> gameList;
    private GameFilter filter;

    public GamesByEventAdapter(final Context context, LayoutMarcatoriSubgameSelection layoutMarcatoriSubgameSelection, DropdownSubgameSelected dropdownSubgameSelected) {
        super(LayoutInflater.from(context), layoutMarcatoriSubgameSelection, dropdownSubgameSelected);
        this.context = context;

    }

    public void update(Event event, List<Game> gameList) {

        this.event = event;
        this.gameList = gameList;
        // performFiltering ignores the constraint, so this call only rebuilds the rows off the UI
        // thread. itemList still holds the old rows until publishResults runs.
        getFilter().filter("");
    }


    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new GameFilter();
        }
        return filter;
    }

    /**
     * Walks every market of every group and stops at the first one whose game code matches. It
     * copies that market's priority into the game and returns the same game object, or returns
     * null if no market matches.
     */
    private Game getGameAndPriority(Game game, ArrayList<Group> groupList) {


        for (Group group : groupList) {

            for (Market market : group.getMarketList()) {
                if (game.getGameCode() == market.getGameCode()) {
                    game.setPriority(market.getPriority());
                    return game;
                }
            }

        }

        return null;

    }

    public int getCount() {
        return itemList != null ? itemList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_GAME_HEADER:
                return new GameHeaderViewHolder(layoutInflater.inflate(R.layout.palinsesto_game_header_layout, parent, false));
            case 2:
                // Types 2 and 3 inflate the same layout and differ only in the layout type passed
                // to the holder.
                return new NewAntepostGameHolder(layoutInflater.inflate(R.layout.palinsesto_event_item, parent, false), Game.LAYOUT_TYPE_200);
            case 3:
                return new NewAntepostGameHolder(layoutInflater.inflate(R.layout.palinsesto_event_item, parent, false), Game.LAYOUT_TYPE_300);

        }

        // Any other type produced by the base getItemViewType is created by the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        LayoutModel layoutModel = (LayoutModel) getItem(position);
        switch (holder.getItemViewType()) {
                case 2:
                case 3:
                    populateGameView((NewAntepostGameHolder) holder, (BetModel) layoutModel);
                    break;
                case VIEW_TYPE_GAME_HEADER:
                    populateHeaderView((GameHeaderViewHolder) holder, (GameHeaderModel) layoutModel);
                    break;

        }

        // The base adapter binds on every call, after the local binding, so it also handles the
        // types not bound here.
        super.onBindViewHolder(holder, position);

    }

    private void populateGameView(final NewAntepostGameHolder holder, BetModel layoutModel) {
        holder.setShowQuickBetListener(getShowQuickBetListener());
        layoutModel.getGame().setLive(false);
        final GamePsqf gamePsqf = layoutModel.getGame();

        // The extra info line shows only when the game has a subgame list with a non-empty
        // description. Otherwise it is cleared and hidden, because recycled holders may still hold
        // text from an earlier row.
        if (gamePsqf.hasSubgameCodeList() && !TextUtils.isEmpty(gamePsqf.getSubGame().getSubGameDescription())) {
            holder.infoAggiuntivaTxt.setText(gamePsqf.getSubGame().getSubGameDescription());
            holder.infoAggiuntivaTxt.setVisibility(View.VISIBLE);
        } else {
            holder.infoAggiuntivaTxt.setText("");
            holder.infoAggiuntivaTxt.setVisibility(View.GONE);
        }


        int dp = context.getResources().getDimensionPixelOffset(R.dimen.league_event_row_radius);


        // The last row of a game gets the bottom-rounded background and outline. Other rows turn
        // clipping off, so an outline provider left on a recycled holder from an earlier last row
        // has no effect.
        if (layoutModel.isLast()) {
            holder.container.setBackgroundResource(R.drawable.palinsesto_last_bet_row_bkg);
            holder.outcomeContainerView.setOutlineProvider(Util.getRoundCorners(dp, Util.RoundCorners.BOTTOM));
        } else {
            holder.container.setBackgroundResource(R.drawable.palinsesto_inner_bet_row_bkg);
        }
        holder.outcomeContainerView.setClipToOutline(layoutModel.isLast());
        // The event is attached to the game before binding, so the outcome view receives the game
        // together with its event.
        gamePsqf.setEvent(event);
        holder.outcomeContainerView.bind(layoutModel.getGame(), false);
    }

    private void populateHeaderView(GameHeaderViewHolder holder, GameHeaderModel layoutModel) {
        holder.gameDescription.setText(BosUtil.checkString(layoutModel.getGameDescription(), ""));

            // Visibility is set in both branches because holders are reused across headers.
            if(layoutModel.isCashable())
                holder.cashoutIndicator.setVisibility(View.VISIBLE);
            else
                holder.cashoutIndicator.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        LayoutModel item = (LayoutModel) getItem(position);

        if(item instanceof GameHeaderModel) {
                return VIEW_TYPE_GAME_HEADER;
        }
        else if (item instanceof BetModel) {
            // Layout 200 maps to type 2. Every other layout type, 300 included, maps to type 3.
            if(((BetModel) item).getGame().getLayoutType() == Game.LAYOUT_TYPE_200)
                 return 2;
            else
                return 3;
        } else
            return super.getItemViewType(position);

    }

    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public Object getItem(int i) {
        return itemList.get(i);

    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever rows are rebuilt.
        return i;
    }

    @Override
    public void showQuickBet(GamePsqf game, SchedinaItem item, int position) {

        // Builds a new dialog for each tap, records which outcome was tapped and passes the dialog
        // to the shared dialog manager.
        LiveDialog dialog = LiveDialog.init(context, game, item, false, false);
        dialog.outcomePosition(position);

        LiveDialogManager.getDialogManager().setDialog(dialog);
    }

    @Override
    protected ShowQuickBet getShowQuickBetListener() {
        return this;
    }

    static class GameHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView gameDescription;
        ImageView cashoutIndicator;
        public GameHeaderViewHolder(View itemView) {
            super(itemView);
            gameDescription = itemView.findViewById(R.id.gameDescription);
            cashoutIndicator = itemView.findViewById(R.id.cashoutIndicator);
        }
    }

    private class GameFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();

            List<LayoutModel> layoutModelList = new ArrayList<>();


            if (gameList != null) {
                MutableInt mutableInt = null;

                for (int i = 0; i < gameList.size(); i++) {
                    Game game = gameList.get(i);
                    GameContainer gameContainer = null;

                    // group with multi-rows
                    if (game instanceof GameContainer) {

                        gameContainer = (GameContainer) game;
                        layoutModelList.add(new GameHeaderModel(gameContainer.getDescription(), false));
                        List<GameGroupModel> groupsWithMoreThanOneRow = new ArrayList<>();
                        // A fresh counter is made for each container and shared by all
                        // createAndAddGameGroups calls for that container's groups.
                        mutableInt = new MutableInt(0);
                        // The id is one more than the number of containers already registered, so
                        // the first container added to an empty list gets id 1.
                        GameGroupContainer groupContainer = new GameGroupContainer(gameGroupContainers.size() + 1, gameContainer.getId());
                        gameGroupContainers.add(groupContainer);

                        for (GameGroup gameGroup : gameContainer.getGameList())
                            createAndAddGameGroups(gameGroup, event, groupsWithMoreThanOneRow, layoutModelList, groupContainer, mutableInt);

                        // Groups collected as needing more than one row are stored under the
                        // container id, and a show-more row for that id is appended after the
                        // container's rows.
                        if (!groupsWithMoreThanOneRow.isEmpty()) {
                            containerToMissingGameGroupModels.put(groupContainer.getId(), groupsWithMoreThanOneRow);
                            layoutModelList.add(new ShowMorePlayerModel(groupContainer.getId()));
                        }
                    } else {


                        // A plain game's header takes the game's cashable flag, while container
                        // headers always pass false.
                        layoutModelList.add(new GameHeaderModel(game.getGameDescription(), game.isCashable()));
                        createAndAddClassicGame(game, layoutModelList);
                    }

                    // The final row added for this game is marked last, and it can be a show-more
                    // row. populateGameView uses this mark to round the bottom corners.
                    LayoutModel layoutModel = layoutModelList.get(layoutModelList.size() - 1);
                    setLastElement(layoutModel, true);


                }


            }

            results.count = layoutModelList.size();
            results.values = layoutModelList;
            return results;


        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // A null result leaves the current rows in place. The cast holds because
            // performFiltering always stores an ArrayList.
            if (filterResults.values != null) {
                itemList = (ArrayList<LayoutModel>) filterResults.values;
                notifyDataSetChanged();
            }
        }


    }

}
