package gallera

import android.os.Build

/**
 * Tells whether the device runs a release older than Android 7.0 and its
 * manufacturer or brand matches a particular vendor
 */
object LegacyDeviceCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return isLegacyDevice()
    }

    fun isLegacyDevice(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val legacyManufacturers = listOf(Build.MANUFACTURER, Build.BRAND)
            return legacyManufacturers.any { it.equals(StringDecoder2.decode("", 'k', '\u0000'), ignoreCase = true) }
        }
        return false
    }
}
