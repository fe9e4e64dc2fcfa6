/*
 * Builds the telemetry object from its Dagger component on the first call and caches it in a
 * companion field.
 */
package co.rallaro.telemetry

import android.content.Context
import co.rallaro.telemetry.core.PxTelemetry
import co.rallaro.telemetry.di.DaggerTelemetryComponent

class TelemetryProvider {
    companion object {
        private var telemetryInstance: PxTelemetry? = null

        /**
         * Only the first call's context reaches the component, and later calls return the cached
         * instance.
         */
        fun getInstance(context: Context): PxTelemetry =
            telemetryInstance ?: DaggerTelemetryComponent
                .factory()
                .create(context)
                .telemetry()
                .also { telemetryInstance = it }
    }
}
