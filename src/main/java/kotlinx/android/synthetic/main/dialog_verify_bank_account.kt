/*
 * Exposes the two buttons and two amount fields of layout dialog_verify_bank_account as View
 * extensions, searched from the receiver down.
 */
package kotlinx.android.synthetic.main.dialog_verify_bank_account

import android.view.View
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout dialog_verify_bank_account:
// each view is looked up by its id on every access, as the plugin did.

val View.btnLater: android.widget.Button get() = findViewById(R.id.btnLater)

val View.btnVerify: android.widget.Button get() = findViewById(R.id.btnVerify)

/**
 * etAmount1 and etAmount2 are separate ids, each read by its own lookup.
 */
val View.etAmount1: android.widget.EditText get() = findViewById(R.id.etAmount1)

val View.etAmount2: android.widget.EditText get() = findViewById(R.id.etAmount2)
