package kotlinx.android.synthetic.main.activity_intro

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_intro:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnActivate: android.widget.Button get() = findViewById(R.id.btnActivate)
val Fragment.btnActivate: android.widget.Button get() = view!!.findViewById(R.id.btnActivate)

val Activity.btnNext: android.widget.Button get() = findViewById(R.id.btnNext)
val Fragment.btnNext: android.widget.Button get() = view!!.findViewById(R.id.btnNext)

val Activity.btnNotNow: android.widget.Button get() = findViewById(R.id.btnNotNow)
val Fragment.btnNotNow: android.widget.Button get() = view!!.findViewById(R.id.btnNotNow)

val Activity.llButtons: android.widget.LinearLayout get() = findViewById(R.id.llButtons)
val Fragment.llButtons: android.widget.LinearLayout get() = view!!.findViewById(R.id.llButtons)

val Activity.rgProgress: android.widget.RadioGroup get() = findViewById(R.id.rgProgress)
val Fragment.rgProgress: android.widget.RadioGroup get() = view!!.findViewById(R.id.rgProgress)

val Activity.tvDescription: android.widget.TextView get() = findViewById(R.id.tvDescription)
val Fragment.tvDescription: android.widget.TextView get() = view!!.findViewById(R.id.tvDescription)

val Activity.tvSkip: android.widget.TextView get() = findViewById(R.id.tvSkip)
val Fragment.tvSkip: android.widget.TextView get() = view!!.findViewById(R.id.tvSkip)

val Activity.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val Fragment.tvTitle: android.widget.TextView get() = view!!.findViewById(R.id.tvTitle)

val Activity.vpAnim: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpAnim)
val Fragment.vpAnim: androidx.viewpager.widget.ViewPager get() = view!!.findViewById(R.id.vpAnim)
