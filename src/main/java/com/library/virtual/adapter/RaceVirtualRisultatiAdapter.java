/*
 * Fills a RecyclerView with past virtual race results. Each row shows the event date and time,
 * placement images for up to three winning racers and a section icon chosen by layoutType. setData
 * swaps in a new list and rebinds; a row click posts its event to the view model's LiveData from
 * getMLDresultClicked, but only once setViewModel has supplied one. A nested item decoration draws
 * a divider drawable below every visible row.
 */
package com.library.virtual.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.virtual.R;
import com.library.virtual.ui.fragment.RaceResultsFragment;
import com.library.virtual.util.RaceImageUtils;
import com.library.virtual.viewmodel.VirtualResultsViewModel;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch;

import java.text.SimpleDateFormat;
import java.util.List;

public class RaceVirtualRisultatiAdapter extends RecyclerView.Adapter<RaceVirtualRisultatiAdapter.RisultatiViewHolder> {

    private final LayoutInflater inflater;
    private List<ResponseVirtualEventSearch> events;
    /**
     * Set later through setViewModel; until then row clicks do nothing.
     */
    private VirtualResultsViewModel viewModel;
    private Context context;
    private int layoutType;

    public RaceVirtualRisultatiAdapter(Context context, int layoutType){
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.layoutType = layoutType;

    }

    public void setData(List<ResponseVirtualEventSearch> events){
        this.events = events;
        notifyDataSetChanged();
    }

    @Override
    public RisultatiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = inflater.inflate(R.layout.virtual_result_row, parent, false);
        return new RisultatiViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RisultatiViewHolder holder, int position) {
        ResponseVirtualEventSearch event = events.get(position);
        // Shows day/month/year followed by hour:minute.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy, HH:mm");
        holder.data.setText(simpleDateFormat.format(event.getEventData()));
        List<Integer> winningRacers = event.getWinningRacers();
        // Holders are recycled, so all three podium images are cleared first. Without this, a row
        // whose event has fewer than three winners would keep images from an earlier row.
        holder.firstPosition.setImageResource(android.R.color.transparent);
        holder.secondPosition.setImageResource(android.R.color.transparent);
        holder.thirdPosition.setImageResource(android.R.color.transparent);
        if (winningRacers!=null) {

            // Indexes 0, 1 and 2 fill first, second and third place; the switch skips any further
            // racers in the list.
            for (int i = 0; i < winningRacers.size(); i++) {
                switch (i) {
                    case 0:
                        RaceResultsFragment.setImageRankPosition(holder.firstPosition, winningRacers.get(i), context, layoutType);
                        break;
                    case 1:
                        RaceResultsFragment.setImageRankPosition(holder.secondPosition, winningRacers.get(i), context, layoutType);
                        break;
                    case 2:
                        RaceResultsFragment.setImageRankPosition(holder.thirdPosition, winningRacers.get(i), context, layoutType);
                }
            }
        }
        // The icon depends only on layoutType, so it is the same for every row.
        holder.icon.setImageResource(RaceImageUtils.getInstance().getResultSectionImage(layoutType));
        // The listener is replaced on each bind so it captures the event at the current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel!=null) {
                        // setValue delivers the clicked event to observers of this LiveData and
                        // must run on the main thread, which is where click callbacks run.
                        viewModel.getMLDresultClicked().setValue(event);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a list.
        return events==null ? 0 : events.size();
    }

    public void setViewModel(VirtualResultsViewModel viewModel){
        this.viewModel = viewModel;
    }


    class RisultatiViewHolder extends RecyclerView.ViewHolder {
        TextView data;
        ImageView firstPosition;
        ImageView secondPosition;
        ImageView thirdPosition;
        ImageView icon;

        RisultatiViewHolder(View itemView) {
            super(itemView);
            data = itemView.findViewById(R.id.tv_virtual_result_row_data);
            firstPosition = itemView.findViewById(R.id.iv_virtual_result_1);
            secondPosition = itemView.findViewById(R.id.iv_virtual_result_2);
            thirdPosition = itemView.findViewById(R.id.iv_virtual_result_3);
            icon = itemView.findViewById(R.id.imageView4);
        }
    }

    /**
     * Draws a horizontal divider beneath each visible child, across the parent's width minus its
     * padding.
     */
    public static class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;

        public SimpleDividerItemDecoration(Context context) {
            mDivider = context.getResources().getDrawable(R.drawable.virtual_risultati_divider);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts just below the child's bottom margin. For example, bottom
                // 200, margin 8 and intrinsic height 2 give bounds from 208 to 210.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }}
}
