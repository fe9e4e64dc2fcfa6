/*
 * A started-service counterpart of the preference job. Each start command fetches the app
 * preference and then refreshes reader data and stops the service, whatever the result. launch
 * starts it with the application context held by DallanexManager. Binding is not supported, since
 * onBind returns null.
 */
package com.dallanex.kastlesdk.services.api;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

public class KSPreferenceServiceKitkat extends Service {

    private static final String logTag = KSPreferenceServiceKitkat.class.getName();

    static void launch(){
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null) {
            context.startService(new Intent(DallanexManager.getInstance().getAppContext()
                    ,KSPreferenceServiceKitkat.class));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        updateDefaultBleMode();
        // START_STICKY asks the system to recreate the service if it is killed while started.
        return START_STICKY;
    }

    void updateDefaultBleMode(){
        KSLogger.i(null, logTag, "Request to update default BLE Service Model");
        // The fetched preference is not examined here. The callback only uses the reply as the
        // signal to continue.
        KSUserPreferenceUtil.fetchAppPreference(callback);
    }

    private KSServiceCallback callback = new KSServiceCallback() {
        @Override
        public void onResponse(KSServiceResponse result) {
            refreshReadersData();
            // stopSelf without a start ID stops the service even if another start command has
            // arrived in the meantime.
            stopSelf();
        }
    };

    private void refreshReadersData(){
        Intent intent = new Intent("FETCH_READERS_DATA");
        KSUpdateReadersDataService.start(DallanexManager.getInstance().getAppContext(), intent);
    }
}
