package kotlinx.android.synthetic.main.activity_activity_details

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_activity_details:
// each view is looked up by its id on every access, as the plugin did.

val Activity.indicator: com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator get() = findViewById(R.id.indicator)
val Fragment.indicator: com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator get() = view!!.findViewById(R.id.indicator)

val Activity.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = findViewById(R.id.ivAvatar)
val Fragment.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = view!!.findViewById(R.id.ivAvatar)

val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack: android.widget.ImageView get() = view!!.findViewById(R.id.ivBack)

val Activity.ivEmail: android.widget.ImageView get() = findViewById(R.id.ivEmail)
val Fragment.ivEmail: android.widget.ImageView get() = view!!.findViewById(R.id.ivEmail)

val Activity.llCategory: android.widget.LinearLayout get() = findViewById(R.id.llCategory)
val Fragment.llCategory: android.widget.LinearLayout get() = view!!.findViewById(R.id.llCategory)

val Activity.llCorrective: android.widget.LinearLayout get() = findViewById(R.id.llCorrective)
val Fragment.llCorrective: android.widget.LinearLayout get() = view!!.findViewById(R.id.llCorrective)

val Activity.llLocation: android.widget.LinearLayout get() = findViewById(R.id.llLocation)
val Fragment.llLocation: android.widget.LinearLayout get() = view!!.findViewById(R.id.llLocation)

val Activity.llUnit: android.widget.LinearLayout get() = findViewById(R.id.llUnit)
val Fragment.llUnit: android.widget.LinearLayout get() = view!!.findViewById(R.id.llUnit)

val Activity.llUnsafe: android.widget.LinearLayout get() = findViewById(R.id.llUnsafe)
val Fragment.llUnsafe: android.widget.LinearLayout get() = view!!.findViewById(R.id.llUnsafe)

val Activity.main_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.main_layout)
val Fragment.main_layout: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.main_layout)

val Activity.neested_scroll: androidx.core.widget.NestedScrollView get() = findViewById(R.id.neested_scroll)
val Fragment.neested_scroll: androidx.core.widget.NestedScrollView get() = view!!.findViewById(R.id.neested_scroll)

val Activity.progress: android.widget.ProgressBar get() = findViewById(R.id.progress)
val Fragment.progress: android.widget.ProgressBar get() = view!!.findViewById(R.id.progress)

val Activity.progressBarAvatar: android.widget.ProgressBar get() = findViewById(R.id.progressBarAvatar)
val Fragment.progressBarAvatar: android.widget.ProgressBar get() = view!!.findViewById(R.id.progressBarAvatar)

val Activity.rvChat: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvChat)
val Fragment.rvChat: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rvChat)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = view!!.findViewById(R.id.toolbar)

val Activity.tvActivityDetailUnit: android.widget.TextView get() = findViewById(R.id.tvActivityDetailUnit)
val Fragment.tvActivityDetailUnit: android.widget.TextView get() = view!!.findViewById(R.id.tvActivityDetailUnit)

val Activity.tvCategory: android.widget.TextView get() = findViewById(R.id.tvCategory)
val Fragment.tvCategory: android.widget.TextView get() = view!!.findViewById(R.id.tvCategory)

val Activity.tvCategoryLabel: android.widget.TextView get() = findViewById(R.id.tvCategoryLabel)
val Fragment.tvCategoryLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvCategoryLabel)

val Activity.tvComments: android.widget.TextView get() = findViewById(R.id.tvComments)
val Fragment.tvComments: android.widget.TextView get() = view!!.findViewById(R.id.tvComments)

val Activity.tvCorrectiveAction: android.widget.TextView get() = findViewById(R.id.tvCorrectiveAction)
val Fragment.tvCorrectiveAction: android.widget.TextView get() = view!!.findViewById(R.id.tvCorrectiveAction)

val Activity.tvDate: android.widget.TextView get() = findViewById(R.id.tvDate)
val Fragment.tvDate: android.widget.TextView get() = view!!.findViewById(R.id.tvDate)

val Activity.tvDateActivity: android.widget.TextView get() = findViewById(R.id.tvDateActivity)
val Fragment.tvDateActivity: android.widget.TextView get() = view!!.findViewById(R.id.tvDateActivity)

val Activity.tvDescription: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = findViewById(R.id.tvDescription)
val Fragment.tvDescription: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = view!!.findViewById(R.id.tvDescription)

val Activity.tvLocation: android.widget.TextView get() = findViewById(R.id.tvLocation)
val Fragment.tvLocation: android.widget.TextView get() = view!!.findViewById(R.id.tvLocation)

val Activity.tvStatus: android.widget.TextView get() = findViewById(R.id.tvStatus)
val Fragment.tvStatus: android.widget.TextView get() = view!!.findViewById(R.id.tvStatus)

val Activity.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val Fragment.tvTitle: android.widget.TextView get() = view!!.findViewById(R.id.tvTitle)

val Activity.tvUnit: android.widget.TextView get() = findViewById(R.id.tvUnit)
val Fragment.tvUnit: android.widget.TextView get() = view!!.findViewById(R.id.tvUnit)

val Activity.tvUnsafe: android.widget.TextView get() = findViewById(R.id.tvUnsafe)
val Fragment.tvUnsafe: android.widget.TextView get() = view!!.findViewById(R.id.tvUnsafe)

val Activity.tvUserName: android.widget.TextView get() = findViewById(R.id.tvUserName)
val Fragment.tvUserName: android.widget.TextView get() = view!!.findViewById(R.id.tvUserName)

val Activity.vpImages: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpImages)
val Fragment.vpImages: androidx.viewpager.widget.ViewPager get() = view!!.findViewById(R.id.vpImages)

val Activity.etComment: android.widget.EditText get() = findViewById(R.id.etComment)
val Fragment.etComment: android.widget.EditText get() = view!!.findViewById(R.id.etComment)

val Activity.ivCamera: android.widget.ImageView get() = findViewById(R.id.ivCamera)
val Fragment.ivCamera: android.widget.ImageView get() = view!!.findViewById(R.id.ivCamera)

val Activity.ivSend: android.widget.ImageView get() = findViewById(R.id.ivSend)
val Fragment.ivSend: android.widget.ImageView get() = view!!.findViewById(R.id.ivSend)
