/*
 * Shows a timetable of upcoming virtual events in a RecyclerView, keeps one entry selected and
 * turns the first row into a countdown. The list arrives through refresh and the countdown text
 * through updateTime, and each of these rebinds every row. A click records the chosen position and
 * entry and passes the entry to the weakly held listener. Binding finds the selection again by
 * alias URL and formats the start time, then the holder's updateTimeMyTimer sets row visibility
 * and highlight from the shared selectedEvent and myTimerValue fields.
 */
package com.library.virtual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.library.virtual.R;
import com.library.virtual.VirtualChannelConfiguration;
import com.library.virtual.interfaces.PalinsestoVirtualEventSelected;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.viewmodel.VirtualChannelViewModel;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualTimeTable;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for events timetable
 */
public class PalinsestoVirtualAdapter extends RecyclerView.Adapter<PalinsestoVirtualAdapter.PalinsestoViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Held weakly so the adapter does not keep the listener alive; release clears it.
     */
    private WeakReference<PalinsestoVirtualEventSelected> listener;
    /**
     * Every holder built in onCreateViewHolder is added here while holding a lock on the list
     * itself.
     */
    private final List<PalinsestoViewHolder> lstHolders;
    private List<VirtualTimeTable> list;
    /**
     * Formats event timestamps as hour and minute for the hours label.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
    /**
     * Text shown after "- " in row 0, set by updateTime.
     */
    private String myTimerValue = "";
    /**
     * Position of the selected row; starts at 0, so the first row counts as selected until a click
     * or a bind moves it.
     */
    private int selectedEvent = 0;
    /**
     * The selected entry, used to find the selection again by alias URL after the list changes.
     */
    private VirtualTimeTable selectedVirtualTimetable;
    private VirtualChannelViewModel virtualChannelViewModel;
    private String disciplineDescription;
    private String channelId;
    private Context context;

    public int getSelectedEvent() {
        return selectedEvent;
    }

    /**
     * Returns the whole selected timetable entry, not only its alias.
     */
    public VirtualTimeTable getSelectedEventAlias() {
        return selectedVirtualTimetable;
    }

    private int layoutType;

    public PalinsestoVirtualAdapter(Context context, PalinsestoVirtualEventSelected mListener){
        inflater = LayoutInflater.from(context);
        listener = new WeakReference<>(mListener);
        lstHolders = new ArrayList<>();
        this.context = context;
    }

    @Override
    public PalinsestoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.virtual_palinsesto_item_layout, parent, false);
        final PalinsestoViewHolder holder = new PalinsestoViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A holder can report NO_POSITION while the adapter is updating, and the click is
                // ignored then. The selection is only stored here, so the highlight changes on the
                // next rebind, such as the next updateTime call.
                if (RecyclerView.NO_POSITION != holder.getAdapterPosition()) {
                    selectedEvent = holder.getAdapterPosition();
                    selectedVirtualTimetable = list.get(holder.getAdapterPosition());
                    listener.get().onEventSelected(list.get(holder.getAdapterPosition()));
                }
            }
        });

        synchronized (lstHolders) {
            lstHolders.add(holder);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(PalinsestoVirtualAdapter.PalinsestoViewHolder holder, int position) {
        VirtualTimeTable timetable = list.get(position);
        // With nothing chosen yet, the first entry becomes the selection, so a fresh adapter
        // highlights row 0.
        if (selectedVirtualTimetable==null && selectedEvent==0){
            selectedVirtualTimetable=list.get(0);
        }
        // Matches by alias URL, ignoring case, so after refresh swaps in a new list the selected
        // event keeps its highlight at its new position. If no row matches, selectedEvent keeps
        // its old value.
        if (selectedVirtualTimetable!=null && selectedVirtualTimetable.getAliasUrl().equalsIgnoreCase(timetable.getAliasUrl())){
            selectedEvent=position;
        }
        // In the Be configuration outside the galoppo section, an event time of 0 shows "-"
        // instead of a formatted time.
        if (VirtualConfiguration.getInstance().isBe()) {
            if (!com.library.virtual.VirtualChannelConfiguration.INSTANCE.isGaloppoSection(layoutType)) {
                holder.hours.setText(timetable.getEventData() != 0 ? simpleDateFormat.format(timetable.getEventData()) : "-");
            } else
                holder.hours.setText(simpleDateFormat.format(timetable.getEventData()));

        }
        else{
                holder.hours.setText(simpleDateFormat.format(timetable.getEventData()));
        }
        // Colours the countdown text yellow only while the first row is the selection, and blue
        // otherwise.
        if (selectedEvent == 0)
            holder.timer.setTextColor(context.getResources().getColor(R.color.virtual_yellow));
        else holder.timer.setTextColor(context.getResources().getColor(R.color.virtual_text_blue));
        // Runs after selectedEvent may have been updated above, so the highlight uses the value
        // found for this row.
        holder.updateTimeMyTimer();
    }

    @Override
    public int getItemCount() {
        // Zero rows until refresh supplies a list.
        return list != null ? list.size() : 0;
    }

    /**
     * Stores the given list reference as is and keeps the current selection, which the next bind
     * looks up by alias URL.
     */
    public void refresh(List<VirtualTimeTable> list, String disciplineDescription, String channelId,
                        int layoutType) {
        this.list = list;
        this.disciplineDescription = disciplineDescription;
        this.channelId = channelId;
        this.layoutType = layoutType;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so row 0 shows the new countdown text; for example, "01:30" appears as "-
     * 01:30".
     */
    public void updateTime(String s) {
        myTimerValue = s;
        notifyDataSetChanged();
    }

    class PalinsestoViewHolder extends RecyclerView.ViewHolder {
        TextView hours;
        TextView timer;
        ConstraintLayout layout;

        public PalinsestoViewHolder(View itemView) {
            super(itemView);
            hours = itemView.findViewById(R.id.hours);
            layout = (ConstraintLayout) itemView.findViewById(R.id.content);
            timer = itemView.findViewById(R.id.timer);
        }

        /**
         * Row 0 shows the countdown and hides its hour, and other rows show only the hour. The
         * selected row gets the highlighted background and yellow hour text.
         */
        public void updateTimeMyTimer() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            if (position == 0) {
                timer.setText("- " + myTimerValue);
                timer.setVisibility(View.VISIBLE);
                hours.setVisibility(View.GONE);
            } else {
                timer.setVisibility(View.GONE);
                hours.setVisibility(View.VISIBLE);
            }

            if (position == selectedEvent) {
                layout.setBackground(context.getDrawable(R.drawable.virtual_palinsesto_menu_bkg));
                hours.setTextColor(context.getResources().getColor(R.color.virtual_yellow));
            } else {
                layout.setBackground(context.getDrawable(R.drawable.virtual_palinsesto_white_menu_bkg));
                hours.setTextColor(context.getResources().getColor(R.color.virtual_text_blue));
            }

        }

        /**
         * Computes the whole seconds until the event in row 0 and shows them as minutes and
         * seconds. For example, 95,000 ms left gives 95 s and "- 01:35"; at zero or below it shows
         * the in-progress string. Other rows get the plain background, and their timer stays
         * INVISIBLE so it keeps its space.
         */
        public void updateTimeRemaining(long currentTime) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            if (position == 0) {
                VirtualTimeTable timetable = list.get(position);
                layout.setBackground(context.getDrawable(R.drawable.virtual_palinsesto_menu_bkg));
                int time = (int) ((timetable.getEventData() - currentTime) / 1000);
                if (time > 0) {
                    timer.setText("- " + String.format(Locale.ITALIAN, "%02d:%02d", time / 60, time % 60));
                } else {
                    timer.setText(context.getString(R.string.virtual_in_corso));
                }
                timer.setVisibility(View.VISIBLE);
                hours.setVisibility(View.GONE);
            } else {
                layout.setBackground(context.getDrawable(R.drawable.virtual_palinsesto_white_menu_bkg));
                timer.setVisibility(View.INVISIBLE);
                hours.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Drops the listener reference so the adapter no longer holds it.
     */
    public void release() {
        listener.clear();
    }

}
