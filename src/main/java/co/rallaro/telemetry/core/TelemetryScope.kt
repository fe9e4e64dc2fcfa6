package co.rallaro.telemetry.core

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal interface TelemetryScope : CoroutineScope {
    companion object {
        val INSTANCE: TelemetryScope = object : TelemetryScope {
            // An unconfined dispatcher runs each launch on the caller's thread until it first
            // suspends; a plain Job means one failed child cancels the whole scope.
            private val scope = CoroutineScope(Job() + Dispatchers.Unconfined)
            override val coroutineContext: CoroutineContext
                get() = scope.coroutineContext
        }
    }
}
