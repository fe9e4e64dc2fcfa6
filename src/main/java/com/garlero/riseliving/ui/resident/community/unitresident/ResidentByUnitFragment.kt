/*
 * Shows the residents of the current unit as a vertical list. After the view is created, the
 * fragment sets the header text, binds an adapter to the shared residentList and asks dbHelper for
 * users with userTypeId "4" and the stored unitsId. The listener sorts the result into
 * residentList in place, notifies the adapter, then shows either the list, the count and the
 * header, or only the no-results text. The back icon hands control to the activity's back
 * handling.
 */
package com.garlero.riseliving.ui.resident.community.unitresident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.nodeliving.R
import com.garlero.riseliving.databinding.FragmentUnitResidentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.community.unitresident.adapter.UnitResidentAdapter
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class ResidentByUnitFragment : BaseFragment() {

    /* View binder */
    private lateinit var binding: FragmentUnitResidentBinding

    /**
     * Stays null when the fragment has no context at setup, so later notify calls on it are
     * skipped.
     */
    private var unitResidentAdapter: UnitResidentAdapter? = null
    /**
     * The adapter holds this same instance, so it is cleared and refilled rather than reassigned,
     * which keeps the adapter's rows in step with it.
     */
    var residentList: ArrayList<UserContact> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUnitResidentBinding.inflate(inflater, container, false)
        val context = this.context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init creates the adapter before it starts the query, so the adapter exists by the time
        // results are sorted and notified.
        init()
        setClickListener()
    }

    /**
     * set click listener
     */
    private fun setClickListener() {
        // One listener is shared by the layout and dispatched on view id; only ivBack is handled,
        // and other ids do nothing.
        binding.clickListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.ivBack -> {
                    activity?.onBackPressed()
                }
            }
        }
    }

    private fun init() {
        // The localized format string gets the unit string as its argument; nothing is set when
        // there is no context.
        context?.resources?.getString(com.garlero.riseliving.R.string.common_my_unit)?.let {
            binding.tvMyTenant.text = String.format(
                it, BaseUtil.getUnitString(context)
            )
        }
        initResidentAdapter()
        getAllResidentsByUnit()
    }

    private fun initResidentAdapter() {
        unitResidentAdapter = context?.let {
            UnitResidentAdapter(
                context = it,
                userList = residentList
            )
        }
        binding.rvUnitTenant.adapter = unitResidentAdapter
        binding.rvUnitTenant.layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Get all residents of the current unit
     */
    private fun getAllResidentsByUnit() {
        // With no unitsId no request is made, and the views keep their layout defaults.
        dataManager.unitsId?.let { unitsId ->
            dbHelper.getAllResidents(
                "userTypeId",
                "4",
                "unitsId",
                unitsId, "",
                UserContact(),
                object : BaseServerDataHelper.UsersDataListener {
                    override fun onUsersLoaded(result: ArrayList<UserContact>?) {
                        // A null result leaves the list and views unchanged.
                        result?.let { result ->
                            sortResidentList(result)
                            binding.apply {
                                // Tests the freshly sorted list, so an empty server result shows
                                // only the no-results text.
                                if (residentList.isNullOrEmpty()) {
                                    tvNoResults.visible()
                                    rvUnitTenant.gone()
                                    tvTenantCount.gone()
                                    tvMyTenant.gone()
                                } else {
                                    // For example, 3 results and a string "People" give "3
                                    // people", lowercased with the app locale.
                                    tvTenantCount.text = result.size.toString() + " " + context?.resources?.getString(
                                        com.garlero.riseliving.R.string.common_people
                                    )?.toLowerCase(
                                        LocaleHelper.getAppLocale()
                                    )
                                    tvNoResults.gone()
                                    rvUnitTenant.visible()
                                    tvTenantCount.visible()
                                    tvMyTenant.visible()
                                }
                            }
                        }
                    }

                    override fun onUserDataFailed() {
                    }
                }
            )
        }
    }

    /**
     * Sort residents list A TO Z according to display name
     */
    private fun sortResidentList(serverList: List<UserContact>) {
        // Clearing first means an empty result leaves the list empty, and the early return then
        // skips the adapter notification.
        residentList.clear()
        if (serverList.isNullOrEmpty()) {
            return
        }
        // Names are uppercased for the sort key so letter case does not affect order, e.g. "bob"
        // sorts before "Carl".
        residentList.addAll(serverList.sortedBy { it.getUserDisplayName().uppercase(LocaleHelper.getAppLocale()) })
        unitResidentAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * The given arguments are attached unchanged, and null is allowed.
         */
        fun newInstance(args: Bundle?): ResidentByUnitFragment {
            val fragment = ResidentByUnitFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
