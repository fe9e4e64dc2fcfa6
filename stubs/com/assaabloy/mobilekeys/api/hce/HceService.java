// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.hce;

import android.nfc.cardemulation.HostApduService;

/** The SDK's host card emulation service; the app's manifest component extends it. */
public abstract class HceService extends HostApduService {
}
