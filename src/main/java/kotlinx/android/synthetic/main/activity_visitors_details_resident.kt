/*
 * Exposes the views of the activity_visitors_details_resident layout as typed extension properties
 * on Activity and Fragment; Activity getters go through findViewById and Fragment getters through
 * FragmentView.find, both keyed by the R.id field of the same name.
 */
package kotlinx.android.synthetic.main.activity_visitors_details_resident

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_visitors_details_resident:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnApprove: android.widget.Button get() = findViewById(R.id.btnApprove)
/**
 * The type argument fixes this property's type; keep it equal to the Activity property's Button
 * type above.
 */
val Fragment.btnApprove get() = FragmentView.find<android.widget.Button>(this, R.id.btnApprove)

/**
 * btnDecline and btnApprove are separate ids, each with its own getter.
 */
val Activity.btnDecline: android.widget.Button get() = findViewById(R.id.btnDecline)
val Fragment.btnDecline get() = FragmentView.find<android.widget.Button>(this, R.id.btnDecline)

/**
 * etComment is an EditText, so its text comes back as an Editable, which a caller must convert
 * with toString for plain string use.
 */
val Activity.etComment: android.widget.EditText get() = findViewById(R.id.etComment)
val Fragment.etComment get() = FragmentView.find<android.widget.EditText>(this, R.id.etComment)

/**
 * The name guest_cont is kept as written because it must match R.id.guest_cont; it is a
 * LinearLayout.
 */
val Activity.guest_cont: android.widget.LinearLayout get() = findViewById(R.id.guest_cont)
val Fragment.guest_cont get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.guest_cont)

/**
 * Same name, id and type as indicator in both booking-details packages; import only one of them
 * into a source.
 */
val Activity.indicator: com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator get() = findViewById(R.id.indicator)
val Fragment.indicator get() = FragmentView.find<com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator>(this, R.id.indicator)

val Activity.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = findViewById(R.id.ivAvatar)
val Fragment.ivAvatar get() = FragmentView.find<com.garlero.riseliving.utils.CircularImageView>(this, R.id.ivAvatar)

val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivBack)

val Activity.ivCamera: android.widget.ImageView get() = findViewById(R.id.ivCamera)
val Fragment.ivCamera get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivCamera)

val Activity.ivSend: android.widget.ImageView get() = findViewById(R.id.ivSend)
val Fragment.ivSend get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivSend)

val Activity.llButtons: android.widget.LinearLayout get() = findViewById(R.id.llButtons)
val Fragment.llButtons get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llButtons)

val Activity.llLiftCode: android.widget.LinearLayout get() = findViewById(R.id.llLiftCode)
val Fragment.llLiftCode get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llLiftCode)

val Activity.llRefreshLiftCode: android.widget.LinearLayout get() = findViewById(R.id.llRefreshLiftCode)
val Fragment.llRefreshLiftCode get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llRefreshLiftCode)

/**
 * Spelled as its id R.id.neestedScroll; it is a NestedScrollView, unlike nestedScroll in the
 * step_1 package, which has its own id and is an ObservableScrollView.
 */
val Activity.neestedScroll: androidx.core.widget.NestedScrollView get() = findViewById(R.id.neestedScroll)
val Fragment.neestedScroll get() = FragmentView.find<androidx.core.widget.NestedScrollView>(this, R.id.neestedScroll)

/**
 * progressBar and progressBarAvatar are separate ProgressBar ids; each getter resolves only its
 * own view.
 */
val Activity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)
val Fragment.progressBar get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.progressBar)

val Activity.progressBarAvatar: android.widget.ProgressBar get() = findViewById(R.id.progressBarAvatar)
val Fragment.progressBarAvatar get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.progressBarAvatar)

/**
 * rvChat is a RecyclerView getter only; no adapter or layout manager is set here.
 */
val Activity.rvChat: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvChat)
val Fragment.rvChat get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvChat)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

/**
 * The property is spelled like R.id.tvComentsLikes and must stay in step with that id.
 */
val Activity.tvComentsLikes: android.widget.TextView get() = findViewById(R.id.tvComentsLikes)
val Fragment.tvComentsLikes get() = FragmentView.find<android.widget.TextView>(this, R.id.tvComentsLikes)

val Activity.tvDate: android.widget.TextView get() = findViewById(R.id.tvDate)
val Fragment.tvDate get() = FragmentView.find<android.widget.TextView>(this, R.id.tvDate)

/**
 * Here tvDescription is a plain TextView, while the step_1 package declares the same name as
 * ExpandCollapseTextView; import the one matching the layout in use.
 */
val Activity.tvDescription: android.widget.TextView get() = findViewById(R.id.tvDescription)
val Fragment.tvDescription get() = FragmentView.find<android.widget.TextView>(this, R.id.tvDescription)

/**
 * tvGenerateLiftCode and tvLiftCode are distinct ids with their own getters, as are llLiftCode and
 * llRefreshLiftCode above.
 */
val Activity.tvGenerateLiftCode: android.widget.TextView get() = findViewById(R.id.tvGenerateLiftCode)
val Fragment.tvGenerateLiftCode get() = FragmentView.find<android.widget.TextView>(this, R.id.tvGenerateLiftCode)

val Activity.tvLiftCode: android.widget.TextView get() = findViewById(R.id.tvLiftCode)
val Fragment.tvLiftCode get() = FragmentView.find<android.widget.TextView>(this, R.id.tvLiftCode)

val Activity.tvUserName: android.widget.TextView get() = findViewById(R.id.tvUserName)
val Fragment.tvUserName get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUserName)

/**
 * vpImages matches the declarations in the booking-details packages by id and ViewPager type.
 */
val Activity.vpImages: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpImages)
val Fragment.vpImages get() = FragmentView.find<androidx.viewpager.widget.ViewPager>(this, R.id.vpImages)
