/*
 * Adapts a service-discovered callback into a semaphore signal: each call releases one permit,
 * ignoring status and service, so a thread waiting in acquire can continue.
 */
package gallera

import android.bluetooth.BluetoothGattService
import java.util.concurrent.Semaphore

class ServiceDiscoveredListener(
    private val semaphore: Semaphore
) : (Int, BluetoothGattService) -> Unit {

    fun onServiceDiscovered(status: Int, service: BluetoothGattService) {
        semaphore.release()
    }

    override fun invoke(status: Int, service: BluetoothGattService) {
        onServiceDiscovered(status, service)
    }
}
