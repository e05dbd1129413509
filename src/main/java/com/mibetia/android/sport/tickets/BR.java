/*
 * Integer ids that data binding assigns to bindable variable names. DataBinderMapperImpl maps only
 * some of them back to their names and returns null for the rest.
 */
package com.mibetia.android.sport.tickets;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int conf = 2;

  public static final int isFootball = 3;

  public static final int mercatorisultato = 4;

  public static final int model = 5;

  public static final int result = 6;

  public static final int risultato = 7;

  public static final int screenState = 8;

  public static final int timeSlot = 9;

  public static final int viewModel = 10;

  public static final int viewmodel = 11;

  public static final int viewmodelDettaglio = 12;
}
