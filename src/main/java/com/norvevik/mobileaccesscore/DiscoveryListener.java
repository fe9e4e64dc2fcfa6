/*
 * Turns Wi-Fi discovery callbacks into remote-unlock status refreshes posted to the service's main
 * handler. Only a Wi-Fi state change also schedules a connectivity check; finding an acu on the
 * network does not.
 */
package com.norvevik.mobileaccesscore;

/**
 * Wi-Fi changes make acus reachable or not on the local network, which changes whether remote
 * unlock is available.
 */
class DiscoveryListener extends WifiServiceDiscovery.WifiCallback {
    private final OpenpathForegroundService service;

    DiscoveryListener(OpenpathForegroundService service) {
        this.service = service;
    }

    @Override
    void onWifiConnected(String serviceName) {
        OpenpathLogging.v("acu found on wifi " + serviceName);
        service.mainHandler.post(service::updateRemoteUnlockStatus);
    }

    @Override
    void onWifiStateChanged(boolean connected) {
        service.mainHandler.post(service::updateRemoteUnlockStatus);
        service.scheduleConnectivityCheck();
    }
}
