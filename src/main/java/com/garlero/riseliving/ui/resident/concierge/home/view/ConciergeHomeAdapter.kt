/*
 * Shows the concierge home screen as a vertical list with three row kinds: a category row holding
 * a horizontal vendor strip, a single tile that opens the classes list, and a loading row. The
 * adapter picks each row's kind from flags on its ConciergeHomePageResponse and binds it into one
 * shared ViewHolder class. Each category holder keeps its own vendor list, which the inner adapter
 * reads. Horizontal scrolling fetches further vendor pages page by page. Each fetched page is
 * written both to the holder's list and to the bound item, so a recycled holder shows every page
 * loaded so far when it is bound again.
 */
package com.garlero.riseliving.ui.resident.concierge.home.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.Vendor
import com.garlero.riseliving.models.resident.concierge.VendorListRequest
import com.garlero.riseliving.models.resident.concierge.VendorListResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.common.horizontalRecyclerView.HorizontalRecyclerAdapter
import com.garlero.riseliving.ui.resident.burbank.list.BurbankListActivity
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView

import io.reactivex.disposables.CompositeDisposable

import org.jetbrains.anko.imageResource

import retrofit2.Call

import timber.log.Timber

/**
 * Builds one row per entry in categoryList; the disposable, analytics and data manager are handed
 * to every holder it creates.
 */
