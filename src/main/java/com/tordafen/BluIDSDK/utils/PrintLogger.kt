/*
 * Sends debug and error messages to logcat while isLoggingEnabled is on. logFile also appends a
 * timestamped line to a shared buffer, which logs_2 reads and clearLogs empties. Every buffer
 * access locks the buffer itself, which also keeps the shared SimpleDateFormat to one thread at a
 * time.
 */
package com.tordafen.BluIDSDK.utils

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * SDK logging: logcat, plus a bounded in-memory log (logs_2) that diagnostics can attach.
 */
object PrintLogger {
    var isLoggingEnabled = true
    private const val MAX_LOG_CHARS = 200_000
    private val buffer = StringBuilder()
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    val logs_2: String
        get() = synchronized(buffer) { buffer.toString() }

    fun logDebug(tag: String, message: String) {
        if (isLoggingEnabled) Log.d(tag, message)
    }

    fun logError(tag: String, message: String) {
        if (isLoggingEnabled) Log.e(tag, message)
    }

    // firmware-update trace
    fun logOmkar(message: String) {
        logDebug("FirmwareUpdate", message)
    }

    // also kept in the in-memory log
    fun logFile(tag: String, message: String) {
        // The buffer is written even when isLoggingEnabled is off; only the logcat output is
        // gated.
        logDebug(tag, message)
        synchronized(buffer) {
            buffer.append(timeFormat.format(Date())).append(' ').append(tag).append(": ").append(message).append('\n')
            // The oldest characters are trimmed, so the buffer keeps the last 200,000 characters
            // and its first line may be cut.
            if (buffer.length > MAX_LOG_CHARS) buffer.delete(0, buffer.length - MAX_LOG_CHARS)
        }
    }

    fun clearLogs() {
        synchronized(buffer) { buffer.setLength(0) }
    }
}
