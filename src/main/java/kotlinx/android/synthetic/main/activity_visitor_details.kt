/*
 * Provides typed getters for the views of the activity_visitor_details layout on Activity and
 * Fragment receivers. Each Activity getter searches the activity's window, so it can only find
 * these views after setContentView has installed this layout.
 */
package kotlinx.android.synthetic.main.activity_visitor_details

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_visitor_details:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnSendEmail: android.widget.Button get() = findViewById(R.id.btnSendEmail)
/**
 * Typed only by the explicit type argument; keep it equal to the Button type of the Activity
 * property above when the layout changes.
 */
val Fragment.btnSendEmail get() = FragmentView.find<android.widget.Button>(this, R.id.btnSendEmail)

/**
 * btnSendMessage and btnSendEmail are separate ids, so each getter returns only its own Button.
 */
val Activity.btnSendMessage: android.widget.Button get() = findViewById(R.id.btnSendMessage)
val Fragment.btnSendMessage get() = FragmentView.find<android.widget.Button>(this, R.id.btnSendMessage)

val Activity.clUnitLockAccess: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clUnitLockAccess)
val Fragment.clUnitLockAccess get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clUnitLockAccess)

/**
 * Declared as CircularImageView, so the view under R.id.ivAvatar must be that class or a subclass;
 * the activity_visitors_details_resident package declares the same name with the same type, so
 * either import finds the same id.
 */
val Activity.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = findViewById(R.id.ivAvatar)
val Fragment.ivAvatar get() = FragmentView.find<com.garlero.riseliving.utils.CircularImageView>(this, R.id.ivAvatar)

/**
 * ivBack and ivEdit are plain ImageView getters; any click handling belongs to the caller.
 */
val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivBack)

val Activity.ivEdit: android.widget.ImageView get() = findViewById(R.id.ivEdit)
val Fragment.ivEdit get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivEdit)

/**
 * llEmail, llEmailSecond, llPhone and llPhoneSecond are separate LinearLayout ids; each getter
 * resolves its own row only.
 */
val Activity.llEmail: android.widget.LinearLayout get() = findViewById(R.id.llEmail)
val Fragment.llEmail get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llEmail)

val Activity.llEmailSecond: android.widget.LinearLayout get() = findViewById(R.id.llEmailSecond)
val Fragment.llEmailSecond get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llEmailSecond)

/**
 * llHost and llNotesStaff are LinearLayout as well; a layout change to another container class for
 * either must be mirrored here.
 */
val Activity.llHost: android.widget.LinearLayout get() = findViewById(R.id.llHost)
val Fragment.llHost get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llHost)

val Activity.llNotesStaff: android.widget.LinearLayout get() = findViewById(R.id.llNotesStaff)
val Fragment.llNotesStaff get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llNotesStaff)

val Activity.llPhone: android.widget.LinearLayout get() = findViewById(R.id.llPhone)
val Fragment.llPhone get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llPhone)

val Activity.llPhoneSecond: android.widget.LinearLayout get() = findViewById(R.id.llPhoneSecond)
val Fragment.llPhoneSecond get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llPhoneSecond)

/**
 * The name keeps the underscore of R.id.root_view because the property refers to that generated
 * field; it is typed as View, so callers see only View members.
 */
val Activity.root_view: android.view.View get() = findViewById(R.id.root_view)
val Fragment.root_view get() = FragmentView.find<android.view.View>(this, R.id.root_view)

/**
 * rvVisitorPassDetail is a RecyclerView getter only; any adapter or layout manager is set by the
 * caller.
 */
val Activity.rvVisitorPassDetail: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvVisitorPassDetail)
val Fragment.rvVisitorPassDetail get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvVisitorPassDetail)

/**
 * The androidx NestedScrollView, which does not extend android.widget.ScrollView; a framework
 * ScrollView under this id fails the getter's cast.
 */
val Activity.svMainScroll: androidx.core.widget.NestedScrollView get() = findViewById(R.id.svMainScroll)
val Fragment.svMainScroll get() = FragmentView.find<androidx.core.widget.NestedScrollView>(this, R.id.svMainScroll)

