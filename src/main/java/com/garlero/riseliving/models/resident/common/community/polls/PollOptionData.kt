/*
 * Realm-stored poll option. Its id and answer come from JSON, while percentage, selection,
 * multiple-choice, enable and colour values hold local state for display.
 */
package com.garlero.riseliving.models.resident.common.community.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PollOptionData : RealmObject() {
    // property / accessor forms the callers use
    @get:JvmName("optionEnable_k") @set:JvmName("optionEnable_ks") var optionEnable get() = isOptionEnable; set(value) { isOptionEnable = value }

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("answer")
    @Expose
    var answer: String? = null
    var percentage: Int? = 0
    var isSelected: Boolean = false
    var isMultiple: Boolean =false
    var isOptionEnable: Boolean = true

    /**
     * Appends a percent sign to percentage, so 40 becomes "40%".
     */
    val percentageValue: String
        get() = "$percentage%"

    var progressColor: Int = 0

}
