package gallera

import java.io.Closeable

class CloseableScope(): Closeable {
    private var closeables: MutableList<Closeable> = ArrayList()

    fun<T : Closeable>register(closeable: T): T {
        closeables.add(closeable);
        return closeable;
    }

    // Closes in reverse order of registration; the first failure is rethrown once all are closed
    override fun close() {
        closeables.asReversed()
            .fold(null) { acc: Throwable?, closeable ->
                try {
                    closeable.close()
                    acc
                } catch (r: Throwable) {
                    acc ?: r
                }
            }
            ?.also { throw it }
    }
}
