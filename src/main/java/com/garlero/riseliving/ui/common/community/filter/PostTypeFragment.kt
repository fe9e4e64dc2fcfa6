/*
 * Shows the post-type filter options held in the activity-scoped NewsFeedFilterViewModel and lets
 * the user toggle them. onCreateView creates the binding, then onViewCreated sets the label, wires
 * the back button and attaches the adapter, in that order. onResume reports an analytics screen
 * view named for either a resident or a staff user. The adapter gets the same view model, so each
 * toggle writes back into state that other fragments of the host activity can read.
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
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel

class PostTypeFragment : BaseFragment() {

    private var postTypeFilterList = ArrayList<NewsFeedFilterPostTypeFilter>()
    /**
     * Scoped to the host activity by activityViewModels, so this is the same instance other
     * fragments there use, and choices outlive this fragment.
     */
    private val newsFeedFilterViewModel: NewsFeedFilterViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCommonTypeBinding

    companion object {
        fun newInstance(args: Bundle): PostTypeFragment {
            val fragment = PostTypeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommonTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setOnClickListeners()
        // Must run after onCreateView has set binding, which the fragment lifecycle ensures here.
        setAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, including returns from the back stack, so one screen view is
        // sent per resume.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentPostTypeScreen)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffPostTypeScreen)
        }
    }

    private fun initUI() {
        // If the fragment has no context, the label is set to null text.
        binding.tvCommonTypeLabel.text = this.context?.resources?.getString(R.string.newsfeed_post_type)
    }

    private fun setOnClickListeners() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setAdapter() {
        // Keep the current list when the view model has no post filter data yet
        (newsFeedFilterViewModel.postFilterData.value as ArrayList<NewsFeedFilterPostTypeFilter>?)?.let {
            postTypeFilterList = it
        }
        // With no view model data this is the empty starting list, and no rows are shown.
        binding.rvCommonType.adapter = PostTypeRVAdapter(postTypeFilterList, newsFeedFilterViewModel)
    }
}
