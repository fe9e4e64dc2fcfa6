// Stand-in for the Datadog Android SDK 1.x GlobalRum (not served): holds the process-wide RumMonitor.
package com.datadog.android.rum

object GlobalRum {
    @Volatile private var monitor: RumMonitor? = null

    @JvmStatic
    @Synchronized
    fun registerIfAbsent(monitor: RumMonitor): Boolean {
        if (this.monitor != null) return false
        this.monitor = monitor
        return true
    }

    @JvmStatic
    fun isRegistered(): Boolean = monitor != null

    /**
     * Gives null before any monitor is registered, unlike the SDK, which hands back a no-op
     * monitor.
     */
    @JvmStatic
    fun get(): RumMonitor? = monitor
}
