/*
 * Keeps one MQTT-over-WebSocket connection to an AWS IoT endpoint, running its timers on a
 * dedicated HandlerThread. start() creates the thread and handler, and updateCredentials()
 * supplies the endpoint and keys. connect() then parses the endpoint, signs a URL with
 * network-synced time and opens a Paho async client whose results go to the listener objects and
 * the ConnectionCallback. handleConnectionLost() is the shared teardown path: it closes the
 * client, reports ConnectionLost and, while autoReconnect is set, schedules reconnectTask with a
 * growing delay. stop() undoes all of this and ends the thread.
 */
package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;

import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.util.StringUtils;
import com.instacart.library.truetime.TrueTime;

import java.io.IOException;
import java.util.UUID;
import java.util.logging.Logger;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Create an AWS IoT MQTT client for the credentials provided.
 *
 */

class MqttClientManager {
    /**
     * Receiver for state changes, inbound messages and errors; handleConnectionLost reports
     * ConnectionLost through onConnectionState.
     */
    abstract static class ConnectionCallback {
        abstract void onConnectionState(ConnectionState connectionState);

        abstract void onMessage(String topic, String message);

        abstract void onError(Throwable cause);
    }

    enum ConnectionState {
        Connected,
        ConnectionLost
    }

    /**
     * Guards only start() and stop(); connect(), disconnect() and reconnect() synchronize on the
     * instance instead.
     */
    private final Object lock = new Object();
    private HandlerThread workerThread;
    /**
     * Created by start(). connect() and handleConnectionLost() dereference it, so start() must run
     * before them.
     */
    Handler handler;
    private OpenpathForegroundService service;
    ConnectionCallback callback;
    MqttAsyncClient client;
    private boolean started = false;

    private StaticCredentialsProvider credentials;
    private Region region;
    private String endpoint;
    private String iotPrefix;
    private boolean autoReconnect;

    /**
     * Delay before the next reconnectTask run. 0, set by reconnect(), means post at once;
     * otherwise it starts at 5000 and doubles per attempt up to 15 minutes.
     */
    private int reconnectDelayMs = 5000;

    /**
     * hasCredentials gates connect(). connecting is set when an attempt starts and cleared in
     * handleConnectionLost, so a second connect() cannot open another client in the meantime.
     */
    boolean hasCredentials = false;
    boolean connecting;
    private Logger logger = Logger.getLogger("OpenpathLogger");

    private IMqttActionListener connectListener = new MqttConnectListener(this);
    private IMqttActionListener disconnectListener = new MqttDisconnectListener(this);
    private IMqttActionListener subscribeListener = new MqttSubscribeListener(this);
    private MqttCallback mqttCallback = new MqttCallbackHandler(this);

    KpiTracker telemetry;

    MqttClientManager(OpenpathForegroundService service, ConnectionCallback callback) {
        this.service = service;
        this.callback = callback;
        telemetry = KpiTracker.getInstance();
        logger.addHandler(new PahoLogHandler(this));
    }

    /**
     * Retries only when the token is fresh and the network is up; otherwise nothing is rescheduled
     * here. The delay doubles before connecting, so it applies to the next loss: 5000 is posted,
     * then 10000, 20000 and so on, capped at 900000 ms. A zero delay from reconnect() is first
     * restored to 5000, so the following wait is 10000.
     */
    private Runnable reconnectTask = () -> {
        OpenpathLogging.v("mqtt reconnect " +
                service.isTokenFresh() + " " + service.isNetworkConnected());
        if (service.isTokenFresh() && service.isNetworkConnected()) {
            if (reconnectDelayMs == 0)
                reconnectDelayMs = 5000;

            reconnectDelayMs *= 2;

            if (reconnectDelayMs > 15 * 60 * 1000)
                reconnectDelayMs = 15 * 60 * 1000;

            connect();
        }
    };

