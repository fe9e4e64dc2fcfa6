/*
 * Serves only as a namespace for the two-valued match flag and declares no members of its own.
 */
package gallera

/**
 * A request to scan; [ScanRequestListener] says whether this device is one that needs the scan
 * handled in its special way.
 */
interface ScanRequest {
    enum class ScanRequestListener {
        MATCH,
        NO_MATCH
    }
}
