/*
 * Entry points for recording a receipt as an Event.Product tagged "receipt", with the receipt and
 * target strings as attributes. logReceipt hands the event straight to the shared
 * TelemetryProvider. postReceiptImmediateOrEnqueue first tries a direct post in the background and
 * calls logReceipt if that post does not succeed. The JvmName annotation exposes these top-level
 * functions to Java as the Receipts class.
 */
@file:JvmName("Receipts")

package co.rallaro.telemetry.collectors.receipts

import android.content.Context
import co.rallaro.sdkdi.SdkDiComponent
import co.rallaro.telemetry.TelemetryProvider
import co.rallaro.telemetry.collectors.receipts.di.DaggerReceiptsComponent
import co.rallaro.telemetry.core.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

const val RECEIPTS_TAG = "receipt"
const val RECEIPTS_VALUE_KEY = "value"
const val RECEIPTS_TARGET_VALUE_KEY = "target"

fun logReceipt(context: Context, receiptValue: String, targetValue: String) {
    TelemetryProvider.getInstance(context).logEvent(generateReceiptEvent(receiptValue, targetValue))
}

fun postReceiptImmediateOrEnqueue(context: Context, receiptValue: String, targetValue: String) {
    // A new component and use case are built on every call, wired to the network module held by
    // SdkDiComponent.
    val pruc = DaggerReceiptsComponent.builder()
        .sdkNetworkDependenciesModule(SdkDiComponent.sdkNetworkDependenciesModule)
        .build()
        .postReceiptsUseCase()

    val product = generateReceiptEvent(receiptValue, targetValue)

    // The function returns before the post completes, and the scope is not kept, so nothing here
    // can await or cancel it.
    CoroutineScope(Dispatchers.IO).launch {
        val result = pruc.invoke(product)
        // Falls back to the telemetry queue when the immediate post did not succeed
        if (result !is PostReceiptUseCase.PostReceiptResult.Success) {
            // Both retriable and non-retriable failures fall back here, and logReceipt builds a
            // fresh event from the same two strings.
            logReceipt(context, receiptValue, targetValue)
        }
    }
}

/**
 * For example, ("r1", "t1") gives tag and name "receipt" with attrs {value=r1, target=t1}.
 */
private fun generateReceiptEvent(receiptValue: String, targetValue:String): Event.Product {
    return Event.Product(
        tag = RECEIPTS_TAG,
        name = RECEIPTS_TAG,
        attrs = mapOf(
            RECEIPTS_VALUE_KEY to receiptValue,
            RECEIPTS_TARGET_VALUE_KEY to targetValue
        )
    )
}
