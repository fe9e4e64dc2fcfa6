/*
 * Shows a resident's packages in a two-tab pager: tab 0 lists packages not yet picked up and tab 1
 * lists picked-up ones. The selected package ids come from PackageSelectViewModel, and status
 * changes go through PackageViewModel. The LiveData each change returns is observed by
 * packagePickedObserver or packageUnPickedObserver. On success those observers remove the ids from
 * the visible tab, clear the selection and set isPackageListRefresh, so the next tab selected
 * reloads once. initUi reads view and viewLifecycleOwner, so it has to run after the view exists,
 * as it does from onViewCreated.
 */
package com.garlero.riseliving.ui.resident.packages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

class PackageFragment : BaseFragment() {
    private var fragmentPackageBinding: FragmentPackageBinding? = null
    private var packageViewModel: PackageViewModel? = null
    private var packageSelectViewModel: PackageSelectViewModel? = null
    var adapter: PackagePagerAdapter? = null
    /**
     * Set to true after a successful status change or an OK activity result, and cleared in
     * onPageSelected when a page consumes it.
     */
    var isPackageListRefresh = false
    var unitId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentPackageBinding = FragmentPackageBinding.inflate(inflater, container, false)
        if (context == null) return fragmentPackageBinding?.root
        return fragmentPackageBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onResume() {
        super.onResume()
        BaseUtil.sendFirebaseAnalyticsScreenViewFragment(
            activity,
            this,
            analyticsNames.residentPackages
        )
    }

    fun initUi() {
        // Both view models are scoped to this fragment, so they keep the selection for as long as
        // the fragment lives.
        packageViewModel = ViewModelProvider(this).get(PackageViewModel::class.java)
        packageSelectViewModel = ViewModelProvider(this).get(PackageSelectViewModel::class.java)
        // The adapter stays null without a context, and every later adapter?. call then does
        // nothing.
        adapter = context?.let {
            PackagePagerAdapter(childFragmentManager, it)
        }
        // The observer is registered before the bar is hidden, so a later selection change can
        // show it again.
        packageModelObservable()
        // All four areas start hidden; setButtonSignOffText shows the button bar again only while
        // a selection exists.
        fragmentPackageBinding?.toolbar?.gone()
        fragmentPackageBinding?.clFilter?.gone()
        fragmentPackageBinding?.btnScanPackage?.gone()
        fragmentPackageBinding?.clPackageEventButton?.gone()
        // The !! throws if view is null, but view is set by the time onViewCreated calls this.
        // With the behavior cleared, CoordinatorLayout attaches no behavior to the button bar.
        val params: CoordinatorLayout.LayoutParams =
            view?.findViewById<LinearLayout>(R.id.clPackageEventButton)!!.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = null
        // The two pages are added before the adapter is attached, so the pager sees both pages on
        // its first layout.
        initAdapter()
        fragmentPackageBinding?.vpPager?.adapter = adapter
        // The tabs take their titles and their count from the pager's adapter.
        fragmentPackageBinding?.tlPackageTabs?.setupWithViewPager(view?.findViewById<ViewPager>(R.id.vpPager))
        // With only two pages, a limit of 1 keeps the page that is off screen alive, so its list
        // and totalItemCount survive swipes.
        fragmentPackageBinding?.vpPager?.offscreenPageLimit = 1
        setListener()
    }

    private fun setListener() {
        fragmentPackageBinding?.btnSignOff?.setOnClickListener {
            // The button's current label decides the action. btnMarkedVisible sets the unpicked
            // label on tab 1, and any other label means mark as picked up.
            if (fragmentPackageBinding?.btnSignOff?.text == getString(R.string.package_mark_unpicked)) {
                if (packageSelectViewModel?.getSelectedPickedPackages()?.isNotEmpty() == true) doUnMarkPickUpPackage()
            } else {
                doMarkPickUpPackage()
            }
        }
    }

    private fun packageModelObservable() {
        // A true value switches the bar to picked mode, as on tab 1; false switches it to sign-off
        // mode, as on tab 0.
        packageSelectViewModel?.getMutableButtonMarkedSignOffVisible()
            ?.observe(viewLifecycleOwner, Observer {
                if (it) {
                    btnMarkedVisible()
                } else {
                    btnSignOffVisible()
                }
            })
    }

