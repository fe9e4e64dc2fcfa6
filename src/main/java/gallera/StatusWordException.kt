/*
 * Carries the APDU status word alongside a MobileKeysException, keeping it both in its own
 * property and in the base exception.
 */
package gallera

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.seos.access.apdu.StatusWord

class StatusWordException : MobileKeysException {
    val statusWord: StatusWord

    /**
     * The error code is copied from the wrapped MobileKeysException, while the other constructors
     * use INTERNAL_ERROR instead.
     */
    constructor(message: String, cause: MobileKeysException, statusWord: StatusWord) : super(
        message,
        cause.errorCode,
        cause,
        statusWord
    ) {
        this.statusWord = statusWord
    }

    constructor(message: String, statusWord: StatusWord) : this(message, null, statusWord)

    constructor(message: String, cause: Throwable?, statusWord: StatusWord) : super(
        message,
        MobileKeysApiErrorCode.INTERNAL_ERROR,
        cause,
        statusWord
    ) {
        this.statusWord = statusWord
    }
}
