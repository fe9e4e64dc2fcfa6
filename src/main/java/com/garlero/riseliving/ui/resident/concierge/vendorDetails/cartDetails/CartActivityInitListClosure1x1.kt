/*
 * Sorts cart items by their product's vendor name, so items from one vendor sit next to each
 * other.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import com.garlero.riseliving.models.resident.concierge.ProductInCart
import kotlin.comparisons.compareValues

class CartActivityInitListClosure1x1<T> : Comparator<T> {
    /**
     * compareValues puts null names before any name; non-ProductInCart elements throw
     * ClassCastException.
     */
    override fun compare(a: T, b: T): Int = compareValues((a as ProductInCart).product?.conciergeVendor?.name, (b as ProductInCart).product?.conciergeVendor?.name)
}
