/*
 * Function object that accepts any Throwable and reads ValidEventsRepository.LOG in response.
 */
package gallera

object ThrowableHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        ValidEventsRepository.LOG
    }

}
