/*
 * Wraps the Telmetia access SDK for offline locks: the constructor configures the SDK from a
 * stored subscription key, then callers can enroll the device, pull rights and payloads, scan for
 * BLE Platinum locks and unlock one. Credentials (subscription key, integration ID, ID token,
 * access token) are all read from KSAppPreference at call time, and enrollment writes a flag back
 * there. Every SDK operation is asynchronous: a request is built, a listener is attached to a
 * fresh manager, and the result is forwarded to the caller's callback. Unlocking chains these
 * steps in a per-call handler: rights are pulled, a right offering BLE_Platinum is chosen, its
 * payloads are pulled, and a BLE_Platinum payload is sent to the device. The handler retries the
 * rights step and the payload step at most once each, bypassing the cache on the retry.
 */
package com.dallanex.kastlesdk.telmetia;

import android.content.Context;
import android.text.TextUtils;

import com.telmetia.accesssdk.actions.AlDeviceSearchUtility;
import com.telmetia.accesssdk.actions.AlEnrollmentManager;
import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.telmetia.accesssdk.actions.AlRightsManager;
import com.telmetia.accesssdk.actions.AlSdkConfiguration;
import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.enums.AlPayloadState;
import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener;
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener;
import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlAccessRequest;
import com.telmetia.accesssdk.models.AlAccessResponse;
import com.telmetia.accesssdk.models.AlConfig;
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;
import com.telmetia.accesssdk.models.AlPayload;
import com.telmetia.accesssdk.models.AlPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsRequest;
import com.telmetia.accesssdk.models.AlPullRightsResponse;
import com.telmetia.accesssdk.models.AlRight;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.UUID;

import javax.annotation.Nonnull;

public class KSOfflineLockPresenter {

    private static final String TAG = KSOfflineLockPresenter.class.getName();
    /**
     * Computed once in the constructor; a subscription key stored later does not reconfigure this
     * instance, so initAndEnroll keeps refusing until a new presenter is built.
     */
    private boolean configured;

    public KSOfflineLockPresenter() {
        configured = initConfig();
    }

    /**
     * Returns true only when a non-empty key was found and the global SDK config was set. The key
     * must be UUID text, since it is parsed with UUID.fromString.
     */
    private boolean initConfig() {
        String subscriptionKey = KSAppPreference.getTelmetiaSubscriptionKey();
        if (!TextUtils.isEmpty(subscriptionKey)) {
            AlConfig mAlConfig = new AlConfig();
            mAlConfig.setSubscriptionKey(UUID.fromString(subscriptionKey));
            mAlConfig.setApplication(DallanexManager.getInstance().getApplication());
            AlSdkConfiguration.setConfig(mAlConfig);
            return true;
        } else {
            KSLogger.e(null, TAG, "Unable to initialized Telmetia SDK Configuration due to null empty value of Telmetia Subscription Key");
            return false;
        }
    }

    /**
     * Enrollment is attempted only when configuration succeeded. Both outcomes report through
     * onSuccess, with false meaning the SDK was not configured or enrollment did not happen.
     */
    public void initAndEnroll(KSTelmetiaInitCallback callback) {
        if (configured) {
            enrollDevice(callback);
        } else {
            KSLogger.e(null, TAG, "Telmetia SDK Configuration Not Initialized");
            callback.onSuccess(false);
        }
    }

    /**
     * Needs both the integration ID (UUID text) and the ID token in preferences. If either is
     * empty, the SDK is not called and onSuccess(false) is reported at once.
     */
    public void enrollDevice(KSTelmetiaInitCallback callback) {
        KSLogger.i(KSOfflineLockPresenter.class, TAG, "enroll Device");
        String telmetiaIntegrationID = KSAppPreference.getTelmetiaIntegrationID();
        String telmetiaIdToken = KSAppPreference.getTelmetiaIdToken();

        if (!TextUtils.isEmpty(telmetiaIntegrationID) && !TextUtils.isEmpty(telmetiaIdToken)) {
            UUID mIntegrateID = UUID.fromString(telmetiaIntegrationID);
            AlEnrollDeviceRequest request = new AlEnrollDeviceRequest().setIdToken(telmetiaIdToken).setIntegrationId(mIntegrateID);
            AlEnrollmentManager manager = new AlEnrollmentManager();
            manager.setEnrollDeviceListener(new IAlListener<AlEnrollDeviceResponse>() {
                @Override
                public void onSuccess(AlEnrollDeviceResponse response) {
                    KSLogger.i(KSOfflineLockPresenter.class, TAG, "Enrollment Success");
                    KSLogger.d(KSOfflineLockPresenter.class, TAG, "Enrollment Success Response : " + response.toString());
                    // The enrollment flag is persisted only on success; the error path leaves any
                    // previously stored value unchanged.
                    KSAppPreference.setTelmetiaEnrollmentFlag(true);
                    callback.onSuccess(true);
                }

                @Override
                public void onError(Throwable e) {
                    KSLogger.e(KSOfflineLockPresenter.class, TAG, "Enrollment Error Message : " + e.getMessage());
                    callback.onSuccess(false);
                }
            });
            manager.enrollDevice(request);
        } else {
            KSLogger.e(KSOfflineLockPresenter.class, TAG, "Unable to Enroll Device due to null value of Integration ID or Token ID");
            callback.onSuccess(false);
        }
    }

