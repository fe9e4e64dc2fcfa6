/*
 * Shows a work order's materials in a list, lets the user add or edit one in another screen, and
 * deletes one through a server call whose result comes back as an observed event. The `materials`
 * list is one instance handed to the adapter by reference, so `updateList` and the delete handler
 * change it in place and then refresh the adapter. A status of 2 gates both the add button and the
 * delete menu entry. A delete stores the row index and a pending flag, and the observer reads both
 * when the response arrives.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMaterialsBinding
import com.garlero.riseliving.models.common.DeleteMaterialResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmList

class MaterialsFragment : BaseFragment() {
    // property / accessor forms the callers use
    @get:JvmName("materialList_k") val materialList get() = getMaterialList()

    companion object {
        // These argument keys are read back later: `workorderStatus` in `initUi`, and `service_id`
        // and `property_id` when the editor opens or a delete is sent.
        fun newInstance(serviceId: String, workOrderStatus: Int, propertyId: String): MaterialsFragment {
            return MaterialsFragment().apply {
                this.arguments = Bundle().apply {
                    putString("service_id", serviceId)
                    putInt("workorderStatus", workOrderStatus)
                    putString("property_id", propertyId)
                }
            }
        }
    }

    private var adapter: MaterialsAdapter? = null
    private val materials = RealmList<Material>()
    /**
     * This holds the index of the row whose delete request is in flight. The success branch of the
     * observer removes that index.
     */
    private var position = 0
    /**
     * This is set only when this fragment sends a delete, so a success event it did not start is
     * ignored.
     */
    private var isDeletePending = false

    private var binding: FragmentMaterialsBinding? = null
    private var workOrderStatus = 0
    private val workOrderManagerViewModel: WorkorderManagerViewModel by viewModels()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_materials, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeDeleteMaterialResponse()
    }

    private fun initUi() {
        if (isAdded) {
            arguments?.apply {
                workOrderStatus = getInt("workorderStatus")
            }
            binding?.apply {
                btnAdd.setVisible(workOrderStatus == 2)
                tvInfo.setVisible(materials.isEmpty())
                btnAdd.setOnClickListener {
                    openAddEditMaterial(false)
                }
                initAdapter()
            }
        }
    }

    /**
     * This can run before the view exists. In that case `initAdapter` finds no binding, leaves the
     * adapter null, and `initUi` builds it later over the same list. The list is cleared and
     * refilled instead of replaced so the adapter keeps pointing at it.
     */
    fun updateList(materials: RealmList<Material>?, workOrderStatus: Int) {
        if (adapter == null) {
            initAdapter()
        }
        this.materials.clear()
        materials?.let { this.materials.addAll(it) }
        binding?.tvInfo?.setVisible(materials?.isEmpty() == true)
        this.workOrderStatus = workOrderStatus
        binding?.btnAdd?.setVisible(this.workOrderStatus == 2)
        adapter?.notifyDataSetChanged()
    }

    private fun initAdapter() {
        context?.let { context ->
            if (binding != null) {
                // The adapter gets the fragment's own list, not a copy, so every later change to
                // `materials` shows up after a notify.
                adapter = MaterialsAdapter(context, materials) { view, position ->
                    onItemClicked(view, position)
                }
                val wrapLayoutManager = WrapContentLinearLayoutManager(context)
                binding!!.rvData.adapter = adapter
                binding!!.rvData.layoutManager = wrapLayoutManager
            }
        }
    }

    /**
     * The popup always offers edit. Delete is offered only when the status is 2. The method
     * returns false whether or not a menu was shown.
     */
    private fun onItemClicked(view: View, position: Int): Boolean {
        context?.let { context ->
            PopupMenu(context, view).apply {
                menu.add(1, R.id.edit, 1, resources.getString(R.string.common_edit))
                if (workOrderStatus == 2) {
                    menu.add(1, R.id.delete, 1, resources.getString(R.string.common_delete))
                }
                setOnMenuItemClickListener {
                    onItemClickedMenu(position, it)
                }
                show()
            }
        }
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onItemClickedMenu(position: Int, menuItem: MenuItem): Boolean {
        return when(menuItem.itemId) {
            R.id.edit -> {
                // Before the editor opens in edit mode, the chosen material is put into the
                // activity-scoped view model, which outlives this fragment.
                sharedWorkOrderViewModel.setMaterialData(materials[position])
                openAddEditMaterial(true)
                true
            }
            R.id.delete -> {
                deleteItemFromServer(position)
                true
            }
            else -> false
        }
    }

    private fun openAddEditMaterial(isEdit: Boolean) {
        val bundle = Bundle()
        bundle.putString("service_id", arguments?.getString("service_id"))
        bundle.putString("property_id", arguments?.getString("property_id"))
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        // The title is picked by `isEdit`. For false, `takeIf` keeps the add title. For true, it
        // yields null and the elvis falls back to the edit title.
        bundle.putString("title", resources.getString(R.string.workorder_add_material).takeIf { !isEdit } ?: resources.getString(R.string.workorder_edit_material))
        bundle.putString("toolbarCloseText", resources.getString(R.string.common_done))
        bundle.putBoolean("isEdit", isEdit)
        bundle.putString("toolbarCloseText", resources.getString(R.string.common_done))
        bundle.putBoolean("isDefaultToolbarVisible", true)
        bundle.putBoolean("isDisplayCloseText", true)
        bundle.putBoolean("isVisibleBottomTabs",false)

        // The editor is pushed onto the back stack of the currently active menu tab.
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            AddEditMaterialFragment.newInstance(bundle)
        )
    }

    fun getMaterialList() = materials

    private fun deleteItemFromServer(position: Int) {
        // Out-of-range positions are ignored. For example, with 3 items only 0, 1 and 2 pass. A
        // material with a null id sends nothing and leaves the pending flag unset.
        if (position in 0..materials.size - 1) {
            this.position = position
            val materialId = materials[position]?.id
            materialId?.let {
                isDeletePending = true
                workOrderManagerViewModel.deleteMaterial(arguments?.getString("service_id"), it)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeDeleteMaterialResponse() {
        // The observer is tied to `viewLifecycleOwner`, so it stops when the view is destroyed and
        // is registered again on each `onViewCreated`.
        workOrderManagerViewModel.deleteMaterialEvent.observe(viewLifecycleOwner) {
            observeDeleteMaterialResponse(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeDeleteMaterialResponse(result: Result<*>?) {
        when (result) {
            is Result.Success<*> -> {
                // Only a response to a delete started here is applied.
                if (!isDeletePending) return
                isDeletePending = false
                // The stored index is checked again because the list may have been refilled by
                // `updateList` while the request was in flight.
                if (position in materials.indices) materials.removeAt(position)
                adapter?.notifyDataSetChanged()
                hideProgress()
                binding?.tvInfo?.setVisible(materials.isEmpty())
                // The success payload is cast to `DeleteMaterialResponse`, and its message is
                // shown through `displayError`.
                val response = result.data as DeleteMaterialResponse
                displayError(response.msg)
                // The new amount due and a list-refresh flag go to the shared view model so other
                // screens of this activity can react.
                sharedWorkOrderViewModel.updatedAmountDue.value = response.deleteLaborData?.amountDue
                sharedWorkOrderViewModel.workOrderListUpdate.value = true
            }
            is Result.Failure -> {
                // Clearing the flag here means a later success event is not applied to this failed
                // request.
                isDeletePending = false
                result.exception.message?.let {
                    displayError(it)
                }
            }
            is Result.Loading -> showProgress()
            else -> {
            }
        }
    }
}
