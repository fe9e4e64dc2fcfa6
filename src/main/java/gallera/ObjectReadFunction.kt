/*
 * Wraps a Seos input stream as a producer that returns each readObject result.
 */
package gallera

import com.assaabloy.seos.access.domain.SeosInputStream
import com.assaabloy.seos.access.domain.SeosObject

class ObjectReadFunction(private val stream: SeosInputStream) : () -> SeosObject? {
    override fun invoke() = stream.readObject()
}
