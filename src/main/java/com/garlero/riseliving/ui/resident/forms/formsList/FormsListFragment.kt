/*
 * Shows a paged list of either pending forms (type 1) or submitted forms (type 2), chosen by the
 * "type" argument that newInstance stores. When the view is created, the list is first filled from
 * the local Realm store, filtered by a formType tag. onDBDataLoaded keeps those cached rows only
 * until a server page has arrived. Server pages come through getList, which tags each item, caches
 * the first page and hands the items to showList; showList either appends to or replaces formList
 * and advances numberOfPages. One shared FormListItem with showLoading set serves as the load-more
 * row: addLoaderInList adds it and removeLoadMoreLoader strips it before each page is shown.
 */
package com.garlero.riseliving.ui.resident.forms.formsList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.forms.FormListItem
import com.garlero.riseliving.models.common.forms.FormsListResponse
import com.garlero.riseliving.models.common.forms.SubmittedFormsListResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import io.realm.RealmObject
import io.realm.RealmResults

import org.jetbrains.anko.internals.AnkoInternals

import retrofit2.Call

class FormsListFragment : BaseFragmentWithScrollRecyclerView(), OnDBDataLoadedListener {

    /**
     * Notified with onLoadListFinish at the end of every showList call, whichever branch ran.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Receives every onActivityResult this fragment gets; the fragment does nothing else with
     * those results.
     */
    var mFormsFragmentListener : FormsFragmentListener? = null
    /**
     * initAdapter passes this list to FormsAdapter, and the code only mutates it in place and then
     * calls notifyDataSetChanged, never assigning a new list.
     */
    private var formList: MutableList<FormListItem> = mutableListOf()
    /**
     * The single placeholder row used as the load-more indicator; it is recognised by its
     * showLoading flag, which onViewCreated sets.
     */
    private val loadingItem = FormListItem()
    /**
     * Becomes true after a 200 response with non-null results. From then on onDBDataLoaded ignores
     * cached rows, showList advances the page count and setMenuVisibility skips its start.
     * onRefresh resets it.
     */
    private var isServerDataLoaded = false
    /**
     * Set on the first visibility with no server data and never cleared, so the type-2 start in
     * setMenuVisibility happens at most once per instance.
     */
    private var isVisibleToUser = false
    companion object {
        /**
         * Prefix for the formType tag. For example, type 2 gives "FORM_TYPE_2", which keeps
         * pending and submitted rows apart in the same Realm table.
         */
        const val FORM_TYPE = "FORM_TYPE_"

        /**
         * Type 1 means pending and type 2 means submitted; with any other value getList sends no
         * request and row clicks open nothing.
         */
        fun newInstance(type: Int): FormsListFragment {
            val fragment = FormsListFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    interface Listener {
        fun onLoadListFinish()
    }

    interface FormsFragmentListener {
        fun onActivityResultListener(requestCode: Int, resultCode: Int, data: Intent?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_forms_list, container, false)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun addLoaderInList() {
        // Adding only when no showLoading row is present keeps at most one loader in the list at a
        // time.
        if (!isLoadMoreInProgress())
            formList.add(loadingItem)
    }

    override fun isLoadMoreInProgress(): Boolean {
        // True when any row has showLoading set; with the shared placeholder that means the loader
        // is currently in the list.
        val formListItem = formList.find { it.showLoading }
        return formListItem?.showLoading ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the shared placeholder as a loader so isLoadMoreInProgress and
        // removeLoadMoreLoader can tell it apart from real rows.
        loadingItem.showLoading = true

        getDataFromLocal()
    }

    override fun initAdapter() {
        context?.let {
            recyclerViewAdapter = FormsAdapter(it, formList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // Ignores positions outside formList, such as a click that arrives after the
                    // list was cleared.
                    if (position >= 0 && position <= formList.size - 1) {
                        val type = arguments?.getInt("type", 1)
                        when(type) {
                            1 -> {
                                // Pending forms open with just the form id and type, using request
                                // code 1.
                                startActivityForResult(
                                    AnkoInternals.createIntent(
                                        requireActivity(),
                                        FormDetailsActivity::class.java,
                                        arrayOf<Pair<String, Any?>>(
                                            "service_id" to formList[position].id.toString(),
                                            "type" to arguments?.getInt("type", 1).toString().toInt()
                                        )
                                    ),
                                    1
                                )
                            }
                            // Submitted forms also pass state_id, taken from the submittedId that
                            // getList copied onto the row, and use request code 2.
                            2 -> {
                                startActivityForResult(
                                    AnkoInternals.createIntent(
                                        requireActivity(),
                                        FormDetailsActivity::class.java,
                                        arrayOf<Pair<String, Any?>>(
                                            "service_id" to formList[position].id.toString(),
                                            "state_id" to formList[position].submittedId.toString(),
                                            "type" to arguments?.getInt("type", 1).toString().toInt()
                                        )
                                    ),
                                    2
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    override fun getListData(page: Int) {
        // The page argument is unused; getList reads numberOfPages from the base class instead.
        getList()
    }

    override fun getDataListSize(): Int {
        return formList.size
    }

    private fun getList() {
        when (arguments?.getInt("type")) {
            1 -> {
                // Requests the "pending" status for page numberOfPages; the last flag is true only
                // when userType is "4".
                ApiHelper.enqueueWithRetry(App.appComponent.serverAPI
                    .getFormsList(
                        dataManager.userId,
                        dataManager.userType?.toInt(),
                        "pending",
                        numberOfPages,
                        dataManager.userType == "4"
                    ), object : OnCallbackListener<FormsListResponse> {
                    override fun onResponse(formsListResponse: FormsListResponse?) {
                        // The loader is removed before new rows are added so it never ends up
                        // between pages.
                        removeLoadMoreLoader()
                        // A null body goes to handleError; a non-200 code is silently ignored, and
                        // a 200 with null results only shows a toast.
                        formsListResponse?.run {
                            if (code == 200) {
                                if (results == null)
                                    toast(getString(R.string.common_unexpected_error))
                                else {
                                    isServerDataLoaded = true
                                    results?.run {
                                        // A page with fewer than 10 items counts as the last one.
                                        // For example, 7 results sets lastPage, while exactly 10
                                        // leaves paging open.
                                        if (isEmpty() || size < 10) lastPage = true

                                        val serviceList = arrayListOf<FormListItem>()

                                        for (i in this) {
                                            // This tag is what getDataFromLocal filters on later.
                                            i.formType = FORM_TYPE + arguments?.getInt("type")
                                            serviceList.add(i)
                                        }

                                        // Only the first page is cached, so the local store holds
                                        // at most the newest page of each type.
                                        if (numberOfPages == 1)
                                            dbHelper.saveArrayToDBAsync(serviceList)

                                        // Exceptions from showList are swallowed, so a failure
                                        // there leaves the list as it was.
                                        try {
                                            showList(serviceList, serviceList.size)
                                        } catch (e: Exception) {
                                            // ignored
                                        }
                                    }
                                }
                            }
                        } ?: handleError()
                    }

                    // On failure the refresh ends, the loader is dropped and the error is shown;
                    // the existing rows stay.
                    override fun onFailure(call: Call<FormsListResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                        onContentLoadEnd()
                        removeLoadMoreLoader()
                        displayErrorFromErrorModel(errorModel)
                    }
                })
            }
            2 -> {
                // Requests the "submitted" status; unlike the pending call, there is no userType
                // flag.
                ApiHelper.enqueueWithRetry(App.appComponent.serverAPI
                    .getSubmittedFormsList(
                        dataManager.userId,
                        dataManager.userType?.toInt(),
                        "submitted",
                        numberOfPages,
                    ), object : OnCallbackListener<SubmittedFormsListResponse> {
                        override fun onResponse(formsListResponse: SubmittedFormsListResponse?) {
                            removeLoadMoreLoader()
                            formsListResponse?.run {
                                if (code == 200) {
                                    if (results == null)
                                        toast(getString(R.string.common_unexpected_error))
                                    else {
                                        isServerDataLoaded = true
                                        results?.run {
                                            if (isEmpty() || size < 10) lastPage = true

                                            val serviceList = arrayListOf<FormListItem>()

                                            for (i in this) {
                                                // Each submitted entry wraps its form in formId. The
                                                // nested form receives the submission's id, type tag
                                                // and creation time, and entries without a formId
                                                // are skipped. lastPage is still judged on the raw
                                                // result count.
                                                val formId = i.formId?.apply {
                                                    submittedId = i.id
                                                    formType = FORM_TYPE + arguments?.getInt("type")
                                                    createdAt = i.createdAt
                                                } ?: continue
                                                serviceList.add(formId)
                                            }

                                            if (numberOfPages == 1)
                                                dbHelper.saveArrayToDBAsync(serviceList)

                                            try {
                                                showList(serviceList, serviceList.size)
                                            } catch (e: Exception) {
                                                // ignored
                                            }
                                        }
                                    }
                                }
                            } ?: handleError()
                        }

                        override fun onFailure(call: Call<SubmittedFormsListResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                            onContentLoadEnd()
                            removeLoadMoreLoader()
                            displayErrorFromErrorModel(errorModel)
                        }
                    })
            }
        }
    }

    private fun getDataFromLocal() {
        // Asynchronous query; the matching rows arrive in onDBDataLoaded through this fragment as
        // the listener.
        dbHelper.getObjectListByClassAndFieldAsync(
            "formType",
            FORM_TYPE + arguments?.getInt("type"),
            FormListItem(),
            this
        )
    }

    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        // Skipped once server data is in, so a late database read cannot add stale rows beside
        // fresh ones.
        if (!isServerDataLoaded) {
            val list =
                realmObject.mapNotNull { it as? FormListItem }.takeIf { it.size == realmObject.size }

            list?.run {
                // Newest first, by createdAt.
                val sortedList = sortedByDescending { it.createdAt }
                // Cached rows are appended here; a first server page with rows later clears them
                // in the count > 0 branch of showList.
                formList.addAll(sortedList)
                recyclerViewAdapter?.notifyDataSetChanged()
                if (formList.size > 0) shimmerViewContainer?.gone()
            }
        }
    }

    fun showList(
        list: List<FormListItem>?,
        count: Int
    ) {
        // Pages after the first are appended; a non-empty first page replaces the list; an empty
        // first page clears it.
        when {
            numberOfPages > 1 -> {
                view?.findViewById<TextView>(R.id.tvNoResults)?.gone()

                list?.let {
                    formList.addAll(list)
                }
                recyclerViewAdapter?.notifyDataSetChanged()
                if (isServerDataLoaded)
                    // Only server data advances the page. For example, after page 1 is shown
                    // numberOfPages becomes 2, so the next getList fetches and appends page 2.
                    numberOfPages += 1
            }
            count > 0 -> {
                view?.findViewById<TextView>(R.id.tvNoResults)?.gone()

                formList.clear()

                list?.let {
                    formList.addAll(list)
                }

                recyclerViewAdapter?.notifyDataSetChanged()
                if (isServerDataLoaded)
                    numberOfPages += 1
            }
            else -> {
                // An empty first page clears the list, shows the no-results text and resets
                // numberOfPages to 1.
                formList.clear()
                recyclerViewAdapter?.notifyDataSetChanged()

                showNoResult()

                numberOfPages = 1
            }
        }
        // Runs in every branch, ending the loading state after each page.
        listener?.onLoadListFinish()
        onContentLoadEnd()
    }

    override fun onRefresh() {
        // Resets paging and lets cached rows be accepted again before loading restarts.
        numberOfPages = 1
        isServerDataLoaded = false
        onContentLoadStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mFormsFragmentListener?.onActivityResultListener(requestCode, resultCode, data)
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        // Hides the shimmer and stops the refresh spinner, but only while the activity is not
        // finishing.
        activity?.run {
            if (!isFinishing) {
                shimmerViewContainer?.gone()
                // Posting defers the spinner change to a later turn of the view's message queue
                // instead of changing it during the current call.
                view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.post {
                    view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false
                }
            }
        }
    }

    private fun showNoResult() {
        // Shows the text only when the list has no rows at all.
        view?.findViewById<TextView>(R.id.tvNoResults)?.visibility = if (formList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        // Acts as the first-visibility trigger. Only type 2 starts loading from here; type 1 does
        // not start through this path.
        if (menuVisible && !isVisibleToUser && !isServerDataLoaded) {
            isVisibleToUser = true
            when (arguments?.getInt("type")) {
                2 -> onContentLoadStart()
            }
        }
    }

    private fun removeLoadMoreLoader() {
        // Removes every showLoading row, which in practice is the shared placeholder.
        formList.removeAll {
            it.showLoading
        }

        // Notifies only when rows remain. This also calls onContentLoadEnd, so the failure path
        // runs that method twice.
        if (formList.isNotEmpty())
            recyclerViewAdapter?.notifyDataSetChanged()
        onContentLoadEnd()
    }

}
