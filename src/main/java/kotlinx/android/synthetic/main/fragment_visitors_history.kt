package kotlinx.android.synthetic.main.fragment_visitors_history

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_visitors_history:
// each view is looked up by its id on every access, as the plugin did.

/** Layout resource id of fragment_visitors_history; the importing screen reads no views of it. */
internal val layoutId: Int get() = R.layout.fragment_visitors_history
