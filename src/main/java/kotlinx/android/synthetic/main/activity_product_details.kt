/*
 * Exposes every view of the product-details layout as Activity and Fragment extension properties,
 * each resolving its id on read: findViewById for activities and FragmentView.find for fragments.
 * The screen reaches the image pager and its indicator, the price and quantity texts, the cart
 * controls and the two progress bars through these getters. Since each read searches the
 * hierarchy, code that touches a view many times in one pass can hold it in a local instead of
 * reading the property again.
 */
package kotlinx.android.synthetic.main.activity_product_details

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_product_details:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnAddToCart: android.widget.Button get() = findViewById(R.id.btnAddToCart)
val Fragment.btnAddToCart get() = FragmentView.find<android.widget.Button>(this, R.id.btnAddToCart)

val Activity.clCart: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clCart)
val Fragment.clCart get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clCart)

val Activity.indicator: com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator get() = findViewById(R.id.indicator)
/**
 * ViewPageIndicator is the app's own carousel class, and this getter only locates it; linking it
 * to vpImages is left to the caller.
 */
val Fragment.indicator get() = FragmentView.find<com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator>(this, R.id.indicator)

val Activity.ivAddProduct: android.widget.ImageView get() = findViewById(R.id.ivAddProduct)
val Fragment.ivAddProduct get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivAddProduct)

val Activity.ivCart: android.widget.ImageView get() = findViewById(R.id.ivCart)
val Fragment.ivCart get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivCart)

val Activity.ivMinusProduct: android.widget.ImageView get() = findViewById(R.id.ivMinusProduct)
val Fragment.ivMinusProduct get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivMinusProduct)

val Activity.ivProduct: android.widget.ImageView get() = findViewById(R.id.ivProduct)
val Fragment.ivProduct get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivProduct)

val Activity.llBookingView: android.widget.LinearLayout get() = findViewById(R.id.llBookingView)
val Fragment.llBookingView get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llBookingView)

val Activity.llButtons: android.widget.LinearLayout get() = findViewById(R.id.llButtons)
val Fragment.llButtons get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llButtons)

val Activity.nestedScroll: com.garlero.riseliving.ui.common.scrollview.ObservableScrollView get() = findViewById(R.id.nestedScroll)
/**
 * Despite the name, the declared type is the app's ObservableScrollView, so callers get that
 * class's API and not a NestedScrollView.
 */
val Fragment.nestedScroll get() = FragmentView.find<com.garlero.riseliving.ui.common.scrollview.ObservableScrollView>(this, R.id.nestedScroll)

val Activity.pbContentLoading: android.widget.ProgressBar get() = findViewById(R.id.pbContentLoading)
val Fragment.pbContentLoading get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.pbContentLoading)

val Activity.pbCountProducts: android.widget.ProgressBar get() = findViewById(R.id.pbCountProducts)
/**
 * pbContentLoading and pbCountProducts are separate ids, so showing one progress bar leaves the
 * other's visibility untouched.
 */
val Fragment.pbCountProducts get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.pbCountProducts)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvBookingAmount: android.widget.TextView get() = findViewById(R.id.tvBookingAmount)
val Fragment.tvBookingAmount get() = FragmentView.find<android.widget.TextView>(this, R.id.tvBookingAmount)

val Activity.tvCountProducts: android.widget.TextView get() = findViewById(R.id.tvCountProducts)
val Fragment.tvCountProducts get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCountProducts)

val Activity.tvDescription: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = findViewById(R.id.tvDescription)
/**
 * This package types tvDescription as ExpandCollapseTextView, unlike the plain TextView of the
 * same name in the amenity package, and the Activity getter casts to the type declared here.
 */
val Fragment.tvDescription get() = FragmentView.find<com.garlero.riseliving.utils.views.ExpandCollapseTextView>(this, R.id.tvDescription)

val Activity.tvFinalPrice: android.widget.TextView get() = findViewById(R.id.tvFinalPrice)
val Fragment.tvFinalPrice get() = FragmentView.find<android.widget.TextView>(this, R.id.tvFinalPrice)

val Activity.tvOriginalPrice: android.widget.TextView get() = findViewById(R.id.tvOriginalPrice)
/**
 * tvOriginalPrice and tvFinalPrice are distinct views, and each getter reads only its own id; the
 * getters do no price formatting.
 */
val Fragment.tvOriginalPrice get() = FragmentView.find<android.widget.TextView>(this, R.id.tvOriginalPrice)

val Activity.tvProductLink: android.widget.TextView get() = findViewById(R.id.tvProductLink)
val Fragment.tvProductLink get() = FragmentView.find<android.widget.TextView>(this, R.id.tvProductLink)

val Activity.tvProductTitle: android.widget.TextView get() = findViewById(R.id.tvProductTitle)
val Fragment.tvProductTitle get() = FragmentView.find<android.widget.TextView>(this, R.id.tvProductTitle)

val Activity.tvQuantity: android.widget.TextView get() = findViewById(R.id.tvQuantity)
val Fragment.tvQuantity get() = FragmentView.find<android.widget.TextView>(this, R.id.tvQuantity)

val Activity.viewBg: android.view.View get() = findViewById(R.id.viewBg)
/**
 * viewBg is declared as a bare View, so only members common to all views are reachable without a
 * further cast.
 */
val Fragment.viewBg get() = FragmentView.find<android.view.View>(this, R.id.viewBg)

val Activity.vpImages: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpImages)
/**
 * vpImages uses the same ViewPager class as the vendor-service-details package, but each package's
 * getter is a separate declaration, so a caller imports the one matching its layout.
 */
val Fragment.vpImages get() = FragmentView.find<androidx.viewpager.widget.ViewPager>(this, R.id.vpImages)
