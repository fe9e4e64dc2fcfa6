/*
 * Reports LEGACY_MODE when LegacyDeviceCheck flags the device as legacy and DEFAULT otherwise,
 * checked anew on each call.
 */
package gallera

/** Whether the Android key store must be fed in small chunks (the legacy devices of [LegacyDeviceCheck]). */
enum class KeyStoreStatus {
    LEGACY_MODE, DEFAULT;

    companion object {
        @JvmStatic
        fun getKeyStatus(): KeyStoreStatus = if (LegacyDeviceCheck.isLegacyDevice()) LEGACY_MODE else DEFAULT
    }
}
