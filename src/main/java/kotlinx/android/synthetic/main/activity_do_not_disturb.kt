/*
 * Provides two extension properties for layout activity_do_not_disturb. Each resolves a view by id
 * through findViewById on an Activity, or through FragmentView.find on a Fragment.
 */
package kotlinx.android.synthetic.main.activity_do_not_disturb

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_do_not_disturb:
// each view is looked up by its id on every access, as the plugin did.

val Activity.rv_doNotDisturb: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_doNotDisturb)
/**
 * The underscore in rv_doNotDisturb is part of the id name and must be kept.
 */
val Fragment.rv_doNotDisturb get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_doNotDisturb)

val Activity.tvTurnOff: android.widget.TextView get() = findViewById(R.id.tvTurnOff)
val Fragment.tvTurnOff get() = FragmentView.find<android.widget.TextView>(this, R.id.tvTurnOff)
