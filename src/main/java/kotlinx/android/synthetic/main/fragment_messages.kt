package kotlinx.android.synthetic.main.fragment_messages

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_messages:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnAdd: android.widget.Button get() = findViewById(R.id.btnAdd)
val Fragment.btnAdd: android.widget.Button get() = view!!.findViewById(R.id.btnAdd)

val Activity.tlTabs: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.tlTabs)
val Fragment.tlTabs: com.google.android.material.tabs.TabLayout get() = view!!.findViewById(R.id.tlTabs)

val Activity.viewPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewPager)
val Fragment.viewPager: androidx.viewpager.widget.ViewPager get() = view!!.findViewById(R.id.viewPager)
