package kotlinx.android.synthetic.main.activity_visitors_preauthorized_detail

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_visitors_preauthorized_detail:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnEdit: android.widget.Button get() = findViewById(R.id.btnEdit)
val Fragment.btnEdit: android.widget.Button get() = view!!.findViewById(R.id.btnEdit)

val Activity.btnGetApproval: android.widget.Button get() = findViewById(R.id.btnGetApproval)
val Fragment.btnGetApproval: android.widget.Button get() = view!!.findViewById(R.id.btnGetApproval)

val Activity.btnSendNoty: android.widget.Button get() = findViewById(R.id.btnSendNoty)
val Fragment.btnSendNoty: android.widget.Button get() = view!!.findViewById(R.id.btnSendNoty)

val Activity.clUnitLockAccess: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clUnitLockAccess)
val Fragment.clUnitLockAccess: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clUnitLockAccess)

val Activity.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = findViewById(R.id.ivAvatar)
val Fragment.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = view!!.findViewById(R.id.ivAvatar)

val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack: android.widget.ImageView get() = view!!.findViewById(R.id.ivBack)

val Activity.llAddedBy: android.widget.LinearLayout get() = findViewById(R.id.llAddedBy)
val Fragment.llAddedBy: android.widget.LinearLayout get() = view!!.findViewById(R.id.llAddedBy)

val Activity.llEmail: android.widget.LinearLayout get() = findViewById(R.id.llEmail)
val Fragment.llEmail: android.widget.LinearLayout get() = view!!.findViewById(R.id.llEmail)

val Activity.llEmailSecond: android.widget.LinearLayout get() = findViewById(R.id.llEmailSecond)
val Fragment.llEmailSecond: android.widget.LinearLayout get() = view!!.findViewById(R.id.llEmailSecond)

val Activity.llPhone: android.widget.LinearLayout get() = findViewById(R.id.llPhone)
val Fragment.llPhone: android.widget.LinearLayout get() = view!!.findViewById(R.id.llPhone)

val Activity.llPhoneSecond: android.widget.LinearLayout get() = findViewById(R.id.llPhoneSecond)
val Fragment.llPhoneSecond: android.widget.LinearLayout get() = view!!.findViewById(R.id.llPhoneSecond)

val Activity.llSpecialInstruction: android.widget.LinearLayout get() = findViewById(R.id.llSpecialInstruction)
val Fragment.llSpecialInstruction: android.widget.LinearLayout get() = view!!.findViewById(R.id.llSpecialInstruction)

val Activity.llVisitorPermission: android.widget.LinearLayout get() = findViewById(R.id.llVisitorPermission)
val Fragment.llVisitorPermission: android.widget.LinearLayout get() = view!!.findViewById(R.id.llVisitorPermission)

val Activity.main_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.main_layout)
val Fragment.main_layout: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.main_layout)

val Activity.progressBarAvatar: android.widget.ProgressBar get() = findViewById(R.id.progressBarAvatar)
val Fragment.progressBarAvatar: android.widget.ProgressBar get() = view!!.findViewById(R.id.progressBarAvatar)

val Activity.root_view: android.view.View get() = findViewById(R.id.root_view)
val Fragment.root_view: android.view.View get() = view!!.findViewById(R.id.root_view)

val Activity.rvVisitorPassDetail: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvVisitorPassDetail)
val Fragment.rvVisitorPassDetail: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rvVisitorPassDetail)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = view!!.findViewById(R.id.toolbar)

val Activity.tvAddedBy: android.widget.TextView get() = findViewById(R.id.tvAddedBy)
val Fragment.tvAddedBy: android.widget.TextView get() = view!!.findViewById(R.id.tvAddedBy)

val Activity.tvAddedByLabel: android.widget.TextView get() = findViewById(R.id.tvAddedByLabel)
val Fragment.tvAddedByLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvAddedByLabel)

val Activity.tvCategory: android.widget.TextView get() = findViewById(R.id.tvCategory)
val Fragment.tvCategory: android.widget.TextView get() = view!!.findViewById(R.id.tvCategory)