    final void handleConnectionLost() {
        OpenpathLogging.v("disconnected");
        telemetry.stopPause();

        // Clearing connecting and every pending timer first lets a later connect() start cleanly
        // and keeps a stale reconnect from running during this teardown.
        connecting = false;
        handler.removeCallbacks(resetDelayTask);
        handler.removeCallbacks(retryTask);
        handler.removeCallbacks(reconnectTask);

        // Local copy so a concurrent null assignment cannot slip between the null check and
        // close(); if close() fails, the field keeps the old client.
        MqttAsyncClient client = this.client;
        if (client != null) {
            try {
                client.close();
                this.client = null;
            } catch (MqttException e) {
                OpenpathLogging.v("error closing client", e);
            }
        }

        callback.onConnectionState(ConnectionState.ConnectionLost);

        // disconnect() clears autoReconnect before calling here, so a deliberate disconnect is not
        // followed by a retry.
        if (autoReconnect) {
            OpenpathLogging.v("reconnecting in " + reconnectDelayMs);
            if (reconnectDelayMs == 0)
                handler.post(reconnectTask);
            else
                handler.postDelayed(reconnectTask, reconnectDelayMs);
        }
    }

    Runnable retryTask = new KeepAliveTask(this);
    /**
     * Restores the base backoff; handleConnectionLost removes it again.
     */
    Runnable resetDelayTask = () -> {
        reconnectDelayMs = 5000;
    };

    void updateCredentials(String endpoint, StaticCredentialsProvider credentials) {
        OpenpathLogging.v("updateCredentials");
        this.endpoint = endpoint;
        this.credentials = credentials;
        this.hasCredentials = true;
    }

    /**
     * Order matters. disconnect() turns off autoReconnect so the teardown that follows schedules
     * nothing, then the credentials are dropped and every queued message is removed before the
     * looper quits.
     */
    void stop() {
        synchronized (lock) {
            if (started) {
                OpenpathLogging.v("mqtt stop");
                disconnect();
                handleConnectionLost();
                clearCredentials();
                handler.removeCallbacksAndMessages(null);
                workerThread.quit();
                started = false;
            }
        }
    }

    /**
     * Sets autoReconnect even when it returns early, so a later loss will retry. Returns early
     * while an attempt is in flight, when already connected, or when there are no credentials.
     */
    synchronized void connect() {
        OpenpathLogging.v("connect");

        autoReconnect = true;

        if (connecting || isConnected() || !hasCredentials)
            return;

        handler.removeCallbacks(reconnectTask);

        String clientId = UUID.randomUUID().toString();
        OpenpathLogging.v("connecting with client id " + clientId + " to " + endpoint);

        connecting = true;
        // For an endpoint like abc.iot.us-east-1.amazonaws.com:443 the port is stripped, the
        // prefix is abc and the region is us-east-1. A malformed endpoint throws
        // IllegalArgumentException here, before any client is created.
        iotPrefix = parseIotPrefix(endpoint);
        region = parseRegion(endpoint);

        // The signed URL carries a timestamp, so network time from TrueTime is preferred; if it
        // cannot initialize, the device clock is used.
        long adjustedTimeMillis = System.currentTimeMillis();
        try {
            TrueTime.build().initialize();
            adjustedTimeMillis = TrueTime.now().getTime();

        } catch (IOException e) {
            OpenpathLogging.v("true time failed to init", e);
        }

        SignedUrlBuilder urlBuilder = new SignedUrlBuilder("iotdata");

        String serviceName = String.format("%s.iot.%s.%s",
                iotPrefix, region.getName(), region.getDomain());

        String signedUrl = urlBuilder.build(endpoint, credentials.getCredentials(),
                adjustedTimeMillis);

        MqttConnectOptions options = new MqttConnectOptions();
        options.setServerURIs(new String[] { signedUrl });
        // Clean session and no Paho auto-reconnect, because reconnection is driven by
        // reconnectTask; the keep-alive is 1200 seconds.
        options.setCleanSession(true);
        options.setKeepAliveInterval(1200);
        options.setAutomaticReconnect(false);

        try {
            client = new MqttAsyncClient("wss://" + serviceName, clientId, new MemoryPersistence());
            client.setCallback(mqttCallback);
            client.connect(options, null, connectListener);

            telemetry.startPause();
        } catch (MqttException | NullPointerException e) {
            // A failure before the async connect is handed off goes straight to the teardown path,
            // which may schedule a retry.
            OpenpathLogging.e("connect error", e);
            handleConnectionLost();
        }
    }

    /**
     * Clears autoReconnect first so the loss handling that follows does not reconnect; when not
     * connected it tears down immediately.
     */
    synchronized void disconnect() {
        OpenpathLogging.v("disconnect");
        autoReconnect = false;

        if (client != null && isConnected()) {
            try {
                OpenpathLogging.v("disconnecting from mqtt");
                client.disconnect();
            } catch (MqttException e) {
                OpenpathLogging.e("disconnect error", e);
                handleConnectionLost();
            }
        } else {
            handleConnectionLost();
        }
    }

