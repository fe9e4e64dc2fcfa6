/*
 * A single shared worker thread runs guarded tasks in the order they were submitted, each wrapped
 * as a Runnable.
 */
package gallera

import java.util.concurrent.Executors

/** Runs the dispatcher's waiting tasks ([GuardedTask]) off the callers' threads, one at a time. */
internal object BackgroundTasks {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: GuardedTask) = executor.execute(RunnableAdapter(task))
}
