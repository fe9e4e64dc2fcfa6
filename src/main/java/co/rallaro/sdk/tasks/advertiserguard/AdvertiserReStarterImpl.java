/*
 * Restarts the BLE advertiser service only when the SDK's signal setting is on and the RxBleClient
 * reports READY; otherwise it logs both flags and returns. Any exception from the checks or the
 * start call is caught and logged, so a failed restart never reaches the caller.
 */
package co.rallaro.sdk.tasks.advertiserguard;

import android.content.Context;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.component.SDKComponent;
import co.rallaro.sdk.settings.Setting;

import com.polidea.rxandroidble2.RxBleClient;

import timber.log.Timber;

public class AdvertiserReStarterImpl implements AdvertiserReStarter {
    @Override
    public void restart(Context context) {
        try {
            boolean isSignalEnabled = isSignalEnabled();
            boolean isRxBleClientReady = isRxBleClientReady();

            if (!isSignalEnabled || !isRxBleClientReady) {
                Timber.d("Advertiser not restarted. Signal Enabled: %s. RxBleClient ready: %s", isSignalEnabled, isRxBleClientReady);
                return;
            }

            Timber.d("ReStarting the advertiser.");
            ProxySDK.startBleAdvertiserService(context, false, true, null);

        } catch (Exception e) {
            Timber.e(e, "Error restarting the advertiser.");
        }
    }

    private boolean isSignalEnabled() {
        Setting<Boolean> signalEnabledSetting = ProxySDK.getSignalEnabledSetting();
        // A missing setting counts as disabled, so the restart is skipped.
        return signalEnabledSetting != null && signalEnabledSetting.get();
    }

    private boolean isRxBleClientReady() {
        SDKComponent sdkComponent = ProxySDK.getComponent();
        // A null component counts as not ready, and so does any client state other than READY.
        return sdkComponent != null && sdkComponent.rxBleClient().getState().equals(RxBleClient.State.READY);
    }
}
