/*
 * Receipt string serialised under the "receipt" key of the event's data object.
 */
package co.rallaro.telemetry.collectors.receipts.network

import com.squareup.moshi.Json

data class JsonReceiptRequestData(
    @Json(name = "receipt")
    val receipt: String
)