val Activity.tvCategoryLabel: android.widget.TextView get() = findViewById(R.id.tvCategoryLabel)
val Fragment.tvCategoryLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvCategoryLabel)

val Activity.tvDate: android.widget.TextView get() = findViewById(R.id.tvDate)
val Fragment.tvDate: android.widget.TextView get() = view!!.findViewById(R.id.tvDate)

val Activity.tvEmail: android.widget.TextView get() = findViewById(R.id.tvEmail)
val Fragment.tvEmail: android.widget.TextView get() = view!!.findViewById(R.id.tvEmail)

val Activity.tvEmailLabel: android.widget.TextView get() = findViewById(R.id.tvEmailLabel)
val Fragment.tvEmailLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvEmailLabel)

val Activity.tvEmailSecond: android.widget.TextView get() = findViewById(R.id.tvEmailSecond)
val Fragment.tvEmailSecond: android.widget.TextView get() = view!!.findViewById(R.id.tvEmailSecond)

val Activity.tvEmailSecondLabel: android.widget.TextView get() = findViewById(R.id.tvEmailSecondLabel)
val Fragment.tvEmailSecondLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvEmailSecondLabel)

val Activity.tvPermissionValue: android.widget.TextView get() = findViewById(R.id.tvPermissionValue)
val Fragment.tvPermissionValue: android.widget.TextView get() = view!!.findViewById(R.id.tvPermissionValue)

val Activity.tvPermissionValueLabel: android.widget.TextView get() = findViewById(R.id.tvPermissionValueLabel)
val Fragment.tvPermissionValueLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvPermissionValueLabel)

val Activity.tvPhone: android.widget.TextView get() = findViewById(R.id.tvPhone)
val Fragment.tvPhone: android.widget.TextView get() = view!!.findViewById(R.id.tvPhone)

val Activity.tvPhoneLabel: android.widget.TextView get() = findViewById(R.id.tvPhoneLabel)
val Fragment.tvPhoneLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvPhoneLabel)

val Activity.tvPhoneSecond: android.widget.TextView get() = findViewById(R.id.tvPhoneSecond)
val Fragment.tvPhoneSecond: android.widget.TextView get() = view!!.findViewById(R.id.tvPhoneSecond)

val Activity.tvPhoneSecondLabel: android.widget.TextView get() = findViewById(R.id.tvPhoneSecondLabel)
val Fragment.tvPhoneSecondLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvPhoneSecondLabel)

val Activity.tvSpecialInstruction: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = findViewById(R.id.tvSpecialInstruction)
val Fragment.tvSpecialInstruction: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = view!!.findViewById(R.id.tvSpecialInstruction)

val Activity.tvSpecialInstructionLabel: android.widget.TextView get() = findViewById(R.id.tvSpecialInstructionLabel)
val Fragment.tvSpecialInstructionLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvSpecialInstructionLabel)

val Activity.tvStatus: android.widget.TextView get() = findViewById(R.id.tvStatus)
val Fragment.tvStatus: android.widget.TextView get() = view!!.findViewById(R.id.tvStatus)

val Activity.tvUnitLockAccess: android.widget.TextView get() = findViewById(R.id.tvUnitLockAccess)
val Fragment.tvUnitLockAccess: android.widget.TextView get() = view!!.findViewById(R.id.tvUnitLockAccess)

val Activity.tvUnitLockAccessView: android.widget.TextView get() = findViewById(R.id.tvUnitLockAccessView)
val Fragment.tvUnitLockAccessView: android.widget.TextView get() = view!!.findViewById(R.id.tvUnitLockAccessView)

val Activity.tvUnitNumber: android.widget.TextView get() = findViewById(R.id.tvUnitNumber)
val Fragment.tvUnitNumber: android.widget.TextView get() = view!!.findViewById(R.id.tvUnitNumber)

val Activity.tvUnitNumberLabel: android.widget.TextView get() = findViewById(R.id.tvUnitNumberLabel)
val Fragment.tvUnitNumberLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvUnitNumberLabel)

val Activity.tvUserName: android.widget.TextView get() = findViewById(R.id.tvUserName)
val Fragment.tvUserName: android.widget.TextView get() = view!!.findViewById(R.id.tvUserName)
