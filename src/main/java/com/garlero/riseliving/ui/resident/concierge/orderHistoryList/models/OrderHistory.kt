/*
 * A plain mutable holder for one order-history row. Every field is nullable and starts as null, so
 * any amount the source lacks stays unset.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.models

/** One row of the concierge order history: vendor and the amounts of the order's first payment. */
class OrderHistory {
    var id: String? = null
    var name: String? = null
    var logoUrl: String? = null
    var amountWithoutFees: Double? = null
    var processingFees: Double? = null
    var chargeAmount: Double? = null
}
