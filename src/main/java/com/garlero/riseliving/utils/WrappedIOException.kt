/*
 * Builds an IOException whose message appends the cause's message in brackets and which reuses the
 * cause's stack trace.
 */
package com.garlero.riseliving.utils

import java.io.IOException

object WrappedIOException {
    fun wrap(message: String, e: Throwable): IOException {
        val exc = IOException("$message [${e.message}]", e).apply {
            stackTrace = e.stackTrace
        }
        return exc
    }
}
