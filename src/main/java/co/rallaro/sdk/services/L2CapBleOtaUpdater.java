/*
 * Streams an update image file to a reader over a BLE L2CAP channel and reports progress through
 * one subject. The flow is runUpdate, then the connection subject, then a read of the L2CAP
 * characteristic for the PSM, then handlePsm opens and connects the socket, then writeData sends a
 * 6-byte header and acked payloads. Each failure along that path goes to
 * notifyAndRetryFromBeginning, which re-enters runUpdate after 2 seconds. The static disposable is
 * shared by all instances, and the retry and cancel paths depend on it.
 */
package co.rallaro.sdk.services;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothSocket;

import co.rallaro.sdk.api.DeviceType;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.IOUtils;

import timber.log.Timber;

/**
 * Updates the software on a BLE enabled reader over an L2CAP channel. The PSM of the channel is
 * read from the L2CAP characteristic and the downloaded update image File is streamed through it.
 */
public class L2CapBleOtaUpdater {

    private static final int MAX_AUTO_RETRIES = 5;
    /**
     * Written as the two bytes after the size in the header, so those bytes always go out as zero.
     */
    private static final short SOFTWARE_UPDATE_CONTENT_FORMAT = 0;
    /**
     * Both the header's length and the ack count the reader must send back for it; subtracting it
     * from the advertised total gives the image length.
     */
    private static final int HEADER_SIZE = 6;
    /**
     * Upper bound for one payload write; getMaxTransmitSize caps the socket's own reported limit
     * at this value.
     */
    private static final int MAX_TRANSMIT_SIZE = 2570;


    /**
     * Static, so constructing a new updater or calling cancelUpdate disposes every subscription an
     * earlier instance registered; the null value after cancelling also stops pending retries from
     * being scheduled.
     */
    private static CompositeDisposable updateDisposable;
    /**
     * Returned by runUpdate and reused across retries; as a BehaviorSubject it replays the latest
     * progress event to a late subscriber.
     */
    private final BehaviorSubject<BleOtaUpdateProgress> updateProgressObservable = BehaviorSubject.create();
    /**
     * Replays the prepared connection to each runUpdate call, so a retry reads the characteristic
     * again without reconnecting.
     */
    private final BehaviorSubject<RxBleConnection> connectionObservable;

    private final RxBleDevice device;
    private final String fixtureId;
    private final DeviceType deviceType;
    private final String currentSwVersion;
    private final File updateImageFile;


    /**
     * Reset by every runUpdate call, retries included, so logged elapsed times count from the
     * latest attempt.
     */
    private long updateStartTime;

    /**
     * Counts errors across all attempts and is never reset.
     */
    private int retryCount = 0;
    /**
     * Highest fraction reported so far; it is kept across retries, so progress never appears to go
     * backwards.
     */
    private double progress = 0;


    L2CapBleOtaUpdater(RxBleDevice device, String fixtureId, DeviceType deviceType, String currentSwVersion, File updateImageFile) {
        // The order matters: the old update is cancelled first, then the composite is created,
        // because prepareConnectionObservable adds its subscription to updateDisposable and would
        // fail on null.
        cancelUpdate();
        updateDisposable = new CompositeDisposable();
        this.device = device;
        this.fixtureId = fixtureId;
        this.deviceType = deviceType;
        this.currentSwVersion = currentSwVersion;
        this.updateImageFile = updateImageFile;
        this.connectionObservable = prepareConnectionObservable(device);
    }

    public static void cancelUpdate() {
        // The null check makes repeated calls harmless.
        if (updateDisposable != null) {
            updateDisposable.dispose();
            updateDisposable.clear();
            updateDisposable = null;
        }

    }

    /**
     * Start update and return an observable that subscribers will get notified with BleOtaUpdateProgress objects
     * with each step of progress on the ble update
     *
     * @return observable emitting the progress of the update
     */
    public Observable<BleOtaUpdateProgress> runUpdate() {
        Timber.d("Starting L2CAP BLE OTA update for fixtureId %s to image %s", fixtureId, updateImageFile.getName());
        updateStartTime = System.currentTimeMillis();
        // A failed characteristic read is retried, but an error from the connection subject goes
        // straight to notifyFailure with no retry.
        updateDisposable.add(connectionObservable.subscribe(
                connection -> connection.readCharacteristic(AssignedNumbers.Characteristic.L2CAP.uuid).subscribe(
                        this::handleCharacteristicValue,
                        this::notifyAndRetryFromBeginning
                ),
                this::notifyFailure
        ));

        // Returned at once, before any work completes; all results arrive as events.
        return updateProgressObservable;

    }

