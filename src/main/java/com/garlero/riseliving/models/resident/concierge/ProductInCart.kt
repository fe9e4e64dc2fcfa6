/*
 * Holds one cart line: quantity, price and the product, given either as an embedded object or by
 * id.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class ProductInCart : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("product_id")
    @Expose
    var productId: String? = null

    @SerializedName("product")
    @Expose
    var product: Product? = null

    @SerializedName("price")
    @Expose
    var price: Float? = null
}
