/*
 * Shows antepost game groups in a RecyclerView as two row kinds: game-group rows and
 * show-more-player toggles. itemList is the flat list that rows are bound from. Groups past the
 * second, counted by createAndAddGameGroups, are held outside it and are inserted at or removed
 * from their container's start position when the toggle is tapped; the other containers' start
 * positions are then shifted. A dropdown tap stores the pending model and game and asks the
 * selection listener to choose. updateAfterSubgameSelection must follow that tap: it writes the
 * choice into the shared selection store and rebinds the row.
 */
package com.mibetia.android.sport.core.prematch.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetia.android.sport.core.R;
import com.mibetia.android.sport.core.prematch.holder.GameGroupRowHolder;
import com.mibetia.android.sport.core.prematch.holder.ShowMorePlayerHolder;
import com.mibetia.android.sport.core.prematch.model.BetModel;
import com.mibetia.android.sport.core.prematch.model.GameGroupContainer;
import com.mibetia.android.sport.core.prematch.model.GameGroupModel;
import com.mibetia.android.sport.core.prematch.model.LayoutModel;
import com.mibetia.android.sport.core.prematch.model.ShowMorePlayerModel;
import com.mibetia.android.sport.core.prematch.util.DropdownSubgameSelected;
import com.mibetia.android.sport.core.prematch.util.LayoutMarcatoriSubgameSelection;
import com.mibetia.android.sport.core.prematch.util.ShowQuickBet;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.psqf.PsqfBosUtil;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.GameGroup;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.SubGame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.mutable.MutableInt;

/**
 * Base adapter class used to populate antepost layout.
 **/
