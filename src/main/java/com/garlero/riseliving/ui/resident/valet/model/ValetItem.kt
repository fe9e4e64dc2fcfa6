/*
 * Gson model of one valet entry that also serves as a list row. JSON fills id, message,
 * translation keys, dynamic chars, service number, created, the signed flag and user. The fields
 * valetStatus, title and isHeader carry no Gson annotations and default to empty or false.
 */
package com.garlero.riseliving.ui.resident.valet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmList

import java.util.ArrayList

class ValetItem {
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @SerializedName("message_key")
    @Expose
    var messageKey:String? = null

    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    var messageDynamicTranslationList:RealmList<DynamicTranslation>? = null
    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicChars:ArrayList<String>? = null

    @Expose
    @SerializedName("service_number")
    var serviceNumber: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    /**
     * Returns an empty string when created is null; otherwise returns whatever
     * TimeUtil.getDateFromLists gives for the raw created value.
     */
    fun getCreatedDate(): String {
        if (created == null) return ""
        return TimeUtil.getDateFromLists(created!!)
    }

    @Expose
    @SerializedName("is_signed")
    var isSigned: Boolean? = null

    var valetStatus: String = ""

    var title: String = ""

    @Expose
    @SerializedName("user")
    var user: UsersId? = null

    var isHeader = false
}
