/*
 * Holds a parsed payment-methods response: a status code plus a nested Data block with card and
 * ACH terms text and lists of bank accounts and saved cards, all nullable.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.SavedCard
import io.realm.RealmList

class BankAccountList {

    @SerializedName("code")
    @Expose
    var code: Int? = null
    var errorMessage: String? = null
    @SerializedName("data")
    @Expose
    var data: Data? = null

    inner class Data {
        @SerializedName("cardTermsAndConditions")
        @Expose
        var cardTermsAndConditions: String? = null

        @SerializedName("achTermsAndConditions")
        @Expose
        var achTermsAndConditions: String? = null

        @SerializedName("bank_accounts")
        @Expose
        var bankAccounts: RealmList<BankAccount>? = null

        @SerializedName("saved_cards")
        @Expose
        var savedCards: RealmList<SavedCard>? = null
    }
}
