/*
 * Lists a work order's labor entries and lets staff add, edit or delete them. The fragment owns
 * one RealmList that the adapter reads directly, so updateList changes its contents in place and
 * then refreshes the adapter. Tapping a row opens a popup: edit hands the labor to the
 * activity-scoped shared view model and opens the add/edit screen, and delete sends a request
 * through the fragment-scoped view model. The delete result comes back through observed LiveData,
 * where the saved position and pending flag decide which row is removed, and the shared view model
 * then gets the new amount due. Only status 2 shows the add button and the delete option.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentLaborBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view.AddEditLaborFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil

import io.realm.RealmList

class LaborsFragment :
    BaseFragment() {
    /**
     * The adapter holds this same instance, so it must be changed with clear, addAll and removeAt
     * rather than replaced, or the adapter would keep showing the old list.
     */
    val labors = RealmList<Labor>()
    private var binding: FragmentLaborBinding? = null
    private val workOrderManagerViewModel by viewModels<WorkorderManagerViewModel>()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    /**
     * Stays 0 until it is read from arguments in initUi or passed to updateList, so the add button
     * stays hidden until then.
     */
    private var workOrderStatus = 0
    private var adapter: LaborsAdapter? = null
    /**
     * Index of the row whose delete is in flight; the success handler uses it to pick the row to
     * remove.
     */
    private var position: Int = 0
    /**
     * Set only when a delete request is actually sent, and cleared on success or failure.
     */
    private var isDeletePending = false

    companion object {
        /**
         * Creates a new instance of this fragment with the given work order arguments.
         *
         * @param serviceId id of the work order.
         * @param workOrderStatus status of the work order.
         * @param propertyId id of the property.
         * @return A new instance of fragment LaborsFragment.
         */
        fun newInstance(serviceId: String, workOrderStatus: Int, propertyId: String) =
            LaborsFragment().apply {
                // These keys must match the ones initUi and openAddEditLaborFragment read back
                // from arguments.
                arguments = Bundle().apply {
                    putString("service_id", serviceId)
                    putInt("workorderStatus", workOrderStatus)
                    putString("property_id", propertyId)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_labor, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // Observes with viewLifecycleOwner, so each view creation registers a fresh observer tied
        // to that view.
        observeDeleteLaborResponse()
    }

    private fun initUi() {

        if (isAdded) {
            arguments?.run {
                // getInt returns 0 when the key is missing, which keeps the add button hidden.
                workOrderStatus = getInt("workorderStatus")
            }
            binding?.run {
                btnAdd.setVisible(workOrderStatus == 2)
                btnAdd.setOnClickListener {

                    openAddEditLaborFragment(false)

                }

                // Shows the empty-state text; the list may already hold items if updateList ran
                // before the view was created.
                tvInfo.setVisible(labors.isEmpty())
                initAdapter()
            }
        }
    }

    private fun openAddEditLaborFragment(isEdit: Boolean) {

        val bundle = Bundle()
        // Forwards the ids from this fragment's own arguments; each becomes null if that key was
        // never set.
        bundle.putString("service_id", arguments?.getString("service_id"))
        bundle.putString(
            "property_id",
            arguments?.getString("property_id")
        )
        bundle.putString(
            "toolbarType",
            "toolbarWithBackIcon"
        )
        bundle.putString(
            "title", if (isEdit)
                this.resources.getString(R.string.workorder_edit_labor) else
                this.resources.getString(R.string.workorder_add_labor)
        )
        bundle.putString(
            "toolbarCloseText",
            this.resources.getString(R.string.common_done)
        )
        bundle.putBoolean("isEdit", isEdit)
        bundle.putString(
            "toolbarCloseText",
            this.resources.getString(R.string.common_done)
        )
        bundle.putBoolean("isDefaultToolbarVisible", true)
        bundle.putBoolean("isDisplayCloseText", true)
        bundle.putBoolean("isVisibleBottomTabs", false)
        // Pushes the editor onto the back stack of the currently active menu tab.
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            AddEditLaborFragment.newInstance(bundle)
        )

    }

    /**
     * May run before the view exists: binding is then null, so the visibility calls are skipped,
     * and initUi later builds a new adapter over the same list. For example, a null laborList
     * empties the list and shows the info text.
     */
    fun updateList(laborList: RealmList<Labor>?, workOrderStatus: Int) {
        if (adapter == null) {
            initAdapter()
        }
        this.labors.clear()
        laborList?.let { labors.addAll(it) }
        this.workOrderStatus = workOrderStatus
        binding?.btnAdd?.run { setVisible(workOrderStatus == 2) }
        binding?.tvInfo?.run { setVisible(labors.isEmpty()) }
        adapter?.notifyDataSetChanged()

    }


    /**
     * Each call builds a new adapter over the shared list and replaces both the adapter and the
     * layout manager on the RecyclerView.
     */
    fun initAdapter() {
        adapter = LaborsAdapter(context, labors) { view, position ->
            onItemClicked(view, position)
        }
        val layoutManager =
            WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding?.rvData?.adapter = adapter
        binding?.rvData?.layoutManager = layoutManager
    }

    /**
     * Always returns false, whether or not a popup is shown.
     */
    private fun onItemClicked(view: View, position: Int): Boolean {
        //show menu

        context?.let {
            val popup = PopupMenu(it, view)
            popup.menu.add(
                1,
                R.id.edit,
                1,
                resources.getString(R.string.common_edit)
            )
            // Edit is always offered, but delete appears only for status 2.
            if (workOrderStatus == 2)
                popup.menu.add(
                    1, R.id.delete, 1,
                    resources.getString(R.string.common_delete)
                )

            popup.setOnMenuItemClickListener { clickedMenu ->
                return@setOnMenuItemClickListener when (clickedMenu.itemId) {
                    R.id.delete -> {
                        deleteItemFromServer(position)
                        true
                    }
                    R.id.edit -> {
                        // Uses the index the adapter gave at click time; the list must not have
                        // shrunk since then.
                        sharedWorkOrderViewModel.setLaborData(labors[position])
                        openAddEditLaborFragment(true)
                        true
                    }
                    else -> false
                }
            }

            popup.show()
        }

        return false
    }

    private fun deleteItemFromServer(position: Int) {
        //delete item from server
        if (position in labors.indices) {
            // Saved before the request so the observer knows which row to drop; a second delete
            // before the first reply overwrites it.
            this.position = position
            labors[position]?.run {
                // A labor without an id never sends a request, so the pending flag stays false.
                id?.let {
                    isDeletePending = true
                    workOrderManagerViewModel.deleteLabor(
                        arguments?.getString("service_id"),
                        it
                    )
                }
            }
        }
    }

    private fun observeDeleteLaborResponse() {
        workOrderManagerViewModel.deleteLaborEvent.observe(viewLifecycleOwner) {
            // Runs on every emission so the spinner is cleared first; a Loading emission then
            // shows it again.
            hideProgress()
            when (it) {
                is Result.Loading -> {
                    showProgress()
                }
                is Result.Success -> {
                    // Only a response to a delete started here is applied.
                    if (!isDeletePending) return@observe
                    isDeletePending = false
                    // Remove item from list
                    if (position in labors.indices) labors.removeAt(position)
                    // A full refresh is needed because removing a row shifts every later index.
                    adapter?.notifyDataSetChanged()
                    hideProgress()

                    showSnackBarMessage(it.data.msg)
                    // Passes the server's recalculated amount due, which may be null, to other
                    // screens sharing the activity.
                    sharedWorkOrderViewModel.updatedAmountDue.value =
                        it.data.deleteLaborData?.amountDue
                    // Tells other observers of the shared view model that the work order list
                    // should be refreshed.
                    sharedWorkOrderViewModel.workOrderListUpdate.value = true
                    binding?.run { tvInfo.setVisible(labors.isEmpty()) }
                }
                is Result.Failure -> {
                    // Clears the flag so a later success without a new request is ignored; the
                    // saved position is left as it was.
                    isDeletePending = false
                    it.exception.message?.let { errorMessage ->
                        showSnackBarMessage(errorMessage)
                    }
                }
            }
        }
    }


    /**
     * Shows the given message in a snackbar
     * @param errorMessage String
     */
    fun showSnackBarMessage(errorMessage: String) {
        // The snackbar is anchored on the RecyclerView, so if binding is null it gets a null view.
        SnackbarUtil.displaySnackbar(binding?.rvData, errorMessage)
    }

    fun getLaborList(): RealmList<Labor> {
        // Returns the live list the adapter uses, not a copy.
        return labors
    }

}
