/*
 * Shows a staff screen with two package lists: page 0 works on selected unpicked packages and page
 * 1 on selected picked ones. A bottom button marks them picked up (after a signature) or unpicked.
 * Three view models carry state through LiveData: the selection and select-all state, and the
 * search filter that the search dialog writes. The scan button runs camera capture, compression
 * and on-device text recognition, then opens CreateNewPackageActivity with request 1011. Flags
 * such as isSearchApply and isPackageListRefresh link callbacks and are cleared on page changes,
 * while an event-bus subscription shows a refresh snackbar that closes itself after 5 seconds.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.models.staff.packages.PackageFilter
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.staff.packageDetails.PackageSignatureFragment
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageFilterViewModel
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel
import com.garlero.riseliving.ui.staff.packagesScan.CreateNewPackageActivity
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.QuickReturnFooterBehavior
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import com.garlero.riseliving.utils.views.SnackbarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import timber.log.Timber

/**
 * Many methods work on the page shown now by resolving adapter.getFragment(vpPager.currentItem),
 * so pager position and adapter index must stay aligned: index 0 and 1 are added in that order in
 * initAdapter.
 */
class PackagesListActivity : BaseActivityToolbarWithBackground() {
    // property / accessor forms the callers use
    @JvmName("isSearchApply_k") fun isSearchApply() = isSearchApply

    companion object {
        // property / accessor forms the callers use
        @JvmName("isPackageListingActive_k") fun isPackageListingActive() = isPackageListingActive
        /**
         * Shared by all instances of the activity. Set true in onCreate, then set to whether page
         * 0 is shown in onResume and onPageSelected, and reset to false in onDestroy.
         */
        var isPackageListingActive: Boolean = false
    }

    /**
     * Null until initAdapter runs, so every use goes through a safe call and does nothing before
     * then.
     */
    var adapter: PackagePagerAdapter? = null
    /**
     * This and the next two view models come from ViewModelProvider(this) in initUi, so they are
     * scoped to the activity and outlive configuration changes.
     */
    private var packageViewModel: PackageViewModel? = null
    private var packageFilterViewModel: PackageFilterViewModel? = null
    private var selectPackageViewModel: PackageSelectViewModel? = null
    /**
     * Holds the last snackbar shown by showPackageRefreshView; it is dismissed before a new one is
     * shown, when page 1 is selected, and by the 5-second timer.
     */
    private var refreshSnackbar: Snackbar? = null

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * delayed dismiss runs on the main thread.
     */
    private val snackbarDismissHandler = Handler()
    /**
     * Set when a package-submitted event arrives while page 0 is not in front; onResume or
     * selecting page 0 clears it and shows the snackbar then.
     */
    var isNeedToShowRefreshView = false
    /**
     * Set after a successful mark or unmark and after a non-camera activity result; the next page
     * change clears it and reloads the new page from page 1 of results.
     */
    var isPackageListRefresh = false
    var isSearchApply = false
    /**
     * These two flags record on which page a search was applied, so that page is reloaded without
     * the filter the next time it is selected.
     */
    var isSearchForPickedUpPackage = false
    var isSearchForNotPickedUpPackage = false
    /**
     * Absolute path of the last accepted camera image; getPackageScanBundle passes it on as
     * IMAGE_FILE_PATH.
     */
    private var filePath: String? = null
    /**
     * 1 only between opening the camera in takePicture and the next onActivityResult, which resets
     * it to 0 in every branch; it tells camera results apart from results meant for the current
     * page.
     */
    private var takePhotoCode = 0
    private var smallUri: Uri? = null
    /**
     * Subscription to EventBus made in addObservableEventBus and disposed in onDestroy.
     */
    private var disposable: Disposable? = null
    private var fragmentPackageBinding: FragmentPackageBinding? = null

    /**
     * These dialog fragments are built once per activity and reused on every opening of the search
     * dialog, so their selections persist until clearList or the page-change reset clears them.
     */
    val searchFragment = SearchCriteriaPackagesFragment()
    val createdByFragment = CreatedByFragment()
    val residentByFragment = ResidentByFragment("RESIDENT_PACKAGE_SEARCH")
    val propertyUnitByFragment = PropertyUnitByFragment("UNIT_PACKAGE_SEARCH")

