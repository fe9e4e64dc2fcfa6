/*
 * Realm-stored cart that groups the products in cart under a single key.
 */
package com.garlero.riseliving.models.resident.concierge

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CartByVendor : RealmObject() {

    @PrimaryKey
    var userId_conciergeVendorId: String? = null

    /**
     * Starts as an empty list rather than null, so products can be added directly.
     */
    var productList: RealmList<ProductInCart> = RealmList()

}
