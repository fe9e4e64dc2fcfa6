package kotlinx.android.synthetic.main.activity_auto_payment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_auto_payment:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnMakePayment: android.widget.Button get() = findViewById(R.id.btnMakePayment)
val Fragment.btnMakePayment: android.widget.Button get() = view!!.findViewById(R.id.btnMakePayment)

val Activity.btnManageBankAccountsCards: android.widget.Button get() = findViewById(R.id.btnManageBankAccountsCards)
val Fragment.btnManageBankAccountsCards: android.widget.Button get() = view!!.findViewById(R.id.btnManageBankAccountsCards)

val Activity.btnPayBankAccount: android.widget.Button get() = findViewById(R.id.btnPayBankAccount)
val Fragment.btnPayBankAccount: android.widget.Button get() = view!!.findViewById(R.id.btnPayBankAccount)

val Activity.btnPayCarts: android.widget.Button get() = findViewById(R.id.btnPayCarts)
val Fragment.btnPayCarts: android.widget.Button get() = view!!.findViewById(R.id.btnPayCarts)

val Activity.cbTermsConditions: android.widget.CheckBox get() = findViewById(R.id.cbTermsConditions)
val Fragment.cbTermsConditions: android.widget.CheckBox get() = view!!.findViewById(R.id.cbTermsConditions)

val Activity.etAmount: android.widget.EditText get() = findViewById(R.id.etAmount)
val Fragment.etAmount: android.widget.EditText get() = view!!.findViewById(R.id.etAmount)

val Activity.llEnable: android.widget.LinearLayout get() = findViewById(R.id.llEnable)
val Fragment.llEnable: android.widget.LinearLayout get() = view!!.findViewById(R.id.llEnable)

val Activity.rvBankAccounts: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvBankAccounts)
val Fragment.rvBankAccounts: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rvBankAccounts)

val Activity.rvCards: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvCards)
val Fragment.rvCards: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rvCards)

val Activity.spinerDay: com.jaredrummler.materialspinner.MaterialSpinner get() = findViewById(R.id.spinerDay)
val Fragment.spinerDay: com.jaredrummler.materialspinner.MaterialSpinner get() = view!!.findViewById(R.id.spinerDay)

val Activity.switchEnable: androidx.appcompat.widget.SwitchCompat get() = findViewById(R.id.switchEnable)
val Fragment.switchEnable: androidx.appcompat.widget.SwitchCompat get() = view!!.findViewById(R.id.switchEnable)

val Activity.tvAmountToPay: android.widget.TextView get() = findViewById(R.id.tvAmountToPay)
val Fragment.tvAmountToPay: android.widget.TextView get() = view!!.findViewById(R.id.tvAmountToPay)

val Activity.tvInfoAboutCardsAccounts: android.widget.TextView get() = findViewById(R.id.tvInfoAboutCardsAccounts)
val Fragment.tvInfoAboutCardsAccounts: android.widget.TextView get() = view!!.findViewById(R.id.tvInfoAboutCardsAccounts)

val Activity.tvNote: android.widget.TextView get() = findViewById(R.id.tvNote)
val Fragment.tvNote: android.widget.TextView get() = view!!.findViewById(R.id.tvNote)

val Activity.tvTermsConditions: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = findViewById(R.id.tvTermsConditions)
val Fragment.tvTermsConditions: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = view!!.findViewById(R.id.tvTermsConditions)
