package kotlinx.android.synthetic.main.activity_select_resident

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_select_resident:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnNext: android.widget.Button get() = findViewById(R.id.btnNext)
val Fragment.btnNext: android.widget.Button get() = view!!.findViewById(R.id.btnNext)

val Activity.etSearchQuery: android.widget.EditText get() = findViewById(R.id.etSearchQuery)
val Fragment.etSearchQuery: android.widget.EditText get() = view!!.findViewById(R.id.etSearchQuery)

val Activity.ivVoiceSearch: android.widget.ImageView get() = findViewById(R.id.ivVoiceSearch)
val Fragment.ivVoiceSearch: android.widget.ImageView get() = view!!.findViewById(R.id.ivVoiceSearch)

val Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvData)
val Fragment.rvData: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rvData)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = view!!.findViewById(R.id.toolbar)

val Activity.tvNoResults: android.widget.TextView get() = findViewById(R.id.tvNoResults)
val Fragment.tvNoResults: android.widget.TextView get() = view!!.findViewById(R.id.tvNoResults)
