/*
 * Exposes the views of layout activity_auto_payment as extension properties on Activity and
 * Fragment. Each property is keyed on the id of the same name. Activity getters use findViewById
 * with the declared type, and Fragment getters use FragmentView.find with that type as the type
 * argument. Since every read performs a fresh search, a caller's changes land on whatever view
 * currently carries the id.
 */
package kotlinx.android.synthetic.main.activity_auto_payment

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_auto_payment:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnMakePayment: android.widget.Button get() = findViewById(R.id.btnMakePayment)
val Fragment.btnMakePayment get() = FragmentView.find<android.widget.Button>(this, R.id.btnMakePayment)

val Activity.btnManageBankAccountsCards: android.widget.Button get() = findViewById(R.id.btnManageBankAccountsCards)
val Fragment.btnManageBankAccountsCards get() = FragmentView.find<android.widget.Button>(this, R.id.btnManageBankAccountsCards)

val Activity.btnPayBankAccount: android.widget.Button get() = findViewById(R.id.btnPayBankAccount)
val Fragment.btnPayBankAccount get() = FragmentView.find<android.widget.Button>(this, R.id.btnPayBankAccount)

val Activity.btnPayCarts: android.widget.Button get() = findViewById(R.id.btnPayCarts)
val Fragment.btnPayCarts get() = FragmentView.find<android.widget.Button>(this, R.id.btnPayCarts)

val Activity.cbTermsConditions: android.widget.CheckBox get() = findViewById(R.id.cbTermsConditions)
val Fragment.cbTermsConditions get() = FragmentView.find<android.widget.CheckBox>(this, R.id.cbTermsConditions)

val Activity.etAmount: android.widget.EditText get() = findViewById(R.id.etAmount)
val Fragment.etAmount get() = FragmentView.find<android.widget.EditText>(this, R.id.etAmount)

val Activity.llEnable: android.widget.LinearLayout get() = findViewById(R.id.llEnable)
val Fragment.llEnable get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llEnable)

val Activity.rvBankAccounts: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvBankAccounts)
/**
 * rvBankAccounts and rvCards are two distinct RecyclerView lookups. Each one needs its own adapter
 * and layout manager from the caller before it shows any rows.
 */
val Fragment.rvBankAccounts get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvBankAccounts)

val Activity.rvCards: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvCards)
val Fragment.rvCards get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvCards)

val Activity.spinerDay: com.jaredrummler.materialspinner.MaterialSpinner get() = findViewById(R.id.spinerDay)
/**
 * spinerDay keeps the spelling of its id, with a single n. A call written as spinnerDay does not
 * resolve.
 */
val Fragment.spinerDay get() = FragmentView.find<com.jaredrummler.materialspinner.MaterialSpinner>(this, R.id.spinerDay)

val Activity.switchEnable: androidx.appcompat.widget.SwitchCompat get() = findViewById(R.id.switchEnable)
/**
 * SwitchCompat is the AndroidX appcompat switch. Callers read its isChecked state through
 * switchEnable on every access.
 */
val Fragment.switchEnable get() = FragmentView.find<androidx.appcompat.widget.SwitchCompat>(this, R.id.switchEnable)

val Activity.tvAmountToPay: android.widget.TextView get() = findViewById(R.id.tvAmountToPay)
val Fragment.tvAmountToPay get() = FragmentView.find<android.widget.TextView>(this, R.id.tvAmountToPay)

val Activity.tvInfoAboutCardsAccounts: android.widget.TextView get() = findViewById(R.id.tvInfoAboutCardsAccounts)
val Fragment.tvInfoAboutCardsAccounts get() = FragmentView.find<android.widget.TextView>(this, R.id.tvInfoAboutCardsAccounts)

val Activity.tvNote: android.widget.TextView get() = findViewById(R.id.tvNote)
val Fragment.tvNote get() = FragmentView.find<android.widget.TextView>(this, R.id.tvNote)

val Activity.tvTermsConditions: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = findViewById(R.id.tvTermsConditions)
/**
 * ExpandCollapseTextView comes from the app's utils.views package. The same property name is also
 * declared in the activity_cards_list package, so star-importing both packages makes the name
 * clash.
 */
val Fragment.tvTermsConditions get() = FragmentView.find<com.garlero.riseliving.utils.views.ExpandCollapseTextView>(this, R.id.tvTermsConditions)
