/*
 * Holds a process-wide, nullable Datadog logger with shared attribute keys and error-type labels.
 * sendIssue reports at the wtf level and does nothing until logger is assigned.
 */
package com.garlero.riseliving

import com.datadog.android.log.Logger

object DataDogLogger {
    var logger: Logger? = null
    private const val ATTRIBUTE_CONTEXT = "context"

    const val CUSTOM_PROPERTY_ID = "Custom.Property.id"
    const val CUSTOM_PROPERTY_NAME = "Custom.Property.name"

    /**
     * DataDogTimberTree fills these keys with the call site's class, line and method.
     */
    const val CUSTOM_FILE_NAME = "Custom.File.name"

    const val CUSTOM_FILE_LINENUMBER = "Custom.File.line"

    const val CUSTOM_FILE_FUNCTION_NAME = "Custom.File.function"

    const val ERROR_TYPE_PAYMENT = "Payment"
    const val ERROR_TYPE_CONCIERGE_SERVICE_PAYMENT = "ConciergeServicePayment"
    const val ERROR_TYPE_RESERVATION_PAYMENT = "ReservationPayment"


    fun sendIssue(title: String, message: String, errorContext: String) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_CONTEXT] = errorContext
        // Title and message are joined as "title, message", and errorContext goes under the
        // "context" attribute.
        logger?.wtf("$title, $message", attributes = attributes)
    }
}
