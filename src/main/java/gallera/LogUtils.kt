/*
 * Logger helpers name loggers by class, or by object identity hash shown as unsigned eight-digit
 * hex.
 */
package gallera

import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal inline fun <reified T: Any> T.classLogger(): Logger = LoggerFactory.getLogger(T::class.java)

internal fun <T: Any> T.identityHex() = System.identityHashCode(this).formatHex()

internal fun <T: Any> T.objectLogger(): Logger {
    val identityHex = identityHex()
    return LoggerFactory.getLogger("Object-$identityHex")
}

// Unsigned value as 8 hex digits, zero-padded
internal fun Int.formatHex(): String {
    // Masking the widened long drops sign extension, so -1 becomes ffffffff and 255 becomes
    // 000000ff.
    return (toLong() and 0xFFFFFFFF).toString(16).padStart(8, padChar = '0')
}
