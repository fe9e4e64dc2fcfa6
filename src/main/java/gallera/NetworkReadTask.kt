package gallera

import android.net.Uri

/**
 * Opens the network reader for the given uri synchronously through
 * openNetworkReaderSynchronous()
 */
class NetworkReadTask(private val reader: NetworkReader, private val uri: Uri) : () -> Unit {
    override fun invoke() {
        reader.openNetworkReaderSynchronous(uri)
    }
}
