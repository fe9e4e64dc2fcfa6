package com.dallanex.kastlesdk.ble.bluetooth;

public interface KSBLEScannerHandler {
}
