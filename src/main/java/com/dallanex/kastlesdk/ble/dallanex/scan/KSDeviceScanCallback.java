package com.dallanex.kastlesdk.ble.dallanex.scan;

public class KSDeviceScanCallback {
}
