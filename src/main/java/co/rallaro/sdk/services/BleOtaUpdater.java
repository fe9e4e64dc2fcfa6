package co.rallaro.sdk.services;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import androidx.core.util.Pair;

import co.rallaro.sdk.api.DeviceType;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleGattCharacteristicException;
import com.vdurmont.semver4j.Semver;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Initiates a BLE OTA update through RxBle library.
 */
public class BleOtaUpdater {

  // 6 byte header required by BLE OTA for all write pushes
  private static final int HEADER_SIZE = 6;

  /**
   * GATT status that triggers a delayed automatic retry from the last offset.
   */
  private static final int GATT_OUT_OF_RANGE = 255;

  // Status returned when the device is out of sync with the written offset.
  private static final int OTA_EXPECT = 158;

  // An OTA has just completed in the next message sent to the read.
  private static final int OTA_DONE = 159;

  // Edge Readers older than this version need the SDK to add a margin to the OTA data payload.
  private static final String EDGE_MIN_VERSION = "1.26.0";
  /**
   * Extra bytes taken off each chunk for older Edge Readers. With MTU 517 the chunk is 508 bytes
   * normally and 503 with this margin.
   */
  private static final int EDGE_DATA_MARGIN = 5;

  /**
   * Consecutive retries allowed; retryCount is reset after each successful write.
   */
  private static final int MAX_AUTO_RETRIES = 5;

  private final String fixtureId;
  private final DeviceType deviceType;
  private final String currentSwVersion;
  private final File updateImageFile;
  private final BehaviorSubject<BleOtaUpdateProgress> updateProgressObservable = BehaviorSubject.create();
  private final BehaviorSubject<RxBleConnection> connectionObservable;
  /**
   * BehaviorSubject replays the last offset, so resubscribing the write loop after a retry resumes
   * from the latest offset.
   */
  private final BehaviorSubject<Integer> writeFromOffsetObservable = BehaviorSubject.create();

  /**
   * Static so that only one update runs across all instances; a new updater disposes the previous
   * one's subscriptions.
   */
  private static CompositeDisposable updateDisposable;
  private BluetoothGattCharacteristic configuredDataCharacteristic;
  private long updateStartTime;
  private int retryCount = 0;

  /**
   * Cancel any in progress OTA or Connection attempts. Only one OTA should be active for BLE and
   * if we're expecting that OTA to eventually succeed then we also need to cancel any competing
   * connection attempts.
   */
  public static void cancelUpdate() {
    // dispose() stops the subscriptions and nulling lets the next updater create a fresh
    // container.
    if (updateDisposable != null) {
      updateDisposable.dispose();
      updateDisposable.clear();
      updateDisposable = null;
    }
  }

  /**
   * @param device RxBleDevice device to update
   * @param fixtureId the fixtureId of the device
   * @param deviceType the deviceType of the device
   * @param currentSwVersion the software version of the current device
   * @param updateImageFile prepared OTA update image to send to device
   */
  BleOtaUpdater(
      RxBleDevice device,
      String fixtureId,
      DeviceType deviceType,
      String currentSwVersion,
      File updateImageFile) {
    // Must run before prepareConnectionObservable, which adds its connection subscription to
    // updateDisposable.
    cancelUpdate();
    updateDisposable = new CompositeDisposable();
    this.fixtureId = fixtureId;
    this.deviceType = deviceType;
    this.currentSwVersion = currentSwVersion;
    this.updateImageFile = updateImageFile;
    this.connectionObservable = prepareConnectionObservable(device);
  }

  /**
   * Begins the update. Loops through the update image file, writing chunks to the connected device
   * until it reports completion or an error.
   */
  public Observable<BleOtaUpdateProgress> runUpdate() {
    Timber.d("Starting BLE OTA update for fixtureId %s to image %s", fixtureId, updateImageFile.getName());
    updateStartTime = System.currentTimeMillis();
    // The loop is subscribed first so the offset emitted by startFromDeviceOffset is picked up by
    // it.
    prepareUpdateLoop();
    startFromDeviceOffset();
    return updateProgressObservable;
  }

