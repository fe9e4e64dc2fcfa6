/*
 * Outcome of an operation: data on success, an exception on failure, or still loading.
 */
package com.garlero.riseliving.models.common

sealed class Result<out T> {
    data class Success<T : Any>(val data: T) : Result<T>()
    data class Failure(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
