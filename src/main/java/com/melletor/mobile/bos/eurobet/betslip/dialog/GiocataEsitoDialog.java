/*
 * Turns a bet response into an error dialog for the user. The Builder keeps the context and the
 * response, and show() reads the response code to choose one of three dialog styles: a balance
 * dialog with a recharge button, a red information dialog, or a red "bet refused" dialog with
 * account details. Each style is built through DialogManager, or through Util for the game-closed
 * case, and the dialog it returns is passed back to the caller of show().
 */
package com.melletor.mobile.bos.eurobet.betslip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mibetia.android.sport.dialog.DialogManager;
import com.mibetia.android.sport.dialog.ui.CustomDialog;
import com.melletor.mgp.bpt.dto.bet.response.AbstractResponseBet;
import com.melletor.mgp.bpt.dto.bet.system.response.ResponseSystemBet;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;
import com.melletor.mobile.bos.eurobet.util.Util;

public class GiocataEsitoDialog {

	public static class Builder {

		private Context context;
		private AbstractResponseBet responseBet;
		private boolean isSystem;

		/**
		 * isSystem is true only when the response is a ResponseSystemBet; otherwise it keeps the
		 * default false.
		 */
		public Builder(Context context, AbstractResponseBet responseBet) {
			super();
			this.context = context;
			this.responseBet = responseBet;
			if (responseBet instanceof ResponseSystemBet) {
				isSystem = true;
			}
		}

		/**
		 * Code -20 goes to the balance dialog, CODE_GAME_CLOSED to a plain alert with the server
		 * description, and bet-repeated or session-timeout to the information dialog; every other
		 * code falls to buildBetLogicalError. The result is whatever the chosen builder returns.
		 */
		public Dialog show() {
			int code = responseBet.getCode();
			Dialog dialog = null;
			switch (code) {
			case -20: {
				dialog = buildBalanceErrorDialog();
			}
				break;
			case Response.CODE_GAME_CLOSED:
				dialog = Util.showAlertDialog(context,
						context.getString(R.string.attenzione_label),
						responseBet.getCodeDescription());
				break;
			case Response.CODE_BET_REPEATED:
			case Response.CODE_SESSION_TIMEOUT: {
				dialog = buildUnknownErrorDialog();
			}
				break;
			default: {
				dialog = buildBetLogicalError();
			}
			}

			return dialog;
		}

		private Dialog buildBalanceErrorDialog() {

			// The title is the uppercased attention label, the confirm text is empty, and the body
			// comes from betting_balance_error_layout, which the listener then wires and restyles.
			return DialogManager.showNewBrandCustomDialog(context,
					context.getString(R.string.attenzione_label).toUpperCase(),
					"", context.getResources().getColor(R.color.green),
					R.layout.betting_balance_error_layout, false,
					new CustomDialog.CustomDialogListener() {

						@Override
						public void onViewInflated(final Dialog d, View view) {

							Button ricaricaButton = (Button) view
									.findViewById(R.id.ricaricaButton);
							ricaricaButton
									.setOnClickListener(new View.OnClickListener() {

										// Tracks the action, resets the authentication refresh
										// time, opens the deposit page URL from
										// AuthenticationManager under the recharge title, and then
										// dismisses the dialog.
										@Override
										public void onClick(View v) {
											// It sends the info of tracking to
											// Adobe
											Adobe.getInstance().trackAction(
													"openRechargeBetRejected",
													null);
											AuthenticationManager.getInstance()
													.resetRefreshTime();

											Util.openUrl(
													v.getContext(),
													v.getContext()
															.getString(
																	R.string.recharge_title),
													AuthenticationManager
															.getInstance()
															.getVersamentiPageUrl(),
													new boolean[] { true });
											d.dismiss();
										}
									});

							// Nasconde divisore e bottoni di conferma e
							// cambia lo sfondo del contenitore del dialog
							FrameLayout buttonContainer = (FrameLayout) view
									.findViewById(R.id.confirmDivider);
							FrameLayout spacing = (FrameLayout) view
									.findViewById(R.id.customViewContainer);
							FrameLayout footer = (FrameLayout) view
									.findViewById(R.id.confirmButtonContainer);
							// The ids, not the variable names, decide which views are changed:
							// customViewContainer gets the footer background, while confirmDivider
							// and confirmButtonContainer are removed from layout.
							spacing.setBackgroundResource(R.drawable.dialog_footer_bkg);
							buttonContainer.setVisibility(View.GONE);
							footer.setVisibility(View.GONE);
						}
					}, null, null);
		}

		/**
		 * When the response has no description, the message falls back to bet_network_error, read
		 * through BosApplicationStartupManager.context rather than the builder's context.
		 */
		public Dialog buildUnknownErrorDialog() {

			String message = responseBet.getCodeDescription() != null ? responseBet
					.getCodeDescription() : BosApplicationStartupManager.context
					.getString(R.string.bet_network_error);

			return DialogManager.showNewBrandInformationDialog(context,
					context.getString(R.string.attenzione_label), message,
					context.getString(R.string.OK), -1, context.getResources()
							.getColor(R.color.red), null, false, null);

		}

		/**
		 * The custom layout is filled by setErrorViewData once it is inflated, so all of its text
		 * comes from the response and from AuthenticationManager.
		 */
		public Dialog buildBetLogicalError() {

			return DialogManager.showNewBrandCustomDialog(context,
					context.getString(R.string.bet_refused_title_dialog),
					context.getString(R.string.OK), context.getResources()
							.getColor(R.color.red),
					R.layout.betting_not_sold_layout, false,
					new CustomDialog.CustomDialogListener() {
						@Override
						public void onViewInflated(Dialog dialog, View view) {
							setErrorViewData(view);
						}
					}, null, null);
		}

		/**
		 * Fills the four labels of betting_not_sold_layout; it expects each of the four ids to be
		 * present in the inflated view.
		 */
		private void setErrorViewData(View view) {
			TextView betContoGiocoNumber = (TextView) view
					.findViewById(R.id.betContoGiocoNumber);
			TextView betSaldo = view.findViewById(R.id.betSaldo);
			TextView betErrorCode = (TextView) view
					.findViewById(R.id.betErrorCode);
			TextView betErrorDescription = (TextView) view
					.findViewById(R.id.betErrorDescription);

			betContoGiocoNumber.setText(context
					.getString(
							R.string.bet_sold_account_number,
							AuthenticationManager.getInstance()
									.getAccountNumber()));

			// The balance from the response is preferred; without one, the balance cached in
			// AuthenticationManager is shown, both formatted by Util.getEuro.
			if (responseBet.getBalance() != null)
				betSaldo.setText(context.getString(R.string.bet_sold_saldo_label, Util.getEuro(responseBet
						.getBalance().getAmount())));
			else
				betSaldo.setText(context.getString(R.string.bet_sold_saldo_label, Util.getEuro(AuthenticationManager
						.getInstance().getBalanceValue())));


			// The numeric code is turned into a string by concatenation before it is placed into
			// the bet_sold_error format.
			betErrorCode.setText(context.getString(R.string.bet_sold_error,
					responseBet.getCode() + ""));

			// The server description is uppercased; without one, the generic_error string is
			// shown.
			if (responseBet.getCodeDescription() != null)
				betErrorDescription.setText(responseBet.getCodeDescription().toUpperCase());
			else
				betErrorDescription.setText(context
						.getString(R.string.generic_error));
		}
	}

}
