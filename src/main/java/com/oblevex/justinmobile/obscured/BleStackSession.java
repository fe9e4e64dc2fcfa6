/*
 * Runs one key operation over BLE for a mobile key. setKey starts a session: it builds a fresh
 * BleStack, resets session state, marks a write as pending, registers a broadcast receiver and
 * enables notifications on a characteristic of the first GATT service. The receiver tracks
 * connection broadcasts and passes each hex data packet to the stack. The stack's reply is written
 * to another characteristic of the same service. Any failure or disconnect goes through
 * resetState, which reports to the callback via handleResult. handleResult prefers the response
 * frame stored on the key and falls back to defaultErrorCode.
 */
package com.oblevex.justinmobile.obscured;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Pair;

import com.google.common.base.Optional;
import com.oblevex.justinmobile.sdk.ble.JustinBleService;
import com.oblevex.justinmobile.sdk.common.OpResult;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;

import java.util.List;
import java.util.UUID;

public class BleStackSession extends BaseStackHandler implements StackListener, KeyAware {
    /**
     * Null outside a session; sendToStack treats null as an unrecoverable stack error.
     */
    private BleStack stack;
    private Logger log = LoggerFactory.getLogger(BleStackSession.class);
    /**
     * Reported by handleResult only when the key carries no usable response frame; sendToStack
     * overwrites it before each reset.
     */
    private int defaultErrorCode = 400;
    private ResultCallback callback;

    public BleStackSession(Context context, JustinBleService bleService, ResultCallback callback, StackConfig config) {
        super(context, bleService, config);
        this.callback = callback;
    }

    @Override
    public String[] getProtocolVersions() {
        // Only protocol version "0200" is offered.
        return new String[] { "0200" };
    }


    @Override
    public void setKey(MobileKey key) {
        this.mobileKey = key;
        // A new stack per key, so no protocol state carries over from an earlier session.
        stack = new BleStack(this, this);
        resetSession();
        this.writePending = true;
        registerReceiver();
        enableNotifications();
    }
    @Override
    public void setErrorCode(int errorCode) {
        defaultErrorCode = errorCode;
    }


    @Override
    public MobileKey getKey() {
        return mobileKey;
    }
    @Override
    public Pair<MobileKey, Boolean> parseRwKey(String rwData) {
        // Only non-rw keys are handled, so this always throws.
        throw new UnsupportedOperationException("This version only supports non rw keys");
    }

    private void enableNotifications() {
        // Only the first service is used; with none present, notifications are not enabled and
        // nothing is reported.
        Optional<List<BluetoothGattService>> services = Optional.fromNullable(bleService.getSupportedGattServices());
        if(services.isPresent() && services.get().size() >= 1) {
            BluetoothGattService certService = services.get().get(0);
            UUID wrCCData = UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17");
            BluetoothGattCharacteristic certsWriteCharacteristic = certService.getCharacteristic(wrCCData);
            bleService.enableCharacteristicNotification(certsWriteCharacteristic, true);
        }
    }

    private void resetState() {
        // Clearing the stack first makes any later data packet fail in sendToStack instead of
        // reaching a finished stack.
        stack = null;
        sessionState.setRunning(false);
        // Reports the outcome to the callback before the connected and active flags are cleared.
        handleResult();
        sessionState.setConnected(false);
        sessionState.setActive(false);
    }

