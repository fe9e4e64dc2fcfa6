/*
 * Provides typed extension properties for the views of layout activity_add_visitors on both
 * Activity and Fragment. Activity getters use findViewById with the declared type. Fragment
 * getters go through FragmentView.find with the same class and id.
 */
package kotlinx.android.synthetic.main.activity_add_visitors

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_add_visitors:
// each view is looked up by its id on every access, as the plugin did.

val Activity.etEmailName: android.widget.EditText get() = findViewById(R.id.etEmailName)
val Fragment.etEmailName get() = FragmentView.find<android.widget.EditText>(this, R.id.etEmailName)

val Activity.etFirstName: android.widget.EditText get() = findViewById(R.id.etFirstName)
val Fragment.etFirstName get() = FragmentView.find<android.widget.EditText>(this, R.id.etFirstName)

val Activity.etLastName: android.widget.EditText get() = findViewById(R.id.etLastName)
val Fragment.etLastName get() = FragmentView.find<android.widget.EditText>(this, R.id.etLastName)

val Activity.etPhoneNumber: com.garlero.riseliving.utils.views.PhoneNumberEditText get() = findViewById(R.id.etPhoneNumber)
/**
 * PhoneNumberEditText comes from the app's utils.views package. Reading this property fails with a
 * cast error if the view under R.id.etPhoneNumber is of another class.
 */
val Fragment.etPhoneNumber get() = FragmentView.find<com.garlero.riseliving.utils.views.PhoneNumberEditText>(this, R.id.etPhoneNumber)

val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivBack)

val Activity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)
val Fragment.progressBar get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.progressBar)

val Activity.tvNext: android.widget.TextView get() = findViewById(R.id.tvNext)
val Fragment.tvNext get() = FragmentView.find<android.widget.TextView>(this, R.id.tvNext)
