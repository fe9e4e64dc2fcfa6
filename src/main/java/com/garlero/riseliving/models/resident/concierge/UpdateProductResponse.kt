/*
 * Gson result of a product update, held as a RealmObject so its ProductInCart list can be stored
 * as a RealmList.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class UpdateProductResponse() : RealmObject() {

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("products")
    @Expose
    var results: RealmList<ProductInCart>? = null
}