    // Pull Rights
    public void pullRights(boolean isIgnoreCache, KSRightCallback pullRightCallback) {
        // When isIgnoreCache is true the SDK is asked to bypass cached rights; the unlock handler
        // uses false on its first attempt and true on its retry.
        KSLogger.i(KSOfflineLockPresenter.class, TAG, "pull rights with ignoreCache: " + isIgnoreCache);

        // Configure Request
        AlPullRightsRequest rightsRequest = new AlPullRightsRequest().setIgnoreCache(isIgnoreCache);

        // Call the Manager
        AlRightsManager lRightsManager = new AlRightsManager();
        lRightsManager.setPullAccessRightsListener(new IAlListener<AlPullRightsResponse>() {
            @Override
            public void onSuccess(@Nonnull AlPullRightsResponse pullRightsResponse) {

                KSLogger.i(null, TAG, "AlPullRightsResponse successful");
                KSLogger.d(null, TAG, "AlPullRightsResponse: " + pullRightsResponse.toString());
                // The rights array is forwarded unchecked and may be null or empty;
                // KSRightCallback implementations such as the one in KSTelmetiaLockHandler must
                // handle both.
                pullRightCallback.onSuccess(pullRightsResponse.getRights());
            }

            @Override
            public void onError(@Nonnull Throwable e) {
                KSLogger.e(null, TAG, "AlPullRightsResponse Error" + e.getMessage());
                pullRightCallback.onError(e);
            }
        });
        lRightsManager.pullAccessRights(rightsRequest);
    }

