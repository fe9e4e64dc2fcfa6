/*
 * Shows the staff feature list in a RecyclerView and turns a row tap into navigation.
 * onCreateViewHolder inflates one binding per row. onBindViewHolder fills that binding and
 * attaches a click listener, which finds the row at tap time, logs it through AnalyticsNames and
 * passes it to openFeature. openFeature picks fragment or activity depending on whether the
 * feature has a class loader. Any exception while opening is caught and logged at debug level, and
 * the screen stays as it was.
 */
package com.garlero.riseliving.ui.staff.features.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemFeatureBinding
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.data.DataManager
import timber.log.Timber

/**
 * Staff "features" tab list (FeaturesFragment of this package). Each row is a
 * [FeatureServiceCategory] bound through ListItemFeatureBinding (icon and unread count come from
 * the binding adapters of this package). A tap logs the selection and opens the feature: a
 * fragment (redirectionClass + classLoader) is pushed on the features tab stack, any other
 * redirection class is started as an activity of this app, with the feature's arguments as extras.
 *
 * The list is owned by the fragment, which changes it in place and notifies this adapter.
 */
class FeaturesAdapter(
    private val context: Context,
    private val featureServiceList: ArrayList<FeatureServiceCategory>,
    private val analyticsNames: AnalyticsNames,
    private val dataManager: DataManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds one inflated row binding; bind only swaps the bound item, so the same views are reused
     * for many features.
     */
    class ViewHolder(private val binding: ListItemFeatureBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(featureServiceCategory: FeatureServiceCategory) {
            binding.featureItem = featureServiceCategory
            // Applies the binding now instead of on the next frame, so a recycled row does not lay
            // out with the previous item's values.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return ViewHolder(ListItemFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = featureServiceList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(featureServiceList[position])
        // A fresh listener is set on each bind and replaces the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not captured at bind, because rows can
            // move or be removed afterwards. A stale value or NO_POSITION (-1) fails the indices
            // check, and the tap is ignored.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition !in featureServiceList.indices) return@setOnClickListener
            val feature = featureServiceList[adapterPosition]
            // The event gets the tapped index and the whole list; it is logged before opening, so
            // it is recorded even if opening then fails.
            analyticsNames.logFeatureSelectEvent(context, adapterPosition, featureServiceList, dataManager)
            openFeature(feature)
        }
    }

    private fun openFeature(feature: FeatureServiceCategory) {
        try {
            // A feature without redirectionClass does nothing on tap beyond the analytics event.
            val className = feature.redirectionClass ?: return
            val classLoader = feature.classLoader
            if (classLoader != null) {
                // Builds the fragment by reflection through its no-argument constructor; a missing
                // class or constructor throws and ends in the catch below.
                val fragment = FragmentFactory().instantiate(classLoader, className)
                fragment.arguments = feature.argument
                // The fragment is pushed on the back stack of the features tab, so Back returns to
                // this list.
                HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, fragment)
            } else {
                val intent = Intent()
                // Explicit component inside this app's own package; a class name from another
                // package cannot be resolved this way.
                intent.setClassName(context.packageName, className)
                // "title" is put first, so an argument bundle with its own "title" key overrides
                // the feature name.
                intent.putExtras(Bundle().apply { putString("title", feature.name); feature.argument?.let { putAll(it) } })
                // Required because context need not be an Activity; starting an activity from a
                // non-Activity context without NEW_TASK throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // ActivityNotFoundException, a failed fragment instantiation and similar errors all
            // end here and are only logged.
            Timber.d("Staff FeaturesAdapter: cannot open ${feature.redirectionClass}: ${e.message}")
        }
    }
}
