/*
 * Maps the QR-code layout's buttons, image, progress bar and texts to Activity and Fragment
 * properties that resolve their ids on each read. The image and pin-code text live in separate
 * views, so the screen updates each through its own getter.
 */
package kotlinx.android.synthetic.main.activity_qrcode

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_qrcode:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnGenerateCode: android.widget.Button get() = findViewById(R.id.btnGenerateCode)
val Fragment.btnGenerateCode get() = FragmentView.find<android.widget.Button>(this, R.id.btnGenerateCode)

val Activity.btnResetCode: android.widget.Button get() = findViewById(R.id.btnResetCode)
val Fragment.btnResetCode get() = FragmentView.find<android.widget.Button>(this, R.id.btnResetCode)

val Activity.ivQrCode: android.widget.ImageView get() = findViewById(R.id.ivQrCode)
/**
 * The getter returns the ImageView itself; any bitmap shown there stays set on the view between
 * reads, because nothing is rebuilt on access.
 */
val Fragment.ivQrCode get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivQrCode)

val Activity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)
val Fragment.progressBar get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.progressBar)

val Activity.tvPersonalCodeText: android.widget.TextView get() = findViewById(R.id.tvPersonalCodeText)
val Fragment.tvPersonalCodeText get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPersonalCodeText)

val Activity.tvPincode: android.widget.TextView get() = findViewById(R.id.tvPincode)
/**
 * tvPincode and tvPersonalCodeText are different ids, so text written to one never appears in the
 * other.
 */
val Fragment.tvPincode get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPincode)

val Activity.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val Fragment.tvTitle get() = FragmentView.find<android.widget.TextView>(this, R.id.tvTitle)
