package gallera;

import com.assaabloy.mobilekeys.api.ble.BleSupportHelper;
import com.assaabloy.mobilekeys.api.ble.BluetoothMode;
import com.assaabloy.mobilekeys.api.hce.NfcSupportHelper;

public final class ModeSwitchRunnable implements Runnable {
    public final Dispatcher2 owner;

    public ModeSwitchRunnable(Dispatcher2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (!NfcSupportHelper.isNfcHceEnabled(Dispatcher2.getContext(owner))&&BleSupportHelper.isBleEnabled(Dispatcher2.getContext(owner))&& Dispatcher2.getModeController(owner).isPeripheralAllowed()) {

            owner.setMode(BluetoothMode.PERIPHERAL);
            owner.applyMode(BluetoothMode.PERIPHERAL, false);
        }
    }
}
