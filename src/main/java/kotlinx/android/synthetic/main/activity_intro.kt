/*
 * Provides extension properties for the views of layout activity_intro on Activity and Fragment.
 * Activity getters use findViewById, and Fragment getters use FragmentView.find. Each is keyed on
 * the id that shares the property's name, and the view class comes from the declared type.
 */
package kotlinx.android.synthetic.main.activity_intro

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_intro:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnActivate: android.widget.Button get() = findViewById(R.id.btnActivate)
val Fragment.btnActivate get() = FragmentView.find<android.widget.Button>(this, R.id.btnActivate)

val Activity.btnNext: android.widget.Button get() = findViewById(R.id.btnNext)
val Fragment.btnNext get() = FragmentView.find<android.widget.Button>(this, R.id.btnNext)

val Activity.btnNotNow: android.widget.Button get() = findViewById(R.id.btnNotNow)
val Fragment.btnNotNow get() = FragmentView.find<android.widget.Button>(this, R.id.btnNotNow)

val Activity.llButtons: android.widget.LinearLayout get() = findViewById(R.id.llButtons)
val Fragment.llButtons get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llButtons)

val Activity.rgProgress: android.widget.RadioGroup get() = findViewById(R.id.rgProgress)
/**
 * A RadioGroup checks at most one child at a time. Its checkedRadioButtonId names that single
 * child, or is -1 when none is checked.
 */
val Fragment.rgProgress get() = FragmentView.find<android.widget.RadioGroup>(this, R.id.rgProgress)

val Activity.tvDescription: android.widget.TextView get() = findViewById(R.id.tvDescription)
val Fragment.tvDescription get() = FragmentView.find<android.widget.TextView>(this, R.id.tvDescription)

val Activity.tvSkip: android.widget.TextView get() = findViewById(R.id.tvSkip)
val Fragment.tvSkip get() = FragmentView.find<android.widget.TextView>(this, R.id.tvSkip)

val Activity.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val Fragment.tvTitle get() = FragmentView.find<android.widget.TextView>(this, R.id.tvTitle)

val Activity.vpAnim: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpAnim)
/**
 * The ViewPager shows no pages until the caller sets an adapter on it.
 */
val Fragment.vpAnim get() = FragmentView.find<androidx.viewpager.widget.ViewPager>(this, R.id.vpAnim)
