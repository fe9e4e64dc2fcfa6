/*
 * Request codes that tell permission results apart when they come back.
 */
package com.garlero.riseliving.ui.base.constants

object PermissionRequest {
    const val APP_PERMISSION_REQUEST = 1002
    const val LOCATION_PERMISSION_REQUEST = 1001
}
