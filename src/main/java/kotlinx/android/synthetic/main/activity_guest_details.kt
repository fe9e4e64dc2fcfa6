/*
 * Maps the view ids of layout activity_guest_details to extension properties on Activity and
 * Fragment. Activity getters use findViewById with the declared type, and Fragment getters use
 * FragmentView.find with the same class. Nothing is cached, so each read searches the current
 * hierarchy. That hierarchy must already contain this layout when a property is used.
 */
package kotlinx.android.synthetic.main.activity_guest_details

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_guest_details:
// each view is looked up by its id on every access, as the plugin did.

val Activity.actHost: android.widget.AutoCompleteTextView get() = findViewById(R.id.actHost)
/**
 * An AutoCompleteTextView shows suggestions only after the caller gives it an adapter. This getter
 * returns the bare view.
 */
val Fragment.actHost get() = FragmentView.find<android.widget.AutoCompleteTextView>(this, R.id.actHost)

val Activity.btnSaveChanges: android.widget.Button get() = findViewById(R.id.btnSaveChanges)
val Fragment.btnSaveChanges get() = FragmentView.find<android.widget.Button>(this, R.id.btnSaveChanges)

val Activity.clGuestCategory: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clGuestCategory)
/**
 * clGuestCategory and clHost are ConstraintLayout containers. Finding a container does not give
 * access to its children by name; each child needs its own property.
 */
val Fragment.clGuestCategory get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clGuestCategory)

val Activity.clHost: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clHost)
val Fragment.clHost get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clHost)

val Activity.etNoteToStaff: android.widget.EditText get() = findViewById(R.id.etNoteToStaff)
val Fragment.etNoteToStaff get() = FragmentView.find<android.widget.EditText>(this, R.id.etNoteToStaff)

val Activity.ivHost: android.widget.ImageView get() = findViewById(R.id.ivHost)
val Fragment.ivHost get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivHost)

val Activity.llNoteToStaff: android.widget.LinearLayout get() = findViewById(R.id.llNoteToStaff)
val Fragment.llNoteToStaff get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llNoteToStaff)

val Activity.llUnitLockAccess: android.widget.LinearLayout get() = findViewById(R.id.llUnitLockAccess)
val Fragment.llUnitLockAccess get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llUnitLockAccess)

val Activity.llVisitorPermission: android.widget.LinearLayout get() = findViewById(R.id.llVisitorPermission)
val Fragment.llVisitorPermission get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llVisitorPermission)

val Activity.rvVisitDetails: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvVisitDetails)
val Fragment.rvVisitDetails get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvVisitDetails)

val Activity.switchUnitLockAccess: androidx.appcompat.widget.SwitchCompat get() = findViewById(R.id.switchUnitLockAccess)
/**
 * switchUnitLockAccess and switchVisitorPermission are separate lookups. Toggling one has no
 * effect on the other unless the caller wires them together.
 */
val Fragment.switchUnitLockAccess get() = FragmentView.find<androidx.appcompat.widget.SwitchCompat>(this, R.id.switchUnitLockAccess)

val Activity.switchVisitorPermission: androidx.appcompat.widget.SwitchCompat get() = findViewById(R.id.switchVisitorPermission)
val Fragment.switchVisitorPermission get() = FragmentView.find<androidx.appcompat.widget.SwitchCompat>(this, R.id.switchVisitorPermission)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvAddNewVisit: android.widget.TextView get() = findViewById(R.id.tvAddNewVisit)
val Fragment.tvAddNewVisit get() = FragmentView.find<android.widget.TextView>(this, R.id.tvAddNewVisit)

val Activity.tvCategory: android.widget.TextView get() = findViewById(R.id.tvCategory)
val Fragment.tvCategory get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCategory)

val Activity.tvVisitorUnitLockAccess: android.widget.TextView get() = findViewById(R.id.tvVisitorUnitLockAccess)
val Fragment.tvVisitorUnitLockAccess get() = FragmentView.find<android.widget.TextView>(this, R.id.tvVisitorUnitLockAccess)
