/*
 * Exposes the search bar, tabs, pager and loading views of the activity_visitors_history_pager
 * layout as typed getters on Activity and Fragment, each doing a fresh lookup by id.
 */
package kotlinx.android.synthetic.main.activity_visitors_history_pager

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_visitors_history_pager:
// each view is looked up by its id on every access, as the plugin did.

val Activity.clSearch: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clSearch)
/**
 * The generic argument alone sets the type; keep it equal to the ConstraintLayout of the Activity
 * property above.
 */
val Fragment.clSearch get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clSearch)

/**
 * etSearchQuery is an EditText, so its text comes back as an Editable rather than a String.
 */
val Activity.etSearchQuery: android.widget.EditText get() = findViewById(R.id.etSearchQuery)
val Fragment.etSearchQuery get() = FragmentView.find<android.widget.EditText>(this, R.id.etSearchQuery)

/**
 * ivCloseSearch, ivSearch and ivVoiceSearch are three separate ImageView ids; any click behaviour
 * is attached by the caller.
 */
val Activity.ivCloseSearch: android.widget.ImageView get() = findViewById(R.id.ivCloseSearch)
val Fragment.ivCloseSearch get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivCloseSearch)

val Activity.ivSearch: android.widget.ImageView get() = findViewById(R.id.ivSearch)
val Fragment.ivSearch get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivSearch)

val Activity.ivVoiceSearch: android.widget.ImageView get() = findViewById(R.id.ivVoiceSearch)
val Fragment.ivVoiceSearch get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivVoiceSearch)

/**
 * A ShimmerFrameLayout from the Facebook Shimmer library; this getter only finds it, and starting
 * or stopping the shimmer is left to the caller.
 */
val Activity.shimmeringLayout: com.facebook.shimmer.ShimmerFrameLayout get() = findViewById(R.id.shimmeringLayout)
val Fragment.shimmeringLayout get() = FragmentView.find<com.facebook.shimmer.ShimmerFrameLayout>(this, R.id.shimmeringLayout)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

/**
 * The Material Components TabLayout class; a view of another class under this id fails the
 * getter's cast.
 */
val Activity.visitorsHistoryTabs: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.visitorsHistoryTabs)
val Fragment.visitorsHistoryTabs get() = FragmentView.find<com.google.android.material.tabs.TabLayout>(this, R.id.visitorsHistoryTabs)

/**
 * Typed as LockableViewPager, so the view under R.id.vpPager must be that class or a subclass of
 * it.
 */
val Activity.vpPager: com.garlero.riseliving.utils.views.LockableViewPager get() = findViewById(R.id.vpPager)
val Fragment.vpPager get() = FragmentView.find<com.garlero.riseliving.utils.views.LockableViewPager>(this, R.id.vpPager)
