/*
 * Shows the concierge home list, first from cached database objects and then from pages fetched
 * through the presenter. In onViewCreated, the fragment creates the presenter, flags the two
 * marker items, and fills the list from the cache. getListData asks the presenter for page
 * numberOfPages, and the results come back to onConciergeResponse. A first page replaces both the
 * list and the cache, and a page shorter than CATEGORY_LIMIT ends paging. conciergeResponseList is
 * the shared list that backs the adapter, and isServerDataFetched blocks load-more and allows a
 * retry on tab switch.
 */
package com.garlero.riseliving.ui.resident.concierge.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse
import com.garlero.riseliving.ui.resident.concierge.home.presenter.ConciergeHomePresenter
import com.garlero.riseliving.ui.resident.concierge.home.presenter.ConciergeHomePresenterImpl
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmResults

/**
 * A page with fewer items than this is treated as the last one. For example, 10 items keep paging
 * on, while 9 set isLastPage.
 */
const val CATEGORY_LIMIT = 10
const val VENDOR_LIMIT = 10

class ConciergeHomeFragment : BaseFragmentWithScrollRecyclerView(), ConciergeHomeView {

    companion object {
        fun newInstance(): ConciergeHomeFragment {
            val fragment = ConciergeHomeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private var conciergeHomePresenter: ConciergeHomePresenter? = null
    /**
     * Set true after any response, even a null one, and reset to false by onLoadError. While it is
     * false, isLoadMoreInProgress reports true.
     */
    private var isServerDataFetched: Boolean = false

    private val conciergeResponseList = ArrayList<ConciergeHomePageResponse>()
    /**
     * These are single reused instances, flagged in initUi. The loader is found and removed again
     * by its showLoading flag.
     */
    private val loadingItem = ConciergeHomePageResponse()
    private val lifeStartItem = ConciergeHomePageResponse()

    private val compositeDisposableVendors = CompositeDisposable()

    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()

        // Reloads only if the first page was never fetched and the fragment is initialized. This
        // lets a failed or skipped first load retry when the tab is shown.
        if (!isServerDataFetched && numberOfPages == 1 && isFragmentInitialized) {
            onContentLoadStart()
            checkProductsInBasket(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_concierge_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        conciergeHomePresenter = ConciergeHomePresenterImpl(this)

        initUi()

        // Runs after initUi, so lifeStartItem already carries its flag when checkLifeStartOption
        // inserts it.
        loadCacheData()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentConcierge)

        // Passes false here, while a tab-switch reload passes true.
        checkProductsInBasket(false)
    }


    fun initUi() {
        if (FlavorUtil.isLightThemeFlavorForConciergeCustomBg(dataManager)) {
            setBackgroundMainLayout(view?.findViewById<View>(R.id.rootLayout)!!, R.drawable.background_node_perks)
        }

        lifeStartItem.lifeStartOption = true
        loadingItem.showLoading = true
    }



    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    override fun initAdapter() {
        context?.let { setRecyclerViewAdapter(ConciergeHomeAdapter(it, conciergeResponseList, compositeDisposableVendors, analyticsNames, dataManager)) }
    }

    override fun getListData(page: Int) {
        // Without concierge access no request is sent. onLoadError then ends loading and leaves
        // isServerDataFetched false.
        if (isServiceCategoryAccess("concierge")) {
            // The spinner shows only when nothing, cached or fetched, is displayed yet.
            if (conciergeResponseList.isNullOrEmpty()) {
                view?.findViewById<ProgressBar>(R.id.pbContentLoading)?.bringToFront()
                view?.findViewById<ProgressBar>(R.id.pbContentLoading)?.visible()
            }

            // numberOfPages is incremented by onConciergeResponse, so the next call requests the
            // following page.
            conciergeHomePresenter?.getConciergeHomePage(numberOfPages)
        }else {
            onLoadError()
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        // True when a loader item is in the list or no server response has arrived yet. The elvis
        // operator binds before the ||.
        return conciergeResponseList.firstOrNull { it.showLoading }?.showLoading ?: false || !isServerDataFetched
    }

    override fun getDataListSize(): Int = conciergeResponseList.size

    override fun addLoaderInList() {
        // Prevents a second loader, and blocks it entirely before the first server response.
        if (!isLoadMoreInProgress())
            conciergeResponseList.add(loadingItem)
    }

    override fun removeLoadMoreLoader() {
        // Removes every loader entry. The notify is skipped when the list ends up empty.
        conciergeResponseList.removeAll { it.showLoading == true }
        if (conciergeResponseList.isNotEmpty())
            recyclerViewAdapter?.notifyDataSetChanged()

        onContentLoadEnd()
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()

        // The no-results text is visible exactly when the list is empty.
        view?.findViewById<TextView>(R.id.tvNoResults)?.setVisible(conciergeResponseList.isNullOrEmpty())

        view?.findViewById<ProgressBar>(R.id.pbContentLoading)?.gone()
    }

    override fun onConciergeResponse(ccList: ArrayList<ConciergeHomePageResponse>?) {

        ccList?.let {
            // On page 1 the fetched items overwrite the cache, and the list is cleared. The tile
            // is added again before the new items, and the base compositeDisposable is disposed.
            if (numberOfPages == 1) {
                dbHelper.updateArrayListDBAsync(ccList)

                conciergeResponseList.clear()

                checkLifeStartOption()

                compositeDisposable.dispose()
            }

            if (ccList.isNotEmpty())
                this.conciergeResponseList.addAll(it)

            if (ccList.isNotEmpty())
                recyclerViewAdapter?.notifyDataSetChanged()

            // numberOfPages still advances after an empty or short page.
            if (ccList.isNullOrEmpty() || ccList.size < CATEGORY_LIMIT) {
                isLastPage = true
            }
            numberOfPages++
        }

        // A null list still ends loading and counts as fetched.
        onContentLoadEnd()

        isServerDataFetched = true
    }

    override fun onLoadError() {
        onContentLoadEnd()
        isServerDataFetched = false
    }

    private fun checkProductsInBasket(isRequestFromAPI : Boolean){
        (activity as ResidentHostActivity?)?.getCountOfProduct(isRequestFromAPI)
    }

    private fun loadCacheData() {
        val shopCategoryObjectList = dbHelper.getObjectListByClass(ConciergeHomePageResponse())

        // The cache is used only while the list is empty and on page 1.
        if (shopCategoryObjectList != null && conciergeResponseList.size == 0) {
            if (numberOfPages == 1) {

                val shopCategoryObjectRealmList = shopCategoryObjectList.filterIsInstance<ConciergeHomePageResponse>()
                // The cache is skipped unless every cached object is a ConciergeHomePageResponse.
                if (shopCategoryObjectRealmList.size == shopCategoryObjectList.size) {
                    conciergeResponseList.clear()
                    // Copies the items out of Realm as unmanaged objects. If the copy is not an
                    // ArrayList, the safe cast adds nothing.
                    val shopCategoryObjectUnManageList = mRealm.copyFromRealm(shopCategoryObjectRealmList)
                    (shopCategoryObjectUnManageList as? ArrayList<ConciergeHomePageResponse>)?.let { conciergeResponseList.addAll(it) }

                    checkLifeStartOption()

                    recyclerViewAdapter?.notifyDataSetChanged()

                    // The spinner and no-results text are hidden only when the cache produced
                    // items.
                    if (conciergeResponseList.size != 0) {
                        view?.findViewById<ProgressBar>(R.id.pbContentLoading)?.gone()
                        view?.findViewById<TextView>(R.id.tvNoResults)?.gone()
                    }
                }
            }
        }
    }

    /**
     * Inserts the tile at index 0 only when integration is true and the hide flag is explicitly
     * false. Null settings add nothing. Both callers clear the list first, so the tile is not
     * duplicated.
     */
    private fun checkLifeStartOption() {
        if (dbHelper.getValidateSettingPropertyData()?.isLifestartIntegration == true
            && dbHelper.getValidateSettingPropertyData()?.isHideLifeStartTile == false) {

            lifeStartItem.ccName = BaseUtil.getLifeStartTitle()

            conciergeResponseList.add(0, lifeStartItem)
        }
    }
}
