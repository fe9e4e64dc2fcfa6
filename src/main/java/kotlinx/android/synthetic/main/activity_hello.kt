/*
 * Exposes two views of layout activity_hello as extension properties. Each is found by id through
 * findViewById on an Activity, or through FragmentView.find on a Fragment.
 */
package kotlinx.android.synthetic.main.activity_hello

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_hello:
// each view is looked up by its id on every access, as the plugin did.

val Activity.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = findViewById(R.id.ivAvatar)
/**
 * ivAvatar is also declared in the activity_add_activity package, with the same id and class.
 */
val Fragment.ivAvatar get() = FragmentView.find<com.garlero.riseliving.utils.CircularImageView>(this, R.id.ivAvatar)

val Activity.tvName: android.widget.TextView get() = findViewById(R.id.tvName)
val Fragment.tvName get() = FragmentView.find<android.widget.TextView>(this, R.id.tvName)
