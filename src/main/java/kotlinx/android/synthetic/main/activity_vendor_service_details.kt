/*
 * Maps the many views of the vendor-service-details layout to Activity and Fragment extension
 * properties resolved by id on each read. The layout pairs LinearLayout rows such as llCost,
 * llTimeFrom and llVendor with TextViews such as tvCost, tvTimeFrom and tvVendor, so a screen can
 * fill a text and show or hide its row through two separate getters. The collapsing toolbar, image
 * pager, indicator and scroll view are reached the same way, and the getters keep no state between
 * reads.
 */
package kotlinx.android.synthetic.main.activity_vendor_service_details

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_vendor_service_details:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnCall: android.widget.Button get() = findViewById(R.id.btnCall)
val Fragment.btnCall get() = FragmentView.find<android.widget.Button>(this, R.id.btnCall)

val Activity.btnPay: android.widget.Button get() = findViewById(R.id.btnPay)
val Fragment.btnPay get() = FragmentView.find<android.widget.Button>(this, R.id.btnPay)

val Activity.btnSendEmail: android.widget.Button get() = findViewById(R.id.btnSendEmail)
val Fragment.btnSendEmail get() = FragmentView.find<android.widget.Button>(this, R.id.btnSendEmail)

val Activity.collapsingToolbar: com.google.android.material.appbar.CollapsingToolbarLayout get() = findViewById(R.id.collapsingToolbar)
/**
 * Only the CollapsingToolbarLayout is found here; this package has no plain toolbar getter, so
 * code expecting one must import it from another layout package whose layout actually contains
 * that id.
 */
val Fragment.collapsingToolbar get() = FragmentView.find<com.google.android.material.appbar.CollapsingToolbarLayout>(this, R.id.collapsingToolbar)

val Activity.indicator: com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator get() = findViewById(R.id.indicator)
val Fragment.indicator get() = FragmentView.find<com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator>(this, R.id.indicator)

val Activity.ivService: android.widget.ImageView get() = findViewById(R.id.ivService)
val Fragment.ivService get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivService)

val Activity.llAdditionalFlatPrice: android.widget.LinearLayout get() = findViewById(R.id.llAdditionalFlatPrice)
val Fragment.llAdditionalFlatPrice get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llAdditionalFlatPrice)

val Activity.llBookedBy: android.widget.LinearLayout get() = findViewById(R.id.llBookedBy)
val Fragment.llBookedBy get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llBookedBy)

val Activity.llCost: android.widget.LinearLayout get() = findViewById(R.id.llCost)
/**
 * llCost and llCostWithFees are distinct rows with distinct ids, so hiding one leaves the other
 * visible.
 */
val Fragment.llCost get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llCost)

val Activity.llCostWithFees: android.widget.LinearLayout get() = findViewById(R.id.llCostWithFees)
val Fragment.llCostWithFees get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llCostWithFees)

val Activity.llService: android.widget.LinearLayout get() = findViewById(R.id.llService)
val Fragment.llService get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llService)

val Activity.llStatus: android.widget.LinearLayout get() = findViewById(R.id.llStatus)
val Fragment.llStatus get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llStatus)

val Activity.llTimeFrom: android.widget.LinearLayout get() = findViewById(R.id.llTimeFrom)
val Fragment.llTimeFrom get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llTimeFrom)

val Activity.llTimeTo: android.widget.LinearLayout get() = findViewById(R.id.llTimeTo)
val Fragment.llTimeTo get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llTimeTo)

val Activity.llVendor: android.widget.LinearLayout get() = findViewById(R.id.llVendor)
val Fragment.llVendor get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llVendor)

val Activity.neestedscroll: androidx.core.widget.NestedScrollView get() = findViewById(R.id.neestedscroll)
/**
 * neestedscroll keeps the spelling of its id, because the getter name and the id it reads are
 * written the same.
 */
val Fragment.neestedscroll get() = FragmentView.find<androidx.core.widget.NestedScrollView>(this, R.id.neestedscroll)

val Activity.tvAdditionalFlatPrice: android.widget.TextView get() = findViewById(R.id.tvAdditionalFlatPrice)
val Fragment.tvAdditionalFlatPrice get() = FragmentView.find<android.widget.TextView>(this, R.id.tvAdditionalFlatPrice)

val Activity.tvBookedBy: android.widget.TextView get() = findViewById(R.id.tvBookedBy)
val Fragment.tvBookedBy get() = FragmentView.find<android.widget.TextView>(this, R.id.tvBookedBy)

val Activity.tvBooked_by: android.widget.TextView get() = findViewById(R.id.tvBooked_by)
/**
 * tvBooked_by and tvBookedBy read two different ids and so two different views, even though the
 * names differ only by underscore and case.
 */
val Fragment.tvBooked_by get() = FragmentView.find<android.widget.TextView>(this, R.id.tvBooked_by)

val Activity.tvCost: android.widget.TextView get() = findViewById(R.id.tvCost)
val Fragment.tvCost get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCost)

val Activity.tvCostWithFees: android.widget.TextView get() = findViewById(R.id.tvCostWithFees)
val Fragment.tvCostWithFees get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCostWithFees)

val Activity.tvService: android.widget.TextView get() = findViewById(R.id.tvService)
val Fragment.tvService get() = FragmentView.find<android.widget.TextView>(this, R.id.tvService)

val Activity.tvStatus: android.widget.TextView get() = findViewById(R.id.tvStatus)
val Fragment.tvStatus get() = FragmentView.find<android.widget.TextView>(this, R.id.tvStatus)

val Activity.tvTimeFrom: android.widget.TextView get() = findViewById(R.id.tvTimeFrom)
val Fragment.tvTimeFrom get() = FragmentView.find<android.widget.TextView>(this, R.id.tvTimeFrom)

val Activity.tvTimeTo: android.widget.TextView get() = findViewById(R.id.tvTimeTo)
val Fragment.tvTimeTo get() = FragmentView.find<android.widget.TextView>(this, R.id.tvTimeTo)

val Activity.tvVendor: android.widget.TextView get() = findViewById(R.id.tvVendor)
val Fragment.tvVendor get() = FragmentView.find<android.widget.TextView>(this, R.id.tvVendor)

val Activity.vpImages: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpImages)
/**
 * vpImages and indicator are looked up separately, so pairing the pager with its indicator happens
 * in the screen that uses them.
 */
val Fragment.vpImages get() = FragmentView.find<androidx.viewpager.widget.ViewPager>(this, R.id.vpImages)
