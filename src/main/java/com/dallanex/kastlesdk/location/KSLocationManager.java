package com.dallanex.kastlesdk.location;

public class KSLocationManager {
}
