/*
 * Posts one telemetry event as a receipt and sorts the network response into one of three sealed
 * results: success, a retriable error, or a non-retriable error. Callers use the invoke operator
 * like a function and can branch over every result type. Only an API error whose exception is
 * UnparseableEventError becomes non-retriable. Every other failure, including an unrecognized
 * response, counts as retriable.
 */
package co.rallaro.telemetry.collectors.receipts

import co.rallaro.common.network.NetworkResponse
import co.rallaro.telemetry.collectors.receipts.network.ReceiptsNetwork
import co.rallaro.telemetry.core.Event
import javax.inject.Inject

class PostReceiptUseCase @Inject constructor (
    private val receiptsNetwork: ReceiptsNetwork
) {
    suspend operator fun invoke(
        event: Event,
    ): PostReceiptResult {
        // The when picks the first matching branch, so ApiError is tested before the general Error
        // branch; otherwise an unparseable event would never reach handleApiError.
        return when (
            val response = receiptsNetwork.postReceipt(
                event = event,
            )
        ) {
            is NetworkResponse.Error.ApiError -> handleApiError(event, response)
            is NetworkResponse.Success -> PostReceiptResult.Success(event)
            is NetworkResponse.Error -> PostReceiptResult.RetriableError(event, response.exception)
            else -> PostReceiptResult.RetriableError(event, Exception("Unknown error"))
        }
    }

    private fun handleApiError(event: Event, response: NetworkResponse.Error.ApiError): PostReceiptResult {
        // A rejection that is not this specific exception is assumed to be worth another attempt.
        return if (response.exception is UnparseableEventError) {
            PostReceiptResult.NonRetriableError(event, response.exception)
        } else {
            PostReceiptResult.RetriableError(event, response.exception)
        }
    }

    sealed class PostReceiptResult {
        data class Success(val event: Event) : PostReceiptResult()
        data class RetriableError(val event: Event, val error: Throwable) : PostReceiptResult()
        data class NonRetriableError(val event: Event, val error: Throwable) : PostReceiptResult()
    }

    class UnparseableEventError(
        msg: String = "",
        cause: java.lang.Exception? = null
    ) : java.lang.Exception(msg, cause)
}
