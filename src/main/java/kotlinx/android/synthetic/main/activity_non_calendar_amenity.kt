/*
 * Maps the views of the non-calendar amenity layout to Activity and Fragment extension properties:
 * findViewById for activities and FragmentView.find for fragments, each keyed by the view's id.
 * The getters keep no state and depend on no call order beyond the layout being in place.
 */
package kotlinx.android.synthetic.main.activity_non_calendar_amenity

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_non_calendar_amenity:
// each view is looked up by its id on every access, as the plugin did.

val Activity.appBar: com.google.android.material.appbar.AppBarLayout get() = findViewById(R.id.appBar)
val Fragment.appBar get() = FragmentView.find<com.google.android.material.appbar.AppBarLayout>(this, R.id.appBar)

val Activity.btnBookNow: android.widget.Button get() = findViewById(R.id.btnBookNow)
/**
 * btnBookNow also exists in the new-booking vendor package. Importing both into one file makes the
 * name ambiguous, so a caller imports only the package of the layout it shows.
 */
val Fragment.btnBookNow get() = FragmentView.find<android.widget.Button>(this, R.id.btnBookNow)

val Activity.ivImage: android.widget.ImageView get() = findViewById(R.id.ivImage)
val Fragment.ivImage get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivImage)

val Activity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)
val Fragment.progressBar get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.progressBar)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvDescription: android.widget.TextView get() = findViewById(R.id.tvDescription)
/**
 * Here tvDescription is a plain TextView, while the product-details package declares the same name
 * as ExpandCollapseTextView. The type a caller gets depends on which package it imports.
 */
val Fragment.tvDescription get() = FragmentView.find<android.widget.TextView>(this, R.id.tvDescription)

val Activity.tvStatus: android.widget.TextView get() = findViewById(R.id.tvStatus)
val Fragment.tvStatus get() = FragmentView.find<android.widget.TextView>(this, R.id.tvStatus)

val Activity.tvTime: android.widget.TextView get() = findViewById(R.id.tvTime)
val Fragment.tvTime get() = FragmentView.find<android.widget.TextView>(this, R.id.tvTime)

val Activity.tvTimeLabel: android.widget.TextView get() = findViewById(R.id.tvTimeLabel)
val Fragment.tvTimeLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvTimeLabel)
