/*
 * Listener for MQTT subscribe results that only writes a verbose log line, with the cause on
 * failure; neither outcome retries or changes any state.
 */
package com.norvevik.mobileaccesscore;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

class MqttSubscribeListener implements IMqttActionListener {
    final MqttClientManager owner;

    MqttSubscribeListener(MqttClientManager v) {
        owner = v;
    }

    @Override
    public void onFailure(IMqttToken iMqttToken, Throwable t) {
        OpenpathLogging.v("mqtt subscribe failed", t);
    }

    @Override
    public void onSuccess(IMqttToken iMqttToken) {
        OpenpathLogging.v("mqtt subscribe successful");
    }
}
