/*
 * Shared Long duration constants, each named after its own value, so callers avoid repeating
 * literal numbers.
 */
package com.garlero.riseliving.utils

object DurationConstant {

    const val DURATION_200: Long = 200

    const val DURATION_1000: Long = 1000
    const val DURATION_1500: Long = 1500
    const val DURATION_2000: Long = 2000
    const val DURATION_3000: Long = 3000
    const val DURATION_5000: Long = 5000

}
