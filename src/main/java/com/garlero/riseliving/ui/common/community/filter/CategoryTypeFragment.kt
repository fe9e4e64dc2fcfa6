/*
 * Shows the category filter list within the filter flow and lets the user toggle categories. The
 * view model is scoped to the activity, so its selections are shared with the other filter screens
 * and do not belong to this fragment. Once the view exists, the label, back button and adapter are
 * set up in that order. The adapter takes its data once from the view model's current category
 * value.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCommonTypeBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel

class CategoryTypeFragment : BaseFragment() {

    private val viewModel: MarketPlaceFilterViewModel by activityViewModels()
    lateinit var binding: FragmentCommonTypeBinding
    private var categoryTypeFilterList = ArrayList<NewsFeedFilterPostTypeFilter>()

    companion object{
        fun newInstance(args: Bundle): CategoryTypeFragment {
            val fragment = CategoryTypeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCommonTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setOnClickListeners()
        setAdapter()
    }

    override fun onResume() {
        super.onResume()

        // Logs the resident screen name for residents and the staff one otherwise, each time the
        // screen comes back to the front.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.getResidentCategoryTypeScreen())
        }else {
            sendFirebaseAnalyticsScreenView(analyticsNames.getStaffCategoryTypeScreen())
        }
    }

    private fun initUI() {
        binding.tvCommonTypeLabel.text =  context?.resources?.getString(R.string.common_category)
    }

    private fun setOnClickListeners() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setAdapter() {
        // Reads the value once instead of observing it, so later changes to that LiveData do not
        // rebuild this list; if the value is null the adapter gets an empty list.
        val categoryFilterData = viewModel.getCategoryFilterData().value
        if (categoryFilterData != null) {
            // The adapter receives this same list object, so its check toggles change the items
            // held in the view model's value directly.
            categoryTypeFilterList = categoryFilterData
        }

        binding.rvCommonType.adapter = CategoryTypeRVAdapter(categoryTypeFilterList, viewModel)
    }

}
