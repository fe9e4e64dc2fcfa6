/*
 * Decides whether the running device satisfies any predicate in a set and reports MATCH or
 * NO_MATCH. The companion reads manufacturer, product and model from Build once, lowercased, with
 * a fallback string for null fields, and matchesDevice hands these to each predicate.
 */
package gallera

import android.os.Build
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DeviceMatcher(
    // The default matcher compares manufacturer and product against fixed values
    val matchers: Set<((manufacturer: String, model: String, product: String) -> Boolean)> = setOf({ m, _, p ->
        StringDecoder.decode("", '\u00a4', '\u0002') == m && StringDecoder.decodeKeyed("", '\u00f3', '\u00a4', '\u0000') == p
    })
) {
    private val logger: Logger = LoggerFactory.getLogger(DeviceMatcher::class.java)

    fun matchesDevice(): ScanRequest.ScanRequestListener {
        // Arguments go in the lambda's parameter order (manufacturer, model, product); any stops
        // at the first true result, and an empty set yields NO_MATCH.
        return if (matchers.any { matcher -> matcher.invoke(manufacturer, model, product) }) {
            ScanRequest.ScanRequestListener.MATCH
        } else {
            ScanRequest.ScanRequestListener.NO_MATCH
        }
    }

    companion object {
        @JvmStatic
        private fun noopOne() {
        }

        private var defaultValue: String = StringDecoder.decode("", '9', '\u0001')

        private val manufacturer: String

        private val product: String

        private val model: String

        /**
         * Runs once when the companion is first used, so the device values never change
         * afterwards.
         */
        init {
            val defVal = StringDecoder.decode("", '\u00f1', '\u0004')
            defaultValue = defVal
            // Values are lowercased, so predicates must compare against lowercase text.
            manufacturer = Build.MANUFACTURER?.toLowerCase() ?: defVal
            product = Build.PRODUCT?.toLowerCase() ?: defVal
            model = Build.MODEL?.toLowerCase() ?: defVal
        }

        @JvmStatic
        private fun noopTwo() {
        }

        @JvmStatic
        private fun noopThree() {
        }
    }
}
