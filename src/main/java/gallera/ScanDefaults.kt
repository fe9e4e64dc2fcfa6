/*
 * Holds a default timeout constant of 20000 ms, which is 20 seconds.
 */
package gallera

class ScanDefaults {
    companion object {
        private const val DEFAULT_TIMEOUT_MS: Long = 20000
    }
}
