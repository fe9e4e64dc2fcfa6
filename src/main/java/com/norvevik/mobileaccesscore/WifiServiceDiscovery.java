/*
 * Discovers _workstation._tcp services over DNS-SD while Wi-Fi is up and resolves them one at a
 * time into a name-to-address map. The constructor starts discovery if Wi-Fi is enabled, registers
 * a connectivity receiver, and publishes itself as the static instance that notifyWifiConnected
 * and disconnectWifi reach. Found services are queued in pendingServices; the resolving flag lets
 * onServiceFound start a resolve only when none is running, and NsdResolveListener pulls the next
 * one after each result. A disconnect stops discovery and clears both the queue and the resolved
 * hosts.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.HashMap;

// Wi-Fi discovery and connection state management
class WifiServiceDiscovery implements NsdManager.DiscoveryListener {

	abstract static class WifiCallback {
		abstract void onWifiConnected(@SuppressWarnings("SameParameterValue") String serviceName); // nsd service
		abstract void onWifiStateChanged(@SuppressWarnings("SameParameterValue") boolean connected);
	}

	/**
	 * True from resolveNext until the resolve listener reports, so a second resolve is not started
	 * while one is outstanding.
	 */
	boolean resolving = false;
	/**
	 * Cleared by onDiscoveryStopped, by a failed start, or by a stop that finds discovery already
	 * stopped, so after a normal stop call it stays true until the framework confirms.
	 */
	boolean discovering = false;
	/**
	 * Starts as whether Wi-Fi is enabled, not connected; later set on each state notification.
	 */
	boolean wifiConnected = false;

	WifiCallback callback;
	HashMap<String, String> resolvedHosts;
	ArrayList<NsdServiceInfo> pendingServices;
	private NsdManager nsdManager;
	private NsdManager.ResolveListener resolveListener = new NsdResolveListener(this);
	private OpenpathBroadcastReceiver receiver;
	private KpiTracker kpi;

	// Singleton instance
	private static WifiServiceDiscovery instance;

	// Constructor
	WifiServiceDiscovery(Context context, WifiCallback callback) {
		this.callback = callback;
		// The tracker must exist first: handleWifiState and the discovery callbacks call it
		// without a null check.
		this.kpi = KpiTracker.getInstance();
		this.resolvedHosts = new HashMap<>();
		this.nsdManager = (NsdManager)context.getSystemService(Context.NSD_SERVICE);
		this.pendingServices = new ArrayList<>();

		WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if (wifiManager != null) {
			this.wifiConnected = wifiManager.isWifiEnabled();
			if (this.wifiConnected) {
				startDiscovery();
			}
		}

		this.receiver = new OpenpathBroadcastReceiver();
		context.registerReceiver(this.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

		// Set last, so static notifications reach this object only after construction finishes.
		instance = this;
	}

	static void disconnectWifi() {
		WifiServiceDiscovery discovery = instance;
		if (discovery != null) {
			discovery.handleWifiState(false, null);
		}
	}

	final void resolveNext() {
		this.resolving = true;
		// Takes the oldest queued service; callers check the list is non-empty, since remove(0) on
		// an empty list throws IndexOutOfBoundsException.
		NsdServiceInfo serviceInfo = this.pendingServices.remove(0);
		OpenpathLogging.v("resolving service " + serviceInfo.getServiceName());
		try {
			this.nsdManager.resolveService(serviceInfo, resolveListener);
		} catch (IllegalArgumentException e) {
			OpenpathLogging.v("unable to resolve " + serviceInfo.getServiceName(), e);
		}
	}

	private void startDiscovery() {
		if (!this.discovering) {
			OpenpathLogging.v("start service discovery");
			this.discovering = true;
			this.nsdManager.discoverServices("_workstation._tcp.", NsdManager.PROTOCOL_DNS_SD, this);
		}
	}

	private void stopDiscovery() {
		if (this.discovering) {
			OpenpathLogging.v("stop service discovery");
			try {
				this.nsdManager.stopServiceDiscovery(this);
			} catch (IllegalArgumentException e) {
				OpenpathLogging.v("service discovery already stopped", e);
				this.discovering = false;
			}
		}
	}

	void shutdown() {
		stopDiscovery();
		// Afterwards, notifyWifiConnected and disconnectWifi do nothing.
		instance = null;
	}

	// Methods for handling Wi-Fi state
	private void handleWifiState(boolean connected, String wifiName) {
		// Counted once per notification, connected or not.
		this.kpi.incrementBatchTotal();
		if (connected) {
			OpenpathLogging.v("wifi connected to " + wifiName);
			startDiscovery();
		} else {
			OpenpathLogging.v("wifi disconnected");
			stopDiscovery();
			this.resolvedHosts.clear();
			this.pendingServices.clear();
		}

		this.wifiConnected = connected;
		// Runs on every notification, even when the state has not changed.
		this.callback.onWifiStateChanged(connected);
	}

	static void notifyWifiConnected(String wifiName) {
		WifiServiceDiscovery discovery = instance;
		if (discovery != null) {
			discovery.handleWifiState(true, wifiName);
		}
	}

	@Override
	public void onDiscoveryStarted(String s) {
		// Not used
	}

	@Override
	public void onDiscoveryStopped(String s) {
		this.discovering = false;
	}

	@Override
	public void onServiceFound(NsdServiceInfo nsdServiceInfo) {
		OpenpathLogging.v("service found " + nsdServiceInfo.getServiceName());
		kpi.incrementMessageCount();
		// Services reported after a stop has begun are ignored.
		if (discovering) {
			this.pendingServices.add(nsdServiceInfo);
			if (!this.resolving) {
				resolveNext();
			}
		}
	}

	@Override
	public void onServiceLost(NsdServiceInfo nsdServiceInfo) {
		OpenpathLogging.v("service lost " + nsdServiceInfo.getServiceName());
		// Only logged and counted; any resolved address for the service stays in resolvedHosts.
		kpi.incrementSendCount();
	}

	@Override
	public void onStartDiscoveryFailed(String s, int i) {
		OpenpathLogging.e("failed to start discovery " + i);
		// Clearing the flag lets a later connect notification try startDiscovery again.
		this.discovering = false;
	}

	@Override
	public void onStopDiscoveryFailed(String i,int x) {    }

}
