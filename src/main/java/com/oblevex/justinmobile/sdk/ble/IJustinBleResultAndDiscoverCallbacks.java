/*
 * Callbacks for one opening: at most one peripheral-found notice, then exactly one of success or
 * failure ending it.
 */
package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.Result;

/** Outcome of JustinBle.startOpening; onPeripheralFound may come before onSuccess/onFailure. */
public interface IJustinBleResultAndDiscoverCallbacks {
    void onPeripheralFound();

    void onSuccess(Result result);

    void onFailure(JustinException exception);
}