  /**
   * Preparing a subscription that loops over update image file binary. Each read starts at the
   * last (if any) offset and then writes the binary chunk to the device.
   */
  private void prepareUpdateLoop() {
    /* The update image file is written in chunks sized to the MTU minus 3 BLE reserved bytes and
     * minus the 6 byte OTA header, plus any device specific margin.
     */
    int dataMargin = calculateDeviceMargin(deviceType, currentSwVersion) + 9;

    // combineLatest re-runs a write whenever a new offset or connection arrives; concatMap keeps
    // writes strictly one at a time.
    updateDisposable.add(
        Observable.combineLatest(writeFromOffsetObservable, connectionObservable, Pair::new)
            .concatMap(
                otaStartAndConnection -> {
                  int fromPosition = otaStartAndConnection.first;
                  RxBleConnection connection = otaStartAndConnection.second;
                  // 9 is 3 reserved ATT bytes plus the 6 byte OTA header. For example, MTU 517
                  // minus 9 gives a 508 byte chunk.
                  int writeChunkSize = connection.getMtu() - dataMargin;
                  BleOtaFileSplitter.FileChunk fileChunk = BleOtaFileSplitter.readFileChunk(
                      updateImageFile, 0, writeChunkSize, fromPosition);
                  return getDataCharacteristic(connection)
                      .flatMap(
                          characteristic ->
                              connection.writeCharacteristic(characteristic,
                                                             fileChunk.buildChunkOtaData(fromPosition))
                      ).toObservable()
                      .concatMap(
                          lastWrittenOffsetAndOffsetArray ->
                              Observable.just(
                                  new Pair<>(fileChunk, lastWrittenOffsetAndOffsetArray)
                              )
                      );
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                otaProgress -> notifyProgressAndContinue(otaProgress, updateStartTime),
                this::handleError
            )
    );
  }

  /**
   * Update image data has to be written to a specific characteristic and assigned the appropriate
   * write type for the OTA to start receiving binary blocks.
   */
  private Single<BluetoothGattCharacteristic> getDataCharacteristic(
      RxBleConnection connection) {
    // Reuses the characteristic when cached, otherwise discovers services and looks it up under
    // the device admin service.
    if (configuredDataCharacteristic != null) {
      return Single.just(configuredDataCharacteristic);
    } else {
      return connection.discoverServices().flatMap(
          rxBleDeviceServices ->
              rxBleDeviceServices
                  .getService(AssignedNumbers.Service.DEVICE_ADMIN.uuid)
                  .map(
                      service ->
                          service.getCharacteristic(AssignedNumbers.Characteristic.ADMIN_OTA_DATA.uuid)
                  ).map(
                      characteristic -> {
                        // The default write type waits for a write response, and that response
                        // carries the stored offset.
                        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);

                        return characteristic;
                      }
                  )
      );
    }
  }

  /**
   * BLE OTA Protocol returns a 5 byte array with a status byte followed by the stored offset. If
   * the status indicates stored data we can pick up where we left off.
   */
  private void startFromDeviceOffset() {
    this.connectionObservable
        .concatMap(
            connection -> connection.readCharacteristic(AssignedNumbers.Characteristic.ADMIN_OTA_DATA.uuid).toObservable()
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            otaStatusAndOffsetArray -> {
              // Byte 0 is the status; bytes 1 to 4 hold a little-endian offset.
              ByteBuffer byteBuffer = ByteBuffer.wrap(otaStatusAndOffsetArray, 0, 1);
              // A status of 0 means there is stored data and we want to pick up from that position.
              int offsetStatus = byteBuffer.get();
              if (offsetStatus == 0) {
                int lastOffset = ByteBuffer.wrap(otaStatusAndOffsetArray, 1, 4)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .getInt();
                startFromSpecificOffset(lastOffset);
              } else {
                startFromSpecificOffset(0);
              }
              Timber.d("BLE OTA Read offset result %s", Arrays.toString(otaStatusAndOffsetArray));
            },
            error -> {
              Timber.e(error, "BLE OTA Read offset error.");
              startFromSpecificOffset(0);
            }
        );
  }

