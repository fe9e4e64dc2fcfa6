/*
 * Forwards every product quantity change, unchanged, to the wrapped ChangeProductsListener, giving
 * ProductAdapter its own listener object.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productsList.ProductAdapter

class CartActivityInitAdapterClosure3 internal constructor(private val listener: ProductAdapter.ChangeProductsListener):
    ProductAdapter.ChangeProductsListener {
    override fun onChangeData(productId: String, quantity: Int) = listener.onChangeData(productId, quantity)
}
