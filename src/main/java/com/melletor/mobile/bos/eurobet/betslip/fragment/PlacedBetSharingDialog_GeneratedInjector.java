/*
 * Declares one method that receives a PlacedBetSharingDialog for injection.
 */
package com.melletor.mobile.bos.eurobet.betslip.fragment;

public interface PlacedBetSharingDialog_GeneratedInjector {
  void injectPlacedBetSharingDialog(PlacedBetSharingDialog placedBetSharingDialog);
}
