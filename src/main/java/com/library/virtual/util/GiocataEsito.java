/*
 * Picks and builds the result dialog shown after a bet request, based on the response code carried
 * by the bet response. A Builder is created with the response plus login and analytics handlers,
 * and show() maps the code to one of several dialog builders. Each builder passes a layout and a
 * CustomDialog listener to VirtualUtils, and the listener fills the inflated view once it exists.
 * The login handler supplies the account number and the fallback balance, and runs the recharge
 * flow from the balance-error dialog.
 */
package com.library.virtual.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.library.virtual.R;
import com.library.virtual.VirtualConstants;
import com.library.virtual.ui.fragment.AdobeHandler;
import com.library.virtual.ui.fragment.LoginHandler;
import com.melletor.mgp.bpt.dto.bet.response.AbstractResponseBet;
import com.melletor.mgp.bpt.dto.bet.system.response.ResponseSystemBet;
import com.melletor.mgp.util.Response;

public class GiocataEsito {

    /**
     * Holds everything the dialogs need, so show() takes no arguments and can be called once the
     * builder is set up.
     */
    public static class Builder {

        private Context context;
        private final LoginHandler loginHandler;
        private final AdobeHandler adobeHandler;
        private AbstractResponseBet responseBet;
        private boolean isSystem;

        public Builder(Context context, AbstractResponseBet responseBet,
                       LoginHandler loginHanlder, AdobeHandler adobeHandler) {
            this.context = context;
            this.responseBet = responseBet;
            this.loginHandler = loginHanlder;
            this.adobeHandler = adobeHandler;
            if (responseBet instanceof ResponseSystemBet) {
                this.isSystem = true;
            }
        }

        /**
         * Session timeout and repeated-bet codes both get the generic error dialog, a closed game
         * gets a plain alert with the server's own description, and any code not listed (including
         * unknown ones) falls to the refused-bet dialog. The result is whatever the chosen
         * VirtualUtils helper returns.
         */
        public Dialog show() {
            Dialog dialog = null;
            switch (responseBet.getCode()) {
                case VirtualConstants.BALANCE_ERROR:
                    dialog = buildBalanceErrorDialog();
                    break;
                case Response.CODE_SUCCESS:
                    dialog = buildBetSoldDialog();
                    break;
                case Response.CODE_SESSION_TIMEOUT:
                    dialog = buildUnknownErrorDialog();
                    break;
                case Response.CODE_BET_REPEATED:
                    dialog = buildUnknownErrorDialog();
                    break;
                case Response.CODE_GAME_CLOSED:
                    dialog = VirtualUtils.showAlertDialog(context,
                            context.getString(R.string.virtual_attention_label),
                            responseBet.getCodeDescription());
                    break;
                default:
                    dialog = buildBetLogicalError();
            }

            return dialog;
        }