  private void startFromSpecificOffset(Integer offset) {
    writeFromOffsetObservable.onNext(offset);
  }

  /**
   * The device reports where the previous chunk started, so the next offset is that start plus the
   * chunk size. For example, 1016 plus 508 gives 1524.
   */
  private int getNextOffset(BleOtaFileSplitter.FileChunk previousFileChunk,
                            byte[] lastWrittenOffsetAndOffsetArray) {
    return previousFileChunk.thisChunkSize + lastWrittenOffset(lastWrittenOffsetAndOffsetArray);
  }

  /**
   * Returns a fraction from 0 to 1 of the image file length, formatted as a percentage for
   * logging.
   */
  private double calculateProgress(File updateImageFile, byte[] lastWrittenOffsetAndOffsetArray) {
    return (double) lastWrittenOffset(lastWrittenOffsetAndOffsetArray) /
        updateImageFile.length();
  }

  /**
   * The first 4 bytes of the write response are the little-endian offset.
   */
  private int lastWrittenOffset(byte[] lastWrittenOffsetAndOffsetArray) {
    return ByteBuffer.wrap(lastWrittenOffsetAndOffsetArray, 0, 4)
        .order(ByteOrder.LITTLE_ENDIAN)
        .getInt();
  }

  /**
   * The device signals completion as a GATT error status, so a finished OTA arrives on the error
   * path.
   */
  private boolean isOtaCompleteResult(Throwable error) {
    return (
        error instanceof BleGattCharacteristicException &&
        (((BleGattCharacteristicException) error).getStatus() == OTA_DONE)
    );
  }

  private boolean isOutOfSyncError(Throwable error) {
    return (
        error instanceof BleGattCharacteristicException &&
        (((BleGattCharacteristicException) error).getStatus() == OTA_EXPECT)
    );
  }

  private boolean isGattOutOfRangeError(Throwable error) {
    return (
        error instanceof BleGattCharacteristicException &&
        (((BleGattCharacteristicException) error).getStatus() == GATT_OUT_OF_RANGE)
    );
  }

  /**
   * Each write response has the last written offset and this can be used as start point for the
   * next request. This is also where we notify of updated progress and log the elapsed time.
   */
  private void notifyProgressAndContinue(
      Pair<BleOtaFileSplitter.FileChunk, byte[]> fileChunkAndLastWrittenOffsetAndOffsetArray,
      long startTime) {
    long currentTime = System.currentTimeMillis();
    Timber.d(
        "BLE OTA write success. Progress %s. Elapsed time: %s. Result: %s",
        formatProgress(
            calculateProgress(updateImageFile, fileChunkAndLastWrittenOffsetAndOffsetArray.second)
        ),
        calculateElapsedTime(startTime, currentTime),
        Arrays.toString(fileChunkAndLastWrittenOffsetAndOffsetArray.second)
    );

    // A successful write means we can reset the number of retries
    retryCount = 0;

    updateProgressObservable.onNext(
        BleOtaUpdateProgress.PROGRESS(
            calculateProgress(updateImageFile, fileChunkAndLastWrittenOffsetAndOffsetArray.second)
        )
    );

    // Start the subsequent update from the next offset. That offset is tied to the successful chunk
    writeFromOffsetObservable.onNext(
        getNextOffset(
            fileChunkAndLastWrittenOffsetAndOffsetArray.first,
            fileChunkAndLastWrittenOffsetAndOffsetArray.second
        )
    );
  }

  /**
   * An error terminates the loop subscription, so each branch restarts it, re-reads the offset, or
   * ends the update.
   */
  private void handleError(Throwable error) {
    configuredDataCharacteristic = null;

    if (isOtaCompleteResult(error)) {
      notifyComplete();
    } else if (isGattOutOfRangeError(error)) {
      notifyAndRetryFromLatest(error);
    } else if (isOutOfSyncError(error)) {
      Timber.e(error, "BLE OTA out of sync error we should be able to recover from offset.");
      // Re-reads the device's stored offset instead of trusting the local one.
      prepareUpdateLoop();
      startFromDeviceOffset();
    } else {
      notifyError(error);
    }
  }

