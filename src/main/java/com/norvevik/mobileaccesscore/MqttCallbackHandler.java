/*
 * Receives MQTT client events for a manager. A lost connection is handed to the manager's handler
 * after a short delay, and each arrived message is decoded as UTF-8, counted in telemetry and
 * passed with its topic to the manager's callback.
 */
package com.norvevik.mobileaccesscore;

import java.io.UnsupportedEncodingException;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

class MqttCallbackHandler implements MqttCallback {
    final MqttClientManager owner;

    MqttCallbackHandler(MqttClientManager v) {
        owner = v;
    }

    @Override
    public void connectionLost(Throwable cause) {
        OpenpathLogging.v("mqtt connection lost", cause);
        // Deferring by 200 ms on the handler keeps handleConnectionLost from running inside this
        // client callback.
        owner.handler.postDelayed(() -> owner.handleConnectionLost(), 200L);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        try {
            byte[] payload = message.getPayload();
            String text = new String(payload, "UTF-8");
            // Counts decoded characters, not payload bytes; for multi-byte UTF-8 text the two
            // differ.
            owner.telemetry.recordReceived(text.length());
            owner.callback.onMessage(topic, text);
        } catch (UnsupportedEncodingException e) {
            OpenpathLogging.e("encoding error in mqtt callback", e);
        } catch (Exception e) {
            OpenpathLogging.e("error in mqtt callback", e);
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {}
}
