/*
 * Runnable that, while the manager reports a connection, asks the MQTT client to send a ping and
 * then posts the manager's retry task on its handler. When disconnected it posts nothing, so the
 * chain of delayed runs ends.
 */
package com.norvevik.mobileaccesscore;

import org.eclipse.paho.client.mqttv3.MqttException;

class KeepAliveTask implements Runnable {
    final MqttClientManager owner;

    KeepAliveTask(MqttClientManager v) {
        owner = v;
    }

    @Override
    public void run() {
        OpenpathLogging.v("keep alive " + owner.isConnected());
        if (owner.isConnected()) {
            try {
                owner.client.checkPing(null, null);
            } catch (MqttException e) {
                OpenpathLogging.e("keep alive exception", e);
            }
            // reschedule every 20 minutes while connected
            owner.handler.postDelayed(owner.retryTask, 1200000L);
        }
    }
}
