package kotlinx.android.synthetic.main.activity_visitors_history_pager

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_visitors_history_pager:
// each view is looked up by its id on every access, as the plugin did.

val Activity.clSearch: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clSearch)
val Fragment.clSearch: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clSearch)

val Activity.etSearchQuery: android.widget.EditText get() = findViewById(R.id.etSearchQuery)
val Fragment.etSearchQuery: android.widget.EditText get() = view!!.findViewById(R.id.etSearchQuery)

val Activity.ivCloseSearch: android.widget.ImageView get() = findViewById(R.id.ivCloseSearch)
val Fragment.ivCloseSearch: android.widget.ImageView get() = view!!.findViewById(R.id.ivCloseSearch)

val Activity.ivSearch: android.widget.ImageView get() = findViewById(R.id.ivSearch)
val Fragment.ivSearch: android.widget.ImageView get() = view!!.findViewById(R.id.ivSearch)

val Activity.ivVoiceSearch: android.widget.ImageView get() = findViewById(R.id.ivVoiceSearch)
val Fragment.ivVoiceSearch: android.widget.ImageView get() = view!!.findViewById(R.id.ivVoiceSearch)

val Activity.shimmeringLayout: com.facebook.shimmer.ShimmerFrameLayout get() = findViewById(R.id.shimmeringLayout)
val Fragment.shimmeringLayout: com.facebook.shimmer.ShimmerFrameLayout get() = view!!.findViewById(R.id.shimmeringLayout)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = view!!.findViewById(R.id.toolbar)

val Activity.visitorsHistoryTabs: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.visitorsHistoryTabs)
val Fragment.visitorsHistoryTabs: com.google.android.material.tabs.TabLayout get() = view!!.findViewById(R.id.visitorsHistoryTabs)

val Activity.vpPager: com.garlero.riseliving.utils.views.LockableViewPager get() = findViewById(R.id.vpPager)
val Fragment.vpPager: com.garlero.riseliving.utils.views.LockableViewPager get() = view!!.findViewById(R.id.vpPager)
