/*
 * Drives the API object over a Robolectric shadow GATT connection, checking the bytes of each
 * request frame it writes and how it decodes the reader's answer. Each protocol test starts a
 * suspend call on a separate thread through call. It waits with awaitWrite until the request shows
 * up as the shadow's latest written bytes. It then hands a response frame to handleNotification
 * through notifyFrame, which lets the pending call finish. setUp builds a fresh connection and API
 * object for every test, so the one request a test makes is the only write awaitWrite can see. The
 * last two tests exercise gesture detection against the shadow sensor manager instead.
 */
package com.tordafen.BluIDSDK.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Base64;
import com.tordafen.BluIDSDK.BluPOINT_Constants;
import com.tordafen.BluIDSDK.models.BluIDSDKError;
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType;
import com.tordafen.BluIDSDK.models.BluPOINTChallengeAdvance;
import com.tordafen.BluIDSDK.models.DeviceMode;
import com.tordafen.BluIDSDK.models.GetChallengeResponse;
import com.tordafen.BluIDSDK.models.TransferCredentialsNoEncryptedResponse;
import com.tordafen.BluIDSDK.utils.BLECentral;
import com.tordafen.BluIDSDK.utils.CommonsUtils;
import com.tordafen.BluIDSDK.utils.Gestures;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowSensor;

