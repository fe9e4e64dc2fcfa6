/*
 * Reacts to the result of an MQTT connect on its MqttClientManager. Success clears connecting,
 * schedules the reset task one minute out and the retry task twenty minutes out (1,200,000 ms),
 * and reports Connected after 200 ms. Failure reports the error, then runs connection-lost
 * handling after 200 ms.
 */
package com.norvevik.mobileaccesscore;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

// Listener for MQTT connection events
class MqttConnectListener implements IMqttActionListener {
	final MqttClientManager mqtt;

	MqttConnectListener(MqttClientManager mqtt) {
		this.mqtt = mqtt;
	}

	@Override
	public void onSuccess(IMqttToken asyncContext) {
		OpenpathLogging.v("mqtt connect successful");
		this.mqtt.connecting = false;

		this.mqtt.handler.postDelayed(mqtt.resetDelayTask, 60000);
		this.mqtt.handler.postDelayed(mqtt.retryTask, 20 * 60000);

		this.mqtt.handler.postDelayed(() -> mqtt.callback.onConnectionState(MqttClientManager.ConnectionState.Connected), 200);
	}

	@Override
	public void onFailure(IMqttToken asyncContext, Throwable exception) {
		OpenpathLogging.e("mqtt connection failed", exception);

		mqtt.callback.onError(exception);


		this.mqtt.handler.postDelayed(() -> mqtt.handleConnectionLost(), 200);
	}
}
