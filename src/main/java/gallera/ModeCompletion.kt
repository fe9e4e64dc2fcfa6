/*
 * Each completion releases one permit of the dispatcher's semaphore when invoked; invoking one
 * twice releases two, since Semaphore.release does not check a count.
 */
package gallera

import java.util.concurrent.Semaphore

/** The central mode's stop is done: gives back the permit the dispatcher took for it. */
class CentralCompletion(private val latch: Semaphore) : () -> Unit {
    override fun invoke() = latch.release()
}

/** The peripheral mode's stop is done: gives back the permit the dispatcher took for it. */
class PeripheralCompletion(private val latch: Semaphore) : () -> Unit {
    override fun invoke() = latch.release()
}
