/*
 * Exposes the tab strip, toolbar and pager of layout activity_lifestart as extension properties.
 * An Activity resolves each through findViewById, and a Fragment through FragmentView.find.
 */
package kotlinx.android.synthetic.main.activity_lifestart

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_lifestart:
// each view is looked up by its id on every access, as the plugin did.

val Activity.tlTabs: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.tlTabs)
/**
 * TabLayout.setupWithViewPager(vpPager) links these two lookups, so the tabs follow the pager's
 * pages.
 */
val Fragment.tlTabs get() = FragmentView.find<com.google.android.material.tabs.TabLayout>(this, R.id.tlTabs)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.vpPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpPager)
val Fragment.vpPager get() = FragmentView.find<androidx.viewpager.widget.ViewPager>(this, R.id.vpPager)
