/*
 * Exposes the buttons and the name and email fields of layout dialog_user_account_info as
 * extensions on View, searched from the receiver down.
 */
package kotlinx.android.synthetic.main.dialog_user_account_info

import android.view.View
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout dialog_user_account_info:
// each view is looked up by its id on every access, as the plugin did.

val View.btnCancel: android.widget.Button get() = findViewById(R.id.btnCancel)

val View.btnSubmit: android.widget.Button get() = findViewById(R.id.btnSubmit)

/**
 * The View receiver keeps this apart from the Activity and Fragment etEmail properties in other
 * packages, because Kotlin picks among them by receiver type.
 */
val View.etEmail: android.widget.EditText get() = findViewById(R.id.etEmail)

val View.etFirstName: android.widget.EditText get() = findViewById(R.id.etFirstName)

val View.etLastName: android.widget.EditText get() = findViewById(R.id.etLastName)
