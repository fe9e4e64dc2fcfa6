package com.dallanex.kastlesdk.permission;

public class KSPermission {
}
