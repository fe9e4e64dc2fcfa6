/*
 * Formats and rounds Float and Double values. The methods use different rounding rules and produce
 * different output. Some return locale-aware strings, others return dot-separated strings, and
 * others return plain numbers. No state is shared.
 */
package com.garlero.riseliving.ui.util

import com.garlero.riseliving.utils.LocaleHelper
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class MathUtil {

    companion object {

        const val LOG_TAG = "MathUtilTag"

        /**
         * Rounds up to at most two decimals. Going through toString avoids binary noise: 1.1f as a
         * raw double is 1.10000002, which would ceil to 1.11. Through the string it stays 1.1. NaN
         * and infinity are formatted directly.
         */
        fun roundTo100(value: Float): String {
            val decimalFormat = DecimalFormat("#.##")
            decimalFormat.roundingMode = RoundingMode.CEILING
            return decimalFormat.format(if (value.isFinite()) value.toString().toBigDecimal() else value)
        }

        /**
         * Uses the default HALF_EVEN rounding, with the app locale's decimal separator. For
         * example, 2.5f becomes "2.5" and 3.456f becomes "3.46".
         */
        fun roundToDigit(value: Float): String {
            val decimalFormatSymbols = DecimalFormatSymbols(LocaleHelper.getAppLocale())
            val decimalFormat = DecimalFormat("#.##", decimalFormatSymbols)
            return decimalFormat.format(value)
        }

        /**
         * Keeps one decimal, half up: 2.36 becomes 23.6, then 24, then 2.4.
         */
        fun roundTo100Float(value: Float): Float {
            return (Math.round(value * 10.0) / 10.0).toFloat()
        }

        fun roundTo100Double(value: Double): Double {
            return Math.round(value * 100.0) / 100.0
        }

        /**
         * Negative places throw. With 3.14159 and 2, the factor is 100, giving 314.159, then 314,
         * then 3.14.
         */
        fun round(valueTemp: Double, places: Int): Double {
            var value = valueTemp
            if (places < 0) throw IllegalArgumentException()
            var factor = Math.pow(10.0, places.toDouble()).toLong()
            value *= factor
            var tmp = Math.round(value)
            return tmp.toDouble() / factor
        }

        /**
         * Drops the sign, so -1.5 becomes "1.50" when places is 2. The value is rounded half up
         * first, so the CEILING formatter only sees an already-rounded value.
         */
        fun roundAndShowDouble(valueTemp: Double, places: Int): String {
            var value = valueTemp
            value = Math.abs(value)
            if (places < 0) throw IllegalArgumentException()
            var factor = Math.pow(10.0, places.toDouble()).toLong()
            value *= factor
            var tmp = Math.round(value)
            value = (tmp.toDouble()) / factor

            var pattern = "0."
            var i = 0
            // Appends one zero per place, so places 2 gives the pattern "0.00".
            if (places > 0) {
                do {
                    i++
                    pattern += "0"
                } while (i < places)
            }

            val formatter = DecimalFormat(pattern)
            formatter.roundingMode = RoundingMode.CEILING
            var tempString = ""
            try {
                tempString = formatter.format(value)
                // Forces a dot separator whatever the default locale writes. A formatting failure
                // yields an empty string.
                tempString = tempString.replace(",", ".")
            } catch (e: Exception) {
                tempString = ""
            }

            return  tempString
        }
    }
}
