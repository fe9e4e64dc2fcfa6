package com.dallanex.kastlesdk.telmetia;

public interface KSPayloadCallback {
}
