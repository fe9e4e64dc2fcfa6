package kotlinx.android.synthetic.main.activity_product_details

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_product_details:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnAddToCart: android.widget.Button get() = findViewById(R.id.btnAddToCart)
val Fragment.btnAddToCart: android.widget.Button get() = view!!.findViewById(R.id.btnAddToCart)

val Activity.clCart: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clCart)
val Fragment.clCart: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clCart)

val Activity.indicator: com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator get() = findViewById(R.id.indicator)
val Fragment.indicator: com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator get() = view!!.findViewById(R.id.indicator)

val Activity.ivAddProduct: android.widget.ImageView get() = findViewById(R.id.ivAddProduct)
val Fragment.ivAddProduct: android.widget.ImageView get() = view!!.findViewById(R.id.ivAddProduct)

val Activity.ivCart: android.widget.ImageView get() = findViewById(R.id.ivCart)
val Fragment.ivCart: android.widget.ImageView get() = view!!.findViewById(R.id.ivCart)

val Activity.ivMinusProduct: android.widget.ImageView get() = findViewById(R.id.ivMinusProduct)
val Fragment.ivMinusProduct: android.widget.ImageView get() = view!!.findViewById(R.id.ivMinusProduct)

val Activity.ivProduct: android.widget.ImageView get() = findViewById(R.id.ivProduct)
val Fragment.ivProduct: android.widget.ImageView get() = view!!.findViewById(R.id.ivProduct)

val Activity.llBookingView: android.widget.LinearLayout get() = findViewById(R.id.llBookingView)
val Fragment.llBookingView: android.widget.LinearLayout get() = view!!.findViewById(R.id.llBookingView)

val Activity.llButtons: android.widget.LinearLayout get() = findViewById(R.id.llButtons)
val Fragment.llButtons: android.widget.LinearLayout get() = view!!.findViewById(R.id.llButtons)

val Activity.nestedScroll: com.garlero.riseliving.ui.common.scrollview.ObservableScrollView get() = findViewById(R.id.nestedScroll)
val Fragment.nestedScroll: com.garlero.riseliving.ui.common.scrollview.ObservableScrollView get() = view!!.findViewById(R.id.nestedScroll)

val Activity.pbContentLoading: android.widget.ProgressBar get() = findViewById(R.id.pbContentLoading)
val Fragment.pbContentLoading: android.widget.ProgressBar get() = view!!.findViewById(R.id.pbContentLoading)

val Activity.pbCountProducts: android.widget.ProgressBar get() = findViewById(R.id.pbCountProducts)
val Fragment.pbCountProducts: android.widget.ProgressBar get() = view!!.findViewById(R.id.pbCountProducts)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = view!!.findViewById(R.id.toolbar)

val Activity.tvBookingAmount: android.widget.TextView get() = findViewById(R.id.tvBookingAmount)
val Fragment.tvBookingAmount: android.widget.TextView get() = view!!.findViewById(R.id.tvBookingAmount)

val Activity.tvCountProducts: android.widget.TextView get() = findViewById(R.id.tvCountProducts)
val Fragment.tvCountProducts: android.widget.TextView get() = view!!.findViewById(R.id.tvCountProducts)

val Activity.tvDescription: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = findViewById(R.id.tvDescription)
val Fragment.tvDescription: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = view!!.findViewById(R.id.tvDescription)

val Activity.tvFinalPrice: android.widget.TextView get() = findViewById(R.id.tvFinalPrice)
val Fragment.tvFinalPrice: android.widget.TextView get() = view!!.findViewById(R.id.tvFinalPrice)

val Activity.tvOriginalPrice: android.widget.TextView get() = findViewById(R.id.tvOriginalPrice)
val Fragment.tvOriginalPrice: android.widget.TextView get() = view!!.findViewById(R.id.tvOriginalPrice)

val Activity.tvProductLink: android.widget.TextView get() = findViewById(R.id.tvProductLink)
val Fragment.tvProductLink: android.widget.TextView get() = view!!.findViewById(R.id.tvProductLink)

val Activity.tvProductTitle: android.widget.TextView get() = findViewById(R.id.tvProductTitle)
val Fragment.tvProductTitle: android.widget.TextView get() = view!!.findViewById(R.id.tvProductTitle)

val Activity.tvQuantity: android.widget.TextView get() = findViewById(R.id.tvQuantity)
val Fragment.tvQuantity: android.widget.TextView get() = view!!.findViewById(R.id.tvQuantity)

val Activity.viewBg: android.view.View get() = findViewById(R.id.viewBg)
val Fragment.viewBg: android.view.View get() = view!!.findViewById(R.id.viewBg)

val Activity.vpImages: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpImages)
val Fragment.vpImages: androidx.viewpager.widget.ViewPager get() = view!!.findViewById(R.id.vpImages)
