/*
 * Describes a statistics event as a type plus two parameter maps, one for general values and one
 * for numbers.
 */
package gallera

/**
 * An event of the SDK's usage statistics: its type and its parameters (numeric ones apart).
 */
interface TrackingEvent {
    val type: EventType
    val params: Map<String, Any>
    val numberParams: Map<String, Number>

    /**
     * Each id equals the constant's position, from DEFAULT 0 to SETUP_PENDING 13; eventName
     * lowercases the constant name, for example HTTP_POLL_STATUS becomes http_poll_status, and
     * trackingName returns the same text.
     */
    enum class EventType(val id: Int) {
        DEFAULT(0),
        CONNECTION(1),
        SESSION(2),
        SCAN(3),
        KEY_COUNT(4),
        ERROR(5),
        REPORTING_ERROR(6),
        HTTP_STATUS(7),
        HTTP_POLL_STATUS(8),
        FAILED_STEPS(9),
        SUCCESS(10),
        FAILURE(11),
        SETUP_STARTED(12),
        SETUP_PENDING(13);

        /** The name event filters list the type under. */
        val eventName: String
            get() = name.lowercase()

        /** The name the type is tracked under. */
        fun trackingName(): String = eventName
    }
}
