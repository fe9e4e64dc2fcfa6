/*
 * Provides Activity and Fragment extension properties for the inputs, back image and confirm text
 * of layout edit_guest_fragment. Names and ids match those in add_new_bulk_guest_fragment except
 * tvConfirm. Since a lookup uses only the id, either package's etFirstName finds the field in
 * either layout.
 */
package kotlinx.android.synthetic.main.edit_guest_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout edit_guest_fragment:
// each view is looked up by its id on every access, as the plugin did.

val Activity.etEmail: android.widget.EditText get() = findViewById(R.id.etEmail)
val Fragment.etEmail get() = FragmentView.find<android.widget.EditText>(this, R.id.etEmail)

val Activity.etFirstName: android.widget.EditText get() = findViewById(R.id.etFirstName)
val Fragment.etFirstName get() = FragmentView.find<android.widget.EditText>(this, R.id.etFirstName)

val Activity.etLastName: android.widget.EditText get() = findViewById(R.id.etLastName)
val Fragment.etLastName get() = FragmentView.find<android.widget.EditText>(this, R.id.etLastName)

val Activity.etPhoneNumber: com.garlero.riseliving.utils.views.PhoneNumberEditText get() = findViewById(R.id.etPhoneNumber)
val Fragment.etPhoneNumber get() = FragmentView.find<com.garlero.riseliving.utils.views.PhoneNumberEditText>(this, R.id.etPhoneNumber)

val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivBack)

/**
 * tvConfirm is cast to TextView, so any TextView subclass under the id passes; the Fragment form's
 * type follows FragmentView.find.
 */
val Activity.tvConfirm: android.widget.TextView get() = findViewById(R.id.tvConfirm)
val Fragment.tvConfirm get() = FragmentView.find<android.widget.TextView>(this, R.id.tvConfirm)
