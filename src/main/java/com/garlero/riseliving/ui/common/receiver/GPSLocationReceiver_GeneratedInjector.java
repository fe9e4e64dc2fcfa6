/*
 * Declares one method for injecting the dependencies of a GPSLocationReceiver.
 */
package com.garlero.riseliving.ui.common.receiver;

public interface GPSLocationReceiver_GeneratedInjector {
  void injectGPSLocationReceiver(GPSLocationReceiver gPSLocationReceiver);
}
