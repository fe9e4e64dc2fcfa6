package gallera

/**
 * The stored data could not be decrypted because its key is no longer valid.
 */
internal class InvalidKeyEvent : BaseEvent(TrackingEvent.EventType.ERROR, "error" to "invalid_key")
