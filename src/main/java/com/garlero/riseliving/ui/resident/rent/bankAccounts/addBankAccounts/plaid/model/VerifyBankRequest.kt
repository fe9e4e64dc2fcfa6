/*
 * Gson body carrying a gateway type, public token and account id, each sent under the snake_case
 * key named by its @SerializedName.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyBankRequest {
    @SerializedName("gateway_type")
    @Expose
    var gatewayType: Int? = null

    @SerializedName("public_token")
    @Expose
    var publicToken: String? = null

    @SerializedName("account_id")
    @Expose
    var accountId: String? = null
}
