/*
 * Gives the avatar, name, email, phone, unit and close text of layout fragment_contact_details as
 * Activity and Fragment extension properties. Activity getters search the window through
 * findViewById under a non-null declared type, so a missing id throws at the access. Fragment
 * getters forward to FragmentView.find, and nothing is cached.
 */
package kotlinx.android.synthetic.main.fragment_contact_details

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_contact_details:
// each view is looked up by its id on every access, as the plugin did.

val Activity.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = findViewById(R.id.ivAvatar)
/**
 * Same name, id and CircularImageView cast target as ivAvatar in the visitors detail package.
 */
val Fragment.ivAvatar get() = FragmentView.find<com.garlero.riseliving.utils.CircularImageView>(this, R.id.ivAvatar)

val Activity.tvCloseWindow: android.widget.TextView get() = findViewById(R.id.tvCloseWindow)
val Fragment.tvCloseWindow get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCloseWindow)

val Activity.tvEmail: android.widget.TextView get() = findViewById(R.id.tvEmail)
val Fragment.tvEmail get() = FragmentView.find<android.widget.TextView>(this, R.id.tvEmail)

val Activity.tvName: android.widget.TextView get() = findViewById(R.id.tvName)
val Fragment.tvName get() = FragmentView.find<android.widget.TextView>(this, R.id.tvName)

val Activity.tvPhone: android.widget.TextView get() = findViewById(R.id.tvPhone)
val Fragment.tvPhone get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPhone)

/**
 * tvPhoneView is a separate id from tvPhone, so the two text views are found and changed
 * independently.
 */
val Activity.tvPhoneView: android.widget.TextView get() = findViewById(R.id.tvPhoneView)
val Fragment.tvPhoneView get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPhoneView)

val Activity.tvUnit: android.widget.TextView get() = findViewById(R.id.tvUnit)
val Fragment.tvUnit get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUnit)

/**
 * The same holds for tvUnitView and tvUnit: two ids, two lookups.
 */
val Activity.tvUnitView: android.widget.TextView get() = findViewById(R.id.tvUnitView)
val Fragment.tvUnitView get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUnitView)
