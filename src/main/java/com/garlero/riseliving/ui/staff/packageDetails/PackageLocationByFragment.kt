/*
 * Shows a bottom-sheet list from which staff pick a package room. It fills the list from the local
 * database cache first, then asks the view model for the property's rooms, and when a result
 * arrives it replaces the list and writes it back to the cache. The caller should call setListener
 * before the sheet is shown, so the preselected room id, the analytics names and the callback are
 * in place. A tap leaves exactly one entry of the public packageRoomList with isSelectedRoom set,
 * then calls the argument-less onPackageSelect and dismisses the sheet.
 */
package com.garlero.riseliving.ui.staff.packageDetails

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageLocationBinding
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.staff.packagesList.adapter.PackageRoomAdapter
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import javax.inject.Inject

@AndroidEntryPoint
class PackageLocationByFragment : Hilt_PackageLocationByFragment() {

    /**
     * Stays null until setListener runs, and the click handler's safe call then only dismisses the
     * sheet.
     */
    private var mListener: Listener? = null
    private var fragmentPackageLocationBinding: FragmentPackageLocationBinding? = null
    private var packageRoomAdapter: PackageRoomAdapter? = null
    /**
     * This list is passed to the adapter and changed in place, and every change is followed by
     * notifyDataSetChanged.
     */
    val packageRoomList = ArrayList<PackageRoom>()
    /**
     * While this is left empty, showPackageLocations preselects no room.
     */
    private var packageRoomId: String = ""

    private var analyticsNames: AnalyticsNames? = null
    private var packageLocationViewModel: PackageLocationViewModel? = null

    @Inject
    lateinit var mRealm: Realm

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var dataManager: DataManager

    companion object {
        const val TAG = "RESIDENT_FRAGMENT"
    }

    /**
     * These values are only read later, by onResume and showPackageLocations, so setting them
     * after the sheet appears skips the preselection and the screen-view event.
     */
    fun setListener(
        analyticsNames: AnalyticsNames,
        listener: Listener,
        packageRoomId: String
    ) {
        this.packageRoomId = packageRoomId
        mListener = listener
        this.analyticsNames = analyticsNames
    }

    interface Listener {
        fun onPackageSelect()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Forces the sheet to open fully expanded rather than at its collapsed peek height; if the
        // design_bottom_sheet view is not found, the default state is kept.
        dialog?.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior =
                bottomSheetInternal?.let { BottomSheetBehavior.from(it) }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        fragmentPackageLocationBinding =
            FragmentPackageLocationBinding.inflate(inflater, container, false)

        val rootView: View = context?.let { return fragmentPackageLocationBinding?.root } ?: return fragmentPackageLocationBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it must exist before init starts the
        // request.
        packageLocationViewModel =
            ViewModelProvider(this)[PackageLocationViewModel::class.java]
        // init and setListener look views up with !!, so they rely on the view that onViewCreated
        // has just supplied.
        init()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        if(activity != null) {
            analyticsNames?.staffPackageEdit?.let {
                BaseUtil.sendFirebaseAnalyticsScreenViewFragment(activity, this,
                    it
                )
            }
        }
    }

    /**
     * The host container is made transparent so the sheet's own background shows, and in portrait
     * it gets 8dp side margins and a 10dp bottom margin, but only when it sits in a
     * CoordinatorLayout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        val resources = resources
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            view
            val parent = view?.parent as View
            if (parent.layoutParams is CoordinatorLayout.LayoutParams) {
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                params.setMargins(
                    resources.getDimensionPixelSize(R.dimen.dimen_8dp), 0,
                    resources.getDimensionPixelSize(R.dimen.dimen_8dp),
                    resources.getDimensionPixelSize(R.dimen.dimen_10dp)
                )
                parent.layoutParams = params
            }
        }
    }


    /**
     * Uses the cache only when every cached object is a PackageRoom. For example, with 5 cached
     * objects of which 4 are rooms, 4 differs from 5 and the cache is ignored. copyFromRealm
     * yields unmanaged copies, so isSelectedRoom can later be changed outside a Realm transaction.
     * An empty copy also leaves the list untouched, and the result is true only when the cache was
     * shown.
     */
    private fun getLocalLocationList(): Boolean {
        dbHelper.getObjectListByClassForCacheListWithoutSort(PackageRoom())?.let { list ->
            val newList = list.filterIsInstance<PackageRoom>()
            if(newList.size == list.size) {
                mRealm.copyFromRealm(newList)?.takeIf { it.isNotEmpty() }?.let { copyList ->
                    packageRoomList.clear()
                    packageRoomList.addAll(copyList)
                    showPackageLocations()
                    return true
                }
            }
        }
        return false
    }

    private fun setListener() {
        view?.findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener {
            dismiss()
        }
    }

    private fun init() {
        initPackageAdapter()
    }

    private fun initPackageAdapter() {
        packageRoomAdapter =
            PackageRoomAdapter(
                context,
                packageRoomList
            )
        val manager = WrapContentLinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        view?.findViewById<RecyclerView>(R.id.rvPackageRoom)!!.adapter = packageRoomAdapter
        view?.findViewById<RecyclerView>(R.id.rvPackageRoom)!!.layoutManager = manager

        RvItemClickSupport.addTo(view?.findViewById(R.id.rvPackageRoom)).setOnItemClickListener(
            object : RvItemClickSupport.OnItemClickListener {
                override fun onItemClicked(
                    recyclerView: RecyclerView?, position: Int, v: View?
                ) {

                    // Every flag is cleared first, so at most one room stays selected.
                    packageRoomList.map {
                        it.isSelectedRoom = false
                    }

                    // For a position outside the list, such as -1, all rooms stay unselected and
                    // the sheet stays open.
                    if (position >= 0 && position < packageRoomList.size) {
                        // After the clearing above, this value is always false, so the toggle
                        // always selects the tapped room.
                        val value: Boolean = packageRoomList[position].isSelectedRoom
                        packageRoomList[position].isSelectedRoom = !value
                        mListener?.onPackageSelect()
                        dismiss()
                    }
                }
            }

        )
        //Get local data
        getLocalLocationList()
        // The request runs after the cache load, so cached rooms stay visible until the response
        // arrives. A null propertyId sends no request.
        getPackageLocations(dataManager.propertyId)
    }

    private fun getPackageLocations(propertyId: String?=null) {
        propertyId?.let {
            // The observer is tied to the fragment's lifecycle, so it stops receiving results once
            // the fragment is destroyed.
            packageLocationViewModel?.getPackageLocations(it)?.observe(this, packageLocationObserver)
        }
    }

    /**
     * Replaces the list only with a result, so a null response or a null result keeps the rooms
     * shown from the cache.
     */
    private val packageLocationObserver =
        Observer<PackageRoomResponse?> { response ->

            response?.let {
                it.result?.let { result ->
                    packageRoomList.clear()
                    packageRoomList.addAll(result)
                    // The fresh rooms are written back so the next opening can show them before
                    // the network answers.
                    dbHelper.updateArrayToDBAsync(result)
                    showPackageLocations()
                }
            }


        }

     /**
      * This runs after every list replacement, so the preselected room is marked again on both
      * cached and fresh rooms. Only the first room whose id matches is marked.
      */
     fun showPackageLocations() {
        //For pre-selected Room
        packageRoomList.firstOrNull {
            packageRoomId.isNotEmpty() && it.id == packageRoomId
        }?.isSelectedRoom = true
        packageRoomAdapter?.notifyDataSetChanged()
    }
}
