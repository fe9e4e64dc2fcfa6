/*
 * Provides extension properties for the views of layout activity_allowed_residents. An Activity
 * resolves each view with findViewById, and a Fragment resolves it through FragmentView.find, both
 * by the same id.
 */
package kotlinx.android.synthetic.main.activity_allowed_residents

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_allowed_residents:
// each view is looked up by its id on every access, as the plugin did.

val Activity.etSearchQuery: android.widget.EditText get() = findViewById(R.id.etSearchQuery)
val Fragment.etSearchQuery get() = FragmentView.find<android.widget.EditText>(this, R.id.etSearchQuery)

val Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvData)
/**
 * rvData and tvTitle are also declared in other layout packages. Where both could apply to the
 * same receiver, import only one such package to avoid ambiguity.
 */
val Fragment.rvData get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvData)

val Activity.tvCancel: android.widget.TextView get() = findViewById(R.id.tvCancel)
val Fragment.tvCancel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCancel)

val Activity.tvDone: android.widget.TextView get() = findViewById(R.id.tvDone)
val Fragment.tvDone get() = FragmentView.find<android.widget.TextView>(this, R.id.tvDone)

val Activity.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val Fragment.tvTitle get() = FragmentView.find<android.widget.TextView>(this, R.id.tvTitle)
