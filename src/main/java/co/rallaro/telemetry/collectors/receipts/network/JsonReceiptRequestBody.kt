/*
 * JSON payload for one receipt event: the receipt data, its timestamp, a type that defaults to
 * "receipt", and the target.
 */
package co.rallaro.telemetry.collectors.receipts.network

import com.squareup.moshi.Json
import java.util.Date

data class JsonReceiptRequestBody(
    @Json(name = "data")
    val data: JsonReceiptRequestData,

    @Json(name = "ts")
    val timeStamp: Date,

    @Json(name = "type")
    val type: String = "receipt",

    @Json(name = "target")
    val target: JsonReceiptTargetData
)
