/*
 * Exposes the two buttons, auto-payment container, refresh control, info text and price of layout
 * fragment_payment as Activity and Fragment extension properties. The Activity getters search the
 * window and cast to the declared class. The Fragment getters call FragmentView.find with the
 * fragment and the id.
 */
package kotlinx.android.synthetic.main.fragment_payment

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_payment:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnAutoPayment: android.widget.Button get() = findViewById(R.id.btnAutoPayment)
val Fragment.btnAutoPayment get() = FragmentView.find<android.widget.Button>(this, R.id.btnAutoPayment)

val Activity.btnMakePayment: android.widget.Button get() = findViewById(R.id.btnMakePayment)
val Fragment.btnMakePayment get() = FragmentView.find<android.widget.Button>(this, R.id.btnMakePayment)

val Activity.llAutoPayment: android.widget.LinearLayout get() = findViewById(R.id.llAutoPayment)
val Fragment.llAutoPayment get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llAutoPayment)

/**
 * Typed as Button despite the ll prefix, so the view under R.id.llRefreshAmount must be a Button
 * or a subclass, or the Activity getter fails its cast.
 */
val Activity.llRefreshAmount: android.widget.Button get() = findViewById(R.id.llRefreshAmount)
val Fragment.llRefreshAmount get() = FragmentView.find<android.widget.Button>(this, R.id.llRefreshAmount)

val Activity.paymentInfoText: android.widget.TextView get() = findViewById(R.id.paymentInfoText)
val Fragment.paymentInfoText get() = FragmentView.find<android.widget.TextView>(this, R.id.paymentInfoText)

/**
 * Same refreshLayout name and id as in the list packages, so imports from there find this view
 * too.
 */
val Activity.refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.refreshLayout)
val Fragment.refreshLayout get() = FragmentView.find<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(this, R.id.refreshLayout)

val Activity.tvPrice: android.widget.TextView get() = findViewById(R.id.tvPrice)
val Fragment.tvPrice get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPrice)
