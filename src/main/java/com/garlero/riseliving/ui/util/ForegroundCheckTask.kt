/*
 * doInBackground takes the first context given to execute and returns isAppOnForeground for its
 * application context; the static check can also be called directly.
 */
package com.garlero.riseliving.ui.util

import android.app.ActivityManager
import android.content.Context
import android.os.AsyncTask

/** Tells (off the main thread) whether this app's process is in the foreground. */
@Suppress("DEPRECATION")
class ForegroundCheckTask : AsyncTask<Context, Void, Boolean>() {

    override fun doInBackground(vararg params: Context): Boolean {
        // No context passed gives false rather than an exception.
        val context = params.firstOrNull()?.applicationContext ?: return false
        return isAppOnForeground(context)
    }

    companion object {
        @JvmStatic
        fun isAppOnForeground(context: Context): Boolean {
            // A missing service or a null process list is treated as not in the foreground.
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
            val processes = activityManager.runningAppProcesses ?: return false
            val packageName = context.packageName
            // Only a process named exactly like the package counts; a process of this app running
            // under another name, such as one set with android:process, does not.
            return processes.any {
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    it.processName == packageName
            }
        }
    }
}
