/*
 * Supplies an Activity and a Fragment extension property for every view id in layout
 * activity_visitors_preauthorized_detail, from the avatar and toolbar down to the paired value and
 * label text views. Each getter runs a fresh, independent search. The Activity form asks the
 * window through findViewById, with the declared type as the cast target. The Fragment form hands
 * the fragment and the id to FragmentView.find. Nothing is cached or shared, so a view used many
 * times in a row is searched for on each use unless the caller keeps it in a local.
 */
package kotlinx.android.synthetic.main.activity_visitors_preauthorized_detail

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_visitors_preauthorized_detail:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnEdit: android.widget.Button get() = findViewById(R.id.btnEdit)
/**
 * The Fragment getter leaves its type to FragmentView.find, so it carries whatever nullability
 * that function declares for the Button argument.
 */
val Fragment.btnEdit get() = FragmentView.find<android.widget.Button>(this, R.id.btnEdit)

val Activity.btnGetApproval: android.widget.Button get() = findViewById(R.id.btnGetApproval)
val Fragment.btnGetApproval get() = FragmentView.find<android.widget.Button>(this, R.id.btnGetApproval)

val Activity.btnSendNoty: android.widget.Button get() = findViewById(R.id.btnSendNoty)
val Fragment.btnSendNoty get() = FragmentView.find<android.widget.Button>(this, R.id.btnSendNoty)

val Activity.clUnitLockAccess: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clUnitLockAccess)
val Fragment.clUnitLockAccess get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clUnitLockAccess)

/**
 * The value must be the app's CircularImageView or a subclass; a plain ImageView under this id
 * would fail the cast with a ClassCastException.
 */
val Activity.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = findViewById(R.id.ivAvatar)
val Fragment.ivAvatar get() = FragmentView.find<com.garlero.riseliving.utils.CircularImageView>(this, R.id.ivAvatar)

/**
 * Shares the name ivBack with the guest and signature packages, and their R.id.ivBack is the same
 * integer. So an import from any of them finds the back view in this layout too.
 */
val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivBack)

val Activity.llAddedBy: android.widget.LinearLayout get() = findViewById(R.id.llAddedBy)
val Fragment.llAddedBy get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llAddedBy)

val Activity.llEmail: android.widget.LinearLayout get() = findViewById(R.id.llEmail)
val Fragment.llEmail get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llEmail)

/**
 * llEmailSecond and llEmail are distinct ids, so each container is found by its own search, and a
 * change to one leaves the other untouched.
 */
val Activity.llEmailSecond: android.widget.LinearLayout get() = findViewById(R.id.llEmailSecond)
val Fragment.llEmailSecond get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llEmailSecond)

val Activity.llPhone: android.widget.LinearLayout get() = findViewById(R.id.llPhone)
val Fragment.llPhone get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llPhone)

val Activity.llPhoneSecond: android.widget.LinearLayout get() = findViewById(R.id.llPhoneSecond)
val Fragment.llPhoneSecond get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llPhoneSecond)

val Activity.llSpecialInstruction: android.widget.LinearLayout get() = findViewById(R.id.llSpecialInstruction)
val Fragment.llSpecialInstruction get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llSpecialInstruction)

val Activity.llVisitorPermission: android.widget.LinearLayout get() = findViewById(R.id.llVisitorPermission)
val Fragment.llVisitorPermission get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llVisitorPermission)

/**
 * The getter names R.id.main_layout directly, so renaming that id in the layout breaks compilation
 * here until this line follows.
 */
val Activity.main_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.main_layout)
val Fragment.main_layout get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.main_layout)

/**
 * A ProgressBar with its own id, separate from ivAvatar, so showing or hiding it does not touch
 * the avatar view.
 */
val Activity.progressBarAvatar: android.widget.ProgressBar get() = findViewById(R.id.progressBarAvatar)
val Fragment.progressBarAvatar get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.progressBarAvatar)

/**
 * Typed as plain View, so any view class under root_view passes the cast, and callers see only
 * View members unless they cast further.
 */
val Activity.root_view: android.view.View get() = findViewById(R.id.root_view)
val Fragment.root_view get() = FragmentView.find<android.view.View>(this, R.id.root_view)

/**
 * Returns the RecyclerView itself; its adapter and layout manager are left to the caller, since
 * nothing here sets them.
 */
val Activity.rvVisitorPassDetail: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvVisitorPassDetail)
val Fragment.rvVisitorPassDetail get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvVisitorPassDetail)

