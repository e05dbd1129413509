/*
 * Shows a system bet ticket as a list with one row per sporting event. Each row holds the event
 * name, a fixed or a_girare label, one line per forecast outcome with its odds, the event date and
 * time, and a status icon. getView inflates or recycles a row and keeps its views in a ViewHolder.
 * It then fills the row through the setting* helpers, and each helper reads the event again by
 * position from the shared results list. The status icon sums up every bet game of the event. When
 * the event shows as lost, tapping the icon opens a dialog built from the wrong forecasts
 * collected for that row.
 */
package com.mibetia.android.sport.tickets.presentation.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetia.android.sport.core.extensions.OddsKt;
import com.mibetia.android.sport.core.psqf.PsqfBosUtil;
import com.mibetia.android.sport.core.util.ScreenUtils;
import com.mibetia.android.sport.core.util.TimeUtils;
import com.mibetia.android.sport.dialog.DialogManager;
import com.mibetia.android.sport.tickets.R;
import com.melletor.mgp.bpt.dto.SubGameBase;
import com.melletor.mgp.bpt.dto.ticket.system.SystemBetGameResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemEventResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemOutcomeResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Adapter to display ticket details
 *
 */
public class TicketSystemDetailAdapter extends BaseAdapter {

    /**
     * Label style
     */
    private static final int PUNTEGGIO_SET = 2;
    /**
     * Used for string, color and dimension lookups, and captured by the status icon's click
     * listener to build the wrong-forecast dialog.
     */
    private final Context context;

    /**
     * Label style
     */
    private static final int PUNTEGGIO_SET_LIVE = 1;

    /**
     * Label style
     */
    private static final int PUNTEGGIO_AGGREGATO = 0;
    /**
     * Internal status codes gathered in settingStatus. They differ from the raw bet game status
     * numbers 1, 3 and 2 that settingStatus maps onto them, where 2 is resolved by comparing
     * outcome codes.
     */
    private static final int STATUS_OPEN = 1;
    private static final int STATUS_REFUNDED = 2;
    private static final int STATUS_WIN = 3;
    private static final int STATUS_LOSE = 4;

    /**
     * LayoutInflater
     */
    private final LayoutInflater layoutInflater;
    /**
     * Sport events
     */
    List<SystemEventResult> results;

