/*
 * Static helpers for the virtual betting screens. They format money with exactly two decimals and
 * a comma or dot separator, run AsyncTasks on the shared thread pool, and handle the keyboard,
 * toasts and dialogs. They also read screen metrics, preferences, the app version and network
 * state. Several helpers read resources through VirtualConfiguration.getContext(), so that context
 * must be available before they run. Each dialog helper builds a NotificationDialog or
 * CustomDialog, applies the optional cancelable and dismiss settings, shows it, and returns it
 * already visible.
 */
package com.library.virtual.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.library.virtual.R;
import com.library.virtual.VirtualConstants;
import com.library.virtual.dto.VirtualTask;
import com.library.virtual.ui.fragment.LoginHandler;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.melletor.mgp.account.Balance;
import com.melletor.mgp.bpt.dto.bet.response.AbstractResponseBet;
import com.melletor.mgp.bpt.dto.bet.response.ResponseBet;
import com.melletor.nef.number.NumberConverter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class VirtualUtils {
    public static final int ALPHA_ON = 100;
    public static final int ALPHA_OFF = 255;


    /**
     * Builds the text as the currency symbol resource, a space, then formattaLongConVirgola of q,
     * so the amount always has a comma and two decimals.
     */
    public static String getEuro(long q) {
        Context context = VirtualConfiguration.getContext();
        Resources res = context.getResources();
        return res.getString(R.string.virtual_euro_symbol) + " " + formattaLongConVirgola(q);
    }

    /**
     * Converts the long through NumberConverter.getAsDecimal and then formats it with a dot. It is
     * the same path as formattaLongConVirgola except for the separator.
     */
    public static String formattaLongConPunto(long amount) {
        NumberConverter converter = NumberConverter.getInstance();
        Double q = converter.getAsDecimal(amount);

        return formattaDoubleConPunto(q);
    }

    /**
     * Output always has exactly two decimals and no grouping, rounded with DecimalFormat's default
     * half-even mode. For example, 1234.5 gives "1234.50" and 1234.567 gives "1234.57".
     */
    public static String formattaDoubleConPunto(Double amount) {
        // Only the decimal separator is overridden; the other symbols come from the default
        // locale.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat();
        df.setDecimalFormatSymbols(otherSymbols);
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        df.setGroupingUsed(false);

        return df.format(amount);
    }

    /**
     * Odd values use the same comma format as money amounts.
     */
    public static String formattaQuoteConVirgola(long q) {
        return formattaLongConVirgola(q);
    }

    /**
     * Shows an information dialog with no icon (-1), a green button labelled with the OK string
     * and no click listener. It goes through the overload that makes it cancelable with no dismiss
     * listener.
     */
    public static Dialog showAlertDialog(Context context, String title, String message)  {
        Resources resources = context.getResources();
        return showNewBrandInformationDialog(context, title, message, context.getString(R.string.virtual_ok_uppercase), -1 , resources.getColor(R.color.green) , null);

    }

    /**
     * Runs on the shared THREAD_POOL_EXECUTOR, so several tasks can run in parallel rather than
     * one after another. The call goes through AsyncTaskInstrumentation instead of calling
     * task.executeOnExecutor directly.
     */
    public static <T extends AsyncTask<Void, ?, ?>> void  executeVoidParamsTask(T task) {
        AsyncTaskInstrumentation.executeOnExecutor(task, AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Returns silently when either argument is null; otherwise the toast is shown with the long
     * duration.
     */
    public static void showToast(String text, Context taContext) {
        if (taContext == null || text == null) return;
        Toast toast = Toast.makeText(taContext, text, Toast.LENGTH_SHORT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * The caller supplies the view whose window token identifies the keyboard to close. Unlike
     * hideKeyboard, which passes HIDE_NOT_ALWAYS, this passes no flags.
     */
    public static void closeKeyboard(View view, Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds a local bet response carrying BALANCE_ERROR, the localized balance-error message and
     * the balance currently held by loginHandler. The error therefore travels in the same
     * AbstractResponseBet type as other bet responses.
     */
    public static AbstractResponseBet createBalanceErrorResponse(LoginHandler loginHandler) {
        Resources res = VirtualConfiguration.getContext().getResources();

        ResponseBet responseBetError = new ResponseBet();
        responseBetError.setCode(VirtualConstants.BALANCE_ERROR);
        responseBetError.setCodeDescription(res.getString(R.string.virtual_msg_balance_bet_error));
        Balance balance = new Balance();
        balance.setAmount(loginHandler.getBalance());
        responseBetError.setBalance(balance);

        return responseBetError;
    }

    /**
     * Does nothing when no view in the activity has focus, because the window token is taken from
     * the focused view.
     */
    public static void hideKeyboard(Activity activity){
        // Check if no view has focus:
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

	/**
	 * Generic form of executeVoidParamsTask: the params are passed to doInBackground unchanged, on
	 * the same thread pool.
	 */
	public static <P, T extends AsyncTask<P, ?, ?>> void executeTask(T task, P... params) {
		AsyncTaskInstrumentation.executeOnExecutor(task, AsyncTask.THREAD_POOL_EXECUTOR, params);
	}

    /**
     * Reads the stake step from default shared preferences, stored as a string under
     * "virtualDeltaStake" with the default resource string as fallback. A stored value that is not
     * an integer makes Integer.parseInt throw NumberFormatException.
     */
    public static int getDeltaStake(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String deltaStakeString = prefs.getString("virtualDeltaStake", context.getString(R.string.virtual_value_delta_stake_default));
        return Integer.parseInt(deltaStakeString);
    }

    /**
     * Returns "-" when the package lookup throws NameNotFoundException; otherwise returns the
     * versionName from the package manager.
     */
    public static String getAppVersion() {
        String version = "-";

        try {
            PackageInfo pInfo = VirtualConfiguration.getContext().getPackageManager().getPackageInfo(VirtualConfiguration.getContext().getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // keep ignoring
        }

        return version;
    }

    /**
     * Comma version of formattaDoubleConPunto: 3.0 gives "3,00" and 1234.5 gives "1234,50", with
     * no thousands grouping.
     */
    public static String formattaDoubleConVirgola(Double amount) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator(',');
        DecimalFormat df = new DecimalFormat();
        df.setDecimalFormatSymbols(otherSymbols);
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        df.setGroupingUsed(false);

        return df.format(amount);
    }

    /**
     * Returns the fallback {@code output} for null or empty input, otherwise returns the input unchanged.
     */
    public static String checkString(String input, String output) {
        if (TextUtils.isEmpty(input)) return output;
        else return input;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Appends piattaforma=android to the query and keeps any existing parameters, so "list?a=1"
     * becomes "list?a=1&piattaforma=android". Any exception during parsing or building returns
     * null, so callers must handle a null URL.
     */
    public static String urlAddPlatformDecorator(final String url) {
        try {
            Log.d("url_decorator ", "baseUrl: " + url);

            Uri parsedUri = Uri.parse(url);
            Uri.Builder buildedUri = parsedUri.buildUpon();
            buildedUri.appendQueryParameter("piattaforma", "android");
            String finalUrl = buildedUri.build().toString();

            Log.d("url_decorator ", "final: " + finalUrl);

            return finalUrl;
        } catch (Exception ex) { return null; }
    }

    public static String formattaLongConVirgola(long amount) {
        NumberConverter converter = NumberConverter.getInstance();
        Double q = converter.getAsDecimal(amount);

        return formattaDoubleConVirgola(q);
    }

    /**
     * The scale factor is densityDpi / DENSITY_DEFAULT (160), and the result is truncated. For
     * example, 10 dp at 420 dpi is 10 × 2.625 = 26.25, returned as 26.
     */
    public static int convertDpToPixel(int dp, Context context){
        float density = (float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        return (int) ( dp * density);
    }

    /**
     * Inverse of convertDpToPixel without truncation: 30 px at 480 dpi is 30 / 3.0 = 10.0 dp.
     */
    public static float convertPixelsToDp(float px, Context context){
        float density = (float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        return px / density;

    }

    /**
     * Makes the window background transparent, centers a wrap-content window and dims what is
     * behind it by 0.75. lp first copies the current attributes, so only those fields change. Any
     * exception, such as a dialog with no window, is logged and swallowed.
     */
    public static void setupAndShowDialog(Dialog dialog) {

        try{
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;

            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            lp.dimAmount = 0.75f;
            dialog.show();
            // Attributes are applied once the dialog is shown
            dialog.getWindow().setAttributes(lp);
        }catch (Exception ex){Log.e("", "", ex);}
    }

    /**
     * Shows the outcome-constraints layout as a non-cancelable custom dialog, so only its own yes
     * and no buttons close it. Each button runs its task first and then dismisses the dialog.
     */
    public static void showVirtualOucomeContraintsAlert(final Context context, final VirtualTask taskOutcomeConstraintsAccetted,final VirtualTask taskOutcomeConstraintsRefused){
        showNewBrandCustomDialog(context, context.getString(R.string.virtual_label), null, -1, R.layout.virtual_outcome_check_alert_bkg, false,  new CustomDialog.CustomDialogListener() {
            @Override
            public void onViewInflated(final Dialog dialog, View contentView) {
               // The layout must contain btn__no and btn__yes; otherwise findViewById returns null
               // and attaching the listeners fails.
               TextView btnNo = contentView.findViewById(R.id.btn__no);
                TextView btnYes = contentView.findViewById(R.id.btn__yes);

                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        taskOutcomeConstraintsRefused.run();
                        dialog.dismiss();
                    }
                });

                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        taskOutcomeConstraintsAccetted.run();
                        dialog.dismiss();
                    }
                });


            }
        }, null, null, false);
    }


    /**
     * Returns false when there is no active network; a network that is still connecting already
     * counts as online.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Convenience overload that makes the dialog cancelable and attaches no dismiss listener.
     */
    public static Dialog showNewBrandInformationDialog(final Context context, String title, String message, final String buttonText, int iconResId, int buttonBackgroundColor,  final View.OnClickListener clickListener) {
       return  showNewBrandInformationDialog(context, title, message,buttonText,iconResId, buttonBackgroundColor,clickListener, true, null);

    }

    /**
     * The dismiss listener is attached only when it is non-null, and it is set before show() so it
     * covers the whole life of the dialog.
     */
    public static Dialog showNewBrandInformationDialog(final Context context, String title, String message, final String buttonText, int iconResId, int buttonBackgroundColor,  final View.OnClickListener clickListener, boolean cancelable, DialogInterface.OnDismissListener dismissListener) {
        NotificationDialog dialog = NotificationDialog.init(context, title, message, buttonText, iconResId, buttonBackgroundColor, clickListener);
        dialog.setCancelable(cancelable);
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }

        dialog.show();

        return dialog;
    }


    /**
     * Uses the CustomDialog.init form without hideAllButtons.
     */
    public static Dialog showNewBrandCustomDialog(Context context, String title, String message, int backBtnResId, int layoutResId, CustomDialog.CustomDialogListener listener) {
        CustomDialog dialog = CustomDialog.init(context, title, message, backBtnResId, layoutResId, listener);

        dialog.show();
        return dialog;
    }

    public static Dialog showNewBrandCustomDialog(Context context, String title, String message, int backBtnResId, int layoutResId, boolean hideAllButtons, CustomDialog.CustomDialogListener listener) {

        CustomDialog dialog = CustomDialog.init(context, title, message, backBtnResId, layoutResId, hideAllButtons, listener);

        dialog.show();
        return dialog;
    }


    /**
     * Same as the ten-argument overload, except that cancelable is left at the CustomDialog
     * default.
     */
    public static Dialog showNewBrandCustomDialog(Context context, String title, String message, int backBtnResId, int layoutResId, boolean hideAllButtons, CustomDialog.CustomDialogListener listener, View.OnClickListener clickCustomBack, DialogInterface.OnDismissListener dismissListener) {
            CustomDialog dialog = CustomDialog.init(context, title, message, backBtnResId, layoutResId, hideAllButtons, listener, clickCustomBack);

        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }

        dialog.show();

        return dialog;
    }

    /**
     * Cancelable is set before show(), so it applies from the moment the dialog appears.
     */
    public static Dialog showNewBrandCustomDialog(Context context, String title, String message, int backBtnResId, int layoutResId, boolean hideAllButtons, CustomDialog.CustomDialogListener listener, View.OnClickListener clickCustomBack, DialogInterface.OnDismissListener dismissListener, boolean cancelable) {
        CustomDialog dialog = CustomDialog.init(context, title, message, backBtnResId, layoutResId, hideAllButtons, listener, clickCustomBack);

        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }

        dialog.setCancelable(cancelable);

        dialog.show();

        return dialog;
    }
}
