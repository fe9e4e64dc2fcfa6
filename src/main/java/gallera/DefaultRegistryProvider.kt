package gallera

object DefaultRegistryProvider : () -> LockController {
    override fun invoke(): LockController {
        return LockHolder.getController()
    }
}
