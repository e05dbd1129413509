/*
 * Shows the bets of a multiple bet slip as rows of a ListView, reading them from the shared
 * VirtualNativeModel singleton. refreshData takes a snapshot of the bet count and the odd list
 * when the adapter is built and again on each notifyDataSetChanged, so changes in the model appear
 * only after a notify. getView inflates or reuses a row, and format fills its event, outcome and
 * odd texts. format also wires the remove button to a confirmation dialog whose OK action asks the
 * listener to remove the bet by the event's alias URL.
 */
package com.library.virtual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.library.virtual.R;
import com.library.virtual.dto.MatchVirtualOdd;
import com.library.virtual.dto.RaceVirtualOdd;
import com.library.virtual.interfaces.VirtualInspiredBetListener;
import com.library.virtual.util.VirtualUtils;
import com.library.virtual.viewmodel.VirtualNativeModel;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetail;
import com.melletor.nef.number.NumberConverter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VirtualInspiredMultiplaAdapter extends BaseAdapter {

    /**
     * Taken from the model's bet count rather than from the list size, and returned by getCount,
     * so it sets how many positions the ListView will request.
     */
    private int betNumber;
    /**
     * A copy of the model's list made in refreshData, so later changes to the model's list do not
     * reach the rows until the next notifyDataSetChanged.
     */
    private List<VirtualOdd> virtualOddsList;
    private LayoutInflater layoutInflater;
    private VirtualNativeModel virtualModel;

    /**
     * Held weakly so the adapter does not keep the listener alive; get() returns null once the
     * listener has been collected.
     */
    private WeakReference<VirtualInspiredBetListener> listener;

    public VirtualInspiredMultiplaAdapter(Context context, VirtualInspiredBetListener listener) {
        layoutInflater = LayoutInflater.from(context);
        virtualModel = VirtualNativeModel.getInstance();
        this.listener = new WeakReference<>(listener);

        // Fills betNumber and virtualOddsList before the ListView first calls getCount or getItem.
        refreshData();

    }

    @Override
    public int getCount() {
        return betNumber;
    }

    @Override
    public Object getItem(int position) {
        return virtualOddsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across a refresh that reorders or
        // removes bets.
        return position;
    }

    /**
     * Questo getView viene richiamato per ogni posizione. Viene gestita la creazione della row del bet slip, i dati vengono settati nella row
     */
    public View getView(int position, View view, ViewGroup parent) {
        VirtualMultiplaViewHolder holder;
        // Nessuna view da riciclare: la row viene creata e il suo holder salvato nel tag
        if (view == null) {
            view = layoutInflater.inflate(R.layout.virtual_inspired_multipla_row, null);

            holder = createSchedinaViewHolder(view);

            view.setTag(holder);

        } else {
            holder = (VirtualMultiplaViewHolder) view.getTag();
        }

        // Every field and the remove listener are rebound on each call, because a recycled row
        // still carries the previous bet's values.
        format((VirtualOdd) getItem(position), holder, position);

        return view;
    }

    private VirtualMultiplaViewHolder createSchedinaViewHolder(View view) {
        VirtualMultiplaViewHolder holder = new VirtualMultiplaViewHolder();
        holder.schedinaRowContainer = view.findViewById(R.id.schedina_multipla_row_container);
        holder.schedinaDescrizioneEvento = view.findViewById(R.id.schedinaDescrizioneEvento);
        holder.virtualEsito = view.findViewById(R.id.virtualEsito);
        holder.schedinaQuota = view.findViewById(R.id.schedinaQuota);
        holder.remove = view.findViewById(R.id.remove);
        return holder;
    }

    private void format(VirtualOdd odd, VirtualMultiplaViewHolder holder, int position) {
        String oddDescription;
        final VirtualEventDetail eventDetail;
        // The bet description falls back to "" through checkString and is upper-cased, so it
        // becomes the prefix of the outcome text shown in the row.
        String betTypeDescription =  VirtualUtils.checkString(odd.getBetDescription(),"").toUpperCase();
        // A RaceVirtualOdd supplies its event detail and betslip description; any other odd is
        // cast to MatchVirtualOdd, so the list may hold only these two types. For example, bet
        // description "vincente" with odd description "3" yields "VINCENTE: 3".
        if (odd instanceof RaceVirtualOdd) {
            RaceVirtualOdd raceVirtualOdd = (RaceVirtualOdd) odd;
            eventDetail = raceVirtualOdd.getVirtualEventDetail();
            oddDescription = String.format("%s: %s", betTypeDescription, raceVirtualOdd.getBetslipOddDescription());
        } else {
            MatchVirtualOdd matchVirtualOdd = (MatchVirtualOdd) odd;
            eventDetail = matchVirtualOdd.getEventInfo();
            oddDescription = String.format("%s: %s", betTypeDescription, matchVirtualOdd.getOddDescription());
        }

        // The listener is replaced on each bind so that it captures this row's eventDetail; a
        // recycled row would otherwise remove the bet it showed before.
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VirtualUtils.showNewBrandInformationDialog(layoutInflater.getContext(),
                        layoutInflater.getContext().getString(R.string.virtual_remove_bet_dialog_title),
                        layoutInflater.getContext().getString(R.string.virtual_schedina_conferma_rimozione_giocata_txt),
                        layoutInflater.getContext().getString(R.string.virtual_ok_uppercase),
                        R.drawable.trash_open,layoutInflater.getContext().getResources().getColor(R.color.red),
                        new View.OnClickListener() {
                            @Override public void onClick(View view) {
                                // Runs only from the dialog's confirm action, and identifies the
                                // bet to remove by the event's alias URL rather than by the odd.
                                listener.get().removeBet(eventDetail.getAliasUrl());
                            }
                        }, true, null);
            }
        });

        // "-" stands in for a missing event or discipline description, giving text such as "CALCIO
        // - -".
        String eventDescription = VirtualUtils.checkString(eventDetail.getEventDescription(), "-").toUpperCase();
        String disciplineDesc = VirtualUtils.checkString(eventDetail.getDisciplineDescription(), "-").toUpperCase();

        holder.schedinaDescrizioneEvento.setText(String.format("%s - %s", disciplineDesc, eventDescription));
        // Android animates a marquee only on a selected TextView, so this lets long event text
        // scroll if the row layout enables marquee.
        holder.schedinaDescrizioneEvento.setSelected(true);
        holder.virtualEsito.setText(oddDescription);
        // intValue drops any fraction before formatting, and a null odd value is shown as a
        // formatted 0.
        holder.schedinaQuota.setText(NumberConverter.getInstance().formatAsDecimal(odd.getOddValue() != null ? odd.getOddValue().intValue() : 0L));
    }

    @Override
    public void notifyDataSetChanged() {
        // The snapshot is refreshed before super notifies, so the ListView reads the new count and
        // list when it redraws.
        refreshData();
        super.notifyDataSetChanged();
    }

    private void refreshData() {
        betNumber = virtualModel.getBetsNumber();
        virtualOddsList = new ArrayList<>(virtualModel.getVirtualOddList());
    }

    /**
     * Caches the row's view lookups in the row tag, so findViewById runs only when a row is first
     * inflated.
     */
    private static class VirtualMultiplaViewHolder {
        View schedinaRowContainer;
        TextView schedinaDescrizioneEvento;
        TextView virtualEsito;
        TextView schedinaQuota;
        ImageButton remove;
    }

}
