/*
 * Single-method interface. The flag is a boxed Boolean, so an implementation receiving null must
 * not unbox it directly.
 */
package com.dallanex.kastlesdk.permission;

import java.util.List;

/**
 * Result of a permission request made for the SDK: whether all are granted, else the missing ones.
 */
public interface KSPermissionsStatusCallback {
    void onPermissionStatusUpdate(Boolean isAllGranted, List<KSPermission> ungrantedPermissions);
}
