package com.dallanex.kastlesdk.services.network;

public interface KSVolleyResponseListener {
}
