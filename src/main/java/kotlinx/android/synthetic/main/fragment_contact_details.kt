package kotlinx.android.synthetic.main.fragment_contact_details

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_contact_details:
// each view is looked up by its id on every access, as the plugin did.

val Activity.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = findViewById(R.id.ivAvatar)
val Fragment.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = view!!.findViewById(R.id.ivAvatar)

val Activity.tvCloseWindow: android.widget.TextView get() = findViewById(R.id.tvCloseWindow)
val Fragment.tvCloseWindow: android.widget.TextView get() = view!!.findViewById(R.id.tvCloseWindow)

val Activity.tvEmail: android.widget.TextView get() = findViewById(R.id.tvEmail)
val Fragment.tvEmail: android.widget.TextView get() = view!!.findViewById(R.id.tvEmail)

val Activity.tvName: android.widget.TextView get() = findViewById(R.id.tvName)
val Fragment.tvName: android.widget.TextView get() = view!!.findViewById(R.id.tvName)

val Activity.tvPhone: android.widget.TextView get() = findViewById(R.id.tvPhone)
val Fragment.tvPhone: android.widget.TextView get() = view!!.findViewById(R.id.tvPhone)

val Activity.tvPhoneView: android.widget.TextView get() = findViewById(R.id.tvPhoneView)
val Fragment.tvPhoneView: android.widget.TextView get() = view!!.findViewById(R.id.tvPhoneView)

val Activity.tvUnit: android.widget.TextView get() = findViewById(R.id.tvUnit)
val Fragment.tvUnit: android.widget.TextView get() = view!!.findViewById(R.id.tvUnit)

val Activity.tvUnitView: android.widget.TextView get() = findViewById(R.id.tvUnitView)
val Fragment.tvUnitView: android.widget.TextView get() = view!!.findViewById(R.id.tvUnitView)
