/*
 * CartManager keeps the concierge cart badge and the server-side cart in step. getCountOfProducts
 * either fetches the cart and sums its quantities into DataManager, or reuses the cached total.
 * setProductCartCount then shows or hides the badge according to the hosting screen and wires a
 * click that opens CartActivity. addProductToCart downloads the current cart, merges one product
 * by id and passes the full list to updateCart, which posts the whole cart and refreshes the
 * cached count. All requests run asynchronously through ApiHelper.enqueueWithRetry, so listeners
 * fire from its callbacks.
 */
package com.garlero.riseliving.ui.resident.concierge.cartManagement

import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.OrderHistoryItem
import com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse
import com.garlero.riseliving.models.resident.concierge.ProductInCart
import com.garlero.riseliving.models.resident.concierge.UpdateProductResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeFragment
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.CartActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.util.data.DataManager
import io.realm.RealmList
import org.jetbrains.anko.startActivity
import retrofit2.Call

/**
 * The activity is used for screen-type checks, dialogs and launching the cart, while DataManager
 * holds the cached cart count shared between calls.
 */
class CartManager(private val context: BaseActivity,
                  private val dataManager: DataManager) {
    // property / accessor forms the callers use
    @get:JvmName("productsApiCall_k") val productsApiCall get() = getProductsApiCall()

    /**
     * A new Call is returned on every use because a Retrofit Call can be executed only once.
     */
    fun getProductsApiCall(): Call<OrderHistoryResponse> {

        return App.serverResidentAPI.getProducts()
    }

    /**
     * All views are optional, and with isRequestFromAPI false the cached count is shown without
     * any network request.
     */
    fun getCountOfProducts(clCart: ConstraintLayout? = null,
                           tvCountProducts: TextView? = null,
                           pbCountProducts: ProgressBar? = null,
                           isRequestFromAPI: Boolean = true,
                           currentProductId: String? = null,
                           listener: CountListener? = null) {

        if (isRequestFromAPI) {

            val call = getProductsApiCall()
            pbCountProducts?.visible()
            tvCountProducts?.invisible()

            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<OrderHistoryResponse> {

                override fun onResponse(response: OrderHistoryResponse?) {
                    var countProducts = 0

                    // When any order group holds currentProductId, the listener is called once per
                    // group with that group's quantity, or null when the group lacks it; with two
                    // groups and the product only in the second, it gets null and then 3.
                    if (response?.results?.any { it.products?.any { it.productId == currentProductId } == true } == true) response.results?.forEach {

                        listener?.productIsInBasket(it.products?.firstOrNull { it.productId == currentProductId }?.quantity)
                    }

                    // Quantities are summed across every group and product with nulls skipped, so
                    // quantities 2 and 3 give 5.
                    response?.results?.forEach {

                        it.products?.forEach {

                            it.quantity?.let { quantity -> countProducts += quantity }
                        }
                    }

                    pbCountProducts?.gone()

                    // The total is cached before display so later calls with isRequestFromAPI
                    // false show the same number.
                    dataManager.updateCartProductCount(countProducts)
                    setProductCartCount(countProducts, clCart, tvCountProducts)
                }

                override fun onFailure(call: Call<OrderHistoryResponse>, errorModel: ErrorModel, isRetryOption: Boolean) {

                    pbCountProducts?.gone()
                    // A count already on screen stays visible after a failure; the text view is
                    // hidden only if it was never filled.
                    tvCountProducts?.let { if (it.text?.isEmpty() == true) it.gone()}
                }
            })
        }
        else {

            setProductCartCount(dataManager.getCartProductCount, clCart, tvCountProducts)
        }
    }

    private fun setProductCartCount(countProducts: Int,
                                    clCart: ConstraintLayout?,
                                    tvCountProducts: TextView?) {

        // A zero count hides the text, but clCart is left as it was.
        if (countProducts > 0) {

            // the cart is shown only on product details or on the concierge home screen
            if (context is ProductDetailsActivity ||
                    (context is ResidentHostActivity &&
                            context.getCurrentVisibleFragment().let { it == null || it is ConciergeHomeFragment })) {

                clCart?.visible()
                tvCountProducts?.visible()
            }
        }
        else {

            tvCountProducts?.gone()
        }

        // The text is written even when the view is hidden, so it is current if later made
        // visible.
        tvCountProducts?.text = countProducts.toString()

        // open cart activity from here
        if ((context is ResidentHostActivity ||
                        context is VendorServiceForBookingActivity) &&
                clCart != null) {

            // The click captures this call's countProducts, and each call replaces the listener,
            // so a click reflects the latest count shown.
            clCart.setOnClickListener {

                if (countProducts > 0) {

                    context.startActivity<CartActivity>()
                }
                else {
                    context.showDialogAlert(context.resources.getString(R.string.concierge_no_products_added), context.resources.getString(R.string.common_alert))
                }
            }
        }
    }

    interface CountListener {

        fun productIsInBasket(quantity: Int?)
    }

    /**
     * The list is sent as the complete cart in one OrderHistoryItem, copying only quantity and
     * productId from each entry.
     */
    fun updateCart(list: ArrayList<ProductInCart>, listener: AddProductListener? = null) {

        val model = OrderHistoryItem()
        model.products = RealmList()

        list.map {

            val product = ProductInCart()
            product.quantity = it.quantity
            product.productId = it.productId
            model.products?.add(product)
        }

        val pass = App.serverResidentAPI.updateCart(model)

        ApiHelper.enqueueWithRetry(pass, object : OnCallbackListener<UpdateProductResponse> {

            override fun onResponse(response: UpdateProductResponse?) {
                // The listener receives the number of entries in the list, not the summed
                // quantity; two products with quantities 3 and 1 give 2.
                listener?.productWasAdded(list.size)

                var countProducts = 0

                // Only the cached count is refreshed from the server's response here; no badge
                // views are touched.
                response?.results?.forEach { product -> product.quantity?.let { qty -> countProducts += qty } }

                dataManager.updateCartProductCount(countProducts)
            }

            // A failure leaves the cache unchanged and the listener is not called.
            override fun onFailure(call: Call<UpdateProductResponse>, errorModel: ErrorModel, isRetryOption: Boolean) {
            }
        })
    }

    /**
     * The whole cart is fetched first because updateCart posts the full list rather than a single
     * change.
     */
    fun addProductToCart(productInCart: ProductInCart, listener: AddProductListener) {

        val list = ArrayList<ProductInCart>()

        val call = getProductsApiCall()

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<OrderHistoryResponse> {

            override fun onResponse(response: OrderHistoryResponse?) {

                response?.results?.forEach { results ->

                    results.products?.forEach {

                        val product = ProductInCart()
                        product.quantity = it.quantity
                        product.productId = it.productId
                        list.add(product)
                    }
                }

                // An existing id has its quantity replaced, not increased: a cart holding 2 with a
                // new quantity of 5 ends at 5. An unknown id is appended.
                if (list.any { it.productId == productInCart.productId }) {
                    list.firstOrNull { it.productId == productInCart.productId }?.quantity = productInCart.quantity
                }
                else list.add(productInCart)

                updateCart(list, listener)
            }

            // If the fetch fails, no update is sent and the listener never hears back.
            override fun onFailure(call: Call<OrderHistoryResponse>, errorModel: ErrorModel, isRetryOption: Boolean) {
            }
        })
    }

    interface AddProductListener {

        fun productWasAdded(count: Int)
    }
}
