package com.mibetia.android.sport.security;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int androidx_startup = 0x7f130033;

    private string() {
    }
  }
}
