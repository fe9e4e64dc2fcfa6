/*
 * Runs a foreground Android service that makes the device visible over Bluetooth LE and hosts a
 * GATT server that nearby devices read from and write challenges to. When the BLE client reports
 * READY, enable opens the GATT server; its onServiceAdded callback fetches the self presence, and
 * presenceCallback passes the decoded roaming id to advertise. advertise starts either a legacy
 * advertising set plus a local set with a freshly generated id, or one plain legacy advertisement.
 * Start and stop callbacks update the counters and lastError and push status to clients, while
 * advertiseCallbackPending and restart link stop requests to later starts. A main-looper runnable
 * logs a summary every 10 s and schedules a restart once the roaming id has expired.
 */
package co.rallaro.sdk.services;

import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;
import android.bluetooth.le.AdvertisingSetParameters;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelUuid;
import android.os.RemoteException;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.PresenceManager;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.di.SdkComponent;
import co.rallaro.sdk.util.BuildUtil;
import co.rallaro.sdk.util.CryptoUtil;
import co.rallaro.sdk.util.Hex;
import co.rallaro.sdk.util.JobUtil;
import co.rallaro.sdk.util.RuntimeUtil;
import co.rallaro.sdk.util.SharedPreferencesUtil;
import co.rallaro.sdk.util.SysLog;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.exceptions.BleException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Progress is reported by setting the inherited lastError code and calling sendStatus. A lastError
 * of zero means no error, and isEnabled depends on that.
 */
public class BleAdvertiserService extends BaseService {

    /**
     * Period in milliseconds between runs of advertiserCheckRunnable (10 000 ms). The first run is
     * posted from onCreate, and each run posts the next one.
     */
    private static final int ADVERTISER_CHECK_DELAY = 10 * 1000;

    /**
     * Bit flags carried in the first byte of the manufacturer data. getRoamingFlags ORs NO_CHAP
     * (0x04) with SCAN_RSP_SUPPORTED (0x01), giving 0x05.
     */
    static final int ADVERTISE_FLAG_SCAN_RSP_SUPPORTED    = 0x01 << 0;

    static final int ADVERTISE_FLAG_CHAP_SUPPORTED        = 0x01 << 1;

    static final int ADVERTISE_FLAG_NO_CHAP               = 0x01 << 2;

    static final int ADVERTISE_FLAG_NEW_CHAP              = 0x01 << 3;

    /**
     * Non-standard GATT status codes sent back to a challenge writer. CHAP_NOT_READY (150) means
     * no response could be computed yet, and CHAP_NOT_FOUND (151) means the presence is marked
     * notFound. Both are logged as warnings, not as errors.
     */
    static final int CHAP_NOT_READY = 150;

    static final int CHAP_NOT_FOUND = 151;

    /**
     * Set just before a start call is issued. It is cleared by the start success or failure
     * callbacks, by the legacy set's stop callback, by stopAdvertising on the non-P2P path, or by
     * an exception. advertise and toggle return early while it is set, so only one start is in
     * flight at a time.
     */
    private boolean advertiseCallbackPending = false;
    /**
     * Copied from stopAdvertising's argument on the P2P path only. The legacy set's
     * onAdvertisingSetStopped reads it to decide whether to call startAdvertising again. It is not
     * reset afterwards.
     */
    private boolean restart = false;

    /**
     * Live subscription to RxBleClient state changes. observeRxBleClient creates it only when none
     * is active, and onDestroy disposes it.
     */
    private Disposable rxBleClientSubscription;

    /**
     * Main-looper handler that drives the periodic advertiser check. It is nulled in onDestroy so
     * that the runnable stops reposting itself.
     */
    private Handler handler;

    /**
     * Open GATT server, or null when none is open. isServerEnabled tests this field, and
     * closeServer always sets it back to null, even if closing throws.
     */
    private BluetoothGattServer server;

    /**
     * Hex form of the 8-byte id placed in the legacy scan response. lastExpiresAt holds its
     * expiry, and restartIfExpiredToken checks that expiry.
     */
    private String lastRoamingId;

    /**
     * Hex form of the random id generated on every P2P start for the local set. Its expiry,
     * lastLocalExpiresAt, is set about 127.5 minutes ahead.
     */
    private String lastLocalRoamingId;

    private Date lastExpiresAt;

    private Date lastLocalExpiresAt;

    /**
     * Handle to the running local advertising set. updateAdvertiserOnDataChange uses it to replace
     * the advertising data without restarting.
     */
    private AdvertisingSet currentLocalAdvertisingSet;

    /**
     * lastMacAddress holds the phoneMac from the last CHAP message that carried one.
     * lastHealthQrPayload is the last payload seen by message 33, compared against the next one to
     * detect a change.
     */
    private String lastMacAddress;
    private String lastHealthQrPayload;

    /**
     * Time the phoneMac in an incoming CHAP message last differed from lastMacAddress. The summary
     * reports it as a rotation.
     */
    private Date lastRotationDetectedAt;

    /**
     * Start statistics for the summary. totalStartAttempts rises once per start call, while the
     * success and failure counts rise in the callbacks whose incrementCount is true.
     */
    private int successStartAttempts;
    private int failedStartAttempts;
    private int totalStartAttempts;
    /**
     * Second byte of the roaming service data, raised on each health payload change. The value is
     * cast to a byte, so it repeats every 256 changes: 255 is sent as 0xFF and 256 as 0x00.
     */
    private int dataVersion = 0;

    private Date lastStartedAt;
    private Date lastStartFailureAt;

    /**
     * Clears lastError first, then returns the component's advertiser when there is one. Otherwise
     * it returns null and records why: 18 when there is no adapter, 17 when the adapter is off, 20
     * when there is an adapter but no advertiser. Callers such as stopAdvertising therefore
     * overwrite any earlier lastError.
     */
    BluetoothLeAdvertiser getBluetoothAdvertiser() {
        Timber.i("[%s] Get Bluetooth Advertiser", getAdvertiserString());
        lastError = 0;
        if (ProxySDK.getComponent().bluetoothLeAdvertiser() != null) {
            return ProxySDK.getComponent().bluetoothLeAdvertiser();
        }
        if (ProxySDK.getComponent().bluetoothAdapter() == null) {
            Timber.w("[%s] Get advertiser failed: bluetooth unavailable", getAdvertiserString());
            lastError = 18;
            return null;
        }
        if (!ProxySDK.getComponent().bluetoothAdapter().isEnabled()) {
            Timber.w("[%s] Get advertiser failed: bluetooth disabled", getAdvertiserString());
            lastError = 17;
            return null;
        }
        if (ProxySDK.getComponent().bluetoothLeAdvertiser() == null) {
            Timber.w("[%s] Get advertiser failed: ble peripheral mode unavailable", getAdvertiserString());
            lastError = 20;
        }
        return null;
    }

    /**
     * Builds a message carrying the presence list in its data bundle.
     */
    public Message obtainPresenceListMessage(Collection<Presence> presences) {
        // The list is stored under a null key, so the receiver must read it back with a null key.
        // The message uses what = 5 and replyTo set to this service's messenger so the receiver
        // can answer.
        Bundle b = new Bundle(1);
        b.putParcelableArrayList(null, new ArrayList<>(presences));
        Message m = Message.obtain(null, 5);
        m.replyTo = messenger;
        m.setData(b);
        return m;
    }

    /**
     * Sends nothing when the collection is null or empty or the target is null. A
     * NullPointerException from send is logged, while a RemoteException reaches the caller;
     * handleMessage catches it.
     */
    public void sendPresenceList(Collection<Presence> presences, Messenger target) throws RemoteException {
        if (presences != null && presences.size() > 0) {
            Message presenceList = obtainPresenceListMessage(presences);
            if (presenceList != null && target != null) {
                try {
                    target.send(presenceList);
                } catch (NullPointerException e) {
                    Timber.w(new Exception(e));
                }
            }
        }
    }

