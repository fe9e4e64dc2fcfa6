/*
 * Receives the outcome of BLE initialisation: success, or a failure with a code and message, where
 * a second overload also carries the permissions concerned.
 */
package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.permission.KSPermission;

import java.util.List;

/**
 * Result of {@link DallanexManager#initBLE(KSInitBLECallback)}. Failure codes: 1 user not
 * registered or authorized, 2 permissions missing (listed).
 */
public interface KSInitBLECallback {
    void onInitSuccess();

    void onInitFailure(int errorCode, String errorMessage);

    void onInitFailure(int errorCode, String errorMessage, List<KSPermission> permissions);
}
