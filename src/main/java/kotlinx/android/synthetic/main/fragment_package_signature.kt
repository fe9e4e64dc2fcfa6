/*
 * Exposes the back image, the signature pad and the clear, done and placeholder texts of layout
 * fragment_package_signature as Activity and Fragment extension properties, each a fresh search by
 * id.
 */
package kotlinx.android.synthetic.main.fragment_package_signature

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_package_signature:
// each view is looked up by its id on every access, as the plugin did.

val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivBack)

/**
 * The cast target is the app's SignaturePad class; this getter only finds the view and reads none
 * of its state.
 */
val Activity.signaturePad: com.garlero.riseliving.utils.signature.views.SignaturePad get() = findViewById(R.id.signaturePad)
val Fragment.signaturePad get() = FragmentView.find<com.garlero.riseliving.utils.signature.views.SignaturePad>(this, R.id.signaturePad)

val Activity.tvClear: android.widget.TextView get() = findViewById(R.id.tvClear)
val Fragment.tvClear get() = FragmentView.find<android.widget.TextView>(this, R.id.tvClear)

val Activity.tvDone: android.widget.TextView get() = findViewById(R.id.tvDone)
val Fragment.tvDone get() = FragmentView.find<android.widget.TextView>(this, R.id.tvDone)

/**
 * tvPlaceHolder is its own id, separate from signaturePad, so showing or hiding it is left to the
 * caller.
 */
val Activity.tvPlaceHolder: android.widget.TextView get() = findViewById(R.id.tvPlaceHolder)
val Fragment.tvPlaceHolder get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPlaceHolder)
