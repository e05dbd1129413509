/*
 * Static helpers shared by the app's screens: cent amounts and odds printed as comma or dot
 * decimals, themed dialogs, toasts and keyboard handling, URL decoration and launching, home list
 * assembly, barcode bitmaps, version comparison and betslip reservation requests. Most methods
 * keep no state of their own and read shared state from AppSession.INSTANCE,
 * AuthenticationManager, SchedinaSupportBean, the default SharedPreferences, Prefs and the
 * application context in BosApplicationStartupManager.context. Links pass through decorators
 * first: registration sub-path and affiliate parameters, then the platform parameter, or the
 * session id for promos. openUrl then hands the result to RemoteActivity or a browser intent. The
 * only mutable field here is mBackPressed, which links consecutive shutdownApplication calls;
 * one-time behaviour (AAMS alert, casino chip animation) lives in preference flags.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.akamai.mpulse.android.beacons.MPApiNetworkRequestBeacon;
import com.akamai.mpulse.core.filter.MPFilter;
import com.akamai.mpulse.core.filter.MPFilterResult;
import com.mibetia.android.sport.booking.util.ReservationMultiplaRequest;
import com.mibetia.android.sport.booking.util.ReservationSistemaRequest;
import com.mibetia.android.sport.core.psqf.PsqfBosUtil;
import com.mibetia.android.sport.core.psqf.dto.EventForHomePsqf;
import com.mibetia.android.sport.core.psqf.dto.EventLiveForHomePsqf;
import com.mibetia.android.sport.dialog.DialogManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.melletor.mgp.account.response.ResponseLogin;
import com.melletor.mgp.account.response.ResponseLoginV6;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.SubGame;
import com.melletor.mgp.bpt.dto.home.adapter.EventForHome;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSection;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSectionByEvent;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSectionByEventLive;
import com.melletor.mgp.bpt.dto.response.ResponseBaseData;
import com.melletor.mgp.games.dto.promo.GamePromo;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.home.model.HomeSectionModel;
import com.melletor.mobile.bos.eurobet.main.external.SplashActivity;
import com.melletor.mobile.bos.eurobet.main.external.documents.DocumentiActivity;
import com.melletor.mobile.bos.eurobet.main.external.web.RemoteActivity;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.mibetia.android.sport.booking.util.pref.Prefs;
import com.melletor.mobile.bos.eurobet.util.view.CasinoChipView;
import com.melletor.nef.number.NumberConverter;

import io.seon.androidsdk.service.Seon;
import io.seon.androidsdk.service.SeonBuilder;


import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

/**
 * Classe di utilita' generale per l'app.
 *
 */
public class Util {

    /**
     * Opaque ARGB colours used by encodeAsBitmap: each set barcode module becomes BLACK and each
     * unset one WHITE.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    /**
     * Compared in shutdownApplication with the time of the previous call, which is kept in the
     * static mBackPressed and so is shared by every activity that calls that method.
     */
    private static final int TIME_INTERVAL = 2000; // # milliseconds, desired
    // time passed between two back
    // presses.
    private static long mBackPressed;
    /**
     * Literal euro sign; getValuta and getEuro take the symbol from the R.string.euro resource
     * instead of this constant.
     */
    public static final String EURO = "\u20ac";

    /**
     * The first three formats use the device's default locale, while ANTEPOST_HEADER_LEAGUE_EVENT
     * fixes Locale.ITALY so weekday and month names always come out in Italian.
     */
    public static final SimpleDateFormat DATE_FORMAT_LENGHT = new SimpleDateFormat("dd/MM/yyyy    HH:mm");
    public static final SimpleDateFormat DATE_FORMAT_ONLY_TIME = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat ANTEPOST_HEADER_DATE_FORMAT_NO_TIME = new SimpleDateFormat("dd/MM");
    public static final SimpleDateFormat ANTEPOST_HEADER_LEAGUE_EVENT = new SimpleDateFormat("EEEE dd MMMM", Locale.ITALY);
    /**
     * A separate converter instance; the formatting methods below go through
     * NumberConverter.getInstance() rather than this field.
     */
    public static final NumberConverter NUMBER_CONVERTER = new NumberConverter();


    /**
     * Sends a message with the given code and payload to the handler.
     *
     * @param handler Handler that receives the message
     * @param what Code identifying the message
     * @param obj The object carried by the message
     */
    public static void sendMessage(Handler handler, int what, Object obj) {
        // Message.obtain reuses a message from the global pool instead of allocating one; the
        // handler then delivers it on the thread of its own looper.
        Message msg = Message.obtain();
        msg.obj = obj;
        msg.what = what;
        handler.sendMessage(msg);
    }

