package com.elririx.claysdk.api;

import com.elririx.claysdk.api.error.ClayException;

/**
 * onPeripheralFound can come before the final onSuccess or onFailure.
 */
public interface ILockDiscoveryCallback {
    /**
     * Called if the scan was successful and a peripheral was detected.
     */
    void onPeripheralFound();
    
    /**
     * Called once when the unlock operation is completed successfully.
     */
    void onSuccess();

    /**
     * Called when an error occurs.
     */
    void onFailure(final ClayException error);
}