class ConciergeHomeAdapter(
    val context: Context,
    var categoryList: List<ConciergeHomePageResponse>,
    private val compositeDisposableVendors: CompositeDisposable,
    private val analyticsNames: AnalyticsNames,
    private val dataManager: DataManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var mRecyclerView: RecyclerView? = null

    /**
     * Row kinds returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val CATEGORY_LIST_TYPE : Int = 1
    private val LIFE_START_TYPE : Int = 2
    private val LOADER_TYPE : Int = 3

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * The showLoading check comes first, so an item that sets both showLoading and
     * isLifeStartOption is shown as a loader.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            categoryList[position].showLoading -> LOADER_TYPE
            categoryList[position].isLifeStartOption -> LIFE_START_TYPE
            else -> CATEGORY_LIST_TYPE
        }
    }

    /**
     * All three layouts use the same ViewHolder class; a view missing from a layout comes back
     * null through the safe casts, so each row kind only touches the views its layout has.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{

        val view: View = if (viewType == CATEGORY_LIST_TYPE){
            parent.inflate(R.layout.item_concierge_category_list, false)
        } else if(viewType == LIFE_START_TYPE){
            parent.inflate(R.layout.item_life_start, false)
        } else {
            parent.inflate(R.layout.item_progress_loader, false)
        }

        return ViewHolder(context, view, compositeDisposableVendors, analyticsNames, dataManager)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val item = categoryList[position]
        val type = getItemViewType(position)

        if (type == CATEGORY_LIST_TYPE) {

            val holder = viewHolder as ViewHolder
            holder.bindView(position, item)
            holder.tvTitle?.text = item.ccName

            item.ccId?.let { holder.conciergeCategoryId = it}

            // If the first page has fewer than 10 vendors, no further page exists: with 7 vendors,
            // loadMoreNeeded becomes false and onLoadMore stops right away.
            if (item.vendorsList != null && item.vendorsList!!.isNotEmpty()) {
                holder.rvVendor?.visible()
                item.vendorsList?.let {
                    if(item.vendorsList!!.size < 10)
                        item.loadMoreNeeded = false
                    // The list is copied into the holder's own vendorsList instead of being
                    // replaced, because the inner adapter was built around that same list
                    // instance.
                    holder.vendorsList.clear()
                    holder.vendorsList.addAll(item.vendorsList!!)
                }
                holder.vendorAdapter?.notifyDataSetChanged()
            } else {
                holder.rvVendor?.gone()
            }

        } else if(type == LIFE_START_TYPE){

            val holder = viewHolder as ViewHolder
            holder.bindView(position, item)
            holder.tvTitle?.text = item.ccName
            holder.tvSubTitle?.text = context.resources.getString(R.string.concierge_classes)
            holder.ivLifeStart?.imageResource = R.drawable.lifestat_tile

            holder.itemView.setOnClickListener {
                val intent = Intent(context, BurbankListActivity::class.java)
                // The new-task flag is set because the context given to the adapter may not be an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }

            // Firebase conciergeVisibleRowEventLog
            item.ccName?.let {
                // The row position is sent 1-based, so the first row is reported as 1.
                analyticsNames.conciergeVisibleRowEventLog(context,
                    position+1,
                    it, dataManager = dataManager)
            }
        }
        else {
            val holder = viewHolder as ViewHolder
            holder.pbLoader?.visible()
        }
    }

    // Provide a direct reference to each of the views with data items
    class ViewHolder(
        val context: Context,
        itemView: View,
        var compositeDisposable: CompositeDisposable,
        val analyticsNames: AnalyticsNames,
        val dataManager: DataManager) : RecyclerView.ViewHolder(itemView) {

        /**
         * The item last bound to this holder, compared by identity in the network callbacks to
         * tell whether the holder still shows the row that made a request.
         */
        private var bindItem: ConciergeHomePageResponse? = null
        private var bindItemPosition : Int = 0

        // ================ Firebase conciergeVisibleRowEventLog =================
        private var lastConciergeLoggedIndex = 0

        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar

        val ivLifeStart: ImageView? = itemView.findViewById<View>(R.id.ivLifeStart) as? ImageView
        val tvSubTitle: TextView? = itemView.findViewById<View>(R.id.tvSubTitle) as? TextView
        val tvTitle: TextView? = itemView.findViewById<View>(R.id.tvConciergeTitle) as? TextView

        val rvVendor: InnerHorizontalRecyclerView? = itemView.findViewById<View>(R.id.rvVendors) as? InnerHorizontalRecyclerView
        /**
         * This instance is shared with vendorAdapter and is only changed in place; each change is
         * followed by notifyDataSetChanged.
         */
        var vendorsList = ArrayList<Vendor>()
        var conciergeCategoryId: String = ""
        private var scrollListener: EndlessRecyclerViewScrollListener? = null
        /**
         * One placeholder per holder, added at the end of the strip while a page loads and removed
         * again by reference.
         */
        private val loadingItem = Vendor()
        var vendorAdapter: HorizontalRecyclerAdapter? = null

        init {
            // Vendor List Adapter
            loadingItem.showLoading = true
            var layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvVendor?.layoutManager = layoutManager
            vendorAdapter = HorizontalRecyclerAdapter(context, 100, vendorsList, object : OnItemClickListener {
                override fun onClick(adapterPosition: Int) {
                    // The bounds and placeholder checks keep a tap on the loading tile, or on a
                    // position the list no longer has, from opening a booking screen.
                    if (vendorsList.size > adapterPosition && !vendorsList[adapterPosition].showLoading) {
                        val intent = Intent(context, VendorServiceForBookingActivity::class.java)
                        intent.putExtra("service_id", vendorsList[adapterPosition].id)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                }
            })

            rvVendor?.adapter = vendorAdapter

            // Scroll Listener
            val scrollListener = EndlessRecyclerViewScrollListener.LastVisibleIndexListener { lastVisibleIndex ->
                if (lastConciergeLoggedIndex == 0 && lastVisibleIndex >= 0) {
                    // On the first callback every index up to the last visible one is logged; with
                    // lastVisibleIndex 3 that logs 0 through 3 and records 3. After that, only an
                    // index beyond the recorded one is logged. A jump from 3 to 5 logs 5 alone.
                    lastConciergeLoggedIndex = lastVisibleIndex
                    for (index in 0..lastVisibleIndex){
                        logCategoryEventOnFirebase(index)
                    }
                } else if (lastVisibleIndex > lastConciergeLoggedIndex) {
                    lastConciergeLoggedIndex = lastVisibleIndex
                    logCategoryEventOnFirebase(lastVisibleIndex)
                }
            }

            // Vendor Scroll listener for loading more data on scroll
            this.scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager,scrollListener) {
                override fun onLoadMore(nextPage: Int, totalItemsCount: Int) {

                    if(bindItem != null) {
                        // vendorPageNumber is the next page to ask the server for; a nextPage
                        // beyond it, or a row marked as fully loaded, makes this call return
                        // without loading.
                        var numberOfPages: Int = (bindItem!!.vendorPageNumber)
                        if (nextPage > numberOfPages || !bindItem!!.loadMoreNeeded) {
                            return
                        }
                        // The check on the last element keeps a second placeholder and request
                        // from starting while one is still loading.
                        if (vendorsList.isNotEmpty() && !vendorsList[vendorsList.size - 1].showLoading) {
                            // post runs the list change after the current scroll callback returns,
                            // instead of changing the adapter's data during it.
                            rvVendor?.post {
                                vendorsList.add(loadingItem)
                                bindItem?.vendorsList?.add(loadingItem)
                                vendorAdapter?.notifyDataSetChanged()
                            }

                            // Load the next page of result
                            loadVendorNextPageData(numberOfPages)
                        }
                    }
                }
            }

            // Adds the scroll listener to RecyclerView
            this.scrollListener!!.setVisibleThreshold(2)
            rvVendor?.addOnScrollListener(this.scrollListener!!)
        }

        /**
         * Indices outside the vendor list are dropped; the event carries the 1-based vendor
         * position and the row's current title text.
         */
        private fun logCategoryEventOnFirebase(lastVisibleIndex: Int) {
            if (lastVisibleIndex >= 0 && lastVisibleIndex <= (vendorsList.size - 1)) {
                analyticsNames.conciergeVisibleRowEventLog(context, lastVisibleIndex + 1,
                    tvTitle?.text.toString(), dataManager = dataManager)
            }
        }

        private fun loadVendorNextPageData(numberOfPages: Int) {

            Timber.d("loadVendorNextPageData, numberOfPages :${numberOfPages}")

            // The item is captured now, so the reply updates the row that asked for the page even
            // if the holder has been rebound since.
            val requestItem = bindItem

            val vendorRequest = VendorListRequest()
            // The request is scoped to the user's property, token and user id from DataManager,
            // plus the category id set in onBindViewHolder.
            vendorRequest.propertyId = dataManager.propertyId
            vendorRequest.token = dataManager.token
            vendorRequest.usersId = dataManager.userId
            vendorRequest.conciergeCategoryId = conciergeCategoryId
            vendorRequest.pageNumber = numberOfPages
            vendorRequest.excludeRelatedProperties = false

            val vendorCall = App.serverResidentAPI.getVendorList(vendorRequest)

            ApiHelper.enqueueWithRetry(vendorCall, object : OnCallbackListener<VendorListResponse?> {

                override fun onResponse(response: VendorListResponse?) {

                    if (response != null && response.code == 200) {
                        val data = response.data

                        if(data != null) {
                            // A full page of 10 or more moves the next page number on, for example
                            // from 2 to 3; a shorter or empty page marks the row as fully loaded.
                            if (data.isNotEmpty() && data.size >= 10) {
                                requestItem?.let {
                                    it.vendorPageNumber = it.vendorPageNumber + 1
                                }
                            } else {
                                requestItem?.let {
                                    it.loadMoreNeeded = false
                                }
                            }
                            removeLoadingItem(requestItem)

                            // The holder's visible list only gets the new vendors if it still
                            // shows the requesting item.
                            if (bindItem === requestItem) {
                                vendorsList.addAll(data)
                                vendorAdapter?.notifyDataSetChanged()
                            }

                            // The requesting item is updated after the holder's list, so that a
                            // later rebind shows every page loaded so far.
                            requestItem?.vendorsList?.addAll(data)
                            return
                        }
                    }
                    // A null reply, a code other than 200 or null data all end here: the
                    // placeholder is removed and, if this holder still shows the row, the scroll
                    // listener's clearPage is called.
                    removeLoadingItem(requestItem)
                    if (bindItem === requestItem) scrollListener?.clearPage()
                }

                override fun onFailure(call: Call<VendorListResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    removeLoadingItem(requestItem)
                    if (bindItem === requestItem) scrollListener?.clearPage()
                }
            })
        }

        /**
         * The bound item always loses the placeholder. The holder's list drops its last element
         * only when the holder still shows that item and the last element is a loader.
         */
        private fun removeLoadingItem(requestItem: ConciergeHomePageResponse?) {
            requestItem?.vendorsList?.remove(loadingItem)
            if (bindItem === requestItem && vendorsList.isNotEmpty() && vendorsList[vendorsList.size - 1].showLoading) {
                vendorsList.removeAt(vendorsList.size - 1)
                vendorAdapter?.notifyDataSetChanged()
            }
        }

        /**
         * Must be called before any load, since onLoadMore and the network callbacks read
         * bindItem; the position is stored but not read elsewhere in this class.
         */
        fun bindView(position: Int, item: ConciergeHomePageResponse) {
            bindItemPosition = position
            bindItem = item
        }
    }
}
