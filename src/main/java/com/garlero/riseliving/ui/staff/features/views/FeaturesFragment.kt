/*
 * Shows the staff feature category list in a recycler view, filled from the feature view model's
 * cached and fresh category responses and annotated with notification counts. initAdapter creates
 * the feature view model, subscribes to the shared active-task flag, adds dividers to the real and
 * placeholder lists, and builds the adapter over the fragment-owned list; getListData then
 * attaches the category observer and requests counts. The category observer refills that list in
 * place, while the count observer merges counts into it, publishes them to the activity-scoped
 * count view model and forwards the task count to the host activity. The active-task flag is
 * pushed to the feature view model before loads and re-applies the cached response whenever it
 * changes.
 */
package com.garlero.riseliving.ui.staff.features.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.addAllListItem
import com.garlero.riseliving.databinding.FragmentFeaturesBinding
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.recyclerViewDecorator.DividerItemDecorator
import com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.viewmodel.NotificationCountViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class FeaturesFragment : BaseFragmentWithScrollRecyclerView() {
    private var featureViewModel: FeatureViewModel? = null
    var binding: FragmentFeaturesBinding? = null
    /**
     * Shared with the adapter, so observers clear and refill it rather than assigning a new list.
     */
    var featureServiceCategoryList: ArrayList<FeatureServiceCategory> = arrayListOf()

    // viewModel
    private var notificationCountViewModel: NotificationCountViewModel? = null

    //check response of feature categories
    private val featureServiceCategoryResponseObserver =
        Observer<FeatureServiceCategoryResponse?> { it ->
            onContentLoadEnd()
            // A null or empty error message counts as success, including when the response itself
            // is null.
            if (it?.errorMessage.isNullOrEmpty()) {
                featureServiceCategoryList.clear()
                featureServiceCategoryList.addAllListItem(it?.featureServiceCategory)
                recyclerViewAdapter?.notifyDataSetChanged()

        } else {
            displayError(it?.errorMessage)
        }
        // Runs on both paths, so an error on the first load with nothing cached also shows the
        // no-results label.
        binding?.tvNoResults?.setVisible(featureServiceCategoryList.isEmpty())
    }

    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        // Restarts loading on a tab switch only once the fragment has been initialized.
        if (isFragmentInitialized()) {
            onContentLoadStart()
        }
    }


    override fun initAdapter() {
        featureViewModel = ViewModelProvider(this).get(FeatureViewModel::class.java)
        observeOnTask()
        context?.let { context ->
            featureViewModel?.updateActiveTaskExist(isActiveTaskExist)
            val dividerItemDecoration =
                DividerItemDecorator(
                    context,
                    ContextCompat.getDrawable(context, R.drawable.divider_line),
                    R.color.inactiveTabTextColor
                )
            binding?.veilRecyclerView?.recyclerView?.addItemDecoration(dividerItemDecoration)
            // The placeholder list gets its own decorator instance instead of sharing the one
            // above.
            binding?.veilRecyclerView?.shimmerRecyclerView?.addItemDecoration(
                DividerItemDecorator(
                    context,
                    ContextCompat.getDrawable(context, R.drawable.divider_line),
                    R.color.inactiveTabTextColor
                )
            )
            // Given the same list instance, so in-place changes show after notifyDataSetChanged.
            recyclerViewAdapter =
                FeaturesAdapter(context, featureServiceCategoryList, analyticsNames, dataManager)
        }
    }

    override fun getListData(page: Int) {
        featureViewModel?.updateActiveTaskExist(isActiveTaskExist)
        // With no items yet, both the cache and the fresh response feed the list; once items
        // exist, only the cache is re-observed.
        if(featureServiceCategoryList.isEmpty()){
            featureViewModel?.homeCheckCache?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
            featureViewModel?.homeCheckResponse?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
        }else {
            featureViewModel?.homeCheckCache?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
        }
        // Counts are requested on every load, independent of which category source is used.
        featureViewModel?.getNotificationCountFeatures()
            ?.observe(viewLifecycleOwner, notificationCountObserver)

        }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentFeaturesBinding.inflate(inflater, container, false)
        activity?.let {
            notificationCountViewModel = ViewModelProvider(it)[NotificationCountViewModel::class.java]

        }
        context ?: return binding?.root
        return binding?.root
    }

    override fun getDataListSize(): Int {
        return featureServiceCategoryList.size
    }

    companion object {
        fun newInstance(): FeaturesFragment {
            val args = Bundle()
            // Read by the base fragment under this key.
            args.putBoolean("isVisibleBottomTabs", true)
            val fragment = FeaturesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentFeaturesActivity)
        // Counts are refetched on resume only when the list is already loaded and the data manager
        // flags an update; clearing the flag skips later resumes until it is set again.
        if (featureServiceCategoryList.isNotEmpty() && dataManager.isFeatureListUpdateNeeded()) {
            featureViewModel?.getNotificationCountFeatures()
                ?.observe(viewLifecycleOwner, notificationCountObserver)
            dataManager.setFeatureListUpdateNeeded(false)
        }
    }


    //check response of task count
    private val notificationCountObserver = Observer<NotificationCountResponse> {
        // Count responses carrying an error message are ignored without showing anything.
        if (it?.errorMessage.isNullOrEmpty()) {
            // Counts are merged into the same list instance, so this observer only has to notify
            // the adapter.
            featureViewModel?.getFeatureListWithNotificationCount(featureServiceCategoryList, it)
                ?.observe(viewLifecycleOwner) {
                    recyclerViewAdapter?.notifyDataSetChanged()
                }

            // Publishing to the activity-scoped view model lets other screens of the same activity
            // read these counts.
            notificationCountViewModel?.mutableTaskCountLiveData?.value = it
            // The host activity's task count is updated only when the response has a non-null
            // value.
            it?.myTaskCount?.let { myTaskCount ->
                (activity as? StaffHostActivity)?.updateMyTaskCount(
                    myTaskCount
                )
            }

        }
    }

    // whether an active task exists for this user
    private var isActiveTaskExist: Boolean = false

    /**
     * Subscribes only if onCreateView has already set notificationCountViewModel; otherwise
     * nothing is observed.
     */
    private fun observeOnTask() {
        notificationCountViewModel?.let {
            it.observeOnActiveTaskCount()?.observe(viewLifecycleOwner) { isActiveTaskCountExist ->
                isActiveTaskExist = isActiveTaskCountExist
                featureViewModel?.updateActiveTaskExist(isActiveTaskExist)
                // Re-delivers the cached response only when items exist, leaving the first load to
                // getListData.
                if (featureServiceCategoryList.isNotEmpty()) {
                    featureViewModel?.homeCheckCache?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
                }
            }
        }
    }


}
