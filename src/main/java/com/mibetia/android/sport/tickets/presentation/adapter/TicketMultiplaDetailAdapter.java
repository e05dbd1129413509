/*
 * Backs a list of the legs (GameResult) of a multiple-bet ticket whose rows can't be selected.
 * update swaps the list and asks the view to redraw, and getView then inflates or recycles a row
 * and binds event, game, forecast, odds, date, time and a status icon. Legs with status 3 get a
 * tap listener on the icon that opens a dialog comparing the forecast with the actual outcome, and
 * every other status clears that listener. Row views are cached in a ViewHolder kept as the row's
 * tag. Static helpers turn event dates into today/tomorrow labels, dd/MM/yyyy dates and HH:mm
 * times.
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
import android.widget.TextView;

import com.mibetia.android.sport.core.psqf.PsqfBosUtil;
import com.mibetia.android.sport.core.util.TimeUtils;
import com.mibetia.android.sport.dialog.DialogManager;
import com.mibetia.android.sport.dialog.ui.CustomDialog;
import com.mibetia.android.sport.tickets.R;
import com.melletor.mgp.bpt.dto.SubGameBase;
import com.melletor.mgp.bpt.dto.ticket.GameResult;
import com.melletor.nef.number.NumberConverter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TicketMultiplaDetailAdapter extends BaseAdapter {

    /**
     * Shared formatter that renders the forecast odds as decimal text.
     */
    private static final NumberConverter NUMBER_CONVERTER = NumberConverter.getInstance();

    /**
     * Row layout kinds checked in getView: the aggregate and set branches both show a day label
     * and time, and the live branch leaves both fields blank.
     */
    private static final int PUNTEGGIO_AGGREGATO = 0;
    private static final int PUNTEGGIO_SET_LIVE = 1;
    private static final int PUNTEGGIO_SET = 2;

    private final LayoutInflater layoutInflater;
    private final Context context;

    /**
     * Null until update is first called; getCount then reports 0, so getView and getItem are not
     * reached with a null list.
     */
    private List<GameResult> results;

    public TicketMultiplaDetailAdapter(final Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, then triggers a redraw.
     */
    public void update(final List<GameResult> results) {
        this.results = results;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return results != null ? results.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows are not selectable as list items; the status icon handles taps through its own
        // listener.
        return false;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        final GameResult result = results.get(position);

        // This fresh holder is used only when a row is inflated; a recycled row swaps it for the
        // holder stored in its tag.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.ticket_multipla_detail_row, parent, false);

            holder.eventLineOne = convertView.findViewById(R.id.ticket_detail_event_lineone);
            holder.eventLineTwo = convertView.findViewById(R.id.ticket_detail_event_linetwo);
            holder.game = convertView.findViewById(R.id.ticket_detail_game);
            holder.outcomeExpected = convertView.findViewById(R.id.ticket_detail_outcome);
            holder.outcomeOdds = convertView.findViewById(R.id.ticket_detail_quota);
            holder.score = convertView.findViewById(R.id.ticket_detail_score_oneline);
            holder.currentStatus = convertView.findViewById(R.id.ticket_detail_current_status);
            holder.status = convertView.findViewById(R.id.ticket_detail_status);
            holder.columnsScoreContainer = convertView.findViewById(R.id.ticket_detail_score_multicolumn);
            // These visibility settings run only at inflation, and nothing in getView changes them
            // later, so recycled rows keep them.
            holder.columnsScoreContainer.setVisibility(View.GONE);
            holder.eventLineTwo.setVisibility(View.GONE);
            holder.score.setVisibility(View.VISIBLE);
            holder.data = convertView.findViewById(R.id.ticket_detail_data);
            holder.ora = convertView.findViewById(R.id.ticket_detail_ora);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Fills only the first event line; the second stays hidden from inflation.
        settingEventName(holder.eventLineOne, holder.eventLineTwo, position);

        // Calls toUpperCase directly on the built description, so the description must be
        // non-null.
        holder.game.setText(buildGameDescription(result.getSubGame(), result.getGameDescription()).toUpperCase());
        holder.outcomeExpected.setText(result.getOutcomeForecastedDescription().toUpperCase());
        holder.outcomeOdds.setText(NUMBER_CONVERTER.formatAsDecimal(result.getOutcomeForecastedOdds()));

        // The row's date and time fields read the event date, and getDate returns an empty string
        // for a null date.
        setData(holder.data, holder.ora, TimeUtils.getDateNoTimeZone(result.getEventDate()));

        // stato: 1 in corso, 2 indovinato, 3 non indovinato, 4 rimborsato
        switch (result.getStatusId()) {
            // Status 3 makes the icon open a dialog in the lose colour that shows the game
            // description, the forecast outcome and the actual outcome.
            case 3:
                holder.status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogManager.showNewBrandCustomDialog(context,
                            context.getString(R.string.ticket_wrong_forecast),
                            context.getString(R.string.ticket_ok),
                            context.getResources().getColor(R.color.ticket_lose_color),
                            R.layout.ticket_multipla_detail_wrong_bet_layout,
                            new CustomDialog.CustomDialogListener() {
                                @Override
                                public void onViewInflated(Dialog dialog, View view) {
                                    final TextView gameDescription = view.findViewById(R.id.trackBetDialoggameDescription);
                                    final TextView mybet = view.findViewById(R.id.mybet);
                                    final TextView resultText = view.findViewById(R.id.resultBet);
                                    final TextView myBetLabel = view.findViewById(R.id.pronosticoLabel);
                                    final TextView resultLabel = view.findViewById(R.id.esitoLabel);

                                    gameDescription.setText(PsqfBosUtil.buildGameDescription(result.getGameDescription(),
                                        result.getSubGame()));
                                    mybet.setText(result.getOutcomeForecastedDescription());
                                    resultText.setText(result.getOutcomeResultDescription());
                                }
                            });
                    }
                });
                holder.status.setImageResource(R.drawable.ticket_ico_none);
                break;
            case 2:
                holder.status.setImageResource(R.drawable.ticket_ico_confirm);
                // The listener is cleared because the view may be recycled from a lost row that
                // set one. A status id outside 1 to 4 leaves the recycled row's icon as it was.
                holder.status.setOnClickListener(null);
                break;
            case 4:
                holder.status.setImageResource(R.drawable.ticket_refound);
                holder.status.setOnClickListener(null);
                break;
            case 1:
                holder.status.setImageResource(R.drawable.ticket_ico_incorso);
                holder.status.setOnClickListener(null);
                break;
            default:
                holder.status.setOnClickListener(null);
                break;
        }

        // Cleared first so that text from a recycled row does not remain when the live branch sets
        // nothing.
        holder.score.setText("");
        holder.currentStatus.setText("");
        // Branches on the view type reported for this position.
        int type = getItemViewType(position);

        switch (type) {
            case PUNTEGGIO_AGGREGATO:
                Date data = TimeUtils.getDateNoTimeZone(result.getEventDate());
                holder.score.setText(getOggiOrDomaniOrDate(data, context));
                holder.currentStatus.setText(getHoursAndMinutes(data));
                break;
            case PUNTEGGIO_SET_LIVE:
                break;
            case PUNTEGGIO_SET:
                Date dataS = TimeUtils.getDateNoTimeZone(result.getEventDate());
                holder.score.setText(getOggiOrDomaniOrDate(dataS, context));
                holder.currentStatus.setText(getHoursAndMinutes(dataS));
                break;
        }
        return convertView;
    }

    private void setData(final TextView data, final TextView ora, final Date date) {
        data.setText(getDate(date));
        ora.setText(getHoursAndMinutes(date));
    }

    private String buildGameDescription(final SubGameBase subGameBase, final String gameDescription) {
        return PsqfBosUtil.buildGameDescription(gameDescription, subGameBase);
    }

    /**
     * A new SimpleDateFormat is built on each call, so the static helper shares no formatter state
     * between calls. It uses the default time zone, for example nine past seven in the evening
     * gives "19:07". Any exception, such as a null date, is logged and turns into an empty string.
     */
    public static String getHoursAndMinutes(final Date date) {
        try {

            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");

            return formatter.format(date);

        } catch (Exception e) {
            Log.e("TicketMultiplaDetail", e.getMessage(), e);
            return "";
        }
    }

    /**
     * Compares year and day-of-year in the default calendar against now and against now plus one
     * day. An event later today returns the "today" string, one tomorrow returns the "tomorrow"
     * string, and any other day returns dd/MM/yyyy. Checking the year as well stops the same
     * day-of-year in another year from matching. A null date makes setTime throw, so it is logged
     * and returns "".
     */
    public static String getOggiOrDomaniOrDate(Date date, Context context) {
        try {
            Calendar c = Calendar.getInstance();

            c.setTime(date);

            Calendar today = Calendar.getInstance();

            Calendar tomorrow = Calendar.getInstance();

            tomorrow.add(Calendar.DAY_OF_MONTH, 1);

            if (c.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                c.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                return context.getString(R.string.ticket_today);
            } else if (c.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) &&
                c.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR)) {
                return context.getString(R.string.ticket_tomorrow);
            } else {
                return getDate(date);
            }

        } catch (Exception e) {
            Log.e("TicketMultiplaDetail", e.getMessage(), e);
            return "";
        }
    }

    /**
     * Day, month and four-digit year with zero padding, for example day 3 of month 4 gives
     * "03/04/" followed by the year.
     */
    private static String getDate(final Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        return formatter.format(date);
    }

    /**
     * Any status other than 1 (in progress) counts as finished, including unknown ids.
     */
    private boolean isEventFinished(final GameResult item) {
        return item.getStatusId() != 1;
    }

    /**
     * True while the event start time is still later than the device clock; it needs a non-null
     * event date.
     */
    private boolean isEventNotStartedYet(final GameResult result) {
        long ora = result.getEventDate().getTime();
        return System.currentTimeMillis() < ora;
    }

    private boolean isEventLive(final GameResult result) {
        return result.isLive();
    }

    /**
     * Reads the item through getItem and uses "-" when the event description is null; lineTwo is
     * not written here.
     */
    private void settingEventName(final TextView lineOne, final TextView lineTwo, int position) {
        final GameResult item = (GameResult) getItem(position);
        final String eventName = (item.getEventDescription() != null) ? item.getEventDescription() : "-";
        lineOne.setText(eventName);
    }

    /**
     * Holds a row's child views so that each is looked up with findViewById only once, when the
     * row is inflated.
     */
    static class ViewHolder {
        TextView eventLineOne;
        TextView eventLineTwo;
        TextView game;
        TextView outcomeExpected;
        TextView outcomeOdds;
        TextView score;
        TextView currentStatus;
        ImageView status;
        TextView team1Set1Score;
        TextView team1Set2Score;
        TextView team1Set3Score;
        TextView team1Set4Score;
        TextView team1Set5Score;
        TextView[] team1SetScores;
        TextView team2Set1Score;
        TextView team2Set2Score;
        TextView team2Set3Score;
        TextView team2Set4Score;
        TextView team2Set5Score;
        TextView[] team2SetScores;
        View columnsScoreContainer;
        TextView data;
        TextView ora;
    }

}
