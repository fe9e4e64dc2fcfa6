/*
 * Builds a development event named "DEBUG" carrying the message as an attribute.
 */
@file:JvmName("DebugCollectorKt")

package co.rallaro.telemetry.collectors

import co.rallaro.telemetry.core.Event

fun debugEvent(message: String): Event.Development {
    return Event.Development(name = "DEBUG", attrs = mapOf("message" to message))
}
