package kotlinx.android.synthetic.main.activity_lifestart

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_lifestart:
// each view is looked up by its id on every access, as the plugin did.

val Activity.tlTabs: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.tlTabs)
val Fragment.tlTabs: com.google.android.material.tabs.TabLayout get() = view!!.findViewById(R.id.tlTabs)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = view!!.findViewById(R.id.toolbar)

val Activity.vpPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpPager)
val Fragment.vpPager: androidx.viewpager.widget.ViewPager get() = view!!.findViewById(R.id.vpPager)
