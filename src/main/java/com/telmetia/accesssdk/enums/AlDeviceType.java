/*
 * Only one constant exists, so any switch over this type has exactly one case to handle.
 */
package com.telmetia.accesssdk.enums;

/** Kinds of access device; a payload and a right name the kinds they serve. */
public enum AlDeviceType {
  BLE_Platinum
}
