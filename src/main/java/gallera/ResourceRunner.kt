/*
 * Runs one session over a SeosResource: it opens the resource, hands each command from a
 * CommandSequence to an ApduReaderSession and writes each response back. The resource and the
 * processor are registered with a CloseableScope, which use closes on every exit path.
 */
package gallera

import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.SeosResource
import com.assaabloy.mobilekeys.api.SeosResourceException
import com.assaabloy.seos.access.apdu.StatusWord

object ResourceRunner {

    fun runResource(mobileKeys: MobileKeys, callback: ReaderCallback, resource: SeosResource, config: SessionConfig): Boolean {
        CloseableScope().use { scope ->
            scope.register(resource)
            val processor = scope.register(createProcessor(mobileKeys, callback, config))

            try {
                resource.open()
                // generateSequence keeps calling the CommandSequence until it returns null, which
                // ends the loop.
                generateSequence(CommandSequence(resource)).forEach { command ->
                    resource.write(processor.process(command))
                }
            } catch (e: SeosResourceException) {
                // On a resource failure the callback is reset first; then an UNKNOWN status error
                // is built and, when it is non-null, passed to the listener's onResult.
                callback.reset()
                callback
                        .toError(StatusWord.UNKNOWN)
                        ?.let(callback.getListener()::onResult)
                return false
            }
            // True means the command loop ended without a SeosResourceException.
            return true
        }
    }

    fun createProcessor(mobileKeys: MobileKeys, callback: ReaderCallback, config: SessionConfig): ApduReaderSession =
            ApduReaderSession(mobileKeys, callback, config)
}
