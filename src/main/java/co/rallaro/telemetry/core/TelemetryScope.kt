package co.rallaro.telemetry.core

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal interface TelemetryScope : CoroutineScope {
    companion object {
        val INSTANCE: TelemetryScope = object : TelemetryScope {
            // An unconfined dispatcher runs each launch on the caller's thread until it first
            // suspends; a supervisor job keeps one failed child from cancelling the whole scope.
            private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
            override val coroutineContext: CoroutineContext
                get() = scope.coroutineContext
        }
    }
}