    /**
     * Reads the field once so a concurrent teardown that nulls it cannot cause a
     * NullPointerException between the check and the call.
     */
    boolean isConnected() {
        MqttAsyncClient client = this.client;
        return client != null && client.isConnected();
    }

    /**
     * A zero delay makes handleConnectionLost post reconnectTask at once. If connected, the
     * disconnect result goes to disconnectListener.
     */
    synchronized void reconnect() {
        OpenpathLogging.v("reconnect");
        reconnectDelayMs = 0;
        autoReconnect = true;

        if (client != null && isConnected()) {
            try {
                OpenpathLogging.v("disconnecting from mqtt");
                client.disconnect(null, disconnectListener);
            } catch (MqttException e) {
                OpenpathLogging.e("disconnect error", e);
                handleConnectionLost();
            }
        } else {
            handleConnectionLost();
        }
    }

    void start() {
        synchronized (lock) {
            if (!started) {
                OpenpathLogging.v("mqtt start");
                started = true;
                workerThread = new HandlerThread("mqtt", Thread.MAX_PRIORITY);
                workerThread.start();
                handler = new Handler(workerThread.getLooper());
            }
        }
    }

    private static String[] splitEndpoint(String str) {
        return str.split("\\.");
    }

    void clearCredentials() {
        OpenpathLogging.v("clearCredentials");
        hasCredentials = false;
        credentials = null;
    }

    /**
     * Sends only while connected, at QoS 0 and not retained; telemetry receives the message's
     * character count. Publish errors are only logged.
     */
    boolean publish(String topic, String message) {
        OpenpathLogging.v("publish " + topic + " " + message);
        if (isConnected()) {
            telemetry.addLatency(message.length());
            try {
                client.publish(topic, message.getBytes(StringUtils.UTF8), 0, false);
            } catch (MqttException e) {
                OpenpathLogging.e("publish error", e);
            }
        }
        return false;
    }

    private static String parseIotPrefix(String iotEndpoint) {
        iotEndpoint = stripPort(iotEndpoint);
        validateEndpoint(iotEndpoint);
        return splitEndpoint(iotEndpoint)[0];
    }

    /**
     * Accepts five or six dot-separated parts: prefix.iot.region.amazonaws.com, optionally
     * followed by cn, compared ignoring case.
     */
    private static void validateEndpoint(String iotEndpoint) {
        final String[] parts = splitEndpoint(iotEndpoint);

        if (parts.length != 5 && parts.length != 6) {
            throw new IllegalArgumentException("Bad endpoint format."
                    + "  Expected XXXXXX.iot.[region].amazonaws.com[.cn]");
        }

        if ((parts.length == 6 && !"cn".equalsIgnoreCase(parts[5]))
                || !"iot".equalsIgnoreCase(parts[1])
                || !"amazonaws".equalsIgnoreCase(parts[3])
                || !"com".equalsIgnoreCase(parts[4])) {

            throw new IllegalArgumentException("Bad endpoint format."
                    + "  Expected XXXXXX.iot.[region].amazonaws.com[.cn]");
        }
    }

    /**
     * Keeps the text before the first colon, so host:443 becomes host.
     */
    private static String stripPort(String endpoint) {
        String[] portSplit = endpoint.split(":");
        return portSplit[0];
    }

    /**
     * Subscribes at QoS 0, with the result going to subscribeListener; nothing is sent while
     * disconnected.
     */
    void subscribe(String topic) {
        OpenpathLogging.v("subscribe " + topic);
        if (isConnected()) {
            try {
                client.subscribe(topic, 0, null, subscribeListener);
            } catch (MqttException e) {
                OpenpathLogging.e("subscribe error", e);
            }
        }
    }

    /**
     * Looks up the region from the third part; Regions.fromName throws for a name it does not
     * know.
     */
    static Region parseRegion(String iotEndpoint) {
        iotEndpoint = stripPort(iotEndpoint);
        validateEndpoint(iotEndpoint);
        final String[] parts = splitEndpoint(iotEndpoint);
        return Region.getRegion(Regions.fromName(parts[2]));
    }

    void unsubscribe(String topic) {
        OpenpathLogging.v("unsubscribe " + topic);
        if (isConnected()) {
            try {
                client.unsubscribe(topic);
            } catch (MqttException e) {
                OpenpathLogging.e("unsubscribe error", e);
            }
        }
    }
}
