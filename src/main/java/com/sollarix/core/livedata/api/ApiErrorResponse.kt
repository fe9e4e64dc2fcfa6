/*
 * Failed API result carrying the error code and message that ApiResponse builds.
 */
package com.sollarix.core.livedata.api

data class ApiErrorResponse<T>(
    val errorCode: SollarixErrorCode,
    val errorMessage: String
) : ApiResponse<T>()
