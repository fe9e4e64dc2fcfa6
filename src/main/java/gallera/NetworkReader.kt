/*
 * Declares one call that opens a reader given its Uri.
 */
package gallera

import android.net.Uri

/**
 * Opens a reader reached over the network, given its address.
 */
interface NetworkReader {
    fun openNetworkReaderSynchronous(uri: Uri)
}
