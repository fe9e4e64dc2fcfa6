/*
 * Turns a receipt event into a JSON request body, posts it, and maps the outcome onto a network
 * response. Conversion runs first, and its failures come back as API errors without any request
 * being made. Once a body exists, the call's status code or thrown exception decides the result.
 */
package co.rallaro.telemetry.collectors.receipts.network

import co.rallaro.common.network.NetworkResponse
import co.rallaro.telemetry.collectors.receipts.PostReceiptUseCase
import co.rallaro.telemetry.core.Event
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

class ReceiptsNetwork @Inject constructor(private val receiptsApi: ReceiptsApi) {

    suspend fun postReceipt(event: Event): NetworkResponse<Unit> {
        val postReceiptRequestBody = try {
            event.toPostReceiptRequestBody()
        } catch (unparseableEventError: PostReceiptUseCase.UnparseableEventError) {
            // this means there is something wrong with the receipt event data and not the network
            return NetworkResponse.Error.ApiError(unparseableEventError)
        } catch (exception: Exception) {
            // something really bad went wrong
            return NetworkResponse.Error.ApiError(
                PostReceiptUseCase.UnparseableEventError(
                    msg = "Invalid receipt event.",
                    cause = exception
                )
            )
        }

        return try {
            val response = receiptsApi.postReceipt(postReceiptRequestBody)
            // Statuses 200–204 count as success, and 401 is checked before the wider 4xx range.
            // For example, 404 becomes an API error, while 500 or 205 becomes a server error.
            when (response.code()) {
                in 200..204 -> NetworkResponse.Success(Unit)
                401 -> NetworkResponse.Error.Unauthorised
                in 400..499 -> NetworkResponse.Error.ApiError(
                    exception = RuntimeException("Error posting the receipt: ${response.body()}")
                )
                else -> NetworkResponse.Error.ServerError(
                    exception = RuntimeException("Error posting the receipt: ${response.body()}")
                )
            }
        } catch (exception: Exception) {
            // Any exception thrown by the call itself, such as a failed connection, is reported as
            // an unknown network error.
            NetworkResponse.Error.UnknownNetworkError(exception)
        }
    }

    private fun Event.toPostReceiptRequestBody(): JsonReceiptRequestBody {
        // The event must carry the "receipt" tag and both the value and target keys; otherwise it
        // is logged and rejected.
        if (tag != "receipt" || !attrs.containsKey("value") || !attrs.containsKey("target")) {
            val attrError =
                PostReceiptUseCase.UnparseableEventError("Invalid receipts event detected. Invalid tag or value.")
            Timber.e(attrError)
            throw attrError
        }

        // A non-string value makes the cast throw, which postReceipt reports as an invalid receipt
        // event; a key mapped to null is rejected below.
        val receiptBase64 = attrs["value"] as String?
        val platform = attrs["target"] as String?

        if (receiptBase64 == null || platform == null) {
            val receiptError =
                PostReceiptUseCase.UnparseableEventError("Invalid receipts event detected, empty receipt.")
            Timber.e(receiptError)
            throw receiptError
        }

        val jsonData = JsonReceiptRequestData(receiptBase64)
        val jsonTarget = JsonReceiptTargetData(platform)
        val date = Date(eventTimeStamp)
        return JsonReceiptRequestBody(data = jsonData, target = jsonTarget, timeStamp = date)
    }
}
