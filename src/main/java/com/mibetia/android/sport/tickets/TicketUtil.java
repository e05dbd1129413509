/*
 * Static helpers for ticket screens: they render status labels and colours, show the cashout
 * dialogs, build cardinality labels for system bets, read promo game ids, format dates and share
 * links. The cashout dialogs are built through DialogManager and report back through
 * ICashoutDialog. Confirming in showCashoutDialog calls confirmCashout. Accepting a negotiation
 * first writes the negotiated amount into the ticket and then calls confirmCashout. Both success
 * dialogs call cashoutSuccesfull from their button and ask SessionManager to refresh the balance
 * as soon as the dialog is requested, without waiting for the user.
 */
package com.mibetia.android.sport.tickets;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibetia.android.sport.core.di.interfaces.SessionManager;
import com.mibetia.android.sport.core.extensions.StakeKt;
import com.mibetia.android.sport.dialog.DialogManager;
import com.mibetia.android.sport.tickets.domain.dto.CustomResponseCashout;
import com.melletor.mgp.platform.account.CashableTicket;
import com.melletor.mgp.promo.AppPromoCommercial;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TicketUtil {

    /**
     * Statuses 2, 1 and any unhandled id keep the default win colour. An unhandled id shows "-".
     */
    public static void setupTicketStateView(Context context, TextView tvStatus, CashableTicket ticket, boolean showCashoutIcon) {
        String stato = "-";
        int color = context.getResources().getColor(R.color.ticket_win_color);

        if (ticket.getStatusId() == 1) {
            stato = context.getString(R.string.ticket_in_corso_label);
            // Status 1 hides the view, yet its uppercased label and colour are still written to it
            // below.
            tvStatus.setVisibility(View.GONE);
        } else if (ticket.getStatusId() == 3) {
            stato = context.getString(R.string.ticket_perdente_label);
            color = context.getResources().getColor(R.color.ticket_lose_color);
        } else if (ticket.getStatusId() == 4) {
            stato = context.getString(R.string.ticket_rimborsato_label);
            color = context.getResources().getColor(R.color.ticket_refunded_color);
        } else if (ticket.getStatusId() == 2) {
            stato = context.getString(R.string.ticket_vincente_label);
        } else if (ticket.getStatusId() == 5) {
            stato = context.getString(R.string.ticket_cashout_label);
            color = context.getResources().getColor(R.color.ticket_cashout_color);
            // Status 5 shows the formatted cashout gain instead of a label. The check further down
            // keeps this text from being overwritten.
            tvStatus.setText(context.getResources().getString(R.string.ticket_gain, StakeKt.formattaLongConVirgola(ticket.getCashoutAmount())));
        }

        // The cashout icon is added only when the caller asks for it and the status is 5. Other
        // cases leave any existing compound drawables as they are.
        if (showCashoutIcon) {
            if (ticket.getStatusId() == 5) {
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ticket_ic_cashout_game, 0, 0, 0);
            }
        }

        if (ticket.getStatusId() != 5) {
            tvStatus.setText(stato.toUpperCase());
        }
        tvStatus.setTextColor(color);
    }

    /**
     * The match is case-sensitive, and a null code counts as not virtual.
     */
    public static boolean isVirtualTicket(String ticketCodeExternal) {
        return null != ticketCodeExternal && ticketCodeExternal.startsWith("e");
    }

    public static void showCashoutSuccesfullDialog(Context context, ICashoutDialog iCashoutDialog, SessionManager sessionManager) {
        DialogManager.showNewBrandInformationDialog(context, context.getString(R.string.ticket_cashout_dialog_title),
                context.getString(R.string.ticket_cashout_succesful), context.getString(R.string.ticket_ok), -1, context.getColor(R.color.ticket_win_color), view -> iCashoutDialog.cashoutSuccesfull());
        // The refresh runs right after the dialog is requested, not when the user presses OK.
        sessionManager.refreshBalance();
    }

    /**
     * Fills cashout_successfull_layout inside the view callback. Its OK button calls
     * cashoutSuccesfull, and the balance is refreshed as soon as the dialog is requested. The
     * amounts come from results.getRes(), so results and its response must be non-null.
     */
    public static void showCashOutSuccessfullCustomDialog(final Context context, ICashoutDialog iCashoutDialog,
                                                       SessionManager sessionManager, CustomResponseCashout results) {
        DialogManager.showNewBrandCustomDialog(context, context.getString(R.string.ticket_cashout_dialog_title),
                context.getString(R.string.ticket_ok),
                context.getColor(R.color.ticket_win_color),
                R.layout.cashout_successfull_layout, false,
                (dialog, dialogView) -> {
                    TextView textViewCashOut = dialogView.findViewById(R.id.textViewCashOut);
                    TextView tViewCashOutMessage = dialogView.findViewById(R.id.tViewCashOutMessage);
                    ImageView imageViewArrow = dialogView.findViewById(R.id.imageViewArrow);
                    Integer newCashOutAmount = results.getRes().getCashoutAmount();
                    int oldCashOutAmount = results.getRes().getOldCashoutAmount();
                    imageViewArrow.setVisibility(View.VISIBLE);
                    // Compares the new amount with the old one. For example, old 1000 and new 1200
                    // shows the up arrow. Equal amounts hide the arrow, and so does a reply without
                    // the new amount, which also leaves the amount line empty.
                    if (newCashOutAmount == null) {
                        imageViewArrow.setVisibility(View.GONE);
                    } else if (newCashOutAmount > oldCashOutAmount) {
                        imageViewArrow.setImageResource(R.drawable.up_green);
                    } else if (newCashOutAmount < oldCashOutAmount) {
                        imageViewArrow.setImageResource(R.drawable.down_red);
                    } else {
                        imageViewArrow.setVisibility(View.GONE);
                    }
                    if (newCashOutAmount != null)
                        textViewCashOut.setText(Html.fromHtml(context.getString(R.string.cashout_succesfull_amount, StakeKt.formattaLongConVirgola(newCashOutAmount))));
                    tViewCashOutMessage.setText(context.getString(R.string.cashout_succesfull_message));

                }
                , view -> iCashoutDialog.cashoutSuccesfull(), null,
                false, false, null, -1, null, true);

        sessionManager.refreshBalance();
    }

    /**
     * The message shows the current cashoutAmount against the negotiated valoreTrattato. Pressing
     * "yes" accepts the offer, "no" calls refreshUI, and the dismiss listener does nothing.
     */
    public static void showNegotiationCashoutDialog(Context context, long valoreTrattato, long cashoutAmount, CashableTicket cashableTicket, ICashoutDialog iCashoutDialog) {
        DialogManager.showNewBrandCustomDialog(context, context.getString(R.string.ticket_cashout_dialog_title),
                context.getString(R.string.ticket_yes_caps),
                context.getColor(R.color.ticket_win_color),
                R.layout.ticket_negotiation_cashout_layout, true
                , (dialog, dialogView) -> {
                    TextView userText = dialogView.findViewById(R.id.negotiation);
                    userText.setText(Html.fromHtml(context.getString(R.string.ticket_cashout_negotiation, StakeKt.formattaLongConVirgola(cashoutAmount), StakeKt.formattaLongConVirgola(valoreTrattato))));
                }, view -> {
            // This changes the caller's ticket object, so the negotiated amount replaces the old
            // one before confirmCashout sends it on.
            cashableTicket.setCashoutAmount(valoreTrattato);
            iCashoutDialog.confirmCashout(cashableTicket);
        },
                dialog -> {
                }, true,
                true, context.getString(R.string.ticket_no_caps), context.getColor(R.color.ticket_win_color),
                view -> iCashoutDialog.refreshUI(), true);

    }

    /**
     * No button text is passed. Confirm and abort are buttons inside ticket_show_cashout, and both
     * dismiss the dialog themselves.
     */
    public static void showCashoutDialog(Context context, CashableTicket cashableTicket, ICashoutDialog iCashoutDialog) {
        DialogManager.showNewBrandCustomDialog(context, context.getString(R.string.ticket_cashout_dialog_title), null,
                context.getColor(R.color.ticket_win_color),
                R.layout.ticket_show_cashout, (dialog, dialogView) -> {
                    TextView textMessage = dialogView.findViewById(R.id.text);
                    textMessage.setText(context.getString(R.string.ticket_cashout_confirm, StakeKt.formattaLongConVirgola(cashableTicket.getCashoutAmount())));

                    dialogView.findViewById(R.id.confirmInput).setOnClickListener(v -> {
                        // confirmCashout runs before dismiss, so the callback sees the dialog
                        // still open.
                        iCashoutDialog.confirmCashout(cashableTicket);
                        dialog.dismiss();

                    });

                    dialogView.findViewById(R.id.inputAbort).setOnClickListener(v -> {
                        dialog.dismiss();

                    });
                });
    }

    public static String createSystemCardinalityLabel(int groupId, int cardinality, Context context) {
        // This default applies to cardinality 0 and 4 and above. For example, 5 gives "5" followed
        // by the generic suffix.
        String cardinalityLabel = cardinality + context.getString(R.string.ticket_cardinality_generic_suffix);

        if (cardinality == 1) {
            cardinalityLabel = context.getString(R.string.ticket_singola_type);
        }

        // Cardinality 1 is already handled above, so 1, 2 and 3 each get their own resource
        // string.
        if (cardinality == 2) {
            cardinalityLabel = context.getString(R.string.ticket_cardinality_double);
        } else if (cardinality == 3) {
            cardinalityLabel = context.getString(R.string.ticket_cardinality_triple);
        }

        // For groupId 2 or more, the label's last character becomes "E", so a label of length n
        // keeps its first n-1 characters. This also applies to the single, double and triple
        // labels.
        if (groupId > 1) {
            cardinalityLabel = cardinalityLabel.substring(0, cardinalityLabel.length() - 1) + "E";
        }

        return cardinalityLabel;

    }

    // Returns the AAMS id if present, otherwise the launch app id; null if neither can be read.
    public static Integer getPromoGameId(AppPromoCommercial promo) {
        try {
            // A non-numeric AAMS id does not fall back to the launch app id. The
            // NumberFormatException is caught and null is returned, and a null promo likewise ends
            // in null.
            return promo.getLaunchAppAamsId() != null ? Integer.parseInt(promo.getLaunchAppAamsId()) : promo.getLaunchAppId();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getStringDateForTicket(Date date) {
        // A new SimpleDateFormat is built on each call because instances are not thread-safe. It
        // uses the default locale and time zone, and a null date gives null.
        return getStringFromDate(date, new SimpleDateFormat("yyyy-MM-dd"));
    }

    public static String getStringFromDate(final Date data, DateFormat format) {
        return data == null ? null : format.format(data);
    }

    public static void shareLink(Context context, String title, String link) {
        // Any failure, such as no activity able to handle ACTION_SEND, is only logged and never
        // reaches the caller.
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            sendIntent.putExtra(Intent.EXTRA_TEXT, link);
            // The chooser titled with send_to lets the user pick the target app each time.
            context.startActivity(Intent.createChooser(sendIntent, context.getText(R.string.send_to)) );
        } catch (Exception e) {
            Log.e("", "", e);
        }
    }
}
