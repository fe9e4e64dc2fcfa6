package gallera

import java.util.concurrent.Semaphore

internal class GuardedTask(
    val owner: BleModeDispatcher,
    val semaphore: Semaphore,
    val semaphoreSize: Int,
    val task: () -> Unit
) : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        semaphore.acquire(semaphoreSize)
        // Runs the task on the owner's executor and hands the permits back afterwards
        owner.getExecutor().execute(Runnable {
            try {
                task()
            } finally {
                semaphore.release(semaphoreSize)
            }
        })
    }
}
