package com.melletor.mobile.bos.eurobet;

/**
 * Binding variable ids of the app's data-binding layouts, written by hand in the shape the data-binding
 * compiler generates (ids are the alphabetical union of the variables of every module, as the committed
 * BindingImpl classes number them: model 5, viewModel 10). 0 (_all) stands for every variable.
 */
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
}
