package com.dallanex.kastlesdk.ble.util.constant;

public class KSBLEConstants {
}
