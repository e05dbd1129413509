/*
 * Receives Firebase Cloud Messaging messages and token refreshes. Each message's data map is
 * logged, then read through Adobe's MessagingPushPayload. Its body, sound, image, deep link and
 * ids go to PushUtils.generateNotification. Each new token goes to Adobe's MobileCore and is
 * stored through PushUtils.
 */
package com.melletor.mobile.bos.eurobet.util.push;

import android.util.Log;

import com.adobe.marketing.mobile.MessagingPushPayload;
import com.adobe.marketing.mobile.MobileCore;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melletor.mobile.bos.eurobet.util.image.BitmapUtils;

import java.util.Map;

public class PushMessagingService extends FirebaseMessagingService {

  private static final String TAG = "PushMsgService";
  private static int count = 0;

  @Override
  public void onMessageReceived(RemoteMessage message) {
    Map<String, String> data = message.getData();

    sendNotification(data);
  }

  private void sendNotification(Map<String, String> data) {
    for (String key : data.keySet()){
      Log.d(TAG, key + ":" + data.get(key));
    }

    MessagingPushPayload messagingData = new MessagingPushPayload(data);

    String message = messagingData.getBody();
    // The "data" entry carries the smart-push JSON that generateNotification parses into a
    // PushAction; it is null when the message has none.
    String smartPushData = messagingData.getData().get("data");
    String sound = messagingData.getSound();
    String iconClearUri = messagingData.getImageUrl();
    String deeplinkUrl = messagingData.getActionUri();
    // _mId and _dId are the message and delivery ids that generateNotification puts into the
    // notification's intent for tracking.
    String messageId = messagingData.getData().get("_mId");
    String deliveryId = messagingData.getData().get("_dId");

    // With no image URL the notification falls back to the big-text style; otherwise the bitmap
    // from BitmapUtils.downloadFromURL is passed as the big picture.
    if (iconClearUri == null) {
      PushUtils.generateNotification(this, message, sound, smartPushData, deeplinkUrl, null, messageId, deliveryId, messagingData);
    } else {
      PushUtils.generateNotification(this, message, sound, smartPushData, deeplinkUrl, BitmapUtils.downloadFromURL(iconClearUri), messageId, deliveryId, messagingData);
    }
  }

  @Override
  public void onNewToken(String refreshedToken) {
    Log.d("Firebase", "onNewToken received");
    sendRegistrationToServer(refreshedToken);
  }

  private void sendRegistrationToServer(String token) {
    // The token goes to Adobe first, then storeRegistrationId saves it with the app version and
    // sets the registered flag.
    MobileCore.setPushIdentifier(token);
    PushUtils.storeRegistrationId(this, token);
  }
}
