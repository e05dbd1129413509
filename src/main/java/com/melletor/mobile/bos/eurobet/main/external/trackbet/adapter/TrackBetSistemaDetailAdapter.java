/*
 * Binds each event of a system bet ticket to a list row, where each event is a
 * SystemShopEventResult held in the inherited results list. getView inflates a row or reuses one
 * and clears it through its holder. It then fills the event name, the fixed flag, each game's
 * forecasts with odds and a status icon. Last it fills the score area chosen by getItemViewType:
 * one aggregated score line for most sports, or per-set columns while a set-scored sport is live.
 * The status icon comes from folding each game's status into a list of markers and picking the
 * strongest one. A lost forecast makes the icon open a dialog that lists each wrong game with its
 * forecast and actual outcome pairs.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetia.android.sport.core.psqf.PsqfBosUtil;
import com.mibetia.android.sport.dialog.DialogManager;
import com.melletor.mgp.bpt.dto.SubGameBase;
import com.melletor.mgp.bpt.dto.ticket.shop.system.SystemShopEventResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemBetGameResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemOutcomeResult;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;
import com.melletor.mobile.bos.eurobet.util.DateLocale;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;
import com.mobile.gvc.android.resources.sport.SportConstant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TrackBetSistemaDetailAdapter extends TrackBetBaseDetailAdapter
{
	/**
	 * Keeps the context for string lookups, resources and the wrong-forecast dialog, and builds
	 * the inflater used for rows, per-game blocks and dialog entries.
	 */
	public TrackBetSistemaDetailAdapter(Context context)
	{
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * View type values returned by getItemViewType; they must stay within 0 to getViewTypeCount()
	 * - 1, so the values 0, 1 and 2 fit the count of 3.
	 */
	private final static int PUNTEGGIO_AGGREGATO = 0;
	private static final int PUNTEGGIO_SET_LIVE = 1;
	private static final int PUNTEGGIO_SET = 2;
	/**
	 * Compared against each game's getBetGameStatus, and also reused in settingStatusImage as
	 * markers in a list whose contents pick the status icon.
	 */
	private static final int STATUS_OPEN = 1;
	private static final int STATUS_REFUNDED = 2;
	private static final int STATUS_WIN = 3;
	private static final int STATUS_LOSE = 4;

	private final Context mContext;
	private final LayoutInflater mInflater;

	@Override
	public void update(List<?> data)
	{
		// Replaces the inherited results list; notifyDataSetChanged makes the list ask getCount
		// and getView again for its visible rows.
		results = data;
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports the same id 0, so ids do not distinguish rows.
		return 0;
	}

	@Override
	public boolean isEnabled(int position)
	{
		// No row is enabled, so the list treats rows as not selectable; the status icon still
		// takes its own clicks through its listener.
		return false;
	}

	@Override
	public int getViewTypeCount()
	{
		// Must equal the number of distinct values getItemViewType can return, so the list only
		// hands a recycled row back to a position of the same type.
		return 3;
	}

	@Override
	public int getItemViewType(int position)
	{
		// Every item must be a SystemShopEventResult, or the cast throws ClassCastException.
		SystemShopEventResult system = (SystemShopEventResult) results.get(position);
		int type = system.getSportCode();
		// sport codes 3 and 5 show scores per set
		if (type != SportConstant.SPORT_TENNIS && type != SportConstant.SPORT_VOLLEY)
		{
			// Any other sport gets the single aggregated score, whether live or not.
			return PUNTEGGIO_AGGREGATO;
		}
		else
		{
			// Set-scored sports use the per-set columns only while live; before the start and
			// after the end they show one score line.
			if (isEventLive(system))
			{
				return PUNTEGGIO_SET_LIVE;
			}
			else
			{
				return PUNTEGGIO_SET;
			}
		}
	}

	@Override
	public int getCount()
	{
		// A null list, before the first update, gives an empty list.
		return results != null ? results.size() : 0;
	}

	@Override
	public Object getItem(int position)
	{
		return results.get(position);
	}

	public static String getHoursAndMinutes(Date dateIn)
	{
		String result = "";
		try
		{
			// HH is the 24-hour clock in the default time zone, so an event at 9:05 in the evening
			// gives "21:05".
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			result = sdf.format(dateIn);
			return result;
		}
		catch (Exception e)
		{
			Log.e("TrackBetMultiplaDetail", e.getMessage(), e);
		}
		// On failure the empty string is returned, so the row shows no time.
		return result;
	}

	public static String getOggiOrDomaniOrDate(Date data)
	{
		String result = "";
		try
		{
			// Compares calendar year and day of year rather than elapsed time, so any hour on the
			// same date counts as today.
			Calendar dataAvvenimento = Calendar.getInstance();
			dataAvvenimento.setTime(data);

			Calendar today = Calendar.getInstance();
			// Tomorrow is derived by adding one day, so the year rolls over: on 31 December an
			// event on 1 January matches the next year and day 1 and gets the tomorrow label.
			Calendar tomorrow = Calendar.getInstance();
			tomorrow.add(Calendar.DATE, 1);

			if (dataAvvenimento.get(Calendar.YEAR) == today.get(Calendar.YEAR)
							&& dataAvvenimento.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR))
			{
				// is today
				result = BosApplicationStartupManager.context.getString(R.string.today);
			}
			else if (dataAvvenimento.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
							&& dataAvvenimento.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR))
			{
				// is tomorrow
				result = BosApplicationStartupManager.context.getString(R.string.tomorrow);
			}
			else
			{
				// Every other date shows day and month only, with the year dropped; 5 March gives
				// "05/03".
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM");
				result = sdf.format(data);
			}

		}
		catch (Exception e)
		{
			Log.e("TrackBetMultiplaDetail", e.getMessage(), e);
		}
		// A failure inside the try leaves the empty string.
		return result;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		SystemShopEventResult system = (SystemShopEventResult) results.get(position);
		// A fresh holder is built here but is replaced by the stored tag when a recycled view is
		// passed in.
		TrackBetSistemaDetailAdapter.ViewHolder holder = new TrackBetSistemaDetailAdapter.ViewHolder();
		int type = PUNTEGGIO_AGGREGATO;

		// Visibility and the set-cell lookups happen only at inflation; a recycled row keeps them,
		// which holds because the list passes back only views of the same view type.
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.trackbetdetail_sistema_row, parent, false);

			holder.eventLineOne = convertView.findViewById(R.id.trackbetdetail_event_lineone);
			holder.eventLineTwo = convertView.findViewById(R.id.trackbetdetail_event_linetwo);
			holder.game = convertView.findViewById(R.id.trackbetdetail_game);
			holder.outcomeExpected = convertView.findViewById(R.id.trackbetdetail_outcome_expected);
			holder.score = convertView.findViewById(R.id.trackbetdetail_score_oneline);
			holder.currentStatus = convertView.findViewById(R.id.trackbetdetail_current_status);
			holder.status = convertView.findViewById(R.id.trackbetdetail_status);
			holder.columnsScoreContainer = convertView.findViewById(R.id.trackbetdetail_score_multicolumn);
			holder.girareFissa = convertView.findViewById(R.id.trackbetdetail_sistema_girarefissa);
			holder.esitiContainer = convertView.findViewById(R.id.trackbetdetail_sistema_esiti_container);

			type = getItemViewType(position);

			switch (type)
			{
				case PUNTEGGIO_AGGREGATO:
					holder.columnsScoreContainer.setVisibility(View.GONE);
					holder.eventLineTwo.setVisibility(View.GONE);
					holder.score.setVisibility(View.VISIBLE);
					break;
				case PUNTEGGIO_SET_LIVE:
					holder.columnsScoreContainer.setVisibility(View.VISIBLE);
					holder.eventLineTwo.setVisibility(View.VISIBLE);
					holder.score.setVisibility(View.GONE);
					// The ten set cells are looked up only for the live set type; for the other
					// types they stay null, which clean() and cleanTextView tolerate.
					holder.team1Set1Score = convertView.findViewById(R.id.team1Set1Score);
					holder.team2Set1Score = convertView.findViewById(R.id.team2Set1Score);
					holder.team1Set2Score = convertView.findViewById(R.id.team1Set2Score);
					holder.team2Set2Score = convertView.findViewById(R.id.team2Set2Score);
					holder.team1Set3Score = convertView.findViewById(R.id.team1Set3Score);
					holder.team2Set3Score = convertView.findViewById(R.id.team2Set3Score);
					holder.team1Set4Score = convertView.findViewById(R.id.team1Set4Score);
					holder.team2Set4Score = convertView.findViewById(R.id.team2Set4Score);
					holder.team1Set5Score = convertView.findViewById(R.id.team1Set5Score);
					holder.team2Set5Score = convertView.findViewById(R.id.team2Set5Score);

					// The arrays index cells by set number minus one, so at most five sets can be
					// shown.
					holder.team1SetScores = new TextView[]{ holder.team1Set1Score, holder.team1Set2Score, holder.team1Set3Score, holder.team1Set4Score, holder.team1Set5Score };
					holder.team2SetScores = new TextView[]{ holder.team2Set1Score, holder.team2Set2Score, holder.team2Set3Score, holder.team2Set4Score, holder.team2Set5Score };
					break;
				case PUNTEGGIO_SET:
					holder.columnsScoreContainer.setVisibility(View.GONE);
					holder.eventLineTwo.setVisibility(View.VISIBLE);
					holder.score.setVisibility(View.VISIBLE);
					break;
				default:
					break;
			}

			// Storing the holder on the view lets later recycling skip the findViewById lookups.
			convertView.setTag(holder);
		}
		else
		{
			holder = (TrackBetSistemaDetailAdapter.ViewHolder) convertView.getTag();
		}

		// Clears the texts and the status image first, so a recycled row shows nothing from its
		// previous item wherever a setter below writes nothing.
		holder.clean();

		settingEventName(holder.eventLineOne, holder.eventLineTwo, position);
		settingGirareFissa(holder.girareFissa, position);
		settingSysteBetGameResult(holder.esitiContainer, position);
		settingStatusImage(holder.status, position);

		// The type is computed again because the first computation only runs when a new view is
		// inflated.
		type = getItemViewType(position);

		switch (type)
		{
			case PUNTEGGIO_AGGREGATO:
				// Before the start, the score line shows today, tomorrow or dd/MM and the status
				// line shows the HH:mm start time, both from the same event date.
				if (!isEventStarted(system))
				{
					String oggiOrDomaniOrData = null;
					Date dataAvvenimento = DateLocale.getDateNoTimeZone(system.getEventDate());
					oggiOrDomaniOrData = getOggiOrDomaniOrDate(dataAvvenimento);
					holder.score.setText(oggiOrDomaniOrData);
					String hoursAndMinutes = getHoursAndMinutes(dataAvvenimento);
					holder.currentStatus.setText(hoursAndMinutes);
				}
				else if (isEventLive(system))
				{
					// Only the first entry of each score array is shown as "team1 - team2", so [2]
					// and [1] give "2 - 1"; a null or empty array on either side gives "-".
					int[] team1Scores = getIntArray(system.getTeam1Scores());
					int[] team2Scores = getIntArray(system.getTeam2Scores());
					if (team1Scores != null && team2Scores != null && team1Scores.length != 0 && team2Scores.length != 0)
					{
						holder.score.setText(team1Scores[0] + " - " + team2Scores[0]);
					}
					else
					{
						holder.score.setText("-");
					}
					holder.currentStatus.setText(mContext.getString(R.string.live));
				}
				else
				{
					// A started event that is not live is treated as ended; it shows the same
					// first-entry score with the ending label.
					int[] team1Scores = getIntArray(system.getTeam1Scores());
					int[] team2Scores = getIntArray(system.getTeam2Scores());
					if (team1Scores != null && team2Scores != null && team1Scores.length != 0 && team2Scores.length != 0)
					{
						holder.score.setText(team1Scores[0] + " - " + team2Scores[0]);
					}
					else
					{
						holder.score.setText("-");
					}
					holder.currentStatus.setText(mContext.getString(R.string.ending));
				}
				break;
			case PUNTEGGIO_SET_LIVE:
				holder.currentStatus.setText(mContext.getString(R.string.live));
				int[] team1Scores = getIntArray(system.getTeam1Scores());
				int[] team2Scores = getIntArray(system.getTeam2Scores());
				// The set count follows team1's array; null on either side shows no sets.
				int setNumber = team1Scores != null && team2Scores != null ? team1Scores.length : 0;

				for (int i = 0; i < setNumber; i++)
				{
					// An index past the five cells or past a shorter team2 array throws and is
					// skipped, so six sets show only the first five.
					try
					{
						TextView team1SetScoreTV = holder.team1SetScores[i];
						TextView team2SetScoreTV = holder.team2SetScores[i];
						team1SetScoreTV.setText(team1Scores[i] + "");
						team2SetScoreTV.setText(team2Scores[i] + "");
					}
					catch (Exception e)
					{
					}
				}
				break;
			case PUNTEGGIO_SET:
				// Same date, live and ending handling as the aggregated case; only the row layout
				// differs, with the second team on its own line.
				if (!isEventStarted(system))
				{
					String oggiOrDomaniOrData = null;
					Date dataAvvenimento = DateLocale.getDateNoTimeZone(system.getEventDate());
					oggiOrDomaniOrData = getOggiOrDomaniOrDate(dataAvvenimento);
					holder.score.setText(oggiOrDomaniOrData);
					String hoursAndMinutes = getHoursAndMinutes(dataAvvenimento);
					holder.currentStatus.setText(hoursAndMinutes);
				}
				else if (isEventLive(system))
				{
					int[] team1Scores2 = getIntArray(system.getTeam1Scores());
					int[] team2Scores2 = getIntArray(system.getTeam2Scores());
					if (team1Scores2 != null && team2Scores2 != null && team1Scores2.length != 0 && team2Scores2.length != 0)
					{
						holder.score.setText(team1Scores2[0] + " - " + team2Scores2[0]);
					}
					else
					{
						holder.score.setText("-");
					}
					holder.currentStatus.setText(mContext.getString(R.string.live));
				}
				else
				{
					int[] team1Scores2 = getIntArray(system.getTeam1Scores());
					int[] team2Scores2 = getIntArray(system.getTeam2Scores());
					if (team1Scores2 != null && team2Scores2 != null && team1Scores2.length != 0 && team2Scores2.length != 0)
					{
						holder.score.setText(team1Scores2[0] + " - " + team2Scores2[0]);
					}
					else
					{
						holder.score.setText("-");
					}
					holder.currentStatus.setText(mContext.getString(R.string.ending));
				}
				break;
			default:
				break;
		}

		return convertView;
	}

	private void settingStatusImage(ImageView imageView, int position)
	{

		// Each game of the event adds zero or more markers to outcomesResult; wrongBets collects
		// the games whose forecasts all missed, for the dialog.
		final SystemShopEventResult system = (SystemShopEventResult) getItem(position);
		ArrayList<SystemBetGameResult> betGameResult = system.getSystemBetGameResultList();

		final List<Integer> outcomesResult = new ArrayList<Integer>();

		final List<PronosticoErrato> wrongBets = new ArrayList<PronosticoErrato>();

		for (SystemBetGameResult gameResult : betGameResult)
		{
			// A game with STATUS_OPEN adds an open marker, STATUS_REFUNDED runs the
			// forecast-versus-result comparison, STATUS_WIN adds a refunded marker, and any other
			// status adds nothing.
			switch (gameResult.getBetGameStatus())
			{
				case STATUS_OPEN:
				{
					outcomesResult.add(STATUS_OPEN);
				}
				break;
				case STATUS_REFUNDED:
				{
					PronosticoErrato errato = new PronosticoErrato();
					errato.setGameDescription(PsqfBosUtil.buildGameDescription(gameResult.getGameDescription(), gameResult.getSubGame()));

					// the game counts as won as soon as one forecasted outcome matches the result
					boolean esiti = false;
					// Each forecast checked before a match adds a lose marker and a
					// forecast/result pair; with forecasts A and B and result B, the code adds
					// lose, then win, and stops, so the game is not listed as wrong.
					for (SystemOutcomeResult outcomeForecastedResult : gameResult.getOutcomesForecastedList())
					{
						try
						{
							if (outcomeForecastedResult.getOutcomeCode() == gameResult.getOutcomeResult().getOutcomeCode())
							{
								outcomesResult.add(STATUS_WIN);
								esiti = true;
								break;
							}
							else
							{
								outcomesResult.add(STATUS_LOSE);
								errato.setPronosticoEsito(outcomeForecastedResult.getOutcomeDescription(), gameResult.getOutcomeResult().getOutcomeDescription());
							}
						}
						catch (Exception e)
						{
							// An exception during the comparison adds an open marker, is logged,
							// and the loop moves on to the next forecast.
							outcomesResult.add(STATUS_OPEN);
							LogUtils.LOGE("", "", e);
						}

					}
					// Only games with no matching forecast reach the dialog; a game with an empty
					// forecast list is added with no pairs.
					if (!esiti)
					{
						wrongBets.add(errato);
					}

				}
				break;
				case STATUS_WIN:
				{
					// Falls through into the empty default, so nothing more happens for this game.
					outcomesResult.add(STATUS_REFUNDED);
				}
				default:
				{
				}
			}
		}
		// Icons follow a priority of win, then lose, then refunded, then open, so markers lose and
		// win together still show the win icon; with no marker the image stays as clean() left it.
		if (outcomesResult.contains(STATUS_WIN))
		{
			imageView.setImageResource(R.drawable.win_status);
			// The listener is cleared because the same ImageView may still carry a dialog listener
			// from the item it showed before.
			imageView.setOnClickListener(null);
			return;
		}
		if (outcomesResult.contains(STATUS_LOSE))
		{
			imageView.setImageResource(R.drawable.failed);
			// Only the lose icon opens a dialog; the listener captures this item's wrongBets, so a
			// tap shows this item's games.
			imageView.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					DialogManager.showNewBrandCustomDialog(mContext, mContext.getString(R.string.track_my_bet_wrong_forecast), mContext.getString(R.string.track_my_bet_ok), mContext.getResources().getColor(R.color.track_bet_error_bkg), R.layout.track_bet_wrong_bet_dialog_layout_empty, (Dialog dialog, View viewRef) ->
					{
						// The first game header keeps the layout's margin; each later header gets
						// 15 dp on top to set the games apart.
						boolean isFirst = true;
						for (final PronosticoErrato pronosticoErrato : wrongBets)
						{
							ViewGroup container = viewRef.findViewById(R.id.trackbet_wrong_bet_dialog_container);

							TextView gameDescription = (TextView) mInflater.inflate(R.layout.trackbet_wrong_bet_dialog_gamedescription, container, false);

							gameDescription.setText(pronosticoErrato.getGameDescription());

							if (!isFirst)
							{
								LinearLayout.LayoutParams gameDescriptionParms = (LinearLayout.LayoutParams) gameDescription.getLayoutParams();
								gameDescriptionParms.topMargin = Util.convertDpToPixel(15, mContext);
								gameDescription.setLayoutParams(gameDescriptionParms);
							}

							container.addView(gameDescription);

							// A game with no recorded pairs has null esiti and shows only its
							// header.
							int size = pronosticoErrato.getEsiti() != null ? pronosticoErrato.getEsiti().size() : 0;

							// getPronostico and getEsito share the index i, because the two lists
							// are always filled together.
							for (int i = 0; i < size; i++)
							{
								ViewGroup pair = (ViewGroup) mInflater.inflate(R.layout.trackbet_wrong_bet_dialog_pronostico_esito, container, false);
								TextView mybet = pair.findViewById(R.id.mybet);
								mybet.setText(pronosticoErrato.getPronostico(i));

								TextView resultBet = pair.findViewById(R.id.resultBet);
								resultBet.setText(pronosticoErrato.getEsito(i));

								container.addView(pair);
							}
							isFirst = false;
						}
					});
				}
			});
			return;
		}
		if (outcomesResult.contains(STATUS_REFUNDED))
		{
			imageView.setImageResource(R.drawable.refound);
			imageView.setOnClickListener(null);
			return;
		}
		if (outcomesResult.contains(STATUS_OPEN))
		{
			imageView.setImageResource(R.drawable.in_progress);
			imageView.setOnClickListener(null);
		}
	}

	private void settingSysteBetGameResult(ViewGroup viewGroup, int position)
	{
		final SystemShopEventResult system = (SystemShopEventResult) getItem(position);
		ArrayList<SystemBetGameResult> betGameResult = system.getSystemBetGameResultList();

		// The container is reused with recycled rows, so the old game blocks must be removed first
		// or they would pile up.
		viewGroup.removeAllViews();

		for (SystemBetGameResult gameResult : betGameResult)
		{
			// Each game becomes an upper-cased heading, followed by one row per forecasted outcome
			// with its upper-cased description and its odds formatted by
			// Util.formattaQuoteConVirgola.
			View viewGame = mInflater.inflate(R.layout.trackbet_detail_game, viewGroup, false);
			TextView game = viewGame.findViewById(R.id.trackbetdetail_game);
			game.setText(buildGameDescription(gameResult.getSubGame(), gameResult.getGameDescription()).toUpperCase());
			viewGroup.addView(viewGame);

			for (SystemOutcomeResult outcomeResult : gameResult.getOutcomesForecastedList())
			{
				View outcome = mInflater.inflate(R.layout.trackbet_detail_outcome, viewGroup, false);
				TextView outcomeExpected = outcome.findViewById(R.id.trackbetdetail_outcome_expected);
				TextView outcomeOdds = outcome.findViewById(R.id.trackbetdetail_outcome_odds);

				outcomeExpected.setText(outcomeResult.getOutcomeDescription().toUpperCase());
				outcomeOdds.setText(Util.formattaQuoteConVirgola(outcomeResult.getOutcomeOdds()));

				viewGroup.addView(outcome);
			}
		}
	}

	private void settingGirareFissa(TextView girareFissa, int position)
	{
		SystemShopEventResult system = (SystemShopEventResult) getItem(position);
		// Fixed events get the fissa label and all others get a_girare.
		boolean isFixed = system.isFixed();
		if (isFixed)
		{
			girareFissa.setText(mContext.getString(R.string.fissa));
		}
		else
		{
			girareFissa.setText(mContext.getString(R.string.a_girare));
		}
	}

	private String buildGameDescription(SubGameBase subGame, String gameDescription)
	{
		// Only swaps the argument order to match PsqfBosUtil.buildGameDescription.
		return PsqfBosUtil.buildGameDescription(gameDescription, subGame);
	}

	private boolean isEventFinished(SystemShopEventResult system)
	{
		// True when no game has STATUS_OPEN, which also holds for an event with no games.
		ArrayList<SystemBetGameResult> betGameResult = system.getSystemBetGameResultList();

		for (SystemBetGameResult gameResult : betGameResult)
		{
			if (gameResult.getBetGameStatus() == STATUS_OPEN)
			{
				return false;
			}
		}
		return true;
	}

	private boolean isEventStarted(SystemShopEventResult system)
	{
		Date dataAvvenimento = DateLocale.getDateNoTimeZone(system.getEventDate());
		long eventTimestamp = dataAvvenimento.getTime();
		long nowTimestamp = System.currentTimeMillis();

		// Strictly later than the event time, so at the exact start instant the event counts as
		// not started.
		return nowTimestamp > eventTimestamp;
	}

	private boolean isEventLive(SystemShopEventResult system)
	{
		// Liveness comes only from the item's flag, not from the clock.
		return system.isLive();
	}

	private void settingEventName(TextView eventLineOne, TextView eventLineTwo, int position)
	{
		SystemShopEventResult system = (SystemShopEventResult) getItem(position);
		int type = getItemViewType(position);

		// The aggregated type shows the description on one line, with line two hidden for it; the
		// set types put each team's names on its own line.
		switch (type)
		{
			case PUNTEGGIO_AGGREGATO:
				eventLineOne.setText(system.getEventDescription() != null ? system.getEventDescription() : "");
				break;
			case PUNTEGGIO_SET_LIVE:
			case PUNTEGGIO_SET:
				// getStringArray turns a null array into a one-element array holding null, which
				// getTeamNames then maps to the empty string.
				String[] team1Names = getStringArray(system.getTeam1names());
				String[] team2Names = getStringArray(system.getTeam2names());
				eventLineOne.setText(getTeamNames(team1Names));
				eventLineTwo.setText(getTeamNames(team2Names));
				break;
			default:
				break;
		}
	}

	// two player names (doubles) are shown on separate lines
	private String getTeamNames(String[] names)
	{
		if (names == null)
		{
			return "";
		}
		if (names.length == 0)
		{
			return "";
		}
		String teamNames;
		// Exactly two names are joined with a line break; one name, or three or more, show only
		// the first.
		if (names.length == 2)
		{
			teamNames = names[0] + "\n" + names[1];
		}
		else
		{
			teamNames = names[0];
		}
		// Covers a first name that is null, such as the one-element array from getStringArray.
		if (teamNames == null)
		{
			return "";
		}
		return teamNames;
	}

	private int[] getIntArray(int[] scores)
	{
		// Returns the array unchanged, so callers must still check for null.
		return scores;
	}

	private String[] getStringArray(String[] names)
	{
		// new String[1] holds a single null, so a missing array reaches getTeamNames as one null
		// name rather than as null.
		return names == null ? new String[1] : names;
	}

	/**
	 * Caches a row's child views so recycled rows skip findViewById; the per-game content itself
	 * is built inside esitiContainer.
	 */
	static class ViewHolder
	{
		TextView eventLineOne;
		TextView eventLineTwo;
		TextView game;
		TextView outcomeExpected;
		TextView score;
		TextView currentStatus;
		View columnsScoreContainer;
		ImageView status;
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
		TextView[] team1SetScores;
		TextView[] team2SetScores;
		TextView girareFissa;
		ViewGroup esitiContainer;

		/**
		 * Resets every cached text and the status image; null fields, such as the set cells of
		 * non-live types, are skipped by cleanTextView.
		 */
		void clean()
		{
			cleanTextView(eventLineOne);
			cleanTextView(eventLineTwo);
			cleanTextView(game);
			cleanTextView(outcomeExpected);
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
			cleanTextView(girareFissa);
			if (status != null)
			{
				status.setImageResource(android.R.color.transparent);
			}
		}

		private void cleanTextView(TextView toClean)
		{
			if (toClean != null)
			{
				toClean.setText("");
			}
		}
	}

	/**
	 * One wrong-forecast game for the dialog: pronostici and esiti are parallel lists, where index
	 * i pairs a forecast with the actual outcome.
	 */
	private static class PronosticoErrato
	{
		String gameDescription;
		List<String> pronostici;
		List<String> esiti;

		String getGameDescription()
		{
			return gameDescription;
		}

		void setGameDescription(String gameDescription)
		{
			this.gameDescription = gameDescription;
		}

		/**
		 * Both lists are created on first use, so they stay null for a game with no recorded pair;
		 * each call adds one entry to each, which keeps their lengths equal.
		 */
		void setPronosticoEsito(String pronostico, String esito)
		{
			if (pronostici == null)
			{
				pronostici = new ArrayList<String>();
			}
			if (esiti == null)
			{
				esiti = new ArrayList<String>();
			}
			pronostici.add(pronostico);
			esiti.add(esito);
		}

		/**
		 * With no pairs this returns the empty string; with pairs, an index out of range throws.
		 */
		String getPronostico(int index)
		{
			if (pronostici != null)
			{
				return pronostici.get(index);
			}
			return "";
		}

		String getEsito(int index)
		{
			if (esiti != null)
			{
				return esiti.get(index);
			}
			return "";
		}

		public List<String> getEsiti()
		{
			return esiti;
		}

		public List<String> getPronostici()
		{
			return pronostici;
		}
	}
}
