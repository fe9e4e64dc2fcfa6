/*
 * Runs one Bluetooth LE device session as an event-driven state machine. Scan results, server
 * hints and command requests become Events on `state`. The static StateListener lambdas run on
 * entry to and exit from each State, and they connect, read a nonce, resolve the presence over the
 * network, write signed command tokens and read device health. Queued work sits in pendingCommands
 * until finalizeCommand moves it into previousCommands with a status and tells Observable
 * observers. Timers run on a main-looper Handler through dispatchPending, dispatchRetry and
 * dispatchTimeout, and most mutations synchronize on the state machine object. Every event should
 * go through applyTransition, so that logging, the state change and the presence's currentEvent
 * and bluetoothState stay in step.
 */
package co.rallaro.sdk.services;

import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.Capability;
import co.rallaro.sdk.api.Command;
import co.rallaro.sdk.api.CommandToken;
import co.rallaro.sdk.api.DeviceType;
import co.rallaro.sdk.api.ExpirableManager;
import co.rallaro.sdk.api.Grant;
import co.rallaro.sdk.api.HealthManager;
import co.rallaro.sdk.api.HealthRequest;
import co.rallaro.sdk.api.HealthResponse;
import co.rallaro.sdk.api.HealthResult;
import co.rallaro.sdk.api.NotFound;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.PresenceHealth;
import co.rallaro.sdk.api.PresenceManager;
import co.rallaro.sdk.api.PresenceRequest;
import co.rallaro.sdk.api.TokensResponse;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.settings.Setting;
import co.rallaro.sdk.stateful.StateListener;
import co.rallaro.sdk.stateful.StateMachine;
import co.rallaro.sdk.util.AnalyticsUtil;
import co.rallaro.sdk.util.BuildUtil;
import co.rallaro.sdk.util.CryptoUtil;
import co.rallaro.sdk.util.ExponentialBackOff;
import co.rallaro.sdk.util.ExponentialMovingAverage;
import co.rallaro.sdk.util.Hex;
import co.rallaro.sdk.util.NetworkUtil;
import co.rallaro.sdk.util.SysLog;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.Timeout;
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleGattCallbackTimeoutException;
import com.polidea.rxandroidble2.exceptions.BleGattCannotStartException;
import com.polidea.rxandroidble2.exceptions.BleGattException;
import com.polidea.rxandroidble2.scan.ScanRecord;
import com.polidea.rxandroidble2.scan.ScanResult;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Observers receive an EnumSet of ObservableChange naming what changed. equals and hashCode use
 * only the MAC address, so two Session objects for the same device compare equal; getName appends
 * an identity hash code so log lines can still tell them apart.
 */
public class Session extends Observable {

    /**
     * Entering INIT tears down any live connection, resets the request back-off and cancels both
     * timers. It then re-arms a SESSION_TIMEOUT (60 s) timeout, so a session left in INIT
     * eventually receives TIMEOUT. Every queued command is finalized with status -2 (cancelled),
     * and an earlier closeOnReady request is dropped.
     */
    static final StateListener<Session> onEnterInit = session -> {
        session.logState();
        // If a connect subscription was live, disconnect applies DISCONNECTED from inside this
        // listener, so that nested transition runs before the remaining steps here.
        session.disconnect();
        session.backoffRequest.reset();
        session.handler.removeCallbacks(session.dispatchRetry);
        session.handler.removeCallbacks(session.dispatchTimeout);
        // The timeout is removed before it is posted, so entering INIT repeatedly never stacks two
        // pending timeouts.
        session.handler.postDelayed(session.dispatchTimeout, Session.SESSION_TIMEOUT);
        session.finalizeAll(-2);
        session.closeOnReady = false;
    };

    /**
     * Cancels the INIT timeout so it cannot later deliver TIMEOUT to whatever state follows.
     */
    final static StateListener<Session> onExitInit = session -> {
        session.handler.removeCallbacks(session.dispatchTimeout);
    };

    /**
     * Decides whether a real BLE connection is needed. There are three outcomes: CONNECT_OK
     * straight away from a still-valid cached auto-unlock token, NETWORK_UNAVAILABLE when offline
     * with nothing usable, or a call to connect().
     */
    final static StateListener<Session> onEnterConnecting = session -> {
        boolean cachePresent = false;
        Presence presenceByNetwork = null;

        // Skip connecting when nothing is pending and the last auto-unlock command is still valid
        if (!(session.pendingCommands.size() > 0)) {
            // The cache is consulted only when no commands are queued; with queued commands the
            // shortcut is never taken and a connection is always attempted or refused below.
            presenceByNetwork = session.pm.getImmediate(session.presenceId);
            // Requires a cached presence, a recorded lastSuccessfulAutoCommand and that token not
            // yet expiring. For example, an auto-unlock token written earlier whose isExpiring()
            // is still false lets the session report READY without touching the radio.
            cachePresent = presenceByNetwork != null && presenceByNetwork.lastSuccessfulAutoCommand != null
                    && !presenceByNetwork.lastSuccessfulAutoCommand.isExpiring();
        }

        // The shortcut stamps connectedTime so the IDLE entry can later log a duration. It
        // registers the presence against this session and emits READY to observers before
        // CONNECT_OK is applied.
        if(cachePresent) {
            Timber.w("[%s] No pending command (new session) and last auto-command successful, skipping connect, rssi=%ddBm", session.getName(), session.getRssi());
            // Connect success
            // Set connected time
            session.connectedTime = System.currentTimeMillis();
            // Register presence
            session.pm.registerPresence(presenceByNetwork, session);
            // Notify state change
            session.notify(EnumSet.of(Session.ObservableChange.READY));

            session.applyTransition(Event.CONNECT_OK);
            return;
        }

        // Handle network unavailable one time
        if(!NetworkUtil.isNetworkUp(session.cm)) {
            if(!(session.pendingCommands.size() > 0)) {
                Timber.i("[%s] No pending command (new session), rssi=%ddBm", session.getName(), session.getRssi());
                // connect allowed when a current auto-unlock cache exists
                if(!session.pm.hasCurrentPresenceCache(session.presenceId, "unlock-auto")) {
                    Timber.w("[%s] Network unavailable and no token (new session), rssi=%ddBm", session.getName(), session.getRssi());
                    session.applyTransition(Event.NETWORK_UNAVAILABLE);
                    return;
                }
            } else {
                Timber.i("[%s] %d pending command(s), finalizing any without a cached token, rssi=%ddBm", session.getName(), session.pendingCommands.size(), session.getRssi());
                // Iterates over a copy because finalizeCommand removes the result from
                // pendingCommands through enqueueResult, which would break an iterator over the
                // live list.
                ListIterator<SessionResult> iter = new ArrayList<>(session.pendingCommands).listIterator();
                List<SessionResult> remove = new ArrayList<>();
                while (iter.hasNext()) {
                    SessionResult result = iter.next();
                    // Command doesn't have a token
                    // Finalize the command and notify subscribers
                    if (result.getToken() == null) {
                        Timber.w("[%s] Network unavailable and no token for %s, rssi=%ddBm", session.getName(), result.getType(), session.getRssi());
                        remove.add(result);
                        session.finalizeCommand(result, -3);
                    } else {
                        Timber.i("[%s] Network unavailable but have token for %s, rssi=%ddBm", session.getName(), result.getType(), session.getRssi());
                    }
                }

                // Remove the finalized commands without a token
                if(remove.size() > 0) {
                    // finalizeCommand already removed pending results; removeAll also drops any
                    // result that finalizeCommand skipped because it was no longer pending.
                    session.pendingCommands.removeAll(remove);
                }

                // If pending commands is empty
                // Notify Proxy consumer network is unavailable for commands
                if(!(session.pendingCommands.size() > 0)) {
                    Timber.i("[%s] No pending commands remaining, not connecting, rssi=%ddBm", session.getName(), session.getRssi());
                    session.applyTransition(Event.NETWORK_UNAVAILABLE);
                    return;
                }
            }
        }

        session.logState();
        // connectingTime is the base for the "since CONNECTING" durations logged on connect and
        // after a write. Both timers are cleared so neither fires during the connect attempt.
        session.connectingTime = System.currentTimeMillis();
        session.handler.removeCallbacks(session.dispatchRetry);
        session.handler.removeCallbacks(session.dispatchTimeout);

        session.connect();
    };

    /**
     * Runs on every exit from CONNECTING, failures included, and stamps connectedTime on each
     * queued command at that moment.
     */
    final static StateListener<Session> onExitConnecting = session -> {
        session.handler.removeCallbacks(session.dispatchRetry);
        for (SessionResult pending : session.pendingCommands) {
            pending.connectedTime = System.currentTimeMillis();
        }
    };

    /**
     * Entering CONNECTING_WAIT schedules dispatchRetry after an RSSI-dependent delay: 500 ms when
     * the smoothed RSSI is below the model-adjusted threshold, 1000 ms otherwise.
     * connectingWaitTime is recorded so onScanResult can later shorten or re-time the wait.
     */
    final static StateListener<Session> onEnterConnectingWait = session -> {
        session.logState();
        session.handler.removeCallbacks(session.dispatchRetry);
        session.handler.removeCallbacks(session.dispatchTimeout);

        // Unsubscribe from current subscription
        session.unsubscribeConnectSubscription();

        long delay = session.getConnectingWaitRetryDelayByRssi();
        session.handler.postDelayed(session.dispatchRetry, delay);
        session.connectingWaitTime = System.currentTimeMillis();
        Timber.i("[%s] Will retry in %d ms, rssi=%ddBm", session.getName(), delay, session.getRssi());
    };

    /**
     * Clears both timers so a retry or timeout scheduled for this state cannot fire after leaving
     * it.
     */
    final static StateListener<Session> onExitConnectingWait = session -> {
        session.handler.removeCallbacks(session.dispatchRetry);
        session.handler.removeCallbacks(session.dispatchTimeout);
    };

