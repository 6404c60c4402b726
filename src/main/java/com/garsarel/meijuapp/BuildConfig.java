package com.garsarel.meijuapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garsarel.meijuapp";
  public static final String BUILD_TYPE = "release";
  // Field from the product flavor: qh360
  public static final String FLAVOR = "qh360";
  public static final int VERSION_CODE = 39;
  public static final String VERSION_NAME = "2.8.3";
}
