package com.dallanex.kastlesdk.services.api.common;

public interface KSServiceCallback {
}
