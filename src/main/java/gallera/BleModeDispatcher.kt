/*
 * Starts, stops and switches the central and peripheral Bluetooth roles according to the scan
 * configuration's mode. It creates a LockSession for central and a PeripheralController for
 * peripheral, and both share one ListenerHolder. initModes must create the controllers before
 * enableMode, applyMode or stopModes use them, because both fields are lateinit. Mode changes
 * arrive through onModeChanged and lock session events through the ModeLifecycle callbacks. Screen
 * events, registered only in dual mode, decide whether the peripheral side starts when NFC cannot
 * be used.
 */
package gallera

import android.content.Context
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.ble.BluetoothMode
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.util.ScreenOnOffReceiver
import com.assaabloy.mobilekeys.api.hce.NfcParameters
import com.assaabloy.mobilekeys.api.hce.NfcSupportHelper
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore

class BleModeDispatcher(
    private val context: Context,
    private val scanConfiguration: ScanConfiguration,
    private val scheduler: TaskQueue,
    private val mobileKeys: MobileKeys
) : ModeLifecycle, ModeNotifier.ModeListener, ScreenOnOffReceiver.ScreenOnOffListener {

    // Simple data holder for shared state
    data class ListenerHolder(var listener: ReaderBleAdvertiser? = null)

    /**
     * Both controllers receive this same holder instance, so a listener stored in it is visible to
     * each of them.
     */
    private var state = ListenerHolder()
    private var screenReceiver: ScreenOnOffReceiver? = null

    private lateinit var centralController: LockSession
    private lateinit var peripheralController: PeripheralController

    // Stops the given modes
    fun stopModes(mode: BluetoothMode = getBluetoothMode(), skipConfig: Boolean = true, onComplete: (() -> Unit)? = null) {
        screenReceiver?.unRegister()

        if (skipConfig) {
            scanConfiguration.b0068h0068h006800680068()
        }

        // One permit per active role: a dual stop creates two and a single-role stop one, and each
        // role takes its permit before its stop starts.
        val activeCount = listOf(mode.peripheral, mode.central).count { it }
        val latch = Semaphore(activeCount)

        if (mode.central) {
            latch.acquire()
            centralController.stop(CentralCompletion(latch))
        }

        if (mode.peripheral) {
            latch.acquire()
            peripheralController.runOnTaskQueue(PeripheralCompletion(latch))
        }

        // Run callback once the stop tasks have finished
        if (onComplete != null) {
            // GuardedTask receives the semaphore and the role count and runs on the background
            // thread, so the callback never runs on the caller's thread.
            BackgroundTasks.execute(GuardedTask(this, latch, activeCount, onComplete))
        }
    }

    fun applyMode(mode: BluetoothMode = getBluetoothMode(), resetScanner: Boolean = true) {
        if (resetScanner) scanConfiguration.bhh0068h006800680068(this)

        // A mode with central set starts only the scan; the peripheral mode starts only when
        // central is unset.
        if (mode.central) {
            centralController.startScanning()
        } else {
            peripheralController.startPeripheralMode()
        }
    }

    override fun onModeChanged(oldMode: BluetoothMode, newMode: BluetoothMode) {
        // Equal modes are a no-op, so repeated notifications restart nothing.
        if (oldMode == newMode) return

        when {
            // Central -> Dual: Set up Peripheral, then schedule the switch
            oldMode == BluetoothMode.CENTRAL && newMode == BluetoothMode.DUAL -> {
                initModes(BluetoothMode.PERIPHERAL)
                // The switch itself runs later from the task queue, after the peripheral
                // controller has been built.
                scheduler.post(ModeSwitchRunnable(this))
            }

            // Dual -> Central: Stop Peripheral only
            oldMode == BluetoothMode.DUAL && newMode == BluetoothMode.CENTRAL -> {
                // With skipConfig false the scan configuration call is skipped, and no completion
                // callback is attached.
                stopModes(BluetoothMode.PERIPHERAL, false)
            }

            // Generic switch
            else -> {
                // Stops the old mode with the defaults, then rebuilds the controllers for the
                // configured mode and starts it.
                stopModes(oldMode)
                refreshModes()
                reapplyMode()
            }
        }
    }

    fun enableMode(mode: BluetoothMode) {
        if (mode.central) centralController.initialize(context, scanConfiguration)

        // The peripheral is started here only for pure peripheral mode; in dual mode its start is
        // left to onStopped and onScreenOff.
        if (mode.peripheral && mode == BluetoothMode.PERIPHERAL) {
            peripheralController.start(context, scanConfiguration)
        }
    }

    override fun onStarted() {
        if (getBluetoothMode() == BluetoothMode.DUAL && peripheralController.isGattConnected()) {
            peripheralController.runOnTaskQueue()
        }
    }

    override fun onStopped() {
        if (getBluetoothMode() == BluetoothMode.DUAL) {
            val gattConnected = peripheralController.isGattConnected()
            if (!gattConnected) {
                // Worked case: HCE enabled, predicate met, screen off and screen-off NFC not
                // allowed gives nfcActive false, so the peripheral side starts. With the screen
                // on, NFC counts as active and nothing starts.
                val nfcActive = NfcSupportHelper.isNfcHceEnabled(context) &&
                        isNfcPredicateMet() &&
                        (isNfcScreenOffAllowed() || ScreenState.isScreenOn(context))

                if (!nfcActive) {
                    // The restart and pending checks stop a second start from being issued while
                    // one is already requested.
                    if (!peripheralController.isRestartRequested()) {
                        peripheralController.start(context, scanConfiguration)
                    }
                    if (!peripheralController.isScanPending()) {
                        peripheralController.startPeripheralMode()
                    }
                }
            }
        }
    }

    override fun onError() {}
    override fun onResult() {}

    override fun onModeResumed() {
        if (getBluetoothMode().central) centralController.resume()

        if (getBluetoothMode().peripheral) {
            if (getBluetoothMode() == BluetoothMode.DUAL) {
                peripheralController.runOnTaskQueue()
            } else {
                peripheralController.stopActiveTasks()
            }
        }
    }

    override fun onScreenOn() {
        if (getBluetoothMode() == BluetoothMode.DUAL &&
            NfcSupportHelper.isNfcHceEnabled(context) &&
            isNfcPredicateMet()
        ) {
            peripheralController.runOnTaskQueue()
        }
    }

    override fun onScreenOff() {
        // The counterpart of the screen-on case: when NFC would be chosen but cannot work with the
        // screen off, the peripheral role is started instead.
        if (getBluetoothMode() == BluetoothMode.DUAL &&
            !peripheralController.isGattConnected() &&
            NfcSupportHelper.isNfcHceEnabled(context) &&
            isNfcPredicateMet() &&
            !isNfcScreenOffAllowed()
        ) {
            // Only when the central side is idle
            if (centralController.isIdle()) {
                if (!peripheralController.isRestartRequested()) {
                    peripheralController.start(context, scanConfiguration)
                }
                if (!peripheralController.isScanPending()) {
                    peripheralController.startPeripheralMode()
                }
            }
        }
    }

    /**
     * All three read live values on each call, so a configuration change takes effect at the next
     * event.
     */
    private fun isNfcScreenOffAllowed() = getNfcParameters().attemptNfcWithScreenOff()
    private fun isNfcPredicateMet() = getNfcParameters().attemptNfcPredicate().attemptNfc()
    private fun getBluetoothMode() = scanConfiguration.bluetoothMode()

    // Helpers
    fun createPeripheralController(scheduler: TaskQueue, mobileKeys: MobileKeys) = PeripheralController(
        scheduler, TransportFactory(), ConnectionFactory(false),
        SeosReaderChannel(mobileKeys, SessionConfig.DEFAULT), state
    )

    fun reapplyMode() = applyMode(getBluetoothMode(), true)

    fun createCentralController(scheduler: TaskQueue, mobileKeys: MobileKeys) = LockSession(
        scheduler, this,
        ReaderIdSource(),
        ScannerFactory(), ConnectionFactory(false),
        SeosReaderChannel(mobileKeys, SessionConfig.DEFAULT), state
    )

    fun initModes(mode: BluetoothMode) {
        // Calling this again replaces the controller; the previous one is not stopped here.
        if (mode.central) centralController = createCentralController(scheduler, mobileKeys)

        if (mode.peripheral) {
            peripheralController = createPeripheralController(scheduler, mobileKeys)
            if (getBluetoothMode() == BluetoothMode.DUAL) {
                // The receiver is registered only in dual mode and is unregistered at the start of
                // stopModes.
                screenReceiver = ScreenOnOffReceiver(this, context).also { it.register() }
            }
        }
    }

    fun refreshModes() {
        initModes(getBluetoothMode())
        enableMode(getBluetoothMode())
    }

    /**
     * Read through the API singleton's reader connection controller rather than through the
     * injected instance.
     */
    fun getNfcParameters(): NfcParameters = MobileKeysApi.getInstance().readerConnectionController.nfcParameters

    /** Where the tasks that waited for the modes' stops run: the dispatcher's task queue. */
    fun getExecutor(): Executor = Executor { scheduler.post(it) }

    fun setMode(mode: BluetoothMode) = scanConfiguration.setBluetoothMode(mode)

    companion object {
        // These static accessors let other classes reach the private context and peripheral
        // controller; the peripheral one throws if initModes has not created it.
        @JvmStatic
        fun getContext(owner: BleModeDispatcher): Context = owner.context

        @JvmStatic
        fun getModeController(owner: BleModeDispatcher): PeripheralController = owner.peripheralController
    }
}
