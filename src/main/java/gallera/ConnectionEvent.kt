package gallera

/**
 * Marks the beginning of each new connection made to a reader.
 */
internal class ConnectionEvent(type: TrackingEvent.EventType = TrackingEvent.EventType.CONNECTION, vararg params: Pair<String, Any>) :
    BaseEvent(
        type, *params) {
    /** A failure of the encrypted storage. */
    constructor(kind: Kind) : this(TrackingEvent.EventType.ERROR, "error" to kind.name.lowercase())

    enum class Kind { ENCRYPT_ERROR, DECRYPT_ERROR }
}
