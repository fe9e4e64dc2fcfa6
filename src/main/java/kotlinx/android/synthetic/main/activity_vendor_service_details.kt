package kotlinx.android.synthetic.main.activity_vendor_service_details

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_vendor_service_details:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnCall: android.widget.Button get() = findViewById(R.id.btnCall)
val Fragment.btnCall: android.widget.Button get() = view!!.findViewById(R.id.btnCall)

val Activity.btnPay: android.widget.Button get() = findViewById(R.id.btnPay)
val Fragment.btnPay: android.widget.Button get() = view!!.findViewById(R.id.btnPay)

val Activity.btnSendEmail: android.widget.Button get() = findViewById(R.id.btnSendEmail)
val Fragment.btnSendEmail: android.widget.Button get() = view!!.findViewById(R.id.btnSendEmail)

val Activity.collapsingToolbar: com.google.android.material.appbar.CollapsingToolbarLayout get() = findViewById(R.id.collapsingToolbar)
val Fragment.collapsingToolbar: com.google.android.material.appbar.CollapsingToolbarLayout get() = view!!.findViewById(R.id.collapsingToolbar)

val Activity.indicator: com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator get() = findViewById(R.id.indicator)
val Fragment.indicator: com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator get() = view!!.findViewById(R.id.indicator)

val Activity.ivService: android.widget.ImageView get() = findViewById(R.id.ivService)
val Fragment.ivService: android.widget.ImageView get() = view!!.findViewById(R.id.ivService)

val Activity.llAdditionalFlatPrice: android.widget.LinearLayout get() = findViewById(R.id.llAdditionalFlatPrice)
val Fragment.llAdditionalFlatPrice: android.widget.LinearLayout get() = view!!.findViewById(R.id.llAdditionalFlatPrice)

val Activity.llBookedBy: android.widget.LinearLayout get() = findViewById(R.id.llBookedBy)
val Fragment.llBookedBy: android.widget.LinearLayout get() = view!!.findViewById(R.id.llBookedBy)

val Activity.llCost: android.widget.LinearLayout get() = findViewById(R.id.llCost)
val Fragment.llCost: android.widget.LinearLayout get() = view!!.findViewById(R.id.llCost)

val Activity.llCostWithFees: android.widget.LinearLayout get() = findViewById(R.id.llCostWithFees)
val Fragment.llCostWithFees: android.widget.LinearLayout get() = view!!.findViewById(R.id.llCostWithFees)

val Activity.llService: android.widget.LinearLayout get() = findViewById(R.id.llService)
val Fragment.llService: android.widget.LinearLayout get() = view!!.findViewById(R.id.llService)

val Activity.llStatus: android.widget.LinearLayout get() = findViewById(R.id.llStatus)
val Fragment.llStatus: android.widget.LinearLayout get() = view!!.findViewById(R.id.llStatus)

val Activity.llTimeFrom: android.widget.LinearLayout get() = findViewById(R.id.llTimeFrom)
val Fragment.llTimeFrom: android.widget.LinearLayout get() = view!!.findViewById(R.id.llTimeFrom)

val Activity.llTimeTo: android.widget.LinearLayout get() = findViewById(R.id.llTimeTo)
val Fragment.llTimeTo: android.widget.LinearLayout get() = view!!.findViewById(R.id.llTimeTo)

val Activity.llVendor: android.widget.LinearLayout get() = findViewById(R.id.llVendor)
val Fragment.llVendor: android.widget.LinearLayout get() = view!!.findViewById(R.id.llVendor)

val Activity.neestedscroll: androidx.core.widget.NestedScrollView get() = findViewById(R.id.neestedscroll)
val Fragment.neestedscroll: androidx.core.widget.NestedScrollView get() = view!!.findViewById(R.id.neestedscroll)

val Activity.tvAdditionalFlatPrice: android.widget.TextView get() = findViewById(R.id.tvAdditionalFlatPrice)
val Fragment.tvAdditionalFlatPrice: android.widget.TextView get() = view!!.findViewById(R.id.tvAdditionalFlatPrice)

val Activity.tvBookedBy: android.widget.TextView get() = findViewById(R.id.tvBookedBy)
val Fragment.tvBookedBy: android.widget.TextView get() = view!!.findViewById(R.id.tvBookedBy)

val Activity.tvBooked_by: android.widget.TextView get() = findViewById(R.id.tvBooked_by)
val Fragment.tvBooked_by: android.widget.TextView get() = view!!.findViewById(R.id.tvBooked_by)

val Activity.tvCost: android.widget.TextView get() = findViewById(R.id.tvCost)
val Fragment.tvCost: android.widget.TextView get() = view!!.findViewById(R.id.tvCost)

val Activity.tvCostWithFees: android.widget.TextView get() = findViewById(R.id.tvCostWithFees)
val Fragment.tvCostWithFees: android.widget.TextView get() = view!!.findViewById(R.id.tvCostWithFees)

val Activity.tvService: android.widget.TextView get() = findViewById(R.id.tvService)
val Fragment.tvService: android.widget.TextView get() = view!!.findViewById(R.id.tvService)

val Activity.tvStatus: android.widget.TextView get() = findViewById(R.id.tvStatus)
val Fragment.tvStatus: android.widget.TextView get() = view!!.findViewById(R.id.tvStatus)

val Activity.tvTimeFrom: android.widget.TextView get() = findViewById(R.id.tvTimeFrom)
val Fragment.tvTimeFrom: android.widget.TextView get() = view!!.findViewById(R.id.tvTimeFrom)

val Activity.tvTimeTo: android.widget.TextView get() = findViewById(R.id.tvTimeTo)
val Fragment.tvTimeTo: android.widget.TextView get() = view!!.findViewById(R.id.tvTimeTo)

val Activity.tvVendor: android.widget.TextView get() = findViewById(R.id.tvVendor)
val Fragment.tvVendor: android.widget.TextView get() = view!!.findViewById(R.id.tvVendor)

val Activity.vpImages: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpImages)
val Fragment.vpImages: androidx.viewpager.widget.ViewPager get() = view!!.findViewById(R.id.vpImages)
