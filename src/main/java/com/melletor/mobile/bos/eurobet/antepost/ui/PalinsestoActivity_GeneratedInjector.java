/*
 * Declares one method that takes the PalinsestoActivity to inject into.
 */
package com.melletor.mobile.bos.eurobet.antepost.ui;

public interface PalinsestoActivity_GeneratedInjector {
  void injectPalinsestoActivity(PalinsestoActivity palinsestoActivity);
}
