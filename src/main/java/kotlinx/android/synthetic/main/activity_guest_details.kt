package kotlinx.android.synthetic.main.activity_guest_details

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_guest_details:
// each view is looked up by its id on every access, as the plugin did.

val Activity.actHost: android.widget.AutoCompleteTextView get() = findViewById(R.id.actHost)
val Fragment.actHost: android.widget.AutoCompleteTextView get() = view!!.findViewById(R.id.actHost)

val Activity.btnSaveChanges: android.widget.Button get() = findViewById(R.id.btnSaveChanges)
val Fragment.btnSaveChanges: android.widget.Button get() = view!!.findViewById(R.id.btnSaveChanges)

val Activity.clGuestCategory: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clGuestCategory)
val Fragment.clGuestCategory: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clGuestCategory)

val Activity.clHost: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clHost)
val Fragment.clHost: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clHost)

val Activity.etNoteToStaff: android.widget.EditText get() = findViewById(R.id.etNoteToStaff)
val Fragment.etNoteToStaff: android.widget.EditText get() = view!!.findViewById(R.id.etNoteToStaff)

val Activity.ivHost: android.widget.ImageView get() = findViewById(R.id.ivHost)
val Fragment.ivHost: android.widget.ImageView get() = view!!.findViewById(R.id.ivHost)

val Activity.llNoteToStaff: android.widget.LinearLayout get() = findViewById(R.id.llNoteToStaff)
val Fragment.llNoteToStaff: android.widget.LinearLayout get() = view!!.findViewById(R.id.llNoteToStaff)

val Activity.llUnitLockAccess: android.widget.LinearLayout get() = findViewById(R.id.llUnitLockAccess)
val Fragment.llUnitLockAccess: android.widget.LinearLayout get() = view!!.findViewById(R.id.llUnitLockAccess)

val Activity.llVisitorPermission: android.widget.LinearLayout get() = findViewById(R.id.llVisitorPermission)
val Fragment.llVisitorPermission: android.widget.LinearLayout get() = view!!.findViewById(R.id.llVisitorPermission)

val Activity.rvVisitDetails: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvVisitDetails)
val Fragment.rvVisitDetails: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rvVisitDetails)

val Activity.switchUnitLockAccess: androidx.appcompat.widget.SwitchCompat get() = findViewById(R.id.switchUnitLockAccess)
val Fragment.switchUnitLockAccess: androidx.appcompat.widget.SwitchCompat get() = view!!.findViewById(R.id.switchUnitLockAccess)

val Activity.switchVisitorPermission: androidx.appcompat.widget.SwitchCompat get() = findViewById(R.id.switchVisitorPermission)
val Fragment.switchVisitorPermission: androidx.appcompat.widget.SwitchCompat get() = view!!.findViewById(R.id.switchVisitorPermission)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = view!!.findViewById(R.id.toolbar)

val Activity.tvAddNewVisit: android.widget.TextView get() = findViewById(R.id.tvAddNewVisit)
val Fragment.tvAddNewVisit: android.widget.TextView get() = view!!.findViewById(R.id.tvAddNewVisit)

val Activity.tvCategory: android.widget.TextView get() = findViewById(R.id.tvCategory)
val Fragment.tvCategory: android.widget.TextView get() = view!!.findViewById(R.id.tvCategory)

val Activity.tvVisitorUnitLockAccess: android.widget.TextView get() = findViewById(R.id.tvVisitorUnitLockAccess)
val Fragment.tvVisitorUnitLockAccess: android.widget.TextView get() = view!!.findViewById(R.id.tvVisitorUnitLockAccess)
