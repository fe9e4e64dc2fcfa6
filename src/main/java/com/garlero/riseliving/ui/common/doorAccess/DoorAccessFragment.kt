/*
 * Shows the doors a user can unlock, loads them through an activity-scoped view model and marks
 * which doors match beacons detected nearby. onViewCreated wires everything in a fixed order: the
 * list, the adapter, LiveData observers and an RxBus subscription that onDestroyView disposes.
 * Door data lives in doorBeaconsList, which is filled by the API and view-model observers and
 * changed in place. A beacon event replaces beaconsList, resets the per-door beacon flags and
 * reruns filterDoorsWithBeacons, which matches doors to beacons, sorts them and pushes the list to
 * the adapter. An RxBus event with a list position requests a door opening, and an error response
 * resets that row.
 */
package com.garlero.riseliving.ui.common.doorAccess

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconAccessResponse
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_door_access.*
import org.altbeacon.beacon.Beacon
import timber.log.Timber

/**
 * These values are not referenced by name in this file; the argument keys and type checks below
 * repeat them as string literals, so changing a value here does not change that behaviour.
 */
const val DOOR_ACCESS_TYPE: String = "DOOR_ACCESS_TYPE"
const val DOOR_ACCESS_MAIN: String = "DOOR_ACCESS_MAIN"
const val DOOR_ACCESS_BOOKING_DETAIL_WITHOUT_BEACON: String = "DOOR_ACCESS_TYPE"
const val DOOR_ACCESS_BOOKING_DETAIL_WITH_BEACON: String = "DOOR_ACCESS_BOOKING_DETAIL_WITH_BEACON"
const val DOOR_ACCESS_BOOKING_RESERVATION_ID = "DOOR_ACCESS_BOOKING_RESERVATION_ID"
const val DOOR_ACCESS_VIEW_BACKGROUND_COLOR = "DOOR_ACCESS_VIEW_BACKGROUND_COLOR"

class DoorAccessFragment : BaseFragment() {

    companion object {
        /**
         * The bundle keys must match the literals read back in onCreateView, initUi, initAdapter,
         * setBackgroundColor and the open-door handler; reservationId may be null.
         */
        fun newInstance(type: String, serviceId: String, backgroundColor: Int, reservationId: String?): DoorAccessFragment {
            val args = Bundle()
            args.putString("DOOR_ACCESS_TYPE", type)
            args.putString("service_id", serviceId)
            args.putString("DOOR_ACCESS_BOOKING_RESERVATION_ID", reservationId)
            args.putInt("DOOR_ACCESS_VIEW_BACKGROUND_COLOR", backgroundColor)
            val fragment = DoorAccessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    //Adapter
    var doorAccessAdapter: DoorAccessAdapter? = null

    //ViewModels
    private var doorAccessViewModel: DoorAccessViewModel? = null

    //List Items
    private val beaconsList = mutableListOf<Beacon>()
    /**
     * This list is filled and cleared in place rather than reassigned, so it stays the same
     * instance that initAdapter hands to the adapter.
     */
    var doorBeaconsList: ArrayList<DoorBeaconItem> = arrayListOf()

    //RxBus
    private var disposable: Disposable? = null

    //Door access type param
    private var doorAccessType = "DOOR_ACCESS_MAIN"
    /**
     * Starts as true, so beacon events are handled until the booking-date observer reports false.
     */
    private var isBookingDateCondition = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.let {
            // The view model is scoped to the activity, so its LiveData is shared with anything
            // else in that activity. Without an activity it stays null, and every later view-model
            // call is skipped through safe calls.
            doorAccessViewModel = ViewModelProvider(it).get(DoorAccessViewModel::class.java)
            doorAccessType = arguments?.getString("DOOR_ACCESS_TYPE") ?: "DOOR_ACCESS_MAIN"
        }
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_door_access, container, false)
    }

