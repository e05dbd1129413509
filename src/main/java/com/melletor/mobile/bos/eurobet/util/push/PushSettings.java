package com.melletor.mobile.bos.eurobet.util.push;

/**
 * Holds only the sender project number constant.
 */
public class PushSettings {

  // The Google Cloud Messaging project number
  public static final String SENDER_ID = "YOUR_SENDER_ID";

  public PushSettings() {
    super();
  }
}
