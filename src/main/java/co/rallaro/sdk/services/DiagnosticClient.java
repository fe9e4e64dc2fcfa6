/*
 * Opens a Bluetooth LE connection to a reader and streams its diagnostic log as text. The
 * constructor starts the connection at once, requesting high priority and a 517-byte MTU, and
 * pushes the ready connection into a BehaviorSubject. subscribeLogs then enables notifications on
 * the diagnostic characteristic, writes a start command, and turns each notification into a
 * ReaderDiagnosticLogImpl string on logObsservable, where error messages also arrive. All
 * subscriptions share one static CompositeDisposable, so creating a client or calling
 * cancelSubscription tears down whatever the previous client held.
 */
package co.rallaro.sdk.services;

import co.rallaro.sdk.api.diagnostic.DiagnosticClientCommand;
import co.rallaro.sdk.api.diagnostic.ReaderDiagnosticLogImpl;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.math.BigInteger;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DiagnosticClient {

    /**
     * Static, so only one client's subscriptions are live at a time. It is null after
     * cancelSubscription, and subscribeLogs would then fail on the null.
     */
    private static CompositeDisposable clientDisposable;

    private static final String DIAG_MAGIC = "70727879";
    /**
     * Replays the latest log line or error message to each new subscriber.
     */
    private final BehaviorSubject<String> logObsservable = BehaviorSubject.create();
    private final BehaviorSubject<RxBleConnection> connectionObservable;
    private final String fixtureId;

    DiagnosticClient(final RxBleDevice rxBleDevice,final String fixtureId) {
        // Must run before a new disposable is assigned, so the previous client's connection and
        // subscriptions are disposed rather than leaked.
        cancelSubscription();
        clientDisposable = new CompositeDisposable();
        this.fixtureId = fixtureId;
        connectionObservable = prepareConnectionObservable(rxBleDevice);
    }

    public static void cancelSubscription() {
        if (clientDisposable != null) {
            clientDisposable.dispose();
            clientDisposable.clear();
            clientDisposable = null;
        }
    }

    public Observable<String> subscribeLogs() {
        final byte[] diagCmd = getDiagCommand(DiagnosticClientCommand.START);
        clientDisposable.add(

                connectionObservable.subscribe(rxBleConnection -> rxBleConnection
                        .setupNotification(AssignedNumbers.Characteristic.DIAGNOSTIC.uuid)
                        .doOnNext(notificationObservable -> {
                            // The write sits in doOnNext, so the command goes out only after
                            // notifications are set up and the first replies are not missed.
                            // Failed writes are retried up to five times, and success bytes are
                            // ignored.
                            rxBleConnection.writeCharacteristic(AssignedNumbers.Characteristic.DIAGNOSTIC.uuid, diagCmd)
                                    .retry(5)
                                    .subscribe(bytes -> {
                                        }
                                        , throwable -> logObsservable.onNext(throwable.getMessage()));
                        })
                        .flatMap(notificationObservable -> notificationObservable)
                        .subscribe(bytes -> {
                            // Every notification payload becomes one log string, which is both
                            // emitted and written to the debug log.
                            ReaderDiagnosticLogImpl readerDiagnosticLog = new ReaderDiagnosticLogImpl(bytes);
                            String log = readerDiagnosticLog.toString();
                            logObsservable.onNext(log);
                            Timber.d("DiagnosticClient " + log);
                        }, throwable -> logObsservable.onNext(throwable.getMessage())), (throwable) -> {
                    logObsservable.onNext(throwable.getMessage());
                })
        );
        return logObsservable;
    }

    private byte[] getDiagCommand(DiagnosticClientCommand diagnosticClientCommand) {
        // The magic prefix and command value are joined as hex text and parsed in base 16.
        // toByteArray gives the minimal two's-complement form, so a set top bit gains a leading
        // zero byte and leading zero bytes are dropped.
        BigInteger bInt = new BigInteger(DIAG_MAGIC +diagnosticClientCommand.getValue(), 16);
        return bInt.toByteArray();
    }

    private BehaviorSubject<RxBleConnection> prepareConnectionObservable(RxBleDevice device) {
        final BehaviorSubject<RxBleConnection> connectionObservable = BehaviorSubject.create();
        // establishConnection(false) connects directly rather than waiting in the background. The
        // connection is emitted only after the priority request and MTU negotiation complete, and
        // the whole chain retries up to five times before onError.
        clientDisposable.add(device.establishConnection(false)
                .concatMap(connection ->
                        connection.requestConnectionPriority(android.bluetooth.BluetoothGatt.CONNECTION_PRIORITY_HIGH, 1, TimeUnit.SECONDS)
                                .andThen(connection.requestMtu(517)
                                        .toObservable()
                                        .map((mtu) -> connection)))
                .retry(5)
                .subscribe(connectionObservable::onNext, connectionObservable::onError));
        return connectionObservable;
    }


}
