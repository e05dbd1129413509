package com.melletor.mobile.bos.eurobet.util.push;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationIdGenerator {
  private final static AtomicInteger idCounter = new AtomicInteger((int) System.currentTimeMillis());

  public static int getID() {
    // The count starts from the clock when the process loads this class, so a new process does not
    // reuse the ids of notifications that an earlier one left on screen.
    return idCounter.incrementAndGet();
  }
}
