/*
 * Shows a counter-proposal for a bet and lets the user accept it or leave. The pending ResponseBet
 * is read from the static PropostaDiGiocoHelper; managePropostaDiGioco copies its new stake and
 * changed odds into the SchedinaSupportBean singleton, and the inner Adapter lists the selections
 * held by MultiplaSupportBean. Pressing play sends the bet through BosUtil.sendBet with this
 * fragment as PropertyChangeListener, and the "responseBet" event comes back through
 * propertyChange to onResponseBet. That method may show another proposal, an error dialog or the
 * sharing dialog. Leaving always goes through exit(), which hands any stored odds list back to
 * BosUtil.gestisciQuoteVariate before the activity finishes.
 */
package com.melletor.mobile.bos.eurobet.betslip.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibetia.android.sport.core.betslip.dto.QuotaStatus;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.betslip.dto.SchedinaVincitaBean;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.psqf.PsqfBosUtil;
import com.mibetia.android.sport.dialog.DialogManager;
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.SubGameBase;
import com.melletor.mgp.bpt.dto.bet.BetGame;
import com.melletor.mgp.bpt.dto.bet.response.ResponseBet;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.MultiplaSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.nef.number.NumberConverter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PropostaDiGiocoFragment extends Hilt_PropostaDiGiocoFragment implements PropertyChangeListener {

    /**
     * Holds the list returned by gestisciQuoteVariate whenever changed odds are applied; a newer
     * one replaces it. exit() passes it back once and then clears it.
     */
    private List<BetGame> restorableSnapshot;
    private TextView gioca;

    /**
     * A no-op listener for error dialogs after which the user stays on this screen.
     */
    private DialogInterface.OnDismissListener dismissListener  = dialog -> {};

    ListView list;
    TextView vincitaPotenziale;
    TextView importo;
    ImageView variazioneImporto;
    private Adapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The proposal flag is set on the shared bet slip as soon as the fragment is created;
        // onResponseBet sets it again for a new proposal and clears it on a changed-odds
        // rejection.
        SchedinaSupportBean.getInstance().setPropostaDiGioco(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.propostadigioco_frag, container,
                false);

        list = view.findViewById(R.id.proposta_di_gioco_list);
        vincitaPotenziale = view.findViewById(R.id.proposta_di_gioco_vincita_potenziale);
        importo = view.findViewById(R.id.proposta_di_gioco_importo);
        variazioneImporto = view.findViewById(R.id.proposta_di_gioco_importo_variazione);

        // The response must have been stored with PropostaDiGiocoHelper.setResponse before this
        // view is built. When it is null, exit() finishes the activity while managePropostaDiGioco
        // returns at once.
        ResponseBet responseBet = PropostaDiGiocoHelper.getInstance().getResponse();
        if (responseBet == null)
            exit();

        managePropostaDiGioco(responseBet);

        view.findViewById(R.id.proposta_di_gioco_trash).setOnClickListener(v -> exit());
        view.findViewById(R.id.closeButton).setOnClickListener(v -> exit());

        gioca = view.findViewById(R.id.proposta_di_gioco_gioca);
        // The button is disabled only when sendBet reports that the request left; onResponseBet
        // enables it again for every response code.
        gioca.setOnClickListener(v -> {
            if (BosUtil.sendBet(getActivity(), PropostaDiGiocoFragment.this)) {
                gioca.setClickable(false);
            }
        });

        return view;
    }

    /**
     * Restores the stored odds list, if any, before finishing, so the odds applied for the
     * proposal do not stay on the shared bet slip.
     */
    private void exit() {
        if (restorableSnapshot != null) {
            BosUtil.gestisciQuoteVariate(restorableSnapshot);
            restorableSnapshot = null;
        }
        getActivity().finish();
    }

    private void managePropostaDiGioco(ResponseBet responseBet) {
        if (responseBet == null) {
            return;
        }

        // The context is forced to MULTIPLA and unchanged odds are restored before the new
        // proposal is applied; the alarm id from the response is kept on the singleton.
        SchedinaSupportBean s = SchedinaSupportBean.getInstance();
        s.gamingContext = SchedinaSupportBean.BET_CONTEXT.MULTIPLA;
        s.restoreQuotaInvariata();
        s.setAlarmId(responseBet.getAlarmId());
        // Stake-only codes update the stake, the odds-only code applies the changed odds and keeps
        // their snapshot, and the combined code does both. Any other code changes neither but
        // still rebuilds the list and labels.
        switch (responseBet.getCode()) {
            case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_1:
            case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_2:
                // The new stake is stored with setPuntataCent, so it is taken as an amount in
                // cents.
                aggiornaPuntata(responseBet.getNewStake().intValue());
                break;
            case Response.CODE_PROPOSTA_DI_GIOCO_CON_QUOTE_MODIFICATE:
                restorableSnapshot = BosUtil.gestisciQuoteVariate(responseBet.getChangedBetGameList());
                break;
            case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_E_QUOTE_MODIFICATE:
                restorableSnapshot = BosUtil.gestisciQuoteVariate(responseBet.getChangedBetGameList());
                aggiornaPuntata(responseBet.getNewStake().intValue());
                break;
        }

        // A new adapter is made on each call, so a second proposal replaces the list's adapter.
        adapter = new Adapter(getActivity());
        list.setAdapter(adapter);

        setVincitaAndImporto();
    }

    /**
     * Both labels use the ticket_stake format: the stake in cents and the potential win with bonus
     * from calcolaVincita. It must run after aggiornaPuntata so that the win is worked out from
     * the new stake.
     */
    private void setVincitaAndImporto() {
        SchedinaSupportBean s = SchedinaSupportBean.getInstance();
        importo.setText(getString(R.string.ticket_stake, Util.formattaLongConVirgola(s.getPuntataCent().intValue())));
        SchedinaVincitaBean vp = s.calcolaVincita();
        vincitaPotenziale.setText(getString(R.string.ticket_stake, Util.formattaLongConVirgola(vp.getVincitaConBonus())));
    }

    /**
     * The old stake is read before it is overwritten, because the arrow depends on the comparison.
     * For example, 500 to 1000 shows the up arrow, 1000 to 500 the down arrow, and equal values
     * hide the icon.
     */
    private void aggiornaPuntata(int newStake) {
        SchedinaSupportBean s = SchedinaSupportBean.getInstance();
        int oldStake = s.getPuntataCent();
        variazioneImporto.setVisibility(View.VISIBLE);
        if (oldStake < newStake)
            variazioneImporto.setImageResource(R.drawable.ico_arrows_up);
        else
            if (oldStake > newStake)
                variazioneImporto.setImageResource(R.drawable.ico_arrows_down);
            else
                variazioneImporto.setVisibility(View.GONE);

        s.setPuntataCent(newStake);
    }

    /**
     * Shows a red information dialog with an OK button; the given listener runs when it is
     * dismissed, which decides whether the screen stays or exits.
     */
    private void showBetErrorDialog(String msg, DialogInterface.OnDismissListener onDismissListener) {
        DialogManager.showNewBrandInformationDialog(requireActivity(), getActivity().getString(R.string.attenzione_label), msg,
                getString(R.string.OK), -1, ContextCompat.getColor(requireContext(), R.color.red), null, false, onDismissListener);
    }

    /**
     * The "update.saldo.action" broadcast is sent only after a successful bet so that receivers
     * can refresh the balance.
     */
    private void notifyUpdateSaldo() {
        Intent intent = new Intent("update.saldo.action");
        requireActivity().sendBroadcast(intent);
    }

    private void onResponseBet(ResponseBet value) {
        gioca.setClickable(true);
        int code = value.getCode();
        switch (code) {
            case Response.CODE_SUCCESS:
                notifyUpdateSaldo();
                // The sharing dialog gets the response and the number of selected bets, and
                // dismissing it runs exit(), which ends the screen.
                PlacedBetSharingDialog d = PlacedBetSharingDialog.newInstance(value, SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate());
                d.show(getParentFragmentManager(), "placed_bet_sharing_dialog_tag");
                d.setDismissListener(this::exit);
                break;
            // Both the named code and a literal 401 mark the session as not authenticated; the
            // error dialog then exits when it is dismissed.
            case Response.CODE_NOT_AUTHENTICATED:
            case 401:
                AuthenticationManager.getInstance().setNotauthenticated();
                showBetErrorDialog(getString(R.string.not_logged_error), dialog -> exit());
                break;
            case Response.CODE_SESSION_TIMEOUT:
                showBetErrorDialog(requireActivity().getString(R.string.bet_network_error), dismissListener);
                break;
            case Response.CODE_BET_REPEATED_UNKNOWN:
                showBetErrorDialog(value.getCodeDescription(), dismissListener);
                break;
            // A further proposal sets the flag again and re-renders through managePropostaDiGioco,
            // which may replace the stake, the odds snapshot and the adapter.
            case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_1:
            case Response.CODE_PROPOSTA_DI_GIOCO_CON_QUOTE_MODIFICATE:
            case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_E_QUOTE_MODIFICATE:
            case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_2:
                SchedinaSupportBean.getInstance().setPropostaDiGioco(true);
                managePropostaDiGioco(value);
                break;
            case Response.CODE_GIOCATA_RIFIUTATA_PER_MANIFESTAZIONI_INCOMPATIBILI:
            case Response.CODE_GIOCATA_RIFIUTATA_PER_EVENTI_INCOMPATIBILI:
                // The header depends on which incompatibility code came back; it is followed by a
                // newline and then one description for each incompatible event in the response.
                StringBuilder msg = new StringBuilder(requireActivity().getString(value.getCode() == Response.CODE_GIOCATA_RIFIUTATA_PER_EVENTI_INCOMPATIBILI ?
                        R.string.eventi_non_compatibili : R.string.manifestazioni_non_compatibili));
                msg.append("\n");
                for (Event e : value.getIncompatibleEventList()) {
                    msg.append(SchedinaSupportBean.getInstance().getEventiIncompatibiliDescription(e));
                }
                showBetErrorDialog(msg.toString(), dismissListener);
                break;
            // The changed odds are applied and their snapshot replaces any earlier one; the labels
            // are recomputed, the proposal flag is cleared, and the list is redrawn so that its
            // arrows show the new variations.
            case Response.CODE_RESPONSE_BET_REJECTED_CHANGED_ODDS:
                restorableSnapshot = BosUtil.gestisciQuoteVariate(value.getChangedBetGameList());
                setVincitaAndImporto();
                SchedinaSupportBean.getInstance().setPropostaDiGioco(false);
                adapter.notifyDataSetChanged();
                showBetErrorDialog(requireActivity().getString(R.string.proposta_dialog_quota_variata), dismissListener);
                break;
            default:
                // Any other code opens the refused-bet dialog with the account number, the balance
                // taken from the response, the numeric code and the raw description.
                DialogManager.showNewBrandCustomDialog(requireActivity(), getActivity().getString(R.string.proposta_refused_bet_title_dialog),
                    getString(R.string.OK), ContextCompat.getColor(requireContext(), R.color.red), R.layout.proposta_betting_not_sold_layout, false,
                    (dialog, view) -> {
                        TextView betContoGiocoNumber = (TextView) view
                                .findViewById(R.id.betContoGiocoNumber);

                        TextView betSaldo = (TextView) view
                                .findViewById(R.id.betSaldo);

                        TextView betErrorCode = (TextView) view
                                .findViewById(R.id.betErrorCode);

                        TextView betErrorDescription = (TextView) view
                                .findViewById(R.id.betErrorDescription);

                        betContoGiocoNumber.setText(getString(
                                R.string.bet_sold_account_number,
                                AuthenticationManager.getInstance()
                                        .getAccountNumber()));
                        betSaldo.setText(getString(
                                R.string.bet_sold_saldo_label,
                                Util.getEuro(value.getBalance().getAmount())));

                        betErrorCode.setText(getString(
                                R.string.bet_sold_error, value.getCode() + ""));

                        betErrorDescription.setText(value.getCodeDescription());
                    });
        }
    }

    /**
     * Reads the MultiplaSupportBean singleton on every call and keeps no copy, so
     * notifyDataSetChanged shows the singleton's current selections.
     */
    private static class Adapter extends BaseAdapter {

        private NumberConverter NUMBER_CONVERTER = NumberConverter.getInstance();
        private LayoutInflater inflater;

        public Adapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return MultiplaSupportBean.getInstance().getNumeroScommesseSelezionate();
        }

        @Override
        public Object getItem(int position) {
            return MultiplaSupportBean.getInstance().getSchedinaItem(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            SchedinaItem item = (SchedinaItem) getItem(position);

            // Rows follow the holder pattern: views are looked up once when a row is inflated and
            // stored in its tag; recycled rows reuse that holder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.proposta_di_gioco_row,
                        parent, false);

                holder.evento = (TextView) convertView
                        .findViewById(R.id.propostaDescrizioneEvento);
                holder.game = (TextView) convertView
                        .findViewById(R.id.propostaDescrizioneClasseEsito);
                holder.esito = (TextView) convertView
                        .findViewById(R.id.propostaEsitoScommesso);
                holder.quota = (TextView) convertView
                        .findViewById(R.id.propostaQuota);
                holder.variazioneQuota = (ImageView) convertView
                        .findViewById(R.id.proposta_variaizione_img_id);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            GamePsqf g = item.getGame();
            Event event = g.getEvent();

            holder.evento.setText(event.getEventDescription());
            holder.game.setText(buildGameDescription(g.getSubGame(),
                    g.getGameDescription()));

            holder.esito.setText(item.getOutcome().getOutcomeDescription());
            holder.quota.setText(NUMBER_CONVERTER.formatAsDecimal(item.getOutcome().getOutcomeOdds()));

            settingVariazioneQuota(holder.variazioneQuota, item);

            return convertView;
        }

        /**
         * The status is found with a key built from the game code, outcome code and sub-game code.
         * With no entry, or a variation that is neither an increase nor a decrease, the icon is
         * hidden; otherwise it shows an up or down arrow.
         */
        private void settingVariazioneQuota(ImageView variazioneQuota, SchedinaItem elem) {

            QuotaStatus quotaStatus = elem
                    .getVariazioneQuoteMap()
                    .get(QuotaStatus.getVariazioneQuoteKey(
                            elem.getGame().getGameCode(),
                            elem.getOutcome().getOutcomeCode(),
                            elem.getGame().getSubGame().getSubGameCode()));
            if (quotaStatus == null) {
                variazioneQuota.setVisibility(View.GONE);
                return;
            }
            switch (quotaStatus.getOddVariation()) {
                case QUOTA_AUMENTATA: {
                    variazioneQuota.setVisibility(View.VISIBLE);
                    variazioneQuota
                            .setImageResource(R.drawable.ico_arrows_up);
                    break;
                }
                case QUOTA_DIMINUITA: {
                    variazioneQuota.setVisibility(View.VISIBLE);
                    variazioneQuota
                            .setImageResource(R.drawable.ico_arrows_down);
                    break;
                }
                default:
                    variazioneQuota.setVisibility(View.GONE);
            }
        }

        private String buildGameDescription(SubGameBase subgame,
                                            String gameDescription) {

            return PsqfBosUtil.buildGameDescription(gameDescription, subgame);

        }

        private static class ViewHolder {
            private TextView evento;
            private TextView game;
            private TextView esito;
            private TextView quota;
            private ImageView variazioneQuota;

        }

    }

    @Override
    public void propertyChange(PropertyChangeEvent pce) {
        // Only "responseBet" events are handled, and their new value is cast to ResponseBet.
        if ("responseBet".equals(pce.getPropertyName())) {
            onResponseBet((ResponseBet) pce.getNewValue());
        }

    }

    /**
     * Holds the last response for this screen in a static instance that getInstance creates on
     * first use; the response stored here is what onCreateView reads.
     */
    public static class PropostaDiGiocoHelper {
        private PropostaDiGiocoHelper() {
        }

        public static PropostaDiGiocoHelper getInstance() {
            if (instance == null)
                instance = new PropostaDiGiocoHelper();

            return instance;
        }

        public static PropostaDiGiocoHelper instance;

        ResponseBet response;

        public ResponseBet getResponse() {
            return response;
        }

        public void setResponse(ResponseBet response) {
            this.response = response;
        }
    }
}
