/*
 * Provides extension properties for the views of layout activity_cards_list on Activity and
 * Fragment. Activity getters use findViewById, and Fragment getters use FragmentView.find. Both
 * take the view class from the declared or explicit type.
 */
package kotlinx.android.synthetic.main.activity_cards_list

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_cards_list:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnAddNewEntry: android.widget.Button get() = findViewById(R.id.btnAddNewEntry)
val Fragment.btnAddNewEntry get() = FragmentView.find<android.widget.Button>(this, R.id.btnAddNewEntry)

val Activity.cbTermsConditions: android.widget.CheckBox get() = findViewById(R.id.cbTermsConditions)
/**
 * This property and its namesake in the auto-payment package both use R.id.cbTermsConditions.
 * Either import finds the same checkbox at run time; they differ only in which name is in scope.
 */
val Fragment.cbTermsConditions get() = FragmentView.find<android.widget.CheckBox>(this, R.id.cbTermsConditions)

val Activity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)
val Fragment.progressBar get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.progressBar)

val Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvData)
val Fragment.rvData get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvData)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvNoResults: android.widget.TextView get() = findViewById(R.id.tvNoResults)
val Fragment.tvNoResults get() = FragmentView.find<android.widget.TextView>(this, R.id.tvNoResults)

val Activity.tvTermsConditions: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = findViewById(R.id.tvTermsConditions)
val Fragment.tvTermsConditions get() = FragmentView.find<com.garlero.riseliving.utils.views.ExpandCollapseTextView>(this, R.id.tvTermsConditions)