    private void registerReceiver() {
        // The receiver is built once and reused, but it is registered again on every setKey call.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Once the session is inactive, every broadcast, including a disconnect, is
                    // answered with error 407 and otherwise ignored.
                    if (!sessionState.isActive()) {
                        callback.onError(new JustinException(407), false);
                        return;
                    }
                    final String action = intent.getAction();
                    if ("com.oblevex.bluetooth.ACTION_GATT_CONNECTED".equals(action)) {
                        log.d("ACTION_GATT_CONNECTED received");
                        sessionState.setConnected(true);
                    } else if ("com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED".equals(action)) {
                        log.d("ACTION_GATT_DISCONNECTED received");
                        resetState();
                    } else if ("com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR".equals(action)) {
                        log.d("ACTION_GATT_WROTE_DESCRIPTOR received");
                    } else if ("com.oblevex.bluetooth.ACTION_DATA_AVAILABLE".equals(action)) {
                        String data = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA");
                        log.d("ACTION_DATA_AVAILABLE: " + data);
                        sendToStack(data); //data is encoded as hex
                    } else if ("com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED".equals(action)) {
                        log.d("ACTION_DATA_WRITE_FINISHED");
                        BleStackSession.this.writePending = false;
                    }
                }
            };
        }
        IntentFilter filter = BleIntentFilters.create();
        // From API 33, runtime receivers take an export flag; NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, filter);
        }
    }

    @Override
    public void shutdown() {
        super.shutdown();
        // resetState, and so the callback, runs only if the session is still active.
        if(sessionState.isActive()) {
            resetState();
        }
    }

    private void sendToStack(String data) {
        try {
            if(stack == null) {
                throw new StackException("StackCoordinator error: NO stack initialized");
            }
            byte[] result;
            if (HexUtils.isHex(data)) {
                byte[] binData = HexUtils.toBytes(data);
                // The stack turns each incoming packet into the reply that is written back below.
                result = stack.process(binData);
            } else {
                throw new StackException("StackCoordinator error: Received non-hex data!");
            }
            final Optional<List<BluetoothGattService>> services = Optional.fromNullable(bleService.getSupportedGattServices());
            if (services.isPresent() && services.get().size() >= 1) {
                BluetoothGattService certService = services.get().get(0);
                UUID wrACData = UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17");
                BluetoothGattCharacteristic certsWriteCharacteristic = certService.getCharacteristic(wrACData);
                certsWriteCharacteristic.setValue(result);
                // A false return means the write could not be started; it is treated as a stack
                // error (413).
                boolean written = bleService.writeCharacteristic(certsWriteCharacteristic);
                if (!written) {
                    throw new StackException("StackCoordinator error: Couldn't write BLE characteristic");
                }
            } else {
                throw new Exception("Gatt service not found");
            }
        } catch(StackException exception) {
                log.error("Unrecoverable stack error: " + exception.getLocalizedMessage());
                setErrorCode(413);
                resetState();
        } catch(UnknownStackVersionException exception) {
            log.error("Unknown stack version identified");
            setErrorCode(412);
            resetState();
        } catch(InvalidKeyException exception) {
            log.error("Invalid key: " + exception.getLocalizedMessage());
            setErrorCode(402);
            resetState();
        } catch (Exception e) {
            log.error("Unknown BLE error");
            setErrorCode(413);
            resetState();
        }
    }

    @Override
    public void handleResult() {
        byte[] id = mobileKey.getKeyTag(new KeyTag(KeyTag.RESPONSE)).getValue();
        // Fewer than 5 bytes, or a missing tag value, counts as no response at all.
        final ResponseFrame frame = id != null && id.length >= 5 ? new ResponseFrame(id) : null;
        if(frame != null && frame.getResultCode() != null) {
            final OpResult.Group resultGroup = OpResult.getGroup(frame.getResultCode());
            // Accepted and rejected outcomes are normal results; only the other groups become
            // errors.
            if (resultGroup == OpResult.Group.ACCEPTED || resultGroup == OpResult.Group.REJECTED) {
                callback.onResult(frame);
            } else {
                // Result code 5 becomes 402, code 1 becomes 414, and any other code becomes 400,
                // all reported without retry.
                switch (frame.getResultCode()) {
                    case 5:
                        callback.onError(new JustinException(402), false);
                        break;
                    case 1:
                        callback.onError(new JustinException(414), false);
                        break;
                    default:
                        callback.onError(new JustinException(400), false);
                }
            }
        } else {
            // Only this path may ask for a retry, as decided by shouldRetry.
            callback.onError(new JustinException(defaultErrorCode), shouldRetry());
        }
    }
}
