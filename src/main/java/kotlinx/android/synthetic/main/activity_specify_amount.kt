/*
 * Maps the specify-amount layout's amount field, payment buttons, terms checkbox and texts to
 * Activity and Fragment extension properties. Each getter resolves its id when read, so state such
 * as the checkbox's checked flag or the typed amount is always read from the view itself.
 */
package kotlinx.android.synthetic.main.activity_specify_amount

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_specify_amount:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnMakePayment: android.widget.Button get() = findViewById(R.id.btnMakePayment)
val Fragment.btnMakePayment get() = FragmentView.find<android.widget.Button>(this, R.id.btnMakePayment)

val Activity.btnPayBankAccount: android.widget.Button get() = findViewById(R.id.btnPayBankAccount)
val Fragment.btnPayBankAccount get() = FragmentView.find<android.widget.Button>(this, R.id.btnPayBankAccount)

val Activity.btnPayCarts: android.widget.Button get() = findViewById(R.id.btnPayCarts)
val Fragment.btnPayCarts get() = FragmentView.find<android.widget.Button>(this, R.id.btnPayCarts)

val Activity.cbTermsConditions: android.widget.CheckBox get() = findViewById(R.id.cbTermsConditions)
/**
 * The CheckBox getter exposes the live view, so isChecked reports the user's current choice at the
 * moment of reading and never a stored copy.
 */
val Fragment.cbTermsConditions get() = FragmentView.find<android.widget.CheckBox>(this, R.id.cbTermsConditions)

val Activity.etAmount: android.widget.EditText get() = findViewById(R.id.etAmount)
/**
 * etAmount gives back the raw EditText; its text is whatever the user typed, and no parsing or
 * checking happens in this getter.
 */
val Fragment.etAmount get() = FragmentView.find<android.widget.EditText>(this, R.id.etAmount)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvAmountToPay: android.widget.TextView get() = findViewById(R.id.tvAmountToPay)
val Fragment.tvAmountToPay get() = FragmentView.find<android.widget.TextView>(this, R.id.tvAmountToPay)

val Activity.tvNote: android.widget.TextView get() = findViewById(R.id.tvNote)
val Fragment.tvNote get() = FragmentView.find<android.widget.TextView>(this, R.id.tvNote)

val Activity.tvOutstandingAmount: android.widget.TextView get() = findViewById(R.id.tvOutstandingAmount)
val Fragment.tvOutstandingAmount get() = FragmentView.find<android.widget.TextView>(this, R.id.tvOutstandingAmount)

val Activity.tvTermsConditions: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = findViewById(R.id.tvTermsConditions)
/**
 * tvTermsConditions is declared as the app's ExpandCollapseTextView, so the Activity getter casts
 * to that class and fails on read if the layout holds another type under this id.
 */
val Fragment.tvTermsConditions get() = FragmentView.find<com.garlero.riseliving.utils.views.ExpandCollapseTextView>(this, R.id.tvTermsConditions)
