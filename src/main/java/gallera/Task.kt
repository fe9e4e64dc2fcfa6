/*
 * Declares a single callback that receives a value of type T from its runner.
 */
package gallera

/**
 * A piece of work run with a value handed over by whoever runs it.
 */
interface Task<T> {
    fun execute(reference: T)
}
