/*
 * List adapter for bet-slip rows, where each row shows one MultiplaSingleBet: its event name, bet
 * description, chosen outcome and odds. The styling depends on whether the outcome is closed and
 * how its odds moved. The item list is loaded only inside the notifyDataSetChanged override, which
 * rebuilds it from the shared SchedinaSupportBean singleton, so the adapter reports zero rows
 * until that is first called. getView reuses views through a holder kept in the view tag and hands
 * all binding to format. format also wires a row tap to open the event in the live or pre-match
 * section, and the remove button to a confirmation dialog.
 */
package com.melletor.mobile.bos.eurobet.betslip.adaper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibetia.android.sport.core.betslip.dto.MultiplaSingleBet;
import com.mibetia.android.sport.core.betslip.dto.QuotaStatus;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.dialog.DialogManager;
import com.melletor.mgp.bpt.dto.SubGame;
import com.melletor.mgp.bpt.dto.live.adapter.EventLive;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.util.TextViewExtentionKt;
import com.melletor.mobile.bos.eurobet.live.LiveManager;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SchedinaItemAdapter extends BaseAdapter {

    /**
     * Value meaning no row has its menu open; lastMenuOpenPos starts at it and nothing in this
     * class changes it.
     */
    public static final int NO_OPEN_MENU = -1;
    private int lastMenuOpenPos = NO_OPEN_MENU;
    private LayoutInflater layoutInflater;
    /**
     * Starts empty and is replaced as a whole, never edited in place, by notifyDataSetChanged;
     * getCount and getItem read only this list.
     */
    private List<MultiplaSingleBet> multiplaDataItems = new ArrayList<>();
    private SchedinaSupportBean schedinaSupportBean;
    private Context context;

    /**
     * The inflater is built from this context but can be swapped later by updateContext. The
     * context field keeps this value and supplies strings, colours and the broadcast.
     */
    public SchedinaItemAdapter(Context context) {
        this.schedinaSupportBean = SchedinaSupportBean.getInstance();
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return multiplaDataItems.size();
    }

    @Override
    public Object getItem(int position) {
        return multiplaDataItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so after a removal a given bet can get a different id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SchedinaViewHolder holder;

        // A new view is inflated with a null parent, so the root's layout_ attributes are not
        // applied. Its child views are looked up once and kept in a holder on the tag, and
        // recycled views reuse that holder instead of searching again.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.schedina_multipla_row, null);
            holder = createSchedinaViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SchedinaViewHolder) convertView.getTag();
        }

        MultiplaSingleBet schedinaSingleBet = (MultiplaSingleBet) getItem(position);

        format(schedinaSingleBet, holder, position, convertView);

        return convertView;
    }

    /**
     * Every id looked up here must exist in schedina_multipla_row, because format uses each holder
     * field without a null check.
     */
    private SchedinaViewHolder createSchedinaViewHolder(View convertView) {
        SchedinaViewHolder holder = new SchedinaViewHolder();
        holder.liveInfoTxt = convertView.findViewById(R.id.liveInfoTxt);
        holder.schedinaRowContainer = convertView.findViewById(R.id.schedina_multipla_row_container);
        holder.schedinaDescrizioneEvento = convertView.findViewById(R.id.schedinaDescrizioneEvento);
        holder.schedinaDescrizioneClasseEsito = convertView.findViewById(R.id.schedinaDescrizioneClasseEsito);
        holder.schedinaEsitoScommesso = convertView.findViewById(R.id.schedinaEsitoScommesso);
        holder.schedinaQuota = convertView.findViewById(R.id.schedinaQuota);
        holder.betslipQuotaLabel = convertView.findViewById(R.id.betslipQuotaLabel);
        holder.schedinaNewQuota = convertView.findViewById(R.id.schedinaNewQuota);
        holder.quotaAumentataImg = convertView.findViewById(R.id.odd_increased_img_id);
        holder.quotaDiminuitaImg = convertView.findViewById(R.id.odd_decreased_img_id);
        holder.remove = convertView.findViewById(R.id.remove);

        return holder;
    }

    /**
     * Formatta un risultato della schedina. Per risultato si intende quello che appare come riga della schedina con il
     * bottone di rimozione dall righa.
     *
     * @param multiplaSingleBet     Oggetto protagonista del popolamento della view.
     * @param schedinaViewHolder Device per rendere rapido l'accesso al layout.
     * @param position           Indice del risultato nella schedina.
     * @param convertView        The View to update data on.
     */
    private void format(final MultiplaSingleBet multiplaSingleBet, SchedinaViewHolder schedinaViewHolder, int position,
            final View convertView) {
        // All view properties are set in both directions below, because a recycled holder still
        // carries whatever the previous bet left on it.
        final GamePsqf game = multiplaSingleBet.getGame();
        final SubGame subGame = multiplaSingleBet.getOutcome().getSubGame();

        // A live game whose event is an EventLive is selected in LiveManager, marked as loaded
        // from outside, and opened in the live section. Every other game goes to the pre-match
        // palinsesto, including a live game whose event is not an EventLive.
        schedinaViewHolder.schedinaRowContainer.setOnClickListener(v -> {
            if ((multiplaSingleBet.getGame().isLive()) && game.getEvent() instanceof EventLive) {
                LiveManager liveManager = LiveManager.getInstance();
                EventLive eventLive = (EventLive) game.getEvent();

                liveManager.setEventLiveSelected(eventLive);

                liveManager.setLoadFromOutside(true);
                MainActivity.instance.get().switchToLiveActivity();
            } else {
                PalinsestoManager palinsestoManager = PalinsestoManager.getInstance();
                // Program and event codes are turned into Integers for the EventSelected, which
                // prepareForOutsideCall receives after two null arguments, before the palinsesto
                // screen is shown.
                PalinsestoManager.EventSelected evSelected = new PalinsestoManager.EventSelected(Integer.valueOf(game.getEvent().getProgramCode()), Integer.valueOf(game.getEvent().getEventCode()));

                palinsestoManager.prepareForOutsideCall(null, null,
                        evSelected);
                MainActivity.instance.get().switchToPalinsestoActivity();
            }
        });

        // Removal happens only in the dialog's confirm callback. It tracks the action, removes the
        // bet from the shared bean, refreshes this adapter, then sends a broadcast about the
        // changed slip.
        schedinaViewHolder.remove.setOnClickListener(v -> {
            DialogManager.showNewBrandInformationDialog(layoutInflater.getContext(), context.getString(R.string.remove_bet_dialog_title),
                    layoutInflater.getContext().getString(R.string.schedina_conferma_rimozione_giocata_txt), context.getString(R.string.ok_label),
                    R.drawable.trash_open, context.getResources().getColor(R.color.red), v1 -> {
                        Adobe.getInstance().trackAction("deleteEvent", null);
                        schedinaSupportBean.removeSchedinaItem(multiplaSingleBet.generateSchedinaItem(), false);
                        // This is the override below, so it reloads the list from the bean, which
                        // now lacks the removed bet, before redrawing.
                        notifyDataSetChanged();

                        context.sendBroadcast(new Intent("bos.schedina.setBetsData.system"));
                    }, true, null);
        });

        String desc = multiplaSingleBet.getGame().getEvent().getEventDescription();
        // toUpperCase without an argument uses the device's default locale.
        desc = desc.toUpperCase();
        // The live label is set in both branches because a recycled row may still show it from a
        // live bet.
        if (multiplaSingleBet.getGame().isLive()) {
            schedinaViewHolder.liveInfoTxt.setVisibility(View.VISIBLE);
        } else {
            schedinaViewHolder.liveInfoTxt.setVisibility(View.GONE);
        }

        schedinaViewHolder.schedinaDescrizioneEvento.setText(desc);
        schedinaViewHolder.schedinaDescrizioneEvento.setSelected(true);

        String description = Util.createDescriptionBetCMSCompliant(game, subGame);

        schedinaViewHolder.schedinaDescrizioneClasseEsito.setText(description);
        schedinaViewHolder.schedinaEsitoScommesso.setText(multiplaSingleBet.getOutcome().getOutcomeDescription());
        schedinaViewHolder.schedinaEsitoScommesso.setSelected(true);

        // An outcome counts as closed when its current odds value is below 100. For example, 0 or
        // 99 is closed, while 100 is open.
        boolean isOutcomeClosed = isOutcomeClosed(multiplaSingleBet);

        // For a closed outcome, all four texts are struck through, the new-odds text and both
        // arrow images are hidden, and only schedinaQuota shows a price.
        if (isOutcomeClosed) {
            schedinaViewHolder.schedinaQuota.setVisibility(View.VISIBLE);
            schedinaViewHolder.schedinaNewQuota.setVisibility(View.GONE);

            schedinaViewHolder.quotaAumentataImg.setVisibility(View.GONE);
            schedinaViewHolder.quotaDiminuitaImg.setVisibility(View.GONE);

            TextViewExtentionKt.cancel(schedinaViewHolder.schedinaDescrizioneClasseEsito, true);
            TextViewExtentionKt.cancel(schedinaViewHolder.schedinaEsitoScommesso, true);
            TextViewExtentionKt.cancel(schedinaViewHolder.betslipQuotaLabel, true);
            TextViewExtentionKt.cancel(schedinaViewHolder.schedinaQuota, true);

            // After a decrease the struck price is the old odd; in any other case it is the
            // current odds, so a closed outcome at 0 with no variation shows the formatted 0.
            if (multiplaSingleBet.getOutcomeStatus().getOddVariation() == QuotaStatus.ODD_VARIATION.QUOTA_DIMINUITA) {
                schedinaViewHolder.schedinaQuota.setText(Util.formattaQuoteConVirgola(multiplaSingleBet.getOutcomeStatus().getOldOdd()));
            } else {
                schedinaViewHolder.schedinaQuota.setText(Util.formattaQuoteConVirgola(multiplaSingleBet.getOutcome().getOutcomeOdds()));
            }
        } else {
            // Clears strike-through that a recycled closed row may have left. schedinaQuota is
            // left out here because each case below sets its own strike.
            TextViewExtentionKt.cancel(schedinaViewHolder.schedinaDescrizioneClasseEsito, false);
            TextViewExtentionKt.cancel(schedinaViewHolder.schedinaEsitoScommesso, false);
            TextViewExtentionKt.cancel(schedinaViewHolder.betslipQuotaLabel, false);

            switch (multiplaSingleBet.getOutcomeStatus().getOddVariation()) {
            // With unchanged odds, a single blue, unstruck price is shown and the new-odds text
            // and arrows are hidden.
            case QUOTA_INVARIATA:
                schedinaViewHolder.schedinaQuota.setText(Util.formattaQuoteConVirgola(multiplaSingleBet.getOutcome().getOutcomeOdds()));
                schedinaViewHolder.schedinaQuota.setTextColor(ContextCompat.getColor(context, R.color.blue));
                schedinaViewHolder.schedinaQuota.setVisibility(View.VISIBLE);
                TextViewExtentionKt.cancel(schedinaViewHolder.schedinaQuota, false);
                schedinaViewHolder.schedinaNewQuota.setVisibility(View.GONE);

                schedinaViewHolder.quotaAumentataImg.setVisibility(View.GONE);
                schedinaViewHolder.quotaDiminuitaImg.setVisibility(View.GONE);
                break;
            case QUOTA_AUMENTATA:
                // After a rise, the old odd is shown struck through next to the green new price,
                // unless the old odd is below 100.
                if (multiplaSingleBet.getOutcomeStatus().getOldOdd() < 100) {
                    schedinaViewHolder.schedinaQuota.setVisibility(View.GONE);
                } else {
                    schedinaViewHolder.schedinaQuota.setVisibility(View.VISIBLE);
                    schedinaViewHolder.schedinaQuota.setText(Util.formattaQuoteConVirgola(multiplaSingleBet.getOutcomeStatus().getOldOdd()));
                }
                TextViewExtentionKt.cancel(schedinaViewHolder.schedinaQuota, true);

                // Visibility is set again from the same old-odd test. With an old odd of 90, the
                // struck price stays hidden and only the green new price is visible.
                schedinaViewHolder.schedinaQuota.setVisibility(multiplaSingleBet.getOutcomeStatus().getOldOdd() < 100 ? View.GONE : View.VISIBLE);
                schedinaViewHolder.schedinaNewQuota.setText(Util.formattaQuoteConVirgola(multiplaSingleBet.getOutcome().getOutcomeOdds()));
                schedinaViewHolder.schedinaNewQuota.setVisibility(View.VISIBLE);
                schedinaViewHolder.schedinaNewQuota.setTextColor(ContextCompat.getColor(context, R.color.green));

                schedinaViewHolder.quotaAumentataImg.setVisibility(View.GONE);
                schedinaViewHolder.quotaDiminuitaImg.setVisibility(View.GONE);
                break;
            // After a fall, the old odd is always shown struck through, with no test for values
            // below 100, and the new price is shown in red.
            case QUOTA_DIMINUITA:
                schedinaViewHolder.schedinaQuota.setText(Util.formattaQuoteConVirgola(multiplaSingleBet.getOutcomeStatus().getOldOdd()));
                TextViewExtentionKt.cancel(schedinaViewHolder.schedinaQuota, true);

                schedinaViewHolder.schedinaQuota.setVisibility(View.VISIBLE);
                schedinaViewHolder.schedinaNewQuota.setText(Util.formattaQuoteConVirgola(multiplaSingleBet.getOutcome().getOutcomeOdds()));
                schedinaViewHolder.schedinaNewQuota.setVisibility(View.VISIBLE);
                schedinaViewHolder.schedinaNewQuota.setTextColor(ContextCompat.getColor(context, R.color.red));

                // In each of the three named variations both arrow images end up hidden.
                schedinaViewHolder.quotaAumentataImg.setVisibility(View.GONE);
                schedinaViewHolder.quotaDiminuitaImg.setVisibility(View.GONE);
                break;
            // Any other variation leaves the price views as the recycled view had them, apart from
            // the three strike resets above.
            default:
                break;
            }
        }
    }

    /**
     * Reads only the current odds; the odds variation and the old odd play no part here.
     */
    private boolean isOutcomeClosed(MultiplaSingleBet multiplaSingleBet) {
        return multiplaSingleBet.getOutcome().getOutcomeOdds() < 100;
    }

    /**
     * Update the {@link LayoutInflater}.
     *
     * @param activityInsrance Activity Reference.
     */
    public void updateContext(Context activityInsrance) {
        // Only the inflater changes. The context field keeps the constructor's value, while the
        // remove dialog takes its context and one string from the inflater's context.
        this.layoutInflater = LayoutInflater.from(activityInsrance);
    }

    @Override
    public void notifyDataSetChanged() {
        // The only place multiplaDataItems is loaded. Each refresh builds a new list from the
        // bean's current state and then notifies observers.
        multiplaDataItems = schedinaSupportBean.getMultiplaSupportBean().createMultiplaSingleBetList();
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * Caches the child views of one inflated row so that format does not repeat findViewById for
     * recycled views.
     */
    private static class SchedinaViewHolder {
        TextView liveInfoTxt;
        View schedinaRowContainer;
        TextView schedinaDescrizioneEvento;
        TextView schedinaDescrizioneClasseEsito;
        TextView schedinaEsitoScommesso;
        TextView schedinaQuota;
        TextView betslipQuotaLabel;
        TextView schedinaNewQuota;
        ImageView quotaAumentataImg;
        ImageView quotaDiminuitaImg;
        ImageButton remove;

    }
}
