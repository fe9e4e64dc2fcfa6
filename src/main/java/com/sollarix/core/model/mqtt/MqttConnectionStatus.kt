/*
 * Three states of an MQTT connection: not connected, connecting and connected.
 */
package com.sollarix.core.model.mqtt

enum class MqttConnectionStatus {
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED,
}
