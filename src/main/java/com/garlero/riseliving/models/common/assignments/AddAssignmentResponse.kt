/*
 * Result of adding an assignment, mapped by Gson: a success flag, the new id, and the message as
 * plain text or as a key plus substitution values and their translation keys. Every parameter has
 * a default, so Kotlin also generates a no-argument constructor.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import io.realm.RealmList

data class AddAssignmentResponse(
    @SerializedName("message")
    var message: String = "",

    @SerializedName("status")
    var status: Boolean = false,

    @SerializedName("id")
    var id: String = "",

    @SerializedName("message_key")
    var messageKey: String = "",

    @SerializedName("message_dynamic_chars")
    var messageDynamicChars: RealmList<String?> = RealmList(),

    @SerializedName("dynamic_chars_translation_keys")
    var messageDynamicTranslationList: RealmList<DynamicTranslation?> = RealmList(),
)
