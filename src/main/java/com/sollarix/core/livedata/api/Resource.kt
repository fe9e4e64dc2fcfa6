/*
 * Pairs possibly absent data with a SUCCESS, ERROR or LOADING status. Only error sets a message
 * and a code, and it replaces a null message with "Unknown error."
 */
package com.sollarix.core.livedata.api

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorCode: SollarixErrorCode?
) {

    companion object {
        private const val DEFAULT_ERROR_MESSAGE = "Unknown error."

        fun <T> success(value: T?): Resource<T> = Resource(Status.SUCCESS, value, null, null)

        fun <T> error(msg: String?, data: T?, errorCode: SollarixErrorCode): Resource<T> =
            Resource(Status.ERROR, data, msg ?: DEFAULT_ERROR_MESSAGE, errorCode)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null, null)
    }
}
