/*
 * Moves MQTT connection and message callbacks onto the service's main handler. Messages carrying a
 * requestId complete a pending cloud API request. Other messages are read as device shadow
 * updates, whose acu config or token changes schedule a debounced config reload. Connection
 * changes refresh remote-unlock status, subscribing to the device topics first when connected.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MQTT events for the service: subscriptions on connect, shadow updates (acu configs and tokens)
 * and answers to cloud requests.
 */
class MqttListener extends MqttClientManager.ConnectionCallback {
    private final OpenpathForegroundService service;

    MqttListener(OpenpathForegroundService service) {
        this.service = service;
    }

    @Override
    void onConnectionState(MqttClientManager.ConnectionState connectionState) {
        OpenpathLogging.v("mqtt " + connectionState);
        service.mainHandler.post(() -> {
            if (connectionState == MqttClientManager.ConnectionState.Connected) {
                service.subscribeDeviceTopics();
            }
            service.updateRemoteUnlockStatus();
        });
    }

    @Override
    void onMessage(String topic, String message) {
        service.mainHandler.post(() -> handle(topic, message));
    }

    private void handle(String topic, String message) {
        try {
            JSONObject root = new JSONObject(message);
            // Replies are matched by removing the id from cloudRequests, so a duplicate or late
            // reply after the entry is gone is dropped. The timeout task is cancelled so it cannot
            // also finish the request. A missing statusCode gives -1, and a missing body passes
            // the whole message.
            if (root.has("requestId")) {
                int requestId = (int) root.getLong("requestId");
                OpenpathForegroundService.ApiRequest request = service.cloudRequests.remove(requestId);
                if (request != null) {
                    if (request.timeoutTask != null) service.mainHandler.removeCallbacks(request.timeoutTask);
                    service.finishApiRequest(request, "cloud", root.optInt("statusCode", -1), root.optString("body", message));
                }
                return;
            }
            JSONObject data = root.optJSONObject("data");
            boolean changed = false;
            // acu_config wins when both shapes are present. Tokens need both token and acuOpal
            // under data.
            if (data != null && data.has("acu_config")) {
                changed = service.updateAcuConfig(message);
            } else if (data != null && data.has("token") && data.has("acuOpal")) {
                changed = service.updateTokens(message);
            }
            if (changed) {
                // Remove-then-post debounces: three changes 100 ms apart yield one reload, 500 ms
                // after the last.
                service.mainHandler.removeCallbacks(service.reloadConfigsTask);
                service.mainHandler.postDelayed(service.reloadConfigsTask, 500);
            }
        } catch (JSONException e) {
            OpenpathLogging.e("mqtt message on " + topic + " is not json", e);
        }
    }

    @Override
    void onError(Throwable cause) {
        OpenpathLogging.e("mqtt error", cause);
        service.stateManager.incrementErrorCount();
    }
}
