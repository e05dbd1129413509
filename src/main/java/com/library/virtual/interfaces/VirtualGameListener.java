/*
 * Single callback that removes bets for one or more event ids passed as varargs.
 */
package com.library.virtual.interfaces;

public interface VirtualGameListener {
    void removeBet(String...eventId);
}
