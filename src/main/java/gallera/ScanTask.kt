/*
 * Runnable that assembles and starts one BLE scan session from a ScanConfiguration. It builds a
 * connector, a device matcher, an advertiser, a scan callback and a controller, all sharing the
 * scanner's handler. The controller's receiver is registered before startScan, so it is in place
 * when scanning begins. The parts are then bundled into a BleScanner.ScanStart. After startScan,
 * the stopper is given the configured stop action, and the scan-started notification is sent last.
 */
package gallera

import android.content.Context
import android.content.IntentFilter
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration

class ScanTask(
    @JvmField val scanner: BleScanner,
    @JvmField val scanContext: Context,
    @JvmField val config: ScanConfiguration
) : Runnable{
    override fun run() {
        // The same matcher feeds the connector through matchesDevice and is also placed in
        // ScanStart, so both refer to one instance.
        val matcher = DeviceMatcher()

        // Create reader connector
        val connector = BleScanner.getConnectorFactory(scanner).createScanner(
            scanContext,
            BleScanner.getHandler(scanner),
            config.lockServiceCodeUuids(),
            scanner,
            config.getReaderConnectionParams(),
            matcher.matchesDevice()
        )

        // Create the root opening trigger for this scanner
        config.getRootOpeningTrigger().create(scanner)

        // Get reader scanning parameters
        val params = config.getReaderScanningParams()
        // The signal filter creator from the scanning params becomes the advertiser's extension.
        val filter = params.getSignalFilterCreator()

        // Create advertiser
        val advertiser = scanner.createAdvertiser(
            configuration = config,
            handler = BleScanner.getHandler(scanner),
            extension = filter
        )

        // Create callback
        val callback = ScanCallback(scanner.getScanListener())

        // Root opening trigger
        val mode = config.getRootOpeningTrigger()

        // Create controller
        val controller = BleScanner.getScanController(scanner).createController(
            context = scanContext,
            handler = BleScanner.getHandler(scanner),
            holder = scanner,
            bluetoothManager = config
        )

        // Register receiver
        controller.registerReceiver()

        // Start scan
        scanner.startScan(
            config = BleScanner.ScanStart(
                matcher = matcher,
                context = scanContext,
                advertiser = advertiser,
                triggerState = mode,
                listener = callback,
                connector = connector,
                triggerExtension = controller,
                scanConfiguration = config
            )
        )

        // Intent filter is built but never registered
        IntentFilter(
            StringDecoder2.decodeChecked("", '\u00AF', '\u0038', '\u0002')
        ).addAction(StringDecoder2.decodeChecked("", '\u00C5', '\u0098', '\u0000'))

        // Runs only after startScan, passing the stopper the stop action taken from the scanner's
        // scan options.
        BleScanner.getStopper(scanner).stop(scanner.getScanOptions().getStopAction())

        // Notify scan started
        BleScanner.notifyScanStarted(scanner)
    }

}
