/*
 * Finishes an MQTT disconnect on its MqttClientManager: success and failure alike log and then run
 * the manager's connection-lost handling on its handler after 200 ms, so the follow-up is the same
 * either way.
 */
package com.norvevik.mobileaccesscore;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;

class MqttDisconnectListener implements IMqttActionListener {
	final MqttClientManager mqtt;

	MqttDisconnectListener(MqttClientManager mqtt) {
		this.mqtt = mqtt;
	}

	@Override
	public void onSuccess(org.eclipse.paho.client.mqttv3.IMqttToken asyncContext) {
		OpenpathLogging.v("mqtt disconnect successful");
		this.mqtt.handler.postDelayed(() -> mqtt.handleConnectionLost(), 200);
	}

	@Override
	public void onFailure(org.eclipse.paho.client.mqttv3.IMqttToken asyncContext, Throwable exception) {
		OpenpathLogging.v("mqtt disconnect failed");
		this.mqtt.handler.postDelayed(() -> mqtt.handleConnectionLost(), 200);
	}
}
