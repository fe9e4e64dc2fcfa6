/*
 * Compile-time constants describing this library's build: a release build with debugging and
 * logging off, plus its version name and code.
 */
package com.oblevex.commons;

public final class BuildInfo {
  public static final int VERSION_CODE = 10400900;
  public static final String APPLICATION_ID = "com.oblevex.commons";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_LOGGING = false;
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "1.4.9";
}
