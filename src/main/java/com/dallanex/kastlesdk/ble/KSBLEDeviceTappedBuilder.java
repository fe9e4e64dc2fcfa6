package com.dallanex.kastlesdk.ble;

public interface KSBLEDeviceTappedBuilder {
}
