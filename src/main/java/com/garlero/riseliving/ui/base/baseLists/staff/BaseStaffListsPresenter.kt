/*
 * Connects a staff list screen to BaseStaffListModel. getList and markPickUpPackage pass each
 * request to the model along with an anonymous listener. That listener forwards results to
 * whichever view is attached when the callback runs. Every callback reaches the view through the
 * nullable view property, so results that arrive after detachView are dropped silently.
 */
package com.garlero.riseliving.ui.base.baseLists.staff

import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.staff.activity.ActivityItem
import com.garlero.riseliving.ui.base.mvp.PresenterBase
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import timber.log.Timber

open class BaseStaffListsPresenter constructor(
    val serviceCategoryId: String, val dbHelper: DBHelper, val mRealm: Realm, val dataManager: DataManager
) : PresenterBase<BaseStaffListContract.View>(), BaseStaffListContract.Presenter {

    private var mServiceCategoryId: String = ""

    /**
     * Built once from the constructor's helpers. It is a public var, so callers can swap it.
     */
    var model = BaseStaffListModel(dbHelper, mRealm, dataManager)

    init {
        this.mServiceCategoryId = serviceCategoryId
    }

    override fun getList(
        isRequestWithSearch: Boolean,
        serviceCategoryId:String,
        numberOfPages: Int,
        searchData: SearchData,
        compositeDisposable: CompositeDisposable
    ) {
        model.getList(
            isRequestWithSearch,
            serviceCategoryId,
            numberOfPages,
            searchData,
            compositeDisposable,
            object : BaseStaffListModel.OnLoadListListener{
                override fun onLoadNotificationsStaffItemListSuccess(
                    list: ArrayList<NotificationsStaffItem>?,
                    count: Int?
                ) {
                    Timber.d("onLoadNotificationsStaffItemListSuccess")
                    // A null list becomes an empty one, so the view always receives a list. The
                    // count is passed through unchanged and may be null.
                    view?.showList(list ?: ArrayList(), count)
                }

                override fun onLoadActivityListSuccess(list: ArrayList<ActivityItem>?, count: Int?) {
                    Timber.d("onLoadActivityListSuccess")
                    view?.showList(list ?: ArrayList(), count)
                }

                override fun onLoadListError(error: String?) {
                    // Non-null error text is shown as a message. Without text, the view falls back
                    // to its generic error handling, the same path handleError takes.
                    error?.let {
                        view?.showMessage(error)
                    } ?: kotlin.run {
                        view?.handleError()
                    }
                }

                override fun handleError() {
                    view?.handleError()
                }

            }
        )
    }

    override fun markPickUpPackage(
        id: String,
        isSigned: Boolean,
        compositeDisposable: CompositeDisposable
    ) {
        model.markPickUpPackage(id, isSigned, object : OnPackagesPresenterListener{
            override fun markPickUpPackageSuccessful() {
                // The item with this id is removed and progress is hidden only on success. The
                // listener offers no failure callback.
                view?.removeItem(id)
                view?.hideProgress()
            }
        })
    }

    override fun viewIsReady() {

    }
    interface OnPackagesPresenterListener {
        fun markPickUpPackageSuccessful()
    }


}
