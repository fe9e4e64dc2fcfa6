/*
 * Captures the JVM's default time zone once, at class initialization.
 */
package com.oblevex.commons;

import java.util.TimeZone;

public class DeviceTimeZone {
  public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getDefault();
}
