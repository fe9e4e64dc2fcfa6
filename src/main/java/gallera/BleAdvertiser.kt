/*
 * Advertises over BLE for the reader and feeds each advertisement's outcome back into the scanner
 * hooks of BleScanWorker. canScan schedules a restart timer and starts one connectable
 * advertisement per configured channel id, plus one non-connectable beacon per channel id when
 * settings.isBleEnabled is set. performScan cancels the timer and stops both sets. The callback of
 * every started advertisement is kept in primaryCallbacks or secondaryCallbacks, so the stop
 * methods can pass the same instances to stopAdvertising. While isScanning reports true, execute
 * restarts the scan on the timer.
 */
package gallera

import android.annotation.TargetApi
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.Context
import android.os.Build
import android.os.ParcelUuid
import com.assaabloy.mobilekeys.api.ble.BleSupportHelper
import com.assaabloy.mobilekeys.api.ble.util.AdvertisementErrorCodeUtils
import com.assaabloy.mobilekeys.common.tools.HexUtils
import com.assaabloy.mobilekeys.common.tools.StringUtils
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import org.slf4j.LoggerFactory

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
internal class BleAdvertiser(
    context: Context,
    host: TaskQueue,
    settings: ReaderConfig,
    peripherals: SessionCallbacks
) : BleScanWorker(
    host,
    context,
    settings,
    peripherals
), Task<Any?> {

    companion object {
        private val LOG = LoggerFactory.getLogger(BleAdvertiser::class.java)
        /**
         * Ten minutes, which is 600000 ms, passed to the scheduler as its interval.
         */
        private val RESTART_INTERVAL_MS = TimeUnit.MINUTES.toMillis(10)
    }

    init {
        // The constructor refuses to build below API 21, so callers must check the SDK level
        // first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw RuntimeException(StringDecoder.decode("", '\u00f1', '\u0005'))
        }
    }

    /**
     * Passes this instance as the task, so the scheduler drives execute.
     */
    private val scheduler = ScheduledAction(host, this, RESTART_INTERVAL_MS)

    /**
     * Filled on first use by getAdvertiser and reused after that.
     */
    private var advertiser: BluetoothLeAdvertiser? = null

    /**
     * Callbacks of the connectable advertisements, replaced as a whole by startBroadcasting and
     * walked by stopPrimary.
     */
    private var primaryCallbacks: List<AdvertiseCallback> = emptyList()
    private var secondaryCallbacks: List<AdvertiseCallback> = emptyList()


    /**
     * Cancels the restart timer, then stops the connectable set, then the beacon set. Each stop
     * method ends with its own base-class scanner hook.
     */
    override fun performScan(): Boolean {
        scheduler.cancel()
        stopPrimary()
        stopSecondary()
        return true
    }

    override fun canScan(): Boolean {
        scheduler.schedule()

        startBroadcasting()
        // Beacons are started only when BLE is enabled in the settings, while the connectable set
        // always starts.
        if (settings.isBleEnabled) {
            startSecondary()
        }
        return true
    }

    override fun isScanAllowed(): Boolean {
        return BleSupportHelper.isBleEnabled(context, true)
    }

    /**
     * The adapter returns no advertiser when Bluetooth is off or unsupported. A null result is not
     * cached, so the next call tries again.
     */
    private fun getAdvertiser(): BluetoothLeAdvertiser {
        if (advertiser == null) {
            advertiser = bluetoothManager
                .getAdapter()
                .bluetoothLeAdvertiser
        }

        return advertiser ?: throw IllegalStateException(StringDecoder.decode("", ';', '\u0005'))
    }

    private fun buildBeaconData(settings: ReaderConfig, index: Int): AdvertiseData {
        // With a 16-byte UUID the layout fills 23 bytes: 2 header bytes, 16 UUID bytes, 4 value
        // bytes and 1 power byte, so the last byte stays zero.
        val buf: ByteBuffer = ByteBuffer.allocate(24)

        // Two leading bytes: 0x02 - type, 0x15 - length
        buf.put(0x02.toByte())
        buf.put(0x15.toByte())

        // Make the UUID
        val readerId = BleProfile.uuidForKeyless(settings.deviceName, index)
        val rdCtrlUuidBin = UuidUtils.toBytes(readerId)
        for (b in rdCtrlUuidBin) buf.put(b)

        // First four bytes of the configured hex value
        val version = HexUtils.toBytes(settings.locale)
        // take(4) copies at most four bytes, so a shorter value moves the power byte forward. For
        // example, locale "0102" gives 2 bytes and the power byte lands at offset 20 instead of
        // 22.
        for (b in version.take(4)) buf.put(b)

        // Tx Power
        buf.put((-75).toByte())
        // array() hands over the whole 24-byte backing array, whatever the buffer's position is.
        val manufacturerData = AdvertiseData.Builder()
            .addManufacturerData(76, buf.array())
            .build()
        return manufacturerData
    }

    private fun startBroadcasting() {

        if (!settings.modelName.isNullOrEmpty()) {
            bluetoothManager.getAdapter().name = settings.modelName
        }

        val advertisers = mutableListOf<AdvertiseCallback>()
        // A null channel list starts nothing and leaves primaryCallbacks empty.
        for (channelId: Int in settings.channelIds.orEmpty()) {

            // settings.bufferSize sets the advertise mode and settings.maxRetries sets the tx
            // power level.
            val advertiseSettings = AdvertiseSettings.Builder()
                .setAdvertiseMode(settings.bufferSize)
                .setConnectable(true)
                .setTxPowerLevel(settings.maxRetries)
                .build()

            val uuid = BleProfile.uuidForPhone(settings.readerId, channelId)

            // The device name is included only when modelName is non-empty, which matches the
            // rename above.
            val centralBuilder = AdvertiseData.Builder()
                .setIncludeDeviceName(!StringUtils.isEmpty(settings.modelName))
                .setIncludeTxPowerLevel(true)
                .addServiceUuid(ParcelUuid(uuid))

            // A new callback is needed for each advertisement, because stopAdvertising identifies
            // an advertisement by its callback.
            val advertiser = LegacyAdvertiseCallback()

            // In secure mode the short payload goes into the main advertisement, with
            // settings.maxFrameSize as the manufacturer id.
            if (settings.isSecureMode) {
                val manufactureData =
                    BleProfile.encodeSimple(
                        settings.openingTypes,
                        settings.timeoutMillis
                    )

                centralBuilder.addManufacturerData(settings.maxFrameSize, manufactureData)
                val beaconData = centralBuilder.build()

                uuid.toString()
                HexUtils.toHex(manufactureData)
                getAdvertiser().startAdvertising(advertiseSettings, beaconData, advertiser)
            } else {
                val centralData = centralBuilder.build()
                // Outside secure mode the full payload is built from many settings and sent as
                // scan response data.
                val manufactureData = BleProfile.encodeAdvertisement(
                    settings.openingTypes,
                    settings.timeoutMillis,
                    settings.keyVersion,
                    settings.supportedVersion,
                    settings.pollIntervalMillis,
                    settings.isNfcEnabled,
                    settings.isLoggingEnabled,
                    settings.isSecureMode,
                    settings.isAutoReadEnabled,
                    settings.antennaLevel,
                    settings.retryCount
                )

                uuid.toString()
                HexUtils.toHex(manufactureData)
                val backupData = AdvertiseData.Builder()
                    .addManufacturerData(settings.maxFrameSize, manufactureData)
                    .build()

                // This overload sends backupData as the scan response, apart from the main
                // advertisement.
                getAdvertiser().startAdvertising(advertiseSettings, centralData, backupData, advertiser)
            }

            advertisers.add(advertiser)
        }

        this.primaryCallbacks = advertisers
    }

    /**
     * A successful start calls stopScanner and a failed start calls resetScanner.
     */
    inner class LegacyAdvertiseCallback : AdvertiseCallback() {
        override fun onStartSuccess(settingsInEffect: AdvertiseSettings?) {
            this@BleAdvertiser.stopScanner()
        }

        override fun onStartFailure(errorCode: Int) {
            AdvertisementErrorCodeUtils.asString(errorCode)
            this@BleAdvertiser.resetScanner()
        }
    }

    /**
     * For the beacons, success calls pauseScanner and failure calls suspendScanner.
     */
    inner class ResponseAdvertiseCallback : AdvertiseCallback() {
        override fun onStartSuccess(settingsInEffect: AdvertiseSettings?) {
            this@BleAdvertiser.pauseScanner()
        }

        override fun onStartFailure(errorCode: Int) {
            AdvertisementErrorCodeUtils.asString(errorCode)
            this@BleAdvertiser.suspendScanner()
        }
    }


    private fun stopPrimary() {
        for (advCallback in primaryCallbacks) {
            getAdvertiser().stopAdvertising(advCallback)
        }

        // Called after every callback has been stopped, even when the list is empty.
        super.startScanner()
    }

    private fun startSecondary() {
        val settings = settings

        // Unlike startBroadcasting, this sets the name even when modelName is null or empty.
        bluetoothManager
            .getAdapter().name = settings.modelName

        val advertisers = mutableListOf<AdvertiseCallback>()
        for (channelId: Int in settings.channelIds.orEmpty()) {
            // Non-connectable beacons with a 60000 ms timeout, so each one stops by itself after
            // 60 seconds.
            val advertiseSettings = AdvertiseSettings.Builder()
                .setAdvertiseMode(settings.bufferSize)
                .setConnectable(false)
                .setTimeout(60000)
                .setTxPowerLevel(settings.maxRetries)
                .build()

            val data = buildBeaconData(settings, channelId)

            val advertiser = ResponseAdvertiseCallback()

            getAdvertiser().startAdvertising(advertiseSettings, data, advertiser)
            advertisers.add(advertiser)
        }

        this.secondaryCallbacks = advertisers
    }

    private fun stopSecondary() {
        for (advCallback in secondaryCallbacks) {
            getAdvertiser().stopAdvertising(advCallback)
        }

        // Called after the beacons are stopped, even when none were started.
        super.resumeScanner()
    }

    /**
     * Executed every 10 mins
     */
    override fun execute(value: Any?) {
        // Restarts only while scanning, so a timer tick after a stop has no effect.
        if (isScanning()) {
            // Restarting advertising
            super.restartScan()
        }
    }
}
