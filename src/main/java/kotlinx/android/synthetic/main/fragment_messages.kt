/*
 * Exposes the add button, tab layout and pager of layout fragment_messages as Activity and
 * Fragment extension properties looked up by id.
 */
package kotlinx.android.synthetic.main.fragment_messages

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_messages:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnAdd: android.widget.Button get() = findViewById(R.id.btnAdd)
val Fragment.btnAdd get() = FragmentView.find<android.widget.Button>(this, R.id.btnAdd)

val Activity.tlTabs: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.tlTabs)
val Fragment.tlTabs get() = FragmentView.find<com.google.android.material.tabs.TabLayout>(this, R.id.tlTabs)

/**
 * The cast target is the androidx.viewpager ViewPager, so a ViewPager2 under this id would fail
 * the cast.
 */
val Activity.viewPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewPager)
val Fragment.viewPager get() = FragmentView.find<androidx.viewpager.widget.ViewPager>(this, R.id.viewPager)
