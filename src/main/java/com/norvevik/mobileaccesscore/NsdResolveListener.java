/*
 * Receives the outcome of each service resolve that WifiServiceDiscovery starts one at a time.
 * Either outcome clears resolving and, while discovery runs and services are queued, resolves the
 * next, so the queue drains serially. Resolved services named with an acu prefix, arriving while
 * Wi-Fi is connected, are stored by name with their host address and reported.
 */
package com.norvevik.mobileaccesscore;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

// Resolves discovered services to IP addresses
class NsdResolveListener implements NsdManager.ResolveListener {
	final WifiServiceDiscovery discovery;

	NsdResolveListener(WifiServiceDiscovery discovery) {
		this.discovery = discovery;
	}

	@Override
	public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
		OpenpathLogging.v("failed to resolve " + serviceInfo.getServiceName());

		// Failure moves on to the next queued service even when Wi-Fi is down; the success path
		// also requires wifiConnected.
		this.discovery.resolving = false;
		if (this.discovery.discovering) {
			if (this.discovery.pendingServices.size() > 0) {
				this.discovery.resolveNext();
			}
		}
	}

	@Override
	public void onServiceResolved(NsdServiceInfo serviceInfo) {
		// Cleared before resolveNext(), which marks the next resolve busy again.
		this.discovery.resolving = false;
		if (this.discovery.wifiConnected) {
			if (this.discovery.discovering) {
				if (serviceInfo.getServiceName().startsWith("acu")) {
					// A repeated service name overwrites its earlier address.
					this.discovery.resolvedHosts.put(serviceInfo.getServiceName(), serviceInfo.getHost().getHostAddress());
					this.discovery.callback.onWifiConnected(serviceInfo.getServiceName());
					OpenpathLogging.v("resolved " + serviceInfo.getServiceName() + " " + serviceInfo.getHost().getHostAddress());
				}
				if (this.discovery.pendingServices.size() > 0) {
					this.discovery.resolveNext();
				}
			}
		}
	}
}
