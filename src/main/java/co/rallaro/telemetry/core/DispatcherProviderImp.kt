/*
 * Backs DispatcherProvider with the kotlinx Dispatchers objects, read through getters on every
 * access, and is created by injection through its empty constructor.
 */
package co.rallaro.telemetry.core

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DispatcherProviderImp @Inject constructor() : DispatcherProvider {
    override val io: CoroutineDispatcher get() = Dispatchers.IO
    override val default: CoroutineDispatcher get() = Dispatchers.Unconfined
    override val unconfined: CoroutineDispatcher get() = Dispatchers.Unconfined
    override val main: CoroutineDispatcher get() = Dispatchers.Main
}
