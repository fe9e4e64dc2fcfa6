/*
 * Request body for adding a bank account, mixing camelCase and snake_case properties whose JSON
 * keys come from @SerializedName, plus a nested gatewayToken object that holds an id. Nullable
 * fields start as null; only accountHolderType and country have non-null defaults.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddNewBankAccountRequest() {
    // property / accessor forms the callers use
    @JvmName("setBankName_k") fun setBankName(value: String?) { bankName = value }
    @SerializedName("bank_name")
    @Expose
    var bankName: String? = null

    @SerializedName("account_holder_first_name")
    @Expose
    var account_holder_first_name: String? = null

    @SerializedName("account_holder_last_name")
    @Expose
    var account_holder_last_name: String? = null

    @SerializedName("account_holder_email")
    @Expose
    var account_holder_email: String? = null

    @SerializedName("routing_number")
    @Expose
    var routing_number: String? = null

    @SerializedName("account_number")
    @Expose
    var account_number: String? = null

    @SerializedName("bank_account_type")
    @Expose
    var bank_account_type: String? = null

    /**
     * These defaults mean a request carries "individual" and "US" unless a caller overwrites them.
     */
    @SerializedName("account_holder_type")
    @Expose
    var accountHolderType: String = "individual"

    @SerializedName("country")
    @Expose
    var country: String = "US"

    @SerializedName("account_id")
    @Expose
    var accountId: String? = null

    @SerializedName("gateway_type")
    @Expose
    var gatewayType: Int? = null

    @SerializedName("public_token")
    @Expose
    var publicToken: String? = null

    @SerializedName("processor_token")
    @Expose
    var processorToken: String? = null

    @SerializedName("gatewayToken")
    @Expose
    var gatewayToken = GatewayToken()

    inner class GatewayToken {
        @SerializedName("id")
        @Expose
        var id: String? = null
    }
}
