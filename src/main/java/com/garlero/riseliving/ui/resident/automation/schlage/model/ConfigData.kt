/*
 * Gson model for a configuration payload. It holds two subscription keys and an integration id,
 * read from snake_case JSON keys. Each field stays null when its key is missing.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfigData {

    @SerializedName("subscription_key_primary")
    @Expose
    var subscriptionKeyPrimary: String? = null

    @SerializedName("subscription_key_secondary")
    @Expose
    var subscriptionKeySecondary: String? = null

    @SerializedName("integration_id")
    @Expose
    var integrationId: String? = null

}
