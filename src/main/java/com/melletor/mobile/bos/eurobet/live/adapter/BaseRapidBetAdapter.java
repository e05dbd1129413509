/*
 * Base RecyclerView adapter that binds a game's outcomes to rows of odds buttons and lets a tap
 * toggle that outcome in the shared betslip held by SchedinaSupportBean. The update method pairs
 * each outcome with the container child at the same index. It shows the odds with a movement arrow
 * for live games and locks low odds. Every row gets an OnOddsClickListener, and afterwards all
 * listeners receive the same outcome-code maps so a click can restyle its outcome's views.
 */
package com.melletor.mobile.bos.eurobet.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.outcomes.utils.OutcomeAnimationManager;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.adapter.GamesByLeagueAdapter;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.ClickGuard;
import com.melletor.mobile.bos.eurobet.util.LiveDialogUtil;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialog;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialogManager;
import com.melletor.mobile.bos.eurobet.util.widget.OutcomeView;
import com.melletor.nef.number.NumberConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRapidBetAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

	protected static final NumberConverter NUMBER_CONVERTER = NumberConverter.getInstance();

	protected Context context;

	/**
	 * Fast-bet flag passed to the {@link LiveDialog}
	 * */
	private boolean fastbetMode = true;

	public BaseRapidBetAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Expects each child of container to be a ViewGroup holding views with ids button, odds and
	 * oddVariationImg. Outcome i is bound to child i.
	 */
	protected void updateOutcomesForOutcomeListCodeKnown(GamePsqf game, ViewGroup container) {
		// L'esito lo riempio
		final List<Outcome> outcomeList = game.getOutcomeList();

		final Map<Integer, TextView> bqButtonsMap = new HashMap<Integer, TextView>(
				outcomeList.size());
		final Map<Integer, View> outcomeButtonsMap = new HashMap<Integer, View>(
				outcomeList.size());

		final List<OnOddsClickListener> outcomeClickListeners = new ArrayList<OnOddsClickListener>(
				outcomeList.size());

		SchedinaSupportBean sb = SchedinaSupportBean.getInstance();

		// A count mismatch means rows may hold stale data, so all rows are cleared first. Extra
		// rows then stay blank, and outcomes without a row are skipped below.
		if (container.getChildCount() != outcomeList.size()) {
			blankOutcomes(container);
		}

		int pos = 0;
		for (Outcome outcome : outcomeList) {

			// An outcome counts as selected when the betslip already holds the same program,
			// event, game, outcome code and sub-game.
			boolean selectedOutcome = sb.containsEsito(game
							.getEvent().getProgramCode(), game.getEvent()
							.getEventCode(), game.getGameCode(), outcome
							.getOutcomeCode(), outcome.getSubGame()
							.getSubGameCode());

			// Una potenziale sorgente di NPE dovuta ad un mapping dei widget
			// non corretto
			final ViewGroup rowContainer = (ViewGroup) container.getChildAt(pos++);
			if (rowContainer == null) {
				LogUtils.LOGE(GamesByLeagueAdapter.class.getName(), "Errore nel reperire il container della quota associata al codice "
						+ outcome.getOutcomeCode());
				continue;
			}
			OnOddsClickListener onOddsClickListener = new OnOddsClickListener(game, outcome);
			outcomeClickListeners.add(onOddsClickListener);

			final TextView valoreQuota;
			ImageView variationIV = null;

			rowContainer.setOnClickListener(onOddsClickListener);
			ClickGuard.newGuard(400);
			ClickGuard.guard(rowContainer);

			final OutcomeView bottoneEsito = rowContainer.findViewById(R.id.button);
			valoreQuota = rowContainer.findViewById(R.id.odds);

			//se la quota è aumentata o diminuita setto la view opportunamente
			if (game.isLive() != null && game.isLive() && valoreQuota.getText() != null && !"".equals(valoreQuota.getText().toString())) {

				int valoreDaConfrontare = 0;
				String tmp = valoreQuota.getText().toString();
				// Dots are stripped so the shown text parses to an integer that is compared
				// directly with getOutcomeOdds; a displayed "2.50" becomes 250.
				tmp = tmp.replaceAll("\\.", "");
				if (!tmp.equals("")) {
					valoreDaConfrontare = Integer.parseInt(tmp);
				}

				int valoreDecimale = outcome.getOutcomeOdds();
				variationIV = rowContainer.findViewById(R.id.oddVariationImg);
				// Rising odds show the arrow selected, falling odds show it unselected, and
				// unchanged odds hide it. With 250 shown and new odds of 275, the arrow is visible
				// and selected.
				if (valoreDecimale > valoreDaConfrontare) {
					variationIV.setSelected(true);
					variationIV.setVisibility(View.VISIBLE);

				} else if (valoreDecimale < valoreDaConfrontare) {
					variationIV.setSelected(false);
					variationIV.setVisibility(View.VISIBLE);

				} else {
					variationIV.setVisibility(View.GONE);
				}
			}

			// Written after the comparison so the next bind compares against these odds.
			valoreQuota.setText(NUMBER_CONVERTER.formatAsDecimal(outcome.getOutcomeOdds()));

			bottoneEsito.setSelected(selectedOutcome);
			valoreQuota.setSelected(selectedOutcome);

			outcomeButtonsMap.put(outcome.getOutcomeCode(), bottoneEsito);
			bqButtonsMap.put(outcome.getOutcomeCode(), valoreQuota);
			// Odds of 100 or less lock the outcome: the text is blanked and the row stops reacting
			// to clicks. The arrow goes INVISIBLE, which keeps its space.
			if (outcome.getOutcomeOdds() <= 100) {
				valoreQuota.setText("");
				rowContainer.setOnClickListener(null);
				bottoneEsito.setLucchetto(true);

				if (variationIV != null) {
					variationIV.setVisibility(View.INVISIBLE);
				}

			} else {
				bottoneEsito.setLucchetto(false);
			}
		}

		// Maps are attached only after the loop, so each listener sees the views of every bound
		// outcome, not just those bound before it.
		for (OnOddsClickListener onOddsClickListener : outcomeClickListeners) {
			onOddsClickListener.setMaps(outcomeButtonsMap, bqButtonsMap);
		}
	}

	/**
	 * Remove the state from the outcomes.
	 */
	protected void blankOutcomes(ViewGroup container) {
		ViewGroup rowContainer;
		for (int i = 0; i < container.getChildCount(); i++) {
			rowContainer = (ViewGroup) container.getChildAt(i);
			rowContainer.setOnClickListener(null);
			((TextView) rowContainer.findViewById(R.id.odds)).setText("");
			((ImageView) rowContainer.findViewById(R.id.oddVariationImg)).setVisibility(View.GONE);
			rowContainer.findViewById(R.id.button).setSelected(false);
		}
	}

	/**
	 * Tap handler for one outcome. setMaps must run before a click reaches setSelected, because
	 * setSelected reads both maps.
	 */
	protected class OnOddsClickListener implements View.OnClickListener {

		GamePsqf game;
		Outcome outcome;
		Map<Integer, View> buttonMap;
		Map<Integer, TextView> oddsMap;

		public OnOddsClickListener(GamePsqf game, Outcome outcome) {
			this.game = game;
			this.outcome = outcome;
		}

		public void setMaps(final Map<Integer, View> buttonMap,
		                    final Map<Integer, TextView> oddsMap) {
			this.buttonMap = buttonMap;
			this.oddsMap = oddsMap;
		}

		/**
		 * Styles both views of the outcome. The animation is attached only when selecting.
		 */
		private void setSelected(int outcomeCode, boolean selected) {
			buttonMap.get(outcomeCode).setSelected(selected);
			oddsMap.get(outcomeCode).setSelected(selected);

			if (selected) {
				OutcomeAnimationManager.getInstance().attachView(buttonMap.get(outcomeCode), true, context);
			}
		}

		@Override
		public void onClick(View v) {

			// The tap toggles the outcome. If it is already in the betslip item for this program
			// and event under this game, it is removed and unstyled; otherwise it is added only if
			// the betslip constraints pass.
			boolean previousSelection;
			SchedinaSupportBean sb = SchedinaSupportBean.getInstance();
			SchedinaItem schedina = new SchedinaItem(game, outcome);
			SchedinaItem schedinaOld = sb.getSchedinaItem(
					game.getEvent().getProgramCode(), game.getEvent()
							.getEventCode());

			// remove
			if (schedinaOld == null) {
				previousSelection = false;
			} else {
				previousSelection = schedinaOld.getEsitiMapping().get(
						game.getGameCode()) != null && checkSelectedIs(outcome, schedinaOld);
			}

			if (previousSelection) {
				sb.removeSchedinaItem(schedina);
				setSelected(schedina.getOutcome().getOutcomeCode(), false);

				return;
			}

			if (!sb.checkAndAlertScommesseConstraintSatisfied(schedina,
					context)) {
				return;
			}

			// With live betting active, a live game and no bets selected, the bet goes to a
			// LiveDialog instead of the betslip, and the row is not styled as selected here.
			if ((LiveDialogUtil.isLiveActive(context) && game.isLive()) && (SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate() <= 0)) {
				final LiveDialog liveDialog = LiveDialog.init(context, game, schedina, true, fastbetMode);
				LiveDialogManager.getDialogManager().setDialog(liveDialog);
				Adobe.getInstance().trackState("statusPopOverSendBetChrono", null);

			} else {
				sb.addSchedinaItem(schedina);
				setSelected(outcome.getOutcomeCode(), true);
			}
		}

		private boolean checkSelectedIs(Outcome outcome, SchedinaItem schedina) {
			// Matches on outcome code and sub-game. The caller checks first that the game's list
			// exists.
			for (Outcome esito : schedina.getEsitiMapping().get(game.getGameCode())) {
				if (esito.getOutcomeCode() == outcome.getOutcomeCode()
						&& esito.getSubGame().equals(outcome.getSubGame())) {
					return true;
				}
			}

			return false;
		}

	}

	/**
	 * Returns the stored odds of the matching outcome in the betslip item for this game, or -1
	 * when none matches.
	 */
	public int getOldOdds(SchedinaItem schedina, Game game, Outcome outcome) {
		ArrayList<Outcome> arrayList = schedina.getEsitiMapping().get(game.getGameCode());
		for (Outcome outcome2 : arrayList) {
			if (outcome2.getOutcomeCode() == outcome
					.getOutcomeCode()
					&& outcome2.getSubGame().equals(
					outcome.getSubGame())) {
				return outcome2.getOutcomeOdds();
			}
		}

		return -1;
	}

}