    /**
     * Receives the result of presenceManager.getSelf, called from onServiceAdded. Both branches
     * end in advertise. A null presence or an id that is not valid hex leaves roamingId null, so
     * advertise records error 22 and closes the server instead of advertising.
     */
    final ApiCallback<Presence> presenceCallback = new ApiCallback<Presence>() {

        @Override
        public void onSuccess(Presence presence) {
            byte[] roamingId = null;
            Date expiresAt = null;
            if (presence != null) {
                expiresAt = presence.expiresAt;
                try {
                    Timber.i("[%s] Presence detected with roamingId=%s, expiresAt=%s", getAdvertiserString(), presence.id, presence.expiresAt);
                    // Hex decoding halves the length. A 16-character id gives the 8 bytes that
                    // buildResponseManufacturerData needs to embed the id; any other length falls
                    // back to the bare flags.
                    roamingId = Hex.decodeHex(presence.id.toCharArray());
                } catch (IllegalArgumentException e) {
                    String msg = "[%s] Will advertise without roaming id, failed to parse roaming id: %s";
                    Timber.e(new Exception(e), msg, getAdvertiserString(), presence.id);
                }
            } else {
                String msg = "[%s] Will advertise without roaming id, presence null";
                Timber.e(new NullPointerException("roamingId is null in PresenceCallback"), msg, getAdvertiserString());
            }

            advertise(roamingId, expiresAt);
        }

        @Override
        public void onFailure(Throwable t) {
            // Fall back to the cached self presence
            Presence cachedPresence = ProxySDK.getComponent().presenceManager().getImmediateSelf();
            byte[] roamingId = null;
            Date expiresAt = null;
            if (cachedPresence != null) {
                expiresAt = cachedPresence.expiresAt;
                try {
                    roamingId = Hex.decodeHex(cachedPresence.id.toCharArray());
                    Timber.e(new Exception(t), "[%s] Will advertise with expired roaming id, presence failed", getAdvertiserString());
                } catch (IllegalArgumentException e) {
                    String msg = "[%s] Will advertise without roaming id, failed to parse roaming id: %s";
                    Timber.e(new Exception(e), msg, getAdvertiserString(), cachedPresence.id);
                }
            } else {
                String msg = "[%s] Will advertise without roaming id, presence null";
                Timber.e(new NullPointerException("roamingId is null in PresenceCallback"), msg, getAdvertiserString());
            }

            advertise(roamingId, expiresAt);
        }
    };

    /**
     * Builds the scan response and starts advertising. It does nothing when the BLE client is not
     * READY (it records the mapped error and sends status) or when a start is already pending. Any
     * exception counts as a failed start: the pending flag is cleared, lastError is set to 16 for
     * a SecurityException or 22 otherwise, and the GATT server is closed.
     */
    void advertise(byte[] roamingId, Date expiresAt) {
        if (!ProxySDK.getComponent().rxBleClient().getState().equals(RxBleClient.State.READY)) {
            Timber.w("BLE Client not READY, not starting advertisement");
            lastError = getErrorCodeFromBleState(ProxySDK.getComponent().rxBleClient().getState());
            sendStatus();
            return;
        }
        if (advertiseCallbackPending) {
            Timber.w("[%s] Advertiser is already trying to start, do not continue", getAdvertiserString());
            return;
        }

        // Honor and Huawei devices advertise with medium TX power, others with high.
        int advertiseTxPowerLevel = BuildUtil.isHonorOrHuawei() ? AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM : AdvertiseSettings.ADVERTISE_TX_POWER_HIGH;
        try {
            if (roamingId != null) {
                // Stored before starting so that the start and stop callbacks, which read the
                // fields, can log and report this id and expiry.
                lastRoamingId          = new String(Hex.encodeHex(roamingId, 0, roamingId.length));
                lastExpiresAt          = expiresAt;
                Timber.i("[%s] Start advertising with roamingId=%s, expiresAt=%s, flags=%d", getAdvertiserString(), lastRoamingId, expiresAt, getRoamingFlags());

                // For an 8-byte id the result is 10 bytes, [0x05, 0x00, id0..id7]. For any other
                // length it is just [0x05, 0x00].
                byte[] requestServiceData = buildResponseManufacturerData(roamingId, getRoamingFlags(), getRoamingMfgData());

                // This data becomes the scan response in both start paths. The primary packet
                // comes from buildLegacyRoamingAdvertiserData, so the id is only sent to scanners
                // that request a scan response.
                AdvertiseData data = new AdvertiseData.Builder()
                        .addManufacturerData(AssignedNumbers.COMPANY_ID, requestServiceData)
                        .setIncludeTxPowerLevel(shouldIncludeTxPowerLevel())
                        .build();

                if (ProxySDK.getComponent().bluetoothLeAdvertiser() != null) {
                    // Creates any missing callback objects before they are passed to the
                    // advertiser. The stop calls later pass these same objects.
                    initBluetoothCallbacks();
                    if (isP2PSupported()) {
                        startAdvertisingLocalAndLegacy(advertiseTxPowerLevel, shouldIncludeTxPowerLevel(), data, getRoamingMfgData(), getRoamingFlags());
                    } else {
                        startAdvertisingLegacyOnly(advertiseTxPowerLevel, data);
                    }
                } else {
                    String msg = "Advertiser is null when trying to start advertising";
                    Timber.w(new NullPointerException(msg));
                }
            } else {
                // A null id does not advertise at all. The server is closed as well, so a later
                // startAdvertising must reopen it and run through onServiceAdded again.
                String msg = "[%s] Advertising failed: %s";
                NullPointerException e = new NullPointerException("roamingId is null when trying to advertise");
                Timber.e(new Exception(e), msg, getAdvertiserString(), e.toString());
                lastError = 22;
                closeServer();
                sendStatus();
            }
        } catch (Exception e) {
            advertiseCallbackPending = false;
            //attempt to start
            failedStartAttempts++;
            lastStartFailureAt = new Date();
            String msg = "[%s] Advertising failed: %s";
            Timber.e(new Exception(e), msg, getAdvertiserString(), e.toString());
            lastError = (e instanceof SecurityException)
                ? 16
                : 22;
            closeServer();
            sendStatus();
        }
    }

    /***
     * Gets a boolean value indicating if P2P advertising is supported.
     * @return boolean
     */
    private boolean isP2PSupported() {
        return RuntimeUtil.isP2PSupported();
    }

    /**
     * Primary advertising packet for both legacy paths. It holds the 2-byte manufacturer data
     * [flags, 0] and the legacy roaming service UUID, and leaves the id to the scan response.
     */
    private AdvertiseData buildLegacyRoamingAdvertiserData() {

        return new AdvertiseData.Builder()
                .addManufacturerData(AssignedNumbers.COMPANY_ID, getRoamingMfgData())
                .addServiceUuid(new ParcelUuid(getLegacyRoamingUUID()))
                .setIncludeTxPowerLevel(shouldIncludeTxPowerLevel())
                .build();
    }

    /**
     * Primary packet for the local set. It adds the roaming UUID and 3 bytes of service data to
     * the flags. It is rebuilt by updateAdvertiserOnDataChange so that a raised dataVersion
     * reaches scanners.
     */
    private AdvertiseData buildRoamingAdvertiserData() {
        byte[] roamingServiceData = getRoamingServiceData();
        return new AdvertiseData.Builder()
                .addManufacturerData(AssignedNumbers.COMPANY_ID, getRoamingMfgData())
                .addServiceUuid(new ParcelUuid(getRoamingUUID()))
                .addServiceData(new ParcelUuid(getRoamingUUID()), roamingServiceData)
                .setIncludeTxPowerLevel(shouldIncludeTxPowerLevel())
                .build();
    }

    private UUID getRoamingUUID() {
        return AssignedNumbers.Service.ROAMING.uuid;
    }

    private UUID getLegacyRoamingUUID() {
        return AssignedNumbers.Service.LEGACY_ROAMING.uuid;
    }

    /**
     * Yields 0x05. The unused flag bits CHAP_SUPPORTED (0x02) and NEW_CHAP (0x08) stay clear.
     */
    private byte getRoamingFlags() {
        return (byte) (ADVERTISE_FLAG_NO_CHAP | ADVERTISE_FLAG_SCAN_RSP_SUPPORTED);
    }

    /**
     * Two bytes, flags then a zero reserved byte: [0x05, 0x00].
     */
    private byte[] getRoamingMfgData() {
        byte reserved = 0;
        return new byte[] { getRoamingFlags(), reserved };
    }

    private boolean shouldIncludeTxPowerLevel() {
        // Honor and Huawei devices advertise without the TX power level.
        return !BuildUtil.isHonorOrHuawei();
    }

    /**
     * Three bytes: version, dataVersion, power. For example, at medium power with dataVersion 2
     * the bytes are [version, 0x02, 0xF9], where 0xF9 is -7 as a signed byte.
     */
    private byte[] getRoamingServiceData() {
        int advertiseTxPowerLevel = BuildUtil.isHonorOrHuawei() ? AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM : AdvertiseSettings.ADVERTISE_TX_POWER_HIGH;
        //From -127 to 127, and is used in conjunction with RSSI (Received Signal Strength Indication).
        //When valid data is available, this value shall represent the effective transmitter power level
        //at 0 m/dBm (+/-2 dBm). When used with RSSI it can estimate the pathloss of a connection.
        //-7 (dbm) is used for medium strength, 1 otherwise.
        byte powerLevel = advertiseTxPowerLevel == AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM ? (byte) -7 : (byte) 1;
        byte[] servicePayload = new byte[] { RoamingAdvertiserVersion.getVersionAsByte(), (byte)dataVersion, powerLevel };
        return servicePayload;
    }

    /**
     * Only an id of exactly 8 bytes is embedded; any other length sends defaultValue. This also
     * keeps buildRoamingIdResponseData from indexing past the array.
     */
    private byte[] buildResponseManufacturerData(byte[] roamingId, byte flags, byte[] defaultValue) {
        return roamingId.length == 8 ? buildRoamingIdResponseData(roamingId, flags) : defaultValue;
    }

