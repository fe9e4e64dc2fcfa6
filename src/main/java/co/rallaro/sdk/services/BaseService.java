/*
 * Shared plumbing for the SDK's bound foreground services. Subclasses supply the enable, disable
 * and toggle logic, and this class turns start intents into those calls, hands out its Messenger
 * to binders and pushes status messages to registered client Messengers. Start commands go through
 * start() and are decoded by StartCommandRunnable, which ends in enable, disable or a status
 * resend. Status leaves through obtainStatusMessage and sendToAll, and sendToAll drops clients
 * whose process died. The notification helpers keep the foreground notification in step with the
 * Bluetooth client state, and getErrorCodeFromBleState maps that state to the lastError value
 * reported in status.
 */
package co.rallaro.sdk.services;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.util.NotificationUtil;

import com.polidea.rxandroidble2.RxBleClient;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Base of the SDK's bound foreground services. Clients talk to it through {@link #messenger}
 * (MessageHandler): 0 disable (arg2 = reason), 1 enable, 2 status, 3 toggle; anything else goes to
 * {@link #handleMessage} first. Status replies are what=2, arg1 = 1 when enabled, arg2 =
 * lastError, replyTo = this service's messenger.
 *
 * Error codes: 16 permission denied, 17 Bluetooth off, 18 no adapter, 19 BLE unavailable,
 * 23 location permission missing, 24 location services off.
 */
public abstract class BaseService extends Service {
    static final int MSG_STATUS = 2;
    /**
     * Read by StartCommandRunnable; when the extra is absent it defaults to 1, which enables.
     */
    static final String EXTRA_COMMAND = "co.rallaro.sdk.services.command";

    /**
     * Bound clients that receive status broadcasts; sendToAll removes an entry once its process is
     * gone.
     */
    final List<Messenger> messengerClients = new ArrayList<>();
    final Messenger messenger = new Messenger(new MessageHandler(this));
    /**
     * Reported as arg2 of every status reply; 0 means no error, and getErrorCodeFromBleState
     * yields the Bluetooth codes.
     */
    int lastError = 0;

    public abstract boolean isEnabled();

    public abstract void enable();

    public abstract void disable(int reason);

    public abstract void toggle();

    /** Whether the settings say the service should be running. */
    public abstract boolean getEnabledState();

    /** True when the message was handled here. */
    public abstract boolean handleMessage(Message msg);

    /** Starts the service (foreground start on Android 8+ when notification info is set); null when it could not be started. */
    public static ComponentName start(Intent intent) {
        // Precondition: the SDK component must already exist, because its context is read here
        // without a null check.
        Context context = ProxySDK.getComponent().context();
        try {
            // A service started with startForegroundService must call startForeground soon
            // afterwards, so this path is taken only when notification info exists to build that
            // notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && ProxySDK.getDefaultNotificationInfo() != null) {
                return context.startForegroundService(intent);
            }
            return context.startService(intent);
        } catch (IllegalStateException | SecurityException e) {
            Timber.e(e, "Could not start %s", intent.getComponent());
            return null;
        }
    }

    public static boolean stop(Intent intent) {
        Context context = ProxySDK.getComponent() != null ? ProxySDK.getComponent().context() : null;
        // False when there is no SDK component yet or when no running service matched the intent.
        return context != null && context.stopService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns the same Messenger, so all clients talk to one MessageHandler.
        return messenger.getBinder();
    }

    /** Hook run at the end of onCreate of each service. */
    void onServiceCreated(BaseService service) {
        Timber.i("[%s] %s ready", System.identityHashCode(service), service.getClass().getSimpleName());
    }

    /** Puts the service in the foreground with the SDK's service notification. */
    void startForeground(Class<? extends BaseService> serviceClass) {
        // Without notification info there is nothing to show, so the service stays in the
        // background.
        if (ProxySDK.getDefaultNotificationInfo() == null) {
            Timber.w("%s: no notification info, not in foreground", serviceClass.getSimpleName());
            return;
        }
        // Uses the same notification id as updateServiceNotification, so later updates replace
        // this notification instead of adding a second one.
        startForeground(ProxySDK.getDefaultNotificationInfo().getForegroundServiceNotificationId(),
                buildNotification(null));
    }

    /** Refreshes the service notification for the Bluetooth client state. */
    void updateServiceNotification(RxBleClient.State state) {
        if (ProxySDK.getDefaultNotificationInfo() == null) {
            return;
        }
        android.app.NotificationManager manager =
                (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Posting under the foreground id replaces the current service notification in place.
            manager.notify(ProxySDK.getDefaultNotificationInfo().getForegroundServiceNotificationId(),
                    buildNotification(state));
        }
    }

    private Notification buildNotification(RxBleClient.State state) {
        String text = ProxySDK.getDefaultNotificationInfo().getMessage();
        // Example: message "Scanning" with state BLUETOOTH_NOT_ENABLED becomes "Scanning
        // (BLUETOOTH_NOT_ENABLED)"; READY or null keeps the plain message.
        if (state != null && state != RxBleClient.State.READY) {
            text = text + " (" + state.name() + ")";
        }
        return NotificationUtil.getServiceNotification(getApplicationContext(),
                ProxySDK.getDefaultNotificationInfo().getTitle(), text, true, false);
    }

    /** Error code for a Bluetooth client that is not READY (0 for READY). */
    int getErrorCodeFromBleState(RxBleClient.State state) {
        // A null state is reported like an unavailable radio, code 19.
        if (state == null) {
            return 19;
        }
        switch (state) {
            case BLUETOOTH_NOT_AVAILABLE:
                return 19;
            case LOCATION_PERMISSION_NOT_GRANTED:
                return 23;
            case BLUETOOTH_NOT_ENABLED:
                return 17;
            case LOCATION_SERVICES_NOT_ENABLED:
                return 24;
            // READY and any state not listed above map to 0, meaning no error.
            default:
                return 0;
        }
    }

    Message obtainStatusMessage() {
        Message msg = Message.obtain(null, MSG_STATUS, isEnabled() ? 1 : 0, lastError);
        msg.replyTo = messenger;
        return msg;
    }

    /** Status to every known client. */
    void sendStatus() {
        sendToAll(obtainStatusMessage());
    }

    /** Status to one client; a null client means every known client. */
    void sendStatus(Messenger client) throws RemoteException {
        if (client == null) {
            sendToAll(obtainStatusMessage());
        } else {
            client.send(obtainStatusMessage());
        }
    }

    /** Sends a copy to each client; clients whose process is gone are forgotten. */
    void sendToAll(Message msg) {
        // Iterates over a snapshot so dead clients can be removed from the live list mid-loop
        // without a ConcurrentModificationException.
        for (Messenger client : new ArrayList<>(messengerClients)) {
            // Each client gets its own copy because one Message object cannot be queued more than
            // once.
            Message copy = Message.obtain(msg);
            try {
                client.send(copy);
            } catch (android.os.DeadObjectException e) {
                messengerClients.remove(client);
            } catch (RemoteException e) {
                Timber.w(e, "Could not reach a client");
            }
        }
    }

    /**
     * Start command handling, on the main thread: "co.rallaro.sdk.services.command" 0 disables;
     * 3 (user initiated) enables, or only re-sends the status when already enabled; anything else,
     * or no extra, enables.
     */
    static class StartCommandRunnable implements Runnable {
        private final BaseService service;
        private final Intent intent;

        StartCommandRunnable(BaseService service, Intent intent) {
            this.service = service;
            this.intent = intent;
        }

        @Override
        public void run() {
            // A null intent or a missing extra counts as command 1 and ends in enable().
            int command = intent != null ? intent.getIntExtra(EXTRA_COMMAND, 1) : 1;
            switch (command) {
                case 0:
                    // Reason 0 is passed for a disable requested by a start command.
                    service.disable(0);
                    break;
                case 3:
                    // An enabled service is not started again; its clients only get the current
                    // status.
                    if (service.isEnabled()) {
                        service.sendStatus();
                    } else {
                        service.enable();
                    }
                    break;
                default:
                    service.enable();
            }
        }
    }
}
