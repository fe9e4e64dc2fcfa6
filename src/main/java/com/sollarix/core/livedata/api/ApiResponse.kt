/*
 * Turns Retrofit responses and thrown errors into one of the ApiResponse subtypes. create checks
 * the HTTP outcome. A successful response becomes an empty or success result. A failed one has its
 * error body parsed as JSON, and the "code" and "message" fields fill an ApiErrorResponse.
 * fromThrowable sorts exceptions into a connection error or an unknown error.
 */
package com.sollarix.core.livedata.api

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
sealed class ApiResponse<T> {
    companion object {
        fun parseErrorCode(jsonObject: JsonObject?): SollarixErrorCode {
            // A null object, or one without a "code" field, yields null and so UNKNOWN_ERROR_CODE.
            val errorCodeString = jsonObject?.takeIf { it.has("code") }?.get("code")?.asString
            return if (errorCodeString != null) {
                try {
                    // Matches the wire string, not the enum name, so "A4R_ECHOS_OFFLINE" maps to
                    // ALEXA_FOR_RESIDENTIAL_ECHOS_OFFLINE and unlisted codes fall back to
                    // UNKNOWN_ERROR_CODE.
                    SollarixErrorCode.values().firstOrNull { it.errorCodeString == errorCodeString }
                        ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                } catch (exception: Exception) {
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                }
            } else {
                SollarixErrorCode.UNKNOWN_ERROR_CODE
            }
        }

        fun parseErrorMessage(jsonObject: JsonObject?): String {
            val errorMessageString = jsonObject?.takeIf { it.has("message") }
                ?.get("message")?.asString
            return errorMessageString ?: "Unknown error."
        }

        fun <T> fromThrowable(error: Throwable): ApiErrorResponse<T> = ApiErrorResponse(
                errorCode = if (error is UnknownHostException || error is ConnectException) {
                    SollarixErrorCode.CONNECTION_ISSUE
                } else {
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                },
                errorMessage = error.message ?: "unknown error"
        )

        fun <T> create(response: Response<T>): ApiResponse<T> = when {
            response.isSuccessful -> {
                val body = response.body()
                when {
                    // A 2xx with no body, or status 202 or 204, yields ApiEmptyResponse even when
                    // a body is present.
                    body == null ||
                            response.code() == 202 ||
                            response.code() == 204 -> ApiEmptyResponse<T>()
                    else -> ApiSuccessResponse(
                            body = body,
                            linkHeader = response.headers().get("link")
                    )
                }
            }
            else -> {
                // Parse failures, a missing error body or a non-object JSON value leave jsonObject
                // null, so both fields take their defaults.
                val jsonObject: JsonObject? = try {
                    JsonParser()
                        .parse(response.errorBody()?.string())
                        ?.asJsonObject
                } catch (exception: Exception) {
                    null
                }

                ApiErrorResponse(
                    errorCode = parseErrorCode(jsonObject),
                    errorMessage = parseErrorMessage(jsonObject)
                )
            }
        }
    }
}
