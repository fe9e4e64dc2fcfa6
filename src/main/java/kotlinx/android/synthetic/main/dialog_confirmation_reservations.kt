/*
 * Exposes the two buttons and the description of layout dialog_confirmation_reservations as View
 * extensions. View.findViewById checks the receiver and its descendants, so call them on the
 * dialog's inflated root.
 */
package kotlinx.android.synthetic.main.dialog_confirmation_reservations

import android.view.View
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout dialog_confirmation_reservations:
// each view is looked up by its id on every access, as the plugin did.

val View.btnCancel: android.widget.Button get() = findViewById(R.id.btnCancel)

val View.btnOk: android.widget.Button get() = findViewById(R.id.btnOk)

val View.tvDescription: android.widget.TextView get() = findViewById(R.id.tvDescription)