    /**
     * Requests payloads for a single right, asking for one payload type chosen by pickPayloadType.
     * The access token comes from preferences rather than from enrollment, so it must be stored
     * separately.
     */
    public void pullPayloads(AlRight alRight, boolean isIgnoreCache, KSPayloadCallback payloadCallback) {
        KSLogger.i(KSOfflineLockPresenter.class, TAG, "pull payload with ignoreCache: " + isIgnoreCache);

        // Call the Manager
        AlRightsManager lRightsManager = new AlRightsManager();

        // Configure Request
        String accessToken = KSAppPreference.getTelmetiaAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            AlPullPayloadsRequest payloadRequest = new AlPullPayloadsRequest()
                    .setAccessToken(accessToken)
                    .setIgnoreCache(isIgnoreCache)
                    .setRightId(alRight.getId())
                    .addPayloadRequests(new AlPayloadsRequest().setPayloadType(pickPayloadType(alRight)));
            lRightsManager.setPullAccessPayloadsListener(new IAlListener<AlPullPayloadsResponse>() {
                @Override
                public void onSuccess(@Nonnull AlPullPayloadsResponse pullPayloadsResponse) {
                    AlPayload[] payloads = pullPayloadsResponse.getPayloads();
                    KSLogger.i(KSOfflineLockPresenter.class, TAG, "PullAccessPayload Response : Success");
                    KSLogger.d(KSOfflineLockPresenter.class, TAG, "PullAccessPayload Response : " + pullPayloadsResponse.toString());
                    payloadCallback.onSuccess(payloads);
                }

                @Override
                public void onError(@Nonnull Throwable e) {
                    KSLogger.i(KSOfflineLockPresenter.class, TAG, "PullAccessPayload Error" + e.getMessage());
                    payloadCallback.onError(e);
                }
            });
            lRightsManager.pullAccessPayloads(payloadRequest);
        } else {
            KSLogger.i(null, TAG, "Null value of Access Token");
            // A missing token is reported through onError without calling the SDK, so the unlock
            // handler treats it like a network failure and retries once; the retry fails the same
            // way if the token is still absent.
            payloadCallback.onError(new NullPointerException("Null value of Access Token"));
        }
    }

    /**
     * Prefers BLE_Platinum when the right offers it, otherwise takes the first listed type. For
     * example, types [X, BLE_Platinum] yield BLE_Platinum, while [X, Y] yield X.
     */
    private static AlDeviceType pickPayloadType(AlRight alRight) {
        AlDeviceType[] types = alRight.getPayloadTypes();
        for (AlDeviceType type : types) {
            if (type == AlDeviceType.BLE_Platinum) {
                return type;
            }
        }
        return types[0];
    }

    /**
     * Searches only for BLE_Platinum devices for timeOut, which is passed to the SDK unchanged.
     * Found devices are wrapped and handed to scanCallback one at a time.
     */
    public void startScan(KSBLEDeviceScanCallback scanCallback, int timeOut) {
        KSLogger.i(KSOfflineLockPresenter.class, TAG, "Start Telmetia scan");
        //Call the finder
        AlDeviceSearchUtility finder = new AlDeviceSearchUtility();
        finder.setDeviceSearchListener(new IAlDeviceSearchListener() {
            @Override
            public void onAccessDeviceFound(IAlAccessDevice alAccessDevice) {
                // Found devices of any other class are dropped silently, so the callback only ever
                // receives Platinum locks.
                if (alAccessDevice instanceof AlPlatinumDevice) {
                    AlPlatinumDevice mPlatinumDevice = (AlPlatinumDevice) alAccessDevice;
                    KSBLETelmetiaDevice telmetiaDevice = new KSBLETelmetiaDevice();
                    // Stores the SDK device inside the wrapper, next to its signal strength and
                    // Bluetooth address taken from the device's current scan record.
                    telmetiaDevice.a(mPlatinumDevice);
                    telmetiaDevice.setRssi(mPlatinumDevice.getCurrentDevice().getRssiSearchValue());
                    telmetiaDevice.setHardwareAddress(mPlatinumDevice.getCurrentDevice().getBluetoothDevice().getAddress());
                    scanCallback.onScanBLEDevice(telmetiaDevice);
                }
            }

            @Override
            public void onScanStateChange(Boolean scanState) {
                // Scan state changes and search errors are only logged; scanCallback is never told
                // that the scan ended or failed.
                KSLogger.d(null, TAG, "onScanStateChange : " + scanState.toString());
            }

            @Override
            public void onError(Throwable e) {
                KSLogger.e(null, TAG, "Error: " + e.getMessage());
            }
        });
        finder.searchForDevices(new AlDeviceType[]{AlDeviceType.BLE_Platinum}, timeOut);
    }

    /**
     * Each call gets its own handler, so retry counters and timing never leak between unlock
     * attempts. Only exceptions thrown synchronously while starting the rights pull are caught
     * here; later failures arrive through the handler's callbacks.
     */
    public void unlockDevice(AlPlatinumDevice device, KSTelmetiaUnlockCallback unlockCallback) {
        KSTelmetiaLockHandler telmetiaUnlock = new KSTelmetiaLockHandler(device, unlockCallback);
        try {
            telmetiaUnlock.pullRights();
            KSLogger.i(null, TAG, "Request to unlock telmetia device");
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
            unlockCallback.failure(telmetiaUnlock.getString(R.string.notification_error_telmetia_unlock_failure));
        }
    }

    /**
     * Cancels the search by device type on a new search utility rather than on the instance
     * created in startScan.
     */
    public void stopScan() {
        KSLogger.i(KSOfflineLockPresenter.class, TAG, "Telmetia scanning stopped");
        AlDeviceSearchUtility finder = new AlDeviceSearchUtility();
        finder.cancelSearch(new AlDeviceType[]{AlDeviceType.BLE_Platinum});
    }

    /**
     * Runs one unlock attempt from rights to payload delivery. It holds the device and caller
     * callback for the whole chain and records the chosen right so the payload retry can reuse it.
     */
    private class KSTelmetiaLockHandler {

        /**
         * Set before the first payload pull so the payload retry requests payloads for the same
         * right.
         */
        private AlRight fetchedRight;
        /**
         * Reused for two timings: from the rights request until a usable payload arrives, and then
         * from sending the payload until access succeeds.
         */
        private long startTime;
        private AlPlatinumDevice device;
        private KSTelmetiaUnlockCallback unlockCallback;
        /**
         * Shared by onSuccess and onError, so the rights step is retried at most once in total.
         * Example: the first pull returns no BLE_Platinum right, the count goes 0 to 1 and a
         * cache-bypassing pull starts; if that pull then errors, the count is already 1 and
         * failure is reported.
         */
        private int rightsRetryCount;
        /**
         * Counted separately from the rights retry, so one unlock can make at most two rights
         * pulls and two payload pulls.
         */
        private int payloadRetryCount;

        private KSRightCallback rightsCallback = new KSRightCallback() {

            @Override
            public void onSuccess(AlRight[] rights) {
                boolean rightFetched = false;
                if (rights != null && rights.length > 0) {
                    KSLogger.i(null, TAG, "Unlock Lock - Successfully fetched Telmetia Rights");
                    AlRight alRight = null;
                    // Picks the first non-null right whose payload types include BLE_Platinum. The
                    // inner break only leaves the type loop, so the outer alRight check is needed
                    // to stop the scan over rights.
                    for (AlRight right : rights) {
                        if (right == null)
                            continue;
                        for (AlDeviceType payloadType : right.getPayloadTypes()) {
                            if (payloadType == AlDeviceType.BLE_Platinum) {
                                alRight = right;
                                break;
                            }
                        }
                        if (alRight != null)
                            break;
                    }
                    if (alRight != null) {
                        rightFetched = true;
                        fetchedRight = alRight;
                        // Moves on to the payload step with the cache allowed; the payload
                        // callback handles its own retry.
                        pullPayloads(alRight, false, payloadCallback);
                        KSLogger.i(null, TAG, "Unlock Lock - Rights successfully fetched. Pulling Payload...");
                    } else {
                        KSLogger.i(null, TAG, "Unlock Lock - Not find in appropriate rights in response");
                    }
                } else {
                    KSLogger.i(null, TAG, "Unlock Lock - Error in fetching Telmetia Rights");
                }

                // Retry once, bypassing the cache
                if (!rightFetched) {
                    if (rightsRetryCount == 0) {
                        rightsRetryCount++;
                        KSLogger.i(null, TAG, "Unlock Lock - Retry to fetch Telmetia Rights");
                        KSOfflineLockPresenter.this.pullRights(true, rightsCallback);
                    } else {
                        KSLogger.i(null, TAG, "Unlock Lock - Fail to fetch Telmetia Rights");
                        unlockCallback.failure(getString(R.string.notification_error_telmetia_fetch_Rights_Failed));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                KSLogger.e(null, TAG, "Error in fetching Telmetia Rights : " + e.getMessage());
                if (rightsRetryCount == 0) {
                    rightsRetryCount++;
                    KSLogger.i(null, TAG, "Unlock Lock - Retry to fetch Telmetia Rights");
                    KSOfflineLockPresenter.this.pullRights(true, rightsCallback);
                } else {
                    unlockCallback.failure(getString(R.string.notification_error_telmetia_fetch_Rights_Failed));
                }
            }

        };

        /**
         * Mirrors the rights callback one step later: it picks the first payload of type
         * BLE_Platinum and sends it to the device, or retries the pull once without the cache
         * before reporting failure.
         */
        private KSPayloadCallback payloadCallback = new KSPayloadCallback() {

            @Override
            public void onSuccess(AlPayload[] payloads) {
                boolean payloadFetched = false;
                if (payloads != null && payloads.length > 0) {
                    AlPayload payload = null;
                    for (AlPayload p : payloads) {
                        if (p.getType() == AlDeviceType.BLE_Platinum) {
                            payload = p;
                            break;
                        }
                    }
                    if (payload != null) {
                        // The elapsed time covers the rights pull, any retries and the payload
                        // pull, since startTime was set when the rights request began.
                        KSLogger.i(null, "Reader - Processing", "Total time taken in fetching payloads in milliseconds is - " + ((int) (System.currentTimeMillis() - startTime)));
                        KSLogger.i(null, TAG, "Unlock Locks : Successfully fetched Telmetia Payloads");
                        payloadFetched = true;
                        // Once delivery starts, the outcome comes only from the device listener
                        // set in sendPayload, not from this callback.
                        sendPayload(device, payload);
                    }
                }

                // Retry once, bypassing the cache
                if (!payloadFetched) {
                    if (payloadRetryCount == 0) {
                        payloadRetryCount++;
                        pullPayloads(fetchedRight, true, payloadCallback);
                        KSLogger.i(null, TAG, "Unlock Locks : Retry of fetching Telmetia Payloads");
                    } else {
                        KSLogger.i(null, TAG, "Unlock Locks : Error in fetching Telmetia Payloads");
                        unlockCallback.failure(getString(R.string.notification_error_telmetia_fetch_Payload_Failed));
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                KSLogger.e(null, TAG, "Error in fetching Telmetia Payloads : " + e.getMessage());
                if (payloadRetryCount == 0) {
                    payloadRetryCount++;
                    pullPayloads(fetchedRight, true, payloadCallback);
                    KSLogger.i(null, TAG, "Unlock Locks : Retry of fetching Telmetia Payloads");
                } else {
                    unlockCallback.failure(getString(R.string.notification_error_telmetia_fetch_Payload_Failed));
                }
            }

        };

        KSTelmetiaLockHandler(AlPlatinumDevice device, KSTelmetiaUnlockCallback unlockCallback) {
            this.device = device;
            this.unlockCallback = unlockCallback;
        }

        /**
         * startTime is recorded after the request is issued; the asynchronous result is delivered
         * through rightsCallback.
         */
        private void pullRights() {
            KSOfflineLockPresenter.this.pullRights(false, rightsCallback);
            startTime = System.currentTimeMillis();
        }

        /**
         * Falls back to an empty message when the app context is unavailable, so failure callbacks
         * always receive a non-null string.
         */
        private String getString(int resId) {
            Context context = DallanexManager.getInstance().getAppContext();
            return context != null ? context.getString(resId) : "";
        }

        /**
         * Attaches the listener before sending so no state change from this request is missed. Any
         * exception thrown while building the request, attaching the listener or sending is turned
         * into a send-failure callback.
         */
        private void sendPayload(AlPlatinumDevice device, AlPayload mpayload) {
            try {
                AlAccessRequest mRequest = new AlAccessRequest().setPayload(mpayload);
                // Restarted here so the success log measures only the time spent delivering the
                // payload to the lock.
                startTime = System.currentTimeMillis();
                device.setAccessDeviceListener(new IAlAccessDeviceListener() {

                    @Override
                    public void onPayloadTimeout(AlAccessResponse alAccessResponse) {
                        KSLogger.i(null, TAG, "Unlock Lock - onPayloadTimeout");
                        unlockCallback.failure(getString(R.string.notification_error_telmetia_payload_timeout));
                    }

                    @Override
                    public void onPayloadStateChange(AlAccessResponse alAccessResponse) {
                        KSLogger.i(null, TAG, "Unlock Lock - onPayloadStateChange : " + alAccessResponse.getState());
                        // Only ACCESS_SUCCESS, ACCESS_FAIL and IDLE reach the caller; any other
                        // state is logged and the handler keeps waiting for a later state change,
                        // a timeout or an error.
                        if (alAccessResponse.getState() == AlPayloadState.ACCESS_SUCCESS) {
                            KSLogger.i(null, "Reader - Processing", "Total time taken in sending payloads in milliseconds is - " + ((int) (System.currentTimeMillis() - startTime)));
                            unlockCallback.success();
                        } else if (alAccessResponse.getState() == AlPayloadState.ACCESS_FAIL) {
                            unlockCallback.failure(getString(R.string.notification_error_telmetia_payload_access_failed));
                        } else if (alAccessResponse.getState() == AlPayloadState.IDLE) {
                            unlockCallback.failure(getString(R.string.notification_error_telmetia_payload_idle));
                        }
                    }

                    @Override
                    public void onPayloadError(Throwable throwable) {
                        KSLogger.e(null, TAG, "Unlock Lock - onPayloadError " + throwable.getMessage());
                        unlockCallback.failure(getString(R.string.notification_error_telmetia_send_Payload_Failed));
                    }
                });
                device.sendPayload(mRequest);

            } catch (Exception e) {
                KSLogger.exception(null, TAG, e);
                unlockCallback.failure(getString(R.string.notification_error_telmetia_send_Payload_Failed));
            }

        }

    }

}