        /**
         * The recharge button first resets the login handler's refresh time, then starts its
         * balance-error flow, then dismisses the dialog. The info divider and the confirm button
         * container are hidden, so recharge is the only action button left in the footer.
         */
        private Dialog buildBalanceErrorDialog() {
            return VirtualUtils.showNewBrandCustomDialog(context, context.getString(R.string.virtual_attention_label).toUpperCase(), "",
                    context.getResources().getColor(R.color.green), R.layout.virtual_betting_balance_error_layout, false,
                    new CustomDialog.CustomDialogListener() {
                        @Override
                        public void onViewInflated(final Dialog dialog, View v) {
                            Button recharge = v.findViewById(R.id.ricaricaButton);
                            recharge.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loginHandler.resetRefreshTime();
                                    loginHandler.balanceError();
                                    dialog.dismiss();
                                }
                            });

                            FrameLayout infoButtonLayout = v.findViewById(R.id.confirmDivider);
                            FrameLayout customViewLayout = v.findViewById(R.id.customViewContainer);
                            FrameLayout confirmButtonLayout = v.findViewById(R.id.confirmButtonContainer);
                            customViewLayout.setBackgroundResource(R.drawable.dialog_footer_bkg);
                            infoButtonLayout.setVisibility(View.GONE);
                            confirmButtonLayout.setVisibility(View.GONE);
                        }
                    },
                    null, null);
        }

        /**
         * Fills the success layout with the account number, the new balance formatted by
         * formattaLongConVirgola, and the ticket id in upper case. It reads
         * responseBet.getBalance() directly, so it depends on a success response carrying a
         * balance.
         */
        public Dialog buildBetSoldDialog() {
            return VirtualUtils.showNewBrandCustomDialog(context, context.getString(R.string.virtual_bet_accepted_title_dialog), context.getString(R.string.virtual_close_label),
                    context.getResources().getColor(R.color.green), R.layout.virtual_bet_success_result,
                    false, new CustomDialog.CustomDialogListener() {
                        @Override
                        public void onViewInflated(Dialog dialog, View v) {
                            TextView betContoGioco = v
                                    .findViewById(R.id.betContoGiocoNumber);
                            TextView betSaldo = v.findViewById(R.id.betSaldo);
                            TextView aams = v.findViewById(R.id.idAams);
                            betContoGioco.setText(loginHandler.getAccountNumber());
                            betSaldo.setText(context.getString(R.string.virtual_bet_sold_saldo_content,
                                    VirtualUtils.formattaLongConVirgola(responseBet.getBalance().getAmount())));
                            aams.setText(responseBet.getTicketAams().toUpperCase());

                        }
                    });
        }

        /**
         * The fallback message is read from VirtualConfiguration's context, not from the builder's
         * context, and is used only when the response has no code description.
         */
        public Dialog buildUnknownErrorDialog() {
            Resources resource = VirtualConfiguration.getContext().getResources();
            String message = responseBet.getCodeDescription() != null ? responseBet.getCodeDescription() : resource.getString(R.string.virtual_bet_network_error);

            return VirtualUtils.showNewBrandInformationDialog(context, context.getString(R.string.virtual_attention_label),
                    message,context.getString(R.string.virtual_OK), -1, context.getResources().getColor(R.color.red),
                    null,false, null);
        }

        /**
         * All view filling is delegated to setErrorViewData once the refused-bet layout is
         * inflated.
         */
        public Dialog buildBetLogicalError() {
            return VirtualUtils.showNewBrandCustomDialog(context, context.getString(R.string.virtual_bet_refused_title_dialog), context.getString(R.string.virtual_OK),
                    context.getResources().getColor(R.color.red), R.layout.virtual_betting_not_sold_layout,
                    false, new CustomDialog.CustomDialogListener() {
                        @Override
                        public void onViewInflated(Dialog dialog, View v) {
                            setErrorViewData(v);
                        }
                    },
                    null, null);
        }

        /**
         * Shows the account number, a balance, the numeric error code and an error description in
         * the refused-bet layout.
         */
        private void setErrorViewData(View viewDialog) {
            TextView betContoGioco = viewDialog
                    .findViewById(R.id.betContoGiocoNumber);
            TextView betSaldo = viewDialog.findViewById(R.id.betSaldo);
            TextView betErrorCode = viewDialog
                    .findViewById(R.id.betErrorCode);
            TextView betErrorDescription = viewDialog
                    .findViewById(R.id.betErrorDescription);

            betContoGioco.setText(context.getString(
                    R.string.virtual_bet_sold_account_number,
                    loginHandler.getAccountNumber()));

            // The balance from the response is preferred; if the response has none, the balance
            // the login handler already holds is shown instead.
            if (responseBet.getBalance() != null) {
                betSaldo.setText(context.getString(
                        R.string.virtual_bet_sold_saldo_label,
                        VirtualUtils.getEuro(responseBet.getBalance().getAmount())));
            } else {
                betSaldo.setText(context.getString(
                        R.string.virtual_bet_sold_saldo_label, VirtualUtils.getEuro(loginHandler.getBalance())));
            }

            // Appending "" turns the int code into the String argument the format string receives,
            // e.g. code 1024 becomes "1024".
            betErrorCode.setText(context.getString(
                    R.string.virtual_bet_sold_error, responseBet.getCode() + ""));
            // The server description is upper-cased; a generic error text is used when it is null.
            if (responseBet.getCodeDescription() != null) {
                betErrorDescription.setText(responseBet.getCodeDescription().toUpperCase());
            } else {
                betErrorDescription.setText(context
                        .getString(R.string.virtual_generic_error));
            }

        }

    }

}
