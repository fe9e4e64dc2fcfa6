/*
 * The fields are read-only, so end values are added by making a copy of the entry.
 */
package gallera

/**
 * An event held back until its end (timestamp and position) is known; the end values join its
 * parameters once set.
 */
data class CacheEntry(
    override val type: TrackingEvent.EventType,
    val values: Map<String, Any>,
    val endTimestamp: Int? = null,
    val endPosition: Int? = null
) : TrackingEvent {
    /**
     * The map is rebuilt on each read. A null end value adds no key, and an end key replaces a key
     * of the same name in values.
     */
    override val params: Map<String, Any>
        get() = values + listOfNotNull(
            endTimestamp?.let { "endTimestamp" to it },
            endPosition?.let { "endPosition" to it }
        )

    override val numberParams: Map<String, Number>
        get() = emptyMap()
}
