/*
 * Removes expired peripherals using the device's elapsed-realtime clock.
 */
package gallera

import android.os.SystemClock

internal class RemoveExpiredTask<T>(
    val peripherals: Map<String, T>,
    val removeExpired: (currentTimeMillis: Long) -> Unit
) : Task<Void?> {

    override fun execute(reference: Void?) {
        // Skips the removal call entirely when the map is empty.
        if (peripherals.isNotEmpty()) {
            removeExpired(SystemClock.elapsedRealtime())
        }
    }
}
