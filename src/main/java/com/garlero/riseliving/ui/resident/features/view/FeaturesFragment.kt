/*
 * Shows the feature categories in a scrolling list backed by FeatureViewModel and FeaturesAdapter.
 * initAdapter creates the view model and the adapter. getListData then subscribes one shared
 * observer to cached and fresh responses. That observer refills the list the adapter already holds
 * and toggles the empty-results label. Loading starts again when the user switches back to this
 * tab after setup.
 */
package com.garlero.riseliving.ui.resident.features.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.addAllListItem
import com.garlero.riseliving.databinding.FragmentFeaturesBinding
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.recyclerViewDecorator.DividerItemDecorator
import com.garlero.riseliving.ui.resident.features.viewModel.FeatureViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import androidx.core.content.ContextCompat

class FeaturesFragment: BaseFragmentWithScrollRecyclerView() {


    var binding: FragmentFeaturesBinding? = null
    private var featureViewModel: FeatureViewModel? = null
    /**
     * The same instance is handed to FeaturesAdapter, so it is only cleared and refilled, never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    var featureServiceCategoryList: ArrayList<FeatureServiceCategory> = arrayListOf()

    private val featureServiceCategoryResponseObserver =
        Observer<FeatureServiceCategoryResponse?> { accessibleUnitResponse ->
            onContentLoadEnd()
            // A null response passes this check too, since its errorMessage reads as null, so the
            // list is cleared. Both sources share this observer, so whichever delivers last
            // decides the rows.
            if (accessibleUnitResponse?.errorMessage.isNullOrEmpty()) {
                featureServiceCategoryList.clear()
                addAllListItem(featureServiceCategoryList, accessibleUnitResponse?.featureServiceCategory)
                recyclerViewAdapter?.notifyDataSetChanged()
            } else {
                displayError(accessibleUnitResponse?.errorMessage)
            }

            // Runs after either branch, so an error while earlier rows are still shown keeps the
            // label hidden.
            binding?.tvNoResults?.setVisible(featureServiceCategoryList.isEmpty())
        }

    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()

        // Only reloads once isFragmentInitialized is set, so a tab switch before setup starts no
        // load.
        if (isFragmentInitialized) {
            onContentLoadStart()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeaturesBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentFeaturesActivity)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager =  WrapContentLinearLayoutManager(context)

    override fun initAdapter() {
        featureViewModel = ViewModelProvider(this)[FeatureViewModel::class.java]

        // With no attached context, neither the dividers nor the adapter are created. The divider
        // goes on both the real and the shimmer list so both show the same separators.
        context?.let { context ->
            binding?.veilRecyclerView?.recyclerView?.addItemDecoration(DividerItemDecorator(context, ContextCompat.getDrawable(context, R.drawable.divider_line), R.color.inactiveTabTextColor))
            binding?.veilRecyclerView?.shimmerRecyclerView?.addItemDecoration(DividerItemDecorator(context, ContextCompat.getDrawable(context, R.drawable.divider_line), R.color.inactiveTabTextColor))

            recyclerViewAdapter = FeaturesAdapter(
                context,
                featureServiceCategoryList,
                analyticsNames,
                dataManager
            )
        }
    }

    override fun getListData(page: Int) {
        // On first load, both the cache and the network response are observed; once rows exist,
        // only the cache is observed again. Observing with viewLifecycleOwner drops the
        // subscriptions when the view is destroyed.
        if (featureServiceCategoryList.isEmpty()) {
            featureViewModel?.homeCheckCache?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
            featureViewModel?.homeCheckResponse?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
        } else {
            featureViewModel?.homeCheckCache?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
        }
    }

    override fun getDataListSize(): Int = featureServiceCategoryList.size

    override fun isLoadMoreInProgress(): Boolean = true

    companion object {
        /**
         * Always puts isVisibleBottomTabs = true into the arguments.
         */
        fun newInstance() = FeaturesFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isVisibleBottomTabs", true)
            }
        }
    }
}
