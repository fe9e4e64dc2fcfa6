/*
 * Lets the host observe Bluetooth client state changes and the errors raised while watching them.
 */
package co.rallaro.sdk.services;

import co.rallaro.sdk.ProxySDK;

/** Host callback for Bluetooth client state changes. */
public interface RxBleClientStateListener {
    void onStateChanged(ProxySDK.RxBleClientState state);

    void onFailure(Throwable throwable);
}
