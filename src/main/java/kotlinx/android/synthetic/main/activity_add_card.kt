/*
 * Turns the view ids of layout activity_add_card into extension properties on Activity and
 * Fragment, so each view is reached by its id name. Activity getters call findViewById, with the
 * declared type fixing the generic result. Fragment getters pass the fragment and id to
 * FragmentView.find with the same class as the type argument. The Activity's content must contain
 * this layout before any property is read, since nothing is cached.
 */
package kotlinx.android.synthetic.main.activity_add_card

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_add_card:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnSubmit: android.widget.Button get() = findViewById(R.id.btnSubmit)
val Fragment.btnSubmit get() = FragmentView.find<android.widget.Button>(this, R.id.btnSubmit)

val Activity.card_input_widget: com.stripe.android.view.CardInputWidget get() = findViewById(R.id.card_input_widget)
/**
 * CardInputWidget is the Stripe Android view class. The property name keeps the snake_case of its
 * id card_input_widget, because every property here is named exactly after its id.
 */
val Fragment.card_input_widget get() = FragmentView.find<com.stripe.android.view.CardInputWidget>(this, R.id.card_input_widget)

val Activity.etApartment: android.widget.EditText get() = findViewById(R.id.etApartment)
val Fragment.etApartment get() = FragmentView.find<android.widget.EditText>(this, R.id.etApartment)

val Activity.etCity: android.widget.EditText get() = findViewById(R.id.etCity)
val Fragment.etCity get() = FragmentView.find<android.widget.EditText>(this, R.id.etCity)

val Activity.etCountry: android.widget.AutoCompleteTextView get() = findViewById(R.id.etCountry)
val Fragment.etCountry get() = FragmentView.find<android.widget.AutoCompleteTextView>(this, R.id.etCountry)

val Activity.etExpiryDate: android.widget.EditText get() = findViewById(R.id.etExpiryDate)
val Fragment.etExpiryDate get() = FragmentView.find<android.widget.EditText>(this, R.id.etExpiryDate)

val Activity.etHolderName: android.widget.EditText get() = findViewById(R.id.etHolderName)
val Fragment.etHolderName get() = FragmentView.find<android.widget.EditText>(this, R.id.etHolderName)

val Activity.etState: android.widget.EditText get() = findViewById(R.id.etState)
val Fragment.etState get() = FragmentView.find<android.widget.EditText>(this, R.id.etState)

val Activity.etStreet: android.widget.EditText get() = findViewById(R.id.etStreet)
val Fragment.etStreet get() = FragmentView.find<android.widget.EditText>(this, R.id.etStreet)

val Activity.etZip: android.widget.EditText get() = findViewById(R.id.etZip)
val Fragment.etZip get() = FragmentView.find<android.widget.EditText>(this, R.id.etZip)

val Activity.ivCountry: android.widget.ImageView get() = findViewById(R.id.ivCountry)
val Fragment.ivCountry get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivCountry)

val Activity.layout_edit: android.view.View get() = findViewById(R.id.layout_edit)
/**
 * layout_edit is typed as plain android.view.View. Callers therefore get only View members, such
 * as visibility, unless they cast the result further.
 */
val Fragment.layout_edit get() = FragmentView.find<android.view.View>(this, R.id.layout_edit)

val Activity.pbCountryLoader: android.widget.ProgressBar get() = findViewById(R.id.pbCountryLoader)
val Fragment.pbCountryLoader get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.pbCountryLoader)

val Activity.tiApartment: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.tiApartment)
/**
 * tiApartment is a TextInputLayout, while etApartment is an EditText; they are separate lookups.
 * Its prefix is ti, not the til used in the bank account layout, so the name must be spelled
 * exactly as here.
 */
val Fragment.tiApartment get() = FragmentView.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.tiApartment)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvCardNumber: android.widget.TextView get() = findViewById(R.id.tvCardNumber)
val Fragment.tvCardNumber get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCardNumber)

val Activity.tvinfo: android.widget.TextView get() = findViewById(R.id.tvinfo)
/**
 * tvinfo is written in lower case after the prefix, matching its id. A call written as tvInfo does
 * not resolve.
 */
val Fragment.tvinfo get() = FragmentView.find<android.widget.TextView>(this, R.id.tvinfo)
