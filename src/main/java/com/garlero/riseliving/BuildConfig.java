package com.garlero.riseliving;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garlero.nodeliving";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "node";
  public static final int VERSION_CODE = 600848;
  public static final String VERSION_NAME = "22.02.200";
  public static final String MobileKeysVersionLib = "7.5.0";
}
