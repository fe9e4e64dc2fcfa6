/*
 * Keeps one process-wide flag from screen broadcasts: screen off sets it, and user present or
 * unlocked clears it. isScreenLocked reads it from any thread through the volatile field.
 */
package com.tordafen.BluIDSDK.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Follows screen on/off and unlock broadcasts so gesture authentication can skip a locked phone.
 */
class DeviceStateObserver : BroadcastReceiver() {

    companion object {
        @Volatile
        private var screenLocked = false

        fun isScreenLocked(): Boolean = screenLocked
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action, or a null intent, leaves the flag as it was.
        when (intent?.action) {
            Intent.ACTION_SCREEN_OFF -> screenLocked = true
            Intent.ACTION_USER_PRESENT, Intent.ACTION_USER_UNLOCKED -> screenLocked = false
        }
    }
}
