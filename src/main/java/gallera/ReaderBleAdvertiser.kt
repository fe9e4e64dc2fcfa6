/*
 * Builds reader sessions that each carry a signal filter created for their device id. It also
 * turns a stored session back into a plain Reader snapshot for callers.
 */
package gallera

import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.SignalFilterCreator

/**
 * [BaseAdvertiser] for [Reader] devices that attaches a signal filter to each device.
 */
class ReaderBleAdvertiser constructor(
    readerHost: ScanConfig,
    workerHost: TaskQueue,
    responseListener: ResponseListener,
    lockEventListener: LockEventListener,
    private val signalFilterCreator: SignalFilterCreator
) : BaseAdvertiser<Reader>(readerHost, workerHost, responseListener, lockEventListener) {

    override fun createSession(deviceId: String, profileInfo: BleProfileInfo): ReaderDevice {
        return ReaderDevice(
            deviceId,
            profileInfo.name,
            profileInfo,
            signalFilterCreator.createFilter(deviceId)
        )
    }

    /**
     * Casts to ReaderDevice, so a Reader of any other type throws ClassCastException.
     */
    override fun unwrapReader(device: Reader): Reader {
        return (device as ReaderDevice).snapshot()
    }
}
