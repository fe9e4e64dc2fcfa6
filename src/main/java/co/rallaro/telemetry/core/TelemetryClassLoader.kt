/*
 * Pairs class lookup by name with an Android context.
 */
package co.rallaro.telemetry.core

import android.content.Context

interface TelemetryClassLoader {
    fun loadClass(className: String): Class<*>
    val context: Context
}
