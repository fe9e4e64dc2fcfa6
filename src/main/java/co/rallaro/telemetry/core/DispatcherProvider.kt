/*
 * Puts four coroutine dispatchers behind an interface so implementations can supply their own.
 */
package co.rallaro.telemetry.core

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    val unconfined: CoroutineDispatcher
    val main: CoroutineDispatcher
}
