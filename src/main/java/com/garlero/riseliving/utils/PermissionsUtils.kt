/*
 * Checks a manifest permission, and requests it only when it is not yet granted.
 */
package com.garlero.riseliving.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionsUtils {

    companion object {
        fun checkManifestPermission(context: Context, manifestPermission: String): Boolean {
            return ContextCompat.checkSelfPermission(context, manifestPermission) == PackageManager.PERMISSION_GRANTED
        }


        fun requestForManifestPermission(context: Context, manifestPermission: String, requestCode: Int) {
            if (ContextCompat.checkSelfPermission(context, manifestPermission) != PackageManager.PERMISSION_GRANTED) {
                // The context must be an Activity or the cast throws. The answer arrives in that
                // activity's onRequestPermissionsResult with requestCode, and nothing is requested
                // when the permission is already granted.
                ActivityCompat.requestPermissions(context as Activity, arrayOf(manifestPermission), requestCode)
            }

        }
    }
}
