/*
 * Fills a non-clickable list with one row per ShopGameResult: event or team names, market,
 * forecast outcome, odds, a status icon, and a score or start time. update swaps in the data and
 * refreshes the list. getItemViewType puts each row into one of three layouts: aggregate score,
 * live set columns, or set sport not live. getView sets up a row's layout once per inflation,
 * caches its views in a ViewHolder stored as the view's tag, and on every call clears and refills
 * them.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibetia.android.sport.core.psqf.PsqfBosUtil;
import com.mibetia.android.sport.dialog.DialogManager;
import com.melletor.mgp.bpt.dto.SubGameBase;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopGameResult;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.DateLocale;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.mobile.gvc.android.resources.sport.SportConstant;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TrackBetMultiplaDetailAdapter extends TrackBetBaseDetailAdapter {

    private final LayoutInflater layoutInflater;

    /**
     * Row type ids returned by getItemViewType; they must stay distinct and below getViewTypeCount
     * so the list keeps a separate pool of recycled rows for each layout.
     */
    private static final int PUNTEGGIO_AGGREGATO = 0;
    private static final int PUNTEGGIO_SET_LIVE = 1;
    private static final int PUNTEGGIO_SET = 2;

    /**
     * Used for strings and colours, and as the owner of the wrong-forecast dialog.
     */
    private final Context context;

    public TrackBetMultiplaDetailAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Formats the time of day in 24-hour form with the default locale and time zone, e.g. 14:05;
     * any exception is logged and gives an empty string.
     */
    public static String getHoursAndMinutes(Date data) {
        DateFormat dateFormat = null;
        try {
            dateFormat = new SimpleDateFormat("HH:mm");
            Date date= data;
            return dateFormat.format(date);
        }
        catch(Exception e) {
            Log.e("TrackBetMultiplaDetail", e.getMessage(), e);
            return "";
        }
    }

    /**
     * Compares the event day with today and with today plus one day by year and day of year,
     * giving the today or tomorrow string, or else dd/MM; any exception is logged and gives an
     * empty string.
     */
    public  String getOggiOrDomaniOrDate(Date data) {
        DateFormat dateFormat;
        try {
            Calendar giornoEventoCalendar= Calendar.getInstance();
            giornoEventoCalendar.setTime(data);
            Calendar meteMezza= Calendar.getInstance();
            Calendar domaniMeteMezza= Calendar.getInstance();
            // Calendar.add rolls over month and year, so on 31 December this holds 1 January of
            // the next year and the year check below still matches.
            domaniMeteMezza.add(Calendar.DAY_OF_MONTH, 1);

            // Both year and day of year must match; day of year alone would count the same date in
            // another year as today.
            if( (giornoEventoCalendar.get(Calendar.YEAR)==meteMezza.get(Calendar.YEAR)) &&
                    (giornoEventoCalendar.get(Calendar.DAY_OF_YEAR)==meteMezza.get(Calendar.DAY_OF_YEAR))){
                return context.getString(R.string.track_my_bet_today);
            }
            else {
                if((giornoEventoCalendar.get(Calendar.YEAR)==domaniMeteMezza.get(Calendar.YEAR)) &&
                        (giornoEventoCalendar.get(Calendar.DAY_OF_YEAR)==domaniMeteMezza.get(Calendar.DAY_OF_YEAR)) ){
                    return context.getString(R.string.track_my_bet_tomorrow);
                }
                else{
                    // Any other day, past or later, shows as day/month without the year, e.g.
                    // 05/03 for 5 March.
                    dateFormat = new SimpleDateFormat("dd/MM");
                    Date date= data;
                    return dateFormat.format(date);
                }
            }
        }
        catch(Exception e) {
            Log.e("TrackBetMultiplaDetail", e.getMessage(),e);
            return "";
        }
    }

    /**
     * Keeps the caller's list reference as the data; a null list is allowed, since getCount then
     * reports no rows.
     */
    @Override
    public void update(List<?> listaSchedine) {
        results = listaSchedine;
        notifyDataSetChanged();
    }

    /**
     * Matches the three row type ids, so a recycled row is only handed back for the layout it was
     * set up with.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Every element must be a ShopGameResult or the cast throws; set sports split on the live flag
     * alone, and every other sport gets the aggregate layout.
     */
    @Override
    public int getItemViewType(int position) {
        ShopGameResult giocata = (ShopGameResult) results.get(position);
        int sportCode = giocata.getSportCode();

        // sport codes 3 and 5 are scored by sets
        if(sportCode == SportConstant.SPORT_TENNIS || sportCode == SportConstant.SPORT_VOLLEY){
            if(isEventLive(giocata)){
                return PUNTEGGIO_SET_LIVE;
            }
            else{
                return PUNTEGGIO_SET;
            }
        }
        else{
            return PUNTEGGIO_AGGREGATO;
        }
    }

    @Override
    public int getCount() {
        return  results != null ? results.size() : 0;
    }

    @Override
    public Object getItem(int i)
    {
        return  results.get(i);
    }

    @Override
    public long getItemId(int position)
    {
        return   0;
    }

    /**
     * Rows cannot be selected or clicked as a whole; only the status icon may carry a click
     * listener.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * A view is inflated only when none is recycled, and the list recycles only views of the same
     * type, so the visibility set at inflation still fits the row.
     */
    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ShopGameResult giocata = (ShopGameResult) results.get(i);
        // When a view is recycled, this holder is replaced by the one stored in its tag.
        ViewHolder viewHolder = new ViewHolder();

        if (view == null) {
            view = layoutInflater.inflate(R.layout.trackbetdetail_multipla_row, parent, false);
            viewHolder.eventLineOne = view.findViewById(R.id.trackbetdetail_event_lineone);
            viewHolder.eventLineTwo = view.findViewById(R.id.trackbetdetail_event_linetwo);
            viewHolder.game = view.findViewById(R.id.trackbetdetail_game);
            viewHolder.outcomeExpected = view.findViewById(R.id.trackbetdetail_outcome_expected);
            viewHolder.outcomeOdds = view.findViewById(R.id.trackbetdetail_outcome_odds);
            viewHolder.score = view.findViewById(R.id.trackbetdetail_score_oneline);
            viewHolder.currentStatus = view.findViewById(R.id.trackbetdetail_current_status);
            viewHolder.status = view.findViewById(R.id.trackbetdetail_status);

            viewHolder.columnsScoreContainer = view.findViewById(R.id.trackbetdetail_score_multicolumn);

            // Visibility and the set-column lookups are done once per inflated view, keyed by row
            // type.
            int tipo = getItemViewType(i);
            switch (tipo) {
                case PUNTEGGIO_AGGREGATO:{
                    viewHolder.columnsScoreContainer.setVisibility(View.GONE);
                    viewHolder.eventLineTwo.setVisibility(View.GONE);
                    viewHolder.score.setVisibility(View.VISIBLE);
                    break;
                }
                case PUNTEGGIO_SET_LIVE:{
                    viewHolder.columnsScoreContainer.setVisibility(View.VISIBLE);
                    viewHolder.eventLineTwo.setVisibility(View.VISIBLE);
                    viewHolder.score.setVisibility(View.GONE);

                    // The ten set score views are looked up only for live set rows; in the other
                    // types these fields stay null, which is why clean checks each view for null.
                    viewHolder.team1Set1Score = view.findViewById(R.id.team1Set1Score);
                    viewHolder.team2Set1Score = view.findViewById(R.id.team2Set1Score);
                    viewHolder.team1Set2Score = view.findViewById(R.id.team1Set2Score);
                    viewHolder.team2Set2Score = view.findViewById(R.id.team2Set2Score);
                    viewHolder.team1Set3Score = view.findViewById(R.id.team1Set3Score);
                    viewHolder.team2Set3Score = view.findViewById(R.id.team2Set3Score);
                    viewHolder.team1Set4Score = view.findViewById(R.id.team1Set4Score);
                    viewHolder.team2Set4Score = view.findViewById(R.id.team2Set4Score);
                    viewHolder.team1Set5Score = view.findViewById(R.id.team1Set5Score);
                    viewHolder.team2Set5Score = view.findViewById(R.id.team2Set5Score);

                    // Set columns are indexed from 0, so set n maps to entry n-1 and at most five
                    // sets can be shown.
                    viewHolder.team1SetScores = new TextView[]{viewHolder.team1Set1Score,
                            viewHolder.team1Set2Score,
                            viewHolder.team1Set3Score,
                            viewHolder.team1Set4Score,
                            viewHolder.team1Set5Score};
                    viewHolder.team2SetScores = new TextView[]{viewHolder.team2Set1Score,
                            viewHolder.team2Set2Score,
                            viewHolder.team2Set3Score,
                            viewHolder.team2Set4Score,
                            viewHolder.team2Set5Score};
                    break;
                }
                case PUNTEGGIO_SET:{
                    viewHolder.columnsScoreContainer.setVisibility(View.GONE);
                    viewHolder.eventLineTwo.setVisibility(View.VISIBLE);
                    viewHolder.score.setVisibility(View.VISIBLE);
                    break;
                }
                default: {
                    break;
                }
            }
            view.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Clearing every text and the icon first stops a recycled row from showing values left
        // over from its previous item.
        viewHolder.clean();
        settingEventName(viewHolder.eventLineOne, viewHolder.eventLineTwo, i);

        viewHolder.game.setText(buildGameDescription(giocata.getSubGame(), giocata.getGameDescription()).toUpperCase());
        viewHolder.outcomeExpected.setText(giocata.getOutcomeForecastedDescription().toUpperCase());
        viewHolder.outcomeOdds.setText(Util.formattaQuoteConVirgola(giocata.getOutcomeForecastedOdds()));

        // Each case sets the listener because a recycled row may still hold the click listener of
        // an earlier status-3 row; an unknown id keeps the transparent image left by clean.
        switch (giocata.getStatusId()) {
            case 1:
                viewHolder.status.setImageResource(R.drawable.in_progress);
                viewHolder.status.setOnClickListener(null);
                break;
            case 2:
                viewHolder.status.setImageResource(R.drawable.win_status);
                viewHolder.status.setOnClickListener(null);
                break;
            case 3:
                viewHolder.status.setImageResource(R.drawable.failed);
                // Only status 3 is clickable: the dialog shows the market, the forecast outcome
                // and the result outcome of this row's item.
                viewHolder.status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogManager.showNewBrandCustomDialog(context,
                                context.getString(R.string.track_my_bet_wrong_forecast),
                                context.getString(R.string.track_my_bet_ok),
                                context.getResources().getColor(R.color.track_bet_error_bkg),
                                R.layout.track_bet_wrong_bet_dialog_layout,
                                (dialog, cview) -> {

                                    TextView trackBetDialoggameDescription = cview.findViewById(R.id.trackBetDialoggameDescription);
                                    TextView mybet = cview.findViewById(R.id.mybet);
                                    TextView resultBet = cview.findViewById(R.id.resultBet);
                                    trackBetDialoggameDescription.setText(PsqfBosUtil.buildGameDescription(giocata.getGameDescription(), giocata.getSubGame()));
                                    mybet.setText(giocata.getOutcomeForecastedDescription());
                                    resultBet.setText(giocata.getOutcomeResultDescription());

                                });
                    }
                });
                break;
            case 4 :
                viewHolder.status.setImageResource(R.drawable.refound);
                viewHolder.status.setOnClickListener(null);
                break;
            default:
                viewHolder.status.setOnClickListener(null);
                break;
        }

        switch (getItemViewType(i)) {
            case PUNTEGGIO_AGGREGATO:
                // Before the start time, the score view shows today, tomorrow or dd/MM, and the
                // status view shows the start time, e.g. tomorrow and 20:45.
                if(!isEventStarted(giocata)){
                    Date ora=  DateLocale.getDateNoTimeZone(giocata.getEventDate());
                    viewHolder.score.setText( getOggiOrDomaniOrDate(ora));
                    viewHolder.currentStatus.setText(getHoursAndMinutes(ora));
                } else if(isEventLive(giocata)){
                    // Only the first entry of each score array is shown, e.g. [2] and [1] give 2 -
                    // 1; a null or empty array on either side gives a dash.
                    int team1Scores[] = getIntArray(giocata.getTeam1Scores());
                    int team2Scores[] = getIntArray(giocata.getTeam2Scores());
                    if(team1Scores == null || team2Scores == null || team1Scores.length == 0 || team2Scores.length == 0){
                        viewHolder.score.setText("-");
                    }
                    else{
                        viewHolder.score.setText(team1Scores[0] + " - " + team2Scores[0]);
                    }
                    viewHolder.currentStatus.setText(R.string.track_my_bet_live);
                } else{
                    // A started event that is not live is treated as ended: it uses the same score
                    // rule with the final label.
                    int team1Scores[] = getIntArray(giocata.getTeam1Scores());
                    int team2Scores[] = getIntArray(giocata.getTeam2Scores());
                    if(team1Scores == null || team2Scores == null || team1Scores.length == 0 || team2Scores.length == 0){
                        viewHolder.score.setText("-");
                    }
                    else{
                        viewHolder.score.setText(team1Scores[0] + " - " + team2Scores[0]);
                    }
                    viewHolder.currentStatus.setText(R.string.track_my_bet_finale);
                }

                break;
            case PUNTEGGIO_SET_LIVE:
                // Columns are filled for as many sets as team 1 has; e.g. [6,3,2] against [4,6,1]
                // fills three columns with 6/4, 3/6 and 2/1.
                viewHolder.currentStatus.setText(R.string.track_my_bet_live);
                int[] team1Scores = getIntArray(giocata.getTeam1Scores());
                int[] team2Scores = getIntArray(giocata.getTeam2Scores());

                // Zero when either array is null, so no column is filled; a set past the fifth
                // column or past team 2's array throws below and is skipped, leaving that column
                // blank.
                int setScores = 0;
                if(team1Scores != null && team2Scores != null) {
                    setScores = team1Scores.length;
                }

                for (int set = 0; set < setScores; set++) {
                    try {
                        TextView team1Textview = viewHolder.team1SetScores[set];
                        TextView team2TextView = viewHolder.team2SetScores[set];
                        team1Textview.setText("" + team1Scores[set]);
                        team2TextView.setText("" + team2Scores[set]);
                    } catch (Exception ex) {
                        // silent
                    }
                }

                break;
            case PUNTEGGIO_SET:
                // Set rows that are not live follow the same date, score and label rules as
                // aggregate rows.
                if(!isEventStarted(giocata)){
                    Date ora=  DateLocale.getDateNoTimeZone(giocata.getEventDate());
                    viewHolder.score.setText( getOggiOrDomaniOrDate(ora));
                    viewHolder.currentStatus.setText(getHoursAndMinutes(ora));
                } else if(isEventLive(giocata)){
                    team1Scores = getIntArray(giocata.getTeam1Scores());
                    team2Scores = getIntArray(giocata.getTeam2Scores());
                    if(team1Scores == null || team2Scores == null || team1Scores.length == 0 || team2Scores.length == 0){
                        viewHolder.score.setText("-");
                    }
                    else{
                        viewHolder.score.setText(team1Scores[0] + " - " + team2Scores[0]);
                    }
                    viewHolder.currentStatus.setText(R.string.track_my_bet_live);
                } else{
                    team1Scores = getIntArray(giocata.getTeam1Scores());
                    team2Scores = getIntArray(giocata.getTeam2Scores());
                    if(team1Scores == null || team2Scores == null || team1Scores.length == 0 || team2Scores.length == 0){
                        viewHolder.score.setText("-");
                    }
                    else{
                        viewHolder.score.setText(team1Scores[0] + " - " + team2Scores[0]);
                    }
                    viewHolder.currentStatus.setText(R.string.track_my_bet_finale);
                }

                break;
            default:
                break;
        }

        return view;
    }

    /**
     * Passes the same two values to PsqfBosUtil in its own argument order.
     */
    private String buildGameDescription(SubGameBase subGameBase, String gameDescription) {
        return PsqfBosUtil.buildGameDescription(gameDescription, subGameBase);
    }

    /**
     * Started means the current time is strictly past the event time from
     * DateLocale.getDateNoTimeZone; at the exact millisecond the event still counts as not
     * started.
     */
    private boolean isEventStarted(final ShopGameResult giocata){
        long evDateMillis = DateLocale.getDateNoTimeZone(giocata.getEventDate()).getTime();
        return System.currentTimeMillis() > evDateMillis;
    }

    private boolean isEventLive(final ShopGameResult giocata){
        return  giocata.isLive();
    }

    /**
     * Aggregate rows put the event description, or empty text if it is null, on line one only; set
     * rows put team 1 names on line one and team 2 names on line two.
     */
    private void settingEventName(TextView eventLineOne, TextView eventLineTwo, int i) {

        ShopGameResult sgr = (ShopGameResult) getItem(i);

        switch (getItemViewType(i)) {
            case PUNTEGGIO_AGGREGATO:
                eventLineOne.setText(sgr.getEventDescription() != null ? sgr.getEventDescription() : "");
                break;
            case PUNTEGGIO_SET_LIVE:
            case PUNTEGGIO_SET:
                String[] team1names = getStringArray(sgr.getTeam1names());
                String[] team2names = getStringArray(sgr.getTeam2names());
                eventLineOne.setText(getTeamNames(team1names));
                eventLineTwo.setText(getTeamNames(team2names));
                break;
            default:
                break;
        }
    }

    /**
     * Two names become two lines, e.g. {"A","B"} gives A, newline, B; one name, or three or more,
     * gives only the first. A null or empty array, or a null first name, gives empty text.
     */
    private String getTeamNames(String[] teamNames) {
        String teams = "";

        if (teamNames == null || teamNames.length == 0) {
            return teams;
        }

        if (teamNames.length == 2) {
            teams = teamNames[0] + "\n" + teamNames[1];
        } else {
            teams = teamNames[0];
        }

        return teams == null ? "" : teams;
    }


    private int[] getIntArray(int[] arr) {
        return arr == null ? null : arr;
    }

    /**
     * A null array becomes a one-element array holding null, which getTeamNames turns into empty
     * text.
     */
    private String[] getStringArray(String[] arr) {
        return arr == null ? new String[1] : arr;
    }

    /**
     * Caches a row's child views in the row's tag so that findViewById runs only when the row is
     * inflated.
     */
    static class ViewHolder {
        View columnsScoreContainer;
        ImageView status;
        TextView eventLineOne, eventLineTwo;
        TextView game;
        TextView outcomeExpected;
        TextView outcomeOdds;
        TextView score;
        TextView currentStatus;
        TextView team1Set1Score;
        TextView team2Set1Score;
        TextView team1Set2Score;
        TextView team2Set2Score;
        TextView team1Set3Score;
        TextView team2Set3Score;
        TextView team1Set4Score;
        TextView team2Set4Score;
        TextView team1Set5Score;
        TextView team2Set5Score;

        TextView team1SetScores[];
        TextView team2SetScores[];

        /**
         * Each view is null-checked because the set score views exist only for live set rows; the
         * status image is set to a transparent colour so an unknown status shows no icon.
         */
        void clean() {

            cleanTextView(eventLineOne);
            cleanTextView(eventLineTwo);
            cleanTextView(game);
            cleanTextView(outcomeExpected);
            cleanTextView(outcomeOdds);
            cleanTextView(score);

            cleanTextView(team1Set1Score);
            cleanTextView(team2Set1Score);
            cleanTextView(team1Set2Score);
            cleanTextView(team2Set2Score);
            cleanTextView(team1Set3Score);
            cleanTextView(team2Set3Score);
            cleanTextView(team1Set4Score);
            cleanTextView(team2Set4Score);
            cleanTextView(team1Set5Score);
            cleanTextView(team2Set5Score);

            cleanTextView(currentStatus);

            if (status != null)
                status.setImageResource(android.R.color.transparent);
        }

        private void cleanTextView(TextView textView) {
            if (textView != null) {
                textView.setText("");
            }
        }
    }
}
