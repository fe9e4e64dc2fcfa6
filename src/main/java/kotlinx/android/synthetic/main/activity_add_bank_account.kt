package kotlinx.android.synthetic.main.activity_add_bank_account

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_add_bank_account:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnSubmit: android.widget.Button get() = findViewById(R.id.btnSubmit)
val Fragment.btnSubmit: android.widget.Button get() = view!!.findViewById(R.id.btnSubmit)

val Activity.checkRadioGroup: android.widget.RadioGroup get() = findViewById(R.id.checkRadioGroup)
val Fragment.checkRadioGroup: android.widget.RadioGroup get() = view!!.findViewById(R.id.checkRadioGroup)

val Activity.etAccountNumber: android.widget.EditText get() = findViewById(R.id.etAccountNumber)
val Fragment.etAccountNumber: android.widget.EditText get() = view!!.findViewById(R.id.etAccountNumber)

val Activity.etCountry: android.widget.AutoCompleteTextView get() = findViewById(R.id.etCountry)
val Fragment.etCountry: android.widget.AutoCompleteTextView get() = view!!.findViewById(R.id.etCountry)

val Activity.etEmail: android.widget.EditText get() = findViewById(R.id.etEmail)
val Fragment.etEmail: android.widget.EditText get() = view!!.findViewById(R.id.etEmail)

val Activity.etFirstName: android.widget.EditText get() = findViewById(R.id.etFirstName)
val Fragment.etFirstName: android.widget.EditText get() = view!!.findViewById(R.id.etFirstName)

val Activity.etHolderName: android.widget.EditText get() = findViewById(R.id.etHolderName)
val Fragment.etHolderName: android.widget.EditText get() = view!!.findViewById(R.id.etHolderName)

val Activity.etLastName: android.widget.EditText get() = findViewById(R.id.etLastName)
val Fragment.etLastName: android.widget.EditText get() = view!!.findViewById(R.id.etLastName)

val Activity.etRouting: android.widget.EditText get() = findViewById(R.id.etRouting)
val Fragment.etRouting: android.widget.EditText get() = view!!.findViewById(R.id.etRouting)

val Activity.rbCompany: android.widget.RadioButton get() = findViewById(R.id.rbCompany)
val Fragment.rbCompany: android.widget.RadioButton get() = view!!.findViewById(R.id.rbCompany)

val Activity.rbIndividual: android.widget.RadioButton get() = findViewById(R.id.rbIndividual)
val Fragment.rbIndividual: android.widget.RadioButton get() = view!!.findViewById(R.id.rbIndividual)

val Activity.rgHolderType: android.widget.RadioGroup get() = findViewById(R.id.rgHolderType)
val Fragment.rgHolderType: android.widget.RadioGroup get() = view!!.findViewById(R.id.rgHolderType)

val Activity.spinnerAccountType: com.jaredrummler.materialspinner.MaterialSpinner get() = findViewById(R.id.spinnerAccountType)
val Fragment.spinnerAccountType: com.jaredrummler.materialspinner.MaterialSpinner get() = view!!.findViewById(R.id.spinnerAccountType)

val Activity.tilBankAccountHolder: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.tilBankAccountHolder)
val Fragment.tilBankAccountHolder: com.google.android.material.textfield.TextInputLayout get() = view!!.findViewById(R.id.tilBankAccountHolder)

val Activity.tilCountry: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.tilCountry)
val Fragment.tilCountry: com.google.android.material.textfield.TextInputLayout get() = view!!.findViewById(R.id.tilCountry)

val Activity.tilEmail: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.tilEmail)
val Fragment.tilEmail: com.google.android.material.textfield.TextInputLayout get() = view!!.findViewById(R.id.tilEmail)

val Activity.tilFirstName: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.tilFirstName)
val Fragment.tilFirstName: com.google.android.material.textfield.TextInputLayout get() = view!!.findViewById(R.id.tilFirstName)

val Activity.tilLastName: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.tilLastName)
val Fragment.tilLastName: com.google.android.material.textfield.TextInputLayout get() = view!!.findViewById(R.id.tilLastName)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = view!!.findViewById(R.id.toolbar)

val Activity.tvAccountHolderType: android.widget.TextView get() = findViewById(R.id.tvAccountHolderType)
val Fragment.tvAccountHolderType: android.widget.TextView get() = view!!.findViewById(R.id.tvAccountHolderType)
