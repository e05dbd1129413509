/*
 * Single-method callback that asks its implementer to remove every native virtual bet.
 */
package com.library.virtual.interfaces;

public interface BetslipInspiredEventListener {
    void removeAllNativeVirtualBets();
}
