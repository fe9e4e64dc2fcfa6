// Stand-in for the Datadog Android SDK 1.x Logger (not served): writes to logcat when enabled, keeps tags and attributes, uploads nothing.
package com.datadog.android.log

import android.util.Log

class Logger internal constructor(
    val loggerName: String,
    val networkInfoEnabled: Boolean,
    val logcatLogsEnabled: Boolean,
    val datadogLogsEnabled: Boolean,
    val bundleWithRumEnabled: Boolean,
    val bundleWithTraceEnabled: Boolean
) {
    private val attributes = LinkedHashMap<String, Any?>()
    private val tags = LinkedHashSet<String>()

    fun addAttribute(key: String, value: String?) {
        synchronized(attributes) { attributes[key] = value }
    }

    fun addTag(tag: String) {
        synchronized(tags) { tags.add(tag) }
    }

    @JvmOverloads
    fun wtf(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        log(Log.ASSERT, message, throwable, attributes)
    }

    @JvmOverloads
    fun log(priority: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        // The SDK would still send the entry to Datadog when datadogLogsEnabled is set; this stub
        // only writes to logcat, so with logcat off the entry is dropped, and the tags it keeps
        // are never printed.
        if (!logcatLogsEnabled) return
        val all = LinkedHashMap<String, Any?>()
        synchronized(this.attributes) { all.putAll(this.attributes) }
        all.putAll(attributes)
        val text = if (all.isEmpty()) message else "$message $all"
        Log.println(priority, loggerName, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    class Builder {
        private var loggerName: String = "Datadog"
        private var networkInfoEnabled = false
        private var logcatLogsEnabled = false
        private var datadogLogsEnabled = true
        private var bundleWithRumEnabled = true
        private var bundleWithTraceEnabled = true

        fun setLoggerName(name: String): Builder = apply { loggerName = name }
        fun setNetworkInfoEnabled(enabled: Boolean): Builder = apply { networkInfoEnabled = enabled }
        fun setLogcatLogsEnabled(enabled: Boolean): Builder = apply { logcatLogsEnabled = enabled }
        fun setDatadogLogsEnabled(enabled: Boolean): Builder = apply { datadogLogsEnabled = enabled }
        fun setBundleWithRumEnabled(enabled: Boolean): Builder = apply { bundleWithRumEnabled = enabled }
        fun setBundleWithTraceEnabled(enabled: Boolean): Builder = apply { bundleWithTraceEnabled = enabled }

        fun build(): Logger = Logger(
            loggerName, networkInfoEnabled, logcatLogsEnabled,
            datadogLogsEnabled, bundleWithRumEnabled, bundleWithTraceEnabled
        )
    }
}
