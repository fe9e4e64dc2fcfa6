/*
 * Connects to a BLE reader over GATT, writes a credential payload to one service characteristic,
 * then updates the reader's door, presence and elevator state. connect() starts a background
 * HandlerThread and posts connectGatt to it. The inner callback handles connection changes, posts
 * service discovery, builds and writes the payload once services are found, and reports the result
 * to the service engine before tearing the link down. All steps share the gatt handle, the current
 * device and the single handler, and posted work runs on that handler in posting order. The
 * engine's connection-pending flag marks an attempt in progress, and five counted failures on a
 * reader reset its counter and ask the app to restart.
 */
package com.dallanex.kastlesdk.ble.dallanex.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBluetoothScanManager;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.dallanex.util.KSAuthEncryptionHelper;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.constant.KSBLEConstants;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.media.KSMediaNotificationManager;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class KSBluetoothGattManager {

    private final static String TAG = KSBluetoothGattManager.class.getName();
    /**
     * Handle taken from the latest connection-state callback, not from connectGatt's return value;
     * null before the first callback, at the start of each connect and after release().
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * Device of the current attempt; the callbacks read its authorize reader, RSSI and processing
     * start time from here.
     */
    private KSBLEDallanexDevice dallanexDevice;
    /**
     * Created lazily in connect and reused across attempts; once release() clears it, a connect
     * runnable still queued skips connectGatt.
     */
    private KSBLEGattCallback gattCallback;
    /**
     * Single background looper, so posted GATT steps never overlap and run in the order they were
     * posted.
     */
    private Handler handler;
    /**
     * Together with a non-null handler, tells startHandlerThread a thread is running;
     * closeGattIfActive also requires it.
     */
    private boolean threadStarted;

    /**
     * A new thread is started only when no handler exists or after release(); a second call while
     * one is running does nothing.
     */
    private synchronized void startHandlerThread() {
        if (!threadStarted || handler == null) {
            HandlerThread handlerThread = new HandlerThread("Background Door Processor");
            if (!handlerThread.isAlive()) {
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
                threadStarted = true;
            }
        }
    }

    /**
     * Quitting the looper drops any runnables still queued, and later disconnectGatt calls return
     * early because the handler is null. The gatt handle is dropped without calling disconnect or
     * close on it.
     */
    public synchronized void release() {
        gattCallback = null;
        bluetoothGatt = null;
        dallanexDevice = null;
        threadStarted = false;
        if (handler != null && handler.getLooper() != null) {
            handler.getLooper().quit();
        }
        handler = null;
    }

    /**
     * Starts one connection attempt and does nothing when the app context is null. The GATT
     * connect itself is posted, so this method returns before any Bluetooth call is made.
     */
    public synchronized void connect(KSBLEDevice bleAlphaDevice) {
        startHandlerThread();
        KSLogger.i(null, TAG, "Device Info - Reader " + bleAlphaDevice.getReaderId());
        KSLogger.i(null, TAG, "Device Info - RSSI " + bleAlphaDevice.getRssi());
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            if (gattCallback == null) {
                gattCallback = new KSBLEGattCallback();
            }

            if (bleAlphaDevice instanceof KSBLEDallanexDevice) {
                dallanexDevice = (KSBLEDallanexDevice) bleAlphaDevice;
            }
            // Set before posting so that closeGattIfActive and the failure paths treat this
            // attempt as in progress.
            KSBLEServiceEngine.getInstance().setConnectionPending(true);
            BluetoothDevice bluetoothDevice;
            // Cleared so that no handle from an earlier attempt is used; the new handle arrives in
            // onConnectionStateChange.
            bluetoothGatt = null;

            // dallanexDevice keeps its old value when the argument is not a KSBLEDallanexDevice, so
            // this reads the previous device, or fails on null when there was none.
            bluetoothDevice = dallanexDevice.getBluetoothDevice();
            if (bluetoothDevice != null) {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            KSBLEServiceDataModel.getInstance().setLastReaderConnectTime(System.currentTimeMillis());
                            KSLogger.i(KSBluetoothScanManager.class, TAG, "Started connecting reader");
                            // The flag is true only above API 23, giving longer timer windows. For
                            // example, on API 26 the timers restart with 6000 and 6200, and on API
                            // 23 with 3000 and 3200.
                            boolean isConnectedManually = Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
                            int startScanTime = isConnectedManually ? 6000 : 3000;
                            int stopScanTime = isConnectedManually ? 6200 : 3200;
                            KSBLEServiceEngine.getInstance().restartTimers(startScanTime, stopScanTime);
                            if (gattCallback != null) {
                                // autoConnect false asks for a direct one-off connection; from API
                                // 23 the LE transport is forced, while the older overload has no
                                // transport argument.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    dallanexDevice.getBluetoothDevice().connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
                                } else {
                                    dallanexDevice.getBluetoothDevice().connectGatt(context, false, gattCallback);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Acts only while an attempt is pending and the thread has started, so once the pending flag
     * has been cleared, further calls do nothing.
     */
    public synchronized void closeGattIfActive() {
        if (KSBLEServiceEngine.getInstance().isConnectionPending() && threadStarted) {
            disconnectGatt();
        }
    }

    /**
     * Runs after each successful connection, so the five-failure limit counts only failures since
     * the last good connect.
     */
    private void resetGattFailureCounters() {
        List<KSReaderNetworkData> bleReaderList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
        if (bleReaderList != null && bleReaderList.size() > 0) {
            for (KSReaderNetworkData reader : bleReaderList)
                if (reader.getGattFailedCounter() > 0) {
                    reader.setGattFailedCounter(0);
                }
        }
    }

    /**
     * Connection changes are handled inline under the manager's lock; discovery and write results
     * are posted to the handler so their work leaves the callback thread.
     */
    private class KSBLEGattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Stored first so that the disconnected, error and connected paths below all act on
            // this gatt.
            bluetoothGatt = gatt;
            KSLogger.i(null, "BluetoothGattCallback", "onConnectionStateChange Callback: ");
            // Disconnection is tested before status, so a disconnect carrying an error status
            // still takes the disconnected path. A non-success status with any other state is
            // treated as an error, and only a successful connect starts discovery.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                KSLogger.i(null, "BluetoothGattCallback", "Disconnected from GATT server.");
                onGattDisconnected();
            } else if (status != BluetoothGatt.GATT_SUCCESS) {
                KSLogger.i(null, "BluetoothGattCallback", "Gatt Connection Error : Status Not GATT SUCCESS : " + status);
                onGattConnectionError();
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                KSLogger.i(null, "BluetoothGattCallback", "Connected to GATT Server.");
                KSLogger.i(null, "BluetoothGattCallback", "Attempting to start service discovery:");
                onGattConnected();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            KSLogger.i(null, "BluetoothGattCallback", "onServicesDiscovered Callback: ");
                            BluetoothGattService dallanexService;
                            BluetoothGattCharacteristic characteristic;
                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                KSLogger.i(null, "BluetoothGattCallback", "onServicesDiscovered Callback : BluetoothGatt.GATT_SUCCESS");
                                KSLogger.i(null, "BluetoothGattCallback", "onServicesDiscovered - Retrieving BluetoothGattService : ee1c7c8d-53fe-423d-a711-02cc30e089b1");
                                // The service is looked up a second time before giving up; on a
                                // second null, the pending attempt is disconnected.
                                dallanexService = gatt.getService(UUID.fromString("ee1c7c8d-53fe-423d-a711-02cc30e089b1"));
                                if (dallanexService == null) {
                                    KSLogger.i(null, "BluetoothGattCallback", "onServicesDiscovered - Retrying Retrieving BluetoothGattService : as value received null");
                                    dallanexService = gatt.getService(UUID.fromString("ee1c7c8d-53fe-423d-a711-02cc30e089b1"));
                                    if (dallanexService == null) {
                                        KSLogger.i(null, "BluetoothGattCallback", "Failed to Retrieve BluetoothGattService... Closing Gatt connection");
                                        closeGattIfActive();
                                        return;
                                    }
                                }
                                KSLogger.i(null, "BluetoothGattCallback", "onServicesDiscovered - Getting BluetoothGattService Characteristics");
                                // The characteristic gets the same single retry as the service
                                // above.
                                characteristic = dallanexService.getCharacteristic(UUID.fromString("cc032550-559e-4556-9799-67010c15f562"));
                                if (characteristic == null) {
                                    KSLogger.i(null, "BluetoothGattCallback", "onServicesDiscovered - Retrying Getting BluetoothGattService Characteristics : as value received null");
                                    characteristic = dallanexService.getCharacteristic(UUID.fromString("cc032550-559e-4556-9799-67010c15f562"));
                                    if (characteristic == null) {
                                        KSLogger.i(null, "BluetoothGattCallback", "onServicesDiscovered - Failed to Retrieve BluetoothGatt Characteristic... Closing Gatt");
                                        closeGattIfActive();
                                        return;
                                    }
                                }
                                KSLogger.i(null, "BluetoothGattCallback", "onServicesDiscovered - Received BluetoothGattService Characteristics");

                                final String cardNumber9;
                                String readerValidBLEKey = null;
                                KSReaderNetworkData authorizeReader = null;

                                KSCardDetailsNetworkData cardDetails = null;
                                // A null virtual card leaves cardNumber9 null, which makes the
                                // check below close the connection instead of writing.
                                if (KSBLEServiceDataModel.getInstance() != null) {
                                    cardDetails = KSBLEServiceDataModel.getInstance().getCardDetails();
                                }
                                if (cardDetails != null) {
                                    cardNumber9 = cardDetails.getVirtualCard();
                                } else {
                                    cardNumber9 = null;
                                }

                                if (dallanexDevice != null) {
                                    authorizeReader = dallanexDevice.getAuthorizeReader();
                                    if (authorizeReader != null) {
                                        readerValidBLEKey = authorizeReader.getReaderValidBLEKey();
                                    }
                                }

                                // The payload is built from the virtual card, the reader's BLE
                                // key, the device RSSI narrowed to a short, and the reader record;
                                // if either string is missing, nothing is written and the link is
                                // closed.
                                if (readerValidBLEKey != null && cardNumber9 != null) {
                                    byte[] credentialStr = KSAuthEncryptionHelper.buildCredentialPayload(cardNumber9, readerValidBLEKey, (short)
                                            dallanexDevice.getRssi(), authorizeReader);
                                    KSLogger.i(null, "BluetoothGattCallback", "onServicesDiscovered - Write Data");
                                    characteristic.setValue(credentialStr);
                                    // Elapsed time since the device's processing started; it is
                                    // only logged.
                                    int startToEndProcessingTimeInReader = (int) (System.currentTimeMillis() - dallanexDevice.getStartProcessingTime());
                                    KSLogger.i(null, "Reader - Processing", "Total time taken in processing reader to write Gatt Characteristic for Reader : " + dallanexDevice.getReaderId() + " in milliseconds is -" + startToEndProcessingTimeInReader);
                                    gatt.writeCharacteristic(characteristic);
                                    // Door state is updated right after the write is requested,
                                    // before onCharacteristicWrite reports whether it succeeded.
                                    handleDoorEvent(dallanexDevice);
                                } else {
                                    closeGattIfActive();
                                    KSLogger.i(null, "BluetoothGattCallback", "Null values of BLE Key or virtual card");
                                }
                            } else {
                                KSLogger.i(null, "BluetoothGattCallback", "onServicesDiscovered received: BluetoothGatt.GATT_NOT_SUCCESS");
                                closeGattIfActive();
                            }
                        } catch (Exception e) {
                            KSLogger.exception(null, "BluetoothGattCallback", e);
                            closeGattIfActive();
                        }
                        // Reached after a write, a missing key or card, a failed discovery status
                        // and any exception; the two early returns above leave the tapped flag as
                        // it is.
                        clearTappedToOpen();
                    }
                });
            }
        }

        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic
                characteristic, final int status) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        KSLogger.i(null, "BluetoothGattCallback", "onCharacteristicRead write: " + status);
                        // The write time is recorded for every status, not only for success.
                        KSBLEServiceDataModel.getInstance().setLastKaslteReaderCredentialsWriteTime(System.currentTimeMillis());
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            KSLogger.i(null, "BluetoothGattCallback", "onCharacteristicWrite- BluetoothGatt.GATT_SUCCESS");
                            if (dallanexDevice != null) {
                                int timeTakenInProcessingReaderAfterBLEWrite = (int) (new Date().getTime() - dallanexDevice.getStartProcessingTime());
                                KSLogger.i(null, "Reader - Processing", "Total time taken after Gatt Characterstic write callback for Reader : " + dallanexDevice.getReaderId() + " in milliseconds is -" + timeTakenInProcessingReaderAfterBLEWrite);
                                // Only a successful write marks the device and hands it back to
                                // the engine with true.
                                dallanexDevice.setCredentialWriteSuccess(true);
                                KSBLEServiceEngine.getInstance().handleDallanexDevice(dallanexDevice, true);
                            }
                        } else {
                            KSLogger.i(null, "BluetoothGattCallback", "onCharacteristicWrite - BluetoothGatt.GATT_FAILURE");
                        }
                        // The link is torn down after every write result, success or failure.
                        closeGattIfActive();
                    }
                });
            }
        }
    }

    /**
     * Handles a disconnect. If an attempt is pending, the reader's counter decides: at 5 it resets
     * to 0 and the app is notified. Otherwise it is incremented, and only when it becomes 1 may a
     * reconnect be tried. For example, 0 becomes 1 and reconnects if allowed; 1 becomes 2 and
     * falls through to close. Every path except the reconnect clears the tapped flag and the
     * pending flag, and restarts timers with 10 and 200.
     */
    private synchronized void onGattDisconnected() {
        if (KSBLEServiceEngine.getInstance().isConnectionPending()) {
            if (dallanexDevice != null && dallanexDevice.getAuthorizeReader() != null) {
                KSReaderNetworkData authorizereader = dallanexDevice.getAuthorizeReader();
                int gattFailureCounter = authorizereader.getGattFailedCounter();
                if (gattFailureCounter >= 5) {
                    KSLogger.i(null, TAG, "Notify App to restart process");
                    authorizereader.setGattFailedCounter(0);
                    notifyAppRestart();
                } else {
                    gattFailureCounter = gattFailureCounter + 1;
                    authorizereader.setGattFailedCounter(gattFailureCounter);
                    if (gattFailureCounter < 2) {
                        // A reconnect happens only when a handle exists and the wait time has
                        // passed since the reader's last door open. It returns early, leaving the
                        // pending flag set and the timers untouched while the same handle
                        // reconnects.
                        if (bluetoothGatt != null && authorizereader.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS < (new Date().getTime())) {
                            bluetoothGatt.connect();
                            return;
                        }
                    }
                }
            }
            // Still pending with a handle present: the link is already down, so the handle is
            // closed here and the pending flag and the timers are reset below.
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
            }
        } else {
            // No attempt is pending, as after disconnectGatt cleared the flag, so this disconnect
            // ends the cycle and the handle is closed.
            KSLogger.i(null, TAG, "Closing Gatt Connection");
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
            }
        }
        clearTappedToOpen();
        KSBLEServiceEngine.getInstance().setConnectionPending(false);
        KSBLEServiceEngine.getInstance().restartTimers(10, 200);
    }

    /**
     * On a successful connect, failure counters and the VKK flag are reset, high connection
     * priority is requested, and discovery is posted. Without a handle or handler the attempt is
     * abandoned by clearing pending and restarting the timers.
     */
    private synchronized void onGattConnected() {
        resetGattFailureCounters();
        KSBLEServiceDataModel.getInstance().setIsVKKGiven(false);
        if (bluetoothGatt != null && handler != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                bluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Posted so discovery runs on the background thread after the connection
                    // callback has returned.
                    bluetoothGatt.discoverServices();
                }
            });
        } else {
            KSBLEServiceEngine.getInstance().restartTimers(10, 200);
            KSBLEServiceEngine.getInstance().setConnectionPending(false);
        }
    }

    /**
     * Counts the failure the same way as a disconnect, with the same limit of five, but never
     * reconnects. With a handle, the disconnect is posted and the pending flag clears when it
     * runs; without one, the attempt ends at once.
     */
    private synchronized void onGattConnectionError() {
        if (KSBLEServiceEngine.getInstance().isConnectionPending()) {
            if (dallanexDevice != null && dallanexDevice.getAuthorizeReader() != null) {
                KSReaderNetworkData authorizereader = dallanexDevice.getAuthorizeReader();
                int gattFailureCounter = authorizereader.getGattFailedCounter();
                if (gattFailureCounter >= 5) {
                    authorizereader.setGattFailedCounter(0);
                    KSLogger.i(null, TAG, "Notify App to restart process");
                    notifyAppRestart();
                } else {
                    authorizereader.setGattFailedCounter(gattFailureCounter + 1);
                }
            }
        }
        if (bluetoothGatt != null) {
            disconnectGatt();
        } else {
            KSBLEServiceEngine.getInstance().restartTimers(10, 200);
            KSBLEServiceEngine.getInstance().setConnectionPending(false);
        }
        clearTappedToOpen();
    }

    /**
     * The message is filled in only when an app context exists; otherwise the model is reported
     * with its code alone.
     */
    private synchronized void notifyAppRestart() {
        KSBLEReaderErrorModel KSBLEReaderErrorModel = new KSBLEReaderErrorModel();
        KSBLEReaderErrorModel.setErrorCode(5);
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            KSBLEReaderErrorModel.setErrorMessage(context.getString(R.string.notification_restart_app_on_reader_gatt_connection_failed));

        }
        KSLogger.i(null, TAG, "Notify App - To Restart App Process");
        DallanexManager.getInstance().notifyBLEFailure(KSBLEReaderErrorModel);
    }

    /**
     * Only the reader's notify-door-open values 1 and 2 change state; any other value leaves the
     * reader as it is. Value 1 records the door and presence times, and may start the VKK lookup.
     * Value 2 marks credentials written, plays a notification unless the phone hook is off,
     * updates elevator counting and clears presence on all readers.
     */
    private void handleDoorEvent(KSBLEDallanexDevice dallanexDevice) {
        if (dallanexDevice != null) {
            KSReaderNetworkData reader = dallanexDevice.getAuthorizeReader();
            if (reader.getNotifyDoorOpen() == 1) {
                reader.setDoorOpenTime(System.currentTimeMillis());
                reader.setPresenceWriteTime((new Date().getTime()));
                // The VKK lookup starts only for a VKK reader that is neither skipping VKK
                // processing nor already given one. The reader's VKK flag is cleared afterwards in
                // every case.
                if (reader.isVKKReader() && (!reader.isSkipVKKProcessing() && !reader.isVKKGiven())) {
                    KSBLEServiceDataModel.getInstance().setIsVKKGiven(false);
                    KSBLEServiceDataModel.getInstance().setStartLookingForVKK(true);
                    reader.setSkipVKKProcessing(false);
                    reader.setVKKGiven(false);
                    KSMediaNotificationManager.getInstance().playNotification(DallanexManager.getInstance().getAppContext(), 7);
                }
                reader.setVKKGiven(false);
                reader.setCredentialsWritten(false);
                reader.setPresenceStatus(true);
            } else if (reader.getNotifyDoorOpen() == 2) {
                reader.setIntentGiven(false);
                reader.setCredentialsWritten(true);
                boolean isIncrementElevatorCounter = false;
                // An elevator reader restarts its door time and counts a use only after the wait
                // time has passed since its last open, so repeated writes within that window count
                // once. Other readers always restart their door time.
                if (reader.isElevatorReader()) {
                    if (reader.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS < System.currentTimeMillis()) {
                        reader.setDoorOpenTime(System.currentTimeMillis());
                        isIncrementElevatorCounter = true;
                    } else {
                        isIncrementElevatorCounter = false;
                    }
                } else {
                    reader.setDoorOpenTime(System.currentTimeMillis());
                }
                if (!KSBLEServiceDataModel.getInstance().isPhoneHookOff()) {
                    KSMediaNotificationManager.getInstance().playNotification(DallanexManager.getInstance().getAppContext(), 3);
                }
                if (isIncrementElevatorCounter) {
                    incrementElevatorCounter(reader);
                }
                resetReaderPresence(reader.isElevatorReader());
                KSAppPreference.saveCurrentProcessingReaderId(0);
            }
        }
    }

    /**
     * The flag is set once the counter reaches 2. For example, 0 becomes 1 with no flag, 1 becomes
     * 2 and sets it, and later increments keep it set.
     */
    private void incrementElevatorCounter(KSReaderNetworkData authorizeReader) {
        authorizeReader.setElevatorCounter(authorizeReader.getElevatorCounter() + 1);
        int elevatorCounter = authorizeReader.getElevatorCounter();
        if (elevatorCounter >= 2) {
            authorizeReader.setElevatorReaderFlag(true);
        }
    }

    /**
     * Clears presence on every listed reader. When the current reader is not an elevator reader,
     * every elevator reader also has its flag and counter reset, so elevator counting starts over.
     */
    private void resetReaderPresence(boolean currentReaderIsElevatorReader) {
        List<KSReaderNetworkData> bleReaders = KSBLEServiceDataModel.getInstance().getBLEReaderList();
        if (bleReaders != null) {
            for (KSReaderNetworkData authorizereader : bleReaders) {
                if (!currentReaderIsElevatorReader && authorizereader.isElevatorReader()) {
                    authorizereader.setElevatorReaderFlag(false);
                    authorizereader.setElevatorCounter(0);
                }
                authorizereader.setPresenceStatus(false);
            }
        }
    }

    /**
     * Posted so the disconnect runs after any GATT work already queued. After release() the
     * handler is null and nothing is posted.
     */
    private synchronized void disconnectGatt() {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (bluetoothGatt != null) {
                        KSLogger.i(null, TAG, "Disconnecting Gatt Connection");
                        bluetoothGatt.disconnect();
                        // Pending is cleared only when a handle exists and disconnect returned
                        // without throwing. The STATE_DISCONNECTED callback that follows then
                        // finds no pending attempt and closes the handle.
                        KSBLEServiceEngine.getInstance().setConnectionPending(false);
                    }
                } catch (Exception exception) {
                    KSLogger.exception(null, TAG, exception);
                } finally {
                    KSLogger.i(null, TAG, "Gatt Connection disconnected");
                }
            }
        });
    }

    /**
     * Clears the tapped-to-open flag on the current device's reader; does nothing when there is no
     * device or no reader.
     */
    private synchronized void clearTappedToOpen() {
        KSReaderNetworkData authorizeReader = null;
        synchronized (this) {
            if (dallanexDevice != null) {
                authorizeReader = dallanexDevice.getAuthorizeReader();
            }
            if (authorizeReader != null) {
                authorizeReader.setTappedToOpen(false);
            }
        }
    }

}
