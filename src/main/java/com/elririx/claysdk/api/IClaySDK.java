package com.elririx.claysdk.api;

import com.elririx.claysdk.api.error.ClayException;

/**
 * Instances come from ClaySDK.init.
 */
public interface IClaySDK {
    /**
     * Gets and returns the device's public key.
     *
     * @return The device's public key.
     * @throws ClayException if the key cannot be obtained.
     */
    String getPublicKey() throws ClayException;

    /**
     * Opens the door of the given lock, reporting progress to the listener.
     *
     * @param lockUuid Lock Universal Unique Identifier.
     * @param listener Lock Discovery Listener.
     */
    void openDoor(final String lockUuid, final ILockDiscoveryCallback listener) throws ClayException;
}
