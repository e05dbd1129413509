/*
 * Single callback that hands a Bundle of event data to analytics logging.
 */
package com.library.virtual.ui.fragment;

import android.os.Bundle;

public interface FirebaseHandler {
    void logFirebaseEvent(Bundle itemsBundle);
}
