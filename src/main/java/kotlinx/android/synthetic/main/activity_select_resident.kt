/*
 * Gives the select-resident layout's search field, voice-search icon, list, empty-results text,
 * next button and toolbar typed Activity and Fragment properties that resolve by id on every read.
 */
package kotlinx.android.synthetic.main.activity_select_resident

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_select_resident:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnNext: android.widget.Button get() = findViewById(R.id.btnNext)
val Fragment.btnNext get() = FragmentView.find<android.widget.Button>(this, R.id.btnNext)

val Activity.etSearchQuery: android.widget.EditText get() = findViewById(R.id.etSearchQuery)
/**
 * The property returns the live EditText, so its current query text is read fresh each time and
 * changes as the user types.
 */
val Fragment.etSearchQuery get() = FragmentView.find<android.widget.EditText>(this, R.id.etSearchQuery)

val Activity.ivVoiceSearch: android.widget.ImageView get() = findViewById(R.id.ivVoiceSearch)
val Fragment.ivVoiceSearch get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivVoiceSearch)

val Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvData)
val Fragment.rvData get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvData)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvNoResults: android.widget.TextView get() = findViewById(R.id.tvNoResults)
/**
 * tvNoResults is a view of its own next to rvData, so showing the empty-results message means
 * toggling its visibility separately from the list.
 */
val Fragment.tvNoResults get() = FragmentView.find<android.widget.TextView>(this, R.id.tvNoResults)
