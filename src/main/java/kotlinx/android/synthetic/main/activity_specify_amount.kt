package kotlinx.android.synthetic.main.activity_specify_amount

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_specify_amount:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnMakePayment: android.widget.Button get() = findViewById(R.id.btnMakePayment)
val Fragment.btnMakePayment: android.widget.Button get() = view!!.findViewById(R.id.btnMakePayment)

val Activity.btnPayBankAccount: android.widget.Button get() = findViewById(R.id.btnPayBankAccount)
val Fragment.btnPayBankAccount: android.widget.Button get() = view!!.findViewById(R.id.btnPayBankAccount)

val Activity.btnPayCarts: android.widget.Button get() = findViewById(R.id.btnPayCarts)
val Fragment.btnPayCarts: android.widget.Button get() = view!!.findViewById(R.id.btnPayCarts)

val Activity.cbTermsConditions: android.widget.CheckBox get() = findViewById(R.id.cbTermsConditions)
val Fragment.cbTermsConditions: android.widget.CheckBox get() = view!!.findViewById(R.id.cbTermsConditions)

val Activity.etAmount: android.widget.EditText get() = findViewById(R.id.etAmount)
val Fragment.etAmount: android.widget.EditText get() = view!!.findViewById(R.id.etAmount)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = view!!.findViewById(R.id.toolbar)

val Activity.tvAmountToPay: android.widget.TextView get() = findViewById(R.id.tvAmountToPay)
val Fragment.tvAmountToPay: android.widget.TextView get() = view!!.findViewById(R.id.tvAmountToPay)

val Activity.tvNote: android.widget.TextView get() = findViewById(R.id.tvNote)
val Fragment.tvNote: android.widget.TextView get() = view!!.findViewById(R.id.tvNote)

val Activity.tvOutstandingAmount: android.widget.TextView get() = findViewById(R.id.tvOutstandingAmount)
val Fragment.tvOutstandingAmount: android.widget.TextView get() = view!!.findViewById(R.id.tvOutstandingAmount)

val Activity.tvTermsConditions: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = findViewById(R.id.tvTermsConditions)
val Fragment.tvTermsConditions: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = view!!.findViewById(R.id.tvTermsConditions)
