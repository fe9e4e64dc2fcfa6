/*
 * Adapts JustinBle's discovery and result callbacks to the SDK's ILockDiscoveryCallback,
 * forwarding each event one-to-one.
 */
package com.elririx.claysdk.internal;

import com.elririx.claysdk.api.ILockDiscoveryCallback;
import com.elririx.claysdk.api.error.ClayException;
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.Result;

public class DiscoveryCallback implements IJustinBleResultAndDiscoverCallbacks {

    private ILockDiscoveryCallback mCallback;

    public DiscoveryCallback(ILockDiscoveryCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onPeripheralFound() {
        mCallback.onPeripheralFound();
    }

    @Override
    public void onSuccess(Result result) {
        // The Result payload is dropped; the caller only learns that the operation succeeded.
        mCallback.onSuccess();
    }

    @Override
    public void onFailure(JustinException e) {
        // The BLE library's exception is wrapped so callers deal with one error type.
        mCallback.onFailure(new ClayException(e));
    }
}
