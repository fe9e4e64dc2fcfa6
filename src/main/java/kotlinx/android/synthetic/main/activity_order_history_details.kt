/*
 * Turns each view of the order-history-details layout into an Activity property backed by
 * findViewById and a Fragment property backed by FragmentView.find. The screen reads the header
 * views, such as avatar, user name, date and total, together with the two lists through these
 * getters, and each read resolves the view by id in the current hierarchy.
 */
package kotlinx.android.synthetic.main.activity_order_history_details

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_order_history_details:
// each view is looked up by its id on every access, as the plugin did.

val Activity.clRefundHistory: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clRefundHistory)
val Fragment.clRefundHistory get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clRefundHistory)

val Activity.clVendorDetails: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clVendorDetails)
val Fragment.clVendorDetails get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clVendorDetails)

val Activity.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = findViewById(R.id.ivAvatar)
/**
 * The declared type is the app's own CircularImageView, so a layout element of any other class
 * under this id fails the cast on the Activity getter.
 */
val Fragment.ivAvatar get() = FragmentView.find<com.garlero.riseliving.utils.CircularImageView>(this, R.id.ivAvatar)

val Activity.progressBarAvatar: android.widget.ProgressBar get() = findViewById(R.id.progressBarAvatar)
val Fragment.progressBarAvatar get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.progressBarAvatar)

val Activity.rvDetails: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvDetails)
/**
 * rvDetails and rvTransactions carry separate ids, so each list keeps its own adapter and layout
 * manager; mixing up the two getters sends data to the wrong list.
 */
val Fragment.rvDetails get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvDetails)

val Activity.rvTransactions: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvTransactions)
val Fragment.rvTransactions get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvTransactions)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvDate: android.widget.TextView get() = findViewById(R.id.tvDate)
val Fragment.tvDate get() = FragmentView.find<android.widget.TextView>(this, R.id.tvDate)

val Activity.tvTotal: android.widget.TextView get() = findViewById(R.id.tvTotal)
val Fragment.tvTotal get() = FragmentView.find<android.widget.TextView>(this, R.id.tvTotal)

val Activity.tvUserName: android.widget.TextView get() = findViewById(R.id.tvUserName)
val Fragment.tvUserName get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUserName)
