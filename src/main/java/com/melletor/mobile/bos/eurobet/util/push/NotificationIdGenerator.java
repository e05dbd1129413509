package com.melletor.mobile.bos.eurobet.util.push;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationIdGenerator {
  private final static AtomicInteger idCounter = new AtomicInteger(0);

  public static int getID() {
    // The first call returns 1, and the count starts again whenever the process restarts.
    return idCounter.incrementAndGet();
  }
}
