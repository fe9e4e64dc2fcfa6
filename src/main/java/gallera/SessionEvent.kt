/*
 * A SESSION event with no params whose numberParams maps eventKey to -1.
 */
package gallera

/**
 * Marks the beginning of each session.
 */
internal class SessionEvent :
    BaseEvent(
        TrackingEvent.EventType.SESSION
    ){
    companion object {
        var eventKey = StringDecoder2.decodeWithSeed("", 9.toChar(), 132.toChar(), 1.toChar())
            private set
        /**
         * Runs after the initializer, so eventKey keeps this second value.
         */
        init {
            eventKey = StringDecoder2.decodeWithSeed("", 63.toChar(), 115.toChar(), 2.toChar())
        }
    }
    override val numberParams: Map<String, Number>
        get() = mapOf(eventKey to -1)
}