    /**
     * Checks its preconditions in order. A failed check logs and leaves through ERROR, except a
     * disabled signal setting, which closes the session because retrying cannot help. When all
     * pass, it discovers services, reads the NONCE characteristic, stores it hex-encoded and signs
     * any queued unlock or unlock-auto command from the presence's grants.
     */
    final static StateListener<Session> onEnterReadingNonce = session -> {
        session.logState();
        session.readingNonceTime = System.currentTimeMillis();

        // RxBleClient is null or not READY
        if(session.rxBleClient == null || !session.rxBleClient.getState().equals(RxBleClient.State.READY)) {
            String message = String.format(Locale.US,
                    "[%s] Failed to read %s: RxBleClient is null or not READY, rssi=%ddBm",
                    session.getName(), AssignedNumbers.Characteristic.NONCE, session.getRssi());
            Timber.e(new Exception(message));

            session.applyTransition(Event.ERROR);
            session.analyticsUtil.logGattError("RxBleClient is null or not READY", State.READING_NONCE.name(), session.presenceId);
            return;
        }

        // Proxy Signal is not enabled
        // retries will not help, just trigger close
        if(session.signalEnabled == null || !session.signalEnabled.get()) {
            String message = String.format(Locale.US,
                    "[%s] Failed to read %s: Proxy Signal is not enabled, rssi=%ddBm",
                    session.getName(), AssignedNumbers.Characteristic.NONCE, session.getRssi());
            Timber.e(new Exception(message));

            session.close();
            return;
        }

        // Device is not connected
        if(!session.isConnected()) {
            String message = String.format(Locale.US,
                    "[%s] Failed to read %s: device is not connected, rssi=%ddBm",
                    session.getName(), AssignedNumbers.Characteristic.NONCE, session.getRssi());
            Timber.e(new Exception(message));

            session.applyTransition(Event.ERROR);
            session.analyticsUtil.logGattError("device is not connected", State.READING_NONCE.name(), session.presenceId);
            return;
        }

        // Device connection is null, log and fail
        if(session.rxBleConnection == null) {
            Exception exception = new NullPointerException("rxBleConnection null in onEnterReadingNonce");
            Timber.e(exception,"[%s] Failed to read %s: %s, rssi=%ddBm", session.getName(),
                    AssignedNumbers.Characteristic.NONCE, exception.toString(), session.getRssi());

            session.applyTransition(Event.ERROR);
            session.analyticsUtil.logGattError("RxBleConnection has gone away (null)", State.READING_NONCE.name(), session.presenceId==null ? "" : session.presenceId);
            return;
        }

        // Discovery must finish before the read. Because retry wraps the whole chain, each of the
        // up to OPERATION_RETRY_COUNT (3) resubscriptions repeats discovery as well. Work starts
        // on a new thread and results arrive on the main thread. The Disposable is kept so
        // onExitReading can cancel a read that outlives the state.
        session.readNonceSubscription = session.rxBleConnection
                .discoverServices(Session.DISCOVERY_TIMEOUT, TimeUnit.MILLISECONDS)
                .flatMap((Function<RxBleDeviceServices, SingleSource<byte[]>>) rxBleDeviceServices ->
                    session.rxBleConnection.readCharacteristic(AssignedNumbers.Characteristic.NONCE.uuid)
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(Session.OPERATION_RETRY_COUNT)
                .subscribe(
                    bytes -> {
                        // Set last nonce info on session
                        session.nonce = new String(Hex.encodeHex(bytes));
                        // The creation time is local wall-clock time and is sent together with the
                        // nonce in presence and health requests.
                        session.nonceCreatedAt = new Date();

                        // Set the readNonceTime
                        session.readNonceTime = System.currentTimeMillis();

                        long since = session.readNonceTime - session.readingNonceTime;
                        Timber.d("[%s] Nonce read, %d ms since READING_NONCE, rssi=%ddBm", session.getName(), since, session.getRssi());

                        // If we have a presence, we can figure out if we need to calculate offline signature
                        Presence presence = session.pm.getImmediate(session.presenceId);

                        // With a cached presence, the nonce is recorded on it, the presence is
                        // re-registered and its grants are refreshed before any token is signed.
                        if(presence != null) {
                            // Update presence nonce
                            presence.lastNonceRead = session.getNonce();
                            presence.lastNonceCreatedAt = session.getNonceCreatedAt();

                            // Register Presence
                            session.pm.registerPresence(presence, session);

                            // Refresh grants
                            session.pm.refreshGrantsByPresenceId(presence.cacheKey);

                            Date signedAt = new Date();
                            // Tokens signed here expire TOKEN_EXPIRY_V14 (900000 ms) after
                            // signing; a token signed at time t expires at t + 900000.
                            Date expiresAt = new Date(signedAt.getTime() + Session.TOKEN_EXPIRY_V14);

                            // A queued "unlock" only gets a new token when the presence has
                            // manual-unlock capabilities and a grant, a capability and a nonce all
                            // exist; otherwise it keeps its current token.
                            SessionResult pending = session.getPending("unlock");
                            if(pending != null && presence.hasUnlockManualCapabilities()) {
                                Grant unlockGrant = presence.getUnlockManualGrant();

                                if(unlockGrant != null) {
                                    Capability unlockCapability = unlockGrant.getUnlockManualCapability();

                                    if(unlockCapability != null && session.nonce != null) {
                                        String data = CryptoUtil.sign(unlockGrant, unlockCapability, session.nonce);

                                        CommandToken commandToken = new CommandToken(data, signedAt, expiresAt);
                                        pending.setToken(commandToken);
                                    }
                                }
                            }


                            // Same signing rule for a queued "unlock-auto", using the auto-unlock
                            // grant and capability.
                            pending = session.getPending("unlock-auto");
                            if(pending != null && presence.hasUnlockAutoCapabilities()) {
                                Grant unlockAutoGrant = presence.getUnlockAutoGrant();

                                if(unlockAutoGrant != null) {
                                    Capability unlockAutoCapability = unlockAutoGrant.getUnlockAutoCapability();

                                    if(unlockAutoCapability != null && session.nonce != null) {
                                        String data = CryptoUtil.sign(unlockAutoGrant, unlockAutoCapability, session.nonce);

                                        CommandToken commandToken = new CommandToken(data, signedAt, expiresAt);
                                        pending.setToken(commandToken);
                                    }
                                }
                            }
                        }

                        // READ_OK is applied even when no presence is cached yet; resolving the
                        // presence is left to REQUESTING.
                        session.applyTransition(Event.READ_OK);
                    },
                    throwable -> {
                        // Maps the failure to a status code, reported through sendOperationError
                        // and analytics, and to the Event applied. Disconnection-type failures and
                        // status 133 also clear rxBleConnection, so later states see the
                        // connection as gone.
                        Event event;
                        int status;

                        if(throwable instanceof BleCharacteristicNotFoundException) {
                            Exception exception = new Exception(session.generateReadExceptionMessage(throwable));
                            Timber.e(exception);

                            status = -4;
                            event = Event.MISSING_CHARACTERISTIC;

                        } else if(throwable instanceof BleDisconnectedException) {
                            Exception exception = new Exception(session.generateReadExceptionMessage(throwable));
                            Timber.e(exception);

                            status = 19;
                            event = Event.DISCONNECTED;
                            session.rxBleConnection = null;
                        } else if(throwable instanceof BleGattCannotStartException) {
                            Exception exception = new Exception(session.generateReadExceptionMessage(throwable));
                            Timber.e(exception);

                            status = -5;
                            event = Event.ERROR;
                        } else if(throwable instanceof BleGattCallbackTimeoutException) {
                            Exception exception = new Exception(session.generateReadExceptionMessage(throwable));
                            Timber.e(exception);

                            status = -6;
                            event = Event.RETRY;
                        } else if(throwable instanceof BleGattException) {
                            // For a GATT status, isSupportedDisconnection (0, 19, 20, 21, 22)
                            // leads to DISCONNECTED, 133 leads to ERROR, and 129, 149, 146, 10 and
                            // any other value lead to READ_ERROR with the raw status kept.
                            status = ((BleGattException) throwable).getStatus();
                            if(session.isSupportedDisconnection(status)) {
                                Exception exception = new Exception(session.generateReadExceptionMessage(throwable));
                                Timber.e(exception);

                                // When status == 0, it should be handled as expected disconnection
                                // status code should be set to 19.
                                status = status == 0 ? 19 : status;
                                event = Event.DISCONNECTED;
                                session.rxBleConnection = null;
                            } else if(status == 129) {
                                Exception exception = new Exception(session.generateReadExceptionMessage(throwable));
                                Timber.e(exception);

                                event = Event.READ_ERROR;
                            } else if(status == 149) {
                                Exception exception = new Exception(session.generateReadExceptionMessage(throwable));
                                Timber.e(exception);

                                event = Event.READ_ERROR;
                            } else if(status == 146) {
                                Exception exception = new Exception(session.generateReadExceptionMessage(throwable));
                                Timber.e(exception);

                                event = Event.READ_ERROR;
                            } else if(status == 133) {
                                Exception exception = new Exception(session.generateReadExceptionMessage(throwable));
                                Timber.e(exception);

                                event = Event.ERROR;
                                session.rxBleConnection = null;
                            } else if(status == 10) {
                                Exception exception = new Exception(session.generateReadExceptionMessage(throwable));
                                Timber.e(exception);

                                event = Event.READ_ERROR;
                            } else {
                                Exception exception = new Exception(session.generateReadExceptionMessage(throwable));
                                Timber.e(exception);

                                event = Event.READ_ERROR;
                            }
                        } else {
                            Exception exception = new Exception(session.generateReadExceptionMessage(throwable));
                            Timber.e(exception);

                            status = -1;
                            event = Event.ERROR;
                        }

                        if (status == 0) {
                            Timber.w("[%s] Expected disconnection while reading %s: %s, rssi=%ddBm",
                                    session.getName(), AssignedNumbers.Characteristic.NONCE, throwable.toString(), session.getRssi());
                        }

                        // send operation error
                        sendOperationError(session, ProxyOperation.OperationErrorType.READING_NONCE,
                                ProxyOperation.OperationErrorCode.fromCode(status), status);

                        // The transition is applied before the analytics call; a null presenceId
                        // is logged as an empty string.
                        session.applyTransition(event);
                        session.analyticsUtil.logGattError(
                                "Failed to read nonce status=" + Integer.toString(status),
                                State.READING_NONCE.name(),
                                session.presenceId == null ? "" : session.presenceId);
                    });
    };

    /**
     * Disposing the nonce read on exit keeps a late success or error from applying READ_OK or an
     * error event in a different state.
     */
    final static StateListener<Session> onExitReading = session -> {
        session.unsubscribeReadNonceSubscription();
    };

    /**
     * Resolves the presence. REQUEST_OK is applied without a network call when the cached presence
     * has a current unexpired grant, when the only queued command is a health or receipt read, or
     * when no queued token is expired. Otherwise a PresenceRequest carrying the nonce is sent.
     */
    final static StateListener<Session> onEnterRequesting = session -> {
        session.logState(session.pm.getPresenceInfo(session.presenceId));

        // Check if presence is already in the cache
        // if so prepare the offline store in order
        // to manage persistence of tokens
        Presence cached = session.pm.getImmediate(session.presenceId);
        // Because this cached-grant shortcut is checked first, a presence with a live grant never
        // triggers a network request here, whatever is queued.
        if(cached != null && cached.hasGrants() && cached.getCurrentGrant() != null && !cached.getCurrentGrant().isExpired()) {
            session.prepareOffline(session.pm.getImmediate(session.presenceId));

            session.applyTransition(Event.REQUEST_OK);
            return;
        }

        // Create a presence request
        session.requestingTime = System.currentTimeMillis();
        PresenceRequest presenceRequest = new PresenceRequest(session.nonce, session.nonceCreatedAt);

        if (session.pendingCommands.size() == 0) {
            // With an empty queue the request only discovers the presence.
            presenceRequest.reason = PresenceRequest.Reason.DISCOVER;

        } else {
            // A lone health or receipt read needs no token, so the presence request is skipped
            // entirely.
            if (session.pendingCommands.size() == 1) {
                SessionResult pending = session.pendingCommands.get(0);
                if (pending.isHealthCommand()) {
                    Timber.w("[%s] In REQUESTING, next command is COMMAND_HEALTH_READ, skipping request presence", session.getName());
                    session.applyTransition(Event.REQUEST_OK);
                    return;
                }
                if (pending.isReceiptCommand()) {
                    Timber.w("[%s] In REQUESTING, next command is COMMAND_RECEIPT_READ, skipping request presence", session.getName());
                    session.applyTransition(Event.REQUEST_OK);
                    return;
                }

            }

            // hasValidTokens stays true only if no queued result is expired. For example, with a
            // valid unlock and an expired unlock-auto queued, the request gets reason REFRESH and
            // commands [unlock-auto] and is sent.
            boolean hasValidTokens = true;
            for(SessionResult result: session.pendingCommands) {
                if(result.isExpired()) {
                    presenceRequest.reason = PresenceRequest.Reason.REFRESH;
                    presenceRequest.commands.add(result.getType());
                    hasValidTokens = false;
                }
            }

            // All tokens are valid let's prepare and return
            if(hasValidTokens) {
                session.prepareOffline(session.pm.getImmediate(session.presenceId));

                session.applyTransition(Event.REQUEST_OK);
                return;
            }
        }

        Timber.d("[%s] Request reason=%s, rssi=%ddBm", session.getName(), presenceRequest.reason.name(), session.getRssi());

        // Both callbacks synchronize on state, like the handler runnables, so resolution is
        // serialized with other session mutations. The cached presence captured above is passed on
        // so its lastSuccessfulAutoCommand survives the refresh.
        session.pm.get(session.presenceId, session.address, session, presenceRequest, new ApiCallback<Presence>() {
            @Override
            public void onSuccess(Presence presence) {
                synchronized (session.state) {
                    session.onPresenceResolved(presence, cached);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                synchronized (session.state) {
                    session.onPresenceResolvedError(throwable);
                }
            }
        });
    };

    /**
     * Asks the back-off for the next delay. Its builder uses initial and maximum intervals of 2000
     * ms and an elapsed budget of NETWORK_TIMEOUT (20000 ms). A return of -1, or an IOException,
     * ends retrying with RETRY_ERROR; any other value schedules dispatchRetry.
     */
    final static StateListener<Session> onEnterRequestingWait = session -> {
        session.logState();
        session.handler.removeCallbacks(session.dispatchRetry);
        try {
            long backOff = session.backoffRequest.nextBackOffMillis();

            if (backOff == -1L) {
                session.applyTransition(Event.RETRY_ERROR);
            } else {
                session.handler.postDelayed(session.dispatchRetry, backOff);
                Timber.i("[%s] Will retry in %d ms", session.getName(), backOff);
            }

        } catch (IOException exception) {
            session.applyTransition(Event.RETRY_ERROR);

            String message = String.format(Locale.US,
                    "[%s] Failed to retry: %s, rssi=%ddBm",
                    session.getName(), exception.toString(), session.getRssi());
            Timber.e(new Exception(message));
        }
    };

    final static StateListener<Session> onExitRequestingWait = session -> {
        session.handler.removeCallbacks(session.dispatchRetry);
    };

    /**
     * Resets the back-off and marks the session resolved, a flag onScanResult reads in
     * PENDING_NETWORK. With queued commands, dispatchPending is posted rather than run, so the
     * next transition starts only after this listener returns. With an empty queue and no live
     * link, as after the CONNECTING cache shortcut, DISCONNECTED is applied.
     */
    final static StateListener<Session> onEnterReady = session -> {
        session.logState();
        session.backoffRequest.reset();

        session.resolved = true;
        session.notify(EnumSet.of(Session.ObservableChange.READY));

        if (session.pendingCommands.size() > 0) {
            session.handler.post(session.dispatchPending);
        } else {
            if(!session.isConnected()) {
                session.applyTransition(Event.DISCONNECTED);
            }
        }

        // A close requested through closeOnReady() is carried out only once READY has been
        // reached, and the flag is cleared first so the close happens once.
        if (session.closeOnReady) {
            session.closeOnReady = false;
            session.close();
        }
    };

    /**
     * Leaving READY disposes the notification subscriptions so their callbacks stop with the
     * state.
     */
    final static StateListener<Session> onExitReady = session -> {
        session.unsubscribeNotificationStreamSubscription();
        session.unsubscribeNotificationSubscription();
    };

    final static StateListener<Session> onEnterWriting = new OnEnterWritingStateListener();

    final static StateListener<Session> onExitWriting = session -> {
        session.unsubscribeWriteCommandSubscription();
    };

    /**
     * When a connection was made, logs the time since CONNECTED to analytics and the log;
     * otherwise notifies STATE to observers. It then clears every per-session timestamp, the nonce
     * and the back-off, and arms a SESSION_TIMEOUT. With nonce null, enqueueGrantCapability makes
     * unsigned tokens until a new nonce is read.
     */
    final static StateListener<Session> onEnterIdle = session -> {
        final String presenceState = session.pm.getPresenceInfo(session.presenceId);
        if(session.connectedTime != 0) {
            long since = System.currentTimeMillis() - session.connectedTime;
            String additionalInfo = String.format(Locale.US,
                    "%d ms since CONNECTED, %s",
                    since,
                    presenceState);
            session.analyticsUtil.logBleConnectedToIdle(since);
            session.logState(additionalInfo);
        } else {
            // Get current rssi and notify
            session.getRssi();

            session.notify(EnumSet.of(Session.ObservableChange.STATE));
        }

        session.closeOnReady = false;
        session.connectingTime = 0L;
        session.connectingWaitTime = 0L;
        session.connectedTime = 0L;
        session.readingNonceTime = 0L;
        session.readNonceTime = 0L;
        session.requestingTime = 0L;
        session.requestedTime = 0L;
        session.writingTime = 0L;
        session.writtenTime = 0L;
        session.nonce = null;
        session.nonceCreatedAt = null;
        session.backoffRequest.reset();
        session.handler.removeCallbacks(session.dispatchTimeout);
        session.handler.postDelayed(session.dispatchTimeout, Session.SESSION_TIMEOUT);

    };

    /**
     * Cancels the IDLE timeout when leaving IDLE, so it cannot fire into a later state.
     */
    final static StateListener<Session> onExitIdle = session -> {
        session.handler.removeCallbacks(session.dispatchTimeout);
    };

    final static StateListener<Session> onExitIgnored = session -> {
        session.handler.removeCallbacks(session.dispatchTimeout);
    };

    /**
     * Reads device health over the live connection. The read is skipped with READ_INFO_OK when the
     * newest finalized result says it cannot read info; a null history does not skip. The
     * preconditions match the nonce read, but failures here are also reported through
     * sendOperationError as READING_HEALTH errors.
     */
    final static StateListener<Session> onEnterReadingInfo = session -> {
        session.logState();
        session.readingInfoTime = System.currentTimeMillis();

        // Don't return device info if command doesn't need it
        SessionResult lastResult = session.getLastResult();
        if(lastResult != null && !lastResult.canReadInfo()) {
            Timber.d("[%s] In READING_INFO, last command was %s can skip read", session.getName(), lastResult.getType());
            session.applyTransition(Event.READ_INFO_OK);
            return;
        }

        // RxBleClient is null or not READY
        if(session.rxBleClient == null || !session.rxBleClient.getState().equals(RxBleClient.State.READY)) {
            String message = String.format(Locale.US,
                    "[%s] Failed to read %s: RxBleClient is null or not READY, rssi=%ddBm",
                    session.getName(), AssignedNumbers.Characteristic.HEALTH, session.getRssi());
            Timber.e(new Exception(message));

            sendOperationError(session, ProxyOperation.OperationErrorType.READING_HEALTH, ProxyOperation.OperationErrorCode.ERROR_READING_DEVICE_NOT_READY,
                    ProxyOperation.OperationErrorCode.ERROR_READING_DEVICE_NOT_READY.code);

            session.applyTransition(Event.ERROR);
            session.analyticsUtil.logGattError("RxBleClient is null or not READY", State.READING_INFO.name(),  session.presenceId);
            return;
        }

        // Proxy Signal is not enabled
        // retries will not help, just trigger close
        if(session.signalEnabled == null || !session.signalEnabled.get()) {
            String message = String.format(Locale.US,
                    "[%s] Failed to read %s: Proxy Signal is not enabled, rssi=%ddBm",
                    session.getName(), AssignedNumbers.Characteristic.HEALTH, session.getRssi());
            Timber.e(new Exception(message));

            session.close();
            return;
        }

        // Device is not connected
        if(!session.isConnected()) {
            String message = String.format(Locale.US,
                    "[%s] Failed to read %s: device is not connected, rssi=%ddBm",
                    session.getName(), AssignedNumbers.Characteristic.HEALTH, session.getRssi());
            Timber.e(new Exception(message));

            sendOperationError(session, ProxyOperation.OperationErrorType.READING_HEALTH, ProxyOperation.OperationErrorCode.ERROR_READING_NOT_CONNECTED,
                    ProxyOperation.OperationErrorCode.ERROR_READING_NOT_CONNECTED.code);

            session.applyTransition(Event.ERROR);
            session.analyticsUtil.logGattError( "device is not connected", State.READING_INFO.name(), session.presenceId);
            return;
        }

        // Device connection is null, log and fail
        if(session.rxBleConnection == null) {
            Exception exception = new NullPointerException("rxBleConnection null in onEnterReadingInfo");
            Timber.e(exception, "[%s] Failed to read info: %s, rssi=%ddBm",
                    session.getName(), exception.toString(), session.getRssi());

            sendOperationError(session, ProxyOperation.OperationErrorType.READING_HEALTH, ProxyOperation.OperationErrorCode.ERROR_READING_NOT_CONNECTED,
                    ProxyOperation.OperationErrorCode.ERROR_READING_NOT_CONNECTED.code);

            session.applyTransition(Event.ERROR);
            session.analyticsUtil.logGattError("RxBleConnection has gone away (null)", State.READING_INFO.name(), session.presenceId);
            return;
        }

        // ok we can read device info
        Timber.d("[%s] Read device info, rssi=%ddBm", session.getName(), session.getRssi());

        // read logic
        Consumer<Throwable> errorConsumer = throwable -> {
            Event event;
            int status;

            if(throwable instanceof BleCharacteristicNotFoundException) {
                Exception exception = new Exception(session.generateReadInfoExceptionMessage(throwable));
                Timber.e(exception);

                status = -4;
                event = Event.READ_INFO_ERROR;
            } else if(throwable instanceof BleDisconnectedException) {
                Exception exception = new Exception(session.generateReadInfoExceptionMessage(throwable));
                Timber.e(exception);

                status = 19;
                event = Event.DISCONNECTED;
                session.rxBleConnection = null;
            } else if(throwable instanceof BleGattCannotStartException) {
                Exception exception = new Exception(session.generateReadInfoExceptionMessage(throwable));
                Timber.e(exception);

                status = -5;
                event = Event.ERROR;
            } else if(throwable instanceof BleGattCallbackTimeoutException) {
                Exception exception = new Exception(session.generateReadInfoExceptionMessage(throwable));
                Timber.e(exception);

                status = -6;
                event = Event.RETRY;
            } else if(throwable instanceof BleGattException) {
                status = ((BleGattException) throwable).getStatus();
                if(session.isSupportedDisconnection(status)) {
                    Exception exception = new Exception(session.generateReadInfoExceptionMessage(throwable));
                    Timber.e(exception);

                    // When status == 0, it should be handled as expected disconnection
                    // status code should be set to 19.
                    status = status == 0 ? 19 : status;
                    event = Event.DISCONNECTED;
                    session.rxBleConnection = null;
                } else if(status == 129) {
                    Exception exception = new Exception(session.generateReadInfoExceptionMessage(throwable));
                    Timber.e(exception);

                    event = Event.READ_INFO_ERROR;
                } else if(status == 149) {
                    Exception exception = new Exception(session.generateReadInfoExceptionMessage(throwable));
                    Timber.e(exception);

                    event = Event.READ_INFO_ERROR;
                } else if(status == 133) {
                    Exception exception = new Exception(session.generateReadInfoExceptionMessage(throwable));
                    Timber.e(exception);

                    event = Event.ERROR;
                    session.rxBleConnection = null;
                } else {
                    Exception exception = new Exception(session.generateReadInfoExceptionMessage(throwable));
                    Timber.e(exception);

                    event = Event.READ_INFO_ERROR;
                }
            } else {
                Exception exception = new Exception(session.generateReadInfoExceptionMessage(throwable));
                Timber.e(exception);

                status = -1;
                event = Event.ERROR;
            }

            if (status == 0) {
                Timber.w("[%s] Expected disconnection while reading device info: %s, rssi=%ddBm",
                        session.getName(), throwable.toString(), session.getRssi());
            }

            // send operation error
            sendOperationError(session, ProxyOperation.OperationErrorType.READING_HEALTH,
                    ProxyOperation.OperationErrorCode.fromCode(status), status);

            session.applyTransition(event);
            session.analyticsUtil.logGattError(
                    "Failed to read device info status=" + status,
                    State.READING_INFO.name(),
                    session.presenceId == null ? "" : session.presenceId);
        };

        // Emissions without a complete result are ignored. A complete result posts any receipt,
        // builds a PresenceHealth from the reader's byte fields and stores it on the cached
        // presence before READ_INFO_OK is applied.
        Consumer<HealthReadStatus> healthConsumer = status -> {
            if(status.complete != null) {
                HealthResult result = status.complete;

                // Set last info time on session
                session.readInfoTime = System.currentTimeMillis();
                long since = session.readInfoTime - session.readingInfoTime;

                session.logReceipt(result.receipt);

                Presence presence = session.pm.getImmediate(session.presenceId);

                // updateAvailable is carried over from the presence's previous health when there
                // is one; otherwise it is null.
                PresenceHealth presenceHealth = new PresenceHealth(
                        session.bleName,
                        new String(result.model),
                        new String(Hex.encodeHex(result.health)),
                        new String(result.fw),
                        new String(result.hw),
                        new String(result.sw),
                        new Date(),
                        result.healthStatus.version,
                        presence != null ? presence.health != null ? presence.health.updateAvailable : null : null);
                Timber.d("[%s] Obtained device info in %d ms: %s, rssi=%ddBm",
                        session.getName(),
                        since,
                        presenceHealth.toString(),
                        session.getRssi());

                // Store the presence health
                if(presence != null) {
                    presence.health = presenceHealth;

                    // Save the health to in memory presence manager
                    session.pm.registerPresence(presence, session);

                    // Health was read
                    // successfully, advance the state
                    session.applyTransition(Event.READ_INFO_OK);

                    // Notify the proxy
                    session.pm.notifyHealthRead(presence.target.id, result.healthStatus);

                    // Post health at most once a minute
                    if(System.currentTimeMillis() - session.lastHealthResultPost >= 60000L) {
                        // Post health to the back end
                        HealthManager healthManager = ProxySDK.getComponent().healthManager();
                        Timber.w("[%s] In READING_INFO, command was COMMAND_HEALTH_READ, posting health",
                                session.getName());

                        String message;
                        // Posting needs a model, a health hex string and a nonce with its creation
                        // time. If any is missing, an exception is logged and nothing is sent.
                        if(TextUtils.isEmpty(presence.health.model)) {
                            message = String.format(Locale.US,
                                    "[%s] Not posting health, missing model for presence id=%s, name=%s",
                                    session.getName(), presence.id, presence.name());
                            Timber.e(new Exception(message));
                        } else if(TextUtils.isEmpty(presence.health.health)) {
                            message = String.format(Locale.US,
                                    "[%s] Not posting health, missing health for presence id=%s, name=%s",
                                    session.getName(), presence.id, presence.name());
                            Timber.e(new Exception(message));
                        } else if(session.getNonce() == null || session.getNonceCreatedAt() == null){
                            message = String.format(Locale.US,
                                    "[%s] Not posting health, missing nonce for presence id=%s, name=%s",
                                    session.getName(), presence.id, presence.name());
                            Timber.e(new Exception(message));
                        } else {
                            // Create health request
                            HealthRequest request = new HealthRequest(
                                    presence.health.bleName,
                                    presence.health.model,
                                    presence.health.health,
                                    presence.health.fw,
                                    presence.health.hw,
                                    presence.health.sw,
                                    session.getNonce(),
                                    session.getNonceCreatedAt());

                            ApiCallback<HealthResponse> callback = new ApiCallback<HealthResponse>() {
                                @Override
                                public void onSuccess(HealthResponse health) {
                                    Timber.w("[%s] HealthResponse: %s", session.getName(), health);

                                    // Update presence health
                                    session.pm.registerHealthResponse(presence, health);

                                    session.lastHealthResultPost = System.currentTimeMillis();
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    Exception e = new Exception(throwable);
                                    Timber.e(e);
                                    // A NotFound reply clears the stored health response by
                                    // registering null; other failures are only logged.
                                    if(throwable instanceof NotFound) {
                                        session.pm.registerHealthResponse(presence, null);
                                    }
                                }
                            };

                            healthManager.postHealth(presence.id, request, callback);
                        }
                    }
                } else {
                    // Without a cached presence there is nowhere to store health, so the state
                    // simply advances.
                    session.applyTransition(Event.READ_INFO_OK);
                }
            }
        };


        // The reader wraps the current connection; healthConsumer and errorConsumer drive the
        // state from its emissions.
        HealthReader healthReader = new HealthReader(session.rxBleConnection);
        healthReader.readHealth()
                .subscribe(healthConsumer, errorConsumer);
    };

    final static StateListener<Session> onExitReadingInfo = session -> {
        session.unsubscribeReadInfoSubscription();
    };

    /**
     * Marks the session LOST: cancels both timers, drops the connection and device, and tells
     * observers.
     */
    final static StateListener<Session> onEnterLost = session -> {
        session.logState();
        session.handler.removeCallbacks(session.dispatchRetry);
        session.handler.removeCallbacks(session.dispatchTimeout);
        session.disconnect();
        session.notify(EnumSet.of(Session.ObservableChange.LOST));
    };

    /**
     * Like INIT, but the timeout is IGNORED_SESSION_TIMEOUT (43200000 ms), so an ignored device
     * stays quiet for 12 hours before TIMEOUT. Queued commands are cancelled with -2 before the
     * connection is dropped.
     */
    final static StateListener<Session> onEnterIgnored = session -> {
        session.logState();
        session.backoffRequest.reset();
        session.handler.removeCallbacks(session.dispatchRetry);
        session.handler.removeCallbacks(session.dispatchTimeout);
        session.handler.postDelayed(session.dispatchTimeout, Session.IGNORED_SESSION_TIMEOUT);
        session.finalizeAll(-2);
        session.disconnect();
    };

    enum State {
        INIT, IGNORED, CONNECTING, CONNECTING_WAIT, PENDING_NETWORK, READING_INFO, READING_NONCE, REQUESTING, REQUESTING_WAIT, READY, WRITING, IDLE, LOST
    }

    enum Event {
        ADVERTISEMENT, BLUETOOTH_UNAVAILABLE, CANCEL_CONNECT, COMMAND, CONNECT, CONNECT_OK, CONNECTED, CLOSED, PERMISSION_ERROR,
        DISCONNECTED, MISSING_CHARACTERISTIC,
        NETWORK_AVAILABLE, NETWORK_UNAVAILABLE, NONCE_OK,
        PENDING_CONNECT, PENDING_WRITE,
        READ_OK, READ_ERROR, READ_INFO_OK, READ_INFO_ERROR,
        REQUEST_OK, REQUEST_BAD_ERROR, REQUEST_ERROR, REQUEST_NOT_FOUND,
        RETRY, RETRY_ERROR,
        SIGNAL_WEAK, WRITE_OK, WRITE_ERROR, WRITE_EXPIRED, WRITE_TIMEOUT, TIMEOUT, ERROR, INITIALIZED
    }

    /**
     * Values passed to observers in the EnumSet given to notifyObservers.
     */
    public enum ObservableChange {
        CHALLENGE, LOST, READY, RESULT, RSSI, STATE
    }

    /**
     * Retry count for the nonce read chain and for the characteristic write.
     */
    private static final int OPERATION_RETRY_COUNT = 3;
    private static final int NETWORK_TIMEOUT = 20000;
    /**
     * Connect timeouts: 4000 ms below Android N and 2500 ms on N and above.
     */
    private static final int OPERATION_TIMEOUT = 4000;
    private static final int OPERATION_TIMEOUT_N_HIGHER = 2500;
    /**
     * Base connect threshold in dBm; getRssiAdjusted adds the per-model offset from
     * MIN_CONNECT_RSSI_MAP.
     */
    private static final int MIN_CONNECT_RSSI = -80;
    /**
     * Connecting-wait delays: L0 (500 ms) is used when the signal is below the threshold, L1 (1000
     * ms) when it is at or above it.
     */
    private static final int CONNECTING_WAIT_RETRY_L0 = 500;
    private static final int CONNECTING_WAIT_RETRY_L1 = 1000;
    private static final int NETWORK_RETRY = 2000;
    private static final int NETWORK_RETRY_MAX = 2000;

    /**
     * Marker for "no reading". It is used before the first scan, pushed into the average after 6 s
     * of silence, and set when the average is dropped after 60 s.
     */
    private static final int INIT_RSSI = -127;

    private static final int DISCOVERY_TIMEOUT = 3500;

    // Session timeout
    private static final int SESSION_TIMEOUT = 60000;
    /**
     * 12 * 60 * 60 * 1000 = 43200000, well inside int range.
     */
    private static final int IGNORED_SESSION_TIMEOUT = 12 * 60 * 60 * 1000; // 12 hours
    private static final int TOKEN_EXPIRY_V14 = 15 * 60 * 1000;

    // Connection specific codes
    private static final int GATT_CONN_TERMINATE_PEER = 19;
    private static final int GATT_CONN_TERMINATE_POWER_OFF = 21;
    private static final int GATT_CONN_TERMINATE_RESOURCES = 20;
    private static final int GATT_CONN_TERMINATE_LOCAL = 22;

    /**
     * Per-model offsets added to MIN_CONNECT_RSSI. For example, PIXEL_3 (-8) gives -88 dBm and
     * UNKNOWN (+4) gives -76 dBm. A model missing from the map gets no offset and -80 applies.
     */
    private static final Map<BuildUtil.AndroidModel, Integer> MIN_CONNECT_RSSI_MAP = new HashMap<BuildUtil.AndroidModel, Integer>() {{
        put(BuildUtil.AndroidModel.SAMSUNG_S7, -2);
        put(BuildUtil.AndroidModel.SAMSUNG_S8, -4);
        put(BuildUtil.AndroidModel.SAMSUNG_S9, -1);
        put(BuildUtil.AndroidModel.SAMSUNG_S10, -2);
        put(BuildUtil.AndroidModel.SAMSUNG_J8, -2);
        put(BuildUtil.AndroidModel.SAMSUNG_NOTE_8, -2);

        put(BuildUtil.AndroidModel.NEXUS_5X, -1);
        put(BuildUtil.AndroidModel.PIXEL_4, -6);
        put(BuildUtil.AndroidModel.PIXEL_3, -8);
        put(BuildUtil.AndroidModel.PIXEL_2, -4);
        put(BuildUtil.AndroidModel.PIXEL_1, -8);

        put(BuildUtil.AndroidModel.UNKNOWN, 4);
    }};

    /**
     * MAC address taken from the device; it is the only input to equals and hashCode and is used
     * to look the device up again in connect().
     */
    String address;
    private String bleName;
    private String name;

    public String presenceId;

    /**
     * Hex-encoded value of the last NONCE read; it is used to sign grant tokens and is cleared on
     * entering IDLE.
     */
    private String nonce;
    private Date nonceCreatedAt;

    private ExpirableManager em;
    PresenceManager pm;
    RxBleClient rxBleClient;

    RxBleDevice device;
    AnalyticsUtil analyticsUtil;
    private ConnectivityManager cm;

    RxBleConnection rxBleConnection;

    /**
     * Set by closeOnReady(), consumed on entering READY, and cleared on INIT and IDLE.
     */
    private boolean closeOnReady;
    /**
     * Checked before connecting, reading, writing and retrying; a null or false value stops the
     * work.
     */
    Setting<Boolean> signalEnabled;

    private Disposable connectSubscription;
    private Disposable readNonceSubscription;
    private Disposable readInfoSubscription;
    private Disposable notificationStreamSubscription;
    private Disposable notificationSubscription;
    private Disposable writeCommandSubscription;

    /**
     * Paces retries from REQUESTING_WAIT. It is reset on entering INIT, READY, IDLE and IGNORED so
     * each new attempt gets the full 20 s budget.
     */
    private ExponentialBackOff backoffRequest = new ExponentialBackOff.Builder()
            .setInitialIntervalMillis(NETWORK_RETRY)
            .setMaxIntervalMillis(NETWORK_RETRY_MAX)
            .setMaxElapsedTimeMillis(NETWORK_TIMEOUT)
            .build();

    /**
     * Bound to the main looper when one exists, so timers and posted state work share the thread
     * Rx results are observed on.
     */
    private Handler handler;
    /**
     * Picks the next step for queued work. A connected device gets PENDING_WRITE. Without a
     * connection, PENDING_CONNECT is used when the signal is strong enough or the state is INIT,
     * otherwise ERROR. Each event is applied only if the current state accepts it, so a stale post
     * is harmless.
     */
    private Runnable dispatchPending = new Runnable() {
        @Override
        public void run() {
            synchronized (state) {
                if (isConnected()) {
                    if (state.accepts(Event.PENDING_WRITE)) {
                        applyTransition(Event.PENDING_WRITE);
                    }
                } else {
                    if(isConnectable() || state.getState() == State.INIT) {
                        if (state.accepts(Event.PENDING_CONNECT)) {
                            applyTransition(Event.PENDING_CONNECT);
                        }
                    } else if(state.accepts(Event.ERROR)) {
                        applyTransition(Event.ERROR);
                    }
                }
            }
        }
    };

    /**
     * Does nothing, and schedules nothing, when Bluetooth is not READY or the signal setting is
     * off. Otherwise it branches on the age of the last advertisement. Over 60 s, the RSSI is
     * cleared and RETRY_ERROR applied. Over 6 s, -127 is pushed into the average and RSSI notified
     * before RETRY. For example, an advertisement 10 s old takes the middle branch.
     */
    private Runnable dispatchRetry = new Runnable() {
        @Override
        public void run() {
            synchronized (state) {
                if(rxBleClient == null || !rxBleClient.getState().equals(RxBleClient.State.READY)) {
                    Timber.w("[%s] RxBleClient is null or not READY, not applying RETRY, rssi=%ddBm", getName(), getRssi());
                    return;
                }

                if(signalEnabled == null || !signalEnabled.get()) {
                    Timber.w("[%s] Proxy Signal is not enabled, not applying RETRY, rssi=%ddBm", getName(), getRssi());
                    return;
                }

                long lastSeenDiffMs = timeSinceLastAdvertisement();
                if(lastSeenDiffMs > 60000) {
                    Timber.d("[%s] Clearing last rssi (was %d)\n", getName(), getRssi());
                    lastAdvertisementRssi = INIT_RSSI;
                    rssi = null;

                    if(state.accepts(Event.RETRY_ERROR)) {
                        applyTransition(Event.RETRY_ERROR);
                    }
                } else if(lastSeenDiffMs > 6000) {
                    lastAdvertisementRssi = INIT_RSSI;
                    if(rssi != null) {
                        rssi.update(lastAdvertisementRssi);
                        Session.this.notify(EnumSet.of(ObservableChange.RSSI));
                    }

                    if (state.accepts(Event.RETRY)) {
                        applyTransition(Event.RETRY);
                    }
                } else {
                    if (state.accepts(Event.RETRY)) {
                        applyTransition(Event.RETRY);
                    }
                }
            }
        }
    };

    /**
     * Delivers TIMEOUT only if the current state accepts it, so a timeout left over from a
     * previous state is ignored.
     */
    private Runnable dispatchTimeout = new Runnable() {
        @Override
        public void run() {
            synchronized (state) {
                if (state.accepts(Event.TIMEOUT)) {
                    applyTransition(Event.TIMEOUT);
                }
            }
        }
    };

    /**
     * Wall-clock stamps in ms for each phase of one session, used only for logged durations. 0
     * means the phase was not reached; onEnterIdle resets all but the two read-info stamps.
     */
    private long connectingTime = 0L;
    private long connectingWaitTime = 0L;
    private long connectedTime = 0L;
    private long readingNonceTime = 0L;
    private long readNonceTime = 0L;
    private long requestingTime = 0L;
    private long requestedTime = 0L;
    private long writingTime = 0L;
    private long writtenTime = 0L;
    private long readingInfoTime = 0L;
    private long readInfoTime = 0L;

    private long lastConnectedAt = 0L;
    /**
     * Never reset. The write success log reports total minus successful attempts as the retry
     * count.
     */
    private int successfulConnectionAttempts = 0;
    private int totalConnectionAttempts = 0;

    private long lastHealthResultPost = 0L;

    /**
     * At most one entry per command type, because addResult replaces same-type entries. WRITING
     * always takes index 0, and the listeners read the list directly.
     */
    List<SessionResult> pendingCommands = new ArrayList<>();
    /**
     * History of finalized results, one per type, with the newest last; getLastResult relies on
     * that order.
     */
    private List<SessionResult> previousCommands = new ArrayList<>();

    long lastAdvertisement = 0L;
    /**
     * Only advanced on scans after the first, so IDLE reacts to an advertisement only when the
     * latest scan updated the average.
     */
    private long lastAdvertisementReport = 0L;
    private int lastAdvertisementRssi = INIT_RSSI;
    /**
     * Null until the first scan and again after 60 s without advertisements; getRssi falls back to
     * lastAdvertisementRssi while it is null.
     */
    private ExponentialMovingAverage rssi = null;
    private Integer adjustmentCoefficient = null;

    StateMachine<State, Event, Session> state = new SessionStateMachineBuilder().build();

    /**
     * Set true only on entering READY and never reset afterwards, so a session resolved once never
     * reconnects from PENDING_NETWORK just because the network returned.
     */
    private boolean resolved;

    /**
     * Reports a failed operation against the presence's target. It is skipped when there is no
     * presence or target, and any exception is logged and swallowed so reporting cannot break the
     * error path that called it.
     */
    private static void sendOperationError(Session session, ProxyOperation.OperationErrorType type, ProxyOperation.OperationErrorCode code, int statusCode) {
        Timber.d("[%s] sendOperationError type=%s Code=%s", session.getName(), type.toString(), code.toString());
        try {
            Presence presence = session.pm.getImmediate(session.presenceId);
            if (presence != null && presence.target != null) {
                session.pm.sendOperationError(presence.target.id, presence.name(), type, code, statusCode);
            }
        } catch(Exception e) {
            Timber.e("[%s] Error while sending operation error: %s", session.getName(), e.getMessage());
        }
    }

    private static void sendProxyOperationEvent(Session session, ProxyOperation.OperationEvent eventType, String cardId) {
        Timber.d("[%s] sendProxyOperationEvent eventType=%s", session.getName(), eventType.toString());
        try {
            Presence presence = session.pm.getImmediate(session.presenceId);
            session.pm.sendOperationEventType(presence, eventType, cardId);
        } catch(Exception e) {
            Timber.e("[%s] Error while sending operation error: %s", session.getName(), e.getMessage());
        }
    }

    /**
     * Maps a failed presence request to an event. NotFound registers a placeholder Presence
     * flagged notFound, which later makes enqueueCommand refuse work. A message equal to
     * "bad_request" gives REQUEST_BAD_ERROR, and anything else gives REQUEST_ERROR. Each event is
     * applied only if accepted.
     */
    public void onPresenceResolvedError(Throwable t) {
        // Stop trying the presence this has been removed
        if (t instanceof NotFound) {
            Timber.w(t, "[%s] Failed to request presence: 'NotFound', rssi=%ddBm", getName(), getRssi());

            Presence presence = new Presence(presenceId, null);
            presence.notFound = true;
            pm.registerPresence(presence, this);
            if (state.accepts(Event.REQUEST_NOT_FOUND)) {
                applyTransition(Event.REQUEST_NOT_FOUND);
            }
        } else if (t.getMessage() != null && t.getMessage().equals("bad_request")) {
            String message = String.format(Locale.US,
                    "[%s] Failed to request presence: %s, %s, rssi=%ddBm",
                    getName(), t.toString(), t.getLocalizedMessage(), getRssi());
            Timber.e(new Exception(message));
            if (state.accepts(Event.REQUEST_BAD_ERROR)) {
                applyTransition(Event.REQUEST_BAD_ERROR);
            }
        } else {
            String message = String.format(Locale.US,
                    "[%s] Failed to request presence: %s, rssi=%ddBm",
                    getName(), t.toString(), getRssi());
            Timber.e(new Exception(message));
            if (state.accepts(Event.REQUEST_ERROR)) {
                applyTransition(Event.REQUEST_ERROR);
            }
        }
    }

    /**
     * A null presence is logged and ignored with no transition. Otherwise, expired queued tokens
     * are swapped for the resolved command's current token where one exists; queued results
     * without a replacement keep their expired token. The presence is then registered, offline
     * support is prepared, and REQUEST_OK is applied last.
     */
    public void onPresenceResolved(Presence presence, Presence cached) {
        if(presence == null) {
            Timber.e("onPresenceResolved presence == null");
            return;
        }
        requestedTime = System.currentTimeMillis();

        for (SessionResult pending : pendingCommands) {
            // Replace expired tokens with the current token of the resolved presence
            if (pending.isExpired()) {
                Command command = null;
                if(presence != null) {
                    // Expired commands use new presence
                    command = presence.getCommand(pending.getType());
                }

                if (command != null && command.hasCurrentToken()) {
                    pending.setToken(command.useCurrentToken(true));
                }
            }
        }

        // Keep the last successful auto command of the cached presence
        if(cached != null && cached.lastSuccessfulAutoCommand != null) {
            presence.lastSuccessfulAutoCommand = cached.lastSuccessfulAutoCommand;
        }

        // Set not found to false because we are able to make this requests
        presence.notFound = false;

        // Register the presence
        pm.registerPresence(presence, this);

        // Prepare the offline store for use with user or
        // auto-unlock command if the network is not currently available
        prepareOffline(presence);

        // Apply the transition now that
        // all things are updated and ready to go
        if (state.accepts(Event.REQUEST_OK)) {
            applyTransition(Event.REQUEST_OK);
        }
    }

    /**
     * Posts a non-empty receipt as hex, or queues it in the presence manager; an empty array is
     * only logged.
     */
    private void logReceipt(byte[] data) {
        if (data.length > 0) {
            String receiptString = new String(Hex.encodeHex(data));
            if (!TextUtils.isEmpty(receiptString)) {
                pm.postReceiptImmediateOrEnqueue(receiptString, presenceId);
            } else {
                // no receipt log any failures and exit
                Timber.w("Receipt data was empty once encoded, exiting");
            }
        } else {
            // no receipt log any failures and exit
            Timber.i("No receipt data received from reader, exiting receipt read");
        }
    }


    /**
     * Handler creation prefers the main looper and otherwise uses the calling thread's looper. The
     * session registers with the presence manager before presenceId is assigned. INITIALIZED is
     * applied only when a device was given.
     */
    Session(RxBleDevice device, PresenceManager pm, ConnectivityManager cm, AnalyticsUtil analyticsUtil, RxBleClient rxBleClient, ExpirableManager em, String presenceId, Setting<Boolean> signalEnabled) {
        Looper mainLooper = Looper.getMainLooper();
        if(mainLooper != null) {
            this.handler = new Handler(mainLooper);
        } else {
            this.handler = new Handler();
        }

        this.address = device == null ? null : device.getMacAddress();
        this.analyticsUtil = analyticsUtil;
        this.device = device;
        this.cm = cm;
        this.em = em;
        this.pm = pm;
        this.resolved = false;

        this.rxBleClient = rxBleClient;

        if(this.pm != null) {
            this.pm.registerSession(this);
        }
        this.presenceId = presenceId;

        this.signalEnabled = signalEnabled;

        if(device != null) {
            if(state.accepts(Event.INITIALIZED)) {
                applyTransition(Event.INITIALIZED);
            }
        }
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * Builds the log prefix "address | presenceName | presenceId | hardwareName | identityHash".
     * The hardware name comes from status.hardwareName, then health.bleName, then "(none)". It
     * queries the presence manager on every call and is used in nearly every log line.
     */
    public String getName() {
        final String sessionAddress = this.address;
        final String presenceName = pm.getPresenceName(presenceId);

        Presence p = pm.getImmediate(presenceId);
        final String hardwareName;
        if (p != null) {
            if (p.status != null && p.status.hardwareName != null) {
                hardwareName = p.status.hardwareName;
            } else {
                if (p.health != null && p.health.bleName != null) {
                    hardwareName = p.health.bleName;
                } else {
                    hardwareName = "(none)";
                }
            }
        } else {
            hardwareName = "(none)";
        }

        String hashCode = String.valueOf(System.identityHashCode(this));
        return String.format(Locale.US, "%s | %s | %s | %s | %s", sessionAddress, presenceName, presenceId, hardwareName, hashCode);
    }

    public String getState() {
        return state.getState().toString();
    }

    public boolean isIgnored() { return state.getState().equals(State.IGNORED); }

    /**
     * Walks backwards so the newest entry of the given type wins. Null entries and entries with a
     * null type are skipped, and null is returned when nothing matches.
     */
    private SessionResult findResult(List<SessionResult> results, String type) {
        synchronized (state) {
            ListIterator<SessionResult> iter = results.listIterator(results.size());
            while (iter.hasPrevious()) {
                SessionResult result = iter.previous();
                String ofType = result == null ? null : result.getType();
                if (ofType != null && ofType.equals(type)) {
                    return result;
                }
            }
            return null;
        }
    }

    /**
     * Removes the first existing entry of the same type and appends the new one, so a replaced
     * type moves to the newest position. For example, [unlock, read-health] plus a new unlock
     * gives [read-health, unlock].
     */
    private void addResult(List<SessionResult> results, SessionResult result) {
        synchronized (state) {
            ListIterator<SessionResult> iter = results.listIterator();
            List<SessionResult> append = new ArrayList<>();
            while (iter.hasNext()) {
                SessionResult prev = iter.next();
                String prevType = prev != null ? prev.getType() : null;
                String type = result.getType();
                if (prevType != null) {
                    if (prevType.equals(type)) {
                        append.add(prev);
                        break;
                    }
                }
            }

            if (append.size() > 0) {
                results.removeAll(append);
            }

            results.add(result);
        }
    }

    private void enqueuePending(SessionResult result) {
        addResult(pendingCommands, result);
    }

    /**
     * Moves a result from the queue into the history, replacing any older result of the same type
     * there.
     */
    private void enqueueResult(SessionResult result) {
        pendingCommands.remove(result);
        addResult(previousCommands, result);
    }

    public SessionResult getPending(String type) {
        return findResult(pendingCommands, type);
    }

    public SessionResult getResult(String type) {
        return findResult(previousCommands, type);
    }

    /**
     * A queued unlock takes precedence over a finalized one, so callers see in-flight work first.
     */
    public SessionResult getLastUserResult() {
        SessionResult result = getPending("unlock");
        return result == null ? getResult("unlock") : result;
    }

    public SessionResult getLastAutoResult() {
        SessionResult result = getPending("unlock-auto");
        return result == null ? getResult("unlock-auto") : result;
    }

    /**
     * This returns the last entry of the history. Because addResult appends, it is the newest
     * one.
     */
    public SessionResult getLastResult() {
        synchronized (state) {
            if (previousCommands.size() > 0) {
                return previousCommands.get(previousCommands.size() - 1);
            }
            return null;
        }
    }

    public void clearResults() {
        previousCommands.clear();
    }


    /**
     * Returns the smoothed average when there is one, otherwise the last raw reading (-127 before
     * any scan). The int cast drops the fraction, so -72.6 becomes -72.
     */
    public int getRssi() {
        return this.rssi != null ? (int) this.rssi.value : this.lastAdvertisementRssi;
    }

    public String getNonce() {
        return nonce;
    }

    public Date getNonceCreatedAt() {
        return nonceCreatedAt;
    }

    /**
     * Uses the device's reported connection state, not rxBleConnection, so the listeners also
     * check for a null connection separately.
     */
    boolean isConnected() {
        synchronized (state) {
            return device != null && device.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
        }
    }

    /**
     * In range means getRssi() >= MIN_CONNECT_RSSI plus the model offset. For example, on
     * SAMSUNG_S8 the threshold is -84, so -83 passes and -85 fails.
     */
    private boolean isConnectable() {
        synchronized (state) {
            int coefficientRssi = getRssiAdjusted(MIN_CONNECT_RSSI);
            return getRssi() >= coefficientRssi;
        }
    }

    /**
     * Checks in order: Bluetooth not READY gives BLUETOOTH_UNAVAILABLE, the signal setting off
     * closes the session, a missing device is looked up by address, a live connect subscription
     * returns silently, and a weak signal gives SIGNAL_WEAK. Only an attempt that passes every
     * check is counted and started.
     */
    private void connect() {
        if(rxBleClient == null || !rxBleClient.getState().equals(RxBleClient.State.READY)) {
            String message = String.format(Locale.US,
                    "[%s] Failed to connect: RxBleClient is null or not READY, rssi=%ddBm",
                    getName(), getRssi());
            applyTransition(Event.BLUETOOTH_UNAVAILABLE);
            Timber.e(new Exception(message));
            analyticsUtil.logGattError("RxBleClient is null or not READY", State.CONNECTING.name(), presenceId);
            return;
        }

        if(signalEnabled == null || !signalEnabled.get()) {
            String message = String.format(Locale.US,
                    "[%s] Failed to connect: Proxy Signal is not enabled, rssi=%ddBm",
                    getName(), getRssi());
            Timber.e(new Exception(message));

            close();
            return;
        }

        if(device == null) {
            device = rxBleClient.getBleDevice(address);
        }

        if (connectSubscription != null && !connectSubscription.isDisposed()) {
            Timber.w("[%s] Already connected or trying to connect, rssi=%ddBm", getName(), getRssi());
            return;
        }

        // Check signal strength because there is a chance that we can be out of range to actually complete the connect
        if(!isConnectable()) {
            applyTransition(Event.SIGNAL_WEAK);
            return;
        }

        Timber.d("[%s] Establishing connection, rssi=%ddBm", getName(), getRssi());

        // Allow longer connection timeouts when OS is below N
        Timeout timeout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            timeout = new Timeout(OPERATION_TIMEOUT_N_HIGHER, TimeUnit.MILLISECONDS);
        } else {
            timeout = new Timeout(OPERATION_TIMEOUT, TimeUnit.MILLISECONDS);
        }
        totalConnectionAttempts++;
        // autoConnect is false. RxAndroidBle keeps this stream open for the life of the link and
        // ends it with an error when the link drops, so the error handler also covers
        // disconnections after CONNECTED.
        connectSubscription = device.establishConnection(false, timeout)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        connection -> {
                            synchronized (state) {
                                rxBleConnection = connection;
                                connectedTime = System.currentTimeMillis();
                                long since = connectedTime - connectingTime;

                                SysLog.d("2.2.1", presenceId);
                                Timber.d("[%s] Connected, %d ms since CONNECTING, rssi=%ddBm", getName(), since, getRssi());

                                // Store last connected time
                                lastConnectedAt = System.currentTimeMillis();

                                successfulConnectionAttempts++;
                                applyTransition(Event.CONNECTED);
                            }
                        },
                        throwable -> {
                            synchronized (state) {
                                unsubscribeConnectSubscription();

                                Timber.w("[%s] Disconnected in %s, should be handled in relevant state failure=%s, rssi=%ddBm",
                                        getName(), state.getState().name(), throwable.toString(), getRssi());

                                // Disconnected while connecting or ready
                                if (state.getState().equals(State.CONNECTING) || state.getState().equals(State.READY)) {

                                    Presence presence = pm.getImmediate(presenceId);

                                    // Re-store unsuccessful commands back into cache and presence
                                    if (pendingCommands.size() > 0 && presence != null) {
                                        for (SessionResult pending : pendingCommands) {
                                            Command command = null;
                                            if(presence != null) {
                                                // Get fresh command from new presence
                                                command = presence.getCommand(pending.getType());
                                            }

                                            CommandToken pendingToken = pending.getToken();

                                            // Check in case token was not written due to disconnection from peer
                                            if (command != null && pendingToken != null && pendingToken.isCurrent()) {
                                                Timber.w("[%s] Token for pending %s not written (due to disconnection) still current, putting back in cache, rssi=%ddBm", getName(), command.id, getRssi());
                                                command.putCurrentToken(pendingToken);
                                                pm.registerPresence(presence, this);
                                            }
                                        }

                                        removePendingCommands("read-health");
                                        removePendingCommands("read-receipt");
                                    }

                                    handler.postDelayed(() -> {
                                        synchronized (state) {

                                            if (throwable instanceof BleGattCallbackTimeoutException) {
                                                applyTransition(Event.TIMEOUT);
                                            } else if (throwable instanceof BleGattException) {
                                                applyTransition(Event.ERROR);
                                            } else if (throwable instanceof BleDisconnectedException) {
                                                applyTransition(Event.DISCONNECTED);
                                            }

                                        }
                                    }, 0L);

                                } else {
                                    // In any other state, the first accepted event among
                                    // DISCONNECTED, ERROR and TIMEOUT is applied; if none is
                                    // accepted, the session is closed.
                                    Timber.w("connectSubscription state=" + state.getState().toString() + " throwable=" + throwable + " presenceId=" + presenceId);

                                    if (state.accepts(Event.DISCONNECTED)) {
                                        applyTransition(Event.DISCONNECTED);
                                    } else if(state.accepts(Event.ERROR)) {
                                        applyTransition(Event.ERROR);
                                    } else if (state.accepts(Event.TIMEOUT)) {
                                        applyTransition(Event.TIMEOUT);
                                    } else {
                                        Timber.e("connectSubscription unhandled state=" + state.getState().toString() + " throwable=" + throwable + " presenceId=" + presenceId);

                                        // Close the session
                                        close();
                                    }
                                }
                            }
                        });
    }

    /**
     * Compares types case-insensitively and iterates a copy, because finalizeCommand also removes
     * entries from pendingCommands; each match is finalized as cancelled (-2).
     */
    private void removePendingCommands(String type) {
        ListIterator<SessionResult> iter = new ArrayList<>(pendingCommands).listIterator();
        List<SessionResult> remove = new ArrayList<>();
        while (iter.hasNext()) {
            SessionResult result = iter.next();
            if (result.getType().equalsIgnoreCase(type)) {
                Timber.w("[%s] Removing %s command from pending, rssi=%ddBm", getName(), type, getRssi());
                remove.add(result);
                finalizeCommand(result, -2);
            }
        }
        if (remove.size() > 0) {
            pendingCommands.removeAll(remove);
        }
    }

    /**
     * DISCONNECTED is applied only when a live subscription was actually disposed. device is
     * cleared in every case, so the next connect() looks the device up again by address.
     */
    private void disconnect() {
        if (connectSubscription != null && !connectSubscription.isDisposed()) {
            connectSubscription.dispose();
            applyTransition(Event.DISCONNECTED);
        }
        // set device to null
        device = null;
    }

    /**
     * Returns false without queueing when the state is IGNORED or LOST, the presence is flagged
     * notFound, PENDING_NETWORK has neither a cached nor a current token, the type is already
     * queued, or a config command has no token. A refused duplicate still re-posts dispatchPending
     * so queued work gets pushed.
     */
    public boolean enqueueCommand(Command command) {
        synchronized (state) {

            if(state.getState().equals(State.IGNORED) || state.getState().equals(State.LOST)) {
                Timber.i("[%s] In %s state, not enqueuing %s, rssi=%ddBm", getName(), state.getState(), command.id, getRssi());
                return false;
            }

            Presence presence = pm.getImmediate(presenceId);

            if(presence != null) {
                if(presence.notFound) {
                    Timber.d("enqueueCommand presence cardId is null, exiting presence.id=%s", presence.id );
                    if(state.accepts(Event.REQUEST_BAD_ERROR)) {
                        applyTransition(Event.REQUEST_BAD_ERROR);
                    }

                    return false;
                }
            }

            // In PENDING_NETWORK, a current cache for this command type first applies
            // NETWORK_AVAILABLE. Without one, the command still proceeds if it carries a current
            // token itself.
            if (state.getState().equals(State.PENDING_NETWORK)) {
                boolean network = pm.hasCurrentPresenceCache(presenceId, command.id);
                if (network) {
                    Timber.i("[%s] Was In PENDING_NETWORK state and cached token now available, rssi=%ddBm", getName(), getRssi());
                    applyTransition(Event.NETWORK_AVAILABLE);
                } else {
                    if(!command.hasCurrentToken()) {
                        Timber.i("[%s] In PENDING_NETWORK state and no current token, not enqueuing %s, rssi=%ddBm", getName(), command.id, getRssi());
                        return false;
                    }
                }
            }

            // Return false for case where the command is already enqueued
            SessionResult pending = getPending(command.id);
            // An already queued result is replaced only when it is expiring and the new command
            // has a current token; the old one is cancelled with -2 first.
            if (pending != null) {
                if (pending.isExpiring() && command.hasCurrentToken()) {
                    // if the pending is expiring but the new command context has a token use this one...
                    finalizeCommand(pending, -2);
                } else {
                    handler.post(dispatchPending);

                    return false;
                }
            }

            // The token is taken from the command through useCurrentToken(true). Non-config
            // commands may continue with a null token and are logged as queued without one.
            CommandToken token = command.useCurrentToken(true);

            if(token == null && command.isConfigCommand()) {
                String message = String.format(Locale.US,
                        "[%s] No current token for command %s, not enqueuing (no refresh mechanism), rssi=%ddBm",
                        getName(), command.id, getRssi());
                Timber.e(new Exception(message));

                return false;
            }

            SessionResult result = new SessionResult(command.id, token);
            result.queuedTime = System.currentTimeMillis();
            boolean isConnected = isConnected();
            if (isConnected) {
                // When already connected, connectedTime equals queuedTime; otherwise
                // onExitConnecting stamps it later.
                result.connectedTime = result.queuedTime;
            }
            enqueuePending(result);

            if (result.getToken() != null) {
                Timber.i("[%s] Enqueued %s (expires in %d ms) with token %s, rssi=%ddBm", getName(), result.getType(), result.expiresIn(), result.getToken().toString(), getRssi());
            } else {
                Timber.i("[%s] Enqueued %s (without token), rssi=%ddBm", getName(), result.getType(), getRssi());
            }
            notify(EnumSet.of(ObservableChange.RESULT));
            handler.post(dispatchPending);
            return true;
        }

    }

    /**
     * Used by the write error path. It locks the Session object itself, not state. The replacement
     * result carries a token with no data whose expiry equals its signing time; READING_NONCE
     * replaces the token of a queued unlock or unlock-auto with one signed against a fresh nonce.
     * Always returns true.
     */
    public synchronized boolean retryPending(SessionResult result, Capability capability, Presence presence) {
        Date signedAt = new Date();
        // Token without data that expires at the time it is signed
        CommandToken token = new CommandToken(null, signedAt, signedAt);

        CommandToken commandToken = token;
        SessionResult newResult = new SessionResult(capability.type, commandToken);
        newResult.queuedTime = System.currentTimeMillis();
        boolean isConnected = isConnected();
        if (isConnected) {
            newResult.connectedTime = result.queuedTime;
        }
        enqueuePending(newResult);

        if (newResult.getToken() != null) {
            Timber.w("[%s] retryPending Enqueued (Grant) %s (expires in %d ms) with token %s, rssi=%ddBm", getName(), result.getType(), result.expiresIn(), result.getToken().toString(), getRssi());
        } else {
            Timber.w("[%s] retryPending nqueued (Grant) %s (without token), rssi=%ddBm", getName(), result.getType(), getRssi());
        }

        notify(EnumSet.of(Session.ObservableChange.RESULT));
        handler.post(dispatchPending);
        return true;
    }

    /**
     * Queues a grant capability. When a nonce is held it signs at once, giving a token valid for
     * 900000 ms. Otherwise the token has no data and expires at signing time until READING_NONCE
     * signs it. A notFound presence blocks the request only when REQUEST_BAD_ERROR is accepted and
     * the capability is not denied.
     */
    public boolean enqueueGrantCapability(Grant grant, Capability capability) {
        synchronized (state) {

            if(state.getState().equals(State.IGNORED) || state.getState().equals(State.LOST)) {
                Timber.i("[%s] In %s state, not enqueuing %s, rssi=%ddBm", getName(), state.getState(), capability.type, getRssi());
                return false;
            }

            Presence presence = pm.getImmediate(presenceId);

            if(presence != null) {
                if(presence.notFound) {
                    Timber.d("enqueueGrantCapability presence cardId is null, exiting presence.id=%s", presence.id );
                    if(state.accepts(Event.REQUEST_BAD_ERROR) && !capability.isDenied()) {
                        applyTransition(Event.REQUEST_BAD_ERROR);

                        return false;
                    }
                }
            }

            // In PENDING_NETWORK a current grant is required; with one, NETWORK_AVAILABLE is
            // applied before queueing.
            if (state.getState().equals(State.PENDING_NETWORK)) {
                if(presence == null || presence.getCurrentGrant() == null) {
                    Timber.i("[%s] In PENDING_NETWORK state and no current grant, not enqueuing %s, rssi=%ddBm", getName(), capability.type, getRssi());
                    return false;
                } else {
                    Timber.i("[%s] Was In PENDING_NETWORK state and current grant now available, rssi=%ddBm", getName(), getRssi());
                    applyTransition(Event.NETWORK_AVAILABLE);
                }
            }

            // Return false for case where the command is already enqueued
            SessionResult pending = getPending(capability.type);
            if (pending != null) {
                // An expiring queued capability is replaced only when a nonce is held to sign the
                // new token.
                if (pending.isExpiring() && this.nonce != null) {
                    // if the pending is expiring but the new command context has a token use this one...
                    finalizeCommand(pending, -2);
                } else {
                    handler.post(dispatchPending);

                    return false;
                }
            }

            String data = null;
            Date signedAt = new Date();
            Date expiresAt = signedAt;
            if(this.nonce != null) {
                data = CryptoUtil.sign(grant, capability, this.nonce);
                expiresAt = new Date(signedAt.getTime() + TOKEN_EXPIRY_V14);
            }
            CommandToken commandToken = new CommandToken(data, signedAt, expiresAt);

            SessionResult result = new SessionResult(capability.type, commandToken);
            result.queuedTime = System.currentTimeMillis();
            boolean isConnected = isConnected();
            if (isConnected) {
                result.connectedTime = result.queuedTime;
            }
            enqueuePending(result);

            if (result.getToken() != null) {
                Timber.i("[%s] Enqueued (Grant) %s (expires in %d ms) with token %s, rssi=%ddBm", getName(), result.getType(), result.expiresIn(), result.getToken().toString(), getRssi());
            } else {
                Timber.i("[%s] Enqueued (Grant) %s (without token), rssi=%ddBm", getName(), result.getType(), getRssi());
            }
            notify(EnumSet.of(ObservableChange.RESULT));
            handler.post(dispatchPending);
            return true;
        }
    }


    /**
     * A result that is no longer pending is ignored with a warning, so finalizing twice is
     * harmless. Statuses -2 and -3 are logged as cancellations; any other status logs the time
     * since queueing, and "unlock" sends it to analytics (queued at t and finalized at t+850 logs
     * 850). The result then moves to history and RESULT is notified.
     */
    void finalizeCommand(SessionResult result, int status) {
        synchronized (state) {
            if (!result.isPending()) {
                Timber.w("[%s] Command %s finalized, but it was not pending", getName(), result.getType());
                return;
            }

            if (status == -2) {
                Timber.w("[%s] Command %s cancelled", getName(), result.getType());
            } else if (status == -3) {
                Timber.w("[%s] Command %s cancelled due to lack of network", getName(), result.getType());
            } else {
                long since = System.currentTimeMillis() - result.queuedTime;
                Timber.i("[%s] Command %s completed (%d ms since queued), status=%d", getName(), result.getType(), since, status);

                String command = result.getType();
                if (command.equals("unlock")) {
                    analyticsUtil.logUserUnlock(since);
                }
            }

            result.setStatus(status);
            result.finalizedTime = System.currentTimeMillis();
            enqueueResult(result);
            notify(EnumSet.of(ObservableChange.RESULT));
        }
    }

    /**
     * Copies and clears the queue before finalizing, so each RESULT notification already sees an
     * empty queue and enqueueResult has nothing left to remove.
     */
    private void finalizeAll(int status) {
        synchronized (state) {
            List<SessionResult> pending = new ArrayList<>(pendingCommands);

            pendingCommands.clear();

            for (SessionResult command : pending) {
                finalizeCommand(command, status);
            }
        }
    }


    public void notify(EnumSet<ObservableChange> change) {
        synchronized (state) {
            // setChanged must come first because Observable.notifyObservers does nothing while the
            // changed flag is unset.
            setChanged();
            notifyObservers(change);
        }
    }

    /**
     * Stores the advertised name and timestamps the sighting. A transmit power above -127 is
     * subtracted from the RSSI, so -70 with tx -10 becomes -60. A missing record (0) or an absent
     * level (Integer.MIN_VALUE) subtracts nothing.
     */
    void onScanResult(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        this.bleName = record != null ? record.getDeviceName() : this.bleName;

        int advertisementPower = record != null ? record.getTxPowerLevel() : 0;
        this.lastAdvertisement = System.currentTimeMillis();
        this.lastAdvertisementRssi = result.getRssi() - (advertisementPower > INIT_RSSI ? advertisementPower : 0);

        // The first scan only seeds the average; later scans update it, record
        // lastAdvertisementReport and notify RSSI.
        if (this.rssi == null) {
            this.rssi = new ExponentialMovingAverage(lastAdvertisementRssi);
        } else {
            this.rssi.update(lastAdvertisementRssi);
            this.lastAdvertisementReport = this.lastAdvertisement;
            notify(EnumSet.of(ObservableChange.RSSI));
        }

        // Make sure we are processing the events on the correct thread
        handler.post(() -> {
            synchronized (state) {
                if (state.getState().equals(State.IDLE)) {
                    // last advertisement reporting within the same time window, should try reconnect
                    if(lastAdvertisementReport == lastAdvertisement) {
                        applyTransition(Event.ADVERTISEMENT);
                    }

                } else if (state.getState().equals(State.PENDING_NETWORK)) {
                    // If network is up, let's pull in new grants
                    boolean network = NetworkUtil.isNetworkUp(cm);

                    if(network) {
                        Timber.i("[%s] Was in PENDING_NETWORK state and network is back, rssi=%ddBm", getName(), getRssi());
                        // Connect only when not resolved and connected or in range
                        if (resolved) {
                            Timber.i("[%s] Already resolved, not connecting", getName());
                            applyTransition(Event.NETWORK_AVAILABLE);
                        } else {
                            if(isConnected() || isConnectable()) {
                                Timber.i("[%s] Not resolved and signal is strong: connecting, rssi=%ddBm", getName(), getRssi());
                                applyTransition(Event.CONNECT);
                            } else {
                                Timber.w("[%s] Not resolved but signal is weak: not connecting, rssi=%ddBm", getName(), getRssi());
                            }
                        }
                    } else {
                        // No network: connect when not resolved and the cached auto-unlock presence is current
                        if(!resolved && pm.hasCurrentPresenceCache(presenceId, "unlock-auto")) {
                            if(isConnected() || isConnectable()) {
                                Timber.w("[%s] Was in PENDING_NETWORK state and presence cache is now current", getName());
                                applyTransition(Event.CONNECT);
                            }
                        }
                    }
                } else if(state.getState().equals(State.CONNECTING_WAIT)) {
                    // Determine how long we should continue to wait before trying our next connection attempt
                    final long waitedThisLong = System.currentTimeMillis() - connectingWaitTime;
                    final long waitUntil = getConnectingWaitRetryDelayByRssi();
                    if((waitUntil) >= waitedThisLong + 100) {
                        handler.removeCallbacks(dispatchRetry);
                        final long delta = waitUntil - waitedThisLong;
                        // Wait out the remainder of the retry delay
                        handler.postDelayed(dispatchRetry, delta);
                    } else {
                        Timber.i("[%s] Waiting for %d ms, will retry immediately, rssi=%ddBm", getName(), waitedThisLong, getRssi());

                        // Waited long enough, retry now
                        handler.removeCallbacks(dispatchRetry);
                        applyTransition(Event.RETRY);

                    }
                } else if(state.accepts(Event.ADVERTISEMENT)) {
                    applyTransition(Event.ADVERTISEMENT);
                } else if(state.accepts(Event.CONNECT)) {
                    if(isConnected() || isConnectable()) {
                        applyTransition(Event.CONNECT);
                    }
                }
            }
        });

    }

    /**
     * Like the scan path, but without any signal check: CONNECTING_WAIT retries at once, and any
     * state accepting CONNECT connects.
     */
    void onServerConnect() {
        handler.post(() -> {
            synchronized (state) {
                if (state.getState().equals(State.CONNECTING_WAIT)) {
                    // Retry immediately
                    final long waitedThisLong = System.currentTimeMillis() - connectingWaitTime;
                    Timber.i("[%s] Waiting for %d ms, will retry immediately, rssi=%ddBm", getName(), waitedThisLong, getRssi());

                    handler.removeCallbacks(dispatchRetry);
                    applyTransition(Event.RETRY);
                } else if(state.accepts(Event.CONNECT)) {
                    applyTransition(Event.CONNECT);
                }
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Session)) {
            return false;
        }
        Session session = (Session) o;
        return address.equals(session.address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }

    /**
     * Clears stale tokens, registers the presence as an expirable and reschedules the offline task
     * with the timeout that add returns. When tokens run low and the network is up, more are
     * fetched asynchronously; the result is only logged. The threshold is logged in whole hours,
     * so 7200000 ms logs 2.
     */
    private void prepareOffline(Presence presence) {
        // Cleanup tokens before adding a new expirable
        pm.cleanUpTokens(presence, this);

        long timeout = em.add(presence, presence.id);
        // Reschedule offline task
        em.reschedule(timeout, false);

        // Fetch more tokens when running low and the network is up
        int threshold = PresenceManager.MIN_TOKEN_THRESHOLD / (60 * 60 * 1000);
        if (pm.needTokens(presence) && NetworkUtil.isNetworkUp(cm)) {
            Timber.d("[%s] Network available and less than %d hours worth of tokens, fetching more, rssi=%ddBm", getName(), threshold, getRssi());

            pm.getTokens(pm.getImmediate(presenceId), new ApiCallback<TokensResponse>() {
                @Override
                public void onSuccess(TokensResponse tokensResponse) {
                    Timber.d("[%s] Successfully fetched tokens, rssi=%ddBm", getName(), getRssi());
                }

                @Override
                public void onFailure(Throwable t) {
                    Timber.e(new Exception(t), "[%s] Failed to fetch tokens: %s, rssi=%ddBm", getName(), t.getMessage(), getRssi());
                }
            });
        }
    }

    /**
     * Cancels all three handler callbacks and every subscription, then cancels queued commands
     * with -2 before applying CLOSED, so observers see the cancellations before the state change.
     */
    public void close() {
        synchronized (state) {
            // Remove callbacks from pending queue
            Timber.d("[%s] Remove all dispatches (retry, timeout, pending), rssi=%ddBm", getName(), getRssi());
            handler.removeCallbacks(dispatchRetry);
            handler.removeCallbacks(dispatchTimeout);
            handler.removeCallbacks(dispatchPending);

            unsubscribeAllSubscriptions();

            Timber.d("[%s] Finalize all pending commands, rssi=%ddBm", getName(), getRssi());
            finalizeAll(-2);

            applyTransition(Event.CLOSED);
        }
    }

    /**
     * Defers closing until the session next enters READY.
     */
    public void closeOnReady() {
        closeOnReady = true;
    }

    private void unsubscribeAllSubscriptions() {
        Timber.d("[%s] Cancel all subscriptions (connect, read, write, notification), rssi=%ddBm", getName(), getRssi());

        unsubscribeNotificationStreamSubscription();
        unsubscribeNotificationSubscription();
        unsubscribeReadInfoSubscription();
        unsubscribeWriteCommandSubscription();
        unsubscribeReadNonceSubscription();
        unsubscribeConnectSubscription();
    }

    private void unsubscribeConnectSubscription() {
        synchronized (state) {
            if(connectSubscription != null && !connectSubscription.isDisposed()) {
                connectSubscription.dispose();
            }
        }

    }

    void unsubscribeReadNonceSubscription() {
        synchronized (state) {
            if(readNonceSubscription != null && !readNonceSubscription.isDisposed()) {
                readNonceSubscription.dispose();

                Timber.w("[%s] Read Nonce subscription disposed", getName());
            }
        }
    }

    void unsubscribeWriteCommandSubscription() {
        synchronized (state) {
            if(writeCommandSubscription != null && !writeCommandSubscription.isDisposed()) {
                writeCommandSubscription.dispose();

                Timber.w("[%s] Write subscription disposed", getName());
            }
        }
    }

    void unsubscribeReadInfoSubscription() {
        synchronized (state) {
            if(readInfoSubscription != null && !readInfoSubscription.isDisposed()) {
                readInfoSubscription.dispose();

                Timber.w("[%s] Read info subscription disposed", getName());
            }
        }
    }

    private void unsubscribeNotificationStreamSubscription() {
        synchronized (state) {
            if(notificationStreamSubscription != null && !notificationStreamSubscription.isDisposed()) {
                notificationStreamSubscription.dispose();
            }
        }
    }

    private void unsubscribeNotificationSubscription() {
        synchronized (state) {
            if(notificationSubscription != null && !notificationSubscription.isDisposed()) {
                notificationSubscription.dispose();
            }
        }
    }

    /**
     * A weak signal retries sooner (500 ms) and a strong one waits 1000 ms, both measured against
     * the model-adjusted threshold.
     */
    private long getConnectingWaitRetryDelayByRssi() {
        if(getRssi() < getRssiAdjusted(MIN_CONNECT_RSSI)) {
            return CONNECTING_WAIT_RETRY_L0;
        } else {
            return CONNECTING_WAIT_RETRY_L1;
        }
    }

    /**
     * Adds the model offset when one is known. For example, UNKNOWN turns -80 into -76.
     */
    private int getRssiAdjusted(int rssi) {
        Integer coefficient = getAdjustmentCoefficient();
        if (coefficient != null) {
            return rssi + coefficient;
        }
        return rssi;
    }

    /**
     * The model lookup is cached after the first hit; a model not in the map leaves the field
     * null, so the lookup repeats on each call.
     */
    private Integer getAdjustmentCoefficient() {
        if (adjustmentCoefficient == null) {
            BuildUtil.AndroidModel model = ProxySDK.getComponent().model();
            adjustmentCoefficient = MIN_CONNECT_RSSI_MAP.get(model);
        }
        return adjustmentCoefficient;
    }

    /**
     * Long.MAX_VALUE when no advertisement has been seen, which sends dispatchRetry into its
     * over-60-s branch.
     */
    public long timeSinceLastAdvertisement() {
        return this.lastAdvertisement > 0L ? System.currentTimeMillis() - this.lastAdvertisement : Long.MAX_VALUE;
    }

    private long timeSinceLastAdvertisementReport() {
        return this.lastAdvertisementReport > 0L ? System.currentTimeMillis() - this.lastAdvertisementReport : Long.MAX_VALUE;
    }

    public long timeSinceLastConnection() {
        return this.lastConnectedAt > 0L ? System.currentTimeMillis() - lastConnectedAt : Long.MAX_VALUE;
    }

    void logState() {
        logState("");
    }

    /**
     * Logs the state just entered and notifies STATE, so observers hear of every state entry that
     * calls it.
     */
    private void logState(String append) {
        String message = String.format(Locale.US,
                "[%s] Entered state %s",
                getName(), getState());

        Timber.d(message);
        notify(EnumSet.of(ObservableChange.STATE));
    }

    private void logTransition(Event event) {
        // ADVERTISEMENT in IDLE arrives with every qualifying scan, so it is left out of the log.
        if (event == Event.ADVERTISEMENT && getState().equals(State.IDLE.toString())) {
            return;
        }
        String message = String.format(Locale.US,
                "[%s] Apply %s to %s",
                getName(), event, getState());
        Timber.d(message);
    }

    /**
     * Logs with the state before the change, applies the event (exit and entry listeners may apply
     * further events re-entrantly), then records the event on the presence. A nested event is
     * recorded first and the outer one overwrites it.
     */
    void applyTransition(Event event) {
        logTransition(event);
        state.apply(event, this);
        updatePresenceState(event);
    }

    /**
     * Records the event name and a coarse Bluetooth state on the cached presence. CONNECT,
     * CONNECTED, PENDING_WRITE, WRITE_ERROR and WRITE_OK map to their own states; every other
     * event records DISCONNECTED.
     */
    private void updatePresenceState(Event event) {
        Presence presence = pm.getImmediate(presenceId);
        if (presence != null) {
            presence.currentEvent = event.name();

            Presence.BluetoothState bluetoothEventType = Presence.BluetoothState.DISCONNECTED;

            if (event == Event.CONNECT) {
                bluetoothEventType = Presence.BluetoothState.CONNECTING;
            } else if (event == Event.CONNECTED) {
                bluetoothEventType = Presence.BluetoothState.CONNECTED;
            } else if (event == Event.PENDING_WRITE) {
                bluetoothEventType = Presence.BluetoothState.WRITING;
            } else if (event == Event.WRITE_ERROR) {
                bluetoothEventType = Presence.BluetoothState.WRITE_ERROR;
            } else if (event == Event.WRITE_OK) {
                bluetoothEventType = Presence.BluetoothState.WRITE_SUCCESS;
            }

            presence.bluetoothState = bluetoothEventType.name();
        }
    }

    /**
     * Applies CANCEL_CONNECT only if the state accepts it, then cancels queued commands with -2;
     * otherwise it only logs.
     */
    public void cancelConnect() {
        synchronized (state) {
            if(state.accepts(Event.CANCEL_CONNECT)) {
                applyTransition(Event.CANCEL_CONNECT);
                finalizeAll(-2);
            } else {
                Timber.w("[%s] Session in %s, not applying %s", getName(), getState(), Event.CANCEL_CONNECT);
            }
        }
    }

    public int getSuccessfulConnectionAttempts() {
        return successfulConnectionAttempts;
    }

    public int getTotalConnectionAttempts() {
        return totalConnectionAttempts;
    }


    /**
     * Writes the first queued command's token to the COMMAND characteristic. It checks the same
     * preconditions as the reads. An empty queue, or a health or receipt command, gives WRITE_OK
     * without writing. An expired token gives WRITE_EXPIRED, and token hex that fails to decode is
     * finalized with 400 and gives WRITE_ERROR.
     */
    static final class OnEnterWritingStateListener implements StateListener<Session> {
        @Override
        public void accept(Session session) {
            session.logState();
            session.writingTime = System.currentTimeMillis();

            // RxBleClient is null or not READY
            if(session.rxBleClient == null || !session.rxBleClient.getState().equals(RxBleClient.State.READY)) {
                String message = String.format(Locale.US,
                        "[%s] Failed to write %s: RxBleClient is null or not READY, rssi=%ddBm",
                        session.getName(),  AssignedNumbers.Characteristic.COMMAND, session.getRssi());

                Timber.e(new Exception(message));
                session.applyTransition(Event.ERROR);
                session.analyticsUtil.logGattError("RxBleClient is null or not READY", State.WRITING.name(), session.presenceId);

                sendOperationError(session, ProxyOperation.OperationErrorType.WRITING, ProxyOperation.OperationErrorCode.ERROR_WRITING_DEVICE_NOT_READY,
                        ProxyOperation.OperationErrorCode.ERROR_WRITING_DEVICE_NOT_READY.code);
                return;
            }

            // Proxy Signal is not enabled
            // retries will not help, just trigger close
            if(session.signalEnabled == null || !session.signalEnabled.get()) {
                String message = String.format(Locale.US,
                        "[%s] Failed to write %s: Proxy Signal is not enabled, rssi=%ddBm",
                        session.getName(), AssignedNumbers.Characteristic.COMMAND, session.getRssi());
                Timber.e(new Exception(message));

                session.close();
                return;
            }

            // Device is not connected
            if(!session.isConnected()) {
                String message = String.format(Locale.US,
                        "[%s] Failed to write %s: device is not connected, rssi=%ddBm",
                        session.getName(), AssignedNumbers.Characteristic.COMMAND, session.getRssi());
                Timber.e(new Exception(message));

                sendOperationError(session, ProxyOperation.OperationErrorType.WRITING, ProxyOperation.OperationErrorCode.ERROR_WRITING_NOT_CONNECTED,
                        ProxyOperation.OperationErrorCode.ERROR_WRITING_NOT_CONNECTED.code);

                session.applyTransition(Event.ERROR);
                session.analyticsUtil.logGattError("device is not connected", State.WRITING.name(), session.presenceId);
                return;
            }

            // Device connection is null, log and fail
            if(session.rxBleConnection == null) {
                Exception exception = new NullPointerException("rxBleConnection null in onEnterWriting");
                Timber.e(exception, "[%s] Failed to write %s: %s, rssi=%ddBm",
                        session.getName(), AssignedNumbers.Characteristic.COMMAND, exception.toString(), session.getRssi());

                sendOperationError(session, ProxyOperation.OperationErrorType.WRITING, ProxyOperation.OperationErrorCode.ERROR_WRITING_NOT_CONNECTED,
                        ProxyOperation.OperationErrorCode.ERROR_WRITING_NOT_CONNECTED.code);

                session.applyTransition(Event.ERROR);
                session.analyticsUtil.logGattError("RxBleConnection has gone away (null)", State.WRITING.name(), session.presenceId);
                return;
            }

            if (session.pendingCommands.size() == 0) {
                Timber.w("[%s] In WRITING, but nothing to write", session.getName());

                session.applyTransition(Event.WRITE_OK);
                return;
            }

            SessionResult result = session.pendingCommands.get(0);
            if (result.isHealthCommand()) {
                Timber.w("[%s] In WRITING, next command is COMMAND_HEALTH_READ, skipping write", session.getName());

                session.applyTransition(Event.WRITE_OK);
                session.finalizeCommand(result, 0);
                return;
            }
            if (result.isReceiptCommand()) {
                Timber.w("[%s] In WRITING, next command is COMMAND_RECEIPT_READ, skipping write", session.getName());

                session.applyTransition(Event.WRITE_OK);
                session.finalizeCommand(result, 0);
                return;
            }

            if (result.isExpired()) {
                Timber.w("[%s] In WRITING, but expired %s token", session.getName(), result.getType());

                // Only config commands are finalized (403) on expiry; other expired commands stay
                // queued for a later refresh.
                if(result.isConfigCommand()) {
                    session.finalizeCommand(result, 403);
                }

                sendOperationError(session, ProxyOperation.OperationErrorType.WRITING, ProxyOperation.OperationErrorCode.ERROR_WRITING_EXPIRED_TOKEN,
                        ProxyOperation.OperationErrorCode.ERROR_WRITING_EXPIRED_TOKEN.code);

                session.applyTransition(Event.WRITE_EXPIRED);
                session.analyticsUtil.logGattError("Command expired during writing", State.WRITING.name(), session.presenceId);
                return;
            }

            byte[] bytes = null;
            // A token without data leaves bytes null, so the write block below is skipped.
            if(result.getToken().token != null) {
                try {
                    bytes = Hex.decodeHex(result.getToken().token.toCharArray());
                } catch (IllegalArgumentException e) {
                    String message = String.format(Locale.US,
                            "[%s] Invalid token for %s: %s", session.getName(), result.getType(), e.toString());
                    Timber.e(new Exception(message));

                    sendOperationError(session, ProxyOperation.OperationErrorType.WRITING, ProxyOperation.OperationErrorCode.ERROR_WRITING_INVALID_TOKEN,
                            ProxyOperation.OperationErrorCode.ERROR_WRITING_INVALID_TOKEN.code);

                    session.finalizeCommand(result, 400);
                    session.applyTransition(Event.WRITE_ERROR);
                    session.analyticsUtil.logGattError("Command invalid", State.WRITING.name(), session.presenceId);
                }
            }

            // token was loaded
            if(bytes != null) {
                // good to write the bytes
                Timber.d("[%s] Writing %s command=%s, rssi=%ddBm, data=%d",
                        session.getName(), result.getType(), result.getToken().toString(), session.getRssi(), bytes.length);

                // create the consumer to handle success
                final byte[] finalBytes = bytes;
                // On success it stamps writtenTime and logs durations, with retries counted as
                // connect attempts minus successes. unlock-auto records its token as
                // lastSuccessfulAutoCommand, feeding the CONNECTING shortcut; configure-network
                // queues configure-network-host. The result is finalized with 0, a status callback
                // chosen by type runs, and WRITE_OK is applied.
                Consumer<byte[]> successCallback = writtenBytes -> {
                    session.writtenTime = System.currentTimeMillis();

                    SysLog.d("2", session.presenceId);
                    session.rxBleConnection.readCharacteristic(AssignedNumbers.Characteristic.COMMAND.uuid)
                            .retry(OPERATION_RETRY_COUNT)
                            .doAfterSuccess(receipt -> session.logReceipt(receipt));

                    long sinceConnectingTime = System.currentTimeMillis() - session.connectingTime;
                    long sinceConnectedTime = System.currentTimeMillis() - session.connectedTime;
                    long materializeTime = session.writtenTime - session.writingTime;

                    int retries = session.getTotalConnectionAttempts() - session.getSuccessfulConnectionAttempts();
                    Timber.d("[%s] Characteristic written (%d ms since WRITING, %d ms since CONNECTED, %d ms since CONNECTING), %s command=%s, rssi=%ddBm, retries=%d", session.getName(), materializeTime, sinceConnectedTime,
                            sinceConnectingTime, result.getType(), result.getToken().toString(), session.getRssi(), retries);

                    Presence presence = session.pm.getImmediate(session.presenceId);

                    String presenceId = null;
                    String targetId = null;
                    if(presence != null) {
                        presenceId = presence.id;
                    }
                    if(presence != null && presence.target != null) {
                        targetId = presence.target.id;
                    }

                    if (result.getType().equals("unlock-auto")) {
                        CommandToken token = result.getToken();
                        if (token != null && presence != null) {
                            presence.lastSuccessfulAutoCommand = token;
                            presence.lastSuccessfulAutoCommand.writtenAt = System.currentTimeMillis();
                            session.pm.registerPresence(presence, session);
                        }

                        if (token != null && TextUtils.isEmpty(token.roamingId) && BuildUtil.isRecentSamsung()) {
                            String message = String.format(Locale.US, "[%s] Token '%s' doesn't have roaming id associated!", session.getName(), token.token);
                            Timber.e(new Exception(message));
                        }

                        // Determine if there is a new roamingId
                        // only process the roamingId on successful auto-commands
                        if (token != null && token.roamingId != null && token.roamingIdExpiresAt != null) {
                            Timber.i("[%s] Token has roamingId=%s, expiresAt=%s, rssi=%ddBm", session.getName(), token.roamingId, token.roamingIdExpiresAt, session.getRssi());
                            Presence self = session.pm.getImmediateSelf();

                            // Update roamingId and expiresAt on presence
                            if (self == null || self.id == null || (!self.id.equals(token.roamingId) && token.roamingIdExpiresAt.compareTo(self.expiresAt) > 0)) {
                                Timber.i("[%s] RoamingId detected in token has a longer expiry date (old=%s, new=%s), updating self, rssi=%ddBm",
                                        session.getName(), self != null ? self.expiresAt : "null", token.roamingIdExpiresAt, session.getRssi());
                                session.pm.updateSelf(new Presence(token.roamingId, token.roamingIdExpiresAt));
                            }
                        }

                        // send operation event
                        session.pm.sendOperationEventType(presence, ProxyOperation.OperationEvent.AUTO_UNLOCK_TOKEN_WRITTEN, "");

                    } else if(result.getType().equals("configure-network")) {
                        // Success means enqueue of the next command which is 'configure-network-host'
                        Timber.i("Enqueue configureNetworkHostCommand %s",  targetId);
                        boolean ok = session.pm.enqueueUserCommand(targetId, "configure-network-host");
                        Timber.i("Enqueue configureNetworkHostCommand result: %s", ok);
                    } else if(result.getType().equals("unlock")) {
                        // send operation event
                        session.pm.sendOperationEventType(presence, ProxyOperation.OperationEvent.UNLOCK_TOKEN_WRITTEN, "");

                    }

                    Command command = null;
                    if(presence != null) {
                        command = presence.getCommand(result.getType());
                    }

                    session.finalizeCommand(result, 0);

                    // We need to disconnect from configure-id
                    if(result.getType().equals("configure-id")) {
                        session.close();
                        // clear presence cache
                        session.pm.clearPresenceCache(presenceId, targetId);

                        // Status callback
                        session.pm.notifyConfigureStatus(0, 2);
                        session.applyTransition(Event.WRITE_OK);
                    } else if (result.getType().equals("configure-network")) {
                        // Status callback
                        session.pm.notifyConfigureNetworkStatus(targetId, 0, 2);

                        session.applyTransition(Event.WRITE_OK);

                    } else if(command != null && command.isUpdateCommand()) {
                        // Status callback
                        session.pm.notifySoftwareUpdate(0, 2);

                        session.applyTransition(Event.WRITE_OK);

                    } else if((command != null && command.isPresenceCommand()) || (presence != null && presence.hasGrants())) {
                        // Status callback
                        session.pm.notifyCommandUpdate(targetId, result.getType(), 1, 2);

                        session.applyTransition(Event.WRITE_OK);

                    } else {
                        session.applyTransition(Event.WRITE_OK);
                    }

                    session.analyticsUtil.logBleConnectedToWrite(sinceConnectedTime);
                };

                // create the consumer to handle errors
                Consumer<Throwable> errorCallback = throwable -> {
                    // Determine if we should trigger a retry for availability
                    Event event;
                    int status;
                    int gattStatus = 0;
                    boolean retry = true;
                    boolean retried = false;
                    boolean permissionException =false;

                    Presence presence = session.pm.getImmediate(session.presenceId);

                    String targetId = null;

                    CommandToken pendingToken = result.getToken();

                    // Type not found
                    if(throwable instanceof BleCharacteristicNotFoundException) {
                        Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, -4));
                        Timber.e(exception);

                        status = -4;
                        event = Event.MISSING_CHARACTERISTIC;
                        retry = true;
                    } else if(throwable instanceof BleDisconnectedException) {
                        session.rxBleConnection = null;
                        Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, 19));
                        Timber.e(exception);

                        status = 19;
                        event = Event.DISCONNECTED;
                        retry = true;
                    } else if(throwable instanceof BleGattCannotStartException) {
                        Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, -5));
                        Timber.e(exception);

                        status = -5;
                        event = Event.ERROR;
                    } else if(throwable instanceof BleGattCallbackTimeoutException) {
                        Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, -6));
                        Timber.e(exception);