    /**
     * Layout is flags, a zero reserved byte, then the eight id bytes in order, 10 bytes in all.
     */
    private byte[] buildRoamingIdResponseData(byte[] roamingId, byte flags) {
        byte reserved = 0;
        return new byte[] { flags, reserved, roamingId[0], roamingId[1], roamingId[2], roamingId[3], roamingId[4], roamingId[5], roamingId[6], roamingId[7] };
    }

    /**
     * Starts two legacy-mode, connectable, scannable sets with the same parameters. The legacy set
     * carries the server-issued id in its scan response, and the local set carries a freshly
     * generated id. One pending flag and one totalStartAttempts increment cover both sets. Only
     * the legacy set's success is counted, but a failure of either set is counted.
     */
    private void startAdvertisingLocalAndLegacy(int advertiseTxPowerLevel, boolean advertiseTxPowerLevelIncluded, AdvertiseData advertiseData, byte[] manufacturerData, byte flags) {
        // Advertising set parameters take power in dBm, so the level constant is mapped to -7 for
        // medium and 1 otherwise.
        byte txPowerLevel = advertiseTxPowerLevel == AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM ? (byte) -7 : (byte) 1;
        AdvertisingSetParameters parameters = (new AdvertisingSetParameters.Builder()).setLegacyMode(true)
                .setConnectable(true)
                .setScannable(true)
                .setInterval(AdvertisingSetParameters.INTERVAL_LOW)
                .setTxPowerLevel((int)txPowerLevel).build();
        advertiseCallbackPending = true;
        totalStartAttempts++;
        ProxySDK.getComponent().bluetoothLeAdvertiser().startAdvertisingSet(parameters, buildLegacyRoamingAdvertiserData(),
                advertiseData, null, null, legacyAdvertisingSetCallback);
        // A new local id is generated on every P2P start. Decoding it and encoding it again stores
        // the hex form derived from the bytes actually advertised.
        String rotatedRoamingId = CryptoUtil.generateRoamingId();
        byte[] rotatedRoamingIdBytes = Hex.decodeHex(rotatedRoamingId.toCharArray());
        this.lastLocalRoamingId          = new String(Hex.encodeHex(rotatedRoamingIdBytes, 0, rotatedRoamingIdBytes.length));
        // Local presence rotates after 2 hours and 7.5 minutes
        long minutesToRotate = 7650000L;
        this.lastLocalExpiresAt = new Date();
        this.lastLocalExpiresAt.setTime(this.lastLocalExpiresAt.getTime() + minutesToRotate);
        // Restart five minutes before the local roaming id expires.
        scheduleAdvertiserRestart(minutesToRotate - (5 * 60 * 1000));
        byte[] advertiseManufacturerData;
        // Only a 20-byte id is embedded, giving 22 bytes [flags, 0, 20 id bytes]. With the company
        // id, the manufacturer field takes 26 of the 31 legacy scan-response bytes, and the TX
        // power field takes 3 more. Any other length sends the plain 2-byte manufacturer data.
        if (rotatedRoamingIdBytes.length == 20) {
            advertiseManufacturerData = new byte[22];
            ByteBuffer buffer = ByteBuffer.wrap(advertiseManufacturerData);
            buffer.put(flags);
            buffer.put(Integer.valueOf(0).byteValue());
            buffer.put(rotatedRoamingIdBytes);
        } else {
            advertiseManufacturerData = manufacturerData;
        }
        AdvertiseData advertiserAdvertiseData = (new AdvertiseData.Builder()).addManufacturerData(AssignedNumbers.COMPANY_ID, advertiseManufacturerData)
                .setIncludeTxPowerLevel(advertiseTxPowerLevelIncluded).build();
        Timber.i("[%s] Start advertising with localRoamingId=%s, expiresAt=%s, flags=%d", getAdvertiserString(), lastLocalRoamingId, lastLocalExpiresAt, flags);
        ProxySDK.getComponent().bluetoothLeAdvertiser().startAdvertisingSet(parameters, buildRoamingAdvertiserData(),
                advertiserAdvertiseData, null, null, localAdvertisingSetCallback);
        SysLog.d("1.1.1.2.2.3");
    }

    /**
     * Used when P2P sets are not supported. It runs a single connectable low-latency
     * advertisement, which reports through legacyAdvertiseCallback.
     */
    private void startAdvertisingLegacyOnly(int advertiseTxPowerLevel, AdvertiseData advertiseData) {
        AdvertiseSettings settings = new AdvertiseSettings.Builder()
                .setConnectable(true)
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                .setTxPowerLevel(advertiseTxPowerLevel)
                .build();
        advertiseCallbackPending = true;
        totalStartAttempts++;
        ProxySDK.getComponent().bluetoothLeAdvertiser().startAdvertising(settings, buildLegacyRoamingAdvertiserData(), advertiseData, legacyAdvertiseCallback);
        SysLog.d("1.1.1.2.2.3");
    }

