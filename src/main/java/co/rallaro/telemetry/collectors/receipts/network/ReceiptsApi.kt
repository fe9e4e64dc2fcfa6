/*
 * Retrofit call that posts one receipt event and returns the raw response so callers can inspect
 * its status.
 */
package co.rallaro.telemetry.collectors.receipts.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ReceiptsApi {
    @POST("v1/events")
    suspend fun postReceipt(
        @Body receiptRequestBody: JsonReceiptRequestBody
    ): Response<*>
}
