/*
 * Fetches the valet request list, the assignment categories and add-request results through
 * ValetRepository, and holds the list item the user last selected. Each fetch method replaces its
 * backing field with the LiveData the repository returns and then returns that same instance. The
 * JvmName property forms call those same getters, so each read of valetRequestList or
 * valetAssignmentCategories starts a new repository call. Selection flows one way: onItemClick
 * sets the value and getSelectedItem or selectedItem hands out the one LiveData that holds it.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.valet.AddValetResponse
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import com.garlero.riseliving.ui.resident.valet.model.ValetAssignmentsCategoryResponse
import com.garlero.riseliving.ui.resident.valet.model.ValetItem
import com.garlero.riseliving.ui.resident.valet.model.ValetListResponse
import com.garlero.riseliving.ui.resident.valet.repository.ValetRepository
import javax.inject.Inject

class ValetListViewModel @Inject constructor(
    private val valetRepository: ValetRepository
) : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("selectedItem_k") val selectedItem get() = getSelectedItem()
    /**
     * Each read calls the repository again and returns a new LiveData, so a caller should read
     * once and keep the instance it observes.
     */
    @get:JvmName("valetAssignmentCategories_k") val valetAssignmentCategories get() = getValetAssignmentCategories()
    @get:JvmName("valetRequestList_k") val valetRequestList get() = getValetRequestList()
    private var mutableSelectedItem = MutableLiveData<ValetItem>()
    /**
     * Replaced on every fetch, so an observer attached to an earlier instance does not see later
     * results.
     */
    var mutableValetRequestLiveData = MutableLiveData<ValetListResponse>()
    var mutableValetAssignmentCategoryLiveData =
        MutableLiveData<ValetAssignmentsCategoryResponse>()
    var mutableAddValetResponseLiveData = MutableLiveData<AddValetResponse>()

    fun getValetRequestList(): MutableLiveData<ValetListResponse> {
        mutableValetRequestLiveData = valetRepository.getValetRequestList()
        return mutableValetRequestLiveData
    }

    fun getValetAssignmentCategories(): MutableLiveData<ValetAssignmentsCategoryResponse> {
        mutableValetAssignmentCategoryLiveData = valetRepository.getValetAssignmentCategories()
        return mutableValetAssignmentCategoryLiveData
    }

    /**
     * Passes time, message and assignment to the repository unchanged and keeps the returned
     * LiveData as the current add result.
     */
    fun addValetRequest(time : Int, message : String?,assignmentService: Assignments?) : MutableLiveData<AddValetResponse> {
        mutableAddValetResponseLiveData = valetRepository.addValetRequest(time,message,assignmentService)
        return mutableAddValetResponseLiveData
    }

    fun onItemClick(clickedItem: ValetItem) {
        // LiveData requires setValue to run on the main thread, so clicks must be handled there.
        mutableSelectedItem?.setValue(clickedItem)
    }

    /**
     * Always the same instance, unlike the fetch getters, so observers stay attached across
     * selections.
     */
    fun getSelectedItem(): MutableLiveData<ValetItem> {
        return mutableSelectedItem
    }
}
