/*
 * Reads six GATT characteristics from a connected device in parallel and combines them into one
 * HealthResult. The constructor starts the combined read at once and keeps its outcome in a
 * BehaviorSubject. readHealth subscribes to that subject and republishes the outcome as
 * HealthReadStatus events on a second subject, which it returns. Each characteristic read has its
 * own timeout and retries, and every failed attempt adds to one shared counter.
 */
package co.rallaro.sdk.services;

import co.rallaro.sdk.api.HealthResult;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class HealthReader {

    private static final int MAX_AUTO_RETRIES = 3;
    private static final int HEALTH_READ_TIMEOUT = 3;

    /**
     * This field is static, so every instance shares it; building a new reader disposes the
     * subscriptions of the one before it.
     */
    private static CompositeDisposable operationDisposable;

    private long startReadTime;
    private int retryCount = 0;
    private RxBleConnection connection;

    private final BehaviorSubject<HealthReadStatus> healthObservable = BehaviorSubject.create();

    private final BehaviorSubject<HealthResult> readObservable;

    public HealthReader(RxBleConnection connection) {
        // This runs before the new container exists, so it cancels the earlier reader's reads, not
        // this one's.
        cancelReadHealth();
        this.connection = connection;
        // This has to exist before prepareHealthReadObservable, which adds the zip subscription to
        // it.
        operationDisposable = new CompositeDisposable();
        // Because this is a BehaviorSubject, readHealth still gets the result even when it is
        // called after the reads have finished.
        readObservable = prepareHealthReadObservable(connection);
    }

    public Observable<HealthReadStatus> readHealth() {
        this.startReadTime = System.currentTimeMillis();
        // After cancelReadHealth, a new container is made here, but the disposed zip read is not
        // restarted; the subject only replays a value or error it already holds.
        if (operationDisposable == null) {
            operationDisposable = new CompositeDisposable();
        }
        operationDisposable.add(readObservable.subscribe(this::notifySuccess, this::notifyHealthReadFailure));
        // The same subject is returned on every call, yet each call subscribes to readObservable
        // again, and the BehaviorSubject replays to each new subscription, so calling this twice
        // can emit COMPLETE twice.
        return healthObservable;
    }

    public void cancelReadHealth() {
        if (operationDisposable != null) {
            // Setting the field to null afterwards lets the next constructor or readHealth call
            // start a fresh container.
            operationDisposable.dispose();
            operationDisposable.clear();
            operationDisposable = null;
        }
    }

    private void notifySuccess(final HealthResult healthResult) {
        final long stopReadTime = System.currentTimeMillis();
        final long elapsedTime = stopReadTime - startReadTime;
        Timber.d("HealthReader success elapsedTime=" + elapsedTime + "ms with " + retryCount + " read retries.");
        healthObservable.onNext(HealthReadStatus.COMPLETE(healthResult));
    }

    private BehaviorSubject<HealthResult> prepareHealthReadObservable(RxBleConnection connection) {
        final BehaviorSubject<HealthResult> subject = BehaviorSubject.create();
        // With no connection no read starts, the error goes straight to healthObservable, and the
        // returned subject never emits.
        if (connection != null) {
            // zip waits for all six reads and passes their byte arrays to the HealthResult
            // constructor in this order; if any read still fails after its retries, the whole zip
            // fails and the error goes to the subject.
            operationDisposable.add(Single.zip(
                    readModel(),
                    readHwVersion(),
                    readFwVersion(),
                    readSwVersion(),
                    readHealthData(),
                    readReceipt(),
                    HealthResult::new)
                    .subscribe(subject::onNext, subject::onError));
        } else {
            final NullPointerException exception = new NullPointerException("HealthReader Connection is null");
            notifyHealthReadFailure(exception);
        }
        return subject;
    }

    private Single<byte[]> readModel() {
        return readCharacteristicData(AssignedNumbers.Characteristic.MODEL.uuid);
    }

    private Single<byte[]> readHwVersion() {
        return readCharacteristicData(AssignedNumbers.Characteristic.HW_VER.uuid);
    }

    private Single<byte[]> readFwVersion() {
        return readCharacteristicData(AssignedNumbers.Characteristic.FW_VER.uuid);
    }

    private Single<byte[]> readSwVersion() {
        return readCharacteristicData(AssignedNumbers.Characteristic.SW_VER.uuid);
    }

    private Single<byte[]> readHealthData() {
        return readCharacteristicData(AssignedNumbers.Characteristic.HEALTH.uuid);
    }

    private Single<byte[]> readReceipt() {
        return readCharacteristicData(AssignedNumbers.Characteristic.COMMAND.uuid);
    }

    /**
     * Responsible for a read characteristic GATT request.
     * Implements a timeout and 3 retries before failure is reported to caller.
     *
     * @param charUuid The Characteristic UUID
     * @return Single<byte[]> The response
     */
    private Single<byte[]> readCharacteristicData(UUID charUuid) {
        // Each attempt runs on a new thread and must answer within 3 seconds; after a failure it
        // is resubscribed up to 3 times, so there are at most 4 attempts. retryCount counts every
        // failed attempt across all six reads, including a final one. Example: one timeout
        // followed by a success makes retryCount 1.
        return connection.readCharacteristic(charUuid)
                .subscribeOn(Schedulers.newThread())
                .timeout(HEALTH_READ_TIMEOUT, TimeUnit.SECONDS)
                .doOnError((throwable) -> retryCount++)
                .retry(MAX_AUTO_RETRIES);
    }

    private void notifyHealthReadFailure(Throwable throwable) {
        Timber.e(throwable);
        // onError ends the subject, so it delivers nothing after this.
        healthObservable.onError(throwable);
    }
}