val Activity.tvCategory: android.widget.TextView get() = findViewById(R.id.tvCategory)
val Fragment.tvCategory get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCategory)

val Activity.tvCategoryView: android.widget.TextView get() = findViewById(R.id.tvCategoryView)
val Fragment.tvCategoryView get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCategoryView)

/**
 * tvDate has the same name, id and TextView type in the activity_visitors_details_resident
 * package; importing both into one source makes each use ambiguous.
 */
val Activity.tvDate: android.widget.TextView get() = findViewById(R.id.tvDate)
val Fragment.tvDate get() = FragmentView.find<android.widget.TextView>(this, R.id.tvDate)

val Activity.tvEmail: android.widget.TextView get() = findViewById(R.id.tvEmail)
val Fragment.tvEmail get() = FragmentView.find<android.widget.TextView>(this, R.id.tvEmail)

/**
 * The label views such as tvEmailLabel, tvPhoneLabel and their Second counterparts have their own
 * ids, apart from the value views they sit beside.
 */
val Activity.tvEmailLabel: android.widget.TextView get() = findViewById(R.id.tvEmailLabel)
val Fragment.tvEmailLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvEmailLabel)

val Activity.tvEmailSecond: android.widget.TextView get() = findViewById(R.id.tvEmailSecond)
val Fragment.tvEmailSecond get() = FragmentView.find<android.widget.TextView>(this, R.id.tvEmailSecond)

val Activity.tvEmailSecondLabel: android.widget.TextView get() = findViewById(R.id.tvEmailSecondLabel)
val Fragment.tvEmailSecondLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvEmailSecondLabel)

val Activity.tvHost: android.widget.TextView get() = findViewById(R.id.tvHost)
val Fragment.tvHost get() = FragmentView.find<android.widget.TextView>(this, R.id.tvHost)

val Activity.tvHostView: android.widget.TextView get() = findViewById(R.id.tvHostView)
val Fragment.tvHostView get() = FragmentView.find<android.widget.TextView>(this, R.id.tvHostView)

val Activity.tvPhone: android.widget.TextView get() = findViewById(R.id.tvPhone)
val Fragment.tvPhone get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPhone)

val Activity.tvPhoneLabel: android.widget.TextView get() = findViewById(R.id.tvPhoneLabel)
val Fragment.tvPhoneLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPhoneLabel)

val Activity.tvPhoneSecond: android.widget.TextView get() = findViewById(R.id.tvPhoneSecond)
val Fragment.tvPhoneSecond get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPhoneSecond)

val Activity.tvPhoneSecondLabel: android.widget.TextView get() = findViewById(R.id.tvPhoneSecondLabel)
val Fragment.tvPhoneSecondLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPhoneSecondLabel)

/**
 * Typed as ExpandCollapseTextView, while tvSpecialInstructionLabel below is a plain TextView; a
 * view under this id that is not that class fails the cast.
 */
val Activity.tvSpecialInstruction: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = findViewById(R.id.tvSpecialInstruction)
val Fragment.tvSpecialInstruction get() = FragmentView.find<com.garlero.riseliving.utils.views.ExpandCollapseTextView>(this, R.id.tvSpecialInstruction)

val Activity.tvSpecialInstructionLabel: android.widget.TextView get() = findViewById(R.id.tvSpecialInstructionLabel)
val Fragment.tvSpecialInstructionLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvSpecialInstructionLabel)

/**
 * tvUnitLockAccess and tvUnitLockAccessView are two distinct ids, and neither getter reads the
 * other.
 */
val Activity.tvUnitLockAccess: android.widget.TextView get() = findViewById(R.id.tvUnitLockAccess)
val Fragment.tvUnitLockAccess get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUnitLockAccess)

val Activity.tvUnitLockAccessView: android.widget.TextView get() = findViewById(R.id.tvUnitLockAccessView)
val Fragment.tvUnitLockAccessView get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUnitLockAccessView)

/**
 * tvUserName is also declared in the activity_visitors_details_resident package with the same
 * TextView type and id, so either import finds the same view.
 */
val Activity.tvUserName: android.widget.TextView get() = findViewById(R.id.tvUserName)
val Fragment.tvUserName get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUserName)
