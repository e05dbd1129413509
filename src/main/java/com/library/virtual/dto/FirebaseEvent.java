/*
 * Wraps an Android Bundle; getBundle substitutes a fresh empty Bundle, not stored, when null.
 */
package com.library.virtual.dto;

import android.os.Bundle;

public class FirebaseEvent {

  private Bundle bundle;

  public FirebaseEvent(Bundle bundle) {
    this.bundle = bundle;
  }

  public Bundle getBundle() {
    return bundle == null ? new Bundle() : bundle;
  }
}
