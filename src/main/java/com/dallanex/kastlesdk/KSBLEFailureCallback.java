package com.dallanex.kastlesdk;

public interface KSBLEFailureCallback {
}
