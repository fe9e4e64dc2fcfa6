/*
 * Each invoke builds a fresh ReaderRegistry, and nothing is cached here.
 */
package gallera

/** Builds the process-wide [ReaderRegistry] that [LockHolder] keeps. */
object LockSettingsProvider : () -> ReaderRegistry {
    override fun invoke(): ReaderRegistry = ReaderRegistry()
}
