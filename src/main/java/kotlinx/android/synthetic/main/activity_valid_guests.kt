/*
 * Exposes the valid-guests layout's three guest lists, their heading texts, a progress bar, a
 * button and the toolbar as Activity and Fragment properties looked up by id. Each list has its
 * own id and its own heading view, so the screen shows or hides the valid, invalid and
 * already-added groups independently.
 */
package kotlinx.android.synthetic.main.activity_valid_guests

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_valid_guests:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnAddShedule: android.widget.Button get() = findViewById(R.id.btnAddShedule)
/**
 * btnAddShedule is spelled exactly like its id, since the getter reads the id under that same
 * name.
 */
val Fragment.btnAddShedule get() = FragmentView.find<android.widget.Button>(this, R.id.btnAddShedule)

val Activity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)
val Fragment.progressBar get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.progressBar)

val Activity.rvDataAlready: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvDataAlready)
/**
 * rvDataAlready, rvDataInvalid and rvDataValid are three separate ids, so each can hold its own
 * adapter; a getter for the wrong group fills the wrong list.
 */
val Fragment.rvDataAlready get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvDataAlready)

val Activity.rvDataInvalid: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvDataInvalid)
val Fragment.rvDataInvalid get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvDataInvalid)

val Activity.rvDataValid: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvDataValid)
val Fragment.rvDataValid get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvDataValid)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvAlreadyGuests: android.widget.TextView get() = findViewById(R.id.tvAlreadyGuests)
val Fragment.tvAlreadyGuests get() = FragmentView.find<android.widget.TextView>(this, R.id.tvAlreadyGuests)

val Activity.tvInvalid: android.widget.TextView get() = findViewById(R.id.tvInvalid)
val Fragment.tvInvalid get() = FragmentView.find<android.widget.TextView>(this, R.id.tvInvalid)

val Activity.tvValidGuests: android.widget.TextView get() = findViewById(R.id.tvValidGuests)
val Fragment.tvValidGuests get() = FragmentView.find<android.widget.TextView>(this, R.id.tvValidGuests)