/**
 * The same toolbar name with an Activity receiver exists in the activity_web and
 * activity_visitors_preathorized_list packages. A file that imports two of them gets an ambiguous
 * reference at the call, so import one, or rename one with an import alias.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvAddedBy: android.widget.TextView get() = findViewById(R.id.tvAddedBy)
val Fragment.tvAddedBy get() = FragmentView.find<android.widget.TextView>(this, R.id.tvAddedBy)

val Activity.tvAddedByLabel: android.widget.TextView get() = findViewById(R.id.tvAddedByLabel)
val Fragment.tvAddedByLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvAddedByLabel)

val Activity.tvCategory: android.widget.TextView get() = findViewById(R.id.tvCategory)
val Fragment.tvCategory get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCategory)

val Activity.tvCategoryLabel: android.widget.TextView get() = findViewById(R.id.tvCategoryLabel)
val Fragment.tvCategoryLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCategoryLabel)

val Activity.tvDate: android.widget.TextView get() = findViewById(R.id.tvDate)
val Fragment.tvDate get() = FragmentView.find<android.widget.TextView>(this, R.id.tvDate)

val Activity.tvEmail: android.widget.TextView get() = findViewById(R.id.tvEmail)
val Fragment.tvEmail get() = FragmentView.find<android.widget.TextView>(this, R.id.tvEmail)

val Activity.tvEmailLabel: android.widget.TextView get() = findViewById(R.id.tvEmailLabel)
val Fragment.tvEmailLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvEmailLabel)

val Activity.tvEmailSecond: android.widget.TextView get() = findViewById(R.id.tvEmailSecond)
val Fragment.tvEmailSecond get() = FragmentView.find<android.widget.TextView>(this, R.id.tvEmailSecond)

val Activity.tvEmailSecondLabel: android.widget.TextView get() = findViewById(R.id.tvEmailSecondLabel)
val Fragment.tvEmailSecondLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvEmailSecondLabel)

/**
 * Value and label are separate ids, as with every Label pair below, so hiding or restyling the
 * value view does not affect its label.
 */
val Activity.tvPermissionValue: android.widget.TextView get() = findViewById(R.id.tvPermissionValue)
val Fragment.tvPermissionValue get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPermissionValue)

val Activity.tvPermissionValueLabel: android.widget.TextView get() = findViewById(R.id.tvPermissionValueLabel)
val Fragment.tvPermissionValueLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPermissionValueLabel)

val Activity.tvPhone: android.widget.TextView get() = findViewById(R.id.tvPhone)
val Fragment.tvPhone get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPhone)

val Activity.tvPhoneLabel: android.widget.TextView get() = findViewById(R.id.tvPhoneLabel)
val Fragment.tvPhoneLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPhoneLabel)

val Activity.tvPhoneSecond: android.widget.TextView get() = findViewById(R.id.tvPhoneSecond)
val Fragment.tvPhoneSecond get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPhoneSecond)

val Activity.tvPhoneSecondLabel: android.widget.TextView get() = findViewById(R.id.tvPhoneSecondLabel)
val Fragment.tvPhoneSecondLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPhoneSecondLabel)

/**
 * Only this value view uses the app's ExpandCollapseTextView, while its label is a plain TextView,
 * so the two need different classes in the layout.
 */
val Activity.tvSpecialInstruction: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = findViewById(R.id.tvSpecialInstruction)
val Fragment.tvSpecialInstruction get() = FragmentView.find<com.garlero.riseliving.utils.views.ExpandCollapseTextView>(this, R.id.tvSpecialInstruction)

val Activity.tvSpecialInstructionLabel: android.widget.TextView get() = findViewById(R.id.tvSpecialInstructionLabel)
val Fragment.tvSpecialInstructionLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvSpecialInstructionLabel)

val Activity.tvStatus: android.widget.TextView get() = findViewById(R.id.tvStatus)
val Fragment.tvStatus get() = FragmentView.find<android.widget.TextView>(this, R.id.tvStatus)

/**
 * tvUnitLockAccess and tvUnitLockAccessView are two different ids, each resolved by its own
 * lookup.
 */
val Activity.tvUnitLockAccess: android.widget.TextView get() = findViewById(R.id.tvUnitLockAccess)
val Fragment.tvUnitLockAccess get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUnitLockAccess)

val Activity.tvUnitLockAccessView: android.widget.TextView get() = findViewById(R.id.tvUnitLockAccessView)
val Fragment.tvUnitLockAccessView get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUnitLockAccessView)

val Activity.tvUnitNumber: android.widget.TextView get() = findViewById(R.id.tvUnitNumber)
val Fragment.tvUnitNumber get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUnitNumber)

val Activity.tvUnitNumberLabel: android.widget.TextView get() = findViewById(R.id.tvUnitNumberLabel)
val Fragment.tvUnitNumberLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUnitNumberLabel)

/**
 * Like every Activity getter here, this one throws through Kotlin's non-null check when
 * R.id.tvUserName is absent from the current window.
 */
val Activity.tvUserName: android.widget.TextView get() = findViewById(R.id.tvUserName)
val Fragment.tvUserName get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUserName)
