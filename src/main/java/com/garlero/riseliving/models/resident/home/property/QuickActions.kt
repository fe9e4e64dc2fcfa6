/*
 * One home page quick action, filled by Gson and storable in Realm, with resId carrying no JSON
 * key.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class QuickActions : RealmObject() {
    // property / accessor forms the callers use
    @JvmName("isCustomQuickActionButton_k") fun isCustomQuickActionButton() = isCustomQuickActionButton
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("link")
    @Expose
    var link: String? = null

    /**
     * Nullable, so a missing key stays null; the renamed isCustomQuickActionButton() function
     * returns it unchanged without clashing with the generated getter.
     */
    @SerializedName("is_custom_quick_action_button")
    @Expose
    var isCustomQuickActionButton: Boolean? = null

    var resId: Int = 0
}
