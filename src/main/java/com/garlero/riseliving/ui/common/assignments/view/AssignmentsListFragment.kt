/*
 * Shows a paged list of assignments in a RecyclerView, first from a cached list and then from
 * server pages requested through the base class paging hooks. Every server response goes through
 * one observer, which appends a page, replaces the list on page 1, or inserts one re-fetched
 * assignment at a saved index. That last case comes from created or edited ids posted on the
 * activity-scoped view model. The list, numberOfPages, isUpdateSingleItem and updateIndex are
 * shared state, so updateListSingleItem must set its flags before getListData reads them. Once the
 * search dialog has been shown, its fields are turned into the request for every later load.
 */
package com.garlero.riseliving.ui.common.assignments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAssignmentsListBinding
import com.garlero.riseliving.models.common.assignments.AssignmentsListRequest
import com.garlero.riseliving.models.common.assignments.CategoriesResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.assignments.model.AssignmentListResponse
import com.garlero.riseliving.ui.common.assignments.model.Assignments
import com.garlero.riseliving.ui.common.assignments.view.adapter.AssignmentsAdapter
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.SelectAssignmentCategoryFragment
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class AssignmentsListFragment : BaseFragmentWithScrollRecyclerView() {

    /* View Binding */
    private var assignmentsListBinding: FragmentAssignmentsListBinding? = null

    /**
     * Scoped to the activity, so ids for deleted, edited and created assignments that other
     * screens post on this view model reach these observers.
     */
    private val assignmentsViewModel by activityViewModels<AssignmentsViewModel>()

    /**
     * The adapter keeps the list instance it gets in initAdapter, so later code changes this list
     * in place instead of assigning a new one.
     */
    private var listAssignments: ArrayList<Assignments> = ArrayList()
    /**
     * A single placeholder row whose showLoading flag is set in onViewCreated; it is added as the
     * load-more row and removed before each response is handled.
     */
    private val loadingItem = Assignments()
    /**
     * Index where a re-fetched assignment is inserted; -1 means the top of the list.
     */
    private var updateIndex = -1
    /**
     * One dialog instance is kept for the fragment's lifetime, so its filter values stay between
     * shows and keep applying to later page loads.
     */
    private val searchFragment: SearchCriteriaAssignmentFragment = SearchCriteriaAssignmentFragment()
    private var assignmentsCategories = ArrayList<CategoryAssignments>()

    /**
     * Set by the first successful server page; after that, cache emissions are ignored, so cached
     * rows are not added on top of server rows.
     */
    private var isServerDataLoaded = false
    /**
     * True while a single-assignment request is pending; it changes how the response observer
     * pages, clears and inserts.
     */
    private var isUpdateSingleItem = false

    companion object {
        fun newInstance(args: Bundle): AssignmentsListFragment {
            val assignmentsListFragment = AssignmentsListFragment()
            assignmentsListFragment.arguments = args
            return assignmentsListFragment
        }
    }

    fun displaySearchForm() {
        showSearchCriteriaDialog()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAssignmentsList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        assignmentsListBinding = FragmentAssignmentsListBinding.inflate(inflater, container, false)
        // Both branches return the same root view.
        if (context == null) return assignmentsListBinding?.root
        return assignmentsListBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingItem.showLoading = true
        // Cache and id observers are registered before any server request, so cached rows can fill
        // the list while the first page loads.
        loadCacheData()
        // get assignments categories
        if (!dataManager.isResident && isServiceCategoryAccess(
                serviceSlug = "assignments"
            )
        ) getCategories()

        assignmentsListBinding?.btnAddNewEntry?.setOnClickListener {
            // The current categories are written to the database before the category selection
            // screen opens.
            getDbHelper().saveArrayToDB(assignmentsCategories)
            openAssignmentCategory()
        }

        // Residents cannot add entries from this list.
        if (dataManager.isResident) {
            assignmentsListBinding?.btnAddNewEntry?.gone()
        }
    }


    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun getDataListSize(): Int {
        return listAssignments.size
    }


    /**
     * Replaces the list before building the adapter; a click with a negative or past-the-end
     * position is ignored.
     */
    override fun initAdapter() {
        listAssignments = ArrayList()
        context?.let {
            recyclerViewAdapter = AssignmentsAdapter(it, listAssignments,
                object : OnRecyclerItemClickListener {
                    override fun onItemClick(position: Int) {
                        if (position >= 0 && position < listAssignments.size) {
                            openAssignmentDetail(listAssignments[position].id,listAssignments[position].assignmentCategory)
                        }
                    }
                })
        }
    }


    /**
     * Stores the requested page first, because getListData(request) copies numberOfPages into the
     * request.
     */
    override fun getListData(page: Int) {
        numberOfPages = page
        // After the search dialog has been shown once, every page uses the filtered request.
        if (searchFragment.isWasShowed) {
            getSearchListData()
        } else {
            getListData(AssignmentsListRequest())
        }
    }


    /**
     * Adds the loader row only if the last row is not already a loader, so at most one is
     * appended.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            listAssignments.add(loadingItem)
        }
    }


    /**
     * Reads the last element, so it expects the list to hold at least one row.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return listAssignments[listAssignments.size - 1].showLoading
    }

    /**
     * Handles a deleted or edited id posted by another screen. The row is removed; a deletion just
     * redraws, and an edit re-fetches that assignment into the same index. For example, an edited
     * row at index 3 is removed, then the response inserts the new version at 3. Both ids are then
     * posted as empty, so a re-delivered value stops at the empty check.
     */
    private fun checkCacheUpdatedAssignment(assignmentId: String?, isDeleted: Boolean) {
        if (assignmentId.isNullOrEmpty()) return
        val index = listAssignments.indexOfFirst { it.id == assignmentId }
        if (index >= 0 && index < listAssignments.size) {
            val assignments = listAssignments[index]
            listAssignments.remove(assignments)
            if (isDeleted) {
                recyclerViewAdapter?.notifyDataSetChanged()
            } else {
                updateListSingleItem(assignments.id, index)
            }
            assignmentsViewModel.mutableAssignmentDeleteId?.postValue("")
            assignmentsViewModel.mutableAssignmentEditId?.postValue("")
        }
    }

    private fun getCategories() {
        assignmentsViewModel.assignmentCategories?.observe(
            viewLifecycleOwner,
            assignmentsCategoryObserver
        )
    }

    /**
     * Entries without a name or id are skipped. Each successful emission replaces the previous
     * categories, so repeated deliveries do not add them again.
     */
    private val assignmentsCategoryObserver = Observer { details: CategoriesResponse ->
        if (details.errorMessage.isNullOrEmpty()) {
            assignmentsCategories.clear()
            details.data?.let {
                for (i in it) {
                    val name = i.name ?: continue
                    val id = i.id ?: continue
                    assignmentsCategories.add(
                        CategoryAssignments(
                            name,
                            id,
                            false,
                            i.isResidentFacing,
                            i.customFields
                        )
                    )
                }
            }
        } else {
            showSnackBarWithAction(details.errorMessage)
        }
    }


    /**
     * Handles every list response. For a normal page, fewer than 10 items marks the last page: 7
     * items on page 2 are appended, isLastPage is set and numberOfPages becomes 3. For a
     * single-item response, the list is not cleared and isLastPage and numberOfPages stay
     * unchanged.
     */
    private val assignmentsListObserver = Observer { details: AssignmentListResponse? ->
        removeLoadMoreLoader()
        details?.let {
            val assignments: List<Assignments>? = it.assignmentsList
            val errorMessage: String? = it.errorMessage
            if (errorMessage.isNullOrEmpty()) {
                assignments?.let { assignment ->
                    isServerDataLoaded = true
                    if (assignment.isEmpty() || assignment.size < 10) {
                        if(!isUpdateSingleItem)isLastPage = true //prevent from scroll down loading
                    }
                    //clear existing list data if it is pull to refresh
                    if (numberOfPages == 1 && !isUpdateSingleItem) {
                        listAssignments.clear()
                    }
                    if (isUpdateSingleItem) {
                        if (updateIndex == -1) {
                            // A created assignment goes to the top.
                            listAssignments.addAll(0, assignment)
                        } else {
                            // An edited assignment goes back to the index it was removed from.
                            listAssignments.addAll(updateIndex, assignment)
                        }
                    } else {
                        listAssignments.addAll(assignment)
                    }

                    recyclerViewAdapter?.notifyDataSetChanged()
                    // Only a full first-page load writes the list to the database, so paging and
                    // single-item inserts leave that saved copy as it is.
                    if (numberOfPages == 1 && !isUpdateSingleItem) {
                        getDbHelper().saveArrayToDBAsync(listAssignments)
                    }
                    if (!isUpdateSingleItem) {
                        numberOfPages++
                    }
                    checkDataExistOrNot()
                    // Reset once the response is handled, so the next response is treated as a
                    // normal list load.
                    isUpdateSingleItem = false
                }
            } else {
                // The flag is also cleared on error, so the next response is handled as a normal
                // page.
                isUpdateSingleItem = false
                showSnackBarWithAction(errorMessage)
            }
        }
    }

    private fun checkDataExistOrNot() {
        assignmentsListBinding?.tvNoResults?.setVisible(listAssignments.isEmpty())
    }

    /**
     * Removes the rows matched by the closure; the redraw runs only if rows remain, and
     * onContentLoadEnd always runs.
     */
    private fun removeLoadMoreLoader() {
        listAssignments.removeAll(AssignmentsListFragmentRemoveLoadMoreLoaderClosure)
        if (listAssignments.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    private fun loadCacheData() {
        // Selects which cached list is read, by user role.
        val userType = if (dataManager.isResident) {
            "resident"
        } else {
            "staff"
        }
        assignmentsViewModel.getAssignmentsListFromCache(userType)
            ?.observe(viewLifecycleOwner, Observer {
                // Cached rows are applied only until the first server page arrives.
                if (!isServerDataLoaded) {
                    hideShimmerView()
                    listAssignments.addAll(it)
                    recyclerViewAdapter?.notifyDataSetChanged()
                }
            })

        assignmentsViewModel.assignmentDeletedId?.observe(viewLifecycleOwner, Observer {
            checkCacheUpdatedAssignment(it, true)
        })
        assignmentsViewModel.assignmentEditedId?.observe(viewLifecycleOwner, Observer {
            checkCacheUpdatedAssignment(it, false)
        })
        assignmentsViewModel.assignmentCreatedId?.observe(viewLifecycleOwner, Observer {
            // -1 makes the created assignment go to the top of the list. The id is cleared once
            // handled, as the edit and delete ids are, so a re-delivered value is not added again.
            if (it.isNullOrEmpty()) return@Observer
            assignmentsViewModel.mutableAssignmentCreateId.postValue("")
            updateListSingleItem(it, -1)
        })

    }

    private fun showSearchCriteriaDialog() {
        // The listener is set again on each show, so its callbacks use this fragment's current
        // categories.
        searchFragment.searchFragmentListener =
            object : SearchCriteriaFragment.SearchFragmentListener {
                override fun oClicknReset() {
                    searchFragment.resetCheckBoxList()
                    searchFragment.categoryId = ""

                }

                override fun onClearAll() {
                    searchFragment.clearAllCheckBoxList()
                    searchFragment.view?.findViewById<AutoCompleteTextView>(R.id.etCategory)!!
                        .setText("")
                }

                // Categories are passed in once the dialog's view exists.
                override fun onViewCreated() {
                    searchFragment.setCategories(assignmentsCategories)
                }

                // Search goes through the refresh path, and getListData then builds the filtered
                // request because the dialog has been shown.
                override fun onClickSearch() {
                    onRefresh()
                }

                override fun onClickCreatedBy() {

                }

                override fun onClickAssignedTo() {

                }
            }
        searchFragment.show(childFragmentManager, "search_criteria_search")
    }


    /**
     * Builds the filtered request from the dialog's current fields; empty fields become null.
     */
    private fun getSearchListData() {

        val assignmentsListRequest = AssignmentsListRequest()
        assignmentsListRequest.unitsId = getRequestFieldValue(searchFragment.unitId)
        assignmentsListRequest.startdate = getRequestFieldValue(searchFragment.startDate)
        assignmentsListRequest.enddate = getRequestFieldValue(searchFragment.endDate)
        assignmentsListRequest.assignmentCategoryId =
            getRequestFieldValue(searchFragment.categoryId)
        assignmentsListRequest.serviceNumber = getRequestFieldValue(searchFragment.serviceId)

        // Checkbox 0 sends status true and checkbox 1 sends false; if both are checked, checkbox 0
        // wins, and if neither is, the status is left at its default.
        if ((searchFragment.checkBoxList[0] as CheckBoxItem).isChecked) { // check is checked open filter
            assignmentsListRequest.assignmentStatus = true
        } else if ((searchFragment.checkBoxList[1] as CheckBoxItem).isChecked) {
            assignmentsListRequest.assignmentStatus = false
        }
        getListData(assignmentsListRequest)
    }


    private fun getRequestFieldValue(requestField: String): String? {
        return if (requestField.isNotEmpty()) requestField
        else null
    }


    /**
     * A single-item request always asks for page 1 because it selects by assignment id; other
     * requests use the current page counter.
     */
    private fun getListData(assignmentListRequest: AssignmentsListRequest?) {
        if(isUpdateSingleItem){
            assignmentListRequest?.pageNumber = 1
        }else{
            assignmentListRequest?.pageNumber = numberOfPages
        }

        assignmentsViewModel.getAssignmentList(assignmentListRequest)
            ?.observe(viewLifecycleOwner, assignmentsListObserver)
    }

    /**
     * The flags must be set before getListData, which reads isUpdateSingleItem to choose the page
     * number.
     */
    private fun updateListSingleItem(assignmentId: String?, index: Int){
        updateIndex = index
        isUpdateSingleItem = true
        val assignmentListRequest = AssignmentsListRequest()
        assignmentListRequest.assignmentId = assignmentId
        getListData(assignmentListRequest)
        // Shows the refresh indicator while the single-assignment request runs.
        startSwipeRefresh()
    }


    private fun openAssignmentDetail(assignmentId: String?,categoryId: String? = null) {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putString("service_id", assignmentId)
        // The category key is added only when a category id is given.
        categoryId?.let { bundle.putString("category", it) }
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            AssignmentsDetailsFragment.newInstance(bundle)
        )
    }

    private fun openAssignmentCategory() {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        // Unlike the detail screen, the category screen is also told not to show the search icon.
        bundle.putBoolean("isDisplaySearchIcon", false)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            SelectAssignmentCategoryFragment.newInstance(bundle))
    }
}