    /**
     * Posted 5000 ms after each refresh snackbar; it dismisses the snackbar and removes any other
     * pending post of itself. Failures are only logged.
     */
    private val dismissSnackBarRunnableCode = object : Runnable {
        override fun run() {
            try {
                refreshSnackbar?.dismiss()
                snackbarDismissHandler.removeCallbacks(this)
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.d("Error in dismissSnackBarRunnableCode, e: $e")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before initUi, because initUi and the observers it
        // registers reach views through it.
        fragmentPackageBinding = FragmentPackageBinding.inflate(layoutInflater)
        setContentView(fragmentPackageBinding?.root)
        initUi()
        addObservableEventBus()
        // If the fragment manager already holds a PackageSignatureFragment under this tag, for
        // example after the activity is recreated, it gets the same setSignature call that the
        // sign-off button makes when it first shows the dialog.
        isPackageListingActive = true
        (supportFragmentManager.findFragmentByTag("PackageSignatureFragment") as? PackageSignatureFragment)?.setSignature(PackagesListActivitySetListenerClosure3x2((this@PackagesListActivity)))
    }

    /**
     * Order matters: the view models must exist before packageModelObservable registers on them,
     * and initAdapter must build the adapter before it is assigned to the pager.
     */
    override fun initUi() {
        packageViewModel = ViewModelProvider(this).get(PackageViewModel::class.java)
        packageFilterViewModel = ViewModelProvider(this).get(PackageFilterViewModel::class.java)
        selectPackageViewModel = ViewModelProvider(this).get(PackageSelectViewModel::class.java)
        packageModelObservable()
        setSupportActionBar(findViewById(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setListener()
        initAdapter()
        fragmentPackageBinding?.vpPager?.adapter = adapter
        fragmentPackageBinding?.tlPackageTabs?.setupWithViewPager(findViewById<ViewPager>(R.id.vpPager))
        // With only two pages, a limit of 1 keeps both list fragments alive while the user
        // switches between them.
        fragmentPackageBinding?.vpPager?.offscreenPageLimit = 1
        // initAdapter has just made the sign-off button visible; hiding it here means it appears
        // only once a selection calls btnSignOffVisible or btnMarkedVisible.
        fragmentPackageBinding?.btnSignOff?.gone()
    }

    private fun packageModelObservable() {

        // A null value counts as unchecked, and the label is reset to "select all" whatever the
        // checked state is.
        packageViewModel?.getMutableChangeSelectAllState()?.observe(this, Observer {
            fragmentPackageBinding?.cbSelectAll?.isChecked = it == true
            fragmentPackageBinding?.tvSelectAll?.text = getString(R.string.common_select_all)
        })

        packageViewModel?.getMutableShowHideSelectAll()?.observe(this, Observer {
            if (it == true) {
                fragmentPackageBinding?.llSelectAll?.visible()
            } else {
                fragmentPackageBinding?.llSelectAll?.gone()
            }
        })

        // Checkbox and label switch together, so "deselect all" is shown exactly when everything
        // on the page is selected.
        selectPackageViewModel?.getMutableIsAllPackageSelected()?.observe(this, Observer {
            if (it) {
                fragmentPackageBinding?.cbSelectAll?.isChecked = true
                fragmentPackageBinding?.tvSelectAll?.text = getString(R.string.common_deselect_all)
            } else {
                fragmentPackageBinding?.cbSelectAll?.isChecked = false
                fragmentPackageBinding?.tvSelectAll?.text = getString(R.string.common_select_all)
            }
        })

        // true chooses the picked-page button (mark unpicked), false the unpicked-page button
        // (mark as completed); each then decides visibility from its own selected-id list.
        selectPackageViewModel?.getMutableButtonMarkedSignOffVisible()?.observe(this, Observer {
            if (it) {
                btnMarkedVisible()
            } else {
                btnSignOffVisible()
            }
        })

        // Only a true value acts: the page now shown calls getListData(0), then the total count
        // label is refreshed.
        packageFilterViewModel?.getMutableIsPackageFilterReset()?.observe(this, Observer {
            if (it) {
                val fragmentItem = adapter?.getFragment(findViewById<ViewPager>(R.id.vpPager).currentItem)
                fragmentItem?.getListData(0)
                setTotalPackageCount()
            }
        })

        // Fires on every posted value, true or false, and asks the current page to run its search
        // with the filter now stored.
        packageFilterViewModel?.getMutableIsPackageSearchOnApply()?.observe(this, Observer {
            val fragmentItem = adapter?.getFragment(findViewById<ViewPager>(R.id.vpPager).currentItem)
            fragmentItem?.searchPackagesData()
        })
    }

    private fun setListener() {
        fragmentPackageBinding?.clFilter?.setOnClickListener {
            showSearchCriteriaDialog()
        }

        fragmentPackageBinding?.btnScanPackage?.setOnClickListener {
            // Resident contacts are requested only when they are neither loaded nor loading, so
            // repeated taps do not start duplicate loads; the camera opens without waiting for
            // them.
            if (!dataManager.isResidentUsersLoaded && !dataManager.isResidentUsersLoading) {
                App.baseServerDataHelper.getAllResidentsContacts()
            }
            takePicture()
        }

        fragmentPackageBinding?.btnSignOff?.setOnClickListener {
            // The button label, set by btnSignOffVisible or btnMarkedVisible, decides the action,
            // so the label strings and this check must stay in step.
            if (findViewById<Button>(R.id.btnSignOff).text == getString(R.string.common_mark_as_completed)) {
                val packageSignatureFragment = PackageSignatureFragment("")
                // The tag is the one onCreate looks up to reattach the signature callback after
                // recreation.
                packageSignatureFragment.show(supportFragmentManager, "PackageSignatureFragment")
                packageSignatureFragment.setSignature(PackagesListActivitySetListenerClosure3x2((this@PackagesListActivity)))
            } else {
                doUnMarkPickUpPackage()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffPackages)
        // Recomputed here because the flag is shared across instances and onDestroy clears it.
        isPackageListingActive = findViewById<ViewPager>(R.id.vpPager).currentItem == 0
        // Shows a refresh snackbar that was deferred while the activity was in the background.
        if (isNeedToShowRefreshView) {
            isNeedToShowRefreshView = false
            showPackageRefreshView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops EventBus events from reaching a destroyed activity.
        disposable?.dispose()
        isPackageListingActive = false
    }

    /**
     * A non-null messageKey means success; it holds a string resource id as text, so toInt() turns
     * it back into an id for getString. On success each selected unpicked id is removed from the
     * page shown now, then the list is cleared. The clear runs even if a removal throws, because
     * the catch only prints. btnSignOffVisible then sees an empty list, hides the sign-off button
     * and brings back the scan button.
     */
    private val packagePickedObserver = Observer<PackagePickedUnPickedResponse> {
        hideProgress()
        if (it.messageKey != null) {
            it.messageKey?.let { it1 -> showDialogAlert(getString(it1.toInt()), "") }
            isPackageListRefresh = true
            val idList = selectPackageViewModel?.getSelectedUnpickedPackages()
            if (idList != null) {
                try {
                    for (item: String in idList) {
                        removeItem(item)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                idList.clear()
            }
            btnSignOffVisible()
            val fragmentItem = adapter?.getFragment(findViewById<ViewPager>(R.id.vpPager).currentItem)
            // The select-all row is hidden only when the current page has no packages left to
            // select.
            if (fragmentItem?.getPickedUnPickedPackageList()?.isEmpty() == true) {
                findViewById<LinearLayout>(R.id.llSelectAll).gone()
            }
        } else {
            // On failure only the server error text is shown; the selection and button stay as
            // they were.
            it.errorMessage?.let { it1 -> showDialogAlert(it1, "") }
        }
    }

    /**
     * Mirror of packagePickedObserver for the unmark call: it removes the selected picked ids and
     * refreshes the page-1 button through btnMarkedVisible.
     */
    private val packageUnPickedObserver = Observer<PackagePickedUnPickedResponse> {
        hideProgress()
        if (it.messageKey != null) {
            hideProgress()
            it.messageKey?.let { it1 -> showDialogAlert(getString(it1.toInt()), "") }
            isPackageListRefresh = true
            val idList = selectPackageViewModel?.getSelectedPickedPackages()
            if (idList != null) {
                try {
                    for (item: String in idList) {
                        removeItem(item)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                idList.clear()
            }
            btnMarkedVisible()
            val fragmentItem = adapter?.getFragment(findViewById<ViewPager>(R.id.vpPager).currentItem)
            if (fragmentItem?.getPickedUnPickedPackageList()?.isEmpty() == true) {
                fragmentPackageBinding?.llSelectAll?.gone()
            }
        } else {
            it.errorMessage?.let { it1 -> showDialogAlert(it1, "") }
        }
    }

    /**
     * Does nothing unless a non-empty signature path is given and at least one unpicked package is
     * selected. It sends isSigned 1 with the selected ids, the property id and the signature image
     * path. The view model returns a fresh LiveData each call, observed with this activity's
     * lifecycle; progress stays up until packagePickedObserver hides it.
     */
    fun doMarkPickUpPackage(filePath: String?) {
        try {
            if (!filePath.isNullOrEmpty()) {
                val idList = selectPackageViewModel?.getSelectedUnpickedPackages()
                if (idList != null && idList.size > 0) {
                    showProgress()
                    val addSignatureRequest = AddSignatureRequest()
                    addSignatureRequest.addSignatureData.isSigned = 1
                    addSignatureRequest.packageId = idList
                    addSignatureRequest.addSignatureData.propertyId = dataManager.propertyId
                    addSignatureRequest.signatureImage = filePath

                    val data: MutableLiveData<PackagePickedUnPickedResponse>? =
                        packageViewModel?.changePackageStatusPicked(addSignatureRequest)
                    data?.observe(this, packagePickedObserver)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only with at least one selected picked package. It sends isSigned 0 with no signature
     * image, and the result goes to packageUnPickedObserver.
     */
    private fun doUnMarkPickUpPackage() {
        try {
            val idList = selectPackageViewModel?.getSelectedPickedPackages()
            if (idList != null && idList.size > 0) {
                showProgress()
                val addSignatureRequest = AddSignatureRequest()
                addSignatureRequest.addSignatureData.isSigned = 0
                addSignatureRequest.packageId = idList
                addSignatureRequest.addSignatureData.propertyId = dataManager.propertyId

                val data: MutableLiveData<PackagePickedUnPickedResponse>? =
                    packageViewModel?.changePackageStatusUnPicked(addSignatureRequest)
                data?.observe(this, packageUnPickedObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The toolbar up arrow takes the same path as the system back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun initAdapter() {
        adapter = PackagePagerAdapter(supportFragmentManager, this)
        fragmentPackageBinding?.btnSignOff?.visible()
        fragmentPackageBinding?.vpPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int) {
            }

            // Each page switch hides the select-all row and resets its label. It sets the button
            // for the new page and, if a search was active, drops it. The new page is then
            // reloaded if a list changed, or else just recounted. Example: a search applied on
            // page 0 sets isSearchApply and isSearchForNotPickedUpPackage. Swiping to page 1
            // clears the filter below and posts a PackageFilter with both flags false. Swiping
            // back to page 0 calls loadDataAfterResetFilter there and clears the flag.
            override fun onPageSelected(position: Int) {
                fragmentPackageBinding?.llSelectAll?.gone()
                fragmentPackageBinding?.tvSelectAll?.text = getString(R.string.common_select_all)
                isPackageListingActive = (position == 0)
                if (position == 0) {
                    if (isSearchForNotPickedUpPackage) {
                        adapter?.getFragment(position)?.loadDataAfterResetFilter()
                        isSearchForNotPickedUpPackage = false
                    }
                    changeFilterIcon(R.drawable.ic_filter)
                    btnSignOffVisible()
                    if (isNeedToShowRefreshView) {
                        isNeedToShowRefreshView = false
                        showPackageRefreshView()
                    }
                } else {
                    // The refresh snackbar concerns page 0 only, so leaving it dismisses the
                    // snackbar and cancels the timed dismiss.
                    refreshSnackbar?.dismiss()
                    snackbarDismissHandler.removeCallbacks(dismissSnackBarRunnableCode)

                    if (isSearchForPickedUpPackage) {
                        adapter?.getFragment(position)?.loadDataAfterResetFilter()
                        isSearchForPickedUpPackage = false
                    }
                    changeFilterIcon(R.drawable.ic_filter)
                    btnMarkedVisible()
                }

                try {
                    // The staff, resident and unit selections are cleared; false is posted for the
                    // apply state; searchFragment drops its search; the empty filter is posted
                    // with both update flags false.
                    if (isSearchApply) {
                        try {
                            createdByFragment.getStaffList().clear()
                            residentByFragment.getResidentList().clear()
                            propertyUnitByFragment.getUnitList().clear()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        isSearchApply = false
                        packageFilterViewModel?.getMutableIsSearchApply()?.postValue(isSearchApply)
                        searchFragment.removeSearchOnTypeChange()
                        updateSearchFilter(false, false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A mark, unmark or activity result changed the data, so the new page restarts at
                // numberOfPages 1 and receives the filter with isPackageFilterUpdate set.
                if (isPackageListRefresh) {
                    isPackageListRefresh = false
                    val fragmentItem = adapter?.getFragment(position)
                    fragmentItem?.numberOfPages = 1
                    updateSearchFilter(true, false)
                } else {
                    setTotalPackageCount()
                }
            }
        })


        // Shared by both pages so that every finished load refreshes the total-record label.
        val listener = object : PackageListFragment.Listener {
            override fun onLoadListFinish() {
                setTotalPackageCount()
            }
        }

        // Argument 0 builds the unpicked page and 1 the picked page; adding them in this order
        // makes adapter index equal pager position.
        val fragment = PackageListFragment.newInstance(0)
        fragment.setListener(listener)
        adapter?.addFragment(fragment)

        val fragmentPickedPackage = PackageListFragment.newInstance(1)
        fragmentPickedPackage.setListener(listener)
        adapter?.addFragment(fragmentPickedPackage)

        // The page gets the negation of the current checkbox state before the checkbox is flipped,
        // and the label follows the new state. Example: unchecked → setPackageSelectAll(true),
        // checkbox checked, label "deselect all".
        fragmentPackageBinding?.llSelectAll?.setOnClickListener {
            adapter?.getFragment(findViewById<ViewPager>(R.id.vpPager).currentItem)?.setPackageSelectAll(!findViewById<CheckBox>(
                R.id.cbSelectAll).isChecked)
            fragmentPackageBinding?.cbSelectAll?.isChecked =
                !findViewById<CheckBox>(R.id.cbSelectAll).isChecked
            fragmentPackageBinding?.tvSelectAll?.text =
                if (findViewById<CheckBox>(R.id.cbSelectAll).isChecked) getString(R.string.common_deselect_all) else getString(
                    R.string.common_select_all)
        }

        // The first colour is for unselected tabs, the second for the selected tab.
        fragmentPackageBinding?.tlPackageTabs?.setTabTextColors(
            ContextCompat.getColor(this, R.color.inactiveTabTextColor),
            ContextCompat.getColor(this, R.color.activeTabTextColor)
        )
    }

    private fun showSearchCriteriaDialog() {
        // Returns early so a second tap cannot show the same dialog fragment twice.
        if (searchFragment.isVisible) {
            return
        }
        // The listener is replaced on each opening, so its callbacks always refer to this activity
        // instance.
        searchFragment.setListener(object : SearchCriteriaFragment.SearchFragmentListener {
            override fun onViewCreated() {
            }

            // Nothing happens if the resident picker is visible or its dialog is still showing.
            // Otherwise it is shown with the unit id chosen in the search dialog.
            override fun onResidenSelected() {
                if (!residentByFragment.isVisible) {
                    if (residentByFragment.dialog != null) {
                        residentByFragment.dialog?.let {
                            if (it.isShowing){
                                return
                            }
                        }
                    }
                    residentByFragment.setListener(PackagesListActivityShowSearchCriteriaDialogOnResidenSelectedClosure1x1(this@PackagesListActivity),
                        searchFragment.unitId)
                    residentByFragment.show(supportFragmentManager,
                        "RESIDENT_FRAGMENT")
                }
            }

            override fun onUnitSelected() {
                if (!propertyUnitByFragment.isVisible) {
                    propertyUnitByFragment.setListener(analyticsNames,
                        PackagesListActivityShowSearchCriteriaDialogOnUnitSelectedClosure1x1(this@PackagesListActivity),
                        searchFragment.unitId)
                    propertyUnitByFragment.show(supportFragmentManager,
                        "RESIDENT_FRAGMENT")
                }
            }

            // Reset and clear-all run the same steps in a different order: they empty the
            // checkboxes and all three sub-selections, post false for the apply state, then post
            // the emptied filter with both update flags false.
            override fun oClicknReset() {
                searchFragment.resetCheckBoxList()
                createdByFragment.clearList()
                residentByFragment.clearList()
                propertyUnitByFragment.clearList()
                isSearchApply = false
                packageFilterViewModel?.getMutableIsSearchApply()?.postValue(isSearchApply)
                updateSearchFilter(false, false)
            }

            override fun onClearAll() {
                createdByFragment.clearList()
                residentByFragment.clearList()
                propertyUnitByFragment.clearList()
                searchFragment.resetCheckBoxList()
                isSearchApply = false
                packageFilterViewModel?.getMutableIsSearchApply()?.postValue(isSearchApply)
                updateSearchFilter(false, false)
            }

            override fun onClickCreatedBy() {
                createdByFragment.setListener(PackagesListActivityShowSearchCriteriaDialogOnClickCreatedByClosure1x1(this@PackagesListActivity))
                createdByFragment.show(supportFragmentManager, "search_criteria_search")
            }

            // isSearchActive decides whether the filter icon turns active and which page flag is
            // set. The current page's selection is cleared before the filter is posted with
            // isPackageFilterUpdateOnApply true, so selected ids from unfiltered results are not
            // carried over.
            override fun onClickSearch() {
                try {
                    isSearchApply = isSearchActive()
                    packageFilterViewModel?.getMutableIsSearchApply()?.postValue(isSearchApply)

                    if (isSearchApply) {
                        if (findViewById<ViewPager>(R.id.vpPager).currentItem == 0){
                            isSearchForNotPickedUpPackage = true
                            changeFilterIcon(R.drawable.ic_filter_active)
                        }else{
                            isSearchForPickedUpPackage = true
                            changeFilterIcon(R.drawable.ic_filter_active)
                        }
                    } else {
                        changeFilterIcon(R.drawable.ic_filter)
                        isSearchForPickedUpPackage = false
                        isSearchForNotPickedUpPackage = false
                    }

                    adapter?.getFragment(findViewById<ViewPager>(R.id.vpPager).currentItem)?.clearPackageSelectedList()

                    updateSearchFilter(isPackageFilterUpdate = false,
                        isPackageFilterUpdateOnApply = true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onClickAssignedTo() {}
        })
        searchFragment.show(supportFragmentManager, "search_criteria_search")
    }

    /**
     * Must run only while searchFragment has a view, because each !! throws on a null view. Empty
     * names fall back to the placeholder strings from BaseUtil.
     */
    internal fun resetUnitAndResidentView() {
        if (searchFragment.residentName.isEmpty()) {
            searchFragment.view?.findViewById<TextView>(R.id.tvSelectResident)!!.text =
                BaseUtil.getResidentString(this)
        } else {
            searchFragment.view?.findViewById<TextView>(R.id.tvSelectResident)!!.text =
                searchFragment.residentName
        }

        if (searchFragment.unitNumber.isEmpty()) {
            searchFragment.view?.findViewById<TextView>(R.id.tvSelectUnit)!!.text =
                BaseUtil.getUnitString(this)
        } else {
            searchFragment.view?.findViewById<TextView>(R.id.tvSelectUnit)!!.text =
                searchFragment.unitNumber
        }
    }

    /**
     * Acts only on the page shown now, so it must be called before the user can switch pages.
     */
    fun removeItem(id: String) {
        adapter?.getFragment(findViewById<ViewPager>(R.id.vpPager).currentItem)?.removeItem(id)
    }

    /**
     * A null list leaves everything unchanged. With a selection, the sign-off button replaces the
     * scan button and is pinned by removing the scroll behaviour. The pager gets bottom padding of
     * dimen_70dp. With no selection the scan button returns, the behaviour is restored and the
     * padding is reset to 0.
     */
    fun btnSignOffVisible() {
        val idList = selectPackageViewModel?.getSelectedUnpickedPackages()
        if (idList != null) {
            if (idList.size > 0) {
                findViewById<Button>(R.id.btnSignOff).text =
                    getString(R.string.common_mark_as_completed)
                findViewById<Button>(R.id.btnScanPackage).gone()
                findViewById<Button>(R.id.btnSignOff).visible()
                disableLayoutBehaviour()
                findViewById<ViewPager>(R.id.vpPager).setPadding(0,
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.dimen_70dp))
            } else {
                findViewById<Button>(R.id.btnSignOff).gone()
                findViewById<Button>(R.id.btnScanPackage).visible()
                enableLayoutBehaviour()
                findViewById<ViewPager>(R.id.vpPager).setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Same as btnSignOffVisible but for picked packages and the "mark unpicked" label. Its empty
     * branch leaves the pager padding unchanged.
     */
    fun btnMarkedVisible() {
        val idList = selectPackageViewModel?.getSelectedPickedPackages()
        if (idList != null) {
            if (idList.size > 0) {
                findViewById<Button>(R.id.btnSignOff).text =
                    getString(R.string.package_mark_unpicked)
                findViewById<Button>(R.id.btnScanPackage).gone()
                findViewById<Button>(R.id.btnSignOff).visible()
                disableLayoutBehaviour()
                findViewById<ViewPager>(R.id.vpPager).setPadding(0,
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.dimen_70dp))
            } else {
                findViewById<Button>(R.id.btnSignOff).gone()
                findViewById<Button>(R.id.btnScanPackage).visible()
                enableLayoutBehaviour()
            }
        }
    }

    /**
     * There are three branches. RESULT_OK after the camera goes to EasyImage. Any other RESULT_OK
     * goes to the current page and marks the lists for refresh. Result 1027 for request 1011, the
     * code used when opening CreateNewPackageActivity, opens the camera again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        if (resultCode == RESULT_OK) {
            if (takePhotoCode == 1) {
                takePhotoCode = 0
                try {
                    EasyImage.handleActivityResult(requestCode,
                        resultCode,
                        imageReturnedIntent,
                        this,
                        object : DefaultCallback() {
                            override fun onImagesPicked(arrayList: List<File>,
                                imageSource: EasyImage.ImageSource,
                                i: Int) {
                                for (file in arrayList) {
                                    // Integer division truncates before the conversion, so a
                                    // 53,000,000-byte file counts as 50 and passes. Rejection
                                    // starts at 51 MiB (53,477,376 bytes).
                                    val megabytes = (file.length() / (1024 * 1024)).toDouble()
                                    if (megabytes > 50.0) {
                                        showDialogAlert(
                                            getString(R.string.common_loading_large_image) + " " + 50.0 + " Mb",
                                            getString(R.string.common_alert))
                                    } else {
                                        try {
                                            filePath = file.absolutePath
                                            val imageCompressor =
                                                ImageCompressor.getInstance(applicationContext)
                                            // Compression runs on the io scheduler and the result
                                            // arrives on the main thread. A null bitmap falls back
                                            // to decoding the file directly. Compression errors
                                            // are only logged, so no scan screen opens in that
                                            // case.
                                            imageCompressor.compressToBitmapAsObservable(file)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe({
                                                    if (it != null) {
                                                        getPackageInfo(it)
                                                        smallUri =
                                                            ViewUtil.getImageUri(applicationContext, it)
                                                    } else {
                                                        val bitmap =
                                                            ViewUtil.getFileBitmap(file, true)
                                                        if (bitmap != null) {
                                                            getPackageInfo(bitmap)
                                                            smallUri = ViewUtil.getImageUri(applicationContext, bitmap)
                                                        }
                                                    }
                                                }, { Timber.d("ImageCompressionError : $it") })

                                        } catch (e: Exception) {
                                            // Covers failures thrown while setting up compression;
                                            // both exceptions and OutOfMemoryError show the same
                                            // too-large message.
                                            showDialogAlert(
                                                getString(R.string.common_image_too_large_message),
                                                getString(R.string.common_alert))
                                        } catch (e: OutOfMemoryError) {
                                            showDialogAlert(
                                                getString(R.string.common_image_too_large_message),
                                                getString(R.string.common_alert))
                                        }
                                    }
                                }
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                takePhotoCode = 0
                isPackageListRefresh = true
                val fragmentItem = adapter?.getFragment(findViewById<ViewPager>(R.id.vpPager).currentItem)
                fragmentItem?.onActivityResult(requestCode, resultCode, imageReturnedIntent)
            }
        } else if (resultCode == 1027) {
            takePhotoCode = 0
            if (requestCode == 1011) {
                takePicture()
            }
        } else {
            takePhotoCode = 0
        }
    }

    /**
     * The label reads "Total records:" plus the current page's totalItemCount. It is hidden when
     * that count is 0 or cannot be read, since null is treated as 0.
     */
    fun setTotalPackageCount() {
        if (fragmentPackageBinding?.tvPackageListCount != null) {
            fragmentPackageBinding?.tvPackageListCount?.text =
                Utils.getStringLabelWithColon(this@PackagesListActivity,
                    R.string.common_total_records) + " " + adapter?.getFragment(findViewById<ViewPager>(R.id.vpPager).currentItem)
                    ?.totalItemCount
        }

        fragmentPackageBinding?.tvPackageListCount?.visibility =
            if ((adapter?.getFragment(findViewById<ViewPager>(R.id.vpPager).currentItem)?.totalItemCount ?: 0) > 0) View.VISIBLE else View.GONE
    }

    /**
     * Seven fields count as an active search. residentId and isWasShowed are still sent in the
     * PackageFilter but do not affect this result.
     */
    private fun isSearchActive(): Boolean {
        return searchFragment.startDate.isNotEmpty() ||
                searchFragment.endDate.isNotEmpty() ||
                searchFragment.unitId.isNotEmpty() ||
                searchFragment.serviceId.isNotEmpty() ||
                searchFragment.packageLocationId.isNotEmpty() ||
                searchFragment.createdBy.isNotEmpty() ||
                searchFragment.carrier.isNotEmpty()
    }

    private fun addObservableEventBus() {
        // Only "event_package_submitted" is handled. The snackbar shows at once only when page 0
        // is shown and App reports a PackagesListActivity as the current activity; otherwise it
        // waits for onResume or page 0.
        disposable = EventBus.events.subscribe({
                if (it.getEvent() == "event_package_submitted") {
                    val isFirstPage = (fragmentPackageBinding?.vpPager?.currentItem == 0)
                    if (isFirstPage && (applicationContext as App).currentActivity is PackagesListActivity) {
                        showPackageRefreshView()
                    } else {
                        isNeedToShowRefreshView = true
                    }
                }
            }, { throwable -> Timber.d("PackagesListActivity, throwable : $throwable") })
    }

    /**
     * Any older snackbar is dismissed first so only one is shown. The Refresh action clears the
     * search state, resets the filter icon and refreshes page 0. Earlier pending timers are
     * removed, so only this snackbar's 5-second dismiss stays scheduled.
     */
    private fun showPackageRefreshView() {
        refreshSnackbar?.dismiss()
        refreshSnackbar = SnackbarUtil.displaySnackbarWithAction(this@PackagesListActivity,
            findViewById(android.R.id.content),
            getString(R.string.package_updated_refresh),
            getString(R.string.common_refresh),
            object : SnackbarUtil.OnSnackbarActionClickListener {
                override fun onSnackbarActionClick() {
                    refreshSnackbar?.dismiss()
                    snackbarDismissHandler.removeCallbacks(dismissSnackBarRunnableCode)
                    isSearchApply = false
                    packageFilterViewModel?.getMutableIsSearchApply()?.postValue(isSearchApply)
                    isSearchForNotPickedUpPackage = false
                    changeFilterIcon(R.drawable.ic_filter)
                    searchFragment.removeSearchOnTypeChange()
                    adapter?.getFragment(0)?.onRefresh()
                }
            })

        snackbarDismissHandler.removeCallbacks(dismissSnackBarRunnableCode)
        snackbarDismissHandler.postDelayed(dismissSnackBarRunnableCode,
            5000L)
    }

    fun takePicture() {
        // storagePermission is read from the base class. The camera opens only when both
        // permissions are granted; otherwise the request uses code 1 and
        // onRequestPermissionsResult retries.
        val permissions = arrayOf(Manifest.permission.CAMERA, storagePermission)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, storagePermission) == PackageManager.PERMISSION_GRANTED
        ) {
            // Set before the camera opens so that onActivityResult sends the result through
            // EasyImage.
            takePhotoCode = 1
            EasyImage.openCameraForImage(this, 0)
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray) {
        when (requestCode) {
            // Checks both results in the same order as the permissions array in takePicture; on
            // any denial nothing further happens.
            1 -> {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    takePicture()
                }
            }
        }
    }

    private fun changeFilterIcon(filterIcon: Int) {
        findViewById<ImageView>(R.id.ivPackageSearch).setImageResource(filterIcon)
    }

    /**
     * Text recognition runs on the device. Name pairs are collected from every line and carrier
     * words from every purely alphabetic element; the last element found in
     * Constants.AVAILABLE_CARRIERS_SMALL_LETTERS wins, with common_general as the default. Name
     * pairs are tried in order, and the first one dbHelper resolves opens CreateNewPackageActivity
     * with scan type "1". No match or a recognition failure leads to scanFailedIntent.
     */
    private fun getPackageInfo(bitmap: Bitmap) {
        val image = FirebaseVisionImage.fromBitmap(bitmap)
        FirebaseVision.getInstance().onDeviceTextRecognizer
            .processImage(image).addOnSuccessListener { firebaseVisionText ->
                Timber.d("firebaseVisionText: " + firebaseVisionText.text)
                var hasPackageInfo = false
                val arr: ArrayList<Pair<String, String>> = arrayListOf()
                var carrierName = getString(R.string.common_general)

                for (block in firebaseVisionText.textBlocks) {
                    // Created per block, so getNames skips a two-word match only when a three-word
                    // match from the same block contains it.
                    val matchFoundList = arrayListOf<String>()
                    for (line in block.lines) {
                        val lineText = line.text
                        getNames(lineText, arr, matchFoundList)
                        for (element in line.elements) {
                            val elementText = element.text
                            val pattern: Pattern = Pattern.compile("^[a-zA-Z]+\$")
                            val matcher: Matcher = pattern.matcher(elementText)
                            // The carrier check lowercases with the app locale to match the
                            // lowercase carrier list.
                            if (matcher.find()) {
                                if (Constants.AVAILABLE_CARRIERS_SMALL_LETTERS.contains(element.text.toLowerCase(
                                        LocaleHelper.getAppLocale()))) {
                                    Timber.d("carrierName " + element.text)
                                    carrierName = element.text
                                }
                            }
                        }
                    }
                }

                for (name in arr) {
                    var firstName = name.first.trim()
                    // Only the first two letters, lowercased, are used for the lookup. Example:
                    // "Jane" becomes "ja", and "Al" stays "al".
                    firstName = if (firstName.length <= 2) {
                        firstName.toLowerCase(LocaleHelper.getAppLocale())
                    } else {
                        firstName.substring(0, 2).toLowerCase(LocaleHelper.getAppLocale())
                    }
                    val userInfo = dbHelper.findUserForPackageScanning(firstName, name.second)
                    if (userInfo != null) {

                        hasPackageInfo = true
                        val bundle = getPackageScanBundle()
                        bundle.putString("unitId", userInfo.unitsId)
                        bundle.putString("residentId", userInfo.id)
                        bundle.putString("name", userInfo.getUserDisplayName())
                        bundle.putString("unit", userInfo.unit?.unitNumber)
                        userInfo.unit?.isUnitEnable?.let { it1 -> bundle.putBoolean("isInUnitPackageLocation", it1) }
                        bundle.putString("carrier", carrierName)
                        bundle.putBoolean("hasPackageInfo", true)
                        bundle.putString("PACKAGE_SCAN_ANALYTICS_NAME",
                            analyticsNames.staffPackageAutoScan)
                        bundle.putString("PACKAGE_SCAN_TYPE", "1")

                        val intent =
                            Intent(applicationContext, CreateNewPackageActivity::class.java)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 1011)
                        // Stops at the first resolved resident, so later name pairs are never
                        // looked up.
                        break
                    }
                }

                if (!hasPackageInfo) {
                    scanFailedIntent()
                }
            }.addOnFailureListener {
                Timber.e("FirebaseVisionImage Fail")
                scanFailedIntent()
            }
    }

    // Collects (first word, last word) pairs from three-word and two-word name candidates in a text line;
    // two-word matches already contained in a three-word match are skipped.
    private fun getNames(str: String,
        arr: ArrayList<Pair<String, String>>,
        matchFoundList: ArrayList<String>) {

        // Each word needs at least two letters. Example: "Jane Marie Doe" adds (Jane, Doe) and
        // records the full match.
        val firstPattern =
            "[A-Za-z][A-Za-z]+ [A-Za-z][A-Za-z]+ [A-Za-z][A-Za-z]+(?!\\\\S)"
        val pattern: Pattern = Pattern.compile(firstPattern)
        val matcher: Matcher = pattern.matcher(str)

        while (matcher.find()) {
            val strName = matcher.group().split(" ")
            arr.add(Pair(strName[0], strName[2]))
            matchFoundList.add(matcher.group().toString())
        }

        // Continuing the example, "Jane Marie" matches here but is contained in "Jane Marie Doe",
        // so it is skipped.
        val secondPattern = "[A-Za-z][A-Za-z]+ [A-Za-z][A-Za-z]+(?!\\\\S)"
        val pattern2: Pattern = Pattern.compile(secondPattern)
        val matcher2: Matcher = pattern2.matcher(str)

        while (matcher2.find()) {

            val isExist = matchFoundList.find { element -> element.contains(matcher2.group().toString()) }
            if (isExist == null) {
                val strName = matcher2.group().split(" ")
                arr.add(Pair(strName[0], strName[1]))
            }

        }
    }

    /**
     * The cast throws if the container's params are not CoordinatorLayout.LayoutParams or the
     * binding is null; each call installs a fresh behaviour object.
     */
    private fun enableLayoutBehaviour() {
        val columnDataList = QuickReturnFooterBehavior()
        val params = fragmentPackageBinding?.clPackageEventButton?.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = columnDataList
    }

    private fun disableLayoutBehaviour() {
        // showView runs before the behaviour is removed, so the container stays where showView
        // leaves it while the button is pinned.
        QuickReturnFooterBehavior().showView(findViewById(R.id.clPackageEventButton))
        val params = fragmentPackageBinding?.clPackageEventButton?.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = null

    }

    /**
     * Posts a snapshot of searchFragment's fields; postValue hands it to observers later on the
     * main thread. Callers pass (false, false) on reset or page change, (true, false) after a list
     * change and (false, true) on apply.
     */
    private fun updateSearchFilter(isPackageFilterUpdate: Boolean,
        isPackageFilterUpdateOnApply: Boolean) {
        packageFilterViewModel?.getMutablePackageFilter()?.postValue(
            PackageFilter(
                startDate = searchFragment.startDate,
                endDate = searchFragment.endDate,
                unitId = searchFragment.unitId,
                residentId = searchFragment.residentId,
                serviceId = searchFragment.serviceId,
                packageLocationId = searchFragment.packageLocationId,
                carrier = searchFragment.carrier,
                createdBy = searchFragment.createdBy,
                isFilterApplied = searchFragment.isWasShowed,
                isPackageFilterUpdate = isPackageFilterUpdate,
                isPackageFilterUpdateOnApply = isPackageFilterUpdateOnApply))
    }

    /**
     * Base extras shared by the success and failure paths: the captured image path and the current
     * property id.
     */
    private fun getPackageScanBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("IMAGE_FILE_PATH", filePath)
        bundle.putString("property_id", dataManager.propertyId)
        return bundle
    }

    /**
     * Scan type "3" marks a failed automatic scan. Request 1011 lets a 1027 result reopen the
     * camera in onActivityResult.
     */
    private fun scanFailedIntent() {
        val intent = Intent(applicationContext, CreateNewPackageActivity::class.java)
        val bundle = getPackageScanBundle()
        bundle.putString("PACKAGE_SCAN_TYPE", "3")
        bundle.putString("PACKAGE_SCAN_ANALYTICS_NAME",
            analyticsNames.staffPackageAutoScanFailed)
        intent.putExtras(bundle)
        startActivityForResult(intent, 1011)
    }

}
