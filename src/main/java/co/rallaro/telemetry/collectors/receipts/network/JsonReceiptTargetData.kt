package co.rallaro.telemetry.collectors.receipts.network

import com.squareup.moshi.Json

/**
 * The "target" object of a receipt request: the platform the receipt is for.
 */
data class JsonReceiptTargetData(
    @Json(name = "platform")
    val platform: String
)
