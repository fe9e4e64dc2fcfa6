package kotlinx.android.synthetic.main.cart_info_dialog

import android.view.View
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout cart_info_dialog:
// each view is looked up by its id on every access, as the plugin did.

val View.tvInfo: android.widget.TextView get() = findViewById(R.id.tvInfo)
