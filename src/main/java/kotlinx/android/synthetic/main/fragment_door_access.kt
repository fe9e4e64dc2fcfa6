package kotlinx.android.synthetic.main.fragment_door_access

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_door_access:
// each view is looked up by its id on every access, as the plugin did.

val Activity.clMainDoorAccessBlock: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clMainDoorAccessBlock)
val Fragment.clMainDoorAccessBlock: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clMainDoorAccessBlock)

val Activity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)
val Fragment.progressBar: android.widget.ProgressBar get() = view!!.findViewById(R.id.progressBar)

val Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvData)
val Fragment.rvData: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rvData)

val Activity.tvHeader: android.widget.TextView get() = findViewById(R.id.tvHeader)
val Fragment.tvHeader: android.widget.TextView get() = view!!.findViewById(R.id.tvHeader)

val Activity.tvNoResults: android.widget.TextView get() = findViewById(R.id.tvNoResults)
val Fragment.tvNoResults: android.widget.TextView get() = view!!.findViewById(R.id.tvNoResults)
