/*
 * When run, switches the owner to BLE peripheral mode. It does so only if NFC HCE is off,
 * Bluetooth LE is on and the mode controller allows peripheral mode; otherwise it does nothing.
 */
package gallera;

import com.assaabloy.mobilekeys.api.ble.BleSupportHelper;
import com.assaabloy.mobilekeys.api.ble.BluetoothMode;
import com.assaabloy.mobilekeys.api.hce.NfcSupportHelper;

public final class ModeSwitchRunnable implements Runnable {
    public final BleModeDispatcher owner;

    public ModeSwitchRunnable(BleModeDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (!NfcSupportHelper.isNfcHceEnabled(BleModeDispatcher.getContext(owner))&&BleSupportHelper.isBleEnabled(BleModeDispatcher.getContext(owner))&& BleModeDispatcher.getModeController(owner).isPeripheralAllowed()) {

            owner.setMode(BluetoothMode.PERIPHERAL);
            owner.applyMode(BluetoothMode.PERIPHERAL, false);
        }
    }
}
