/*
 * No-argument function returning the holder's mobile keys connection; it throws if findMobileKeys
 * gives null.
 */
package gallera

import kotlin.jvm.internal.Lambda

class ReaderProviderLambda(val readerHolder: OpeningEventLogger) : Lambda<TrackingListener>(0), () -> TrackingListener {
    override fun invoke(): TrackingListener {
        return readerHolder.findMobileKeys()!!.getConnection()
    }
}
