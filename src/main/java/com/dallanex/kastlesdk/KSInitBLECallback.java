package com.dallanex.kastlesdk;

public interface KSInitBLECallback {
}