    private void handleCharacteristicValue(byte[] characteristicValue) {
        int psm;
        try {
            // The first byte is read as an unsigned PSM, so 0x80 gives 128 rather than -128. An
            // empty value throws ArrayIndexOutOfBoundsException, which this catch handles by
            // retrying.
            psm = characteristicValue[0] & 0xFF;
        } catch (IndexOutOfBoundsException e) {
            notifyAndRetryFromBeginning(e);
            return;
        }
        Timber.i("L2CAP characteristicValue psm=" + psm);
        handlePsm(psm);
    }

    private void handlePsm(int psm) {
        BluetoothSocket socket;
        try {
            // If creation throws, no socket exists yet, so this returns before the finally block.
            socket = createChannel(psm);
        } catch (IOException e) {
            notifyAndRetryFromBeginning(e);
            return;
        }
        try {
            // writeData handles its own IO errors by scheduling a retry and returning, so it never
            // throws here.
            if (connectChannel(socket)) {
                writeData(socket);
            } else {
                notifyAndRetryFromBeginning(new Exception("Could not create channel connection"));
            }
        } catch (IOException e) {
            notifyAndRetryFromBeginning(e);
        } finally {
            // Closes the socket on every path out, including after a successful transfer.
            try {
                socket.close();
            } catch (IOException e) {
                Timber.w(e);
            }
        }
    }

    private int getMaxTransmitSize(BluetoothSocket socket) {
        int maxReadTransmitSize = socket.getMaxTransmitPacketSize();
        // Takes the smaller of the two values: a reported 4096 gives 2570, and a reported 1000
        // stays 1000.
        int maxTransmitSize = maxReadTransmitSize > MAX_TRANSMIT_SIZE ? MAX_TRANSMIT_SIZE : maxReadTransmitSize;
        Timber.i("L2CAP writeData maxTransmitSize=" + maxTransmitSize);
        return maxTransmitSize;
    }

    private void writeData(BluetoothSocket socket) {
        int maxTransmitSize = getMaxTransmitSize(socket);
        int updateMaxSize = (int) updateImageFile.length();
        // The advertised total counts the 6 header bytes, so a 10000-byte image gives 10006.
        updateMaxSize += 6;
        Timber.i("L2CAP maxSize= " + updateMaxSize);
        byte[] header = createUpdateHeader(updateMaxSize);

        try {
            OutputStream stream = socket.getOutputStream();
            stream.write(header);
        } catch (IOException e) {
            notifyAndRetryFromBeginning(e);
            return;
        }
        int headerRead;
        try {
            headerRead = readAckCount(socket);
        } catch (IOException e) {
            notifyAndRetryFromBeginning(e);
            return;
        }
        Timber.i("L2CAP header read= " + headerRead);
        // The reader must acknowledge exactly 6 bytes before any image data is sent.
        if (headerRead == HEADER_SIZE) {
            int updateOffset = 0;
            // The whole image is read once from offset 0, and each payload is cut from this chunk.
            BleOtaFileSplitter.FileChunk fileChunk = BleOtaFileSplitter.readFileChunk(updateImageFile, 0, updateMaxSize - HEADER_SIZE, 0);
            // Loops until the acked offset reaches the image length (10000 in the example above).
            // An ack of zero or less leaves the offset where it is, so the same payload is built
            // and sent again.
            while (updateOffset < updateMaxSize - 6) {

                byte[] data = fileChunk.buildL2CapFilePayload(updateOffset, maxTransmitSize, updateMaxSize - HEADER_SIZE);
                int countRead = 0;
                Timber.i("L2CAP data being written=" + data.length);

                try {
                    OutputStream stream = socket.getOutputStream();
                    stream.write(data);
                } catch (IOException e) {
                    notifyAndRetryFromBeginning(e);
                    return;
                }
                try {
                    countRead = readAckCount(socket);
                } catch (IOException e) {
                    notifyAndRetryFromBeginning(e);
                    return;
                }
                // Only counts the reader acknowledges move the offset. For example, offset 5000 of
                // 10000 reports 0.5.
                if (countRead > 0) {
                    updateOffset += countRead;
                    notifyProgress((double) updateOffset / (updateMaxSize - HEADER_SIZE));
                }
                Timber.i("L2CAP offset=" + updateOffset);
            }
            // Returns through handlePsm, whose finally block closes the socket a second time.
            onUpdateComplete(socket);
        } else {
            notifyAndRetryFromBeginning(new Exception("Header was not read back correctly."));
        }
    }

    private void onUpdateComplete(BluetoothSocket socket) {
        // COMPLETE is emitted before cancelUpdate disposes the subscriptions.
        updateProgressObservable.onNext(BleOtaUpdateProgress.COMPLETE());
        try {
            socket.close();
        } catch (IOException e) {
            Timber.w(e);
        }
        cancelUpdate();
        long millis = System.currentTimeMillis();
        Timber.d("L2CAP Update complete! time=" + calculateElapsedTime(updateStartTime, millis));
    }

