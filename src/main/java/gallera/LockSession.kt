/*
 * Drives one central-mode run, and initialize must be called before any other method. initialize
 * builds the scanner and pairs it with a Bluetooth state receiver. startScanning sets the
 * controller's running flag, registers the receiver, and posts a ScanTask unless a scan is already
 * going. Opening events are passed on to the ModeLifecycle. Teardowns go through the task queue,
 * and the companion lets them read and set the pending-teardown flag and its callback.
 */
package gallera

import android.content.Context
import com.assaabloy.mobilekeys.api.ble.BluetoothStateChangeReceiver
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration

/**
 * BleModeDispatcher's central mode: scans for readers with a [BleScanner] (a [ScanTask] on the task queue)
 * and opens the ones the triggers ask for over GATT; each reader's BLE session comes from the
 * connection factory and moves its APDUs through the reader channel. Bluetooth switched back on
 * starts the scan again. A stop ([TeardownTask]) asked for during an opening waits for it to end.
 */
class LockSession(
    private val scheduler: TaskQueue,
    private val lifecycle: ModeLifecycle,
    private val stateMonitor: ReaderIdSource,
    private val scannerFactory: ScannerFactory,
    private val connectionFactory: ConnectionFactory,
    private val channel: SeosReaderChannel,
    private val listenerHolder: BleModeDispatcher.ListenerHolder
) : LockEventListener, BluetoothStateChangeReceiver.BluetoothStateChangedListener, BleTransportListener {

    /** What a teardown stops. */
    inner class Components(val scanner: BleScanner, val monitor: BluetoothStateChangeReceiver) {
        val controller = Controller()
        var isTornDown = false

        fun getChannel(): SeosReaderChannel = channel
    }

    /** Starts the scans: running from [startScanning] until the teardown; a start not yet run can be stopped. */
    inner class Controller {
        var pending: Runnable? = null
        var isRunning = false

        fun stop() {
            pending?.let { scheduler.cancel(it) }
        }

        fun reset() {
            pending = null
        }
    }

    private lateinit var context: Context
    private lateinit var configuration: ScanConfiguration
    private lateinit var components: Components
    private var teardownPending = false
    private var deferredCallback: (() -> Any?)? = null

    fun getComponents(): Components = components

    fun initialize(context: Context, configuration: ScanConfiguration) {
        this.context = context
        this.configuration = configuration
        // The factory lambda ignores its argument, so every session it builds gets the same reader
        // connection parameters, this listener, the task queue and the channel.
        val scanner = BleScanner(scheduler, scannerFactory, { _ ->
            connectionFactory.createSession(configuration.getReaderConnectionParams(), this, scheduler, channel)
        }, SessionConfig.DEFAULT.eventSink())
        scanner.openingListener = this
        components = Components(scanner, BluetoothStateChangeReceiver(this, context))
    }

    fun startScanning() {
        val parts = components
        parts.controller.isRunning = true
        // The receiver is registered on every call, even when the scan is already running and
        // nothing gets posted.
        parts.monitor.register()
        if (parts.scanner.isScanning()) return
        val task = ScanTask(parts.scanner, context, configuration)
        // Keeping the task as pending lets Controller.stop cancel it while it still waits in the
        // queue; stop leaves pending set until reset clears it.
        parts.controller.pending = task
        scheduler.post(task)
    }

    fun stop(onDone: () -> Unit) {
        scheduler.post(TeardownTask(this, onDone))
    }

    /** Scans again if the scan ended (its timeout) while the mode runs. */
    fun resume() {
        if (components.controller.isRunning && !components.scanner.isScanning()) startScanning()
    }

    /**
     * Idle requires both that no scan is running and that the reader-id source is not busy for
     * this session.
     */
    fun isIdle(): Boolean = !components.scanner.isScanning() && !stateMonitor.isBusy(this)

    /** An opening connected. */
    override fun onStarted() = lifecycle.onStarted()

    /** An opening ended: a teardown that waited for it runs now. */
    override fun onStopped() {
        lifecycle.onStopped()
        // The re-posted teardown gets a null onDone; any callback still owed is the one stored
        // through setDeferredCallback.
        if (teardownPending) scheduler.post(TeardownTask(this, null))
    }

    override fun onError() = lifecycle.onError()

    override fun onResult() = lifecycle.onResult()

    override fun onBluetoothEnabled() {
        if (components.controller.isRunning) startScanning()
    }

    /**
     * isRunning is not cleared here, so onBluetoothEnabled starts the scan again once Bluetooth
     * returns.
     */
    override fun onBluetoothDisabled() = components.scanner.stopScan()

    /** A timer of the reader's session ran out: the reader is disconnected. */
    override fun onDeviceFound(device: BleDevice, serialNumber: Long) {
        // Nothing happens when the scanner has no connector or that connector has none.
        components.scanner.getConnector()?.connector?.disconnect()
    }

    override fun onResponse(data: ByteArray) {}

    override fun onDisconnected() {}

    override fun onDataSent(data: ByteArray) {}

    override fun onDataReceived(message: ByteArray) {}

    override fun onStatusChanged(newState: Int) {}

    companion object {
        @JvmStatic
        fun getStateMonitor(owner: LockSession): ReaderIdSource = owner.stateMonitor

        /** A teardown that waited no longer waits. */
        @JvmStatic
        fun clearPending(owner: LockSession) {
            owner.teardownPending = false
        }

        @JvmStatic
        fun setTeardownPending(owner: LockSession, pending: Boolean) {
            owner.teardownPending = pending
        }

        @JvmStatic
        fun setDeferredCallback(owner: LockSession, callback: (() -> Any?)?) {
            // This overwrites any callback not yet collected; getCloseCallback clears the field as
            // it returns it, so a second call gives null.
            owner.deferredCallback = callback
        }

        @JvmStatic
        fun getListenerHolder(owner: LockSession): BleModeDispatcher.ListenerHolder = owner.listenerHolder

        /** The callback of a teardown that waited, once. */
        @JvmStatic
        fun getCloseCallback(owner: LockSession): (() -> Any?)? = owner.deferredCallback.also { owner.deferredCallback = null }
    }
}