                        status = -6;
                        event = Event.RETRY;
                    } else if(throwable instanceof BleGattException) {
                        gattStatus = ((BleGattException) throwable).getStatus();

                        if(session.isSupportedDisconnection(gattStatus)) {
                            // When status == 0, it should be handled as expected disconnection
                            // status code should be set to 19.
                            status = gattStatus == 0 ? 19 : gattStatus;
                            event = Event.DISCONNECTED;
                            session.rxBleConnection = null;

                            Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                            Timber.e(exception);
                            retry = false;

                        } else {
                            status = gattStatus;

                            // A GATT status of -6 gives ERROR and drops the connection, while a
                            // BleGattCallbackTimeoutException, also given status -6, gives RETRY.
                            if(gattStatus == -6) {
                                Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                                Timber.e(exception);

                                event = Event.ERROR;
                                session.rxBleConnection = null;
                                retry = false;
                            } else if(gattStatus == 129) {
                                Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                                Timber.e(exception);

                                event = Event.WRITE_ERROR;
                                retry = true;
                            } else if(gattStatus == 133) {
                                Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                                Timber.e(exception);

                                event = Event.ERROR;
                                session.rxBleConnection = null;
                                retry = false;
                            } else if(gattStatus == 144) {
                                Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                                Timber.e(exception);

                                event = Event.WRITE_ERROR;
                                retry = false;
                            } else if(gattStatus == 145) {
                                Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                                Timber.e(exception);

                                event = Event.WRITE_ERROR;
                                retry = false;
                            } else if(gattStatus == 146) {
                                Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                                Timber.e(exception);

                                event = Event.WRITE_EXPIRED;
                                retry = true;
                            } else if(gattStatus == 147) {
                                Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                                Timber.e(exception);

                                event = Event.WRITE_EXPIRED;
                                retry = true;
                            } else if(gattStatus == 148) {
                                Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                                Timber.e(exception);

                                event = Event.WRITE_ERROR;
                                retry = true;
                            } else if(gattStatus == 149) {
                                Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                                Timber.e(exception);

                                event = Event.WRITE_ERROR;
                                retry = true;
                            } else if(gattStatus == 255) {
                                Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                                Timber.e(exception);

                                event = Event.WRITE_ERROR;
                                retry = true;
                            } else if(gattStatus == 152) {
                                permissionException = true;
                                Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                                Timber.e(exception);

                                event = Event.PERMISSION_ERROR;
                                retry = false;
                            } else if(gattStatus == 153) {
                                permissionException = true;
                                Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                                Timber.e(exception);

                                event = Event.PERMISSION_ERROR;
                                retry = false;
                            } else if(gattStatus == 154) {
                                Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                                Timber.e(exception);

                                event = Event.WRITE_ERROR;
                                retry = true;
                            } else {
                                Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, status));
                                Timber.e(exception);

                                event = Event.WRITE_ERROR;
                                retry = false;
                            }
                        }
                    } else {
                        Exception exception = new Exception(session.generateWriteExceptionMessage(throwable, result, -1));
                        Timber.e(exception);

                        status = -1;
                        event = Event.ERROR;
                        retry = true;
                    }

                    if(status == 0) {
                        Timber.w("[%s] Expected disconnection while writing %s: %s, rssi=%ddBm, status=%d",
                                session.getName(), result.getType(), throwable.toString(), session.getRssi(), status);
                    }

                    // send operation error
                    sendOperationError(session, ProxyOperation.OperationErrorType.WRITING,
                            ProxyOperation.OperationErrorCode.fromCode(status), status);

                    // Return the unlock grant capability to the queue when a retry is allowed
                    if (presence != null && presence.hasGrants()) {
                        Grant updatedGrant = null;
                        Capability updatedCap = null;

                        if(result.getType().equals("unlock")) {
                            updatedGrant = presence.getUnlockManualGrant();
                            updatedCap = updatedGrant != null ? updatedGrant.getUnlockManualCapability() : null;
                        } else if(result.getType().equals("unlock-auto")) {
                            updatedGrant = presence.getUnlockAutoGrant();
                            updatedCap = updatedGrant != null ? updatedGrant.getUnlockAutoCapability() : null;
                        }

                        if (updatedGrant != null &&
                                updatedCap != null &&
                                retry &&
                                !permissionException) {
                            Timber.w("[%s] Token not written, re-enqueing %s grant capability,rssi=%ddBm", session.getName(), result.getType(), session.getRssi());

                            // Re-enqueue the grant capability
                            retried = session.retryPending(result, updatedCap, presence);
                        } else {
                            // Without a retry, grants are refreshed after the failed write, except
                            // for permission errors, where nothing further is done.
                            if(!permissionException) {
                                Timber.e("Will not retry command capability=" + (updatedCap != null ? updatedCap.type : null) + " isCommandRetryAllowed=" + retry + " status=" + status);
                                // After write returns error refresh the grants
                                session.pm.refreshGrantsByPresenceId(session.presenceId);
                            } else {
                                Timber.e("Take no action for status=" + status);
                            }
                        }
                    } else {
                        // Determine if there is a command available
                        // if so get the command and overwrite the token by
                        // putting it back in the cache so that it can be
                        // re-used
                        Command command = null;
                        if(presence != null) {
                            command = presence.getCommand(result.getType());
                        }

                        if(command != null && pendingToken != null && pendingToken.isCurrent()) {
                            Timber.w("[%s] Token not written still current, putting back in cache, rssi=%ddBm", session.getName(), session.getRssi());
                            command.putCurrentToken(pendingToken);

                            session.pm.registerPresence(presence, session);

                            // The failed result is removed first; otherwise enqueueCommand would
                            // find it by type and refuse the requeue.
                            session.pendingCommands.remove(result);
                            retried = session.enqueueCommand(command);
                        }
                    }

                    if(presence != null && presence.target != null) {
                        targetId = presence.target.id;
                    }

                    // Command was not re-enqueued: notify listeners
                    if(!retried) {
                        if(result.isPresenceCommand()) {
                            session.pm.notifyCommandUpdate(targetId, result.getType(), 1, 3);
                        } else if(result.isUpdateCommand()) {
                            session.pm.notifySoftwareUpdate(1, 12);
                        } else if(result.isConfigureId()) {
                            session.pm.notifyConfigureStatus(1, 11);
                        } else if(result.isConfigureNetwork()) {
                            session.pm.notifyConfigureNetworkStatus(targetId, 1, 11);
                        }
                    }

                    // The result is still finalized with the failure status even after a requeue,
                    // since the replacement is a separate result.
                    session.finalizeCommand(result, status);
                    session.applyTransition(event);
                    session.analyticsUtil.logGattError("Failed to write token status="+Integer.toString(status),
                            State.WRITING.name(),
                            session.presenceId != null ? session.presenceId:"");
                };

                // Discovery runs once; only the characteristic write inside flatMap is retried up
                // to 3 times. Work starts on a new thread and callbacks run on the main thread.
                session.writeCommandSubscription = session.rxBleConnection.discoverServices(DISCOVERY_TIMEOUT, TimeUnit.MILLISECONDS)
                        .flatMap((Function<RxBleDeviceServices, SingleSource<byte[]>>) rxBleDeviceServices ->
                            session.rxBleConnection.writeCharacteristic(
                                    AssignedNumbers.Characteristic.COMMAND.uuid,
                                    finalBytes
                                ).retry(OPERATION_RETRY_COUNT)
                        )
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(successCallback, errorCallback);
            }
        }
    }

    /**
     * Status 0 and GATT codes 19 to 22 count as disconnections; the callers rewrite 0 to 19 before
     * reporting it.
     */
    private boolean isSupportedDisconnection(int status) {
        return status == 0 ||
                status == GATT_CONN_TERMINATE_PEER ||
                status == GATT_CONN_TERMINATE_POWER_OFF ||
                status == GATT_CONN_TERMINATE_RESOURCES ||
                status == GATT_CONN_TERMINATE_LOCAL;
    }

    private String generateWriteExceptionMessage(Throwable throwable, SessionResult result, int status) {
        return String.format(Locale.US,
                "[%s] Failed to write %s: %s, type=%s, status=%d, rssi=%ddBm",
                getName(), AssignedNumbers.Characteristic.COMMAND, throwable.toString(), result.getType(), status, getRssi());
    }

    private String generateReadExceptionMessage(Throwable throwable) {
        return String.format(Locale.US,
                "[%s] Failed to read %s: %s, rssi=%ddBm",
                getName(), AssignedNumbers.Characteristic.NONCE, throwable.toString(), getRssi());
    }

    private String generateSubscribeExceptionMessage(Throwable throwable) {
        return String.format(Locale.US,
                "[%s] Failed to subscribe %s: %s, rssi=%ddBm",
                getName(), AssignedNumbers.Characteristic.COMMAND, throwable.toString(), getRssi());
    }

    private String generateReadInfoExceptionMessage(Throwable throwable) {
        return String.format(Locale.US,
                "[%s] Failed to read device info: %s, rssi=%ddBm",
                getName(), throwable.toString(), getRssi());
    }

    /**
     * With a missing file it returns a single ERROR progress item and leaves the connection alone.
     * Otherwise it disposes the session's connect subscription, applying no event, and hands the
     * device to OtaUpdaterImpl.
     */
    public io.reactivex.Observable<BleOtaUpdateProgress> bleOtaUpdate(String fixtureId, DeviceType deviceType,
                                                         String targetPourl, File firmwareFile) {
        if (firmwareFile.exists()) {
            if (this.connectSubscription != null) {
                this.connectSubscription.dispose();
            }

            return new OtaUpdaterImpl().runUpdate(this.device, fixtureId, deviceType, targetPourl, firmwareFile);
        } else {
            return io.reactivex.Observable.just(BleOtaUpdateProgress.ERROR(
                    "Could not update fixture: " + fixtureId +
                            ". The file " + firmwareFile.getName() + " does not exist."));
        }
    }

    /**
     * Disposes the session's connect subscription, applying no event, and streams log lines from
     * the device through DiagnosticClient.
     */
    public io.reactivex.Observable<String> subscribeDiagnostic(String fixtureId) {
        if (this.connectSubscription != null) {
            this.connectSubscription.dispose();
        }

        return new DiagnosticClient(this.device, fixtureId).subscribeLogs();
    }

    /**
     * Orders the most recently advertised sessions first and never-seen sessions (timestamp 0)
     * last. For example, timestamps A=100, B=0 and C=200 sort to C, A, B.
     */
    public static class FreshnessComparator implements Comparator<Session> {
        @Override
        public int compare(Session left, Session right) {
            if (left.lastAdvertisement == 0L && right.lastAdvertisement == 0L) {
                return 0;
            }
            if (left.lastAdvertisement == 0L) {
                return +1;
            }
            if (right.lastAdvertisement == 0L) {
                return -1;
            }
            return right.lastAdvertisement > left.lastAdvertisement ? +1 : (right.lastAdvertisement < left.lastAdvertisement ? -1 : 0);
        }
    }

}
