/*
 * Bridges java.util.logging records from the Paho MQTT client into the verbose app log with a
 * "Paho: " prefix. It forwards the raw message without substituting parameters or showing the
 * level; flush and close do nothing.
 */
package com.norvevik.mobileaccesscore;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

// Handler for Paho MQTT logs
class PahoLogHandler extends Handler {
final MqttClientManager mqtt;

PahoLogHandler(MqttClientManager mqtt) {
        this.mqtt = mqtt;
        }

@Override
public void publish(LogRecord record) {
        OpenpathLogging.v("Paho: " + record.getMessage());
        }

@Override
public void flush() {
        }

@Override
public void close() throws SecurityException {
        }
        }
