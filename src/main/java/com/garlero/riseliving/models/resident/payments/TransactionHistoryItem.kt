/*
 * Holds one payment transaction record, which Gson fills from JSON and Realm stores locally. Every
 * field is nullable and starts as null, so a key missing from the JSON stays null. The nested
 * status object is its own Realm type, and this record keeps it as a link.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * The class must stay open and keep its no-argument constructor, because Realm subclasses its
 * model classes. Serializable lets Java serialization write the object.
 */
open class TransactionHistoryItem : RealmObject(), Serializable {
    // property / accessor forms the callers use
    @JvmName("setCurrency_k") fun setCurrency(value: String?) { currency = value }

    @SerializedName("_id")
    @Expose
    var id: String? = null

    /**
     * Amounts are nullable Float, so a missing key reads as null, which is different from an
     * amount of zero.
     */
    @SerializedName("total_paid_amount")
    @Expose
    var totalPaidAmount: Float? = null

    @SerializedName("charge_amount")
    @Expose
    var chargeAmount: Float? = null

    @SerializedName("amount_without_fees")
    @Expose
    var amountWithoutFees: Float? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("updated")
    @Expose
    var updated: String? = null

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    @SerializedName("statement_descriptor")
    @Expose
    var statementDescriptor: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    /**
     * "user_id" and "users_id" are separate JSON keys, and Gson fills each of these two fields on
     * its own.
     */
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("sales_tax")
    @Expose
    var salesTax: Float? = null

    @SerializedName("transaction_status")
    @Expose
    var transactionStatus: String? = null

    /**
     * The JSON key "__v" is read as an Int, so a fractional number under that key makes Gson's
     * parse fail.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("source_id")
    @Expose
    var sourceId: String? = null

    @SerializedName("source_type")
    @Expose
    var sourceType: String? = null

    @SerializedName("gateway_fee")
    @Expose
    var gatewayFee: Float? = null

    @SerializedName("is_refund")
    @Expose
    var isRefund: Boolean? = null

    @SerializedName("gateway_fee_amount")
    @Expose
    var gatewayFeeAmount: Float? = null

    @SerializedName("admin_fee_amount")
    @Expose
    var adminFeeAmount: Float? = null

    @SerializedName("late_fee_amount")
    @Expose
    var lateFeeAmount: Float? = null

    @SerializedName("rise_fee")
    @Expose
    var riseFee: Float? = null

    @SerializedName("gateway_name")
    @Expose
    var gatewayName: String? = null

    @SerializedName("gateway_transaction_id")
    @Expose
    var gatewayTransactionId: String? = null

    @SerializedName("gateway_application_fee_id")
    @Expose
    var gatewayApplicationFeeId: String? = null

    @SerializedName("currency")
    @Expose
    var currency: String? = null

    @SerializedName("processing_fees")
    @Expose
    var processingFees: Float? = null

    @SerializedName("gateway_error")
    @Expose
    var gatewayError: String? = null

    @SerializedName("transaction_no")
    @Expose
    var transactionNo: String? = null

    @SerializedName("property_fee_amount")
    @Expose
    var propertyFeeAmount: Float? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("order_id")
    @Expose
    var orderId: String? = null

    /**
     * This key is camelCase, unlike the snake_case keys above. Gson builds a TransactionStatusData
     * from the nested JSON object, and Realm stores it as a linked object.
     */
    @SerializedName("transactionStatusData")
    @Expose
    var transactionStatusData: TransactionStatusData? = null
}
