/*
 * Shows one concierge product and lets the user add it to a vendor cart. The product is read from
 * the local database by the "service_id" extra, or fetched from the server and cached when it is
 * not stored. The chosen quantity (countOfProducts) and the unit price (finalPrice) together give
 * the total that updateFinalAmount shows. The cart badge and quantity are reloaded through
 * CartManager when the screen is created, after each add, and when CartActivity returns RESULT_OK;
 * any quantity the cart reports replaces the local count. Scroll callbacks fade the toolbar in and
 * switch its title and icon colours once the header is scrolled past.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.CartByVendor
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.ProductInCart
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.common.scrollview.ScrollUtils
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.CartActivity
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import com.garlero.riseliving.gone

import io.realm.RealmList

import kotlinx.android.synthetic.main.activity_product_details.*
import kotlinx.android.synthetic.main.cart_info_dialog.*

import kotlin.math.min

import retrofit2.Call

import timber.log.Timber

import org.jetbrains.anko.backgroundResource

class ProductDetailsActivity : BaseActivityToolbarWithBackground(),
    ObservableScrollViewCallbacks {

    /**
     * Scroll distance over which the toolbar background goes from clear to opaque, for example
     * scrollY 135 gives alpha 0.5, and anything from 270 up is fully opaque.
     */
    private val parallaxImageHeight = 270
    /**
     * Filled once with the scroll view's hit rect, then passed to getLocalVisibleRect in
     * setToolBarTitle, which overwrites it on each call.
     */
    private val scrollBounds = Rect()

    /**
     * Stays null until it is found in the database or returned by the server, so the views read it
     * through safe calls and show nothing while it is missing.
     */
    private var product: Product? = null

    /**
     * Makes sure the analytics screen view is sent once, from either onResume or the fetch
     * callback, whichever first has a product name.
     */
    var isScreenNameSet = false

    /**
     * Starts at 0. The minus button stops at 1 and the plus button stops at 10, but a quantity
     * reported by the cart is taken as it is.
     */
    private var countOfProducts = 0

    /**
     * Unit price for the total: the original price, replaced by the offer price when that is above
     * zero.
     */
    private var finalPrice = 0.0

    /**
     * Read from the "VENDOR_ID" extra and used only in the server request; it is an empty string
     * when the extra is absent.
     */
    private var vendorId = ""

    var size = 0

    private var isDeepLinkRedirected = false

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. A RESULT_OK from CartActivity means the cart may have changed, so the count and
     * quantity are reloaded.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                checkProductsInBasket()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_details)

        intent?.let {
            vendorId = it.getStringExtra("VENDOR_ID") ?: ""
        }

        // A null or mistyped result leaves product null, which sends onCreate down the network
        // fetch path below.
        product =
            dbHelper.getObjectById(intent.getStringExtra("service_id"), Product()) as? Product
        if (intent.hasExtra("DEEP_LINK_REDIRECTED") && intent.getBooleanExtra(
                "DEEP_LINK_REDIRECTED",
                false
            )
        ) {
            // The flag stays false unless the extra is present and true; getProductDetails uses it
            // to decide how to handle a failed fetch.
            isDeepLinkRedirected = intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)
        }
        setToolbar()
        initUi()
        if (product != null) {
            setProductDetails()
        } else {
            getProductDetails()
        }
        // When the cart already holds this product, its quantity replaces the default of 1 from
        // setProductDetails, and the total is recomputed.
        checkProductsInBasket()
    }

    override fun initUi() {
        tvProductTitle.text = product?.name
        toolbar.title = ""
        // The toolbar starts fully transparent, with white icons drawn over the header image.
        toolbar.setBackgroundColor(
            ScrollUtils.getColorWithAlpha(
                0f,
                this.let { ContextCompat.getColor(it, R.color.themeBackgroundColor) })
        )
        ivCart?.setColorFilter(ContextCompat.getColor(this, R.color.white))
        nestedScroll.setScrollViewCallbacks(this)
        // Stores the scroll view's bounds in its parent's coordinates in scrollBounds.
        nestedScroll.getHitRect(scrollBounds)
        tvProductLink.setOnClickListener {
            product?.link?.let { url -> BaseUtil.showWebPage(url, applicationContext) }
        }
        // Both branches show the confirmation dialog and then send the current count to the cart.
        // When nothing has been chosen yet, the count is first raised to 1 and the total
        // refreshed, so an add never sends quantity 0.
        btnAddToCart.setOnClickListener {
            if (countOfProducts > 0) {
                showCartInfoDialog()
                addProductToCart()
            } else {
                countOfProducts = Integer.sum(countOfProducts, 1)
                tvQuantity.text =
                    "${resources.getString(R.string.concierge_qty_abbreviation)} $countOfProducts"
                updateFinalAmount()
                showCartInfoDialog()
                addProductToCart()
            }
        }
        ivMinusProduct.setOnClickListener {
            // Keeps the quantity at 1 or more; the label and total are redrawn on every tap, even
            // when the count did not change.
            if (countOfProducts > 1) {
                --countOfProducts
            }
            tvQuantity.text =
                "${resources.getString(R.string.concierge_qty_abbreviation)} $countOfProducts"
            updateFinalAmount()
        }
        ivAddProduct.setOnClickListener {
            // Caps the quantity at 10.
            if (countOfProducts < 10) {
                ++countOfProducts
            }
            tvQuantity.text =
                "${resources.getString(R.string.concierge_qty_abbreviation)} $countOfProducts"
            updateFinalAmount()
        }
        // At this point the count and price are still 0, so the total starts at zero until
        // setProductDetails or the cart callback sets them.
        updateFinalAmount()
        toolbar.bringToFront()
        clCart.setOnClickListener {
            // The cart is opened only when the data manager reports items; otherwise an alert is
            // shown. It is launched through resultLauncher so returning from it refreshes this
            // screen.
            if (dataManager.getCartProductCount > 0) {
                val intent = Intent(this, CartActivity::class.java)
                resultLauncher.launch(intent)
            } else {
                showDialogAlert(
                    resources.getString(R.string.concierge_no_products_added),
                    resources.getString(R.string.common_alert)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setFirebaseScreenName()
    }

    private fun setFirebaseScreenName() {
        // Needs the product name. If the product has not loaded by onResume, nothing is sent and
        // the flag stays false, so the fetch callback tries again.
        if (!isScreenNameSet) {
            product?.name?.let { screenName ->
                sendFirebaseAnalyticsScreenView(
                    getTruncatedAnalyticsName(
                        screenName,
                        analyticsNames.residentProductDetails, analyticsNames.detailssuffix
                    )
                )
                isScreenNameSet = true
            }
        }
    }

    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
        // Fade the toolbar background in as the header image scrolls away
        val color = this.let { ContextCompat.getColor(it, R.color.themeBackgroundColor) }
        // A ratio of scroll offset to header height, capped at 1.
        val alpha = min(1f, scrollY.toFloat() / parallaxImageHeight)
        toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, color))
        // The title and icon colours depend on whether viewBg is still visible, so they are
        // checked on every scroll change.
        setToolBarTitle()
    }

    /**
     * Has no body; the scroll callback interface requires the method.
     */
    override fun onDownMotionEvent() {
    }


    override fun onUpOrCancelMotionEvent(scrollState: ScrollState) {
    }

    private fun getProductDetails() {
        pbContentLoading.visible()
        pbContentLoading.bringToFront()
        // Fetch path. A spinner covers the content while the request runs, with retries handled by
        // ApiHelper.
        val call = App.serverResidentAPI.getProductDetail(
            "Bearer ${dataManager.authToken}",
            vendorId,
            intent.getStringExtra("service_id")
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<Product> {
            override fun onResponse(response: Product?) {
                pbContentLoading.gone()
                // A successful response is cached so the next visit reads it from the database. A
                // null body only hides the spinner and leaves the screen empty.
                response?.let {
                    dbHelper.saveObjectToDB(it)
                    product = it
                    setProductDetails()
                    setFirebaseScreenName()
                }
            }

            override fun onFailure(call: Call<Product>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                pbContentLoading.gone()
                // A deep-link visit that fails while the device is online closes the screen with a
                // toast. Any other failure shows the error from the error model.
                if (checkConnection() && isDeepLinkRedirected) {
                    Toast.makeText(
                        this@ProductDetailsActivity,
                        resources.getString(R.string.concierge_content_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                    this@ProductDetailsActivity.finish()
                } else {
                    displayErrorFromErrorModel(errorModel)
                }
            }
        }
        )
    }


    private fun setProductDetails() {
        tvProductTitle.text = product?.name
        if (!product?.description.isNullOrEmpty()) {
            tvDescription.visible()
            tvDescription?.displayExpandableText(product?.description)

        } else {
            tvDescription.gone()
        }
        // Builds the pager images from media paths, skipping null or empty paths. The static
        // ivProduct image is shown only when no path remains.
        var images = RealmList<Image>()
        product?.let {
            it.media?.forEach { media ->
                val image = Image()
                media.media?.path?.let { path ->
                    if (path.isNotEmpty()) {
                        image.url = path
                        images.add(image)
                    }
                }
                Timber.d("image ${image.url}")
            }
        }
        if (images.isEmpty()) {
            ivProduct.visible()
        } else {
            ivProduct.gone()
        }
        try {
            ViewUtil.showImagesInViewPager(
                vpImages,
                indicator, images, applicationContext, supportFragmentManager
            )
        } catch (e: Exception) {
        }

        // Both price views are cleared and hidden first, so a product with no original price shows
        // neither.
        tvOriginalPrice.text = ""
        tvFinalPrice.text = ""
        tvOriginalPrice.gone()
        tvFinalPrice.gone()
        product?.originalPrice?.let {
            val text = "$" + MathUtil.roundAndShowDouble(it, 2)
            // The rounded text is parsed back to a Double, so the total is computed from the same
            // price that is displayed.
            finalPrice = MathUtil.roundAndShowDouble(it, 2).toDouble()
            tvOriginalPrice.text = text
            tvOriginalPrice.setTextColor(ContextCompat.getColor(this, R.color.white))
            tvOriginalPrice.visible()
            product?.offerPrice?.let { offerPrice ->
                if (offerPrice > 0) {
                    val discountedPrice = "$" + MathUtil.roundAndShowDouble(offerPrice, 2)
                    finalPrice = MathUtil.roundAndShowDouble(offerPrice, 2).toDouble()
                    tvFinalPrice.text = discountedPrice
                    tvFinalPrice.visible()
                    tvOriginalPrice.paintFlags =
                        tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvOriginalPrice.setTextColor(ContextCompat.getColor(this, R.color.grey))
                }
            }
        }

        // The buttons are shown only when isDisabled is exactly false. The default quantity of 1
        // is applied only when no quantity has been set yet, so a count from the cart is kept.
        if (product?.isDisabled == false) {
            llButtons.visible()
            llBookingView.visible()
            if (countOfProducts == 0) {
                countOfProducts = 1
                tvQuantity.text =
                    "${resources.getString(R.string.concierge_qty_abbreviation)} $countOfProducts"
                updateFinalAmount()
            }
        }

        // The link is hidden only for an empty string. A null link takes the else branch and shows
        // the link view, whose click then does nothing.
        if (product?.link?.isEmpty() == true) {
            tvProductLink.gone()
            tvDescription.backgroundResource = R.drawable.bottom_separator
        } else {
            tvProductLink.visible()
            tvDescription.background = null
        }
    }

    private fun updateFinalAmount() {
        // For example, 3 items at 15.0 give 45.0, rounded for display.
        tvBookingAmount.text = "$" + MathUtil.roundAndShowDouble(countOfProducts * finalPrice, 2)
    }

    private fun setToolBarTitle() {
        // While any part of viewBg is on screen, the toolbar has no title and white icons over the
        // header. Once it scrolls out, the product name appears and the icons take the primary
        // text colour.
        if (viewBg.getLocalVisibleRect(scrollBounds)) {
            toolbar?.title = ""
            ivCart?.setColorFilter(ContextCompat.getColor(this, R.color.white))
            toolbar?.navigationIcon?.let {
                Utils.setDrawableColorFilter(
                    this,
                    it,
                    R.color.white
                )
            }
        } else {
            toolbar?.title = product?.name
            ivCart?.setColorFilter(ContextCompat.getColor(this, R.color.textColorPrimary))
            toolbar?.navigationIcon?.let {
                Utils.setDrawableColorFilter(
                    this,
                    it,
                    R.color.textColorPrimary
                )
            }

        }
    }

    /**
     * Sends the current count and product id through a new CartManager. After the add succeeds,
     * the badge and quantity are reloaded.
     */
    private fun addProductToCart() {
        val productInCart = ProductInCart()
        productInCart.quantity = countOfProducts
        productInCart.productId = product?.id
        CartManager(this@ProductDetailsActivity, dataManager).addProductToCart(
            productInCart,
            object :
                CartManager.AddProductListener {
                override fun productWasAdded(count: Int) {
                    checkProductsInBasket()
                }
            })
    }

    private fun getCurrentCart(): CartByVendor? {
        return dbHelper.getObjectByField(
            "userId_conciergeVendorId",
            dataManager.userId + "_" + product?.conciergeVendorId,
            CartByVendor()
        ) as? CartByVendor
    }

    private fun checkProductsInBasket() {
        // Redraws the cart badge through clCart, tvCountProducts and pbCountProducts for this
        // "service_id". A null quantity leaves countOfProducts unchanged.
        CartManager(this@ProductDetailsActivity, dataManager).getCountOfProducts(
            clCart,
            tvCountProducts,
            pbCountProducts,
            true,
            intent.getStringExtra("service_id"),
            object : CartManager.CountListener {
                override fun productIsInBasket(quantity: Int?) {
                    quantity?.let {
                        countOfProducts = it
                        tvQuantity.text =
                            "${resources.getString(R.string.concierge_qty_abbreviation)} $countOfProducts"
                        updateFinalAmount()
                    }
                }
            })
    }

    private fun removeThisProduct() {
        val currentCart = getCurrentCart()
        if (currentCart != null) {
            val productInCart = currentCart.productList.firstOrNull {
                it.productId == product?.id
            }
            currentCart.productList.remove(productInCart)
            dbHelper.saveObjectToDB(currentCart)
        }
        checkProductsInBasket()
        countOfProducts = 0
        tvQuantity.text =
            "${resources.getString(R.string.concierge_qty_abbreviation)} $countOfProducts"
        updateFinalAmount()
    }

    private fun showCartInfoDialog() {
        val builder = AlertDialog.Builder(this)
        val view = this.layoutInflater.inflate(R.layout.cart_info_dialog, nullParent)
        builder.setView(view)
        val dialog = builder.create()
        // Shows "added" while the button label equals the add-to-cart text and "updated"
        // otherwise, so the label's current state picks the message.
        if (btnAddToCart.text.toString() == resources.getString(R.string.concierge_add_to_cart)) {
            view?.tvInfo?.text = resources.getString(R.string.concierge_product_added)
        } else {
            view?.tvInfo?.text = resources.getString(R.string.concierge_cart_updated)
        }
        dialog.show()
        // The window background and layout are changed after show(), so the dialog sits at the
        // top, 50 dp down, at full width, with a transparent frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val wmlp = WindowManager.LayoutParams()
        dialog.window?.apply {
            wmlp.copyFrom(attributes)
            wmlp.gravity = Gravity.TOP
            wmlp.y = Utils.dpToPx(50, applicationContext)
            wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = wmlp
        }
        val handler = Handler()
        // The dialog closes itself after 2000 ms through a Handler on the current thread's looper.
        handler.postDelayed({ dialog.dismiss() }, 2000)
    }

}
