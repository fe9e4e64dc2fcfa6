/*
 * No-argument callback that releases one permit on the given semaphore each call.
 */
package gallera

import java.util.concurrent.Semaphore

import kotlin.jvm.internal.Lambda

class SemaphoreReleaseLambda(val semaphore: Semaphore) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        semaphore.release()
    }
}
