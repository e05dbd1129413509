package com.mibetia.android.sport.booking;

/**
 * Data-binding variable ids of the booking module (written by hand in the shape the data-binding
 * compiler generates; the build runs no annotation processor).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
