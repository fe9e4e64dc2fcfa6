/*
 * Asks the session's scanner each time it is called; nothing is cached.
 */
package gallera

/** Tells whether a lock session's reader is busy: an opening is under way on its scanner. */
class ReaderIdSource {
    fun isBusy(session: LockSession): Boolean = session.getComponents().scanner.isOpening()
}
