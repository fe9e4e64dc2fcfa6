/*
 * Permission result callbacks with empty defaults, so implementers override only what they need.
 */
package com.garlero.riseliving.ui.base.interfaces

interface PermissionCallBack {
    fun onPermissionGranted() {}
    fun onPermissionDenied(isNeverAskAgain: Boolean) {}
}