  private void notifyComplete() {
    updateProgressObservable.onNext(BleOtaUpdateProgress.COMPLETE());
  }

  /**
   * Retry with last offset and notify of errors. The restart of the update loop is delayed by a
   * few seconds so back to back errors don't retry immediately.
   */
  private void notifyAndRetryFromLatest(Throwable error) {
    retryCount++;

    // The sixth consecutive failure reports an error and stops retrying.
    if (retryCount > MAX_AUTO_RETRIES) {
      notifyError(new RuntimeException("BLE OTA error after retrying 5 times.", error));
      return;
    } else {
      Timber.e(error, "BLE OTA error retrying from last known offset. Retry count: %s", retryCount);
      updateProgressObservable.onNext(BleOtaUpdateProgress.AUTO_RETRY(retryCount));
    }

    // Resubscribes the loop after 2 seconds; the replayed offset and connection restart writing.
    updateDisposable.add(
        Single.just(new Object())
            .delay(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(o -> prepareUpdateLoop())
    );
  }

  private void notifyError(Throwable error) {
    Timber.e(error, "BLE OTA write error.");

    updateProgressObservable.onNext(BleOtaUpdateProgress.ERROR(error.getMessage()));
  }

  /**
   * Extra data margin only for versions before EDGE_MIN_VERSION on devices with a type of
   * DeviceType.PROXY_EDGE. An invalid semantic version format makes the Semver parse throw.
   */
  private int calculateDeviceMargin(DeviceType deviceType, String currentSwVersion) {
    if (isOlderEdgeReader(deviceType, currentSwVersion)) {
      return EDGE_DATA_MARGIN;
    }
    return 0;
  }

  private boolean isOlderEdgeReader(DeviceType deviceType, String currentSwVersion) {
    // Semver throws if currentSwVersion is not a valid semantic version.
    return new Semver(currentSwVersion).isLowerThan(EDGE_MIN_VERSION) && deviceType == DeviceType.PROXY_EDGE;
  }

  /**
   * Simply parse out a readable elapsed time String and just spot check for at minute level.
   */
  private String calculateElapsedTime(long startTime, long currentTime) {
    // Integer seconds; the minute value is also truncated. For example, 125 s gives "125 sec (~ 2
    // min)", and exactly 60 s still prints "60 seconds".
    long elapsedSeconds = (currentTime - startTime) / 1000;

    if (elapsedSeconds > 60) {
      return elapsedSeconds +
          " sec (~ " +
          elapsedSeconds / 60 +
          " min)";
    }

    return elapsedSeconds + " seconds";
  }

  private String formatProgress(double progress) {
    // Multiplies by 100 for display. For example, 0.4567 gives "45.67 %".
    DecimalFormat decimalFormat = new DecimalFormat("#.## %");
    return decimalFormat.format(progress);
  }

  /**
   * Establishes a connection to the device, requests high connection priority and a larger MTU,
   * and then emits the connection.
   */
  private BehaviorSubject<RxBleConnection> prepareConnectionObservable(RxBleDevice device) {
    // BehaviorSubject lets later subscribers, such as the offset read and the write loop, get the
    // already established connection.
    BehaviorSubject<RxBleConnection> connectionObservable = BehaviorSubject.create();

    /* Want to have custom MTU size for these types of sensitive writes. */
    updateDisposable.add(
        device.establishConnection(false)
            .concatMap(
                establishedConnection ->
                    establishedConnection.requestConnectionPriority(
                        BluetoothGatt.CONNECTION_PRIORITY_HIGH,
                        1,
                        TimeUnit.SECONDS
                    ).andThen(
                        establishedConnection.requestMtu(517)
                    ).toObservable().map(
                        negotiatedMtu -> establishedConnection
                    )
            )
            .subscribe(connectionObservable::onNext, connectionObservable::onError)
    );

    return connectionObservable;
  }
}
