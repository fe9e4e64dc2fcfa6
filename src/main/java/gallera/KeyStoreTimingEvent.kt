package gallera

/**
 * How long the stored keys took to encrypt and to write, in milliseconds.
 */
class KeyStoreTimingEvent(encryptTime: Int, storeTime: Int) :
    BaseEvent(TrackingEvent.EventType.DEFAULT, "encrypt_time" to encryptTime, "store_time" to storeTime)
