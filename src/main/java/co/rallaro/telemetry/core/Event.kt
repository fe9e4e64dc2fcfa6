/*
 * A sealed hierarchy of four serializable event kinds sharing a tag, name, timestamp and string
 * attributes; each subclass defaults its tag to a matching companion constant and stamps the time
 * at construction.
 */
package co.rallaro.telemetry.core

import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Being sealed and serializable, Event's serializer can encode and decode any of its subclasses.
 */
@Serializable
// Defines an event
sealed class Event {
    /**
     * Callers may pass any tag, so a tag need not appear in DEFAULT_TAGS.
     */
    abstract val tag: String
    abstract val name: String
    /**
     * Milliseconds since the Unix epoch; subclasses default it to Date().time at construction.
     */
    abstract val eventTimeStamp: Long
    /**
     * Subclasses default this to an empty map.
     */
    abstract val attrs: Map<String, String>

    companion object {
        const val DEFAULT_DEV_TAG = "px_dev"
        const val DEFAULT_PRODUCT_TAG = "px_none"
        const val DEFAULT_ERROR_TAG = "px_error"
        const val DEFAULT_WARNING_TAG = "px_warning"

        // Holds the four default tags in the order development, product, error, warning.
        val DEFAULT_TAGS = listOf(
            DEFAULT_DEV_TAG,
            DEFAULT_PRODUCT_TAG,
            DEFAULT_ERROR_TAG,
            DEFAULT_WARNING_TAG
        )
    }

    // Log an event
    @Serializable
    data class Development(
        override val tag: String = DEFAULT_DEV_TAG,
        override val name: String,
        override val eventTimeStamp: Long = Date().time,
        override val attrs: Map<String, String> = HashMap()
    ) : Event()

    // Track a behaviour
    @Serializable
    data class Product(
        override val tag: String = DEFAULT_PRODUCT_TAG,
        override val name: String,
        override val eventTimeStamp: Long = Date().time,
        override val attrs: Map<String, String> = HashMap()
    ) : Event()

    // Tracking an error
    @Serializable
    data class Error(
        override val tag: String = DEFAULT_ERROR_TAG,
        override val name: String,
        override val eventTimeStamp: Long = Date().time,
        override val attrs: Map<String, String> = HashMap<String, String>()
    ) : Event()

    // Tracking a warning
    @Serializable
    data class Warning(
        override val tag: String = DEFAULT_WARNING_TAG,
        override val name: String,
        override val eventTimeStamp: Long = Date().time,
        override val attrs: Map<String, String> = HashMap<String, String>()
    ) : Event()
}
