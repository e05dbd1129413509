/*
 * Single callback that receives the clicked object, untyped, when an outcome is selected.
 */
package com.library.virtual.interfaces;

public interface VirtualNativeOutcomeEvent {
    void onOutcomeSelected(Object clickedObject);
}
