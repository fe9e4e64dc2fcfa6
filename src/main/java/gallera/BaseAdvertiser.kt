/*
 * Keeps one session object per reader address. The object is created on the first scan and updated
 * on every later scan with the raw signal and the configured sensitivity. All access to the map is
 * synchronized on the instance. The cleanup runnable runs on the worker queue and reschedules
 * itself until stop cancels it, so start must be called before any expired reader is ever dropped.
 */
package gallera

import android.os.SystemClock
import com.assaabloy.mobilekeys.api.ble.Reader

/**
 * The readers the scan sees, by address. Each scan of a reader is recorded on its device (made by
 * [createSession] the first time); a cleanup pass on the worker queue, every scan cleanup interval,
 * drops the readers not seen for the scan timeout.
 */
abstract class BaseAdvertiser<T : Reader>(
    private val readerHost: ScanConfig,
    private val workerHost: TaskQueue,
    private val responseListener: ResponseListener,
    private val lockEventListener: LockEventListener
) {
    private val devices = LinkedHashMap<String, T>()

    private val cleanup = object : Runnable {
        override fun run() {
            removeExpired(SystemClock.elapsedRealtime())
            // Rescheduling from inside the pass keeps cleanup repeating at the interval until it
            // is cancelled.
            workerHost.schedule(this, readerHost.scanCleanupInterval())
        }
    }

    abstract fun createSession(deviceId: String, profileInfo: BleProfileInfo): T

    abstract fun unwrapReader(device: T): Reader

    /** Records a scan of the reader at [deviceId]; returns the reader as the opening triggers see it. */
    @Synchronized
    fun onScan(deviceId: String, profileInfo: BleProfileInfo, rawRssi: Int, time: Long): Reader {
        val device = devices.getOrPut(deviceId) { createSession(deviceId, profileInfo) }
        device.onScanned(rawRssi, readerHost.rssiSensitivity().value(), time)
        return unwrapReader(device)
    }

    @Synchronized
    fun readers(): List<Reader> = devices.values.map { unwrapReader(it) }

    @Synchronized
    fun removeExpired(now: Long) {
        // With a timeout of 5000 and a last scan at 1000, a pass at 7000 drops the reader (6000 >
        // 5000), while a pass at 6000 keeps it.
        devices.values.removeAll { now - it.lastScanTimeStamp() > readerHost.scanTimeout() }
    }

    fun start() {
        // Cancelling first means that calling start twice still leaves only one pending pass.
        workerHost.cancel(cleanup)
        workerHost.schedule(cleanup, readerHost.scanCleanupInterval())
    }

    @Synchronized
    fun stop() {
        workerHost.cancel(cleanup)
        devices.clear()
    }
}
