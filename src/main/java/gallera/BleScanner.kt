/*
 * Holds the state of one scan at a time in current and one opening at a time in opening, with
 * volatile flags for values other threads only read. Scan results are parsed, filtered and fed to
 * the trigger on the caller's thread. Openings are submitted to the task queue and connect through
 * the connector, which checks accepts and reports back through onSessionStateChanged. Lock session
 * events are forwarded to the scan controller, and the companion's static helpers reach private
 * state for the scan task and its callbacks.
 */
package gallera

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.SystemClock
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback
import com.assaabloy.mobilekeys.api.ble.RootOpeningTrigger
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.SessionState
import com.assaabloy.mobilekeys.api.ble.SignalFilterCreator
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

/**
 * The BLE central side. A [ScanTask] makes the reader connector, the reader list and the LE scan
 * controller and starts the scan ([startScan]). Each scan result that advertises a lock service code's
 * service UUID and a reader profile is a reader: recorded in the reader list, reported to the scan
 * listener and offered to the root opening trigger; the opening the trigger asks for connects the
 * reader over the connector ([open]), whose session ([sessionFactory]) reports back through this
 * [SessionListener].
 */
class BleScanner(
    private val handler: TaskQueue,
    private val connectorFactory: ScannerFactory,
    private val sessionFactory: (BleDevice) -> ReaderCallbacks,
    private val scanListener: TrackingListener
) : ScanEventListener, ScanHolder, SessionListener, LockEventListener {

    /** What a scan runs with; kept from [startScan] until the scan stops. */
    class ScanStart(
        val matcher: DeviceMatcher,
        val context: Context,
        val advertiser: ReaderBleAdvertiser,
        val triggerState: RootOpeningTrigger,
        val listener: ScanCallback,
        val connector: BleConnectorBase,
        val triggerExtension: BleScanController,
        val scanConfiguration: ScanConfiguration
    ) {
        fun getEventHandler(): ScanStart = this

        /** Starts the LE scan again. */
        fun restart() = triggerExtension.start()
    }

    /** Makes the LE scan controller that reports to [holder]. */
    class ControllerFactory {
        fun createController(context: Context, handler: TaskQueue, holder: ScanEventListener, bluetoothManager: ScanConfig): BleScanController =
            LeScanController(context, handler, holder, bluetoothManager)
    }

    /** Runs an action when the scan has run for the scan timeout, unless cancelled before. */
    class Stopper(private val handler: TaskQueue, private val timeoutMillis: () -> Long) {
        /**
         * Only the latest scheduled action is kept, because a new stop call cancels the previous
         * one first.
         */
        private var pending: Runnable? = null

        @Synchronized
        fun stop(action: () -> Unit) {
            cancel()
            // A fresh Runnable per call gives cancel a distinct object to remove from the queue.
            val runnable = Runnable { action() }
            pending = runnable
            // The delay is read when the action is scheduled, so it follows the scan configuration
            // at that moment.
            handler.schedule(runnable, timeoutMillis())
        }

        @Synchronized
        fun cancel() {
            pending?.let { handler.cancel(it) }
            pending = null
        }
    }

    class ScanOptions(private val stopAction: () -> Unit) {
        fun getStopAction(): () -> Unit = stopAction
    }

    private val scanController = ControllerFactory()
    /**
     * Without a current scan, the timeout falls back to 0.
     */
    private val stopper = Stopper(handler) { current?.scanConfiguration?.scanTimeout() ?: 0L }
    private val scanOptions = ScanOptions(ScanStopAction(this))

    /**
     * The volatile fields are written from several threads and read without a lock; opening,
     * openingType and connected change only inside synchronized(this).
     */
    @Volatile
    private var current: ScanStart? = null
    @Volatile
    private var scanning = false
    @Volatile
    private var lastTime = 0L
    private var opening: Reader? = null
    private var openingType: OpeningType? = null
    private var connected = false

    /** Told when an opening connects ([LockEventListener.onStarted]) and when it ends ([LockEventListener.onStopped]). */
    var openingListener: LockEventListener? = null

    fun getScanListener(): TrackingListener = scanListener

    fun getScanOptions(): ScanOptions = scanOptions

    fun getConnector(): ScanStart? = current

    fun isScanning(): Boolean = scanning

    fun isOpening(): Boolean = synchronized(this) { opening != null }

    fun getLastTime(): Long = lastTime

    /**
     * Returns no queue unless the scan has been reported as started.
     */
    override fun getScanHandler(): TaskQueue? = if (scanning) handler else null

    /** The reader list of a scan: devices with the signal filter of [extension]. */
    fun createAdvertiser(configuration: ScanConfiguration, handler: TaskQueue, extension: SignalFilterCreator): ReaderBleAdvertiser =
        ReaderBleAdvertiser(configuration, handler, ResponseListenerNone, this, extension)

    fun startScan(config: ScanStart) {
        // current is published before the reader list and LE scan start, so early results already
        // find their configuration.
        current = config
        config.advertiser.start()
        config.triggerExtension.start()
    }

    /** Stops the scan: the LE scan, the reader list, the triggers and the connection. */
    fun stopScan() {
        // current is cleared first, so results and callbacks arriving during the teardown see no
        // scan and return.
        val start = current ?: return
        current = null
        scanning = false
        stopper.cancel()
        start.triggerExtension.halt()
        start.advertiser.stop()
        start.triggerState.onStop()
        // The connection of an opening is dropped too, and its session events still arrive through
        // onSessionStateChanged.
        start.connector.disconnect()
        start.listener.onScanStopped()
    }

    /** Opens [reader]: connects it over the connector; a reader that cannot be connected fails the opening. */
    fun open(reader: Reader, openingType: OpeningType) {
        val start = current ?: return
        val adapter = (start.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        // The opening is recorded before connect because the connector calls accepts, which allows
        // only the address of the opening reader.
        synchronized(this) {
            opening = reader
            this.openingType = openingType
            connected = false
        }
        // Either failure undoes the opening, so later scan results can trigger a new one.
        if (adapter == null || !start.connector.connect(adapter.getRemoteDevice(reader.address()))) {
            synchronized(this) {
                opening = null
            }
            ReaderConnectionCallback.notifyFailed(reader, openingType, OpeningStatus.BLUETOOTH_COMMUNICATION_FAILED)
        }
    }

    override fun onScanInProgress() {
        // Each in-progress report refreshes the time of the latest scan activity.
        lastTime = SystemClock.elapsedRealtime()
    }

    override fun onScanFinished() {
        current?.listener?.onScanStopped()
    }

    /** A scan result: a reader when it advertises a lock service code's service and a reader profile. */
    override fun onScanResult(result: PooledMessage) {
        // The result is recycled in finally on every path, including the early returns, so it must
        // not be used after this method.
        val start = current
        try {
            if (start == null) return
            val advertisement = Advertisement(result.payload)
            // The first lock service code in map iteration order whose service UUID appears in the
            // advertisement picks the service; if none matches, the result is not a reader.
            val service = start.scanConfiguration.lockServiceCodeUuids().entries
                .firstOrNull { it.value.serviceUuid in advertisement.serviceUuids } ?: return
            // Manufacturer data is looked up with ADVERTISED_SERVICE_ID as the company identifier;
            // a missing block or an unparsable profile drops the result.
            val profileData = advertisement.manufacturerData[BleProfile.ADVERTISED_SERVICE_ID.toInt()] ?: return
            val profile = BleProfile.parseOrDefault(ByteBuffer.wrap(profileData), BleProfile.ADVERTISED_SERVICE_ID, null) ?: return
            val info = BleProfileInfo(service.value.serviceUuid, profile, advertisement.name, service.key)
            // The message's status code is passed on as the raw RSSI of this sighting.
            val reader = start.advertiser.onScan(result.tag, info, result.statusCode, result.timeStamp)
            start.listener.onReaderFound(result.tag)
            // The trigger sees the updated reader and answers with an action, which handleOpening
            // acts on.
            handleOpening(this, start.triggerState.onScanReceived(reader))
        } finally {
            result.recycle()
        }
    }

    /**
     * Only the address of the reader being opened is accepted; with no opening, no address is.
     */
    override fun accepts(str: String): Boolean = synchronized(this) { opening?.address() == str }

    override fun createCallbacks(bleDevice: BleDevice): ReaderCallbacks = sessionFactory(bleDevice)

    override fun onSessionStateChanged(bleDevice: BleDevice, sessionState: SessionState) {
        val reader: Reader
        val type: OpeningType
        val wasConnected: Boolean
        // Trace: CONNECTING returns at once. CONNECTED sets connected, reports the opening as
        // opened and calls onStarted. DISCONNECTED clears the opening, reports a failure only when
        // the reader never connected, and calls onStopped. Events that arrive without an opening
        // are ignored.
        synchronized(this) {
            reader = opening ?: return
            type = openingType ?: return
            wasConnected = connected
            when (sessionState) {
                SessionState.CONNECTED -> connected = true
                SessionState.DISCONNECTED -> opening = null
                else -> return
            }
        }
        when {
            sessionState == SessionState.CONNECTED -> ReaderConnectionCallback.notifyOpened(reader, type)
            !wasConnected -> ReaderConnectionCallback.notifyFailed(reader, type, OpeningStatus.BLUETOOTH_COMMUNICATION_FAILED)
        }
        if (sessionState == SessionState.CONNECTED) openingListener?.onStarted() else openingListener?.onStopped()
    }

    override fun onStateChanged(sessionState: SessionState) {
    }

    /** A lock session started: the LE scan pauses until it stops. */
    override fun onStarted() {
        current?.triggerExtension?.onStarted()
    }

    override fun onStopped() {
        current?.triggerExtension?.onStopped()
    }

    override fun onError() {
        current?.triggerExtension?.onError()
    }

    override fun onResult() {
        current?.triggerExtension?.onResult()
    }

    /** The parts of an advertisement (AD structures) a reader is known by. */
    private class Advertisement(bytes: ByteArray) {
        val serviceUuids = mutableListOf<UUID>()
        val manufacturerData = HashMap<Int, ByteArray>()
        var name: String? = null

        /**
         * Each AD structure is a length byte counting the type byte plus its data. For example,
         * [0x03, 0x09, 0x41, 0x42] is a two-byte name "AB", and the next structure starts 4 bytes
         * later.
         */
        init {
            var i = 0
            while (i < bytes.size) {
                val length = bytes[i].toInt() and 0xFF
                // A zero length, or a structure running past the end, stops parsing and keeps what
                // was read so far.
                if (length == 0 || i + 1 + length > bytes.size) break
                val type = bytes[i + 1].toInt() and 0xFF
                val data = bytes.copyOfRange(i + 2, i + 1 + length)
                when (type) {
                    // Types 0x06 and 0x07 are 128-bit service UUID lists in little-endian order:
                    // the first 8 bytes are the low half, so they become the least significant
                    // bits.
                    0x06, 0x07 -> {
                        val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
                        // Trailing bytes fewer than 16 are ignored.
                        while (buffer.remaining() >= 16) {
                            val least = buffer.long
                            serviceUuids.add(UUID(buffer.long, least))
                        }
                    }
                    // Shortened and complete local names; a later name structure overwrites an
                    // earlier one.
                    0x08, 0x09 -> name = String(data, Charsets.UTF_8)
                    0xFF -> if (data.size >= 2) {
                        // The first two bytes form the company identifier, low byte first: data
                        // [0x34, 0x12, 0xAA] stores [0xAA] under key 0x1234.
                        manufacturerData[(data[0].toInt() and 0xFF) or ((data[1].toInt() and 0xFF) shl 8)] = data.copyOfRange(2, data.size)
                    }
                }
                i += 1 + length
            }
        }
    }

    companion object {
        /** No reader-list messages are answered on the central side. */
        private val ResponseListenerNone = object : ResponseListener {
            override fun onResponse(bleMessage: BleMessage) {}
            override fun onFailure(bleMessage: BleMessage) {}
            override fun onTimeout(bleMessage: BleMessage) {}
        }

        @JvmStatic
        fun getConnectorFactory(scanner: BleScanner): ScannerFactory = scanner.connectorFactory

        @JvmStatic
        fun getHandler(scanner: BleScanner): TaskQueue = scanner.handler

        @JvmStatic
        fun getScanController(scanner: BleScanner): ControllerFactory = scanner.scanController

        @JvmStatic
        fun getStopper(scanner: BleScanner): Stopper = scanner.stopper

        @JvmStatic
        fun notifyScanStarted(scanner: BleScanner) {
            // Marks the scan as running and stamps its start before telling the listener.
            scanner.scanning = true
            scanner.lastTime = SystemClock.elapsedRealtime()
            scanner.current?.listener?.onScanStarted()
        }

        /** Whether an opening is under way (the connector serves one reader at a time). */
        @JvmStatic
        fun isReaderBusy(scanner: BleScanner, reader: Reader): Boolean = synchronized(scanner) { scanner.opening != null }

        @JvmStatic
        fun cancelTimeout(scanner: BleScanner) = scanner.stopper.cancel()

        @JvmStatic
        fun setLastTime(scanner: BleScanner, time: Long) {
            scanner.lastTime = time
        }

        /** Opens the reader of an opening action (on the scanner's queue); other actions do nothing. */
        @JvmStatic
        fun handleOpening(scanner: BleScanner, action: OpeningTriggerAction) {
            // Only opening actions are acted on. The busy check runs on the queue when the task
            // executes, so an opening already under way by then causes the new one to be dropped.
            if (action.isOpening) {
                scanner.handler.submit(Runnable {
                    if (!isReaderBusy(scanner, action.reader)) scanner.open(action.reader, action.openingType)
                })
            }
        }
    }
}
