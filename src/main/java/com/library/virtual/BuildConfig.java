package com.library.virtual;

public final class BuildConfig {
  public static final boolean DEBUG = true;

  public static final String LIBRARY_PACKAGE_NAME = "com.library.virtual";

  public static final String BUILD_TYPE = "release";
}
