/*
 * Interface through which a component injects fields into a BookingSistemaFragment instance.
 */
package com.mibetia.android.sport.booking.presentation.ui;

public interface BookingSistemaFragment_GeneratedInjector {
    void injectBookingSistemaFragment(BookingSistemaFragment bookingSistemaFragment);
}
