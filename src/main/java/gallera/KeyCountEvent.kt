/*
 * Sends the count as its one param, under keyCountKey.
 */
package gallera

/**
 * Reports a number of keys.
 */
internal class KeyCountEvent(keyCount: Int) : BaseEvent(
    TrackingEvent.EventType.KEY_COUNT,
    keyCountKey to keyCount) {
    companion object {
        var keyCountKey = StringDecoder2.decodeWithSeed("", 26.toChar(), 224.toChar(), 0.toChar())
            private set
        /**
         * Runs after the initializer, so keyCountKey keeps this second value.
         */
        init {
            keyCountKey = StringDecoder2.decode("", 78.toChar(), 5.toChar())
        }
    }
}
