/*
 * Runnable that, when executed, hands BleScanner an openReader trigger action built from the
 * stored reader and opening type.
 */
package gallera

import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader

class ReaderOpenTask(
    @JvmField val scanner: BleScanner,
    @JvmField val reader: Reader,
    @JvmField val openingType: OpeningType
) : Runnable {
    override fun run() {
        BleScanner.handleOpening(
            scanner,
            OpeningTriggerAction.openReader(reader, openingType)
        )
    }
}
