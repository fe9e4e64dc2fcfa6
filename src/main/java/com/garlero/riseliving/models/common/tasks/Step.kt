/*
 * Stores one task step as an optional ID and text, both null until Gson fills them from JSON.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Step : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("step")
    @Expose
    var step: String? = null

}