    /**
     * Prepares observable with updated MTU, connection priority and other preferred connection
     * settings for the update
     */
    private BehaviorSubject<RxBleConnection> prepareConnectionObservable(RxBleDevice rxBleDevice) {
        BehaviorSubject<RxBleConnection> connectionObservable = BehaviorSubject.create();
        Timber.i("L2CAP prepareConnectionObservable");
        // Connects directly rather than with auto-connect. It requests high priority, waits 1
        // second, then requests MTU 517. The map drops the negotiated MTU and emits only the
        // connection.
        updateDisposable.add(rxBleDevice.establishConnection(false)
                .concatMap(connection -> connection.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH, 1, TimeUnit.SECONDS)
                        .andThen(connection.requestMtu(517)).toObservable()
                        .map(newMtu -> connection))
                /*
                 * Once all connection settings have been set emit to connectionObservable so a subscriber to runUpdate()
                 * can continue
                 */
                .subscribe(connectionObservable::onNext, connectionObservable::onError));
        return connectionObservable;
    }

    /**
     * Reports the error and restarts the update after a short delay, giving up after MAX_AUTO_RETRIES attempts
     */
    private void notifyAndRetryFromBeginning(Throwable error) {
        retryCount++;
        // Errors 1 to 5 each schedule a retry after 2 seconds; the sixth reports failure and
        // stops.
        if (retryCount > 5) {
            notifyFailure(new RuntimeException("L2CAP BLE OTA error after retrying " + MAX_AUTO_RETRIES + " times.", error));
        } else {
            Timber.e(error, "L2CAP BLE OTA error retrying. Retry count: %s", retryCount);
            updateProgressObservable.onNext(BleOtaUpdateProgress.AUTO_RETRY(retryCount));
            // Copied to a local so one null check covers the cancel case: after cancelUpdate no
            // retry is scheduled.
            CompositeDisposable disposable = updateDisposable;
            if (disposable != null) {
                disposable.add(Single.just(new Object()).delay(2, TimeUnit.SECONDS).subscribe(trigger ->
                        runUpdate()));
            }
        }
    }

    private void notifyProgress(double progress) {
        // A smaller or equal value is dropped, so a retry does not report progress until it passes
        // the previous best.
        if (progress > this.progress) {
            Timber.d("L2CAP progress write success. Progress %s. Elapsed time: %s.",
                    formatProgress(progress), calculateElapsedTime(updateStartTime, System.currentTimeMillis()));
            this.progress = progress;
            updateProgressObservable.onNext(BleOtaUpdateProgress.PROGRESS(progress));
        }
    }

    private String calculateElapsedTime(long start, long end) {
        // Whole seconds, so 150000 ms gives "150 sec (~ 2 min)", while exactly 60 seconds gives
        // "60 seconds".
        long time = (end - start) / 1000;
        long min = time / 60;
        if (time > 60) {
            return time + " sec (~ " + min + " min)";
        } else {
            return time + " seconds";
        }
    }

    private String formatProgress(double progressDouble) {
        // The percent pattern multiplies by 100, so 0.5 formats as "50 %".
        return new DecimalFormat("#.## %").format(progressDouble);
    }

    private void notifyFailure(Throwable error) {
        Timber.e(error, "L2CAP BLE OTA Failed.");
        updateProgressObservable.onNext(BleOtaUpdateProgress.ERROR(error.getMessage()));
    }

    /**
     * Header layout (little endian):
     * Bytes: 0 - 3 → BinRdyUpdateSize
     * Bytes: 4 - 5 → ReservedA (2 bytes)
     */
    private byte[] createUpdateHeader(int binRdyUpdateSize) {
        // For a total of 10006 (0x2716), the bytes are 16 27 00 00 followed by 00 00.
        ByteBuffer buffer = ByteBuffer.allocate(6);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(binRdyUpdateSize);
        buffer.putShort(SOFTWARE_UPDATE_CONTENT_FORMAT);
        return buffer.array();
    }

    private int readAckCount(BluetoothSocket socket) throws IOException {
        InputStream inputStream = socket.getInputStream();
        byte[] data;
        try {
            // Blocks until 4 bytes arrive. A read failure is logged and passed on to the caller
            // as an error.
            data = IOUtils.toByteArray(inputStream, 4);
        } catch (IOException e) {
            Timber.w(e);
            throw e;
        }
        // The reader's ack is a 4-byte little-endian count of bytes received.
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    private BluetoothSocket createChannel(final int psm) throws IOException {
        BluetoothDevice bluetoothDevice = device.getBluetoothDevice();
        // Only builds the socket; connectChannel makes the blocking connection.
        return bluetoothDevice.createInsecureL2capChannel(psm);
    }

    private Boolean connectChannel(BluetoothSocket bluetoothSocket) throws IOException {
        // Blocks until connected, or throws IOException.
        bluetoothSocket.connect();
        return bluetoothSocket.isConnected();
    }

}
