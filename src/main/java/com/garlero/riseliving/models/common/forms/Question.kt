/*
 * A form question that Gson parses and Realm stores. It holds its Option list, an optional Section
 * and state flags. Most flags are nullable Booleans, so null, false and true are three separate
 * states. Two Kotlin properties without backing fields, answered and submittedForm, forward to
 * isAnswered and isSubmittedForm. clone() uses Gson to build a detached copy.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Question: RealmObject() {
    // property / accessor forms the callers use
    @get:JvmName("answered_k") @set:JvmName("answered_ks") var answered get() = isAnswered; set(value) { isAnswered = value }
    @get:JvmName("submittedForm_k") @set:JvmName("submittedForm_ks") var submittedForm get() = isSubmittedForm; set(value) { isSubmittedForm = value }

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("options")
    @Expose
    var options: RealmList<Option>? = null

    @SerializedName("is_required")
    @Expose
    var isRequired: Boolean? = null

    @SerializedName("is_answered")
    @Expose
    var isAnswered: Boolean? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    // Falls back to the question text when no question is set
    @SerializedName("question")
    @Expose
    var question: String? = null
        get() {
            // Only null triggers the fallback, so an empty string is returned as is. For example,
            // if the JSON has only question_text "Pets?", the getter returns "Pets?". Gson reads
            // and writes the raw field, not this getter.
            if (field == null) {
                return questionName
            }
            return field
        }

    @SerializedName("question_text")
    @Expose
    var questionName: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("section")
    @Expose
    var section: Section? = null

    @SerializedName("show_description")
    @Expose
    var showDescription: Boolean? = null

    @SerializedName("show_on_rise_reserve_portal")
    @Expose
    var showOnRiseReservePortal: Boolean? = null

    @SerializedName("show_on_other_web_portals")
    @Expose
    var showOnOtherWebPortals: Boolean? = null


    /**
     * These two flags have no JSON annotations. A default Gson() still serializes them, so clone()
     * copies them.
     */
    var isSubmittedForm: Boolean? = null
    var isResponseEditAllowed: Boolean? = null

    /**
     * A default Gson() includes every field, nested Options and the Section. fromJson then builds
     * all new objects, so changes to the copy never reach this instance.
     */
    fun clone(): Question {
        val string = Gson().toJson(this, Question::class.java)
        return Gson().fromJson(string, Question::class.java)
    }
}
