package com.oblevex.justinmobile.obscured;

import android.content.IntentFilter;

import com.oblevex.justinmobile.sdk.ble.JustinBleService;

/** The JustinBleService broadcasts a stack session listens to. */
public final class BleIntentFilters {
    private BleIntentFilters() {
    }

    public static IntentFilter create() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(JustinBleService.ACTION_GATT_CONNECTED);
        filter.addAction(JustinBleService.ACTION_GATT_DISCONNECTED);
        filter.addAction(JustinBleService.ACTION_GATT_WROTE_DESCRIPTOR);
        filter.addAction(JustinBleService.ACTION_DATA_AVAILABLE);
        filter.addAction(JustinBleService.ACTION_DATA_WRITE_FINISHED);
        return filter;
    }
}
