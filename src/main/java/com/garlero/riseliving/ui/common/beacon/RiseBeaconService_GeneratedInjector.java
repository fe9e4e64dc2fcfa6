/*
 * Declares the one injection entry point, which takes a RiseBeaconService whose fields are to be
 * filled.
 */
package com.garlero.riseliving.ui.common.beacon;

public interface RiseBeaconService_GeneratedInjector {
  void injectRiseBeaconService(RiseBeaconService riseBeaconService);
}