    /**
     * Constructor
     *
     * @param context the context
     * @param res     list events
     */
    public TicketSystemDetailAdapter(
            Context context,
            ArrayList<SystemEventResult> res) {
        this.context = context;
        // The list is kept by reference, not copied, so later changes to it appear after
        // notifyDataSetChanged.
        this.results = res;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     *
     * @param date the date to format
     * @return a formatted string of date passed as argument
     */
    public static String getHoursAndMinutes(Date date) {
        try {
            // HH:mm gives a 24-hour clock, so an afternoon time reads 14:05 rather than 2:05 PM.
            // Any exception is logged and the label gets an empty string instead.
            return new SimpleDateFormat("HH:mm").format(date);
        }
        catch (Exception e) {
            Log.e("TrackBetMultiplaDetail", e.getMessage(),e);
            return "";
        }

    }

    /**
     *
     * @param data the date to format
     * @return a formatted string of date passed as argument
     */
    public String getOggiOrDomaniOrDate(Date data) {
        try {
            Calendar dataEvento = Calendar.getInstance();
            dataEvento.setTime(data);
            Calendar dataOggi = Calendar.getInstance();
            Calendar dataDomani = Calendar.getInstance();
            dataDomani.add(Calendar.DATE, 1);
            int yearEvento = dataEvento.get(Calendar.YEAR);
            int dayEvento = dataEvento.get(Calendar.DAY_OF_YEAR);
            int yearDomani = dataDomani.get(Calendar.YEAR);
            int dayDomani = dataDomani.get(Calendar.DAY_OF_YEAR);
            int yearOggi = dataOggi.get(Calendar.YEAR);
            int dayOggi = dataOggi.get(Calendar.DAY_OF_YEAR);
            // Both year and day of year must match. If today is 31 December, an event on day 1 of
            // the next year counts as tomorrow, and an event on the same day of another year never
            // counts as today.
            if ((yearEvento == yearOggi) && (dayEvento == dayOggi)) {
                return context.getString(R.string.ticket_today_event);
            } else if ((yearEvento == yearDomani) && (dayEvento == dayDomani)) {
                return context.getString(R.string.ticket_tomorrow_event);
            } else {
                // Any other date shows only day and month, such as 05/03 for 5 March, with no
                // year.
                return new SimpleDateFormat("dd/MM").format(data);
            }
        }
        catch (Exception e) {
            Log.e("TrackBetMultiplaDetail", e.getMessage(),e);
            return "";
        }
    }

    @Override
    public int getCount() {
        // A null list gives an empty adapter rather than failing here.
        return results != null ? results.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        // No row can be selected or clicked as a whole; the only tap target is the listener set on
        // the status icon.
        return false;
    }

    @Override
    public int getViewTypeCount() {
        // Three types match the three label constants 0 to 2. getItemViewType is not overridden,
        // so BaseAdapter's default of 0 is the value getView switches on.
        return 3;
    }


    /**
     * Reducing of member accessing for improving access performances
     */
    static class ViewHolder {
        TextView eventLineOne;
        TextView eventLineTwo;
        TextView game;
        TextView outcomeExpected;
        TextView score;
        TextView currentStatus;
        ImageView status;
        View columnsScoreContainer;
        TextView[] team1SetScores;
        TextView[] team2SetScores;
        TextView girareFissa;
        ViewGroup esitiContainer;
        TextView data;
        TextView ora;
    }

    @Override
    public View getView(int position, View convertView,
            ViewGroup parent) {

        SystemEventResult event = results.get(position);
        ViewHolder holder;
        // Views are looked up only when a row is first inflated, and a recycled row reuses the
        // holder stored in its tag. The visibility defaults set here therefore persist across
        // reuse, while everything below must be set again for each position.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.ticket_detail_system_row, parent, false);
            holder = new ViewHolder();
            holder.eventLineOne = convertView.findViewById(R.id.ticket_detail_event_lineone);
            holder.eventLineTwo = convertView.findViewById(R.id.ticket_detail_event_linetwo);
            holder.game = convertView.findViewById(R.id.ticket_detail_game);
            holder.outcomeExpected = convertView.findViewById(R.id.ticket_detail_outcome);
            holder.score = convertView.findViewById(R.id.ticket_detail_score_oneline);
            holder.currentStatus = convertView.findViewById(R.id.ticket_detail_current_status);
            holder.status = convertView.findViewById(R.id.ticket_detail_status);
            holder.columnsScoreContainer = convertView.findViewById(R.id.ticket_detail_score_multicolumn);
            holder.girareFissa = convertView.findViewById(R.id.trackbetdetail_sistema_girarefissa);
            holder.esitiContainer = convertView.findViewById(R.id.systemOutcomesContainer);
            holder.columnsScoreContainer.setVisibility(View.GONE);
            holder.eventLineTwo.setVisibility(View.GONE);
            holder.score.setVisibility(View.VISIBLE);
            holder.data = convertView.findViewById(R.id.ticket_detail_data);
            holder.ora = convertView.findViewById(R.id.ticket_detail_ora);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each helper reads the event by position again. settingStatus also fills the data and ora
        // labels from the raw event date.
        settingEventName(holder.eventLineOne, holder.eventLineTwo, position);
        settingGirareFissa(holder.girareFissa, position);
        settingSysteBetGameResult(holder.esitiContainer, position);
        settingStatus(holder, position, event.getEventDate());
        // These are cleared before the switch so a recycled row never keeps text from its previous
        // item, even in the live branch, which writes nothing.
        holder.score.setText("");
        holder.currentStatus.setText("");
        int viewType = this.getItemViewType(position);
        switch (viewType) {
            case PUNTEGGIO_SET_LIVE:
                break;
            case PUNTEGGIO_AGGREGATO:
            case PUNTEGGIO_SET:
                // These two labels use the date returned by TimeUtils.getDateNoTimeZone, while the
                // data and ora labels filled in settingStatus format the raw event date.
                Date evDate = TimeUtils.getDateNoTimeZone(event.getEventDate());
                holder.score.setText(getOggiOrDomaniOrDate(evDate));
                holder.currentStatus.setText(getHoursAndMinutes(evDate));
                break;

        }

        return convertView;
    }


    /**
     * Collects one internal status for each open or refunded bet game and one for each compared
     * forecast of the others. It then picks a single icon by precedence: win, then lose, then
     * refunded, then open. For example, forecasts A and B with result B add LOSE for A and WIN for
     * B, so the row shows the confirm icon. Every branch sets or clears the listener because the
     * ImageView may come from another row.
     */
    private void settingStatus(ViewHolder holder, int position, Date data) {

        SystemEventResult event = (SystemEventResult) getItem(position);
        ArrayList<SystemBetGameResult> betGameResultList = event.getSystemBetGameResultList();
        List<Integer> status = new ArrayList<>();
        // Captured by the lose icon's click listener and read only when the icon is tapped, so it
        // must stay the same list object.
        List<PronosticoErrato> pronosticiErrati = new ArrayList<>();

        setData(holder.data, holder.ora, data);

        for (SystemBetGameResult systemBetGameResult : betGameResultList) {
            int betGameStatus = systemBetGameResult.getBetGameStatus();
            switch (betGameStatus) {
                case 1:
                    status.add(STATUS_OPEN);
                    break;
                case 3:
                    status.add(STATUS_REFUNDED);
                    break;
                case 2:
                    //esiste pronostico.esito?
                    boolean found = false;
                    // One record per bet game, labelled with its game description. Each
                    // mismatching forecast adds a pair made of the forecast text and the actual
                    // result text.
                    PronosticoErrato pronosticoErrato = new PronosticoErrato();
                    pronosticoErrato.setGameDescription(PsqfBosUtil.buildGameDescription(systemBetGameResult.getGameDescription(), systemBetGameResult.getSubGame()));
                    for (SystemOutcomeResult outcomeForecasted : systemBetGameResult.getOutcomesForecastedList()) {
                        try {
                            // The first match ends the loop, so later forecasts are not checked.
                            // Earlier mismatches have already added LOSE and a pair to the record.
                            if (outcomeForecasted.getOutcomeCode() == systemBetGameResult.getOutcomeResult().getOutcomeCode()) {
                                status.add(STATUS_WIN);
                                found = true;
                                break;
                            } else {
                                status.add(STATUS_LOSE);
                                pronosticoErrato.setPronosticoEsito(outcomeForecasted.getOutcomeDescription(), systemBetGameResult.getOutcomeResult().getOutcomeDescription());
                            }
                        } catch (Exception e) {
                            // Any exception while comparing codes or reading descriptions counts
                            // this forecast as still open.
                            status.add(STATUS_OPEN);
                        }
                    }
                    // The record is kept only when no forecast matched, so a bet game with a
                    // winning forecast never appears in the dialog.
                    if (!found) {
                        pronosticiErrati.add(pronosticoErrato);
                    }
                    break;
            }
        }
        // Win outranks everything, so one matching forecast anywhere in the event hides any losing
        // ones.
        if (status.contains(STATUS_WIN)) {
            holder.status.setImageResource(R.drawable.ticket_ico_confirm);
            holder.status.setOnClickListener(null);
            return;
        }
        if (status.contains(STATUS_LOSE)) {
            holder.status.setImageResource(R.drawable.ticket_ico_none);
            holder.status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogManager.showNewBrandCustomDialog(context,
                            context.getString(R.string.ticket_wrong_bet_outcome_dialog_title),
                            context.getString(R.string.ticket_OK),
                            context.getResources().getColor(R.color.ticket_lose_color),
                            R.layout.ticket_detail_wrong_bet_dialog_layout_empty,
                            new DialogManager.OnGenerateCustomLayoutListener() {
                                @Override
                                public void onGenerateCustomLayout(final Dialog myDialog,
                                                                   final View dialogLayout) {
                                    // The first game block keeps the layout's own margin; each
                                    // later block gets a 13dp top margin converted to pixels.
                                    boolean firstField = true;
                                    //oggetti nel container
                                    for (PronosticoErrato pronosticoErrato : pronosticiErrati) {
                                        ViewGroup container = dialogLayout.findViewById(R.id.ticket_wrong_bet_dialog_container);
                                        TextView gameDescriptionTxt = (TextView) layoutInflater.inflate(R.layout.ticket_detail_wrong_bet_dialog_gamedescription, container, false);
                                        gameDescriptionTxt.setText(pronosticoErrato.getGameDescription().toUpperCase());
                                        if (!firstField) {
                                            //per ogni box (gameDescriptionTxt) dopo il primo il top margin è 13dp
                                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) gameDescriptionTxt.getLayoutParams();
                                            lp.topMargin = ScreenUtils.convertDpToPixel(13, context);
                                            gameDescriptionTxt.setLayoutParams(lp);
                                        }
                                        container.addView(gameDescriptionTxt);
                                        //per ogni esito nell'array metto una riga
                                        int numEsiti = pronosticoErrato.getEsiti() != null ? pronosticoErrato.getEsiti().size() : 0;
                                        //inizio a configurare la linearlayout da riempire dinamicamente tutta
                                        for (int i = 0; i < numEsiti; i++) {
                                            ViewGroup lineearLayoutPronostico = (ViewGroup) layoutInflater.inflate(R.layout.ticket_multipla_detail_wrong_bet_outcome_layout, container, false);
                                            TextView mybet = lineearLayoutPronostico.findViewById(R.id.mybet);
                                            TextView resultBet = lineearLayoutPronostico.findViewById(R.id.resultBet);
                                            TextView pronosticoLabel = lineearLayoutPronostico.findViewById(R.id.pronosticoLabel);
                                            TextView pronosticoEsito = lineearLayoutPronostico.findViewById(R.id.esitoLabel);
                                            // mybet shows the forecast and resultBet shows the
                                            // actual result at the same index of the two parallel
                                            // lists. A record with no pairs still adds its heading
                                            // but no rows.
                                            mybet.setText(pronosticoErrato.getPronostico(i).toUpperCase());
                                            resultBet.setText(pronosticoErrato.getEsito(i).toUpperCase());
                                            container.addView(lineearLayoutPronostico);
                                        }
                                        firstField = false;
                                    }

                                }
                            });
                }
            });
            return;
        }
        // Refunded ranks below lose but above open, so an event with one refunded and one open bet
        // game shows the refund icon.
        if (status.contains(STATUS_REFUNDED)) {
            holder.status.setImageResource(R.drawable.ticket_refound);
            holder.status.setOnClickListener(null);
            return;
        }
        // If no status was collected, for example with an empty bet game list or only other raw
        // status numbers, no branch runs and the icon and listener stay as they were.
        if (status.contains(STATUS_OPEN)) {
            holder.status.setImageResource(R.drawable.ticket_ico_incorso);
            holder.status.setOnClickListener(null);
        }

    }

    /**
     * Fills the separate date and time labels; data shows the full dd/MM/yyyy date.
     */
    private void setData(TextView data, TextView ora, Date date) {
        data.setText(getDate(date));
        ora.setText(getHoursAndMinutes(date));
    }

    private static String getDate(Date data) {
        // A null date gives an empty label here, while the other formatters rely on catching the
        // exception.
        if (data == null)
            return "";


        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        return dateFormat.format(data);
    }

    private void settingSysteBetGameResult(ViewGroup container, int position) {
        SystemEventResult event = (SystemEventResult) getItem(position);
        ArrayList<SystemBetGameResult> betGameResultList = event.getSystemBetGameResultList();
        // Cleared first because a recycled row still holds the outcome rows of the item it showed
        // before.
        container.removeAllViews();
        for (SystemBetGameResult systemBetGameResult : betGameResultList) {
            // Counts the forecasts of the current bet game only and restarts at 0 for each game.
            int i = 0;
            for (SystemOutcomeResult outcomeForecasted : systemBetGameResult.getOutcomesForecastedList()) {
                View sysDetailOutComeRowTemp = layoutInflater.inflate(R.layout.ticket_system_detail_outcome_row, container, false);
                TextView gameTxt = sysDetailOutComeRowTemp.findViewById(R.id.game);
                TextView outcomeExpected = sysDetailOutComeRowTemp.findViewById(R.id.outcome_expected);
                TextView outcomeOdd = sysDetailOutComeRowTemp.findViewById(R.id.outcomeOdd);
                //check if repeated game, remove name gameDescription
                if (i != 0) {
                    // Only the first forecast of each game shows the game description, so three
                    // forecasts on one game read as one heading followed by three outcome lines.
                    gameTxt.setVisibility(View.GONE);
                } else {
                    //Mandiamo la descrizione con il nome del sub combinato con la descrizione del gioco
                    String gameDescription = buildGameDescription(systemBetGameResult.getSubGame(), systemBetGameResult.getGameDescription());
                    gameTxt.setText(gameDescription.toUpperCase());
                    gameTxt.setVisibility(View.VISIBLE);
                }
                outcomeExpected.setText(outcomeForecasted.getOutcomeDescription().toUpperCase());
                outcomeOdd.setText(OddsKt.formattaQuoteConVirgola(outcomeForecasted.getOutcomeOdds()));
                container.addView(sysDetailOutComeRowTemp);
                i++;
            }
        }

    }

    private void settingGirareFissa(TextView textView, int position) {
        SystemEventResult event = (SystemEventResult) getItem(position);

        // Fixed events show the ticket_system_fissa label and all others show
        // ticket_system_a_girare, both read from resources.
        if (event.isFixed()) {
            textView.setText(context.getString(R.string.ticket_system_fissa));
        } else {
            textView.setText(context.getString(R.string.ticket_system_a_girare));
        }
    }

    /**
     * Only swaps the argument order for PsqfBosUtil.buildGameDescription, which takes the
     * description first.
     */
    private String buildGameDescription(SubGameBase subGame, String gameDescription) {
        return PsqfBosUtil.buildGameDescription(gameDescription, subGame);
    }

    /**
     * Any bet game with raw status 1 means the event is not finished. An empty list counts as
     * finished.
     */
    private boolean isEventFinished(SystemEventResult event) {
        ArrayList<SystemBetGameResult> betGameResultList = event.getSystemBetGameResultList();
        for (SystemBetGameResult systemBetGameResult : betGameResultList) {
            int betGameStatus = systemBetGameResult.getBetGameStatus();
            if (betGameStatus == 1)
                return false;
        }
        return true;


    }

    /**
     * True only while the current time is strictly before the event time, so the exact event
     * instant already counts as started.
     */
    private boolean isEventNotStartedYet(SystemEventResult event) {

        Date date = event.getEventDate();
        long eventTime = date.getTime();
        long curTime = System.currentTimeMillis();

        if (curTime < eventTime) {
            return true;
        } else {
            return false;
        }

    }

    private void settingEventName(TextView lineOne, TextView lineTwo, int position) {

        // Only the first line is written; the second line was hidden when the row was inflated.
        SystemEventResult event = (SystemEventResult) getItem(position);
        lineOne.setText(event.getEventDescription());


    }


    /**
     * Two names are joined on separate lines. Any other non-empty length shows only the first
     * name, so three names display just the first.
     */
    private String getTeamNames(String[] names) {
        if (names == null)
            return "";
        if (names.length == 0)
            return "";
        if (names.length == 2)
            return names[0] + "\n" + names[1];
        else
            return names[0];
    }


    private int[] getIntArray(int[] result) {
        return result;
    }

    /**
     * A null array becomes a one-element array whose single entry is null, so index 0 can be read
     * without a length check.
     */
    private String[] getStringArray(String[] results) {
        if (results == null) {
            results = new String[1];
        }

        return results;
    }

    /**
     * Holds the wrong forecasts of one bet game: its description plus two parallel lists where
     * index i pairs a forecast with the actual result.
     */
    private static class PronosticoErrato {
        List<String> pronostici;
        List<String> esiti;
        String gameDescription;

        String getGameDescription() {
            return gameDescription;
        }

        void setGameDescription(String gameDescription) {
            this.gameDescription = gameDescription;
        }

        /**
         * Both lists are created on first use and always grow together, which keeps their indices
         * aligned. Until the first pair is added, getEsiti and getPronostici return null.
         */
        void setPronosticoEsito(String pronostico, String esito) {
            if (pronostici == null)
                pronostici = new ArrayList<>();
            if (esiti == null)
                esiti = new ArrayList<>();
            pronostici.add(pronostico);
            esiti.add(esito);
        }

        /**
         * Returns an empty string only when no pair was ever added; an index out of range still
         * throws from the list.
         */
        String getPronostico(int index) {
            String result = "";
            if (pronostici != null) {
                result = pronostici.get(index);
            }
            return result;
        }

        String getEsito(int index) {
            String result = "";
            if (esiti != null) {
                result = esiti.get(index);
            }
            return result;
        }

        public List<String> getEsiti() {
            return esiti;
        }

        public List<String> getPronostici() {
            return pronostici;
        }
    }

}
