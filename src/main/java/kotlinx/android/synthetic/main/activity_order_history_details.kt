package kotlinx.android.synthetic.main.activity_order_history_details

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_order_history_details:
// each view is looked up by its id on every access, as the plugin did.

val Activity.clRefundHistory: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clRefundHistory)
val Fragment.clRefundHistory: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clRefundHistory)

val Activity.clVendorDetails: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clVendorDetails)
val Fragment.clVendorDetails: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clVendorDetails)

val Activity.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = findViewById(R.id.ivAvatar)
val Fragment.ivAvatar: com.garlero.riseliving.utils.CircularImageView get() = view!!.findViewById(R.id.ivAvatar)

val Activity.progressBarAvatar: android.widget.ProgressBar get() = findViewById(R.id.progressBarAvatar)
val Fragment.progressBarAvatar: android.widget.ProgressBar get() = view!!.findViewById(R.id.progressBarAvatar)

val Activity.rvDetails: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvDetails)
val Fragment.rvDetails: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rvDetails)

val Activity.rvTransactions: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvTransactions)
val Fragment.rvTransactions: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rvTransactions)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = view!!.findViewById(R.id.toolbar)

val Activity.tvDate: android.widget.TextView get() = findViewById(R.id.tvDate)
val Fragment.tvDate: android.widget.TextView get() = view!!.findViewById(R.id.tvDate)

val Activity.tvTotal: android.widget.TextView get() = findViewById(R.id.tvTotal)
val Fragment.tvTotal: android.widget.TextView get() = view!!.findViewById(R.id.tvTotal)

val Activity.tvUserName: android.widget.TextView get() = findViewById(R.id.tvUserName)
val Fragment.tvUserName: android.widget.TextView get() = view!!.findViewById(R.id.tvUserName)
