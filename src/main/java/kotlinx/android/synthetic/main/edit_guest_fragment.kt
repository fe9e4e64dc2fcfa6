package kotlinx.android.synthetic.main.edit_guest_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout edit_guest_fragment:
// each view is looked up by its id on every access, as the plugin did.

val Activity.etEmail: android.widget.EditText get() = findViewById(R.id.etEmail)
val Fragment.etEmail: android.widget.EditText get() = view!!.findViewById(R.id.etEmail)

val Activity.etFirstName: android.widget.EditText get() = findViewById(R.id.etFirstName)
val Fragment.etFirstName: android.widget.EditText get() = view!!.findViewById(R.id.etFirstName)

val Activity.etLastName: android.widget.EditText get() = findViewById(R.id.etLastName)
val Fragment.etLastName: android.widget.EditText get() = view!!.findViewById(R.id.etLastName)

val Activity.etPhoneNumber: com.garlero.riseliving.utils.views.PhoneNumberEditText get() = findViewById(R.id.etPhoneNumber)
val Fragment.etPhoneNumber: com.garlero.riseliving.utils.views.PhoneNumberEditText get() = view!!.findViewById(R.id.etPhoneNumber)

val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack: android.widget.ImageView get() = view!!.findViewById(R.id.ivBack)

val Activity.tvConfirm: android.widget.TextView get() = findViewById(R.id.tvConfirm)
val Fragment.tvConfirm: android.widget.TextView get() = view!!.findViewById(R.id.tvConfirm)
