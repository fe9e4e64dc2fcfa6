package com.dallanex.kastlesdk.services.network;

public class KSGsonRequest {
}
