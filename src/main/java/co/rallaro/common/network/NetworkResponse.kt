/*
 * Models a network call's outcome as either a Success carrying the payload or one of four Error
 * kinds, each exposing the exception behind it.
 */
package co.rallaro.common.network

sealed class NetworkResponse<out T> {

    data class Success<out T>(val data: T): NetworkResponse<T>()

    sealed class Error(open val exception: Exception): NetworkResponse<Nothing>() {

        object Unauthorised : Error(UnauthorisedException())

        data class ApiError(override val exception: Exception): Error(exception)

        data class ServerError(override val exception: Exception): Error(exception)

        data class UnknownNetworkError(override val exception: Exception): Error(exception)
    }
}
