/*
 * Gives an Activity or a Fragment direct, typed access to the views of layout
 * activity_add_activity, with one extension property per view id. Each Activity getter calls
 * findViewById with the resource id and uses the declared property type as the generic result
 * type. Each Fragment getter passes the fragment and the same id to FragmentView.find, with the
 * view class as the type argument. Nothing is stored on either receiver. The only ordering rule is
 * that the Activity's content must already hold this layout when a property is read.
 */
package kotlinx.android.synthetic.main.activity_add_activity

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_add_activity:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnSubmit: android.widget.Button get() = findViewById(R.id.btnSubmit)
/**
 * Names such as btnSubmit and toolbar are also declared in other layout packages. If two of those
 * packages are star-imported for the same receiver, an unqualified use becomes ambiguous, so
 * import only the package of the layout actually shown.
 */
val Fragment.btnSubmit get() = FragmentView.find<android.widget.Button>(this, R.id.btnSubmit)

val Activity.edLocation: android.widget.AutoCompleteTextView get() = findViewById(R.id.edLocation)
/**
 * The lookup goes by id alone. Any view with this id in the searched hierarchy matches, and if
 * several views share the id, only one of them is returned.
 */
val Fragment.edLocation get() = FragmentView.find<android.widget.AutoCompleteTextView>(this, R.id.edLocation)

val Activity.etCorrectiveAction: android.widget.EditText get() = findViewById(R.id.etCorrectiveAction)
val Fragment.etCorrectiveAction get() = FragmentView.find<android.widget.EditText>(this, R.id.etCorrectiveAction)

val Activity.etEnterDescription: android.widget.EditText get() = findViewById(R.id.etEnterDescription)
val Fragment.etEnterDescription get() = FragmentView.find<android.widget.EditText>(this, R.id.etEnterDescription)

val Activity.etEnterTitle: android.widget.EditText get() = findViewById(R.id.etEnterTitle)
val Fragment.etEnterTitle get() = FragmentView.find<android.widget.EditText>(this, R.id.etEnterTitle)

val Activity.etStaff: android.widget.AutoCompleteTextView get() = findViewById(R.id.etStaff)
val Fragment.etStaff get() = FragmentView.find<android.widget.AutoCompleteTextView>(this, R.id.etStaff)

val Activity.etUnitNumber: android.widget.AutoCompleteTextView get() = findViewById(R.id.etUnitNumber)
val Fragment.etUnitNumber get() = FragmentView.find<android.widget.AutoCompleteTextView>(this, R.id.etUnitNumber)

val Activity.etUnsafe: android.widget.EditText get() = findViewById(R.id.etUnsafe)
val Fragment.etUnsafe get() = FragmentView.find<android.widget.EditText>(this, R.id.etUnsafe)

val Activity.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = findViewById(R.id.ivAvatar)
/**
 * CircularImageView comes from the app's own utils package. If the view under R.id.ivAvatar is of
 * another class, the cast to the declared type fails when the property is read, not when the
 * layout is inflated.
 */
val Fragment.ivAvatar get() = FragmentView.find<com.garlero.riseliving.utils.CircularImageView>(this, R.id.ivAvatar)

val Activity.ivLocation: android.widget.ImageView get() = findViewById(R.id.ivLocation)
val Fragment.ivLocation get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivLocation)

val Activity.ivStaff: android.widget.ImageView get() = findViewById(R.id.ivStaff)
val Fragment.ivStaff get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivStaff)

val Activity.ivUnitNumber: android.widget.ImageView get() = findViewById(R.id.ivUnitNumber)
val Fragment.ivUnitNumber get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivUnitNumber)

val Activity.llActivityType: android.widget.LinearLayout get() = findViewById(R.id.llActivityType)
val Fragment.llActivityType get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llActivityType)

val Activity.llAddPictures: android.widget.LinearLayout get() = findViewById(R.id.llAddPictures)
val Fragment.llAddPictures get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llAddPictures)

val Activity.llCategoryAddActivity: android.widget.LinearLayout get() = findViewById(R.id.llCategoryAddActivity)
val Fragment.llCategoryAddActivity get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llCategoryAddActivity)

val Activity.llLocation: android.widget.LinearLayout get() = findViewById(R.id.llLocation)
val Fragment.llLocation get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llLocation)

val Activity.llSelectUnitNumber: android.widget.LinearLayout get() = findViewById(R.id.llSelectUnitNumber)
val Fragment.llSelectUnitNumber get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llSelectUnitNumber)

val Activity.llStaff: android.widget.LinearLayout get() = findViewById(R.id.llStaff)
val Fragment.llStaff get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llStaff)

val Activity.progressBarAvatar: android.widget.ProgressBar get() = findViewById(R.id.progressBarAvatar)
/**
 * Every read repeats the search through the hierarchy. A caller that touches this bar many times,
 * such as toggling its visibility at each loading step, can keep the result in a local val.
 */
val Fragment.progressBarAvatar get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.progressBarAvatar)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvActivityType: android.widget.TextView get() = findViewById(R.id.tvActivityType)
val Fragment.tvActivityType get() = FragmentView.find<android.widget.TextView>(this, R.id.tvActivityType)

val Activity.tvCategoryAddActivity: android.widget.TextView get() = findViewById(R.id.tvCategoryAddActivity)
val Fragment.tvCategoryAddActivity get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCategoryAddActivity)

val Activity.tvUserName: android.widget.TextView get() = findViewById(R.id.tvUserName)
val Fragment.tvUserName get() = FragmentView.find<android.widget.TextView>(this, R.id.tvUserName)
