/*
 * Drives the foreground service of the mobile access core on Robolectric's main looper. setUp
 * points the service's main, Wi-Fi and background handlers at that looper, builds its managers
 * against the service, and records every event-handler call through a proxy. It also seeds entry
 * 42 on reader 7 and acu 3 with a matching token, so a test can call batchUnlockEntry and then
 * idle the looper to run the channel sends, their timeouts and the answers. Further tests cover
 * stored API tokens, provisioning error codes, beacon filtering by environment and the queueing of
 * Wi-Fi service resolution.
 */
package com.norvevik.mobileaccesscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Unlock requests of the mobile access core: one request id goes out over BLE, Wi-Fi and cloud at
 * once, the first success answers the app, a batch with no answer reports -1, and the failures
 * of provisioning reach the app as coded errors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenpathUnlockTest {

    /**
     * Built anew by setUp for each test.
     */
    private OpenpathForegroundService service;
    /**
     * Every call made on a recorded event handler, as {method name, first argument}, in call
     * order.
     */
    private final List<Object[]> events = new ArrayList<>();

    /**
     * Implements OpenpathEventHandler through a dynamic proxy, so every method of the interface is
     * recorded without being written out here.
     */
    private OpenpathMobileAccessCore.OpenpathEventHandler recorder() {
        return (OpenpathMobileAccessCore.OpenpathEventHandler) Proxy.newProxyInstance(
                getClass().getClassLoader(),
                new Class<?>[] {OpenpathMobileAccessCore.OpenpathEventHandler.class},
                (proxy, method, args) -> {
                    // A call without arguments is stored with null as its argument, and each call
                    // returns null to the caller.
                    events.add(new Object[] {method.getName(), args == null ? null : args[0]});
                    return null;
                });
    }

    /**
     * Arguments of the recorded calls to one method, oldest first. For example, after one answered
     * unlock, eventsNamed("onUnlockResponse") holds a single OpenpathRequestResponse.
     */
    private List<Object> eventsNamed(String name) {
        List<Object> found = new ArrayList<>();
        for (Object[] event : events) {
            if (event[0].equals(name)) found.add(event[1]);
        }
        return found;
    }

    @Before
    public void setUp() {
        service = Robolectric.buildService(OpenpathForegroundService.class).get();
        // All three handlers share the main looper, so posted work runs only when a test idles it,
        // and timeouts follow the looper's clock rather than real time.
        Handler main = new Handler(Looper.getMainLooper());
        service.mainHandler = main;
        service.wifiHandler = main;
        service.backgroundHandler = main;
        service.stateManager = new KpiTracker(service);
        service.mqttClient = new MqttClientManager(service, new MqttListener(service));
        service.bleManager = new ReaderManager(service, new ServiceReaderEventListener(service), new ReaderManagerListener(service));
        // Matches the "test" in the token's oprn names and in the cloud topic the first test
        // expects.
        service.domain = "test";
        service.setEventHandler(recorder());

        // entry 42 is served by reader 7 on acu 3, and the user holds a token for it
        ArrayList<Integer> entries = new ArrayList<>();
        entries.add(42);
        service.readerEntries.put(7, entries);
        service.readerToAcu.put(7, 3);
        service.entryReaderIds.put(42, 3);
        // as a config reload does: the reader manager knows reader 7 (no auto unlock)
        service.bleManager.updateReaderState(7, false, -1);
        // updateTokens must accept this token, whose acuOpal names acu 3 and whose only command
        // names entry 42.
        assertTrue(service.updateTokens("{\"data\":{\"acuOpal\":\"oprn:test:acu:3\","
                + "\"token\":{\"time\":{\"issue\":1700000000.0},\"command\":[{\"entryOpal\":\"oprn:test:entry:42\"}]}}}"));
    }

    @Test
    public void entryUnlockGoesOutOnEveryChannelAndTheFirstSuccessAnswersOnce() throws Exception {
        // Request id 1001 for entry 42. The 500 is the wait after which an unanswered batch
        // reports -1, as the second test shows by idling 600 ms.
        service.batchUnlockEntry(42, 1001, null, 500);
        // Idling without moving the clock runs the posted sends on all three channels but none of
        // their timeouts.
        shadowOf(Looper.getMainLooper()).idle();

        // The BLE request is stored under its request id and addressed to reader 7, the reader
        // that setUp maps to entry 42.
        OpenpathForegroundService.BleApiRequest ble = (OpenpathForegroundService.BleApiRequest) service.bleRequests.get(1001);
        assertNotNull(ble);
        assertEquals("/entries/42/unlock", ble.command);
        assertEquals(7, ble.readerId);
        assertNotNull(ble.headers.get("X-OP-UNLOCK-TIMESTAMP"));
        // The body's data carries the batch's request id 1001, the same id the reader repeats in
        // X-OP-Request-Id below.
        JSONObject bleData = new JSONObject(ble.body).getJSONObject("data");
        assertEquals(1001L, bleData.getLong("requestId"));
        assertTrue(bleData.getString("requestType").endsWith("-factor"));

        OpenpathForegroundService.CloudApiRequest cloud = (OpenpathForegroundService.CloudApiRequest) service.cloudRequests.get(1001);
        assertNotNull(cloud);
        assertEquals("unlock", cloud.command);
        assertEquals(42, cloud.data.getInt("entryId"));
        // The cloud request goes to acu 3's notify topic under domain test, while its data names
        // entry 42.
        assertEquals("opal/test/helium/alpha/0/acu/3/notify", cloud.readerName);
        assertTrue(service.wifiRequests.containsKey(1001));
        // Sending alone answers nothing: only a reply or the end of the wait produces
        // onUnlockResponse.
        assertTrue(eventsNamed("onUnlockResponse").isEmpty());

        // the reader answers over BLE
        TitaniumBleReader reader = service.bleManager.getReader(7);
        // The reply is HTTP-style text: a 200 status line, the request id header 1001, and a JSON
        // body with intCode 0. These become the response's statusCode and intCode.
        new ServiceReaderEventListener(service).onReaderStatusEvent(reader, 1001,
                "HTTP/1.1 200 OK\r\nX-OP-Request-Id: 1001\r\n\r\n{\"intCode\":0}");

        List<Object> responses = eventsNamed("onUnlockResponse");
        assertEquals(1, responses.size());
        OpenpathRequestResponse response = (OpenpathRequestResponse) responses.get(0);
        assertEquals(1001, response.requestId);
        assertEquals(200, response.statusCode);
        assertEquals(0, response.intCode);
        // the other channels are cancelled: their timeouts report nothing more
        assertFalse(service.cloudRequests.containsKey(1001));
        assertFalse(service.wifiRequests.containsKey(1001));
        // Two seconds is well past the 500 ms wait, so any timeout still scheduled for the
        // cancelled channels would have fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, eventsNamed("onUnlockResponse").size());
    }

    @Test
    public void unlockNobodyAnswersReportsMinusOneAfterEveryChannelTimedOut() {
        service.batchUnlockEntry(42, 1002, null, 500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(eventsNamed("onUnlockResponse").isEmpty());

        // 600 ms passes the 500 ms wait of every channel. Only then is a single answer sent for
        // the batch, with -1 as both status and intCode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        List<Object> responses = eventsNamed("onUnlockResponse");
        assertEquals(1, responses.size());
        OpenpathRequestResponse response = (OpenpathRequestResponse) responses.get(0);
        assertEquals(1002, response.requestId);
        assertEquals(-1, response.statusCode);
        assertEquals(-1, response.intCode);
    }

    @Test
    public void storedTokensReadBackAndTheSameEntriesAreNeverWrittenAlike() throws Exception {
        // the phone's key store, which Robolectric lacks, as the app's key tests install it
        Method install = Class.forName("com.garlero.riseliving.DeviceKeyStore").getDeclaredMethod("install");
        // setAccessible lets the static, argument-free call reach install even if it is not
        // public.
        install.setAccessible(true);
        install.invoke(null);
        CredentialStore store = new CredentialStore(service);
        File file = new File(service.getFilesDir() + "op-api-tokens");
        store.addApiToken("oprn:test:user:5", "api-token");
        // Bytes of the token file after the first write, kept for comparison with the second write
        // of the same entry.
        byte[] first = Files.readAllBytes(file.toPath());
        store.addApiToken("oprn:test:user:5", "api-token");
        // The same user and token written twice leave different bytes in the file, yet
        // getApiTokens still returns the plain "api-token" for that user.
        assertFalse(Arrays.equals(first, Files.readAllBytes(file.toPath())));
        assertEquals("api-token", store.getApiTokens().get("oprn:test:user:5"));
    }

    @Test
    public void provisioningFailuresReachTheAppAsCodedErrors() throws Exception {
        // a token that is no JWT is refused before any network call
        service.saveAppName("Acme", "not-a-jwt");
        shadowOf(Looper.getMainLooper()).idle();
        OpenpathProvisionResponse refused = (OpenpathProvisionResponse) eventsNamed("onProvisionResponse").get(0);
        assertTrue(refused.hasError());
        // The refusal is reported through onProvisionResponse with code "1-101" once the looper
        // runs.
        assertEquals("1-101", ((OpenpathResponse) refused).error.code);

        // without a bound service the core answers at once, for provisioning and for unlock
        OpenpathMobileAccessCore core = OpenpathMobileAccessCore.getInstance();
        // The singleton gets its own recording handler, so its answers land in the same events
        // list as the service's.
        core.eventHandler = recorder();
        core.provision("Acme", "token");
        core.unlock("entry", 42, 77, 500);
        List<Object> provisions = eventsNamed("onProvisionResponse");
        // The last provision event is the core's, because the earlier one came from saveAppName.
        // Its code is "1-114".
        assertEquals("1-114", ((OpenpathResponse) provisions.get(provisions.size() - 1)).error.code);
        OpenpathRequestResponse unlock = (OpenpathRequestResponse) eventsNamed("onUnlockResponse").get(0);
        // The unlock answer keeps the caller's request id 77 and reports status -1 without any
        // idling of the looper.
        assertEquals(77, unlock.requestId);
        assertEquals(-1, unlock.statusCode);
        core.destroy();

        // a provisioning answer lacking a required part is not accepted
        String data = "{\"user\":{\"id\":5,\"opal\":\"oprn:test:user:5\"},\"credential\":{\"id\":9,\"mobile\":{\"id\":11}},"
                + "\"environment\":{\"opalEnv\":\"test\"},\"entryCount\":2}";
        // With every required part present, fromJson reads user id 5. Dropping only
        // ",\"entryCount\":2" below must make it throw JSONException.
        assertEquals(5, OpenpathProvisionResponse.fromJson(data).user.id);
        try {
            OpenpathProvisionResponse.fromJson(data.replace(",\"entryCount\":2", ""));
            throw new AssertionError("accepted a provisioning answer without entryCount");
        } catch (org.json.JSONException expected) {
            // required
        }
    }

    @Test
    public void aBeaconOfAnotherEnvironmentIsNotReported() {
        // Robolectric's default adapter is enabled so the scanner has a radio to scan with.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        List<String> found = new ArrayList<>();
        // Both manager checks answer true. The listener keeps the device name of each beacon
        // reported and ignores scan errors.
        BleScanner scanner = new BleScanner(service, new Handler(Looper.getMainLooper()), "test", new ManagerCallbacks() {
            @Override public boolean isInside() { return true; }
            @Override public boolean isEnabled() { return true; }
        }, new BleScanner.ScanListener() {
            @Override public void onBeaconFound(BleScanner.ParsedBeacon beacon) { found.add(beacon.deviceName); }
            @Override public void onScanError(int errorCode) { }
        });
        scanner.startScan();
        // Idling 200 ms lets the scanner's posted start register its callbacks with the shadow
        // scanner before any advert is delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // reader 7 of this environment ("t", test) and of production ("p"), each advertising the readers' service
        for (String name : new String[] {"oprtxBwAAAAAAAAAAAAAA", "oprpxBwAAAAAAAAAAAAAA"}) {
            // 27 bytes: the six header bytes, then the 21-character name, so the buffer is filled
            // exactly and the record ends with the name.
            byte[] advert = ByteBuffer.allocate(27).put(new byte[] {3, 3, 4, (byte) 0xfe, 22, 9}).put(name.getBytes()).array();
            // Every callback registered with the shadow scanner gets the same advert, from one
            // device address at -60 dBm.
            for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(
                        adapter.getRemoteDevice("00:11:22:33:44:55"), ScanRecord.parseFromBytes(advert), -60, 0));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Only the name for this environment is reported, since the scanner was created for
        // environment "test".
        assertEquals(List.of("oprtxBwAAAAAAAAAAAAAA"), found);
    }

    /**
     * A discovered service with only a name and the shared type, the form onServiceFound receives
     * before resolution.
     */
    private static NsdServiceInfo acu(String name) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType("_workstation._tcp.");
        return info;
    }

    @Test
    public void aServiceFoundWhileTheNextOneResolvesWaitsItsTurn() {
        WifiServiceDiscovery discovery = new WifiServiceDiscovery(service, new WifiServiceDiscovery.WifiCallback() {
            @Override
            void onWifiConnected(String serviceName) {
            }

            @Override
            void onWifiStateChanged(boolean connected) {
            }
        });
        // Both flags are set directly, as a running discovery on a connected network would have
        // them.
        discovery.wifiConnected = true;
        discovery.discovering = true;
        discovery.onServiceFound(acu("acu-1")); // resolving
        discovery.onServiceFound(acu("acu-2")); // queued
        NsdServiceInfo resolved = acu("acu-1");
        resolved.setHost(InetAddress.getLoopbackAddress());
        new NsdResolveListener(discovery).onServiceResolved(resolved); // acu-2 starts resolving
        assertEquals("127.0.0.1", discovery.resolvedHosts.get("acu-1"));

        // acu-3 waits for acu-2 instead of being sent while acu-2 still resolves
        discovery.onServiceFound(acu("acu-3"));
        // The queue holds only acu-3, because acu-2 has already left it to resolve.
        assertEquals(1, discovery.pendingServices.size());
        assertEquals("acu-3", discovery.pendingServices.get(0).getServiceName());
    }
}
