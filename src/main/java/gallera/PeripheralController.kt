/*
 * Gives BleModeDispatcher its peripheral-mode handle, but every operation here does nothing. start
 * only logs, the mode and task hooks are empty, and each status query answers false. The one real
 * action is runOnTaskQueue, which posts the caller's completion callback to the shared task queue
 * rather than calling it directly.
 */
package gallera

import android.content.Context
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import org.slf4j.LoggerFactory

/**
 * BleModeDispatcher's peripheral mode (the phone advertises and readers connect to it; [ReaderConnector]
 * holds that state). It runs on the reader settings of a [ReaderConfig], of which this build has
 * none (the first commit has the interface only): [start] leaves the mode off, a stop is done at
 * once, and the dispatcher does not switch to it ([isPeripheralAllowed]).
 */
class PeripheralController(
    private val scheduler: TaskQueue,
    private val transportFactory: TransportFactory,
    private val connectionFactory: ConnectionFactory,
    private val channel: SeosReaderChannel,
    private val state: BleModeDispatcher.ListenerHolder
) {
    private val log = LoggerFactory.getLogger(PeripheralController::class.java)

    /**
     * Takes a context and a scan configuration but reads neither; the call only writes a debug
     * line.
     */
    fun start(context: Context, configuration: ScanConfiguration) {
        log.debug("peripheral mode needs reader settings; none in this build")
    }

    fun startPeripheralMode() {}

    /** Stops the mode on the task queue; [onDone] runs once it is stopped. */
    fun runOnTaskQueue(onDone: (() -> Unit)? = null) {
        // A null onDone still posts a task, which then does nothing; the callback is never invoked
        // inline from this method.
        scheduler.post(Runnable { onDone?.invoke() })
    }

    fun stopActiveTasks() {}

    /**
     * Fixed at false like the other queries, since nothing here ever opens a connection.
     */
    fun isGattConnected() = false

    fun isRestartRequested() = false

    fun isScanPending() = false

    fun isPeripheralAllowed() = false
}
