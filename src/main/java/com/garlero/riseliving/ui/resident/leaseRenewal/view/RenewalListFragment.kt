/*
 * Shows a resident's lease renewal offers in a pull-to-refresh list, or a summary of an already
 * selected lease in place of the list. The view model's request LiveData feeds setOfferListData.
 * That method refills offerItemList, which the adapter reads directly, switches between the list,
 * summary and no-results views, and ends any running refresh. Taps arrive through the view model's
 * selectedLeaseOffer LiveData and open a details screen whose content-update callback starts a
 * refresh here. The view model must be created before the observers and the adapter are set up.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.RenewalListFragmentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.ContentUpdateListener
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RenewalOfferListResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class RenewalListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(args: Bundle) = RenewalListFragment().apply { arguments = args }
    }

    private var viewModel: RenewalListViewModel? = null
    var leaseRenewalAdapter: RecyclerView.Adapter<LeaseRenewalAdapter.ViewHolder>? = null
    var binding: RenewalListFragmentBinding? = null
    /**
     * The adapter holds this same list instance, so change it in place and call
     * notifyDataSetChanged rather than replacing it.
     */
    val offerItemList = ArrayList<LeaseOffers>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RenewalListFragmentBinding.inflate(inflater, container, false)
        context?.let { ctx ->
            return binding?.root
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created first because both observers and the adapter use it, and their safe calls would
        // silently do nothing while it is still null.
        viewModel = ViewModelProvider(this).get(RenewalListViewModel::class.java)
        observeOnRenewalListUpdate()
        observeOnListItemClick()
        initAdapter()
        context?.let { ctx ->
            val color = ContextCompat.getColor(ctx, R.color.colorAccent)
            binding?.refreshLayout?.setColorSchemeColors(color)
        }
        binding?.refreshLayout?.setOnRefreshListener(this)
    }

    private fun initAdapter() {
        leaseRenewalAdapter = LeaseRenewalAdapter(offerItemList, context, viewModel)
        binding?.rvData?.adapter = leaseRenewalAdapter
        binding?.rvData?.layoutManager =
            WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // A zero change duration makes rows redraw at once after notifyDataSetChanged, without the
        // change animation.
        binding?.rvData?.itemAnimator?.changeDuration = 0
    }

    private fun observeOnRenewalListUpdate() {
        // Bound to the view lifecycle, so updates stop arriving once the fragment's view is
        // destroyed.
        viewModel?.request?.observe(viewLifecycleOwner) {
            setOfferListData(it)
        }
    }

    private fun observeOnListItemClick() {
        viewModel?.selectedLeaseOffer?.observe(viewLifecycleOwner) {
            // Taps are ignored while a refresh is running.
            if (binding?.refreshLayout?.isRefreshing == false) {
                val bundle = Bundle()
                // Stores the tapped offer through dbHelper before navigating; setOfferListData
                // removes all stored LeaseOffers objects again after the next response.
                dbHelper.saveObjectToDBAsync(it)
                bundle.putString("termId", it.termId)
                bundle.putString("title", "")
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                val fragment = RenewalOfferDetailsFragment.newInstance(bundle)
                HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, fragment)
                // When the details screen reports a content update, the spinner is shown and
                // onRefresh runs, whose result later clears the spinner in setOfferListData.
                fragment.setOnContentUpdateListener(object : ContentUpdateListener {
                    override fun onContentUpdate() {
                        binding?.refreshLayout?.isRefreshing = true
                        onRefresh()
                    }
                })
            }
        }
    }

    private fun setOfferListData(renewalOfferListResponse: RenewalOfferListResponse) {
        // Old rows are cleared before the response is checked, so an error or empty response
        // leaves an empty list rather than stale offers.
        offerItemList.clear()
        leaseRenewalAdapter?.notifyDataSetChanged()
        if (renewalOfferListResponse.errorMessage.isNullOrEmpty()) {
            // This is true only when renewalList is non-null and has at least one item.
            if (renewalOfferListResponse.renewalData?.renewalList.isNullOrEmpty().not()) {
                binding?.tvNoResults?.gone()
                if (renewalOfferListResponse.renewalData?.hasSelectedLease == true) {
                    // With a selected lease, only the first entry is shown as a summary, and
                    // offerItemList stays empty.
                    val offers = renewalOfferListResponse.renewalData?.renewalList?.get(0)
                    displaySelectedLeaseInfo(offers)
                } else {
                    view?.findViewById<View>(R.id.leaseSummaryView)?.gone()
                    binding?.refreshLayout?.visible()
                    renewalOfferListResponse.renewalData?.renewalList?.let { offerItemList.addAll(it) }
                    leaseRenewalAdapter?.notifyDataSetChanged()
                }
            } else binding?.tvNoResults?.text = resources.getString(R.string.no_lease_renewal_offer_text)
        } else {
            // This is a case-sensitive match. Only this error code is shown in tvNoResults; any
            // other error hides that text and goes through displayError.
            if (renewalOfferListResponse.errorCode.equals("required_permission_missing", ignoreCase = false)) {
                binding?.tvNoResults?.text = renewalOfferListResponse.errorMessage
            } else {
                binding?.tvNoResults?.gone()
                displayError(renewalOfferListResponse.errorMessage)
            }
        }
        // This runs after every branch, so the progress bar and the refresh indicator are always
        // stopped once a response arrives.
        binding?.progressBar?.gone()
        binding?.refreshLayout?.isRefreshing = false
        dbHelper.removeAllObjectsByClass(LeaseOffers())
    }

    private fun displaySelectedLeaseInfo(leaseOffers: LeaseOffers?) {
        view?.findViewById<ConstraintLayout>(R.id.leaseSummaryView)?.visible()
        binding?.refreshLayout?.gone()

        val binding = binding
        binding?.let {
            it.leaseOffers = leaseOffers
            it.executePendingBindings()
        }
    }

    /**
     * A pull-to-refresh calls observeOnRenewalListUpdate again, which registers another observer
     * on request with the same view lifecycle owner.
     */
    override fun onRefresh() {
        observeOnRenewalListUpdate()
    }
}
