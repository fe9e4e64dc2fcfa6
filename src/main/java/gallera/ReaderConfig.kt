/*
 * Describes a reader's configuration as read-only properties: identity and version strings,
 * timing, size and retry limits, and feature flags. The channel ids and opening types may be null,
 * unlike every other property.
 */
package gallera

import com.assaabloy.mobilekeys.api.ble.OpeningType

interface ReaderConfig {
    val readerId: String
    val deviceName: String
    val keyVersion: Int
    val locale: String
    val timestamp: Long
    val timeoutMillis: Int
    val supportedVersion: Int
    val modelName: String
    val vendorName: String
    val firmwareVersion: String
    val maxFrameSize: Int
    val bufferSize: Int
    val maxRetries: Int
    val retryCount: Int
    val pollIntervalMillis: Int
    val antennaLevel: Int
    val isSecureMode: Boolean
    val isBleEnabled: Boolean
    val isNfcEnabled: Boolean
    val isAutoReadEnabled: Boolean
    val isLoggingEnabled: Boolean
    val channelIds: List<Int>?
    val openingTypes: Set<OpeningType>?
}
