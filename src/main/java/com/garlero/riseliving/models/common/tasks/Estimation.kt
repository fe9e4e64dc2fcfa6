/*
 * Holds one cost estimate for a task as a Realm-persisted record, filled by Gson from JSON keys
 * named in @SerializedName. Because it is also Serializable, it can be passed through Java
 * serialization, for example between screens.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class Estimation : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    /**
     * Hours and cost are kept as text, so the caller must parse them before doing any arithmetic.
     */
    @SerializedName("hours")
    @Expose
    var hours: String? = null

    @SerializedName("cost")
    @Expose
    var cost: String? = null

    @SerializedName("parts")
    @Expose
    var parts: String? = null

    /**
     * Holds 0 until a value is assigned.
     */
    @SerializedName("accepted")
    @Expose
    var accepted: Int = 0

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null
}
