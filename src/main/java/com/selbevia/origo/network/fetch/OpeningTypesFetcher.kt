/*
 * Fetches opening types from a customer endpoint through the shared ApiClient and reports back
 * through a Callback. A response body is parsed from JSON into OpeningTypesResponse and passed on.
 * Without a response, only the error text is passed on. In both cases the raw integer error code
 * is first mapped to OrigoMobileKeysApiErrorCode.
 */
package com.selbevia.origo.network.fetch

import com.google.gson.GsonBuilder
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.network.ApiClient
import com.selbevia.origo.network.apiendpoint.OpeningTypesEndpoint
import com.selbevia.origo.network.model.OpeningTypesResponse
import okhttp3.Response

object OpeningTypesFetcher {

    interface Callback {
        fun onResult(
            code: OrigoMobileKeysApiErrorCode,
            openingTypes: Any? = null,
            errorMessage: String? = ""
        )
    }

    /**
     * Lets Java callers invoke this without going through the object's INSTANCE.
     */
    @JvmStatic
    fun fetchOpeningTypes(
        customerEndPoint: String,
        completion: Callback
    ) {
        val endpoint = OpeningTypesEndpoint(customerEndPoint)

        ApiClient.getInstance().execute(
            endpoint,
            object : ApiClient.ResponseCallback {
                override fun onResponse(
                    errorCode: Int,
                    response: Response?,
                    throwable: String
                ) {
                    if (response != null) {
                        // The body is read once as a whole string and mapped by Gson onto
                        // OpeningTypesResponse.
                        val result: OpeningTypesResponse? = GsonBuilder()
                            .serializeNulls()
                            .create()
                            .fromJson(response.body!!.string(), OpeningTypesResponse::class.java)

                        completion.onResult(
                            OrigoMobileKeysApiErrorCode.origoApiErrorCode(errorCode),
                            result
                        )
                    } else {
                        // Named argument skips openingTypes, so it keeps its null default here.
                        completion.onResult(
                            OrigoMobileKeysApiErrorCode.origoApiErrorCode(errorCode),
                            errorMessage = throwable
                        )
                    }
                }
            }
        )
    }
}