    /**
     * Creates the callbacks for the current mode once and reuses them afterwards. It is called
     * from onCreate and again from advertise, and repeated calls do not replace existing
     * instances.
     */
    private void initBluetoothCallbacks() {
        if (isP2PSupported()) {
            initAdvertisingSets();
        } else if (legacyAdvertiseCallback != null) {
            return;
        } else {
            // Success counts a start and clears lastError. Failure logs the platform code and
            // stores that code as lastError through onAdvertisingFailure.
            legacyAdvertiseCallback = new AdvertiseCallback() {
                @Override
                public void onStartSuccess(AdvertiseSettings settingsInEffect) {
                    super.onStartSuccess(settingsInEffect);
                    SysLog.d("1.1.1.2.2");
                    onAdvertisingSuccess(lastRoamingId, lastExpiresAt, true);
                }

                @Override
                public void onStartFailure(int errorCode) {
                    super.onStartFailure(errorCode);
                    Exception e;
                    // Every branch builds the same message, so whatever the code, the log carries
                    // the numeric errorCode.
                    switch (errorCode) {
                        case ADVERTISE_FAILED_ALREADY_STARTED:
                            e = new Exception(String.format(Locale.US, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), errorCode));
                            break;
                        case ADVERTISE_FAILED_DATA_TOO_LARGE:
                            e = new Exception(String.format(Locale.US, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), errorCode));
                            break;
                        case ADVERTISE_FAILED_FEATURE_UNSUPPORTED:
                            e = new Exception(String.format(Locale.US, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), errorCode));
                            break;
                        case ADVERTISE_FAILED_INTERNAL_ERROR:
                            e = new Exception(String.format(Locale.US, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), errorCode));
                            break;
                        case ADVERTISE_FAILED_TOO_MANY_ADVERTISERS:
                            e = new Exception(String.format(Locale.US, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), errorCode));
                            break;
                        default:
                            e = new Exception(String.format(Locale.US, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), errorCode));
                            break;
                    }
                    Timber.e(e);
                    onAdvertisingFailure(errorCode, lastRoamingId, lastExpiresAt, true);
                }
            };
        }
    }

    /**
     * Called by the system when the service is first created.  Do not call this method directly.
     */
    @Override
    public void onCreate() {
        // Order matters: startForeground runs first, and ProxySDK.init runs before any
        // getComponent call. The BLE state subscription, which triggers enable when READY, is set
        // up here only if an OAuth token is already stored. The periodic check starts 10 s after
        // creation.
        Timber.i("[%s] BLE Advertiser Service created", System.identityHashCode(this));
        super.onCreate();
        startForeground(BleAdvertiserService.class);
        ProxySDK.init(this);
        NotificationManager notificationManager = (NotificationManager) this.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null && ProxySDK.getDefaultNotificationInfo() != null) {
            notificationManager.cancel(ProxySDK.getDefaultNotificationInfo().getGeoFenceNotificationId());
        }
        if (ProxySDK.getComponent().oAuthResolver().loadToken() != null) {
            Timber.i("[%s] BLE Advertiser Service already auth", System.identityHashCode(this));
            observeRxBleClient();
        }
        initBluetoothCallbacks();
        // Posts to the main thread. The plain Handler in the else branch would bind to the calling
        // thread's looper instead.
        Looper looper = Looper.getMainLooper();
        if (looper != null) {
            handler = new Handler(Looper.getMainLooper());
        } else {
            handler = new Handler();
        }
        handler.postDelayed(advertiserCheckRunnable, ADVERTISER_CHECK_DELAY);
        onServiceCreated(this);
    }

    /**
     * Called by the system when the service is destroyed.  Do not call this method directly.
     */
    @Override
    public void onDestroy() {
        // Removing the runnable before nulling the handler matters: a run already in progress
        // checks for a null handler and stops reposting.
        handler.removeCallbacks(advertiserCheckRunnable);
        handler = null;

        if (rxBleClientSubscription != null && !rxBleClientSubscription.isDisposed()) {
            Timber.i("BleAdvertiserService unset RxBleClient observable");
            rxBleClientSubscription.dispose();
            rxBleClientSubscription = null;
        }

        super.onDestroy();
    }

    /**
     * Indicates if the advertiser and the gatt server are available without error.
     *
     * @return a boolean indicating if advertising is enabled.
     */
    @Override
    public boolean isEnabled() {
        // Checks only that an advertiser exists, a GATT server is open and no error is recorded.
        // It does not confirm that advertising is actually running.
        boolean ret = (ProxySDK.getComponent().bluetoothLeAdvertiser() != null && isServerEnabled() && lastError == 0);
        Timber.i("[%s] BLE Advertiser Service Status: isEnabled=%s, isServerEnabled=%s, lastError=%d", getAdvertiserString(), ret, isServerEnabled(), lastError);
        return ret;
    }

    /**
     * Enable Bluetooth
     */
    @Override
    public void enable() {
        Timber.i("[%s] Enable BLE Advertiser Service", getAdvertiserString());

        // The checks run in order: the signal setting is off (stop the service), the BLE client is
        // not READY (report the mapped error), already enabled (do nothing), otherwise start.
        // startAdvertising only opens the server; advertising begins after onServiceAdded.
        if (!ProxySDK.getComponent().signalEnabledSetting().get()) {
            Timber.w("Proxy signal is not enabled, stopping advertiser");
            Intent stopIntent = new Intent(ProxySDK.getComponent().context(), BleAdvertiserService.class);
            stop(stopIntent);
        } else if (!ProxySDK.getComponent().rxBleClient().getState().equals(RxBleClient.State.READY)) {
            Timber.w("BLE Client not READY, not enabling advertiser");
            lastError = getErrorCodeFromBleState(ProxySDK.getComponent().rxBleClient().getState());
            sendStatus();
        }  else if (isEnabled()) {
            Timber.i("[%s] BLE Advertiser Service is already enabled", getAdvertiserString());
        } else {
            try {
                ProxySDK.getComponent().presenceManager().logAllPresenceSession();
                startAdvertising();
            } catch (Exception e) {
                String msg = "[%s] Advertising failed to start: %s";
                Timber.e(new Exception(e), msg, getAdvertiserString(), e.toString());
                lastError = 22;
                closeServer();
                sendStatus();
            }
        }
    }

    /**
     * Disable Bluetooth
     */
    @Override
    public void disable(int errorCode) {
        // lastError is assigned after stopAdvertising because that call resets lastError through
        // getBluetoothAdvertiser. Assigning it afterwards keeps the given reason in the status
        // that is sent.
        Timber.i("[%s] Disable BLE Advertiser Service, reason=%d", getAdvertiserString(), errorCode);
        ProxySDK.getComponent().presenceManager().logAllPresenceSession();
        stopAdvertising(false);
        lastError = errorCode;
        sendStatus();
    }

    @Override
    public void toggle() {
        // A toggle during a pending start is ignored, so a stop cannot interrupt a start that has
        // not yet reported back.
        if (advertiseCallbackPending) {
            Timber.w("[%s] Advertiser is already trying to start, not toggling", getAdvertiserString());
            return;
        }
        Timber.i("[%s] Toggle BLE Advertiser Service", getAdvertiserString());
        restartAdvertising();
    }

    /**
     * Does not advertise directly. It opens the GATT server, whose onServiceAdded callback fetches
     * the presence and calls advertise. If a server is already open it does nothing, so a restart
     * depends on stopAdvertising having closed the server. A failed open records error 21.
     */
    void startAdvertising() {
        Timber.i("[%s] Advertising starting", getAdvertiserString());
        if (getBluetoothAdvertiser() == null) {
            Timber.i("[%s] Advertiser is still null, even after init", getAdvertiserString());
            sendStatus();
            return;
        }
        if (!isServerEnabled()) {
            Timber.i("[%s] Server is null, start init", getAdvertiserString());
            initBluetoothServer(getApplicationContext(), serverCallback);
            if (!isServerEnabled()) {
                Timber.w("[%s] Init server failed: gatt server unavailable", getAdvertiserString());
                lastError = 21;
            }
        }
    }

    /**
     * On the P2P path both sets are stopped, and the pending flag is cleared later by the legacy
     * set's stop callback. On the legacy path it is cleared here. The 500 ms sleep blocks the
     * calling thread. The finally block always closes the GATT server, so the next start has to
     * reopen it.
     */
    void stopAdvertising(boolean wasRestarting) {
        try {
            BluetoothLeAdvertiser advertiser = getBluetoothAdvertiser();
            ProxySDK.getComponent().bluetoothManager();
            if (advertiser != null) {
                Timber.i("[%s] Stop advertising", getAdvertiserString());
                if (isP2PSupported()) {
                    // Must be set before the stop calls, because the asynchronous stop callback
                    // reads it to decide whether to start again.
                    restart = wasRestarting;
                    advertiser.stopAdvertisingSet(legacyAdvertisingSetCallback);
                    advertiser.stopAdvertisingSet(localAdvertisingSetCallback);
                } else {
                    advertiser.stopAdvertising(legacyAdvertiseCallback);
                    advertiseCallbackPending = false;
                }
                Thread.sleep(500);
            } else {
                String msg = "Advertiser is null when trying to stop it!";
                Timber.w(msg);
                advertiseCallbackPending = false;
            }
        } catch (Exception e) {
            String msg = "[%s] Stopping advertiser failed to stop: %s";
            Timber.e(new Exception(e), msg, getAdvertiserString(), e.toString());
            advertiseCallbackPending = false;
        } finally {
            Timber.i("[%s] Close gatt server", getAdvertiserString());
            closeServer();
        }
    }

    /**
     * Every 10 s it logs the advertiser and job summaries, checks job scheduling, and schedules a
     * restart if the roaming id has expired. It then reposts itself while the handler is still
     * set.
     */
    private Runnable advertiserCheckRunnable = new Runnable() {
        @Override
        public void run() {

            if (BleAdvertiserService.this != null) {
                logAdvertiserSummary();
                JobUtil.logJobsSummary(BleAdvertiserService.this);
                JobUtil.verifyJobsScheduling(BleAdvertiserService.this);
                restartIfExpiredToken();
                if (handler != null) {
                    handler.postDelayed(this, ADVERTISER_CHECK_DELAY);
                }
            }
        }
    };

    /**
     * An expiry of exactly now counts as expired. For example, expiresAt 1 000 ms ago gives
     * difference -1000, so a restart is scheduled in 250 ms. Because this runs every 10 s, another
     * restart is scheduled on each run while lastExpiresAt stays in the past. Only the legacy id's
     * expiry is checked here.
     */
    private void restartIfExpiredToken() {
        if (lastExpiresAt != null) {
            long difference = lastExpiresAt.getTime() - System.currentTimeMillis();
            boolean tokenExpired = !(difference > 0);
            if (tokenExpired) {
                Timber.d("The token has expired, scheduling an advertiser restart.");
                //Restarts the Advertiser after 250 milliseconds.
                scheduleAdvertiserRestart(250);
            }
        }
    }

    /**
     * The restart goes through the task scheduler with the application context. Without a
     * component nothing is scheduled, and only an error is logged.
     */
    private void scheduleAdvertiserRestart(long delayMs) {
        SdkComponent sdkComponent = ProxySDK.getDaggerSdkComponent();
        if (sdkComponent != null) {
            ProxySDK.getDaggerSdkComponent().tasksScheduler()
                    .scheduleSingleShotAdvertiserRestart(sdkComponent.getApplicationContext(), delayMs);
        } else {
            Timber.e("Can not schedule a restart. The SDKComponent is null and can not access the required Android context");
        }
    }

    /**
     * Stops with restart set to true. On the P2P path the new start happens later, in the legacy
     * set's onAdvertisingSetStopped. On the legacy path it starts at once if the signal setting is
     * enabled, and a SecurityException records error 16.
     */
    void restartAdvertising() {
        Timber.i("[%s] Re-start advertising", getAdvertiserString());
        ProxySDK.getComponent().presenceManager().logAllPresenceSession();
        stopAdvertising(true);
        if (!isP2PSupported()) {
            try {
                if (getEnabledState()) {
                    //OK to restart.
                    startAdvertising();
                }
            } catch (SecurityException e) {
                String msg = "[%s] Advertising failed: permission denied";
                Timber.e(new Exception(e), msg, getAdvertiserString());
                lastError = 16;
                sendStatus();
            }
        }
    }

    @Override
    public boolean getEnabledState() {
        return ProxySDK.getComponent().signalEnabledSetting().get();
    }

    /**
     * Handle an {@link Intent}.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // The intent is only logged here; its handling is posted to the main looper. START_STICKY
        // asks the system to recreate the service if it is killed.
        if (intent != null && intent.hasExtra("co.rallaro.sdk.services.command")) {
            Timber.i("[%s] Start command (enable=%d)", System.identityHashCode(this), intent.getIntExtra("co.rallaro.sdk.services.command", 1));
        } else {
            Timber.i("[%s] Start command (enable=)", System.identityHashCode(this));
        }
        new Handler(Looper.getMainLooper()).post(new StartCommandRunnable(BleAdvertiserService.this, intent));
        return START_STICKY;
    }

    /**
     * Handle a {@link Message}.
     */
    @Override
    public boolean handleMessage(Message msg) {

        // What 2 replies to msg.replyTo with the status and the current presence list. What 33
        // reacts to a changed health payload. Both branches, like the default, return false from
        // the final or inner return.
        switch (msg.what) {
            case 2:
                try {
                    sendStatus(msg.replyTo);
                    sendPresenceList(ProxySDK.getComponent().presenceManager().values(), msg.replyTo);
                } catch (RemoteException e) {
                    Timber.e(new Exception(e));
                }
                return true;
            case 33:
                if (isP2PSupported()) {
                    String newPayload = ProxySDK.getHealthQrPayload().get();
                    // The first payload seen is only stored. After that, each real change raises
                    // dataVersion and pushes new data. For example, with last "A" and new "B",
                    // dataVersion goes from 0 to 1 and the local set then advertises byte 0x01.
                    if (lastHealthQrPayload != null && !newPayload.equals(lastHealthQrPayload)) {
                        Timber.i("UPDATE_SERVICE_DATA newPayload=" + newPayload);
                        // Increase data version so clients can detect changes
                        dataVersion++;
                        Timber.i("UPDATE_SERVICE_DATA update advertiser");
                        updateAdvertiserOnDataChange();
                    }
                    lastHealthQrPayload = newPayload;
                }
                return false;
            default:
                break;
        }
        return false;
    }

    /**
     * Updates the running local set in place, with no restart. This is a no-op until the local set
     * has reported a start.
     */
    private void updateAdvertiserOnDataChange() {
        AdvertisingSet currentP2pAdvertisingSet = currentLocalAdvertisingSet;
        if (currentP2pAdvertisingSet != null) {
            currentP2pAdvertisingSet.setAdvertisingData(buildRoamingAdvertiserData());
        }
    }

    /**
     * Subscribes only when there is no active subscription. State changes are observed on the main
     * thread. READY sleeps 500 ms on that thread and then calls enable; any other state calls
     * disable with the mapped code. The notification is updated on every change.
     */
    private void observeRxBleClient() {
        if (ProxySDK.getComponent().rxBleClient() != null) {
            if (rxBleClientSubscription == null || rxBleClientSubscription.isDisposed()) {
                Timber.i("BleAdvertiserService set up RxBleClient observable");
                rxBleClientSubscription = ProxySDK.getComponent().rxBleClient().observeStateChanges()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(state -> {
                            Timber.i("BleAdvertiserService RxBleClient state changed to %s", state);
                            if(state.equals(RxBleClient.State.READY)) {
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    Timber.e(new Exception(e));
                                }
                                enable();
                            } else {
                                disable(getErrorCodeFromBleState(state));
                            }
                            updateServiceNotification(state);

                        }, e -> Timber.e(new Exception(e),
                            "BleAdvertiserService Exception while observing RxBleClient state: %s",
                        e.toString()));
            }
        }
    }

    boolean isServerEnabled() {
        return (server != null);
    }

    /**
     * GATT server callbacks. Most only log. onServiceAdded starts the advertising chain, and the
     * read and write handlers answer roaming id, health payload and challenge requests.
     */
    final BluetoothGattServerCallback serverCallback = new BluetoothGattServerCallback() {

        @Override
        public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
            String name = device.getName();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothGattServer.STATE_CONNECTED:
                        Timber.d("[%s | %s] [%s] onConnectionStateChange -> Connected", device.getAddress(), name, getAdvertiserString());
                        break;
                    case BluetoothGattServer.STATE_CONNECTING:
                        Timber.d("[%s | %s] [%s] onConnectionStateChange -> Connecting", device.getAddress(), name, getAdvertiserString());
                        break;
                    case BluetoothGattServer.STATE_DISCONNECTING:
                        Timber.d("[%s | %s] [%s] onConnectionStateChange -> Disconnecting", device.getAddress(), name, getAdvertiserString());
                        break;
                    case BluetoothGattServer.STATE_DISCONNECTED:
                        Timber.d("[%s | %s] [%s] onConnectionStateChange -> Disconnected", device.getAddress(), name, getAdvertiserString());
                        break;
                }
            } else {
                Timber.w("[%s | %s] [%s] onConnectionStateChange -> Failed to connect: status=%d", device.getAddress(), name, getAdvertiserString(), status);
            }
        }

        @Override
        public void onServiceAdded(int status, BluetoothGattService service) {
            Timber.d("[%s] onServiceAdded, uuid=%s, status=%s", getAdvertiserString(), service.getUuid(), status);
            SysLog.d("1.1.1.2.2.5");
            final PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
            // Wait 500 ms before requesting the self presence.
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Timber.e(new Exception(e));
            }
            presenceManager.getSelf(presenceCallback);
        }

        @Override
        public void onCharacteristicReadRequest(final BluetoothDevice device, final int requestId, int offset, final BluetoothGattCharacteristic characteristic) {
            // ROAMING is answered asynchronously once getSelf resolves. HEALTH_KIOSK is answered
            // at once from the stored payload, and any other known characteristic gets
            // REQUEST_NOT_SUPPORTED. A UUID that fromUuid cannot map is only logged, and no
            // response is sent for it.
            final PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
            final String name = device.getName();
            final AssignedNumbers.Characteristic ch = AssignedNumbers.Characteristic.fromUuid(characteristic.getUuid());

            if (ch == null) {
                NullPointerException e = new NullPointerException("Characteristic is null in onCharacteristicReadRequest");
                Timber.e(new Exception(e), "[%s | %s] [%s] onCharacteristicReadRequest -> Failed req_id=%d: %s", device.getAddress(), name, getAdvertiserString(), requestId, e.toString());
            } else {
                Timber.d("[%s | %s] [%s] onCharacteristicReadRequest -> Read %s req_id=%d", device.getAddress(), name, getAdvertiserString(), ch, requestId);
                if (ch != null && ch.equals(AssignedNumbers.Characteristic.ROAMING)) {
                    Timber.d("[%s | %s] [%s] Check self presence, refresh if expired and network available", device.getAddress(), name, getAdvertiserString());
                    presenceManager.getSelf(new ApiCallback<Presence>() {
                        @Override
                        public void onSuccess(Presence presence) {
                            Timber.d("[%s | %s] [%s] Self presence resolved", device.getAddress(), name, getAdvertiserString());
                            byte[] value = null;
                            int code = BluetoothGatt.GATT_SUCCESS;
                            if (ch.equals(AssignedNumbers.Characteristic.ROAMING)) {
                                try {
                                    // The response carries the decoded id bytes. For example, a
                                    // 16-character hex id sends 8 bytes. Invalid hex sends
                                    // GATT_FAILURE with a null value.
                                    value = Hex.decodeHex(presence.id.toCharArray());
                                } catch (IllegalArgumentException e) {
                                    Timber.e(new Exception(e), "[%s | %s] [%s] onCharacteristicReadRequest <- Decoding hex failed: %s", device.getAddress(), name, getAdvertiserString(), e.toString());
                                    code = BluetoothGatt.GATT_FAILURE;
                                }
                            } else {
                                code = BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED;
                            }
                            Timber.i("[%s | %s] [%s] onCharacteristicReadRequest <- Sending %s with presence id=%s, expires in %d ms (%s)",
                                    device.getAddress(), presence.name(), BleAdvertiserService.this.getAdvertiserString(), ch.toString(), presence.id, presence.expiresIn(), presence.expiresAt);
                            sendResponse(code, value);
                        }
                        @Override
                        public void onFailure(Throwable t) {
                            Timber.e(new Exception(t), "[%s - (none)] [%s] onCharacteristicReadRequest <- Presence failed: %s",
                                    device.getAddress(), BleAdvertiserService.this.getAdvertiserString(), t.toString());
                            sendResponse(BluetoothGatt.GATT_FAILURE, null);
                        }

                        // The response is sent in every case, even with a null value, so the
                        // client's pending read completes.
                        private void sendResponse(int code, byte[] value) {
                            if(value!= null) {
                                Timber.d("[%s | %s] [%s] onCharacteristicReadRequest <- Res code=%d value='%s' req_id=%d", device.getAddress(), name, BleAdvertiserService.this.getAdvertiserString(), code, new String(Hex.encodeHex(value)), requestId);
                            }else {
                                String msg = String.format(Locale.US, "[%s | %s] [%s] onCharacteristicReadRequest <- Res code=%d value=null req_id=%d", device.getAddress(), name, BleAdvertiserService.this.getAdvertiserString(), code, requestId);
                                Timber.e(new Exception(msg));
                            }
                            BleAdvertiserService.this.sendResponse(device, requestId, code, 0, value);
                        }
                    });
                } else if (ch != null && ch.equals(AssignedNumbers.Characteristic.HEALTH_KIOSK)) {
                    Timber.d("[%s | %s] [%s] Health Kiosk characteristic read", device.getAddress(), name, getAdvertiserString());
                    String payload = ProxySDK.getHealthQrPayload().get();
                    Timber.d("getHealthQrPayload characteristic read payload=" + payload);
                    byte[] rawValue = payload.getBytes(StandardCharsets.UTF_8);
                    // Supports long reads by slicing from the requested offset; an offset equal to
                    // the length is valid and returns an empty array. For example, with a 30-byte
                    // payload, offset 22 returns the last 8 bytes and offset 31 gets
                    // GATT_INVALID_OFFSET. The response offset stays 0 because the value is
                    // already sliced.
                    if (offset < 0 || offset > rawValue.length) {
                        Timber.w("[%s | %s] [%s] Health Kiosk characteristic read with invalid offset=%d", device.getAddress(), name, getAdvertiserString(), offset);
                        sendResponse(device, requestId, BluetoothGatt.GATT_INVALID_OFFSET, 0, null);
                        return;
                    }
                    byte[] healthKioskPayload = Arrays.copyOfRange(rawValue, offset, rawValue.length);
                    sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, healthKioskPayload);
                } else {
                    Timber.e("[%s | %s] [%s] onCharacteristicReadRequest <- characteristic not supported", device.getAddress(), name, getAdvertiserString());
                    sendResponse(device, requestId, BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED, 0, null);
                }
            }
        }

        @Override
        public void onCharacteristicWriteRequest(final BluetoothDevice device, final int requestId, BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            // Hex of the written bytes. getSession takes its first 32 characters, the first 16
            // bytes, as the presence id of a new session.
            final String valueStr = new String(Hex.encodeHex(value));
            final PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
            final String name = device.getName();
            Timber.d("[%s | %s] [%s] onCharacteristicWriteRequest -> Write %s, req_id=%d", device.getAddress(), name, getAdvertiserString(), AssignedNumbers.Characteristic.fromUuid(characteristic.getUuid()), requestId);
            boolean ok = false;
            int responseCode = BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED;

            if (characteristic.getUuid().equals(AssignedNumbers.Characteristic.CHALLENGE.uuid)) {
                Presence presence = null;
                // This lookup is only used to log the session state as an error; every state
                // produces an exception. The session is looked up again below for request
                // messages.
                Session session = getSession(device, valueStr);
                if (session != null) {
                    Session.State sessionState = session.state.getState();
                    Exception e = sessionState.equals(Session.State.CONNECTING) ?
                            new Exception(String.format("[%s | %s] [%s] Session in %s while signing challenge", device.getAddress(), name, getAdvertiserString(), Session.State.CONNECTING))
                            :  sessionState.equals(Session.State.READING_NONCE) ?
                            new Exception(String.format("[%s | %s] [%s] Session in %s while signing challenge", device.getAddress(), name, getAdvertiserString(), Session.State.READING_NONCE))
                            :  sessionState.equals(Session.State.WRITING) ?
                            new Exception(String.format("[%s | %s] [%s] Session in %s while signing challenge", device.getAddress(), name, getAdvertiserString(), Session.State.WRITING))
                            :  sessionState.equals(Session.State.READING_INFO) ?
                            new Exception(String.format("[%s | %s] [%s] Session in %s while signing challenge", device.getAddress(), name, getAdvertiserString(), Session.State.READING_INFO))
                            : new Exception(String.format("[%s | %s] [%s] Session state while signing challenge: %s", device.getAddress(), name, getAdvertiserString(), sessionState));

                    Timber.e(e);
                }
                // The message is built from the raw bytes for the detected type and may be null.
                // The fields below are read only when it is not null.
                BaseChapMessage.ChapMessageType chapType = BaseChapMessage.determineChapType(value);
                BaseChapMessage msg = ChapRequestFactory.getChapRequest(chapType, value);
                if (chapType != null) {
                    Timber.d("[%s | %s] [%s] onCharacteristicWriteRequest -> CHAP type: %s", device.getAddress(), name, getAdvertiserString(), chapType);
                }

                if (msg != null) {
                    String currentAddress = msg.phoneMac;
                    // Tracks changes of the phone address the writer reports. Messages without a
                    // phoneMac leave the last address unchanged.
                    if (currentAddress != null && !currentAddress.equals(lastMacAddress)) {
                        String logMessage = "******************** Rotation from: %s to: %s ********************";
                        Timber.i(logMessage, lastMacAddress, currentAddress);
                        lastMacAddress = currentAddress;
                        lastRotationDetectedAt = new Date();
                    }
                    Timber.d("[%s | %s] [%s] onCharacteristicWriteRequest -> Message: %s", device.getAddress(), name, getAdvertiserString(), msg.toString());
                }

                // Requests get a signed response. The presence id comes from the cached presence
                // when there is one, otherwise from the session itself.
                if (chapType == BaseChapMessage.ChapMessageType.V1_REQUEST ||
                        chapType == BaseChapMessage.ChapMessageType.V2_REQUEST) {
                    String presenceId = null;
                    session = getSession(device, valueStr);

                    if (session != null) {
                        presence = presenceManager.getImmediate(session.presenceId);
                        presenceId = presence != null ? presence.id : session.presenceId;
                    }

                    // A presence marked notFound gets status 151 without any attempt to compute a
                    // response.
                    if (presence != null && presence.notFound) {
                        responseCode = CHAP_NOT_FOUND;
                    } else {
                        byte[] response = presenceManager.getChallengeResponse(msg, device.getAddress(), presenceId);
                        if (response == null &&
                                presence != null &&
                                !presence.isExpired()) {

                            String info = presenceManager.getPresenceInfo(presenceId);
                            Exception e = new Exception(String.format("[%s | %s] [%s] challenge response null but presence not expired: %s", device.getAddress(), name, getAdvertiserString(), info));
                            Timber.e(e);
                        }

                        // When no response is ready, the session gets onServerConnect and the
                        // writer receives CHAP_NOT_READY (150), which is logged only as a warning.
                        if (response == null && session != null) {
                            session.onServerConnect();
                        }

                        if (response == null) {
                            responseCode = CHAP_NOT_READY;
                        } else {
                            // The response is delivered by setting the characteristic value and
                            // then notifying the device without confirmation. Only when both
                            // succeed is GATT_SUCCESS sent; otherwise GATT_FAILURE is sent.
                            ok = characteristic.setValue(response);
                            if (ok) {
                                ok = notifyCharacteristicChanged(device, characteristic, false);
                            }
                            if (!ok) {
                                responseCode = BluetoothGatt.GATT_FAILURE;
                            } else {
                                responseCode = BluetoothGatt.GATT_SUCCESS;
                            }
                        }
                    }

                } else {
                    // Feedback and other non-request messages are attached to the session's
                    // presence, which is then registered again. The casts depend on chapType
                    // matching the class the factory built. The writer always gets an empty
                    // notification and GATT_SUCCESS.
                    Session found = presenceManager.getSession(device.getAddress());
                    if (found != null) {
                        presence = presenceManager.getImmediate(found.presenceId);
                    }
                    if (presence != null) {
                        if (chapType == BaseChapMessage.ChapMessageType.V2_RESPONSE_FEEDBACK) {
                            presence.chapResponseFeedback = (ChapResponseFeedback) msg;
                        } else if (chapType == BaseChapMessage.ChapMessageType.V2_INTENT_FEEDBACK) {
                            presence.chapIntentFeedback = (ChapIntentFeedback) msg;
                        }

                        if (found != null) {
                            presenceManager.registerPresence(presence, found);
                        }
                    }

                    characteristic.setValue(new byte[0]);
                    notifyCharacteristicChanged(device, characteristic, false);
                    ok = true;
                    responseCode = BluetoothGatt.GATT_SUCCESS;
                }
            }

            if (ok) {
                Timber.d("[%s | %s] [%s] onCharacteristicWriteRequest %s <- Res code=%d, req_id=%d", device.getAddress(), name, getAdvertiserString(), AssignedNumbers.Characteristic.fromUuid(characteristic.getUuid()), responseCode, requestId);
            } else {
                String s = String.format(Locale.US,"[%s | %s] [%s] onCharacteristicWriteRequest %s <- Res code=%d, req_id=%d", device.getAddress(), name, getAdvertiserString(), AssignedNumbers.Characteristic.fromUuid(characteristic.getUuid()), responseCode, requestId);
                // The two CHAP codes are expected outcomes and are logged as warnings; any other
                // failed status is logged as an error.
                if (responseCode == CHAP_NOT_READY || responseCode == CHAP_NOT_FOUND) {
                    Timber.w(s);
                } else {
                    Timber.e(new Exception(s));
                }
            }

            sendResponse(device, requestId, responseCode, 0, value);
        }

        @Override
        public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattDescriptor descriptor) {
            String name = device.getName();
            Timber.d("[%s | %s] [%s] onDescriptorReadRequest -> Read %s, req_id=%d", device.getAddress(), name, getAdvertiserString(), AssignedNumbers.Descriptor.fromUuid(descriptor.getUuid()), requestId);
            sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, descriptor.getValue());
        }

        @Override
        public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            String name = device.getName();
            String valueStr = new String(Hex.encodeHex(value));
            Timber.d("[%s | %s] [%s] onDescriptorWriteRequest -> Write %s value='%s', req_id=%d", device.getAddress(), name, getAdvertiserString(), AssignedNumbers.Descriptor.fromUuid(descriptor.getUuid()), valueStr, requestId);
            int notifyStatus;
            // The written value is stored on the descriptor, so a later read through
            // onDescriptorReadRequest returns it. The same value is echoed in the response.
            if(descriptor.setValue(value)) {
                notifyStatus = BluetoothGatt.GATT_SUCCESS;
                Timber.d("[%s | %s] [%s] onDescriptorWriteRequest <- Res code=%d, req_id=%d", device.getAddress(), name, getAdvertiserString(), notifyStatus, requestId);
            } else {
                notifyStatus = BluetoothGatt.GATT_FAILURE;
                String msg = String.format(Locale.US, "[%s | %s] [%s] onDescriptorWriteRequest <- Res code=%d, req_id=%d", device.getAddress(), name, getAdvertiserString(), notifyStatus, requestId);
                Timber.e(new Exception(msg));
            }

            sendResponse(device, requestId, notifyStatus, 0, value);
        }

        @Override
        public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
            String name = device.getName();
            Timber.d("[%s | %s] [%s] onExecuteWrite, requestId=%d, execute=%s", device.getAddress(), name, getAdvertiserString(), requestId, execute);
        }

        @Override
        public void onNotificationSent(BluetoothDevice device, int status) {
            String name = device.getName();
            Timber.d("[%s | %s] [%s] onNotificationSent, status=%d", device.getAddress(), name, getAdvertiserString(), status);
        }

        @Override
        public void onMtuChanged(BluetoothDevice device, int mtu) {
            String name = device.getName();
            Timber.d("[%s | %s] [%s] onMtuChanged, mtu=%d", device.getAddress(), name, getAdvertiserString(), mtu);
        }

        @Override
        public void onPhyUpdate(BluetoothDevice device, int txPhy, int rxPhy, int status) {
            String name = device.getName();
            Timber.d("[%s | %s] [%s] onPhyUpdate, txPhy=%d, rxPhy=%d, status=%d", device.getAddress(), name, getAdvertiserString(), txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothDevice device, int txPhy, int rxPhy, int status) {
            String name = device.getName();
            Timber.d("[%s | %s] [%s] onPhyRead, txPhy=%d, rxPhy=%d, status=%d", device.getAddress(), name, getAdvertiserString(), txPhy, rxPhy, status);
        }
    };

    /**
     * Any exception from the server is swallowed and treated as not sent, which is then logged
     * with the hex value. Without a server, nothing is sent and only an error is logged.
     */
    void sendResponse(BluetoothDevice device, int requestId, int status, int offset, byte[] value) {
        if (server != null) {
            boolean notify = false;
            try {
                notify = server.sendResponse(device, requestId, status, offset, value);
            } catch (Exception eignore) {
            }
            String name = device.getName();
            if (!notify) {
                String msg = String.format(Locale.US, "[%s | %s] [%s] Gatt server did not sent response '%s': requestId=%d, status=%d", device.getAddress(), name, getAdvertiserString(), value != null ? new String(Hex.encodeHex(value)) : "null", requestId, status);
                Timber.e(new Exception(msg));
            }
        } else {
            Timber.e(new NullPointerException(String.format(Locale.US, "[%s - %s] Gatt server null when sending response", device.getAddress(), device.getName())));
        }
    }

    /**
     * Returns the server's result, or false when no server is open. The write handler uses that
     * result to choose its status code.
     */
    boolean notifyCharacteristicChanged(BluetoothDevice device, BluetoothGattCharacteristic characteristic, boolean confirm) {
        if (server != null) {
            boolean notify = server.notifyCharacteristicChanged(device, characteristic, confirm);
            String name = device.getName();
            if (!notify) {
                String msg = String.format(Locale.US, "[%s | %s] [%s] Gatt server did not notified char changed %s", device.getAddress(), name, getAdvertiserString(), AssignedNumbers.Characteristic.fromUuid(characteristic.getUuid()));
                Timber.e(new Exception(msg));
            }
            return notify;
        } else {
            Timber.e(new NullPointerException(String.format(Locale.US, "[%s - %s] Gatt server null when notifying", device.getAddress(), device.getName())));
            return false;
        }
    }

    void closeServer() {
        // Readiness is read once, so all three steps below use the same decision.
        boolean isBleReady = ProxySDK.getComponent().rxBleClient().getState().equals(RxBleClient.State.READY);

        try {
            if (server != null) {
                // When BLE is not READY and the API level is below 26, disconnecting, closing and
                // clearing are all skipped, yet the finally block still drops the reference.
                // Otherwise each step is followed by a 500 ms sleep on the calling thread.
                if (!isBleReady && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Timber.w("[%s] Bluetooth is not ready and SDK<26, not disconnecting devices", getAdvertiserString());
                } else {
                    Timber.i("[%s] Disconnecting devices", getAdvertiserString());
                    disconnectDevices();
                    Thread.sleep(500);
                }
            } else {
                Timber.w(new NullPointerException("Gatt server null when disconnecting devices"));
            }

            if (server != null) {
                if (!isBleReady && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Timber.w("[%s] Bluetooth is not ready and SDK<26, not closing server", getAdvertiserString());
                } else {
                    Timber.i("[%s] Closing gatt server", getAdvertiserString());
                    server.close();
                    Thread.sleep(500);
                }
            } else {
                Timber.w(new NullPointerException("Gatt server null when closing"));
            }

            if (server != null) {
                if (!isBleReady && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Timber.w("[%s] Bluetooth is not ready and SDK<26, not clearing services", getAdvertiserString());
                } else {
                    Timber.i("[%s] Clearing gatt services", getAdvertiserString());
                    server.clearServices();
                    Thread.sleep(500);
                }
            } else {
                Timber.w(new NullPointerException("Gatt server null when clearing services"));
            }
        } catch (Exception e) {
            Timber.e(new Exception(e));
        } finally {
            server = null;
        }
    }

    /**
     * Opens the server with the given callback and adds one GattService under the roaming UUID.
     * Adding the service is what later fires onServiceAdded, which in turn leads to advertise.
     */
    void initBluetoothServer(Context context, BluetoothGattServerCallback serverCallback) {
        Timber.i("[%s] Init gatt server", getAdvertiserString());

        BluetoothManager bluetoothManager = ProxySDK.getComponent().bluetoothManager();

        server = bluetoothManager.openGattServer(context, serverCallback);

        if (server != null) {
            // See notify/indicate changed characteristic with callback #onServiceAdded
            Timber.i("[%s] Add gatt service to server", getAdvertiserString());
            GattService gattService = new GattService(getRoamingUUID());
            if(server.addService(gattService)) {
                Timber.d("[%s] Gatt service %s added to server", getAdvertiserString(), AssignedNumbers.Service.fromUuid(gattService.getUuid()));
            } else {
                String s = String.format(Locale.US, "[%s] Gatt service %s not added to server", getAdvertiserString(), AssignedNumbers.Service.fromUuid(gattService.getUuid()));
                Timber.e(new Exception(s));
            }
        } else {
            Timber.e(new NullPointerException("Gatt server null when opening"));
        }
    }

    /**
     * The identity hash of the current advertiser is used as the log tag, so lines can be matched
     * to one advertiser instance. It is "null" when none exists.
     */
    private String getAdvertiserString() {
        return ProxySDK.getComponent().bluetoothLeAdvertiser() != null ? String.valueOf(System.identityHashCode(ProxySDK.getComponent().bluetoothLeAdvertiser())) : "null";
    }

    /**
     * Cancels every connection the system lists for the GATT server profile. Each device's session
     * is then asked to close through closeOnReady.
     */
    private void disconnectDevices() {
        final PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
        BluetoothManager bluetoothManager = ProxySDK.getComponent().bluetoothManager();
        List<BluetoothDevice> connectedDevices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT_SERVER);
        for (BluetoothDevice device : connectedDevices) {
            Timber.w("Connected device: %s, disconnecting", device.getName());
            if (server != null) {
                server.cancelConnection(device);
            }
            Session session = presenceManager.getSession(device.getAddress());
            if (session != null) {
                session.closeOnReady();
            }
        }
    }

    /**
     * Logs only while a self presence is cached. Minutes are truncated toward zero and negative
     * values mean the time has passed. For example, an expiry 90 s ago gives -90 000 ms, shown as
     * "in -1 min".
     */
    private void logAdvertiserSummary() {
        Presence self = ProxySDK.getComponent().presenceManager().getImmediateSelf();
        if (self != null) {
            String mac = lastMacAddress == null ? "Unknown" : lastMacAddress;
            Timber.i("******************** Advertiser Summary: ********************");
            long timeToExpire = lastExpiresAt != null ? lastExpiresAt.getTime() - System.currentTimeMillis() : -1;
            String lastExpires = lastExpiresAt != null ? String.format(Locale.US, "in %d min", TimeUnit.MILLISECONDS.toMinutes(timeToExpire)) : "Never";
            Timber.i(" - legacy roamingId: [%s], expires: [%s]", lastRoamingId, lastExpires);
            long timeToLocalExpire = lastLocalExpiresAt != null ? lastLocalExpiresAt.getTime() - System.currentTimeMillis() : -1;
            String lastLocalExpires = lastLocalExpiresAt != null ? String.format(Locale.US, "in %d min", TimeUnit.MILLISECONDS.toMinutes(timeToLocalExpire)) : "Never";
            Timber.i(" - local roamingId: [%s], expires: [%s]", lastLocalRoamingId, lastLocalExpires);
            String lastStarted = lastStartedAt != null ?  String.format(Locale.US, "%d min ago", TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastStartedAt.getTime())) : "Never";
            String lastFailed = lastStartFailureAt != null ?  String.format(Locale.US, "%d min ago", TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastStartFailureAt.getTime())) : "Never";
            // The three counts are success, failure and total start attempts, in that order.
            Timber.i(" - start: [%d/%d/%d] success: [%s], failure: [%s]", successStartAttempts, failedStartAttempts, totalStartAttempts, lastStarted, lastFailed);
            Date selfExpiresAt = self.expiresAt;
            long timeToPresenceExpire = selfExpiresAt != null ? self.expiresAt.getTime() - System.currentTimeMillis() : -1;
            String presenceExpires = selfExpiresAt != null ? String.format(Locale.US, "in %d min", TimeUnit.MILLISECONDS.toMinutes(timeToPresenceExpire)) : "Never";
            Timber.i(" - presenceId: [%s], presenceExpires: [%s]", self.id, presenceExpires);
            String lastRotation = lastRotationDetectedAt != null ?  String.format(Locale.US, "%d min ago", TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastRotationDetectedAt.getTime())) : "Never";
            Timber.i(" - mac: [%s], rotation: [%s]", mac, lastRotation);
            Timber.i("********************** End of Summary: **********************");
        }
    }

    /**
     * Always clears lastError and sends status. The counters and the pending flag change only when
     * incrementCount is true, so a P2P start is counted once, through the legacy set.
     */
    private void onAdvertisingSuccess(String lastRoamingId, Date lastExpiresAt, boolean incrementCount) {
        Timber.i("[%s] Advertising started with roamingId: %s, expiresAt: %s", getAdvertiserString(), lastRoamingId, lastExpiresAt);
        if (incrementCount) {
            advertiseCallbackPending = false;
            //attempt to start
            successStartAttempts++;
            lastStartedAt = new Date();
        }
        lastError = 0;
        sendStatus();
    }

    /**
     * Stores the platform's failure code as lastError, which makes isEnabled false until a later
     * success clears it.
     */
    private void onAdvertisingFailure(int errorCode, String lastRoamingId, Date lastExpiresAt, boolean incrementCount) {
        Timber.e("[%s] Advertising failed so start: errorCode=%d with roamingId: %s, expiresAt: %s", getAdvertiserString(), errorCode, lastRoamingId, lastExpiresAt);
        if (incrementCount) {
            advertiseCallbackPending = false;
            //attempt to start
            failedStartAttempts++;
            lastStartFailureAt = new Date();
        }
        lastError = errorCode;
        sendStatus();
    }

    /**
     * Returns the session already tracked for the device's address. Otherwise, when the written
     * hex is at least 32 characters, it builds a new Session whose presence id is the first 32
     * characters: 20 written bytes give 40 characters, of which 32 are used. Shorter input is
     * logged, and null is returned.
     */
    private Session getSession(BluetoothDevice device, String valueStr) {
        final String name = device.getName();
        final PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
        Session session = presenceManager.getSession(device.getAddress());
        if (session == null && valueStr != null) {
            if (valueStr.length() < 32) {
                Exception e = new BleException(String.format("No fixedId in challenge for %s: %s", device, valueStr));
                Timber.e(e, "[%s | %s] [%s] onCharacteristicWriteRequest <- Encoding value failed: %s", device.getAddress(), name, getAdvertiserString(), e.toString());
            } else {
                String presenceId = valueStr.substring(0, 32);
                Timber.i("[%s] New session for %s, presenceId=%s", getAdvertiserString(), device, presenceId);
                session = new Session(ProxySDK.getComponent().rxBleClient().getBleDevice(device.getAddress()), presenceManager, ProxySDK.getComponent().connectivityManager(), ProxySDK.getComponent().answersUtil(), ProxySDK.getComponent().rxBleClient(), ProxySDK.getComponent().expirableManager(), presenceId, ProxySDK.getComponent().signalEnabledSetting());
            }
        }
        return session;
    }

    /**
     * Created lazily by initBluetoothCallbacks. The same instances must be passed to the stop
     * calls for the advertiser to find the right advertisement or set.
     */
    AdvertiseCallback legacyAdvertiseCallback;
    AdvertisingSetCallback legacyAdvertisingSetCallback;
    AdvertisingSetCallback localAdvertisingSetCallback;

    /**
     * Each callback is created only once, so later calls keep the instances that running sets were
     * started with.
     */
    private void initAdvertisingSets() {
        if (legacyAdvertisingSetCallback == null) {
            this.legacyAdvertisingSetCallback = new AdvertisingSetCallback() {
                @Override
                public void onAdvertisingSetStarted(AdvertisingSet advertisingSet, int txPower, int status) {
                    super.onAdvertisingSetStarted(advertisingSet, txPower, status);
                   
                    // Success of the legacy set counts the start, clears the pending flag and
                    // clears lastError.
                    if (status == AdvertisingSetCallback.ADVERTISE_SUCCESS) {
                        SysLog.d("1.1.1.2.2");
                        onAdvertisingSuccess(lastRoamingId, lastExpiresAt, true);
                    } else {
                        Exception e;
                        switch (status) {
                            case 1:
                                e = new Exception();
                                Timber.e(e, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), status);
                                break;
                            case 2:
                                e = new Exception();
                                Timber.e(e, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), status);
                                break;
                            case 3:
                                e = new Exception();
                                Timber.e(e, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), status);
                                break;
                            case 4:
                                e = new Exception();
                                Timber.e(e, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), status);
                                break;
                            case 5:
                                e = new Exception();
                                Timber.e(e, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), status);
                            default:
                                break;
                        }
                        // Whatever the status, it is stored as lastError and counted as a failed
                        // start.
                        onAdvertisingFailure(status, lastRoamingId, lastExpiresAt, true);
                    }

                }

                @Override
                public void onAdvertisingSetStopped(AdvertisingSet advertisingSet) {
                    super.onAdvertisingSetStopped(advertisingSet);
                    Timber.i("[%s] Advertising stopped (restart=%s) with last roamingId: %s, expiresAt: %s", getAdvertiserString(), restart, lastRoamingId, lastExpiresAt);

                    advertiseCallbackPending = false;
                    lastError = 0;
                    sendStatus();
                    if (restart) {
                        if (getEnabledState()) {
                            startAdvertising();
                        }
                    }
                }
            };
        }

        if (localAdvertisingSetCallback == null) {
            this.localAdvertisingSetCallback = new AdvertisingSetCallback() {

                @Override
                public void onAdvertisingSetStarted(AdvertisingSet advertisingSet, int txPower, int status) {
                    super.onAdvertisingSetStarted(advertisingSet, txPower, status);
                    // Stored before the status check, so the handle is kept even when the start
                    // failed.
                    currentLocalAdvertisingSet = advertisingSet;

                    if (status == AdvertisingSetCallback.ADVERTISE_SUCCESS) {
                        SysLog.d("1.1.1.2.2");
                        // The local id is saved to preferences only after its set has started.
                        // Success is reported without counting, since the legacy set's success
                        // already counts the start.
                        SharedPreferencesUtil.saveLocalRoamingId(BleAdvertiserService.this, lastLocalRoamingId);
                        onAdvertisingSuccess(lastLocalRoamingId, lastLocalExpiresAt, false);
                    } else {
                        Exception e;
                        switch (status) {
                            case 1:
                                e = new Exception();
                                Timber.e(e, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), status);
                                break;
                            case 2:
                                e = new Exception();
                                Timber.e(e, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), status);
                                break;
                            case 3:
                                e = new Exception();
                                Timber.e(e, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), status);
                                break;
                            case 4:
                                e = new Exception();
                                Timber.e(e, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), status);
                                break;
                            case 5:
                                e = new Exception();
                                Timber.e(e, "[%s] Advertising failed: errorCode=%d", getAdvertiserString(), status);
                            default:
                                break;
                        }
                        // A failure of the local set is counted and logged with the legacy id and
                        // expiry fields.
                        onAdvertisingFailure(status, lastRoamingId, lastExpiresAt, true);
                    }

                }

                @Override
                public void onAdvertisingSetStopped(AdvertisingSet advertisingSet) {
                    // Unlike the legacy callback, this one never restarts. The legacy set's stop
                    // callback alone handles restarts.
                    super.onAdvertisingSetStopped(advertisingSet);
                    Timber.i("[%s] Advertising stopped (restart=%s) with last local roamingId: %s, expiresAt: %s", getAdvertiserString(), restart, lastLocalRoamingId, lastLocalExpiresAt);
                    lastError = 0;
                    sendStatus();
                }
            };
        }
    }
} // BleAdvertiserService
