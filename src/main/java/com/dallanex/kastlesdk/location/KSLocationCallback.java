package com.dallanex.kastlesdk.location;

public interface KSLocationCallback {
}
