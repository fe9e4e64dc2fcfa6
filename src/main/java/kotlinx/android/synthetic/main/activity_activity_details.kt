/*
 * Declares one Activity and one Fragment property per id of layout activity_activity_details.
 * Nothing is stored: each read calls findViewById on the activity window or FragmentView.find, so
 * the result always reflects whatever hierarchy is on screen at that moment.
 */
package kotlinx.android.synthetic.main.activity_activity_details

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_activity_details:
// each view is looked up by its id on every access, as the plugin did.

val Activity.indicator: com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator get() = findViewById(R.id.indicator)
/**
 * Kotlin takes this type from FragmentView.find, so it may be null. It is null before the
 * fragment's view is created and after onDestroyView.
 */
val Fragment.indicator get() = FragmentView.find<com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator>(this, R.id.indicator)

/**
 * The Activity properties are declared non-null. When findViewById finds nothing, for instance
 * before setContentView, Kotlin's null check throws inside the getter.
 */
val Activity.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = findViewById(R.id.ivAvatar)
/**
 * The declared class must match the element in the layout, or the read ends in a
 * ClassCastException.
 */
val Fragment.ivAvatar get() = FragmentView.find<com.garlero.riseliving.utils.CircularImageView>(this, R.id.ivAvatar)

val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
/**
 * The lookup matches the id, not the layout. If another hierarchy shown by the activity has an
 * ivBack, that view is returned.
 */
val Fragment.ivBack get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivBack)

val Activity.ivEmail: android.widget.ImageView get() = findViewById(R.id.ivEmail)
val Fragment.ivEmail get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivEmail)

val Activity.llCategory: android.widget.LinearLayout get() = findViewById(R.id.llCategory)
/**
 * Each of the five LinearLayout properties walks the view tree separately, so reading several in a
 * row searches once per property.
 */
val Fragment.llCategory get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llCategory)

val Activity.llCorrective: android.widget.LinearLayout get() = findViewById(R.id.llCorrective)
val Fragment.llCorrective get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llCorrective)

val Activity.llLocation: android.widget.LinearLayout get() = findViewById(R.id.llLocation)
val Fragment.llLocation get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llLocation)

val Activity.llUnit: android.widget.LinearLayout get() = findViewById(R.id.llUnit)
val Fragment.llUnit get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llUnit)

val Activity.llUnsafe: android.widget.LinearLayout get() = findViewById(R.id.llUnsafe)
val Fragment.llUnsafe get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llUnsafe)

val Activity.main_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.main_layout)
/**
 * Property names mirror the ids as written, underscores included. If the layout id changes,
 * R.id.main_layout stops compiling here.
 */
val Fragment.main_layout get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.main_layout)

val Activity.neested_scroll: androidx.core.widget.NestedScrollView get() = findViewById(R.id.neested_scroll)
/**
 * neested_scroll is the id's own spelling. Renaming only this property means changing every
 * caller, but not the layout.
 */
val Fragment.neested_scroll get() = FragmentView.find<androidx.core.widget.NestedScrollView>(this, R.id.neested_scroll)

val Activity.progress: android.widget.ProgressBar get() = findViewById(R.id.progress)
val Fragment.progress get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.progress)

val Activity.progressBarAvatar: android.widget.ProgressBar get() = findViewById(R.id.progressBarAvatar)
/**
 * progress and progressBarAvatar are separate ids, so each ProgressBar is found and shown or
 * hidden on its own.
 */
val Fragment.progressBarAvatar get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.progressBarAvatar)

val Activity.rvChat: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvChat)
val Fragment.rvChat get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvChat)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
/**
 * This is the androidx Toolbar, so an android.widget.Toolbar under this id would fail the cast.
 */
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvActivityDetailUnit: android.widget.TextView get() = findViewById(R.id.tvActivityDetailUnit)
val Fragment.tvActivityDetailUnit get() = FragmentView.find<android.widget.TextView>(this, R.id.tvActivityDetailUnit)

val Activity.tvCategory: android.widget.TextView get() = findViewById(R.id.tvCategory)
val Fragment.tvCategory get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCategory)

val Activity.tvCategoryLabel: android.widget.TextView get() = findViewById(R.id.tvCategoryLabel)
val Fragment.tvCategoryLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCategoryLabel)

val Activity.tvComments: android.widget.TextView get() = findViewById(R.id.tvComments)
val Fragment.tvComments get() = FragmentView.find<android.widget.TextView>(this, R.id.tvComments)

val Activity.tvCorrectiveAction: android.widget.TextView get() = findViewById(R.id.tvCorrectiveAction)
val Fragment.tvCorrectiveAction get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCorrectiveAction)

val Activity.tvDate: android.widget.TextView get() = findViewById(R.id.tvDate)
val Fragment.tvDate get() = FragmentView.find<android.widget.TextView>(this, R.id.tvDate)

val Activity.tvDateActivity: android.widget.TextView get() = findViewById(R.id.tvDateActivity)
/**
 * tvDate and tvDateActivity are distinct ids of the same type, so swapping them still compiles.
 */
val Fragment.tvDateActivity get() = FragmentView.find<android.widget.TextView>(this, R.id.tvDateActivity)

val Activity.tvDescription: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = findViewById(R.id.tvDescription)
/**
 * The element under tvDescription must be an ExpandCollapseTextView or a subclass of it.
 */
val Fragment.tvDescription get() = FragmentView.find<com.garlero.riseliving.utils.views.ExpandCollapseTextView>(this, R.id.tvDescription)

val Activity.tvLocation: android.widget.TextView get() = findViewById(R.id.tvLocation)
val Fragment.tvLocation get() = FragmentView.find<android.widget.TextView>(this, R.id.tvLocation)

val Activity.tvStatus: android.widget.TextView get() = findViewById(R.id.tvStatus)
val Fragment.tvStatus get() = FragmentView.find<android.widget.TextView>(this, R.id.tvStatus)

val Activity.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
/**
 * tvTitle, toolbar and progress are common id names. Importing this package with another layout
 * package that declares the same name makes the reference ambiguous.
 */
val Fragment.tvTitle get() = FragmentView.find<android.widget.TextView>(this, R.id.tvTitle)

val Activity.tvUnit: android.widget.TextView get() = findViewById(R.id.tvUnit)
val Fragment.tvUnit get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUnit)

val Activity.tvUnsafe: android.widget.TextView get() = findViewById(R.id.tvUnsafe)
val Fragment.tvUnsafe get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUnsafe)

val Activity.tvUserName: android.widget.TextView get() = findViewById(R.id.tvUserName)
val Fragment.tvUserName get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUserName)

val Activity.vpImages: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpImages)
val Fragment.vpImages get() = FragmentView.find<androidx.viewpager.widget.ViewPager>(this, R.id.vpImages)

val Activity.etComment: android.widget.EditText get() = findViewById(R.id.etComment)
/**
 * A null from the Fragment form of etComment, ivCamera or ivSend means the fragment view is gone,
 * not that the input is empty.
 */
val Fragment.etComment get() = FragmentView.find<android.widget.EditText>(this, R.id.etComment)

val Activity.ivCamera: android.widget.ImageView get() = findViewById(R.id.ivCamera)
val Fragment.ivCamera get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivCamera)

val Activity.ivSend: android.widget.ImageView get() = findViewById(R.id.ivSend)
/**
 * A read after a configuration change finds the view in the new hierarchy, since no earlier result
 * is kept.
 */
val Fragment.ivSend get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivSend)
