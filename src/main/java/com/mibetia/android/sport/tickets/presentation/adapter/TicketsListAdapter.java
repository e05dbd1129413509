/*
 * Binds a mixed list of promos and cashable tickets to a ListView using three row layouts.
 * getItemViewType sorts each item into a promo row, an open cash-out row or a plain ticket row.
 * getView inflates a row and caches a holder in it once, then hands the holder to the matching
 * format method. Both ticket formatters share formatStandardTicketInfo for the virtual badge,
 * gain, date and id, and getTipoScommessa for the bet type label. Cash-out taps go to the
 * CashoutListener. The list passed in is held by reference, so refreshList swaps it and resetData
 * empties it in place.
 */
package com.mibetia.android.sport.tickets.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibetia.android.sport.core.extensions.StakeKt;
import com.mibetia.android.sport.core.util.TimeUtils;
import com.mibetia.android.sport.tickets.R;
import com.mibetia.android.sport.tickets.TicketUtil;
import com.melletor.mgp.bpt.dto.ticket.Ticket;
import com.melletor.mgp.platform.account.AbstractTicket;
import com.melletor.mgp.platform.account.CashableTicket;
import com.melletor.mgp.promo.Promo;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TicketsListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied. Every element must be a Promo or a CashableTicket, and ticket
     * rows also cast it to Ticket.
     */
    private ArrayList<Object> ticketList;
    /**
     * One formatter instance is shared by every row's date: day/month/year with 24-hour time.
     */
    private SimpleDateFormat dataFormatData = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    /**
     * View type ids must stay within 0 to getViewTypeCount() - 1, as BaseAdapter requires.
     */
    private static final int SCOMMESSE_VIEW_ID = 0;
    private static final int PROMO_VIEW_ID = 1;
    private static final int CASHOUT_VIEW_ID = 2;
    private CashoutListener listener;

    /**
     * Called with the row's ticket when its cash-out button is tapped. If no listener is set, taps
     * do nothing.
     */
    public interface CashoutListener {
        void cashout(CashableTicket ticket);
    }

    /**
     * Constructor
     *
     * @param context    context
     * @param ticketList available ticket
     * @param listener   cash-out click listener
     */
    public TicketsListAdapter(Context context, ArrayList<Object> ticketList, CashoutListener listener) {
        this.ticketList = ticketList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return ticketList.size();
    }

    @Override
    public Object getItem(int pos) {
        return ticketList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public int getItemViewType(int position) {
        Object o = getItem(position);
        if (o instanceof Promo) {
            return PROMO_VIEW_ID;
        } else {
            CashableTicket ticket = (CashableTicket) getItem(position);
            // status 1: open ticket
            if (ticket.isCashable() && (ticket.getStatusId() == 1)) {
                return CASHOUT_VIEW_ID;
            } else {
                return SCOMMESSE_VIEW_ID;
            }
        }

    }

    @Override
    public int getViewTypeCount() {
        // Must match the three view type ids so the list reuses a row only for an item of the same
        // type, which keeps the holder casts in getView valid.
        return 3;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        // The type is computed once and drives both inflation and binding, so a recycled view
        // always carries the holder class that its type expects.
        Object o = getItem(pos);
        int type = getItemViewType(pos);
        // Only a fresh row is inflated and given a holder. Recycled rows reuse the findViewById
        // results cached in their tag.
        if (view == null) {
            switch (type) {
                case SCOMMESSE_VIEW_ID:
                    view = LayoutInflater.from(context).inflate(R.layout.ticket_item_row, viewGroup, false);
                    ViewHolder holder = new ViewHolder();
                    holder.data = view.findViewById(R.id.ticketData);
                    holder.id = view.findViewById(R.id.ticketId);
                    holder.vincita = view.findViewById(R.id.ticketVincita);
                    holder.ticketTypeLabel = view.findViewById(R.id.ticketTypeLabel);
                    holder.ticketEsitoLabel = view.findViewById(R.id.ticketEsitoLabel);
                    holder.labelVirtual = view.findViewById(R.id.ticket_label_virtual);
                    holder.ticketImporto = view.findViewById(R.id.ticketImporto);
                    view.setTag(holder);
                    break;
                case CASHOUT_VIEW_ID:
                    view = LayoutInflater.from(context).inflate(R.layout.ticket_cashout_row_item, viewGroup, false);
                    CashoutViewHolder cashoutHolder = new CashoutViewHolder();
                    cashoutHolder.data = view.findViewById(R.id.ticketData);
                    cashoutHolder.id = view.findViewById(R.id.ticketId);
                    cashoutHolder.vincita = view.findViewById(R.id.ticketVincita);
                    cashoutHolder.labelVirtual = view.findViewById(R.id.ticket_label_virtual);
                    cashoutHolder.cashoutButton = view.findViewById(R.id.cashoutButton);
                    cashoutHolder.cashoutValue = view.findViewById(R.id.cashout_value);
                    cashoutHolder.cashoutInfoIcon = view.findViewById(R.id.cashout_info_icon);
                    cashoutHolder.ticketTypeStake = view.findViewById(R.id.ticketTypeStake);
                    view.setTag(cashoutHolder);
                    break;
                case PROMO_VIEW_ID:
                    ViewImageHolder imageViewHolder = new ViewImageHolder();
                    view = LayoutInflater.from(context).inflate(R.layout.ticket_promo_image_layout, viewGroup, false);
                    // The row root is made non-clickable so it does not consume touches itself,
                    // leaving click handling to the list.
                    view.setClickable(false);
                    imageViewHolder.imageView = view.findViewById(R.id.promoTotalImage);
                    imageViewHolder.progressBar = view.findViewById(R.id.promoTotalProgress);
                    ((ViewGroup)view.findViewById(R.id.promoContainer)).setClipToOutline(true);
                    view.setTag(imageViewHolder);
                    break;
            }
        }
        // Binding runs for fresh and recycled rows alike, so each formatter must set every field
        // it uses and overwrite the previous item's values.
        switch (type) {
            case SCOMMESSE_VIEW_ID:
                formatTicket((ViewHolder) view.getTag(), (AbstractTicket) o);
                break;
            case CASHOUT_VIEW_ID:
                formatCashoutTicket((CashoutViewHolder) view.getTag(), (CashableTicket) o);
                break;
            case PROMO_VIEW_ID:
                formatPromo((ViewImageHolder) view.getTag(), (Promo) o);
                break;
        }
        return view;
    }

    private void formatPromo(ViewImageHolder holder, Promo o) {
        // Picasso loads the image asynchronously. The callback captures this holder and hides its
        // spinner once the load ends; on failure it also cancels the pending request on that image
        // view first.
        Picasso.get().load(o.getShowAs().getImageUrl()).into(holder.imageView, new Callback() {
            @Override
            public void onSuccess() {
                holder.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                Picasso.get().cancelRequest(holder.imageView);
                holder.progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void formatCashoutTicket(CashoutViewHolder holder, AbstractTicket o) {
        Ticket t = (Ticket) o;
        formatStandardTicketInfo(holder, t);
        String tipoScommessa = getTipoScommessa(t);
        // Combines the bet type label with the stake formatted by formattaLongConVirgola.
        holder.ticketTypeStake.setText(context.getResources().getString(R.string.ticket_type_stake, tipoScommessa, StakeKt.formattaLongConVirgola(t.getStake())));
        // Set to the cash-out amount first; the unavailable branch below overwrites it.
        holder.cashoutValue.setText(context.getResources().getString(R.string.ticket_cashout_button_txt, StakeKt.formattaLongConVirgola(t.getCashoutAmount())));
        // The listener is set again on every bind, so a recycled button always reports the ticket
        // it now shows.
        holder.cashoutButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.cashout(t);
            }
        });
        Integer cashoutStatus = t.getCashoutStatus();
        long cashoutAmont = t.getCashoutAmount();
        int buttonResourceId;
        // Reset first, because a recycled row may still show the icon from an unavailable ticket.
        holder.cashoutInfoIcon.setVisibility(View.GONE);
        // A null status hides the button entirely. Any other status shows it with one of three
        // backgrounds.
        if (cashoutStatus != null) {
            // status 1 or a zero amount: cash-out not available
            if (cashoutStatus == 1 || cashoutAmont == 0) {
                buttonResourceId = R.drawable.ticket_not_available_cashout_button_bkg;
                holder.cashoutInfoIcon.setVisibility(View.VISIBLE);
                holder.cashoutValue.setText(context.getResources().getString(R.string.cashout_unavailable_txt));
            } else {
                // With a stake of 1000, a cash-out of 1200 gets the positive background and 800
                // gets the standard one. An equal amount counts as positive.
                if (cashoutAmont >= t.getStake()) {
                    buttonResourceId = R.drawable.ticket_positive_cashout_button_bkg;
                } else {
                    buttonResourceId = R.drawable.ticket_cashout_button_bkg;
                }
            }
            holder.cashoutButton.setVisibility(View.VISIBLE);
            holder.cashoutButton.setBackgroundResource(buttonResourceId);
        } else {
            holder.cashoutButton.setVisibility(View.GONE);
        }
    }

    /**
     * For ticket type 0 the label depends on the bet games number: 0 gives
     * ticket_singola_multipla_type, above 1 gives ticket_multipla_type, and exactly 1 or any
     * negative value gives ticket_singola_type. Any nonzero ticket type gives ticket_system_type.
     */
    private String getTipoScommessa(Ticket o) {
        String tipoScommessa;
        if (o.getTicketType() == 0) {
            if (o.getBetGamesNumber() == 0) {
                tipoScommessa = context.getResources().getString(R.string.ticket_singola_multipla_type);
            } else if (o.getBetGamesNumber() > 1) {
                tipoScommessa = context.getResources().getString(R.string.ticket_multipla_type);
            } else {
                tipoScommessa = context.getResources().getString(R.string.ticket_singola_type);
            }
        } else {
            tipoScommessa = context.getResources().getString(R.string.ticket_system_type);
        }
        return tipoScommessa;
    }

    /**
     * Set Ticket info
     *
     * @param holder ViewHolder
     * @param o      Ticket
     */
    private void formatTicket(ViewHolder holder, AbstractTicket o) {
        // The item is cast to Ticket, which is stricter than the AbstractTicket parameter.
        Ticket t = (Ticket) o;
        formatStandardTicketInfo(holder, t);
        String tipoScommessa = getTipoScommessa(t);
        holder.ticketTypeLabel.setText(context.getResources().getString(R.string.ticket_type, tipoScommessa));
        holder.ticketImporto.setText(StakeKt.formattaLongConVirgola(t.getStake()));
        // Made visible explicitly before TicketUtil configures the outcome label.
        holder.ticketEsitoLabel.setVisibility(View.VISIBLE);
        TicketUtil.setupTicketStateView(context, holder.ticketEsitoLabel, t, false);
    }

    /**
     * Also accepts a CashoutViewHolder, since it extends ViewHolder, so both ticket row kinds fill
     * these shared fields here.
     */
    private void formatStandardTicketInfo(ViewHolder holder, Ticket t) {
        if (TicketUtil.isVirtualTicket(t.getTicketAams())) {
            holder.labelVirtual.setVisibility(View.VISIBLE);
        } else {
            holder.labelVirtual.setVisibility(View.GONE);
        }
        long vincita;
        // status 5 shows the real gain
        if (t.getStatusId() == 5) {
            vincita = t.getGainReal();
        } else {
            vincita = t.getGain();
        }
        // A gain of zero or less hides the line instead of showing a zero amount.
        if (vincita > 0) {
            String vincitaStr = StakeKt.formattaLongConVirgola(vincita);
            holder.vincita.setText(context.getResources().getString(R.string.ticket_vincita_pot, vincitaStr));
            holder.vincita.setVisibility(View.VISIBLE);
        } else
            holder.vincita.setVisibility(View.GONE);
        // A missing date is shown as a dash.
        if (t.getDate() != null) {
            holder.data.setText(dataFormatData.format(TimeUtils.getDateNoTimeZone(t.getDate())));
        } else {
            holder.data.setText("-");
        }
        holder.id.setText(t.getTicketAams());
    }

    /**
     * Refresh data
     *
     * @param list new data
     */
    public void refreshList(ArrayList<Object> list) {
        // Replaces the held reference, so later resetData calls clear this new list rather than
        // the old one.
        ticketList = list;
        notifyDataSetChanged();
    }

    public void resetData(Promo promo) {
        // Clears the held list object in place, which also empties the caller's list if it is the
        // same object. When a promo is given, it becomes the only row.
        ticketList.clear();
        if (promo != null)
            ticketList.add(promo);
        notifyDataSetChanged();
    }

    /**
     * ViewHolder class
     */
    private static class ViewHolder {
        TextView vincitaPot;
        TextView data;
        TextView id;
        TextView vincita;
        TextView ticketImporto;
        ImageView labelVirtual;
        TextView ticketTypeLabel;
        TextView ticketEsitoLabel;
    }

    /**
     * An inner class rather than static, because its constructor reads the adapter's context to
     * resolve the win and lose colours.
     */
    class CashoutViewHolder extends ViewHolder {

        View cashoutButton;
        TextView cashoutValue;
        ImageView cashoutInfoIcon;
        TextView ticketTypeStake;

        int colorUp;
        int colorDown;

        public CashoutViewHolder() {
            super();
            this.colorUp = ContextCompat.getColor(context, R.color.ticket_win_color);
            this.colorDown = ContextCompat.getColor(context, R.color.ticket_lose_color);
        }
    }

    private static class ViewImageHolder {
        ImageView imageView;
        ProgressBar progressBar;
    }

}
