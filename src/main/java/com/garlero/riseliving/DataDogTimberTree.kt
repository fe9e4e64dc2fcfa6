/*
 * Timber tree that forwards each log call to a Datadog logger, which is tagged once at
 * construction. Each call attaches the class, line number and method of a fixed frame read from
 * the current thread's stack.
 */
package com.garlero.riseliving

import com.datadog.android.log.Logger
import timber.log.Timber

internal class DataDogTimberTree(
    private val logger: Logger
) : Timber.Tree() {

    init {
        logger.addTag("android:timber")
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val callSite = Thread.currentThread().stackTrace[7]

        if (callSite != null) {
            val attributes = HashMap<String, Any?>()
            attributes[DataDogLogger.CUSTOM_FILE_NAME] = callSite.className
            attributes[DataDogLogger.CUSTOM_FILE_LINENUMBER] = callSite.lineNumber
            // Cuts the method name at the first "$", so "onClick$lambda$0" is reported as
            // "onClick".
            attributes[DataDogLogger.CUSTOM_FILE_FUNCTION_NAME] = callSite.methodName.split("$")[0]

            // Timber's priority is passed through unchanged as the Datadog level.
            logger.log(
                priority = priority,
                message = message,
                throwable = t,
                attributes = attributes
            )
        }
    }
}
