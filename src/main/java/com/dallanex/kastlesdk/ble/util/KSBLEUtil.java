package com.dallanex.kastlesdk.ble.util;

public class KSBLEUtil {
}
