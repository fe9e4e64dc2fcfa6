/*
 * Typed accessors for the three views of the fragment_type_task layout, found anew on each read
 * through findViewById on an Activity or FragmentView.find on a Fragment. The picker is read as
 * the app's own MaterialNumberPicker, so a view of any other class under that id fails the cast
 * when read.
 */
package kotlinx.android.synthetic.main.fragment_type_task

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_type_task:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnCancel: android.widget.Button get() = findViewById(R.id.btnCancel)
val Fragment.btnCancel get() = FragmentView.find<android.widget.Button>(this, R.id.btnCancel)

val Activity.btnSet: android.widget.Button get() = findViewById(R.id.btnSet)
val Fragment.btnSet get() = FragmentView.find<android.widget.Button>(this, R.id.btnSet)

val Activity.picker: com.garlero.riseliving.utils.MaterialNumberPicker get() = findViewById(R.id.picker)
val Fragment.picker get() = FragmentView.find<com.garlero.riseliving.utils.MaterialNumberPicker>(this, R.id.picker)