    /**
     * initUi sets the layout manager before initAdapter attaches the adapter, and the observers
     * are registered afterwards so their updateList calls find an adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initAdapter()
        observeOnDoorBeaconList()
        observeOnDoorAccess()
        observeBluetoothAndLocation()
        observeBookingDate()
        addObservableEventBus()
        setBackgroundColor(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bus callbacks touch views and viewLifecycleOwner, so the subscription has to end
        // together with the view.
        disposable?.dispose()
    }

    //Set UI toggle function
    fun initUi() {
        rvData?.layoutManager = DoorAccessFragmentInitUiClosure(requireContext())
        rvData?.visible()
        // The main type fills the parent height with a door-selection header; any other type wraps
        // its content, drops the list padding and uses the booking unlock header.
        when(doorAccessType) {
            "DOOR_ACCESS_MAIN" -> {
                clMainDoorAccessBlock?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                tvHeader.text = if (dataManager.isResident()) context?.resources?.getString(R.string.select_door) else context?.resources?.getString(R.string.select_door_staff)
                tvHeader.setMargins(context?.resources?.getDimensionPixelSize(R.dimen.dimen_20dp), context?.resources?.getDimensionPixelSize(R.dimen.dimen_10dp),
                        context?.resources?.getDimensionPixelSize(R.dimen.dimen_20dp), context?.resources?.getDimensionPixelSize(R.dimen.dimen_20dp))

            }
            else -> {
                clMainDoorAccessBlock?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                rvData?.setPadding(0, 0, 0, 0)
                tvHeader.text = context?.resources?.getString(R.string.reservation_unlock_beacon_door_booking_page)
            }
        }
        context?.let {
            // One specific service id gets a smaller medium font for the header; every other id
            // gets the larger light font.
            if (arguments?.getString("service_id") == "5629c5583949c780667d5c5f") {
                tvHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.dimen_14sp))
                tvHeader.typeface = ViewUtil.getFontTypeFace(it, "sf_pro_text_medium.ttf")
            } else {
                tvHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.dimen_16sp))
                tvHeader.typeface = ViewUtil.getFontTypeFace(it, "sf_pro_display_light.otf")
            }
        }
    }

    //Set Background from params
    fun setBackgroundColor(view: View) {
        val mutableArguments = arguments
        if (mutableArguments != null) {
            // getInt returns 0 when the key is missing, which as a colour is fully transparent.
            view.setBackgroundColor(mutableArguments.getInt("DOOR_ACCESS_VIEW_BACKGROUND_COLOR"))
        }
    }

    //Init Adapter
    fun initAdapter() {
        context?.let {
            doorAccessAdapter = DoorAccessAdapter(it, doorBeaconsList, dataManager.isResident(), arguments?.getString("service_id"))
            rvData?.adapter = doorAccessAdapter
        }
    }

    //Door Beacon
    private fun observeOnDoorBeaconList() {
        // The incoming list is copied into the fragment's own list, which keeps the instance
        // shared with the adapter; the header then reappears only if the copy is non-empty.
        doorAccessViewModel?.observeOnDoorBeaconList()?.observe(viewLifecycleOwner, { doorBeaconsList ->
            //Update Door Access list
            tvNoResults?.gone()
            rvData?.visible()
            this.doorBeaconsList.clear()
            this.doorBeaconsList.addAll(doorBeaconsList)
            doorAccessAdapter?.updateList(this.doorBeaconsList)
            showHeader()
            Timber.d("DoorAccessFragment - observeOnDoorBeaconList - doorBeaconList:- $doorBeaconsList")
        })
    }

    private fun observeOnDoorAccess() {
        // Any change to this LiveData asks for the door list again, but getDoorAccessDetails
        // returns early once doors are already loaded.
        doorAccessViewModel?.getDoorAccessList()?.observe(viewLifecycleOwner, { _ ->
            getDoorAccessDetails()
        })
    }

    //Check BL is ON/OFF
    private fun observeBluetoothAndLocation() {
        // true shows the list, starts beacon scanning and loads doors; false hides the list,
        // header, empty text and progress bar.
        doorAccessViewModel?.observeOnBluetoothAndLocation()?.observe(viewLifecycleOwner, { isBluetoothOn ->
            if (isBluetoothOn) {
                showDoorList()
            } else {
                hideDoorList()
            }
        })
    }

    private fun observeBookingDate() {
        // The stored flag gates beacon handling in addObservableEventBus.
        doorAccessViewModel?.observeOnBookingDate()?.observe(viewLifecycleOwner, { isBookingDateCondition ->
            this.isBookingDateCondition = isBookingDateCondition
        })
    }

    //Hide Doors and Info
    private fun hideDoorList() {
        rvData?.gone()
        tvHeader?.gone()
        tvNoResults?.gone()
        progressBar?.gone()
    }

    //Show Doors and Info
    private fun showDoorList() {
        rvData?.visible()
        showHeader()

        //start ibeacon
        startBeaconService()

        //api call
        getDoorAccessDetails()
    }

    //Show Header
    private fun showHeader() {
        tvHeader?.setVisible(doorBeaconsList.isNotEmpty())
    }

    //Getting event values from RxBus based on event Type
    private fun addObservableEventBus() {
        // The Disposable is kept for onDestroyView. A stream error is only logged, and in RxJava
        // an error ends the subscription, so no later events arrive.
        disposable = EventBus.getEvents().subscribe({ event ->
            Timber.d("DoorAccessFragment - addObservableEventBus - Event : ${event.event}")
            when(event.event) {
                "event_beacons" -> {
                    Timber.d("DoorAccessFragment - addObservableEventBus - doorAccessType: $doorAccessType, isBookingDateCondition: $isBookingDateCondition, beacons: ${event.beacons}")
                    //Check door if beacon is present or not
                    if (doorAccessType != "DOOR_ACCESS_TYPE" && isBookingDateCondition) {
                        event.beacons.let {
                            // The beacons are reprocessed only when the scan changed. Example:
                            // stored [A,B] with incoming [A,B] is skipped; incoming [A] passes the
                            // containment check but differs in size, so it is processed; an empty
                            // incoming list is always processed.
                            if (it != null && (it.isEmpty() || beaconsList.isEmpty() || !beaconsList.containsAll(it) || it.size != beaconsList.size)) {
                                if (doorBeaconsList.isNotEmpty()) {
                                    // Each door first falls back to its doorOpenWithoutBeacon
                                    // value, so doors whose beacon disappeared lose the flag
                                    // before filterDoorsWithBeacons sets it again for matches.
                                    doorBeaconsList.onEach { door ->
                                        door.isCorrespondingBeaconEnabled = door.doorOpenWithoutBeacon
                                    }
                                    updateDoorList()
                                }
                                beaconsList.clear()
                                beaconsList.addAll(it)
                                filterDoorsWithBeacons()
                            }
                        }
                    }
                    Timber.d("DoorAccessFragment - addObservableEventBus - EVENT_BEACONS : ${event.beacons?.size.toString()}")
                }
                "event_open_door_api" -> {
                    // The event's position is used as an index into doorBeaconsList to pick the
                    // door id; the reservation id comes from the fragment arguments and may be
                    // null.
                    event.position?.let { position ->
                        doorAccessViewModel?.let {
                            val bookingID: String? = arguments?.getString("DOOR_ACCESS_BOOKING_RESERVATION_ID")
                            it.openDoorAccess(
                                    openDoorAccess = false,
                                    reservationId = bookingID,
                                    doorId = doorBeaconsList[position].id)
                                    ?.observe(viewLifecycleOwner, openDoorAccessObserver)
                        }

                    }
                }
            }
        }, { throwable->
            Timber.d("DoorAccessFragment - addObservableEventBus - throwable : $throwable")
        })
    }

    //Update Door List
    private fun updateDoorList() {
        // The first sort orders by name and the second, which is stable, moves doors that are both
        // beacon-enabled and door-enabled first. Example: Gym(off), Lobby(on), Annex(on) becomes
        // Annex, Gym, Lobby, then Annex, Lobby, Gym.
        if (doorBeaconsList.size > 1) {
            doorBeaconsList.sortWith(DoorAccessFragmentUpdateDoorListInlinedSortByClosure())
        }
        if (doorBeaconsList.size > 1) {
            doorBeaconsList.sortWith(DoorAccessFragmentUpdateDoorListInlinedSortByDescendingClosure())
        }
    }

    //Get Door Access List
    private fun getDoorAccessDetails() {
        // With no connection nothing happens. When doors are already loaded it also returns, so
        // repeated triggers do not reload. The progress bar shown here is hidden in
        // doorAccessListObserver.
        if (checkConnection(context)) {
            if (doorBeaconsList.isNotEmpty())
                return

            tvNoResults?.gone()
            progressBar?.bringToFront()
            progressBar?.visible()
            doorAccessViewModel?.getDoorAccessData(doorAccessType, dataManager)?.observe(viewLifecycleOwner, doorAccessListObserver)
        }
    }

    //Filter Door Access By Beacon
    fun filterDoorsWithBeacons() {
        Timber.d("DoorAccessFragment - filterDoorsWithBeacons - beaconsList: ${beaconsList.size}")
        // Every door is checked against every detected beacon. The flags are only ever set to true
        // here; clearing them is done by the beacon-event handler before this runs. The adapter is
        // updated even when either list is empty.
        if (beaconsList.isNotEmpty() && doorBeaconsList.isNotEmpty()) {
            doorBeaconsList.onEach { door ->
                    beaconsList.forEach { beacon ->
                        try {
                            val itemBeacons = DoorBeaconItem().Beacons()
                            // uuid, major and minor are filled only for beacons with at least
                            // three identifiers; the door match relies on contains, which means
                            // equality on Beacons.
                            if (beacon.identifiers.size >= 3) {
                                itemBeacons.uuid = beacon.id1.toString()
                                itemBeacons.major = beacon.id2.toString()
                                itemBeacons.minor = beacon.id3.toString()
                            }
                            if (door.beacons?.contains(itemBeacons) == true || door.doorOpenWithoutBeacon) {
                               door.isCorrespondingBeaconEnabled = true
                            }
                            // Time restrictions apply only to the main type and only when the
                            // restriction is enabled; otherwise isDoorEnabled is left as it was.
                            if (doorAccessType == "DOOR_ACCESS_MAIN") {
                                door.restriction?.let { restriction ->
                                    if (restriction.enable == true) {
                                        door.isDoorEnabled = BaseUtil.isCurrentDayTimeInBetweenDoorDayTime(context, door, dataManager)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A failure for one door and beacon pair is printed, and the loop
                            // continues with the next beacon.
                            e.printStackTrace()
                        }
                    }
            }
            updateDoorList()
        }
        doorAccessAdapter?.updateList(doorBeaconsList)
    }

    //Callback on door access list API response
    private val doorAccessListObserver = Observer<DoorBeaconAccessResponse> { doorBeaconAccessResponse ->
        progressBar?.gone()
        // An error message takes priority over any door list; with no error and a null or empty
        // list, only the no-results text is shown.
        when {
            !doorBeaconAccessResponse.errorMessage.isNullOrEmpty() -> {
                tvNoResults?.gone()
                doorBeaconAccessResponse.errorMessage?.let { errorMessage ->
                    displayError(errorMessage)
                }
            }
            !doorBeaconAccessResponse.doorList.isNullOrEmpty() -> {
                tvNoResults?.gone()
                doorBeaconsList.clear()
                doorBeaconAccessResponse.doorList?.let { items ->
                    doorBeaconsList.addAll(items)
                }
                doorAccessAdapter?.updateList(doorBeaconsList)
                showHeader()

                // Only residents get beacon matching and sorting here; staff see the list in the
                // order the response gives.
                if (dataManager.isResident()) {
                    filterDoorsWithBeacons()
                }
            }
            else -> {
                tvNoResults?.visible()
            }
        }
        Timber.d("DoorAccessFragment - doorAccessListObserver - doorBeaconsList:- $doorBeaconsList")
    }

    //Callback on Open Door API Response
    private val openDoorAccessObserver = Observer<OpenAuthenticatedDoorResponse> { openDoorAuthenticatedResponse ->
        hideProgress()
        // Only error responses are acted on. The failing door's row is reset only if its view
        // holder is currently bound and is a DoorAccessViewHolder; otherwise the observer returns.
        when {
            !openDoorAuthenticatedResponse.errorMessage.isNullOrEmpty() -> {
                displayError(openDoorAuthenticatedResponse.errorMessage)
                val door = doorBeaconsList.indexOfFirst { it.id == openDoorAuthenticatedResponse.doorId }
                if (door >= 0) {
                    val findViewHolderForLayoutPosition = rvData.findViewHolderForAdapterPosition(door) ?: return@Observer
                    doorAccessAdapter?.clearData(door, findViewHolderForLayoutPosition as? DoorAccessAdapter.DoorAccessViewHolder ?: return@Observer)
                }
            }
        }
    }
}