    /**
     * Allows to assign two different visual appearances to the input string. Most
     * notably, this method allows to create a SpannableStringBuilder
     * SpannableStringBuilder is used subsequently for formatting elements colors,
     * font etc. in GUI
     *
     * @param text (String): String which has to be formatted
     * @param substring (String): the part of the text which has to be formatted
     * @param options (StyleSpan): Style options - bold, italic etc.
     * @return SpannableStringBuilder instance
     */
    public static SpannableStringBuilder getTextWithSpan(String text, String substring, StyleSpan options) {
        //Creazione del builder
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        //recupero posizione substring
        int pos = text.indexOf(substring);
        //Span to set on the substring
        sb.setSpan(options, pos, pos + substring.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Only the first occurrence of substring gets the style; if it is absent, indexOf yields
        // -1 and setSpan throws before this return, so callers must pass a substring contained in
        // text. INCLUSIVE_INCLUSIVE lets characters inserted at either edge of the span inherit
        // the style.
        return sb;
    }

    /**
     *
     * Formatta un valore long con la virgola come separatore decimale
     *
     * @param bd
     *            Variabile di tipo long (sistema decimale con intero ribassato di 100) da convertire
     */
    public static String formattaQuoteConVirgola(long bd) {
        // Odds go through the same converter and the same two-decimal comma format as money
        // amounts, so the two always print alike.
        return formattaLongConVirgola(bd);
    }



    /** Same as the long form, for Kotlin callers holding an Int (Kotlin does not widen Int to Long). */
    public static String getValuta(int bd) {
        return getValuta((long) bd);
    }

    /**
     *
     * Converte un valore long che rappresenta l'intero decimale di un valore in valuta in euro
     * es. 1545 -> 15,45 euro
     *
     * @param bd
     *            Variabile di tipo long da convertire
     */
    public static String getValuta(long bd) {
        // Amount first, then a space and the euro resource string; getEuro builds the mirror form
        // with the symbol in front.
        return formattaLongConVirgola(bd) + " " + BosApplicationStartupManager.context.getString(R.string.euro);
    }

    /** Same as the long form, for Kotlin callers holding an Int (Kotlin does not widen Int to Long). */
    public static String formattaLongConVirgola(int bd) {
        return formattaLongConVirgola((long) bd);
    }

    /**
     *
     * Converte un valore long che rappresenta l'intero decimale di un valore in valuta in euro formattato
     * es. 125000 -> 1250,00
     *
     * @param bd
     *            Variabile di tipo long da convertire
     */
    public static String formattaLongConVirgola(long bd) {
        // Converts through NumberConverter.getAsDecimal, then prints exactly two decimals with a
        // comma separator and no thousands grouping.
        return formattaDoubleConVirgola(NumberConverter.getInstance().getAsDecimal(bd));
    }


    public static String getEuro(long bd) {
        return BosApplicationStartupManager.context.getString(R.string.euro) + " " + formattaLongConVirgola(bd);
    }

    /**
     *
     * Converte il numero a punto in numero a virgola
     *
     * @param bd
     *            Variabile di tipo double da convertire
     */
    public static String formattaDoubleConVirgola(Double bd) {
        // A new DecimalFormat is built on each call. Grouping is off, so 1250.0 prints as 1250,00
        // and not with a grouping mark. Minimum and maximum fraction digits are both 2, so 3.0
        // gives 3,00, and extra digits are rounded with DecimalFormat's default HALF_EVEN mode.
        DecimalFormatSymbols decSymb = new DecimalFormatSymbols();
        decSymb.setDecimalSeparator(',');
        DecimalFormat formatter = new DecimalFormat();
        formatter.setDecimalFormatSymbols(decSymb);
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        formatter.setGroupingUsed(false);
        return formatter.format(bd);
    }

    /**
     *
     * Converte il numero a virgola in numero a punto
     *
     * @param bd
     *            Variabile di tipo long da convertire
     */
    public static String formattaLongConPunto(long bd) {
        // Same conversion as formattaLongConVirgola, but the result uses a dot separator, for
        // example 1250.00.
        return formattaDoubleConPunto(NumberConverter.getInstance().getAsDecimal(bd));
    }

    /**
     *
     * Converte il numero a virgola in numero a punto
     *
     * @param bd
     *            Variabile di tipo double da convertire
     */
    public static String formattaDoubleConPunto(Double bd) {
        // Mirrors formattaDoubleConVirgola except for the separator; a change to digits or
        // rounding in one should be made in both.
        DecimalFormatSymbols decSymb = new DecimalFormatSymbols();
        decSymb.setDecimalSeparator('.');
        DecimalFormat formatter = new DecimalFormat();
        formatter.setDecimalFormatSymbols(decSymb);
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        formatter.setGroupingUsed(false);
        return formatter.format(bd);
    }

    /**
     * rounds sum inserted on ticket to appropriate value.
     * eg.
     * round to nearest ten (3 -> 0; 5 -> 10; 7 -> 10; 13 -> 10; 17 -> 20)
     * 8.46 -> 8.50
     * @param value - value (in euros) which should be rounded
     * @param base - round base (in cents)
     * @return - rounded value (in cents)
     */
    public static long roundCents(double value, int base) {
        // The euro value becomes whole cents first, for example 8.46 becomes 846. The narrowing to
        // int limits the input to about 21 million euros.
        int result = (int) Math.round(value * 100);
        // base must be positive: a base of zero makes this modulo throw ArithmeticException.
        int cents = result % base;
        if (cents != 0) {
            // The threshold (1 + base) / 2 is 5 for base 10 and 3 for base 5. Trace with 846 and
            // base 10: cents is 6, which is at least 5, so 846 + 4 = 850. With 844, cents is 4 and
            // the result drops to 840.
            result = (cents >= (1 + base) / 2) ? result + (base - cents) : result - cents;
        }
        return result;
    }

    /**
     * Get the id of the specified theme attribute.
     * @param context the current context
     * @param attr the attribute
     * @return the resource id
     */
    public static int getResourceId(Context context, int attr) {
        TypedValue outValue = new TypedValue();
        // With resolveRefs true, references are followed to the final resource. If the theme does
        // not define attr, the TypedValue keeps its default resourceId of 0.
        context.getTheme().resolveAttribute(attr, outValue, true);
        return outValue.resourceId;
    }

    /**
     * Shows a themed alert dialog.
     */
    public static Dialog showAlertDialog(Context context, String title, String message, View.OnClickListener listener) {
        // Convenience form that always shows the dialog header.
        return showAlertDialog(context, title, message, listener, true);
    }

    public static Dialog showAlertDialog(Context context, String title, String message) {
        // Passes a null click listener, unlike the URL overload below, and returns the dialog
        // built by DialogManager.
        return DialogManager.showNewBrandInformationDialog(context, title, message,
                context.getString(R.string.ok_uppercase), -1, ContextCompat.getColor(context, R.color.green), null,
                true, null);
    }

    public static void showAlertDialog(Context context, String title, String message, String url) {

        // Pressing OK opens url in a browsable ACTION_VIEW activity; this overload discards the
        // dialog that DialogManager returns.
        View.OnClickListener openUrlListener = view -> {
            Intent openUrlIntent = new Intent();
            openUrlIntent.setAction(Intent.ACTION_VIEW);
            openUrlIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            openUrlIntent.setData(Uri.parse(url));
            context.startActivity(openUrlIntent);
        };

        DialogManager.showNewBrandInformationDialog(context, title, message,
                context.getString(R.string.ok_uppercase), -1, ContextCompat.getColor(context, R.color.green), openUrlListener,
                true, null);
    }

    /**
     * Shows a themed alert dialog.
     */
    public static Dialog showAlertDialog(Context context, String title, String message, View.OnClickListener listener, boolean showDialogHeader) {

        // Every overload shares the upper-case OK label and the green button colour; only the
        // listener and header visibility vary.
        return DialogManager.showNewBrandInformationDialog(context, title, message,
                context.getString(R.string.ok_uppercase), -1, ContextCompat.getColor(context, R.color.green), listener,
                showDialogHeader, null);
    }

    public static void setAAMSSectionLinks(Context context, View aamsSection) {
        // One listener serves all four logos and chooses the URL by view id when clicked, so URLs
        // that change in AppSession after setup are still picked up.
        View.OnClickListener listener = view -> {
            String url = null;
            int id = view.getId();
            if (id == R.id.logo_aams_giocoresponsabile) {
                url = AppSession.INSTANCE.giocoResponsabileAamsUrl();
            } else if (id == R.id.logo_aams) {
                url = AppSession.INSTANCE.aamsUrl();
            } else if (id == R.id.logo_diciottopiu) {
                url = AppSession.INSTANCE.diociottoPiuUrl();
            } else if (id == R.id.logo_giocoresponsabile) {
                url = AppSession.INSTANCE.getGiocoResponsabileUrl();
            }
            // An id with no matching branch, or a session URL that is null, shows a toast instead
            // of starting an activity.
            if (url != null) {
                Intent openUrlIntent = new Intent();
                openUrlIntent.setAction(Intent.ACTION_VIEW);
                openUrlIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                openUrlIntent.setData(Uri.parse(url));
                context.startActivity(openUrlIntent);
            } else {
                Util.showToast(context.getString(R.string.url_not_available), context);
            }
        };
        // All four ids must exist in aamsSection; a missing view comes back null and its
        // setOnClickListener call throws.
        View logoAamsGiocoResponsabile = aamsSection.findViewById(R.id.logo_aams_giocoresponsabile);
        View logoGiocoResponsabile = aamsSection.findViewById(R.id.logo_giocoresponsabile);
        View logoAams = aamsSection.findViewById(R.id.logo_aams);
        View logoDiciotto = aamsSection.findViewById(R.id.logo_diciottopiu);
        logoAamsGiocoResponsabile.setOnClickListener(listener);
        logoAams.setOnClickListener(listener);
        logoDiciotto.setOnClickListener(listener);
        logoGiocoResponsabile.setOnClickListener(listener);
    }

    /**
     * Returns the default stake preference
     *
     * @param context
     * @return
     */
    public static int getStakeDefault(Context context) {
        // The preference is stored as a string, so a non-numeric value makes Integer.parseInt
        // throw NumberFormatException. When the key is absent, the default multipla stake in cents
        // is used.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String stakePref = prefs.getString("stake", Integer
                .toString(BosBetslipLimitConfig.MULTIPLA_DEFAULT_STAKE_CENT));
        return Integer.parseInt(stakePref);
    }

