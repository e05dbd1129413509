/*
 * Declares one method that receives a PropostaDiGiocoFragment for injection.
 */
package com.melletor.mobile.bos.eurobet.betslip.fragment;

public interface PropostaDiGiocoFragment_GeneratedInjector {
  void injectPropostaDiGiocoFragment(PropostaDiGiocoFragment propostaDiGiocoFragment);
}
