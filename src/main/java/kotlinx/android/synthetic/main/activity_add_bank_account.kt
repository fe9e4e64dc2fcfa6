/*
 * Maps each view id of layout activity_add_bank_account to an extension property on Activity and
 * on Fragment, so calling code can use the id name as if it were a field. Activity getters call
 * findViewById and take their generic type from the declared property type. Fragment getters
 * forward the fragment and id to FragmentView.find with the view class as the type argument. No
 * view reference is kept, so each read reflects whatever the current hierarchy holds for that id.
 */
package kotlinx.android.synthetic.main.activity_add_bank_account

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_add_bank_account:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnSubmit: android.widget.Button get() = findViewById(R.id.btnSubmit)
val Fragment.btnSubmit get() = FragmentView.find<android.widget.Button>(this, R.id.btnSubmit)

val Activity.checkRadioGroup: android.widget.RadioGroup get() = findViewById(R.id.checkRadioGroup)
/**
 * checkRadioGroup and rgHolderType are two separate RadioGroup lookups under different ids.
 * Reading one never reports the selection of the other.
 */
val Fragment.checkRadioGroup get() = FragmentView.find<android.widget.RadioGroup>(this, R.id.checkRadioGroup)

val Activity.etAccountNumber: android.widget.EditText get() = findViewById(R.id.etAccountNumber)
val Fragment.etAccountNumber get() = FragmentView.find<android.widget.EditText>(this, R.id.etAccountNumber)

val Activity.etCountry: android.widget.AutoCompleteTextView get() = findViewById(R.id.etCountry)
val Fragment.etCountry get() = FragmentView.find<android.widget.AutoCompleteTextView>(this, R.id.etCountry)

val Activity.etEmail: android.widget.EditText get() = findViewById(R.id.etEmail)
val Fragment.etEmail get() = FragmentView.find<android.widget.EditText>(this, R.id.etEmail)

val Activity.etFirstName: android.widget.EditText get() = findViewById(R.id.etFirstName)
val Fragment.etFirstName get() = FragmentView.find<android.widget.EditText>(this, R.id.etFirstName)

val Activity.etHolderName: android.widget.EditText get() = findViewById(R.id.etHolderName)
val Fragment.etHolderName get() = FragmentView.find<android.widget.EditText>(this, R.id.etHolderName)

val Activity.etLastName: android.widget.EditText get() = findViewById(R.id.etLastName)
val Fragment.etLastName get() = FragmentView.find<android.widget.EditText>(this, R.id.etLastName)

val Activity.etRouting: android.widget.EditText get() = findViewById(R.id.etRouting)
val Fragment.etRouting get() = FragmentView.find<android.widget.EditText>(this, R.id.etRouting)

val Activity.rbCompany: android.widget.RadioButton get() = findViewById(R.id.rbCompany)
val Fragment.rbCompany get() = FragmentView.find<android.widget.RadioButton>(this, R.id.rbCompany)

val Activity.rbIndividual: android.widget.RadioButton get() = findViewById(R.id.rbIndividual)
/**
 * A RadioButton's own checked state can be read here directly. If the button belongs to a
 * RadioGroup, the group's checkedRadioButtonId can be compared with R.id.rbIndividual instead; a
 * group with nothing checked reports -1.
 */
val Fragment.rbIndividual get() = FragmentView.find<android.widget.RadioButton>(this, R.id.rbIndividual)

val Activity.rgHolderType: android.widget.RadioGroup get() = findViewById(R.id.rgHolderType)
val Fragment.rgHolderType get() = FragmentView.find<android.widget.RadioGroup>(this, R.id.rgHolderType)

val Activity.spinnerAccountType: com.jaredrummler.materialspinner.MaterialSpinner get() = findViewById(R.id.spinnerAccountType)
/**
 * MaterialSpinner comes from the com.jaredrummler.materialspinner library. This property only
 * locates the spinner, and filling its items is left to the caller.
 */
val Fragment.spinnerAccountType get() = FragmentView.find<com.jaredrummler.materialspinner.MaterialSpinner>(this, R.id.spinnerAccountType)

val Activity.tilBankAccountHolder: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.tilBankAccountHolder)
/**
 * Each TextInputLayout is looked up by its own id, separately from any EditText it wraps. A
 * wrapper and its field are two different objects returned by two different properties.
 */
val Fragment.tilBankAccountHolder get() = FragmentView.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.tilBankAccountHolder)

val Activity.tilCountry: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.tilCountry)
val Fragment.tilCountry get() = FragmentView.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.tilCountry)

val Activity.tilEmail: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.tilEmail)
val Fragment.tilEmail get() = FragmentView.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.tilEmail)

val Activity.tilFirstName: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.tilFirstName)
val Fragment.tilFirstName get() = FragmentView.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.tilFirstName)

val Activity.tilLastName: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.tilLastName)
val Fragment.tilLastName get() = FragmentView.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.tilLastName)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvAccountHolderType: android.widget.TextView get() = findViewById(R.id.tvAccountHolderType)
val Fragment.tvAccountHolderType get() = FragmentView.find<android.widget.TextView>(this, R.id.tvAccountHolderType)