    /**
     * Returns the default delta stake preference
     *
     * @param context
     * @return
     */
    public static int getDeltaStake(Context context) {
        // Same string-to-int handling as getStakeDefault, with the default multipla delta in cents
        // as the fallback.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String deltaStakePref = prefs.getString("deltaStake", Integer
                .toString(BosBetslipLimitConfig.MULTIPLA_DEFAULT_DELTA_CENT));
        return Integer.parseInt(deltaStakePref);
    }

    public static String getKey(int... ids) {
        // Joins the ids with a dash: getKey(3, 7) builds "3-7-" and then drops the trailing dash,
        // giving "3-7".
        final StringBuilder builder = new StringBuilder();
        for (final int id : ids) {
            builder.append(id);
            builder.append('-');
        }
        // At least one id is required; with no arguments the builder is empty and deleteCharAt(-1)
        // throws StringIndexOutOfBoundsException.
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * Allow to close the app when the user press back twice. Before app exit, related
     * state is cleaned.
     *
     * @param activity Activity used to show the close message
     */
    public static void shutdownApplication(Activity activity) {

        // Trace: the first press at t=10000 finds a stored time of 0, shows the close toast and
        // stores 10000. A second press at 11500 satisfies 10000 + 2000 > 11500, so the app state
        // is cleared. A press at 12500 instead would only show the toast again.
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            // App state cleaning...
            AuthenticationManager.getInstance().setNotauthenticated();
            SchedinaSupportBean.getInstance().removeAllSchedinaItem();
            SchedinaSupportBean.getInstance().setPropostaDiGioco(false);
            SchedinaSupportBean.getInstance().setRecreateSocialContext(false);
            if (null != MainActivity.instance.get()) { // may be already dead
                MainActivity.instance.get().finish();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.close_message), Toast.LENGTH_SHORT).show();
        }

        // Updated on every call, including the one that exits, so each press restarts the
        // two-second window.
        mBackPressed = System.currentTimeMillis();
    }

    /**
     * Shows a android Toast on the activity UI
     *
     * @param message The message to show into the toast
     */
    public static void showToast(final String message, Context context) {
        if (context != null && message != null) {
            // Created with LENGTH_SHORT and then switched to LENGTH_LONG, so the toast stays for
            // the long duration; a null context or message skips it silently.
            final Toast tag = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            tag.setDuration(Toast.LENGTH_LONG);
            tag.show();
        }
    }

    /**
     * Function to check if the device is connected to internet
     *
     * @return true if the device is connected, false otherwise
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only checks that an active network exists, not that it can actually reach a server.
        if (cm.getActiveNetworkInfo() != null) {
            return true;
        } else {
            return false;
        }
    }

    public static String decodeSchedinaDataForSocialShare(String schedinaData) {
        // Reverses the URL encoding first and then the Base64 encoding (flags 0 is
        // Base64.DEFAULT); the resulting bytes become a String in the platform's default charset.
        String schedinaDataUrlDecode = URLDecoder.decode(schedinaData);
        return new String(Base64.decode(schedinaDataUrlDecode, 0));
    }

    public static Intent shareAppIntent(String socialMessage) {
        // Only builds the share intent; the caller is responsible for starting it, for example
        // inside a chooser.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, socialMessage);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TITLE, BosApplicationStartupManager.context.getString(R.string.share_extratitle));
        return sharingIntent;
    }
    public static void shareLink(Context context, String subject ,String body) {
        try{
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
            // Wrapped in a chooser so the user picks the target app every time; any failure, such
            // as no matching activity, is only logged.
            context.startActivity(Intent.createChooser(sharingIntent, context.getText(R.string.send_to)));

        } catch (Exception e) {
            Log.e("", "", e);
        }
    }

    public static <P, T extends AsyncTask<P, ?, ?>> void executeTask(T task, P... params) {
        // Uses AsyncTask.THREAD_POOL_EXECUTOR, so tasks may run in parallel instead of queuing on
        // the serial executor that plain execute() uses.
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        if (!(task instanceof AsyncTask)) { //not a NR instrument task
            task.executeOnExecutor(executor, params);
        } else {
            AsyncTaskInstrumentation.executeOnExecutor((AsyncTask)task, executor, params);
        }
    }
    public static <T extends AsyncTask<Void, ?, ?>> void executeVoidParamsTask(T task) {
        // Same executor choice as executeTask, for tasks that take no parameters; an empty Void
        // array stands for the missing parameters.
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        if (!(task instanceof AsyncTask)) { //not a NR instrument task
            task.executeOnExecutor(executor);
        } else {
            AsyncTaskInstrumentation.executeOnExecutor((AsyncTask)task, executor, new Void[0]);
        }
    }

    public static boolean appInstalledOrNot(String uri, Context context) {
        // uri is treated as a package name: a lookup that throws NameNotFoundException means the
        // package is not installed and yields false.
        PackageManager pm = context.getPackageManager();
        boolean app_installed;

        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        return app_installed;
    }

    public static void startAppFromPackage(Context c, String package_name) {

        try {
            PackageManager manager = c.getPackageManager();
            // getLaunchIntentForPackage returns null for a package with no launcher activity; the
            // putExtra call then throws, and the catch below swallows it with only a debug log.
            Intent i = manager.getLaunchIntentForPackage(package_name);

            // The launched app receives the current token and session id as extras, so it can
            // reuse the login held by AuthenticationManager.
            i.putExtra("token", AuthenticationManager.getInstance().getToken());
            i.putExtra("sessionId", AuthenticationManager.getInstance().getSessionId());
            c.startActivity(i);
        } catch (Exception x) {
            Log.d("", "");
        }

    }

    /**
     * Converts and returns Dp value to pixels.
     */
    public static int convertDpToPixel(int dp, Context context) {
        Resources resources;
        resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the dp scale factor: 10 dp at 480 dpi gives 10 × 3 = 30 px, with any
        // fraction truncated by the int cast.
        float px = dp * (metrics.densityDpi / 160f);
        return (int) px;
    }

    public static float convertPixelsToDp(float px, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertDpToPixel without truncation: 30 px at 480 dpi gives 10.0 dp.
        return px / (metrics.densityDpi / 160f);
    }

    public static boolean haNFCFeature(Context context) {
        // Reports only whether the hardware exists; isNFCAdapterEnabled is the check for whether
        // the user has switched NFC on.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }

    public static boolean isNFCAdapterEnabled(Context context) {
        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        // getDefaultAdapter returns null on devices without NFC, and that case reports false.
        NfcAdapter adapter = manager.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    public static void openNFCSettings(Context context) {
        // The toast tells the user what to enable, because the wireless settings screen does not
        // go straight to the NFC switch.
        Toast.makeText(context, context.getString(R.string.nfc_activation_external_alert), Toast.LENGTH_LONG).show();
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));

    }

    public static void showNfcActivationDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so the user must choose either enable or cancel to dismiss it.
        builder.setCancelable(false);
        builder.setTitle(context.getString(R.string.warning))
                .setMessage(context.getString(R.string.nfc_activation_alert))
                .setPositiveButton(context.getString(R.string.enable), (dialogInterface, i) ->
                        Util.openNFCSettings(context))
                .setNegativeButton(context.getString(R.string.cancel), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .create()
                .show();
    }

    public static HomeWrapper createHomeList(BosApplicationStartupManager bosApplicationStartupManager) {
        // Reset before anything is built so that no stale preferred index survives from a previous
        // home list.
        BosConstants.LAST_PREFERRED_ITEM_INDEX = -1;

        String TAG = "Util";
        int firstPreferredItemIndex = -1;
        LinkedList<Object> finalList = new LinkedList<>();
        HomeWrapper homeWrapper = new HomeWrapper();
        // Without base data, an empty list is returned with the flag set to true, and the section
        // positions hold only -1.
        if (AppSession.INSTANCE.getBaseDataResponse() == null) {
            homeWrapper.setItems(finalList, true);
            homeWrapper.setSectionPositions(new int[]{firstPreferredItemIndex});
            return homeWrapper;
        }

        // Section type 2 must be a HomeSectionByEventLive and type 4 a HomeSectionByEvent, or the
        // cast throws; a type that is not present gives null and that block is skipped.
        HomeSectionByEventLive homeSectionByEventLive = (HomeSectionByEventLive) findSection(AppSession.INSTANCE.getHomeSection(), 2);
        HomeSectionByEvent homeSectionByEvent = (HomeSectionByEvent) findSection(AppSession.INSTANCE.getHomeSection(), 4);

        // Keyed by league code; LinkedHashMap keeps the order in which leagues first appear.
        // Events in leagues A, B, A come out as A1, A3, B2, with A1 and B2 marked as headers.
        LinkedHashMap<Integer, List<Object>> liveEventForHome = new LinkedHashMap<>();

        if (homeSectionByEventLive != null && homeSectionByEventLive.getEventLiveForHomeList() != null && homeSectionByEventLive.getEventLiveForHomeList().size() > 0) {

            int maxItemsToShow = homeSectionByEventLive.getMaxItemsToShow();
            Log.d(TAG, "[LiveFlowTag] createHomeList() - Numero massimo di elementi live da mostrare = " + maxItemsToShow);

            int itemsCount = 0;
            if (homeSectionByEventLive.getEventLiveForHomeList() != null) {
                for (EventLiveForHome element : homeSectionByEventLive.getEventLiveForHomeList()) {
                    // Inserisco l'elemento nella lista solo se ha le quote. Se non ha le quote viene semplicemente saltato
                    // Ma solo se il numero di elementi da mostrare e' diverso da zero
                    if (element.isQuoted() && (maxItemsToShow > itemsCount)) {
                        // Header model 0 is added once, just before the first accepted live event;
                        // if maxItemsToShow is 0 or no event is quoted, no live header appears.
                        if (itemsCount == 0) {
                            HomeSectionModel homeSectionModel = HomeSectionModel.create(0);
                            finalList.add(homeSectionModel);
                        }
                        // Counted before conversion, so an element whose Psqf conversion returns
                        // null still uses up one of the maxItemsToShow slots.
                        itemsCount++;

                        EventLiveForHomePsqf eventLiveForHomePsqf = PsqfBosUtil.createEventLiveForHomePsqf(element);

                        if (eventLiveForHomePsqf == null) {
                            continue;
                        }
                        List<Object> events = liveEventForHome.get(eventLiveForHomePsqf.getLeagueCode());

                        if (events == null) {
                            // The first event of each league is flagged as the league header row;
                            // later events of that league are added to the same list without it.
                            eventLiveForHomePsqf.setHeader();
                            events = new ArrayList<>();
                        }
                        events.add(eventLiveForHomePsqf);
                        // Putting the same list back under an existing key changes nothing; it
                        // matters only when the list was just created.
                        liveEventForHome.put(eventLiveForHomePsqf.getLeagueCode(), events);
                    }
                }

                // The grouped live events are added after the loop, so every event of a league
                // sits together under that league's header.
                for (List<Object> objects : liveEventForHome.values()) {
                    finalList.addAll(objects);
                }
            }
        }

        LinkedHashMap<Integer, List<Object>> eventForHome = new LinkedHashMap<>();

        if (homeSectionByEvent != null && (homeSectionByEvent != null && homeSectionByEvent.getEventForHomeList() != null) && homeSectionByEvent.getEventForHomeList().size() > 0) {
            // Header model 1 is added whenever the prematch list is non-empty, even if every
            // conversion below returns null.
            finalList.add(HomeSectionModel.create(1));

            for (EventForHome element : homeSectionByEvent.getEventForHomeList()) {
                EventForHomePsqf eventForHomePsqf = PsqfBosUtil.createEventForHomePsqf(element);

                if (eventForHomePsqf != null) {
                    List<Object> events = eventForHome.get(eventForHomePsqf.getLeagueCode());

                    if (events == null) {
                        eventForHomePsqf.setHeader();
                        events = new ArrayList<>();
                        // Here the list goes into the map only when it is first created; later
                        // events are added to the list already stored.
                        eventForHome.put(eventForHomePsqf.getLeagueCode(), events);
                    }
                    events.add(eventForHomePsqf);
                }

            }
            for (List<Object> objects : eventForHome.values()) {
                finalList.addAll(objects);
            }
        }
        // The flag false marks a list built from real data, and the section positions always hold
        // the single value -1.
        homeWrapper.setItems(finalList, false);
        homeWrapper.setSectionPositions(new int[]{firstPreferredItemIndex});

        return homeWrapper;
    }

    /**
     * Returns the first section whose type matches; a null list or no match gives null.
     */
    public static HomeSection findSection(List<HomeSection> sections, int sectionId) {
        if (sections == null) {
            return null;
        }
        for (HomeSection section : sections) {
            if (section.getType() == sectionId)
                return section;
        }
        return null;
    }

    /**
     * Immutable holder for the label of a "show more" row.
     */
    public static class HomeShowMoreButton {
        private final String label;
        public HomeShowMoreButton(String moreLabel) {
            this.label = moreLabel;
        }

        // Written out: Lombok's @Getter is not processed in this build.
        public String getLabel() {
            return label;
        }
    }

    /**
     * Determine if an Intent can be reached on the Device.
     */
    public static boolean isIntentAvailable(Context context, String action) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = new Intent(action);
        // MATCH_DEFAULT_ONLY limits the result to activities that accept CATEGORY_DEFAULT, which
        // is what an implicit startActivity needs.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Check if an Intent is available on the Device.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        // Same check for a fully built intent, so its extras, data and categories take part in the
        // match.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Loads an url into a RemoteActivity with associated title
     *
     * @param title         Title of the activity
     * @param url           The URL to open, display the progressbar
     * @param c             the context
     * @param activityClass the activity to open the url
     */
    public static void openUrl(Context c, String title, String url, Class activityClass, boolean callback, int requestCode, boolean... hideView) {
        // Delegates with closeable set to true, so the close button is shown.
        Util.openUrl(c, title, url, activityClass, callback, true, requestCode, hideView);
    }


    /**
     * Loads an url into a RemoteActivity with associated title
     *
     * @param closeable false if closeButton is not required
     * @param title     Title of the activity
     * @param url       The URL to open, display the progressbar
     * @param c         the context
     */
    public static void openUrl(Context c, String title, String url, Class activityClass, boolean callback, boolean closeable, int requestCode, boolean... hideView) {
        // An empty or null URL shows a toast and starts nothing.
        if (Util.isNotNullAndNotEmpty(url)) {
            Intent intent = new Intent(c, activityClass);
            Bundle extras = new Bundle();
            extras.putString(RemoteActivity.URL_TAG, url);
            extras.putString(RemoteActivity.TITLE_TAG, title);
            extras.putBoolean(RemoteActivity.CLOASEABLE_TAG, closeable);
            // Only the first hideView value is used; the extra is left out entirely when no value
            // is passed.
            if (hideView.length != 0) {
                extras.putBoolean("hideView", hideView[0]);
            }
            intent.putExtras(extras);
            // callback requires c to be an Activity, since the cast fails for any other context;
            // requestCode then comes back in onActivityResult.
            if (callback) {
                ((Activity) c).startActivityForResult(intent, requestCode);
            } else {
                c.startActivity(intent);
            }
            // The slide-up transition applies only when c is an Activity; other contexts open the
            // screen with the default animation.
            if (c instanceof Activity) {
                ((Activity) c).overridePendingTransition(R.anim.push_up_in, R.anim.slide_stay);
            }
        } else {
            Util.showToast(c.getString(R.string.url_not_available_at_the_moment), c);
        }
    }

    public static void openGdprPage(ResponseLoginV6 responseLoginV6, final Context c) {
        BosApplicationStartupManager bosApplicationStartupManager = (BosApplicationStartupManager) c.getApplicationContext();
        // Returns without opening anything when GDPR handling is disabled or when the login
        // response flags a terms update.
        if (!AppSession.INSTANCE.getGdprEnabled() || responseLoginV6.isInfoTermsUpdate()) {
            return;
        }
        String loginErrorUrl = responseLoginV6.getLoginErrorUrl();
        // Opens the login error URL without a close button, without waiting for a result, and with
        // hideView false.
        Util.openUrl(c, c.getString(R.string.gdpr_title), loginErrorUrl, RemoteActivity.class, false, false, -1, false);

    }


    public static void configureInBox(final View view, final TextView unreadMessages,
                                      final ResponseLogin response) {
        // The badge shows the count only when it is positive; a null or zero count hides it.
        Integer numMexes = response.getMessageNumber();

        if ((numMexes != null) && (numMexes > 0)) {
            unreadMessages.setText(Integer.toString(numMexes));
            unreadMessages.setVisibility(View.VISIBLE);
        } else {
            unreadMessages.setVisibility(View.GONE);
        }

        // The listener reads the inbox URL from response when clicked, and the trailing true is
        // passed as hideView.
        view.setOnClickListener((View v) -> {
            Context context = view.getContext();
            Util.openUrl(context, context.getString(R.string.inbox_title), response.getInboxUrl(), true);

            // The page-tracking call runs after the inbox has been launched, with the same page
            // name on each click.
            Adobe.getInstance().pageTracking("sport:messaggi", "messaggi", null, null);
        });
    }

    /**
     * Loads an url into a RemoteActivity
     *
     * @param c   the context
     * @param url The URL to open, display the progressbar
     */
    public static void openUrl(Context c, String url, boolean... hideView) {
        // Uses the app name as the title, RemoteActivity as the target, no result callback and no
        // request code.
        openUrl(c, c.getString(R.string.bos_app_name), url, RemoteActivity.class, false, -1, hideView);
    }

    /**
     * Loads an url into a RemoteActivity with associated title
     *
     * @param title Title of the activity
     * @param url   The URL to open, display the progressbar
     * @param c     the context
     */
    public static void openUrl(Context c, String title, String url, boolean... hideView) {
        openUrl(c, title, url, RemoteActivity.class, false, -1, hideView);
    }

    public static String urlAppsFlyerDecorator(String baseUrl) {
        Log.d("url_decorator ", "baseUrl: " + baseUrl);
        // When no sub-path JSON is stored, baseUrl is returned unchanged, and the affiliate ids
        // are not appended either.
        String finalUrl = baseUrl;
        if (baseUrl != null) {
            String jsonSubPathParameters = Prefs.getString("registration_sub_path", null);
            if (jsonSubPathParameters != null) {
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                Gson gson = new Gson();
                HashMap<String, String> subPathMap = gson.fromJson(jsonSubPathParameters, type);
                Uri parsed = Uri.parse(baseUrl);
                Uri.Builder b = parsed.buildUpon();
                for (Map.Entry mapElement : subPathMap.entrySet()) {
                    String key = (String) mapElement.getKey();
                    String value = (String) mapElement.getValue();
                    // Null values and the literal text "null", in any letter case, are skipped, so
                    // no empty parameter is added.
                    if (value != null && !value.equalsIgnoreCase("null")) {
                        b.appendQueryParameter(key, value);
                    }
                }
                String partId = getMyAffiliatePartId();
                String maagId = getMyAffiliateMaagId();
                // partid and maagid are added only as a pair; if either stored id is empty, both
                // are left out.
                if (!partId.isEmpty() && !maagId.isEmpty()) {
                    b.appendQueryParameter("partid", partId);
                    b.appendQueryParameter("maagid", maagId);
                }
                finalUrl = b.build().toString();
                Log.d("url_decorator ", "finalUrl: " + finalUrl);
            }
        }
        return finalUrl;
    }

    public static String urlAddPlatformDecorator(String baseUrl) {
        try {
            Log.d("url_decorator ", "baseUrl: " + baseUrl);
            Uri parsed = Uri.parse(baseUrl);
            Uri.Builder b = parsed.buildUpon();
            // Adds piattaforma=android to the query; any exception while parsing gives null, so
            // callers in a chain must accept a null result.
            b.appendQueryParameter("piattaforma", "android");
            String finalUrl = b.build().toString();
            Log.d("url_decorator ", "final: " + finalUrl);
            return finalUrl;
        } catch (Exception x) {
            return null;
        }
    }

    public static void openExternalUrl(String baseUrl, Context context) {
        try {
            if (Util.isNotNullAndNotEmpty(baseUrl)) {
                // The session id is added only when the user is logged in, as promoUriDecorator
                // shows.
                String finalUrl = promoUriDecorator(baseUrl);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(finalUrl));
                context.startActivity(browserIntent);
            } else {
                Util.showToast(context.getString(R.string.url_not_available_at_the_moment), context);
            }
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException, meaning no app can view the URL, is turned into a
            // toast; other exceptions propagate to the caller.
            Util.showToast(context.getString(R.string.error_view_webpage), context);
        }
    }

    public static String promoUriDecorator(String baseUrl) {
        if (AuthenticationManager.getInstance().isAuthenticated()) {
            Uri parsed = Uri.parse(baseUrl);
            Uri.Builder b = parsed.buildUpon();
            b.appendQueryParameter("sid", AuthenticationManager.getInstance().getSessionId());
            baseUrl = b.build().toString();
        }
        return baseUrl;
    }

    public static void applyAlpha(View v, float value) {
        v.setAlpha(value);
    }

    public static String getAppVersion() {
        String appVersion;
        try {
            // Reads versionName from the package info; the "-" fallback keeps callers from
            // receiving null.
            appVersion = BosApplicationStartupManager.context.getPackageManager().getPackageInfo(BosApplicationStartupManager.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "-";
        }

        return appVersion;
    }

    public static boolean launchOpenUrlIntent(Context context, String url) {
        // The URL must match Patterns.WEB_URL; a null, empty or non-matching value shows the
        // invalid-URL toast and returns false.
        if (url != null && !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches()) {
            try {
                Intent browserIntent;
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the browser.
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(browserIntent);
                return true;
            } catch (Exception e) {
                showToast(context.getString(R.string.error_view_webpage), context);
                return false;
            }
        } else {
            showToast(context.getString(R.string.url_not_valid), context);
            return false;
        }
    }

    /**
     * Method to assign appearance
     *
     * @param llRegistrationStatus Layout of the assets that are going to be set
     * @param registrationStatus   Int type register nº assigned
     * @param baseUrl              DEep link url
     * @param context              context
     */
    public static void setupRegistrationContainer(ViewGroup llRegistrationStatus, int registrationStatus, String baseUrl, Context context) {
        Log.d("Util", "setupRegistrationContainer, idStatus = " + registrationStatus + " url = " + baseUrl + " LightRegistration");

        // Status 0 hides the container and returns before the text view is looked up.
        if (registrationStatus == 0) {
            llRegistrationStatus.setVisibility(View.GONE);
            return;
        }

        TextView tvRegistrationStatus = llRegistrationStatus.findViewById(R.id.tv_registration_status);

        switch (registrationStatus) {
            case 1:
                llRegistrationStatus.setVisibility(View.VISIBLE);
                tvRegistrationStatus.setText(context.getString(R.string.registration_status_upload_doc));
                llRegistrationStatus.setOnClickListener((View view) -> {
                    // Status 1 sends the user to the documents screen, started without an
                    // animation.
                    Intent documenti = new Intent(context, DocumentiActivity.class);
                    documenti.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    context.startActivity(documenti);
                });
                break;
            case 2:
                llRegistrationStatus.setVisibility(View.VISIBLE);
                tvRegistrationStatus.setText(context.getString(R.string.registration_status_upload_doc));
                llRegistrationStatus.setOnClickListener((View view) -> {
                    // Status 2 shows the same text as status 1 but opens baseUrl in the browser,
                    // which goes through the WEB_URL check.
                    launchOpenUrlIntent(context, baseUrl);
                });
                break;
            default:
                // Any other status hides the container, the same as status 0.
                llRegistrationStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Method to turn the text in capital letter
     *
     * @param text The text to change to capital
     * @return Text assigned
     */
    public static String toUpperCase(String text) {
        if (text == null) {
            return "";
        }
        // Uses the default locale's upper-case rules, and a null input gives an empty string
        // instead of throwing.
        return text.toUpperCase();
    }


    public static void saveHasToShowAAMSAlert(Context context, boolean value) {
        Log.d("AAMSALERT", "saveHasToShowAAMSAlert - to preference = " + value);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // apply writes in the background, so a read made right away through the same
        // SharedPreferences already sees the new value.
        editor.putBoolean("prefs.aams.alert.toshow", value);
        editor.apply();
    }

    private static boolean hasToShowAAMSAlert(Context context) {
        // Defaults to false, so the alert appears only after some caller has stored true with
        // saveHasToShowAAMSAlert.
        boolean value = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("prefs.aams.alert.toshow", false);
        Log.d("AAMSALERT", "hasToShowAAMSAlert - from preference = " + value);
        return value;
    }

    public static void checkAndShowAAMSAlert(Context context, ResponseBaseData baseData) {
        boolean isGiocoChiuso = baseData.isGiocoChiuso();
        String giocoChiusoMessage = baseData.getGiocoChiusoMessage();
        Log.d("AAMSALERT", "checkAndShowAAMSAlert - isGiocoChiuso = " + isGiocoChiuso);
        // Shows the closed-game message at most once: the flag is cleared right after the dialog
        // is shown, until something sets it again.
        if (isGiocoChiuso && hasToShowAAMSAlert(context)) {
            showAlertDialog(context, context.getString(R.string.warning), giocoChiusoMessage);
            saveHasToShowAAMSAlert(context, false);

        }
    }

    public static boolean isNotNullAndNotEmpty(String url) {
        // Only null and the empty string are rejected; a string of spaces counts as non-empty.
        return url != null && url.length() > 0;
    }

    public static boolean isAppRestarded() {
        return AppSession.INSTANCE.isAppRestarded();
    }

    public static boolean isCasinoInstalled(Context context) {
        // Promo (1, 1) carries the casino app's package name in localUrl, which is checked with
        // appInstalledOrNot.
        GamePromo pubblicita = AppSession.INSTANCE.getCaisinoGamePromo(1, 1);
        if (pubblicita == null) {
            return false;
        }
        return appInstalledOrNot(pubblicita.getLocalUrl(), context);
    }

    public static void startOrDownloadCasinoApp(Context context) {
        // No null check here: when the session has no (1, 1) promo, getUrl throws, so callers need
        // a promo to be present.
        GamePromo pubblicita = AppSession.INSTANCE.getCaisinoGamePromo(1, 1);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(pubblicita.getUrl()));
        context.startActivity(browserIntent);
    }

    public static String getCasinoGameLaunchUrl(Context context) {
        // A different promo, (1, 2), holds the game launch URL; null is returned when it is
        // missing.
        GamePromo pubblicita = AppSession.INSTANCE.getCaisinoGamePromo(1, 2);
        if (pubblicita != null) {
            return pubblicita.getUrl();
        } else return null;
    }

    public static void showWebPromoInApp(FragmentManager fm, int index, String url) {
        try {
            if (url == null) {
                return;
            }
            Uri uri = Uri.parse(url);

            // Uri.getScheme is null for a URL with no scheme; equals then throws, and the catch
            // shows the promo error toast.
            boolean deeplinkCase = uri.getScheme().equals("bos");
            if (deeplinkCase) {
                // "bos" deep links are passed on unchanged as an openDeepLink broadcast, left to
                // whichever receiver handles remote.control.action.
                Intent intent = new Intent("remote.control.action");
                Bundle bundle = new Bundle();
                bundle.putString("action", "openDeepLink");
                bundle.putString("data", url);
                intent.putExtras(bundle);
                BosApplicationStartupManager.context.sendBroadcast(intent);
            } else {
                // Web promos get the session id when the user is logged in and go out as an
                // openURL broadcast with the promo title as the extra.
                url = Util.promoUriDecorator(url);
                Intent intent = new Intent("remote.control.action");
                Bundle bundle = new Bundle();
                bundle.putString("action", "openURL");
                bundle.putString("data", url);
                bundle.putString("extra", BosApplicationStartupManager.context.getString(R.string.promo_title));
                intent.putExtras(bundle);
                BosApplicationStartupManager.context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            Log.e("WebPromo", "Error show web promo", e);
            Toast.makeText(BosApplicationStartupManager.context, BosApplicationStartupManager.context.getResources().getString(R.string.promo_detail_section_service_error),
                    Toast.LENGTH_LONG).show();
        }
    }

    public static void trackAdobePromoOpenGame(String state, int gameId, String promoId) {
        if (promoId == null) {
            promoId = "";
        }
        // promoId "P7" with gameId 12 gives "P7-ID12"; a null promoId gives "-ID12".
        promoId += "-ID" + gameId;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("game", promoId);
        Adobe.getInstance().trackState(state, params);
    }

    public static void trackAdobePromoOpenURL(String state, String url) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("URL", url);
        Adobe.getInstance().trackState(state, params);
    }

    public static boolean isNullEmpty(String value) {
        // True only for null; an empty string gives false.
        return value == null ? true : false;
    }

    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int desiredWidth, int desiredHeight) throws WriterException {
        if (contents == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        // A character set hint is passed only when the contents need UTF-8; otherwise hints stays
        // null and the writer uses its default.
        String encoding = guessAppropriateEncoding(contents);
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result = null;
        try {
            // An unsupported format or size raises IllegalArgumentException and yields null; a
            // WriterException from encoding propagates to the caller.
            result = writer.encode(contents, format, desiredWidth, desiredHeight, hints);
        } catch (IllegalArgumentException e) {
            // Unsupported format
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        // Pixels are laid out row by row, so the module at (x, y) lands at index y × width + x.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }


    private static String guessAppropriateEncoding(CharSequence contents) {
        // Very crude at the moment
        for (int i = 0; i < contents.length(); i++) {
            // Any character above 0xFF lies outside ISO-8859-1, so UTF-8 is requested; all-Latin-1
            // contents return null.
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }
	
	/**
	 * finalWidth simplifies to width × scale. For a 200×100 source at scale 0.5: finalHeight = 50
	 * and finalWidth = 2 × (1 × 50) = 100. The top-left region of that size is cut out, then
	 * rotated by angle.
	 */
	public static Bitmap rotateBitmapZoom(Bitmap source, float angle, float scale) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		float finalHeight = source.getHeight() * scale;
		float finalWidth = (source.getWidth() / 100f) * ((100f / source.getHeight()) * finalHeight);
		// The region starts at the origin and must fit inside the source, so scale above 1 makes
		// createBitmap throw IllegalArgumentException.
		return Bitmap.createBitmap(source, 0, 0, (int)finalWidth, (int)finalHeight, matrix, true);
	}

    public static String createSystemCardinalityLabel(int numberOfSystemBet, int cardinalita) {
        // By default the label is the number followed by the generic suffix; cardinalities 1, 2
        // and 3 take their own resource strings instead.
        String cardinalitafinale = cardinalita + BosApplicationStartupManager.context.getString(R.string.cardinality_generic_suffix);
        if (cardinalita == 1) {
            cardinalitafinale = BosApplicationStartupManager.context.getString(R.string.cardinality_single);
        } else if (cardinalita == 2) {
            cardinalitafinale = BosApplicationStartupManager.context.getString(R.string.cardinality_double);
        } else if (cardinalita == 3) {
            cardinalitafinale = BosApplicationStartupManager.context.getString(R.string.cardinality_triple);
        }
        if (numberOfSystemBet > 1) {
            // With more than one system bet, the last character of the label is replaced by "E";
            // the label must not be empty, or substring throws.
            cardinalitafinale = cardinalitafinale.substring(0, cardinalitafinale.length() - 1) + "E";
        }
        return cardinalitafinale;
    }

    public static void closeKeyboard(View origin, Context c) {
        InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of origin, so origin must be attached to the window that has the
        // keyboard.
        imm.hideSoftInputFromWindow(origin.getWindowToken(), 0);
    }

    public static void openKeyboard(final View origin, long millis, final Context c) {
        // The delay gives the view time to attach and take focus; a null InputMethodManager skips
        // the call.
        origin.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != imm) {
                    imm.showSoftInput(origin, 0);
                }
            }
        }, millis);
    }


    public static void expandClickArea(final View child, final int expandsquares, final Context context) {
        final View parent = (View) child.getParent();

        // Posted to the parent so the hit rectangle is read after layout, when the child has its
        // real bounds.
        parent.post(new Runnable() {
            public void run() {
                final Rect R1 = new Rect();

                child.getHitRect(R1);

                // Each side grows by expandsquares dp converted to pixels, so 8 dp at 480 dpi
                // widens the touch area by 24 px per side.
                R1.top -= Util.convertDpToPixel(expandsquares, context);
                R1.left -= Util.convertDpToPixel(expandsquares, context);
                R1.bottom += Util.convertDpToPixel(expandsquares, context);
                R1.right += Util.convertDpToPixel(expandsquares, context);

                // A parent holds only one TouchDelegate, so expanding a second child of the same
                // parent replaces the first expansion.
                parent.setTouchDelegate(new TouchDelegate(R1, child));
            }
        });
    }

    public static boolean hasPrePie() {
        // True below API 28.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.P);
    }

    /**
     * Selects which corners of a view stay rounded in getRoundCorners.
     */
    public enum RoundCorners {
        ALL,
        TOP,
        BOTTOM
    }

    public static ViewOutlineProvider getRoundCorners(final float radius, final RoundCorners corners) {
        return new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float width = view.getWidth();
                float height = view.getHeight();
                float y = 0;
                // For TOP the outline is made radius taller, so its lower rounded corners fall
                // outside the view; for BOTTOM it starts radius above the view. A 100×50 view with
                // radius 8 and TOP gets the rectangle 0, 0, 100, 58.
                switch (corners) {
                    case ALL:
                        break;
                    case TOP:
                        height += radius;
                        break;
                    case BOTTOM:
                        y -= radius;
                        break;
                }

                // Coordinates are rounded to whole pixels, while the radius is passed as a float.
                outline.setRoundRect(Math.round(0f), Math.round(y), Math.round(width), Math.round(height), radius);
            }
        };

    }

    public static String createDescriptionBetCMSCompliant( Game game, SubGame subGame) {

        // When an alternative sub-game description exists, the result is "game alt - sub", or
        // "game alt" when the sub-game description is null; otherwise the text comes from
        // PsqfBosUtil.buildGameDescription.
        String altSubGameDescription = subGame.getAltSubGameDescription();
        String gameDescription = game.getGameDescription();

        // Alternative game description available

        if (altSubGameDescription != null) {
            String subGameDescription = subGame.getSubGameDescription();
            String result = gameDescription + " " + altSubGameDescription;
            if (subGameDescription != null) {
                return result + " - " + subGameDescription;

            } else return result;
        }
        return PsqfBosUtil.buildGameDescription(gameDescription, subGame);
    }

    public static boolean isCasinoChipEnabled(Context context) {
        // The fallback comes from a string resource parsed by Boolean.parseBoolean, so anything
        // other than "true", in any letter case, means false.
        return Prefs.getBoolean(context.getString(R.string.pref_key_enable_casino_chip_visible),
                Boolean.parseBoolean(context.getString(R.string.casino_chip_visibility_default)));
    }

    /**
     * Shows/hides the casino chip on the top side of the screen.
     *
     * @param casinoChipView  view with the casino chip
     * @param listView        the listview that will be integrated with the casino chip
     */
    public static void manageCasinoChip(CasinoChipView casinoChipView, ListView listView) {
        manageCasinoChip(casinoChipView, listView, false);
    }

    /**
     * Shows/hides the casino chip on the top side of the screen.
     *
     * @param casinoChipView  view with the casino chip
     * @param listView        the listview that will be integrated with the casino chip
     * @param isAnimatingChip is true if it is necessary the Casino Chip is animated on the screen.
     */
    public static void manageCasinoChip(CasinoChipView casinoChipView, ListView listView, boolean isAnimatingChip) {
        // The chip becomes the list's scroll listener even when it is hidden, which replaces any
        // scroll listener set on listView before.
        listView.setOnScrollListener(casinoChipView);
        if (isCasinoChipEnabled(listView.getContext())) {
            casinoChipView.setVisibility(View.VISIBLE);
            if (isAnimatingChip) {
                // Animates only on the first qualifying call for the install, as tracked by the
                // casino chip preference flag.
                animateCasinoChipOnSection(listView.getContext(), casinoChipView);
            }
        } else {
            casinoChipView.setVisibility(View.GONE);
        }
    }

    /**
     * Show dialog to confirm clear betslip.
     *
     * @param context
     * @param title
     * @param bodyString
     * @param linkString
     * @param confirmAction
     */
    public static void showRemoveAllInBetslipDialog(Context context, String title, String bodyString, String linkString, Runnable confirmAction) {

        // With no selections in the betslip, confirmAction runs at once and no dialog is shown.
        if (SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate() == 0) {
            confirmAction.run();
        } else {

            DialogManager.showDoubleOptionDialog(context,
                    context.getString(R.string.attenzione_label),
                    title,
                    linkString,
                    bodyString,
                    null,
                    (View v) -> {
                        // The betslip is cleared before confirmAction runs, so the action always
                        // sees an empty betslip.
                        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
                        confirmAction.run();
                    });
        }
    }


    private static boolean hasCasinoChipAnimOnStart(Context context) {
        // Same key that setCasinoChipAnimated writes; it defaults to false until the first
        // animation has run.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("prefs.casinochip.home.animated", false);
    }

    public static void setCasinoChipAnimated(Context context, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("prefs.casinochip.home.animated", value).apply();
    }

    /**
     * Animates the casino chip only if it has not been animated yet,
     * then stores that the animation has been shown.
     */
    private static void animateCasinoChipOnSection(Context context, CasinoChipView casinoChipView) {

        boolean hasCasinoChipAnimOnStart = hasCasinoChipAnimOnStart(context);

        // The flag is stored right after the animation starts, so later screens show the chip
        // without animating it.
        if (!hasCasinoChipAnimOnStart) {
            casinoChipView.animateOnEnter();
            setCasinoChipAnimated(context, true);
        }
    }

    public static void clickOnCasinoChip(final CasinoChipView casinoChipLayout, Context context) {
        casinoChipLayout.setOnClickListener(view -> {
            // Unauthenticated taps open the sidebar login through MainActivity.instance and do not
            // launch games.
            if (!AuthenticationManager.getInstance().isAuthenticated()) {
                BosUtil.login(MainActivity.instance.get(), MainActivity.instance.get(), BosUtil.LOGIN_MODE.sidebar);
                return;
            }
            // Logged-in taps send a launch_casino_games broadcast through the given context.
            Intent intent = new Intent("launch_casino_games");
            context.sendBroadcast(intent);
        });
    }

    public static void showSistemaReservationDetail(Context context, String numReservation, boolean isBetInProgress) {
    }

    public static void showMultiplaReservationDetail(Context context, String numReservation, boolean isBetInProgress) {
    }

    public static ReservationSistemaRequest createSystemReservationRequest() {
        // Reads the current system bet, its combinations per cardinality and the selected systems
        // from the betslip singleton at call time.
        return new ReservationSistemaRequest(SchedinaSupportBean.getInstance().getSistemiSupportBean().getSviluppoSystemBet().getSviluppiPerCardinalitaMap(),
                SchedinaSupportBean.getInstance().getSistemiSupportBean().getSystembet(), SchedinaSupportBean.getInstance().
                getSistemiSupportBean().getSelectedSystems());
    }

    public static ReservationMultiplaRequest createMultiplaReservationRequest() {
        // calcolaVincita runs at call time, so the win with bonus matches the stake and total odds
        // that are read in the same call.
        return new ReservationMultiplaRequest(SchedinaSupportBean.getInstance().getPuntataCent(), SchedinaSupportBean.getInstance().calcolaVincita().getVincitaConBonus(),
                SchedinaSupportBean.getInstance().getQuotaTotale(), SchedinaSupportBean.getInstance().getMultiplaSupportBean().getGiocateInSchedinaList());
    }

    /**
     * Save affiliate PART ID and MAAG ID in preferences
     * @param partId
     * @param maagId
     */
    public static void saveReservationAffiliateIds(String partId, String maagId) {
        // These ids are read back by urlAppsFlyerDecorator, which appends them only when both are
        // non-empty.
        Prefs.putString("reservation_partId", partId);
        Prefs.putString("reservation_maagId", maagId);
    }

    /**
     * Reset affiliate PART ID and MAAG ID in preferences
     */
    public static void resetReservationAffiliateIds() {
        // Stored as empty strings instead of being removed, so the getters return "" and the
        // decorator skips them.
        Prefs.putString("reservation_partId", "");
        Prefs.putString("reservation_maagId", "");
    }

    /**
     * Get affiliate PART ID from preferences
     * @return PART ID (empty string if not set)
     */
    public static String getMyAffiliatePartId() {
        return Prefs.getString("reservation_partId", "");
    }

    /**
     * Get affiliate MAAG ID from preferences
     * @return MAAG ID (empty string if not set)
     */
    public static String getMyAffiliateMaagId() {
        return Prefs.getString("reservation_maagId", "");
    }

    public static boolean isStreamingAvailable(int eventPhaseID) {
        // Only phases 2 and 3 allow streaming.
        return  (eventPhaseID == 2 ||
                eventPhaseID == 3);
    }

    /**
     * Network request beacons whose URL contains the given host are marked not matched and all
     * other network beacons matched; any other beacon type gets a result whose matched flag is
     * left unset.
     */
    public static MPFilter MPulseFilter = beacon -> {
        MPFilterResult filterResult = new MPFilterResult();
        if (beacon instanceof MPApiNetworkRequestBeacon) {
            if(((MPApiNetworkRequestBeacon) beacon).getUrl().contains("mobile.sportsbook.example")) {
                filterResult.setMatched(false);
            } else {
                filterResult.setMatched(true);
            }
        }
        return filterResult;
    };

    /**
     * With nWord true, "hELLO wORLD" becomes "Hello World"; with nWord false, "rOMA" becomes
     * "Roma" and any later words are lower-cased.
     */
    public static String capitalize(String text, boolean nWord) {

        try {
            if (nWord) {
                StringBuilder builder = new StringBuilder();
                String[] stringArray = text.split(" ");
                int size = stringArray.length;
                for (int i = 0; i < size; i++) {
                    String s = stringArray[i];
                    // An empty word, for example from two spaces in a row, makes charAt throw; the
                    // catch then returns text unchanged, because text is assigned only after the
                    // loop finishes.
                    builder.append(Character.toUpperCase(s.charAt(0)));
                    builder.append(s.substring(1).toLowerCase());
                    if (i != size - 1) {
                        builder.append(" ");
                    }
                }
                text = builder.toString();
            } else {
                text = Character.toUpperCase(text.charAt(0)) + text.substring(1).toLowerCase();
            }
        } catch (Exception e) {
            return text;
        }

        return text;
    }

    public static void setupSeon() {

        // Skips fingerprinting completely when the session has disabled it.
        if (AppSession.INSTANCE.isSeonDisabled()) {
            return;
        }

        // A fresh session id is built for each setup call, so the fingerprint is not tied to any
        // earlier id.
        String sessionId = generateSeanSessionId();

        Seon seon = new SeonBuilder()
                .withContext(BosApplicationStartupManager.context)
                .withSessionId(sessionId)
                .build();
        seon.setLoggingEnabled(true);

        try {
            // The fingerprint profile handed to the callback is stored in AuthenticationManager as
            // the session id that the SDK reports.
            seon.getFingerprintBase64(profile -> {
                AuthenticationManager.getInstance().setSeonSessionId(profile);
            });
        } catch (Exception e) {
            Log.e("", "", e);
        }
    }

    private static String generateSeanSessionId() {
        // "Android" followed by the nanosecond clock and a non-negative random int, joined as
        // decimal digits with no separator.
        return "Android" + System.nanoTime() + (long) (new Random().nextInt(Integer.MAX_VALUE));
    }

    public static boolean isVirtualTicket(String codeGroup) {
        // Matches only a lowercase "e" at the start; a null codeGroup throws.
        return codeGroup.startsWith("e");        //Schedine virtuali
    }


    /**
     * Instance method, unlike the rest of the class, so it needs a Util object; the system shows
     * its own confirmation before uninstalling.
     */
    public void uninstallApp(String packageName, Context c) {
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
        c.startActivity(uninstallIntent);

    }

    /**
     * Hides the keyboard if a view currently has focus
     * @param activity
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Does nothing when no view has focus, because there is no window token to hide from.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Force update when version map has an higher version than current one.
     * @param versionCode current app version code.
     * @param currentVersionCode version code mapped from server.
     * @return <code>true</code> is an update must be forced.
     */
    public static boolean forceUpdate(String versionCode, String currentVersionCode) {
        try {
            String cutVersion = versionCode;
            // For builds tagged RC, everything from the first dash on is dropped, so "3.2.1-RC2"
            // is compared as "3.2.1".
            if(cutVersion.contains("RC"))
                cutVersion = cutVersion.split("-")[0];
            if(currentVersionCode != null && !currentVersionCode.equalsIgnoreCase("")) {
                String[] arrCutVersion = cutVersion.split("\\.");
                String[] arrCurrentVersionCode = currentVersionCode.split("\\.");

                // Walks the components of the installed version; if the server string has fewer
                // parts, indexing past its end throws and the method returns false.
                for (int i = 0; i < arrCutVersion.length; i++) {

                    int intApk = Integer.parseInt(arrCutVersion[i]);
                    int intCurrent = Integer.parseInt(arrCurrentVersionCode[i]);
                    if (intApk != intCurrent) { //Se e' diverso posso uscire
                        // The first differing component decides: installed "3.2.1" against server
                        // "3.3.0" differs at 2 versus 3, so an update is forced. Equal versions
                        // run through the loop and return false.
                        if (intApk <= intCurrent) return true;
                        else return false;
                    }
                }
            }
            return false;
        } catch (Exception exc) {
            Log.e("", "Errore forceUpdate", exc);
            return false;
        }
    }

    /**
     * Compares currentVersionCode and versionCode
     *
     * @param currentVersionCode first dotted version string
     * @param versionCode second dotted version string
     * @return True if versionCode is higher than currentVersionCode, false otherwise
     */
    public static boolean checkForUpdates(String currentVersionCode, String versionCode) {
        String cVersion[] = null;
        String nVersion[] = null;
        boolean checkForUpdates = false;

        try {

            if (!TextUtils.isEmpty(versionCode) && !TextUtils.isEmpty(currentVersionCode)) {
                cVersion = currentVersionCode.split(Pattern.quote("."));
                nVersion = versionCode.split(Pattern.quote("."));

                // Trace with current "3.2.1" and new "3.3": the first parts are equal, so the
                // result is false; at index 1, 3 > 2 sets true; the next pass breaks because the
                // result is already true. The loop stops at the end of the shorter version.
                for (int i = 0; i < cVersion.length; i ++) {

                    if(i >= nVersion.length || checkForUpdates) {
                        break;
                    }

                    int ncv = Integer.parseInt(nVersion[i]);
                    int cv = Integer.parseInt(cVersion[i]);

                    if(ncv > cv) {
                        checkForUpdates = true;

                    }else {
                        checkForUpdates = false;
                    }

                    // A lower component in the new version ends the comparison: current "3.2"
                    // against new "3.1.9" stops at index 1 and returns false.
                    if (ncv < cv) {
                        break;
                    }

                }
            }
        }catch(Exception ex) {
            // A parse error is logged, and the method returns whatever result had been reached
            // before the error.
            Log.e("","checkForUpdates",ex);
        }

        return checkForUpdates;
    }

    public static void shouldRestartApp(Activity activity) {
        // Missing base data means the session was not initialised, so the splash screen starts in
        // a cleared task and the current activity finishes.
        if (AppSession.INSTANCE.getBaseDataResponse() == null) {
            // init main screen
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public static void registerUser(Context context) {
        String registerUrl = AppSession.INSTANCE.getRegistrationUrl();
        if (registerUrl != null) {
            // The registration URL gets the sub-path and affiliate parameters first and the
            // platform parameter second, then opens with hideView true.
            String urlDecorated = Util.urlAppsFlyerDecorator(registerUrl);
            urlDecorated = Util.urlAddPlatformDecorator(urlDecorated);
            Util.openUrl(context, context.getString(R.string.signin_title), urlDecorated, true);
        } else {
            Util.showToast(context.getResources().getString(R.string.no_url_message), context);
        }
    }

    public static void fragmentTransaction(FragmentTransaction fragmentTransaction, Fragment fragment, String tag) {
        // The same animation pair is used for entering and for popping the back stack, so the
        // fragment slides in from the right and back out to the right.
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right);
        // Added rather than replaced, so the fragment below stays attached under the new one in
        // mainContent.
        fragmentTransaction.add(R.id.mainContent, fragment, tag);
        fragmentTransaction.addToBackStack(null);
        // commit is asynchronous and throws IllegalStateException if it is called after the
        // activity has saved its state.
        fragmentTransaction.commit();
    }
}
