/*
 * Static helpers for push setup and display. Registration state (token, app versionCode and two
 * flags) lives in the private push.settings preference file. The user's push switches live in the
 * default shared preferences, reached through the static BosApplicationStartupManager.context.
 * generateNotification turns one incoming message into a posted notification: it picks or creates
 * a channel from the sound name, builds a big-text or big-picture notification, and packs the push
 * action, Adobe deep link and tracking ids into an intent for SplashActivity.
 */
package com.melletor.mobile.bos.eurobet.util.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.adobe.marketing.mobile.Messaging;
import com.adobe.marketing.mobile.MessagingPushPayload;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.melletor.mgp.push.action.PushAction;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.SplashActivity;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;
import com.melletor.mobile.bos.eurobet.util.BosConstants;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.mibetia.android.sport.booking.util.pref.Prefs;

public class PushUtils {

  public static final String TAG = "PUSH_NOTIFICATION";


  private static final String PUSH_PREFERENCE_FILE = "push.settings";
  public static final String PROPERTY_REG_ID = "registration_id";
  private static final String PROPERTY_APP_VERSION = "appVersion";

  private static final String SP_PUSH_REGISTRATION_RUNNING = "push.registration.running";
  private static final String SP_MGP_SERVER_REGISERED = "mgp.registered";

  /**
   * Request code handed to Google's error dialog, so the activity can match the result of the
   * resolution flow in its activity-result callback.
   */
  private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

