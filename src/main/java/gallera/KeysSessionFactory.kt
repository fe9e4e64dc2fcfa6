/*
 * Acts as a factory function: each invocation builds a fresh SeosReaderChannel over the reader
 * session and opens it before returning it.
 */
package gallera

import com.assaabloy.mobilekeys.api.MobileKeys

class KeysSessionFactory(val factory: ApduReaderSession, val keys: MobileKeys) :
    () -> SeosReaderChannel {

    override fun invoke(): SeosReaderChannel {
        var channel =
            SeosReaderChannel(keys, ApduReaderSession.channelFor(factory))
        channel.openSession()
        return channel
    }

}
