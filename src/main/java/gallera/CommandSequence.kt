/*
 * Adapts a SeosResource to a Kotlin function type: each call returns the next command read, or
 * null once the channel has closed.
 */
package gallera

import com.assaabloy.mobilekeys.api.SeosResource
import com.assaabloy.seos.access.apdu.ApduCommand

/** The commands a resource's reader sends, read one at a time until it closes the channel (null). */
class CommandSequence(private val resource: SeosResource) : () -> ApduCommand? {
    override fun invoke(): ApduCommand? = resource.read()
}
