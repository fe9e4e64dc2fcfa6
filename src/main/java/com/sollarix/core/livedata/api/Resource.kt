package com.sollarix.core.livedata.api

data class Resource<T>(
    val status: Status,
    val data: T,
    val message: String?,
    val errorCode: SollarixErrorCode?
) {

    companion object {
        private const val DEFAULT_ERROR_MESSAGE = "Unknown error."

        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null, null)

        /**
         * A null message becomes the default text, so ERROR always has a message and a code.
         * SUCCESS and LOADING carry neither.
         */
        fun <T> error(message: String?, data: T, errorCode: SollarixErrorCode): Resource<T> =
            Resource(Status.ERROR, data, message ?: DEFAULT_ERROR_MESSAGE, errorCode)

        fun <T> loading(data: T): Resource<T> = Resource(Status.LOADING, data, null, null)
    }
}