/**
 * The BluPOINT reader protocol over the API characteristic: request frames
 * [api type, argument count, arguments] and response frames [api type, length, status, payload].
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluPointProtocolTest {

    /**
     * Shared by setUp, awaitWrite and notifyFrame: requests are read back from this shadowed
     * connection, and responses are injected through this characteristic.
     */
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic characteristic;
    private BluPOINTAPI api;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        gatt = ShadowBluetoothGatt.newInstance(device);
        // Write and notify properties match how the protocol is used here: requests go out as
        // writes and answers come back as notifications.
        characteristic = new BluetoothGattCharacteristic(
                UUID.fromString(BluPOINT_Constants.API_CHARACTERISTIC_ID),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattService service = new BluetoothGattService(
                UUID.fromString(BluPOINT_Constants.SERVICE_ID), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic);
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {});
        shadowOf(gatt).addDiscoverableService(service);
        // The API object gets the same connection and characteristic, so its writes are the ones
        // awaitWrite sees, and the characteristic notifyFrame fills is the one it decodes.
        api = new BluPOINTAPI(activity, gatt, characteristic, BLECentral.Companion.getInstance(activity), 247, DeviceMode.BluPOINTMode);
    }

    /** Runs a suspend call of the API on its own thread. */
    @SuppressWarnings("unchecked")
    private <T> CompletableFuture<T> call(Function<Continuation<Object>, Object> suspendCall) {
        CompletableFuture<T> future = new CompletableFuture<>();
        // The suspend call blocks its thread in runBlocking until a response frame arrives, so it
        // cannot run on the test thread, which still has to read the write and send that frame.
        new Thread(() -> {
            try {
                T result = (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> suspendCall.apply((Continuation<Object>) continuation));
                future.complete(result);
            } catch (Throwable t) {
                // Any failure completes the future exceptionally, so get rethrows it wrapped in an
                // ExecutionException instead of waiting out its timeout.
                future.completeExceptionally(t);
            }
        }).start();
        return future;
    }

    private byte[] awaitWrite() throws InterruptedException {
        // Polls every 10 ms for up to 3000 rounds, about 30 seconds, because the write happens on
        // the call's thread at a moment the test cannot predict.
        for (int i = 0; i < 3000; i++) {
            byte[] written = shadowOf(gatt).getLatestWrittenBytes();
            // The first non-null value is returned; with one request per test it is that request.
            if (written != null) return written;
            Thread.sleep(10);
        }
        throw new AssertionError("nothing was written to the reader");
    }

    private void notifyFrame(byte... frame) {
        // The value must be set before handleNotification runs, because the frame is taken from
        // the characteristic it is given.
        characteristic.setValue(frame);
        api.handleNotification(characteristic);
    }

    private static byte[] concat(byte[]... parts) {
        // Joins the parts in argument order; for example, a 3-byte header and a 56-byte payload
        // give 59 bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    @Test
    public void challengeIsRequestedAndItsResponseDecoded() throws Exception {
        CompletableFuture<GetChallengeResponse> pending = call(c -> api.getChallenge(c));
        // GET_CHALLENGE (0x17) without arguments
        assertArrayEquals(new byte[] {0x17, 0}, awaitWrite());

        String keySet = "0f1e2d3c-4b5a-6978-8796-a5b4c3d2e1f0";
        byte[] signature = new byte[33];
        for (int i = 0; i < signature.length; i++) signature[i] = (byte) (i + 1);
        // Layout decoded below: 16 key set bytes, key index 7 and two zero bytes, the 33 signature
        // bytes 1 to 33, three validity bytes and one trailing zero byte.
        byte[] payload = concat(CommonsUtils.Companion.uuidToBytes(keySet), new byte[] {7, 0, 0}, signature,
                new byte[] {0x10, 0x0E, 0x00}, new byte[] {0});
        // 16 + 3 + 33 + 3 + 1 = 56, so the length byte sent below is 57.
        assertEquals(56, payload.length);
        // the length byte counts the status byte and the payload
        notifyFrame(concat(new byte[] {0x17, 57, 0}, payload));

        GetChallengeResponse response = pending.get(5, TimeUnit.SECONDS);
        assertNull(response.getError());
        BluPOINTChallengeAdvance challenge = response.getBluPOINTChallengeAdvance();
        assertNotNull(challenge);
        // The key set id comes back as the same UUID text that uuidToBytes encoded.
        assertEquals(keySet, challenge.getKeySetId());
        assertEquals(7, challenge.getKeyIndex());
        // 3-byte little-endian validity
        assertEquals(3600L, challenge.getExpiresTime());
        // Validity bytes 0x10 0x0E 0x00 read little-endian give 0x000E10 = 3600, and the signature
        // comes back as its Base64 text without line breaks.
        assertEquals(Base64.encodeToString(signature, Base64.NO_WRAP), challenge.getChallenge());
    }

    @Test
    public void unlockFrameCarriesKeySetIndexAndChallengeAndDeniedStatusIsReported() throws Exception {
        String keySet = "00112233-4455-6677-8899-aabbccddeeff";
        CompletableFuture<BluIDSDKError> pending =
                call(c -> api.unlockDevice(keySet, 2, new byte[] {0x55, 0x66}, c));
        // UNLOCK_DEVICE (0x1A), 21 arguments: key set (16), key index, two reserved bytes, challenge
        byte[] expected = concat(new byte[] {0x1A, 21}, CommonsUtils.Companion.uuidToBytes(keySet),
                new byte[] {2, 0, 0, 0x55, 0x66});
        assertArrayEquals(expected, awaitWrite());

        // status 4 from the reader: access denied
        notifyFrame((byte) 0x1A, (byte) 1, (byte) 4);
        // A length of 1 covers the status byte alone, and this call's result is the error itself
        // rather than a response wrapper.
        assertEquals(BluIDSDKErrorType.ACCESS_DENIED, pending.get(5, TimeUnit.SECONDS).getType());
    }

    @Test
    public void responseWhoseLengthOverrunsTheFrameIsRejected() throws Exception {
        CompletableFuture<GetChallengeResponse> pending = call(c -> api.getChallenge(c));
        // The request bytes are not checked here; waiting for them only makes sure the call is
        // pending before the response arrives.
        awaitWrite();
        // claims 10 bytes after the header but carries 2
        notifyFrame((byte) 0x17, (byte) 10, (byte) 0, (byte) 1, (byte) 2);
        // The frame holds 5 bytes but its header promises 2 + 10, so the call returns a response
        // whose error is DEVICE_INVALID_RESPONSE.
        assertEquals(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE, pending.get(5, TimeUnit.SECONDS).getError().getType());
    }

    @Test
    public void nonEncryptedTransferCarriesKeySetIndexAndCredentials() throws Exception {
        String keySet = "00112233-4455-6677-8899-aabbccddeeff";
        CompletableFuture<TransferCredentialsNoEncryptedResponse> pending =
                call(c -> api.transferCredentialsNonEncrypted(keySet, 3, new byte[] {0x41, 0x42}, c));
        // TRANSFER_CREDENTIALS_NON_ENCRYPT (0x10), 21 arguments: key set (16), key index, two reserved bytes, credentials
        assertArrayEquals(concat(new byte[] {0x10, 21}, CommonsUtils.Companion.uuidToBytes(keySet),
                new byte[] {3, 0, 0, 0x41, 0x42}), awaitWrite());
        // Status 0 with nothing after it is reported as getData() being true.
        notifyFrame((byte) 0x10, (byte) 1, (byte) 0);
        assertTrue(pending.get(5, TimeUnit.SECONDS).getData());
    }

    @Test
    public void twistGestureStopsListeningToTheAccelerometerWhenItsActivityIsDestroyed() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        SensorManager sensors = (SensorManager) screen.get().getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer is added to the shadow sensor manager so twistGesture has one to
        // register its listener on.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Gestures gestures = new Gestures(screen.get());
        gestures.twistGesture(new ArrayList<>());
        assertTrue(shadowOf(sensors).hasListener(gestures));
        // Taking the activity through pause, stop and destroy must unregister the Gestures object,
        // which is itself the listener.
        screen.pause().stop().destroy();
        assertFalse(shadowOf(sensors).hasListener(gestures));
    }

    @Test
    public void aTapWithNoReaderAroundIsIgnored() {
        // There is no assertion: the test passes as long as a tap with an empty list and no
        // connected reader throws nothing.
        new Gestures(Robolectric.buildActivity(Activity.class).setup().get()).tapGesture(new ArrayList<>());
    }
}
