/*
 * Function object returning LockHolder.instance's controller, read again on each call.
 */
package gallera

object DefaultRegistryProvider : () -> ReaderRegistry {
    override fun invoke(): ReaderRegistry {
        return LockHolder.instance.controller
    }
}
