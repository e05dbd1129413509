/*
 * Shows one list row per RapidBetGame from the latest RapidBetResponse. Each row holds a
 * horizontal RecyclerView that pages through the game's GamePsqf entries, and the nested
 * RapidRowAdapter draws each page as a set of outcome cells. New data goes in through update,
 * which makes the list rebind its rows through getView. Scrolling a row refreshes its page
 * indicator and subgame caption and saves the page for that game id in lastGamePosition. getView
 * reads that page back, so a rebound or recycled row opens on the page the user left.
 */
package com.melletor.mobile.bos.eurobet.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mobile.gvc.android.resources.util.ScreenUtils;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.SubGame;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.live.metric.RapidBetGame;
import com.melletor.mobile.bos.eurobet.live.metric.RapidBetResponse;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.view.RapidPageIndicator;
import com.melletor.mobile.bos.eurobet.util.widget.OutcomeView;
import com.wefika.flowlayout.FlowLayout;

import java.util.HashMap;
import java.util.List;

public class RapidBetAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private RapidBetResponse rapidBetResponse;
    /**
     * Holds the page last shown for each game, keyed by RapidBetGame id. It is shared by every row
     * and kept across update calls, so the saved page outlives data refreshes and row recycling.
     */
    private HashMap<String, Integer> lastGamePosition;
    private Context context;

    public RapidBetAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        lastGamePosition = new HashMap<>();
    }

    /**
     * Replaces the whole data set and asks the list to rebind its visible rows. Passing null makes
     * getCount return 0.
     */
    public void update(RapidBetResponse rapidBetResponse){
        this.rapidBetResponse = rapidBetResponse;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rapidBetResponse != null && rapidBetResponse.getRapidBetGames() != null ? rapidBetResponse.getRapidBetGames().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // This assumes a non-null response and list, which holds for any position below a getCount
        // above zero.
        return rapidBetResponse.getRapidBetGames().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RapidBetGame game = (RapidBetGame) getItem(position);
        RapidBetHolder holder;
        RapidRowAdapter rapidRowAdapter;
        // A new row builds its RecyclerView wiring once. Recycled rows get it back from the tags
        // set below, so on later calls only the data binding runs.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.live_event_rapid_detail_row, parent, false);
            holder = new RapidBetHolder();
            holder.recyclerView = convertView.findViewById(R.id.rowRecyclerView);
            holder.eventDescription = convertView.findViewById(R.id.gameItemDescription);
            holder.gameDescription = convertView.findViewById(R.id.homeRowModelloScommessa);
            holder.subgameInfo = convertView.findViewById(R.id.subgameInfo);
            holder.indicator = convertView.findViewById(R.id.indicator);

            rapidRowAdapter = new RapidRowAdapter(context);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            holder.recyclerView.setLayoutManager(layoutManager);

            // PagerSnapHelper makes the horizontal list settle on one page per fling. That is what
            // lets the first completely visible position stand for the current page.
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(holder.recyclerView);

            holder.recyclerView.setAdapter(rapidRowAdapter);
            // The listener reads finalHolder.game when each scroll happens, not a game captured
            // here. After recycling, it therefore updates state for whichever game the row now
            // shows.
            final RapidBetHolder finalHolder = holder;
            holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updatePageIndicator(finalHolder.indicator, finalHolder.recyclerView, finalHolder.subgameInfo, finalHolder.game);
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            // The inner adapter is kept on the RecyclerView's tag, so the recycled branch below
            // can get it back.
            holder.recyclerView.setTag(rapidRowAdapter);
            convertView.setTag(holder);
        }
        else{
            holder = (RapidBetHolder) convertView.getTag();
            rapidRowAdapter = (RapidRowAdapter) holder.recyclerView.getTag();
        }
        // holder.game must be set before scrollToPosition, because the resulting layout can fire
        // onScrolled, which reads it.
        holder.game = game;
        holder.gameDescription.setText(BosUtil.checkString(game.getHelpDescription(), "-").toUpperCase());
        holder.eventDescription.setText(game.getGameDescription().toUpperCase());
        // Selecting the TextView lets a marquee ellipsize run, if the layout sets one.
        holder.eventDescription.setSelected(true);

        rapidRowAdapter.update(game);

        // A game that was never scrolled starts on page 0. If the game now has fewer pages than
        // the saved one, the index is clamped to the last page and stored back. For example, a
        // saved 4 with 3 pages gives 2.
        int lastPosition = lastGamePosition.get(game.getId()) != null ? lastGamePosition.get(game.getId()) : 0;
        if(lastPosition > game.getGameList().size() - 1){
            lastPosition = game.getGameList().size() - 1;
            lastGamePosition.put(game.getId(), lastPosition);
        }
        setRapidInfo(holder.subgameInfo, game, lastPosition);
        // The indicator is shown only when there are two or more pages.
        if(game.getGameList().size() > 1){
            holder.indicator.setVisibility(View.VISIBLE);
            holder.indicator.setPagesNumber(game.getGameList().size());
        }
        else{
            holder.indicator.setVisibility(View.GONE);
        }

        holder.recyclerView.scrollToPosition(lastPosition);
        return convertView;
    }

    /**
     * Runs on every scroll event of a row and takes the first completely visible page as the
     * current one. It ignores -1, where no page is fully visible mid-swipe, and any position past
     * the game's list. The indicator, caption and saved position therefore change only once a page
     * is fully in view.
     */
    private void updatePageIndicator(RapidPageIndicator indicator, RecyclerView recyclerView, TextView subgameInfo, RapidBetGame rapidBetGame) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int currentPosition = manager.findFirstCompletelyVisibleItemPosition();
        if (currentPosition >= 0) {
            if(rapidBetGame != null && currentPosition < rapidBetGame.getGameList().size()){
                indicator.pageChanged(currentPosition);
                setRapidInfo(subgameInfo, rapidBetGame, currentPosition);
                lastGamePosition.put(rapidBetGame.getId(), currentPosition);
            }
        }
    }

    /**
     * Shows the subgame description of the page at position, or empty text when the subgame has
     * none. Any exception while reading, such as a position out of range or a missing subgame,
     * also leaves the text empty.
     */
    private void setRapidInfo(TextView rapidBetInfo, RapidBetGame game, int position){
        String description = "";
        try {
            SubGame subGame = game.getGameList().get(position).getSubGame();
            if(subGame.hasSubgame()){
                description = subGame.getSubGameDescription();
            }
        }
        catch (Exception e){}

        rapidBetInfo.setText(description);
    }

    /**
     * Keeps the view references of one row in the row's tag. game is rebound in every getView call
     * and read by the row's scroll listener.
     */
    static class RapidBetHolder {
        private RapidBetGame game;
        RecyclerView recyclerView;
        TextView eventDescription;
        TextView gameDescription;
        TextView subgameInfo;
        RapidPageIndicator indicator;
    }


    /**
     * Pager adapter for one RapidBetGame, with one page per GamePsqf. Each page is a FlowLayout of
     * outcome cells, sized as full-width rows or half-width columns depending on the layout type.
     */
    public static class RapidRowAdapter extends BaseRapidBetAdapter<RapidRowAdapter.ViewHolder> {
        private RapidBetGame rapidBetGame;
        private int listWidthSize;
        private FlowLayout.LayoutParams outcomeRowParams;
        private FlowLayout.LayoutParams outcomeColumnParams;
        private LayoutInflater inflater;
        private int outcomeHeight;
        private int outcomeWidth;
        private int outcomelateralPadding;
        int dividerWidth;


        public static final int SINGLE_COLUMN_OUTCOME_LIST_CODE = -8;
        public static final int TWO_COLUMN_OUTCOME_LIST_CODE_TYPE_ONE = -7;


        public RapidRowAdapter(Context context) {
            super(context);
            // The usable width is the screen width minus four live_bet_margin offsets, and column
            // cells split it in two after taking off two divider widths. For example, a 1080
            // screen with a 20 margin gives 1000, and with a 4 divider each column is (1000 - 8) /
            // 2 = 496.
            listWidthSize = ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.live_bet_margin)*4;
            inflater = LayoutInflater.from(context);
            dividerWidth = context.getResources().getDimensionPixelOffset(R.dimen.live_rapid_bet_divider);

            outcomeHeight = context.getResources().getDimensionPixelOffset(R.dimen.rapid_outcome_view_height);
            outcomeWidth = (listWidthSize - dividerWidth*2) / 2;
            // These two LayoutParams instances are shared by every cell on every page.
            outcomeColumnParams = new FlowLayout.LayoutParams(outcomeWidth, outcomeHeight);
            outcomeRowParams = new FlowLayout.LayoutParams(listWidthSize, outcomeHeight);
            outcomelateralPadding = context.getResources().getDimensionPixelOffset(R.dimen.outcome_lateral_padding);
        }

        public void update(RapidBetGame rapidBetGame) {
            this.rapidBetGame = rapidBetGame;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return rapidBetGame != null && rapidBetGame.getGameList() != null ? rapidBetGame.getGameList().size() : 0;
        }


        @Override
        public int getItemViewType(int position) {
            // The view type is the outcome count of the page's subgame. A page is therefore only
            // bound to a holder that already has that many cells.
            GamePsqf gamePsqf = rapidBetGame.getGameList().get(position);
            return gamePsqf.getSubGame().getOutcomeList().size();
        }

        /**
         * The viewType argument is the outcome count from getItemViewType. One cell is inflated
         * per outcome when the holder is created, and the cells are reused on every bind.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int outcomes) {
            View singleRow = inflater.inflate(R.layout.live_detail_row_page,parent, false);
            ViewHolder eventRowHolder = new ViewHolder(singleRow);

            for (int i = 0; i < outcomes; i++) {
                // The cell is inflated with no parent, so its size comes from the setLayoutParams
                // call in onBindViewHolder.
                View singleCellView = inflater.inflate(R.layout.single_outcome_layout, null);
                final OutcomeView outcome = singleCellView.findViewById(R.id.button);
                // Cells start blank, and each real description is set when the page is bound.
                outcome.setOutcomeDescription("", true);
                eventRowHolder.flowLayout.addView(singleCellView);
            }
            return eventRowHolder;
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final GamePsqf gamePsqf = rapidBetGame.getGameList().get(position);
            final List<Outcome> outcomeList = gamePsqf.getOutcomeList();
            // Walks the cells made for this view type and fills cell i from outcome i of the
            // GamePsqf's outcome list.
            for (int i = 0; i < holder.flowLayout.getChildCount(); i++) {
                View child = holder.flowLayout.getChildAt(i);
                OutcomeView outcomeCell = child.findViewById(R.id.button);
                outcomeCell.setOutcomeDescription(outcomeList.get(i).getOutcomeDescription(), false);
                // Layout types 200 and 201 use half-width cells, so two fit on a line. Even
                // indexes (the left column) get parent_outcome_selector and odd indexes get
                // rapid_odd_outcome_bkg. Any other layout stacks full-width rows, where only the
                // last row gets rapid_odd_outcome_bkg.
                if(gamePsqf.getLayoutType() == Game.LAYOUT_TYPE_200 || gamePsqf.getLayoutType() == Game.LAYOUT_TYPE_201) {
                    child.setLayoutParams(outcomeColumnParams);
                    if(i%2 == 0){
                        child.setBackgroundResource(R.drawable.parent_outcome_selector);
                    }else{
                        child.setBackgroundResource(R.drawable.rapid_odd_outcome_bkg);
                    }
                } else {
                    child.setLayoutParams(outcomeRowParams);
                    if(i == holder.flowLayout.getChildCount() - 1){
                        child.setBackgroundResource(R.drawable.rapid_odd_outcome_bkg);
                    }else{
                        child.setBackgroundResource(R.drawable.outcome_rapid_row_unselected_bkg);
                    }
                }
                // Padding is set again on every bind because setBackgroundResource can replace it
                // with the drawable's own padding.
                child.setPadding(outcomelateralPadding, 0, outcomelateralPadding, 0);
            }
            // Once the cells are sized and labelled, the GamePsqf and its container go to the
            // inherited updateOutcomesForOutcomeListCodeKnown.
            updateOutcomesForOutcomeListCodeKnown(gamePsqf, holder.flowLayout);
        }

        /**
         * This is an inner class, and mContext takes the context field inherited by the enclosing
         * RapidRowAdapter from BaseRapidBetAdapter.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private Context mContext = context;
            FlowLayout flowLayout;

            public ViewHolder(View v) {
                super(v);
                flowLayout = v.findViewById(R.id.outcomesContainer);
            }

            private Context getContext() {
                return mContext;
            }
        }
    }
}