  /**
   * Returns true only when Play services report SUCCESS. Otherwise it shows Google's resolution
   * dialog for user-recoverable errors, or the app's own not-supported alert, and returns false in
   * both cases.
   */
  public static boolean checkPlayServices(Activity act) {
    int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(act);
    if (resultCode != ConnectionResult.SUCCESS) {
      if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
        GooglePlayServicesUtil.getErrorDialog(
            resultCode,
            act,
            PLAY_SERVICES_RESOLUTION_REQUEST).show();
      } else {
        Log.i(PushUtils.class.getName(), "This device is not supported.");
        Util.showAlertDialog(act, act.getString(R.string.error_label), act.getString(R.string.google_play_services_not_supported));
      }
      return false;
    }
    return true;
  }

  /**
   * Reads the saved token with an empty-string default, so a missing registration returns ""
   * rather than null and callers test for emptiness.
   */
  public static String getRegistrationId(Context context) {
    final SharedPreferences prefs = getGcmPreferences(context);
    String registrationId = prefs.getString(PROPERTY_REG_ID, "");
    if (registrationId.equals("")) {
      Log.i(PushUtils.class.getName(), "Registration not found.");
      return "";
    }
    return registrationId;
  }

  /**
   * Returns the installed versionCode, which storeRegistrationId saves next to the token; failing
   * to find the app's own package becomes an unchecked RuntimeException.
   */
  private static int getAppVersion(Context context) {
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      return packageInfo.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      throw new RuntimeException("Could not get package name: " + e);
    }
  }

  /**
   * Stores the registration ID and the app versionCode in the application's {@code SharedPreferences}
   * and marks the device as registered.
   *
   * @param context application's context.
   * @param regId   registration ID
   */
  public static void storeRegistrationId(Context context, String regId) {
    Log.d("Firebase", "storeRegistrationId");
    final SharedPreferences prefs = getGcmPreferences(context);
    int appVersion = getAppVersion(context);
    Log.i(PushUtils.class.getName(), "Saving regId on app version " + appVersion);
    final SharedPreferences.Editor editor = prefs.edit();
    editor.putString(PROPERTY_REG_ID, regId);
    editor.putInt(PROPERTY_APP_VERSION, appVersion);
    // The registered flag is set whenever any token is stored, and no method here sets it back to
    // false, so isRegisteredOnMgpServer stays true from then on.
    editor.putBoolean(SP_MGP_SERVER_REGISERED, true);
    editor.commit();
  }

  public static boolean isRegisteredOnMgpServer(Context context) {
    final SharedPreferences prefs = getGcmPreferences(context);
    return prefs.getBoolean(SP_MGP_SERVER_REGISERED, false);
  }

  public static void setPushRegistrationRunning(Context context, boolean running) {
    final SharedPreferences.Editor editor = getGcmPreferences(context).edit();
    editor.putBoolean(SP_PUSH_REGISTRATION_RUNNING, running);
    editor.commit();
  }

  public static boolean isPushRegistrationRunning(Context context) {
    return getGcmPreferences(context).getBoolean(SP_PUSH_REGISTRATION_RUNNING, false);
  }

  private static SharedPreferences getGcmPreferences(Context context) {
    return context.getSharedPreferences(PUSH_PREFERENCE_FILE, Context.MODE_PRIVATE);
  }

  /**
   * Reads the global "enablepush" switch, false when unset, through the static startup-manager
   * context, which must already be set when this is called.
   */
  public static boolean getPushActivationState() {
    return PreferenceManager.getDefaultSharedPreferences(BosApplicationStartupManager.context).getBoolean("enablepush", false);
  }

  public static void setPushAsActive(boolean active) {
    final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BosApplicationStartupManager.context).edit();
    editor.putBoolean("enablepush", active);
    editor.commit();
  }

  /**
   * Shop pushes count as enabled only when both the global switch and the shop preference are
   * true: global true with shop unset gives false, and global false gives false without reading
   * the shop key.
   */
  public static boolean isPushShopReceptionEnabled() {
    boolean globalPush = getPushActivationState();
    if (globalPush) {
      return PreferenceManager.getDefaultSharedPreferences(BosApplicationStartupManager.context).getBoolean(BosApplicationStartupManager.context.getString(R.string.pref_key_enable_push_shop), false);
    } else {
      return false;
    }
  }

      /**
       * Builds and posts one notification per call under a fresh id from NotificationIdGenerator.
       * On Android 8.0 and later the channel carries the sound; the notification carries the text,
       * an optional picture and the tap intent.
       */
      public static void generateNotification(Context context, String message, String sound, String smartPushData, String deeplinkUrl, Bitmap iconClear, String messageId, String deliveryId, MessagingPushPayload messagingPushPayload) {
          final NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

          // Sound "sound_goal" gives channel id "sound_goal", while null or any other name gives
          // the default channel id from resources.
          String channelId = getChannelId(context, sound);
          CharSequence channelName = context.getString(R.string.notification_channelName);
          String channelDescription = context.getString(R.string.notification_description);

          if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              //create a channel for the app too
              int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
              NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
              channel.setDescription(channelDescription);

              AudioAttributes audioAttributes = new AudioAttributes.Builder()
                      .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                      .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                      .build();

              String uriSound = null;
              if (sound != null) {
                  String uriTemp = "android.resource://" + context.getPackageName() + "/raw/" + sound;
                  int resouce = context.getResources().getIdentifier(sound, "raw", context.getPackageName());
                  if (resouce != 0)
                      uriSound = uriTemp;
              }

              // Android fixes a channel's sound when the channel is first created, and later
              // createNotificationChannel calls with the same id do not change it, so each named
              // sound is tied to its own channel id through getChannelId.
              if (uriSound != null) {
                  channel.setSound(Uri.parse(uriSound), audioAttributes);
              } else {
                  channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
              }

              if (mNotificationManager != null) {
                  mNotificationManager.createNotificationChannel(channel);
              }
          }

          NotificationCompat.Builder mBuilder;
          mBuilder = new NotificationCompat.Builder(context, channelId)
                  .setSmallIcon(R.drawable.bandierine_eurobet)
                  .setContentTitle(context.getString(R.string.bos_app_name))
                  .setContentText(message)
                  .setPriority(Notification.PRIORITY_HIGH)
                  .setAutoCancel(true)
                  .setVibrate(new long[]{});

          // Without a bitmap the whole message shows as expandable big text; with one, the picture
          // is shown expanded and the message becomes its summary line.
          if (iconClear == null) {
              NotificationCompat.BigTextStyle bigTextStyle;
              bigTextStyle = new NotificationCompat.BigTextStyle().bigText(message);
              mBuilder.setStyle(bigTextStyle);
          } else {
              NotificationCompat.BigPictureStyle bigPictureStyle;
              bigPictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(iconClear);
              bigPictureStyle.setSummaryText(message);
              mBuilder.setStyle(bigPictureStyle);
          }


          Intent intent = new Intent(context, SplashActivity.class);
          Bundle bundle = new Bundle();
          // The smart-push JSON is forwarded only if it parses to a PushAction whose action is not
          // NO_ACTION; a null result or a no-action payload leaves PUSH_ACTION_TAG out of the
          // extras.
          if (smartPushData != null) {
              PushAction pushAction = BosUtil.deserializePushSmartData(smartPushData);
              if (pushAction != null && pushAction.getAction() != PushAction.NO_ACTION_PUSH_ACTION_ID)
                  bundle.putString(BosConstants.PUSH_ACTION_TAG, smartPushData);
          }

          if (deeplinkUrl != null)
              bundle.putString(BosConstants.ADOBE_DEEP_LINK_TAG, deeplinkUrl);

          // Both ids are put even when null, so the keys are always present in the extras,
          // possibly with null values.
          bundle.putString("_dId", deliveryId);
          bundle.putString("_mId", messageId);

          Messaging.addPushTrackingDetails(intent, messageId, messagingPushPayload.getData());

          intent.putExtras(bundle);
          // The same id is both the PendingIntent request code and the notification id. Distinct
          // request codes keep each notification's PendingIntent separate; with a shared code,
          // FLAG_UPDATE_CURRENT would replace the extras of earlier notifications still on screen.
          int notificationId = NotificationIdGenerator.getID();
          // FLAG_IMMUTABLE: required for apps targeting Android 12+ (the PendingIntent is refused without it).
          PendingIntent pI = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          mBuilder.setContentIntent(pI);

          NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
          notificationManagerCompat.notify(notificationId, mBuilder.build());

          Prefs.putBoolean("adobePushTracking", true);
      }

    /**
     * Only the four listed sound names get a channel of their own, named after the sound; null or
     * any other value falls back to the single default channel.
     */
    private static String getChannelId(Context context, String sound) {
        if (sound != null
                && (sound.equals("sound_champions")
                || sound.equals("sound_fischietto1")
                || sound.equals("sound_fischietto2")
                || sound.equals("sound_goal")))
            return sound;
        else
            return context.getString(R.string.notification_channelId);
    }
}
