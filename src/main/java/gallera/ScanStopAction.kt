/*
 * When invoked, removes a LinkRunnable's callbacks from the holder's scan handler, skipping a null
 * handler.
 */
package gallera

class ScanStopAction(@JvmField val holder: ScanHolder) : () -> Unit {
    override fun invoke() {
        stopScan()
    }

    fun stopScan(){
        val callback = holder.getScanHandler()

        callback?.let {
            val link = LinkRunnable(it)
            it.removeCallbacks(link)
        }
    }
}
