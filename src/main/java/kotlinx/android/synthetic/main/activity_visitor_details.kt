package kotlinx.android.synthetic.main.activity_visitor_details

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_visitor_details:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnSendEmail: android.widget.Button get() = findViewById(R.id.btnSendEmail)
val Fragment.btnSendEmail: android.widget.Button get() = view!!.findViewById(R.id.btnSendEmail)

val Activity.btnSendMessage: android.widget.Button get() = findViewById(R.id.btnSendMessage)
val Fragment.btnSendMessage: android.widget.Button get() = view!!.findViewById(R.id.btnSendMessage)

val Activity.clUnitLockAccess: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clUnitLockAccess)
val Fragment.clUnitLockAccess: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clUnitLockAccess)

val Activity.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = findViewById(R.id.ivAvatar)
val Fragment.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = view!!.findViewById(R.id.ivAvatar)

val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack: android.widget.ImageView get() = view!!.findViewById(R.id.ivBack)

val Activity.ivEdit: android.widget.ImageView get() = findViewById(R.id.ivEdit)
val Fragment.ivEdit: android.widget.ImageView get() = view!!.findViewById(R.id.ivEdit)

val Activity.llEmail: android.widget.LinearLayout get() = findViewById(R.id.llEmail)
val Fragment.llEmail: android.widget.LinearLayout get() = view!!.findViewById(R.id.llEmail)

val Activity.llEmailSecond: android.widget.LinearLayout get() = findViewById(R.id.llEmailSecond)
val Fragment.llEmailSecond: android.widget.LinearLayout get() = view!!.findViewById(R.id.llEmailSecond)

val Activity.llHost: android.widget.LinearLayout get() = findViewById(R.id.llHost)
val Fragment.llHost: android.widget.LinearLayout get() = view!!.findViewById(R.id.llHost)

val Activity.llNotesStaff: android.widget.LinearLayout get() = findViewById(R.id.llNotesStaff)
val Fragment.llNotesStaff: android.widget.LinearLayout get() = view!!.findViewById(R.id.llNotesStaff)

val Activity.llPhone: android.widget.LinearLayout get() = findViewById(R.id.llPhone)
val Fragment.llPhone: android.widget.LinearLayout get() = view!!.findViewById(R.id.llPhone)

val Activity.llPhoneSecond: android.widget.LinearLayout get() = findViewById(R.id.llPhoneSecond)
val Fragment.llPhoneSecond: android.widget.LinearLayout get() = view!!.findViewById(R.id.llPhoneSecond)

val Activity.root_view: android.view.View get() = findViewById(R.id.root_view)
val Fragment.root_view: android.view.View get() = view!!.findViewById(R.id.root_view)

val Activity.rvVisitorPassDetail: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvVisitorPassDetail)
val Fragment.rvVisitorPassDetail: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rvVisitorPassDetail)

val Activity.svMainScroll: androidx.core.widget.NestedScrollView get() = findViewById(R.id.svMainScroll)
val Fragment.svMainScroll: androidx.core.widget.NestedScrollView get() = view!!.findViewById(R.id.svMainScroll)

val Activity.tvCategory: android.widget.TextView get() = findViewById(R.id.tvCategory)
val Fragment.tvCategory: android.widget.TextView get() = view!!.findViewById(R.id.tvCategory)

val Activity.tvCategoryView: android.widget.TextView get() = findViewById(R.id.tvCategoryView)
val Fragment.tvCategoryView: android.widget.TextView get() = view!!.findViewById(R.id.tvCategoryView)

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

val Activity.tvHost: android.widget.TextView get() = findViewById(R.id.tvHost)
val Fragment.tvHost: android.widget.TextView get() = view!!.findViewById(R.id.tvHost)

val Activity.tvHostView: android.widget.TextView get() = findViewById(R.id.tvHostView)
val Fragment.tvHostView: android.widget.TextView get() = view!!.findViewById(R.id.tvHostView)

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

val Activity.tvUnitLockAccess: android.widget.TextView get() = findViewById(R.id.tvUnitLockAccess)
val Fragment.tvUnitLockAccess: android.widget.TextView get() = view!!.findViewById(R.id.tvUnitLockAccess)

val Activity.tvUnitLockAccessView: android.widget.TextView get() = findViewById(R.id.tvUnitLockAccessView)
val Fragment.tvUnitLockAccessView: android.widget.TextView get() = view!!.findViewById(R.id.tvUnitLockAccessView)

val Activity.tvUserName: android.widget.TextView get() = findViewById(R.id.tvUserName)
val Fragment.tvUserName: android.widget.TextView get() = view!!.findViewById(R.id.tvUserName)