    private fun doMarkPickUpPackage() {
        try {
            val selectedPackages = packageSelectViewModel?.getSelectedUnpickedPackages()
            if ((selectedPackages?.isNotEmpty() == true)) {
                showProgress()
                val request = AddSignatureRequest()
                // isSigned = 1 together with the selected unpicked ids marks those packages as
                // picked up for the current property.
                request.addSignatureData.isSigned = 1
                request.packageId = selectedPackages
                request.addSignatureData.propertyId = dataManager.getPropertyId()
                packageViewModel?.changePackageStatusPicked(request)
                    ?.observe(viewLifecycleOwner, packagePickedObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doUnMarkPickUpPackage() {
        try {
            val selectedPackages = packageSelectViewModel?.getSelectedPickedPackages()
            if ((selectedPackages?.isNotEmpty() == true)) {
                showProgress()
                val request = AddSignatureRequest()
                // isSigned = 0 reverses the pick-up for the selected picked ids.
                request.addSignatureData.isSigned = 0
                request.packageId = selectedPackages
                request.addSignatureData.propertyId = dataManager.getPropertyId()
                packageViewModel?.changePackageStatusUnPicked(request)
                    ?.observe(viewLifecycleOwner, packageUnPickedObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initAdapter() {
        fragmentPackageBinding?.vpPager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The bar follows the tab: 0 offers sign-off for the unpicked selection, and any
                // other position offers the unpicked action for the picked selection.
                if (position == 0) {
                    btnSignOffVisible()
                } else {
                    btnMarkedVisible()
                }
                // The refresh flag is consumed by whichever tab is selected next: that page is
                // reset to its first page and reloaded once, then the flag is cleared so later
                // swipes don't reload again. A page not loaded yet makes its own first load.
                if (isPackageListRefresh) {
                    isPackageListRefresh = false
                    adapter?.getFragment(position)?.numberOfPages = 1
                    adapter?.getFragment(position)?.takeIf { it.isServerDataLoaded }?.getPackageList()
                }
                // Runs on every tab change so the total shown always belongs to the page now in
                // front.
                setTotalPackageCount()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // One listener is shared by both pages, and setTotalPackageCount reads only the current
        // tab. A page that finishes loading in the background therefore doesn't change the number
        // shown.
        val listener = object : PackageListFragment.Listener {
            override fun onLoadListFinish() {
                setTotalPackageCount()
            }
        }
        // The order of addFragment calls sets the tab positions: 0 is the list created first and 1
        // is the pick-up list, matching the checks in onPageSelected.
        val fragmentCreated = PackageListFragment.newInstance(0)
        fragmentCreated.setListener(listener)
        adapter?.addFragment(fragmentCreated)
        val fragmentPickUp = PackageListFragment.newInstance(1)
        fragmentPickUp.setListener(listener)
        adapter?.addFragment(fragmentPickUp)
        context?.let {
            fragmentPackageBinding?.tlPackageTabs?.setTabTextColors(
                ContextCompat.getColor(it, R.color.inactiveTabTextColor),
                ContextCompat.getColor(it, R.color.activeTabTextColor)
            )
        }
    }

    /**
     * Removes the id only from the page currently shown, and an empty id is ignored.
     */
    fun removeItem(id: String) {
        if (id.isNotEmpty()) {
            adapter?.getFragment(view?.findViewById<ViewPager>(R.id.vpPager)!!.currentItem)
                ?.removeItem(id)
        }
    }

    fun btnSignOffVisible() {
        // If the view model is missing, the button is left unchanged. An empty selection hides the
        // whole bar.
        packageSelectViewModel?.getSelectedUnpickedPackages()?.let {
            if (it.isNotEmpty()) {
                val signOffLabel: String = getString(R.string.common_mark_as_completed)
                setButtonSignOffText(signOffLabel)
            } else {
                hideButtonSignOff()
            }
        }
    }

    fun btnMarkedVisible() {
        packageSelectViewModel?.getSelectedPickedPackages()?.let {
            if (it.isNotEmpty()) {
                val signOffLabel: String = getString(R.string.package_mark_unpicked)
                setButtonSignOffText(signOffLabel)
            } else {
                hideButtonSignOff()
            }
        }
    }

    /**
     * The text is the colon label followed by the current page's totalItemCount.
     */
    fun setTotalPackageCount() {
        val selectedTextView: TextView? = fragmentPackageBinding?.tvPackageListCount
        if (selectedTextView != null) {
            val message: String = Utils.getStringLabelWithColon(context, R.string.common_total_records)
            selectedTextView.text = "$message ${
                adapter?.getFragment(
                    view?.findViewById<ViewPager>(R.id.vpPager)!!.currentItem
                )?.totalItemCount
            }"
        }
        adapter?.getFragment(view?.findViewById<ViewPager>(R.id.vpPager)!!.currentItem)?.let {
            // The line shows only for a positive count: 3 shows it and 0 hides it. totalItemCount
            // must be non-null here because of the !!.
            view?.findViewById<TextView>(R.id.tvPackageListCount)!!.visibility =
                if (it.totalItemCount!! > 0)
                    View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK marks a refresh and is forwarded to the current page; other results are
        // dropped.
        if (resultCode == Activity.RESULT_OK) {
            isPackageListRefresh = true
            adapter?.getFragment(view?.findViewById<ViewPager>(R.id.vpPager)!!.currentItem)
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun hideButtonSignOff() {
        fragmentPackageBinding?.btnSignOff?.gone()
        fragmentPackageBinding?.clPackageEventButton?.gone()
        // With the bar hidden, the bottom padding goes back to 0 so the list uses the full height.
        fragmentPackageBinding?.vpPager?.setPadding(
            0,
            (0).toInt(),
            (0).toInt(),
            (0).toInt()
        )
    }

    private fun setButtonSignOffText(signOffLabel: String) {
        val signOffButton = fragmentPackageBinding?.btnSignOff
        signOffButton?.text = signOffLabel
        fragmentPackageBinding?.btnSignOff?.visible()
        fragmentPackageBinding?.clPackageEventButton?.visible()
        // The 70dp bottom padding makes the pager's content end above the visible button bar
        // instead of running under it.
        fragmentPackageBinding?.vpPager?.setPadding(
            0,
            (0).toInt(),
            (0).toInt(),
            (resources.getDimensionPixelSize(R.dimen.dimen_70dp)).toInt()
        )
    }

    companion object {
        /**
         * The given Bundle, which may be null, becomes the fragment's arguments unchanged.
         */
        fun newInstance(args: Bundle?): PackageFragment {
            val fragment = PackageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A non-null messageKey counts as success and is shown as a string resource. Otherwise
     * errorMessage is shown as literal text, and if both are null only the progress is hidden.
     */
    private val packagePickedObserver: Observer<PackagePickedUnPickedResponse> =
        Observer<PackagePickedUnPickedResponse> { response ->
            hideProgress()
            if (response.messageKey != null) {
                response.messageKey?.let { showDialogAlert(context?.resources?.getString(it), "") }
                isPackageListRefresh = true
                val pickedPackages = packageSelectViewModel?.getSelectedUnpickedPackages()
                if (pickedPackages?.isNotEmpty() == true) {
                    // A failed removal is caught inside the loop's try, so clear() and the button
                    // update still run.
                    try {
                        for (string in pickedPackages) {
                            removeItem(string)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // clear() empties the list the view model returned. When that list is the live
                    // selection, btnSignOffVisible then sees it empty and hides the bar.
                    pickedPackages.clear()
                }
                btnSignOffVisible()
            } else if (response.errorMessage != null) {
                response.errorMessage?.let { showDialogAlert(it, "") }
            }
        }
    /**
     * Mirrors packagePickedObserver for the unpicked action, working on the picked selection and
     * refreshing the bar through btnMarkedVisible.
     */
    private val packageUnPickedObserver: Observer<PackagePickedUnPickedResponse> =
        Observer<PackagePickedUnPickedResponse> { response ->
            hideProgress()
            if (response.messageKey != null) {
                response.messageKey?.let { showDialogAlert(context?.resources?.getString(it), "") }
                isPackageListRefresh = true
                val pickedPackages = packageSelectViewModel?.getSelectedPickedPackages()
                if (pickedPackages?.isNotEmpty() == true) {
                    try {
                        for (string in pickedPackages) {
                            removeItem(string)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Emptying the picked selection here is what lets btnMarkedVisible hide the
                    // bar after a successful undo.
                    pickedPackages.clear()
                }
                btnMarkedVisible()
            } else if (response.errorMessage != null) {
                response.errorMessage?.let { showDialogAlert(it, "") }
            }
        }
}