public abstract class BaseAntepostGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keyed by container id; the toggle's click handler reads the models that are currently
     * outside itemList from here.
     */
    protected final Map<Integer, List<GameGroupModel>> containerToMissingGameGroupModels = new HashMap<>();
    /**
     * This is the value that getSubgameSelected returns when no stored choice matches.
     */
    public static final int SUBGAME_NOT_SELECTED_YET = -1;
    private final LayoutMarcatoriSubgameSelection subgameSelectionListener;
    private final DropdownSubgameSelected dropdrownSubgameSelected;
    /**
     * onCreateViewHolder handles only 4 and 6; getItemViewType returns -1 for any other model.
     */
    public static final int VIEW_TYPE_GAME_GROUP_ROW = 4;
    private static final int VIEW_TYPE_SHOW_MORE_PLAYERS = 6;
    /**
     * Searched by id when a toggle is bound; fixOtherGroupsStartPos shifts their insert positions
     * by index.
     */
    protected final List<GameGroupContainer> gameGroupContainers = new ArrayList<>();
    private boolean hasToHideGameGroupDesc = false;
    protected final LayoutInflater layoutInflater;
    /**
     * Positions in this list are the ones that every notify call in this class uses.
     */
    protected ArrayList<LayoutModel> itemList = new ArrayList<>();
    private GameGroupDescriptionSelection gameGroupDescriptionSelectionListener;
    /**
     * Pending target of a dropdown choice: set in onSubgameDropdownClicked and read by
     * updateAfterSubgameSelection.
     */
    private GameGroupModel gameGroupModelToUpdate;
    /**
     * Declared as Game but assigned a GamePsqf, so updatingSubgameSelected walks the subgames of
     * that market.
     */
    private Game gameCodeToUpdate;


    public BaseAntepostGameAdapter(LayoutInflater inflater,
                                   LayoutMarcatoriSubgameSelection subgameSelectionListener,
                                   DropdownSubgameSelected dropdrownSubgameSelected) {

        this.layoutInflater = inflater;
        this.subgameSelectionListener = subgameSelectionListener;
        this.dropdrownSubgameSelected = dropdrownSubgameSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_GAME_GROUP_ROW:
                // attachToRoot is false because the RecyclerView attaches the row itself.
                final View gameGroupRowView = layoutInflater.inflate(R.layout.palinsesto_game_group_row, parent, false);
                return new GameGroupRowHolder(gameGroupRowView);
            case VIEW_TYPE_SHOW_MORE_PLAYERS:
                final View showMorePlayerView = layoutInflater.inflate(R.layout.show_more_player_row, parent, false);
                return new ShowMorePlayerHolder(showMorePlayerView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItem returns Object, so the model is cast before it is dispatched on the holder's
        // type.
        final LayoutModel layoutModel = (LayoutModel) getItem(position);

        int viewType = holder.getItemViewType();

        switch (viewType) {
            case VIEW_TYPE_GAME_GROUP_ROW:
                populateGameGroupRowView((GameGroupRowHolder) holder, (GameGroupModel) layoutModel);
                break;
            case VIEW_TYPE_SHOW_MORE_PLAYERS:
                populateShowMorePlayerRowView((ShowMorePlayerHolder) holder, (ShowMorePlayerModel) layoutModel, position);
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {

        final LayoutModel layoutModel = (LayoutModel) getItem(position);


        if (layoutModel instanceof GameGroupModel) {
            return VIEW_TYPE_GAME_GROUP_ROW;
        } else if (layoutModel instanceof ShowMorePlayerModel) {
            return VIEW_TYPE_SHOW_MORE_PLAYERS;
        } else {
            return -1;
        }
    }

    public Object getItem(int itemPosition) {
        return this.itemList.get(itemPosition);

    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    protected abstract ShowQuickBet getShowQuickBetListener();

    private void populateShowMorePlayerRowView(ShowMorePlayerHolder holder, final ShowMorePlayerModel showMorePlayerModel, final int position) {
        GameGroupContainer gameGroupContainerToSwitch = null;
        // The search has no break, so if two containers share an id, the last one wins.
        for (final GameGroupContainer container : gameGroupContainers) {
            if (container.getId() == showMorePlayerModel.getContainerIdAssociated()) {
                gameGroupContainerToSwitch = container;
            }
        }

        // With no matching container the row shows the collapsed state, and its click handler does
        // nothing.
        if (gameGroupContainerToSwitch != null && gameGroupContainerToSwitch.isAllGameGroupsVisible()) {
            holder.icon.setImageResource(R.drawable.minus);
            holder.textView.setText(R.string.hide_other_players);
        } else {
            holder.icon.setImageResource(R.drawable.plus);
            holder.textView.setText(R.string.show_other_players);
        }

        final GameGroupContainer gameGroupContainerFinal = gameGroupContainerToSwitch;

        holder.container.setOnClickListener(v -> {
            if (gameGroupContainerFinal == null) return;

            // The flag is flipped first, so isAllGameGroupsVisible below reports the new state; it
            // stays flipped even when the handler returns early.
            gameGroupContainerFinal.switchAllGameGroupVisible();

            List<GameGroupModel> gameGroupModelsToHandle = containerToMissingGameGroupModels.get(gameGroupContainerFinal.getId());
            if (gameGroupModelsToHandle == null || gameGroupModelsToHandle.size() == 0) {
                return;
            }

            int positionToUpdate;
            // The position is read at click time because earlier inserts and removals may have
            // moved this row since it was bound.
            final int currentPosition = holder.getBindingAdapterPosition();

            // For example, with the toggle at 5 and 3 hidden models inserted before it, expanding
            // moves the toggle to 8, and collapsing from 8 moves it back to 5.
            int sizeToHandle = gameGroupModelsToHandle.size();
            if (gameGroupContainerFinal.isAllGameGroupsVisible()) {
                expandGameGroup(gameGroupContainerFinal, gameGroupModelsToHandle);
                positionToUpdate = currentPosition + sizeToHandle;
            } else {
                reduceGameGroup(gameGroupContainerFinal, gameGroupModelsToHandle);
                positionToUpdate = currentPosition - sizeToHandle;
            }

            // Rebinds the toggle at its new position so that its icon and label follow the new
            // state.
            notifyItemChanged(positionToUpdate);
        });
    }

    private void populateGameGroupRowView(final GameGroupRowHolder holder, GameGroupModel gameGroupModel) {
        holder.setShowQuickBetListener(getShowQuickBetListener());

        final int bindingAdapterPosition = holder.getBindingAdapterPosition();
        // Stored on the model as the position at bind time.
        gameGroupModel.setAdapterPosition(bindingAdapterPosition);

        final String gameGroupDescription = gameGroupModel.getGameGroupDescription();

        holder.gameGroupDescription.setText(gameGroupDescription);

        // A row bound while no listener is set gets no click handler for its description.
        if (gameGroupDescriptionSelectionListener != null) {
            holder.gameGroupDescription.setOnClickListener(gameGroupDescSelectedView -> {
                gameGroupDescriptionSelectionListener.gameGroupDescriptionClicked(
                        gameGroupDescription, gameGroupModel.getProgramCode(), gameGroupModel.getEventCode());
            });
        }

        if (gameGroupModel.isLast()) {
            holder.root.setBackgroundResource(R.drawable.palinsesto_last_bet_row_bkg);
        } else {
            holder.root.setBackgroundResource(R.drawable.palinsesto_inner_bet_row_bkg);
        }

        List<GamePsqf> threeLayoutGames = gameGroupModel.getThreeLayoutGames();
        List<List<GamePsqf>> twoDropdownLayoutGames = gameGroupModel.getTwoDropdownLayoutGames();

        // No more than 15 three-column markets fit; for example, 7 markets bind slots 0 to 6 and
        // adjustRemainingSpace handles the rest.
        int numOfMarketsCanBeShownMultiColumnBet = Math.min(threeLayoutGames.size(), 15);

        for (int i = 0; i < numOfMarketsCanBeShownMultiColumnBet; i++) {
            GamePsqf model = threeLayoutGames.get(i);
            model.setLive(false);
            OutcomeContainerView container = holder.multiColumnContainerViews.get(i);
            ((ViewGroup) container.getParent()).setVisibility(View.VISIBLE);
            container.bind(model, false, true);
        }

        adjustRemainingSpace(numOfMarketsCanBeShownMultiColumnBet, 15, holder.multiColumnContainerViews, 3, null, false);

        // No more than 12 dropdown markets fit, laid out in 2 columns.
        int numOfMarketThatsCanBeShownDropdown = Math.min(twoDropdownLayoutGames.size(), 12);

        for (int i = 0; i < numOfMarketThatsCanBeShownDropdown; i++) {
            List<GamePsqf> models = twoDropdownLayoutGames.get(i);
            GamePsqf mainMarketInfo = models.get(0);
            int gameCode = mainMarketInfo.getGameCode();
            String gameDescription = mainMarketInfo.getGameDescription();
            // Returns -1 when the store holds no choice for these subgames, so the search below
            // finds nothing.
            int subGameSelected = getSubgameSelected(models);

            if (models.size() > 0) {
                GamePsqf initialSubGameToSet = null;
                for (GamePsqf currentModel : models) {
                    if (currentModel.getSubGameCode() == subGameSelected) {
                        initialSubGameToSet = currentModel;
                        break;
                    }
                }

                // Falls back to the first subgame when no stored choice matches.
                if (initialSubGameToSet == null) {
                    initialSubGameToSet = models.get(0);
                }

                initialSubGameToSet.setLive(false);

                // Captured for the click handler as the currently shown choice.
                final int initialSubGameCode = initialSubGameToSet.getSubGameCode();

                final TextView subGameSelector = holder.getSubGameSelectors().get(i);
                ((ViewGroup) subGameSelector.getParent()).setVisibility(View.VISIBLE);
                subGameSelector.setText(initialSubGameToSet.getSubGame().getSubGameDescription());
                subGameSelector.setOnClickListener(v -> {
                    onSubgameDropdownClicked(gameGroupModel, mainMarketInfo, models, gameGroupDescription, initialSubGameCode, v);
                });

                OutcomeContainerView outcomeContainerView = holder.dropdownColumnContainerViews.get(i);

                ((ViewGroup) outcomeContainerView.getParent().getParent()).setVisibility(View.VISIBLE);
                outcomeContainerView.bind(initialSubGameToSet, false, true);
            }
        }

        adjustRemainingSpace(numOfMarketThatsCanBeShownDropdown, 12, holder.dropdownColumnContainerViews, 2, holder.getSubGameSelectors(), true);
    }

    /**
     * Only records the pending model and game; nothing is stored until the listener reports back
     * through updateAfterSubgameSelection.
     */
    public void onSubgameDropdownClicked(GameGroupModel gameGroupModelToUpdate, GamePsqf gameCodeToUpdate, List models, String gameGroupDescription, int subGameSelected, View v) {
        BaseAntepostGameAdapter.this.gameGroupModelToUpdate = gameGroupModelToUpdate;
        BaseAntepostGameAdapter.this.gameCodeToUpdate = gameCodeToUpdate;

        // The row name is the alternative description of the first outcome of the tapped market's
        // subgame.
        String rowName = gameCodeToUpdate.getSubGame().getOutcomeList().get(0).getAltOutcomeDescription();
        subgameSelectionListener.onStartSubgameSelection(models, gameGroupDescription, rowName, subGameSelected);
    }

    /**
     * Among the models whose first outcome is selected, the last one wins; with none selected the
     * first model is returned, so the list must not be empty.
     */
    private GamePsqf getTheInitialSubgameSelected(List<GamePsqf> models) {
        GamePsqf toReturn = null;
        for (GamePsqf model : models) {
            Outcome outcome = model.getOutcomeList().get(0);
            final boolean selectedOutcome = outcome.getSelected();
            if (selectedOutcome) {
                toReturn = model;
            }
        }

        return toReturn != null ? toReturn : models.get(0);
    }

    /**
     * Locks the unused slots in the last partly filled row and hides the empty rows below it.
     */
    private void adjustRemainingSpace(int numOfRealData,
                                      int maxMarketsForEvent,
                                      List<OutcomeContainerView> containerViews,
                                      int numOfColumn,
                                      List<TextView> subgameTitleInfo,
                                      boolean hasToHideSubgamesSelector) {
        // Rounds up to whole rows. For example, 7 markets in 3 columns give factor 7/3+1 = 3, so 9
        // slots; 6 markets give 3, reduced to 2, so 6 slots.
        int factor = numOfRealData / numOfColumn + 1;

        if (numOfRealData % numOfColumn == 0) {
            factor--;
        }

        int numOfRealDataToShow = factor * numOfColumn;

        // The padding slots keep the row's shape but have their outcomes locked; in dropdown mode
        // each one also hides its selector block. With 7 markets, slots 7 and 8 are locked.
        for (int i = numOfRealData; i < numOfRealDataToShow; i++) {
            containerViews.get(i).setAllOutcomeLocked();
            if (hasToHideSubgamesSelector) {
                ((ViewGroup) subgameTitleInfo.get(i).getParent()).setVisibility(View.GONE);
            }
        }

        int lastOutcome = maxMarketsForEvent - 1;
        // Hides one row per step through the parent of its first slot. With 9 slots out of 15,
        // slots 9 and 12 hide rows 4 and 5; with 0 markets, rows 0 to 4 are hidden.
        for (int i = numOfRealDataToShow; i < lastOutcome; ) {
            ViewGroup toHide = (ViewGroup) containerViews.get(i).getParent();

            if (hasToHideSubgamesSelector) {
                // In dropdown mode each row's block sits one level higher, so the grandparent is
                // hidden.
                toHide = (ViewGroup) toHide.getParent();
            }

            toHide.setVisibility(View.GONE);

            i += numOfColumn;
        }
    }


    /**
     * Removes items from the end back to the start so that earlier indices do not shift. For
     * example, start 4 with 3 models removes 6, 5 and 4.
     */
    private void reduceGameGroup(GameGroupContainer containerToHide, List<GameGroupModel> gameGroupsToHide) {
        if (gameGroupsToHide == null) return;
        final int gameGroupAddStartPos = containerToHide.getGameGroupAddStartPos();

        int endIndex = gameGroupAddStartPos + gameGroupsToHide.size();

        final List<Integer> intsToRemove = new ArrayList<>();
        for (int i = endIndex - 1; i >= gameGroupAddStartPos; i--) {
            this.itemList.remove(i);
            intsToRemove.add(i);
        }

        int sizeToRemove = intsToRemove.size();
        // The list is never empty here, because the click handler returns before calling this when
        // there are no hidden models. Its last entry is the lowest removed index.
        notifyItemRangeRemoved(intsToRemove.get(sizeToRemove - 1), sizeToRemove);
        fixOtherGroupsStartPos(-gameGroupsToHide.size(), containerToHide.getPosition());
    }

    private void expandGameGroup(GameGroupContainer containerToReveal, List<GameGroupModel> gameGroupsToReveal) {
        int gameGroupAddStartPos = containerToReveal.getGameGroupAddStartPos();
        // Inserts the models in front of the toggle row, which moves it down by their count.
        this.itemList.addAll(gameGroupAddStartPos, gameGroupsToReveal);
        notifyItemRangeInserted(gameGroupAddStartPos, gameGroupsToReveal.size());
        // Shifts the insert positions of containers from index getPosition() on by the number of
        // inserted models.
        fixOtherGroupsStartPos(gameGroupsToReveal.size(), containerToReveal.getPosition());
    }

    /**
     * Set if view of last element will have a different style
     *
     * @param layoutModel item to update
     * @param isLastItem true to style the item as the last one of the list
     */
    protected void setLastElement(LayoutModel layoutModel, boolean isLastItem) {
        if (layoutModel instanceof BetModel) {
            ((BetModel) layoutModel).setLast(isLastItem);
        }

        if (layoutModel instanceof GameGroupModel) {
            ((GameGroupModel) layoutModel).setLast(isLastItem);
        }
    }

    /**
     * Covers the containers from index startPositionFrom, inclusive, to the end; the delta is
     * negative after a collapse.
     */
    private void fixOtherGroupsStartPos(int numberOfItemsAddedHidden, int startPositionFrom) {
        for (int i = startPositionFrom; i < gameGroupContainers.size(); i++) {
            gameGroupContainers.get(i).setGameGroupAddStartPos(gameGroupContainers.get(i).getGameGroupAddStartPos() + numberOfItemsAddedHidden);
        }
    }

    /**
     * Saves the new choice, then rebinds the row at its current position in the list.
     */
    public void updateAfterSubgameSelection(int selectedSubGame) {
        // Requires an earlier onSubgameDropdownClicked; otherwise gameCodeToUpdate is null and the
        // call throws.
        updatingSubgameSelected(selectedSubGame, gameCodeToUpdate);
        // The row is looked up again because expanding or collapsing may have moved it; -1 means
        // it is hidden now, so nothing is rebound.
        final int positionToUpdate = itemList.indexOf(gameGroupModelToUpdate);
        if (positionToUpdate != -1) {
            notifyItemChanged(positionToUpdate);
        }
    }

    /**
     * If several subgames are marked selected, the last one wins.
     */
    private int getSubgameSelected(List<GamePsqf> models) {
        int subgameSelected = -1;

        for (GamePsqf model : models) {
            boolean selectedSubgame = dropdrownSubgameSelected.getSubgameSelected(model.getGameCode(), model.getSubGameCode(), model.getOutcomeList().get(0).getOutcomeCode());

            Log.d("SubgameSelection","getSubgameSelected: gameCode: "
                    + model.getGameCode()
                    + " subgamecode: "
                    + model.getSubGameCode()
                    + " outcome code: "
                    + model.getOutcomeList().get(0)
                    + " selected: "
                    + selectedSubgame);
            if (selectedSubgame) {
                subgameSelected = model.getSubGameCode();
            }
        }

        Log.d("SubgameSelection","getSubgameSelected: subgame selected: " + subgameSelected);
        return subgameSelected;
    }

    /**
     * Writes one entry per subgame, keyed by game, subgame and first outcome code. Only the chosen
     * subgame is stored as true, which clears any earlier choice.
     */
    private void updatingSubgameSelected(int subGameSelected, Game gameCode) {
        Log.d("SubgameSelection","updatingSubgameSelected: gameCode: "
                + gameCode.getGameCode()
                + " subgameCode selected: "
                + subGameSelected);
        for (SubGame subGame : gameCode.getSubGameList()) {
            ArrayList<Outcome> outcomeList = subGame.getOutcomeList();

            int outcomeCode = outcomeList.get(0).getOutcomeCode();
            dropdrownSubgameSelected.putSubgameSelection(gameCode.getGameCode(),
                    subGame.getSubGameCode(),
                    outcomeCode, subGame.getSubGameCode() == subGameSelected);
        }
    }

    String createGameGroupId(int eventCode, String gameGroupDescription) {
        // For example, event 123 with description "Winner" gives "123_Winner".
        return eventCode + "_" + gameGroupDescription;
    }

    public void createAndAddClassicGame(Game game, List<LayoutModel> layoutModels) {
        List<GamePsqf> gamePsqfList = PsqfBosUtil.createGamesPsqf(game);

        if (gamePsqfList != null) {
            int psqfSize = gamePsqfList.size();
            for (int i = 0; i < psqfSize; i++) {
                final GamePsqf gamePsqf = gamePsqfList.get(i);
                // i is the model's index within the game.
                final BetModel betModel = new BetModel(gamePsqf, i, false);
                layoutModels.add(betModel);
            }
        }
    }

    /**
     * Sorts each game into the dropdown or the three-column layout and adds one group model.
     * gameGroupCounter is owned by the caller across calls: counts 1 and 2 go into layoutModels,
     * and from 3 on the model goes to gameGroupModelToHide.
     */
    public void createAndAddGameGroups(GameGroup gameGroup, Event event, List<GameGroupModel> gameGroupModelToHide, List<LayoutModel> layoutModels, GameGroupContainer container, MutableInt gameGroupCounter) {
        List<GamePsqf> threeLayoutGames = new ArrayList<>();
        List<List<GamePsqf>> twoDropdownLayoutGames = new ArrayList<>();

        final List<Game> gameList = gameGroup.getGameList();

        GameGroupModel gameGroupModel = new GameGroupModel();
        gameGroupModel.setEventCode(event.getEventCode());
        gameGroupModel.setProgramCode(event.getProgramCode());

        for (Game game : gameList) {

            if (showAsDropdown(game)) {
                List<GamePsqf> gamePsqfs = PsqfBosUtil.createGamesPsqf(game);

                for (GamePsqf gamePsqf : gamePsqfs) {
                    gamePsqf.setEvent(event);
                }

                // Seeds the selection store from the outcome flags so that the first bind finds a
                // stored choice.
                updatingSubgameSelected(getTheInitialSubgameSelected(gamePsqfs).getSubGameCode(), game);
                twoDropdownLayoutGames.add(gamePsqfs);
            } else {
                try {
                    final GamePsqf gamePsqfFromGame = PsqfBosUtil.createGamePsqfFromGame(game, game.getSubGameList().get(0));
                    gamePsqfFromGame.setEvent(event);
                    threeLayoutGames.add(gamePsqfFromGame);
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "Error converting game to gamepsqf", e);
                }
            }

        }

        gameGroupCounter.increment();

        gameGroupModel.setGameGroupDescription(gameGroup.getDescription());
        gameGroupModel.setThreeLayoutGames(threeLayoutGames);
        gameGroupModel.setTwoDropdownLayoutGames(twoDropdownLayoutGames);
        final String gameGroupId = createGameGroupId(event.getEventCode(), gameGroup.getDescription());
        gameGroupModel.setId(gameGroupId);

        boolean firstOrSecondGameGroup = gameGroupCounter.intValue() <= 2;

        if (firstOrSecondGameGroup) {
            layoutModels.add(gameGroupModel);
        } else {
            gameGroupModelToHide.add(gameGroupModel);
            // Only the first hidden group records its start position, which is the spot in
            // layoutModels where the hidden models will later be inserted.
            if (container.getGameGroupAddStartPos() == 0) {
                container.setGameGroupAddStartPos(layoutModels.size());
            }
        }
    }

    /**
     * A game is shown as a dropdown when it has several subgames or its single subgame has a
     * description; the subgame list must not be empty.
     */
    private boolean showAsDropdown(Game game) {
        ArrayList<SubGame> subGameList = game.getSubGameList();
        int subGameSize = subGameList.size();
        SubGame subGame = subGameList.get(0);
        return subGameSize > 1 || (subGame != null && subGame.getSubGameDescription() != null);
    }

    public void setHasToHideGameGroupDesc(boolean hasToHideGameGroupDesc) {
        this.hasToHideGameGroupDesc = hasToHideGameGroupDesc;
    }

    /**
     * Receives the group description, program code and event code when the description of a bound
     * row is tapped.
     */
    public interface GameGroupDescriptionSelection {
        void gameGroupDescriptionClicked(String gameGroupDesc, int programCode, int eventCode);
    }

    /**
     * Rows bound before this call keep no description click handler until they are bound again.
     */
    public void setGameGroupDescriptionSelectionListener(GameGroupDescriptionSelection listener) {
        this.gameGroupDescriptionSelectionListener = listener;
    }
}
