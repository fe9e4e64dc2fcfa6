/*
 * Supplies one shared coroutine scope on Dispatchers.Default; because its parent is a plain Job, a
 * failing child cancels the scope for every later launch.
 */
package co.rallaro.geofence.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

internal interface GeoFenceScope : CoroutineScope {
    companion object {
        val INSTANCE = object : GeoFenceScope {
            private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Default)
            override val coroutineContext: CoroutineContext = scope.coroutineContext
        }
    }
}
