/*
 * A single action that a flow runs once it is done.
 */
package gallera

/**
 * The step a flow calls when it has finished.
 */
interface FlowTarget {
    fun execute()
}
