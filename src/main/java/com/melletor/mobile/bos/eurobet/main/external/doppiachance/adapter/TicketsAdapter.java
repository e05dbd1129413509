/*
 * Recycler adapter listing played contest tickets, one row per ticket with its registration date
 * and its AAMS id, with "-" standing in for missing values. refresh swaps the list and redraws
 * every row.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.doppiachance.ContestTicket;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.DateLocale;

import java.text.SimpleDateFormat;
import java.util.List;

public class TicketsAdapter  extends RecyclerView.Adapter<TicketsAdapter.TicketHolder>{

    private List<ContestTicket> tickets;
    private SimpleDateFormat simpleDateFormat;

    public TicketsAdapter() {
        // Reads the static BosApplicationStartupManager.context, so it must be set before
        // construction. The resource text is spliced into the pattern unquoted, so its letters are
        // parsed as pattern symbols unless the resource quotes them.
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy" + BosApplicationStartupManager.context.getString(R.string.hours) + " HH:mm");
    }

    @Override
    public TicketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.doppia_chance_ticket_row, parent, false);
        return new TicketHolder(view);
    }

    @Override
    public void onBindViewHolder(TicketHolder holder, int position) {
        ContestTicket ticketTemp = tickets.get(position);
        // The date first goes through DateLocale.getDateNoTimeZone before formatting; a missing
        // one shows "-".
        if (ticketTemp.getRegisterDate() != null) {
            holder.data.setText(simpleDateFormat.format(DateLocale.getDateNoTimeZone(ticketTemp.getRegisterDate())));
        } else {
            holder.data.setText("-");
        }
        holder.idAams.setText(BosUtil.validateString(ticketTemp.getTicketAams(), "-"));
    }

    @Override
    public int getItemCount() {
        // The list is null before the first refresh, which gives an empty list.
        return tickets == null ? 0 : tickets.size();
    }

    @Override
    public void onViewRecycled(TicketHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Keeps the caller's list reference; notifyDataSetChanged rebinds all rows since no item-level
     * change is reported.
     */
    public void refresh(List<ContestTicket> ticketsPlayed) {
        this.tickets = ticketsPlayed;
        notifyDataSetChanged();
    }

    class TicketHolder extends RecyclerView.ViewHolder {

        private TextView idAams;
        private TextView data;

        TicketHolder(View itemView) {
            super(itemView);
            idAams = itemView.findViewById(R.id.ticketIdAams);
            data = itemView.findViewById(R.id.betDate);
        }
    }

}
