/*
 * Shows feature categories as data-bound rows and turns a tap on a row into navigation. The
 * adapter keeps the caller's list instance, so the owner changes that list in place and then
 * notifies the adapter. On a tap, the row's current item is read again and an analytics event is
 * logged. The item's slug and redirection fields then choose between the payment screen, an OAuth
 * flow, a fragment pushed on the back stack, or an activity started by class name.
 */
package com.garlero.riseliving.ui.resident.features.view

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
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.Utils

/**
 * featureServiceList is shared with the owning fragment and read at bind and click time, so
 * changes show only after the owner notifies this adapter.
 */
class FeaturesAdapter(
    private val context: Context,
    private val featureServiceList: ArrayList<FeatureServiceCategory>,
    private val analyticsNames: AnalyticsNames,
    private val dataManager: DataManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(private val listItemFeatureBinding: ListItemFeatureBinding) :
        RecyclerView.ViewHolder(listItemFeatureBinding.root) {
        /**
         * Sets the row's bound item and flushes bindings at once, so a recycled row shows the new
         * item in this frame rather than its previous one.
         */
        fun bind(featureServiceCategory: FeatureServiceCategory) {
            listItemFeatureBinding.featureItem = featureServiceCategory
            listItemFeatureBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val listItemFeatureBinding: ListItemFeatureBinding = ListItemFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(listItemFeatureBinding)
    }

    override fun getItemCount(): Int = featureServiceList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val featureServiceCategory: FeatureServiceCategory = featureServiceList[position]
        (holder as ViewHolder).bind(featureServiceCategory)

        // The listener is replaced on every bind and reads adapterPosition at tap time instead of
        // the bound position, so it follows later moves of the row.
        holder.itemView.setOnClickListener {
            // Accepts only positions from 0 to size - 1. For example, NO_POSITION (-1) for a row
            // being removed fails the check, and the tap is ignored.
            if (holder.adapterPosition >= featureServiceList.size - featureServiceList.size && holder.adapterPosition <= featureServiceList.size - 1) {
                val featureServiceCatObj: FeatureServiceCategory = featureServiceList[holder.adapterPosition]
                analyticsNames.logFeatureSelectEvent(context, holder.adapterPosition, featureServiceList, dataManager)

                if (featureServiceCatObj.slug == "pay") {
                    Utils.startPaymentActivity(context, dataManager.isCustomPaymentEnable, dataManager.customPaymentUrl)
                } else {
                    if ((featureServiceCatObj.slug == "smart_home") && (dataManager.isUserAuthorizedOnSollarix == false)) {
                        val integrationHelper = IntegrationHelper.getInstance(context)
                        integrationHelper.startSollarixOAuth(context)
                    }
                    else {
                        try {
                            // A fragment is built only when both redirectionClass and classLoader
                            // are set; otherwise the code falls through to the activity branch
                            // below.
                            val fragment = when {
                                featureServiceCatObj.redirectionClass != null && featureServiceCatObj.classLoader != null -> {
                                    FragmentFactory().instantiate(featureServiceCatObj.classLoader!!, featureServiceCatObj.redirectionClass!!)
                                }
                                else -> null
                            }

                            if (fragment != null) {
                                fragment.arguments = featureServiceCatObj.argument
                                HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, fragment)
                            } else {
                                // With no fragment, the activity named by redirectionClass in this
                                // app's package is started with the category name as the "title"
                                // extra. If redirectionClass is null, the tap does nothing
                                // further.
                                val intent = Intent()
                                val bundle = Bundle()
                                bundle.putString("title", featureServiceCatObj.name)
                                if (featureServiceCatObj.redirectionClass != null) {
                                    intent.setClassName(context.packageName, featureServiceCatObj.redirectionClass!!)
                                    intent.putExtras(bundle)
                                    context.startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
