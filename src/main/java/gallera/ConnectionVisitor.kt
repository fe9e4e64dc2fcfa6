/*
 * Callback contract with one visit method, for connection sources that have closed.
 */
package gallera

/** Visits [ConnectionEvents] sources by kind. */
interface ConnectionVisitor {
    fun visitClosed()
}
