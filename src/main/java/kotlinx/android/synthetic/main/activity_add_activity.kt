package kotlinx.android.synthetic.main.activity_add_activity

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_add_activity:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnSubmit: android.widget.Button get() = findViewById(R.id.btnSubmit)
val Fragment.btnSubmit: android.widget.Button get() = view!!.findViewById(R.id.btnSubmit)

val Activity.edLocation: android.widget.AutoCompleteTextView get() = findViewById(R.id.edLocation)
val Fragment.edLocation: android.widget.AutoCompleteTextView get() = view!!.findViewById(R.id.edLocation)

val Activity.etCorrectiveAction: android.widget.EditText get() = findViewById(R.id.etCorrectiveAction)
val Fragment.etCorrectiveAction: android.widget.EditText get() = view!!.findViewById(R.id.etCorrectiveAction)

val Activity.etEnterDescription: android.widget.EditText get() = findViewById(R.id.etEnterDescription)
val Fragment.etEnterDescription: android.widget.EditText get() = view!!.findViewById(R.id.etEnterDescription)

val Activity.etEnterTitle: android.widget.EditText get() = findViewById(R.id.etEnterTitle)
val Fragment.etEnterTitle: android.widget.EditText get() = view!!.findViewById(R.id.etEnterTitle)

val Activity.etStaff: android.widget.AutoCompleteTextView get() = findViewById(R.id.etStaff)
val Fragment.etStaff: android.widget.AutoCompleteTextView get() = view!!.findViewById(R.id.etStaff)

val Activity.etUnitNumber: android.widget.AutoCompleteTextView get() = findViewById(R.id.etUnitNumber)
val Fragment.etUnitNumber: android.widget.AutoCompleteTextView get() = view!!.findViewById(R.id.etUnitNumber)

val Activity.etUnsafe: android.widget.EditText get() = findViewById(R.id.etUnsafe)
val Fragment.etUnsafe: android.widget.EditText get() = view!!.findViewById(R.id.etUnsafe)

val Activity.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = findViewById(R.id.ivAvatar)
val Fragment.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = view!!.findViewById(R.id.ivAvatar)

val Activity.ivLocation: android.widget.ImageView get() = findViewById(R.id.ivLocation)
val Fragment.ivLocation: android.widget.ImageView get() = view!!.findViewById(R.id.ivLocation)

val Activity.ivStaff: android.widget.ImageView get() = findViewById(R.id.ivStaff)
val Fragment.ivStaff: android.widget.ImageView get() = view!!.findViewById(R.id.ivStaff)

val Activity.ivUnitNumber: android.widget.ImageView get() = findViewById(R.id.ivUnitNumber)
val Fragment.ivUnitNumber: android.widget.ImageView get() = view!!.findViewById(R.id.ivUnitNumber)

val Activity.llActivityType: android.widget.LinearLayout get() = findViewById(R.id.llActivityType)
val Fragment.llActivityType: android.widget.LinearLayout get() = view!!.findViewById(R.id.llActivityType)

val Activity.llAddPictures: android.widget.LinearLayout get() = findViewById(R.id.llAddPictures)
val Fragment.llAddPictures: android.widget.LinearLayout get() = view!!.findViewById(R.id.llAddPictures)

val Activity.llCategoryAddActivity: android.widget.LinearLayout get() = findViewById(R.id.llCategoryAddActivity)
val Fragment.llCategoryAddActivity: android.widget.LinearLayout get() = view!!.findViewById(R.id.llCategoryAddActivity)

val Activity.llLocation: android.widget.LinearLayout get() = findViewById(R.id.llLocation)
val Fragment.llLocation: android.widget.LinearLayout get() = view!!.findViewById(R.id.llLocation)

val Activity.llSelectUnitNumber: android.widget.LinearLayout get() = findViewById(R.id.llSelectUnitNumber)
val Fragment.llSelectUnitNumber: android.widget.LinearLayout get() = view!!.findViewById(R.id.llSelectUnitNumber)

val Activity.llStaff: android.widget.LinearLayout get() = findViewById(R.id.llStaff)
val Fragment.llStaff: android.widget.LinearLayout get() = view!!.findViewById(R.id.llStaff)

val Activity.progressBarAvatar: android.widget.ProgressBar get() = findViewById(R.id.progressBarAvatar)
val Fragment.progressBarAvatar: android.widget.ProgressBar get() = view!!.findViewById(R.id.progressBarAvatar)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = view!!.findViewById(R.id.toolbar)

val Activity.tvActivityType: android.widget.TextView get() = findViewById(R.id.tvActivityType)
val Fragment.tvActivityType: android.widget.TextView get() = view!!.findViewById(R.id.tvActivityType)

val Activity.tvCategoryAddActivity: android.widget.TextView get() = findViewById(R.id.tvCategoryAddActivity)
val Fragment.tvCategoryAddActivity: android.widget.TextView get() = view!!.findViewById(R.id.tvCategoryAddActivity)

val Activity.tvUserName: android.widget.TextView get() = findViewById(R.id.tvUserName)
val Fragment.tvUserName: android.widget.TextView get() = view!!.findViewById(R.id.tvUserName)
