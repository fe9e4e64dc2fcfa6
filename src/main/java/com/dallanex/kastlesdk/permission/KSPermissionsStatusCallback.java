package com.dallanex.kastlesdk.permission;

public interface KSPermissionsStatusCallback {
}
