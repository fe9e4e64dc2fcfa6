/*
 * Base for amenity booking fragments: subclasses supply the chosen times, cost, slot and amenity
 * through abstract hooks. handleReservationBooking fills a shared request object from
 * App.appResidentComponent in place and hands it to ReservationsAPIHelper. It then builds a Bundle
 * of extras and opens CreateReservationFragment when the amenity has add-ons, layouts or custom
 * questions, or ReservationConfirmationFragment otherwise. Closing is coordinated through the
 * activity-scoped ReservationSharedViewModel, either by setObservers or by resultLauncher; both
 * signal the earlier screen to close and then pop this one.
 */
package com.garlero.riseliving.ui.resident.reservations.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper

abstract class AmenityBookingBaseFragment : BaseFragment() {
    // property / accessor forms the callers use
    @JvmName("getReservationSharedViewModel_k") fun getReservationSharedViewModel() = reservationSharedViewModel

    /**
     * handleReservationBooking reads these hooks each time it runs, so they must reflect the
     * current selection when it is called.
     */
    abstract fun getTotalTime(): String?
    abstract fun getFormattedStartDate(): String?
    abstract fun getFormattedEndDate(): String?
    abstract fun getTotalBookingDay(): Int
    /**
     * Read twice per booking, once for the request's totalPrice and once for the bundle's
     * totalPrice extra.
     */
    abstract fun getBookingTotalCost(): Double
    abstract fun getAvailableReservationsItem(): AvailableReservationsItem?
    abstract fun isBookingEndingOnNextDay(): Boolean
    abstract fun isBookingStartingOnNextDay(): Boolean
    /**
     * Only used on the slotwise path, for the slot id and for the slot time text put in the
     * bundle.
     */
    abstract fun getBookingSlot(): SlotDetail?


    private fun isCustomQuestionOrAddonAmenityAvailable() =
        ReservationsAPIHelper.isAddOnAmenityAvailable(getAvailableReservationsItem()) ||
                ReservationsAPIHelper.isLayoutsAvailable(getAvailableReservationsItem()) ||
                !getAvailableReservationsItem()?.customBookingQuestions.isNullOrEmpty()

    /**
     * Adds the toolbar and bottom-tab flags to the caller's bundle itself, then pushes the
     * fragment onto the back stack of HandleBackStack.activeMenu.
     */
    private fun redirectToMakeAmenityFragment(bundle: Bundle) {
        bundle.apply {
            putString("toolbarType", "toolbarWithBackIcon")
            putBoolean("isDefaultToolbarVisible", false)
            putBoolean("isVisibleBottomTabs", false)
        }
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            CreateReservationFragment.newInstance(bundle)
        )
    }

    /**
     * Same flags and back-stack push as redirectToMakeAmenityFragment, but opens
     * ReservationConfirmationFragment.
     */
    private fun redirectToConfirmationFragment(bundle: Bundle) {
        bundle.apply {
            putString("toolbarType", "toolbarWithBackIcon")
            putBoolean("isDefaultToolbarVisible", false)
            putBoolean("isVisibleBottomTabs", false)
        }
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            ReservationConfirmationFragment.newInstance(bundle)
        )
    }

    fun handleReservationBooking(bookingType: String = "slotwise") {
        // The request object is mutated in place, so any field not set below for this bookingType
        // keeps the value it already held; an unrecognised bookingType sets neither slotId nor
        // totalTime and fulldayBooking.
        val addReservationsRequest = App.appResidentComponent.addReservationsRequestResident
        when (bookingType) {
            "slotwise" -> addReservationsRequest.slotId = getBookingSlot()?.slotId
            "FullDayHourly" -> {
                // The three time-based modes fill the same two fields and differ only in the
                // string passed.
                addReservationsRequest.totalTime = getTotalTime()
                addReservationsRequest.fulldayBooking = getAvailableReservationsItem()?.isFulldayBooking
            }
            "FullDayDaily" -> {
                addReservationsRequest.totalTime = getTotalTime()
                addReservationsRequest.fulldayBooking = getAvailableReservationsItem()?.isFulldayBooking
            }
            "HourlyBooking" -> {
                addReservationsRequest.totalTime = getTotalTime()
                addReservationsRequest.fulldayBooking = getAvailableReservationsItem()?.isFulldayBooking
            }
            else -> {
            }
        }
        addReservationsRequest.apply {
            amenityId = getAvailableReservationsItem()?.id
            timezone = dataManager.propertyTimezone
            isStartingOnNextDay = isBookingStartingOnNextDay()
            isEndingOnNextDay = isBookingEndingOnNextDay()
            // For a resident, the ids come from dataManager; otherwise the unit and resident come
            // from this fragment's arguments, and each is null when its key is absent.
            if (dataManager.isResident) {
                notifyId = dataManager.userId
                unitNumber = dataManager.unitNumber
                unitsId = dataManager.unitsId
            } else {
                val arguments = arguments
                unitNumber = arguments?.getString("unit_number_extra")
                unitsId = arguments?.getString("unit_id_extra")
                notifyId = arguments?.getString("resident_id")
            }
            // this. is needed because the parameter bookingType shadows the request property; the
            // request gets the amenity's bookingType, not the argument.
            this.bookingType = getAvailableReservationsItem()?.bookingType
            totalPrice = getBookingTotalCost()
            timefrom = getFormattedStartDate()
            timeto = getFormattedEndDate()
            totalDays = getTotalBookingDay()
        }

        // Registers the filled request with ReservationsAPIHelper before navigating away.
        ReservationsAPIHelper.setReservationRequest(
            addReservationsRequest
        )
        val bundle = Bundle().apply {
            // Slot extras are added only for slotwise bookings, judged by the argument rather than
            // the amenity's bookingType.
            if (bookingType == "slotwise") {
                putString("RESERVATION_SLOT_ID", getBookingSlot()?.slotId)
                putString("RESERVATION_SLOT_TIME", getBookingSlot()?.getSlotTime(context))
            }
            putDouble("totalPrice", getBookingTotalCost())
            putString("amenityId", getAvailableReservationsItem()?.id)
            putString("service_id", arguments?.getString("service_id"))
            putBoolean("RESERVATION_BOOKING_STARTING_ON_NEXT_DAY", isBookingStartingOnNextDay())
            putBoolean("RESERVATION_BOOKING_ENDING_ON_NEXT_DAY", isBookingEndingOnNextDay())
        }
        if (isCustomQuestionOrAddonAmenityAvailable()) redirectToMakeAmenityFragment(bundle)
        else redirectToConfirmationFragment(bundle)
    }

    /**
     * Must run once the view exists, since it observes with viewLifecycleOwner.
     */
    fun setObservers() {
        // A fresh MutableLiveData holds no value, so a close signal posted earlier is not replayed
        // to this new observer.
        reservationSharedViewModel.closeAmenityBookingScreen = MutableLiveData()
        reservationSharedViewModel.closeAmenityBookingScreen.observe(viewLifecycleOwner, Observer {
            // Any emitted value closes the upstream screen (amenity details for residents,
            // resident selection otherwise) and then pops this fragment.
            if (dataManager.isResident) {
                reservationSharedViewModel.closeAmenityDetailsScreen.postValue(true)
            } else {
                reservationSharedViewModel.closeSelectResidentScreen.postValue(true)
            }
            activity?.onBackPressed()
        })
    }

    /**
     * Registered in a property initializer, so it happens during construction, as
     * registerForActivityResult requires; results other than RESULT_OK are ignored.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Posts the RESERVATION_BOOKING_SCREEN_CLOSED flag, which is false when the extra is
            // missing and null when no Intent came back, then pops this fragment either way.
            if (dataManager.isResident) {
                reservationSharedViewModel.closeAmenityDetailsScreen.postValue(
                    result.data?.getBooleanExtra(
                        "RESERVATION_BOOKING_SCREEN_CLOSED", false
                    )
                )
            } else {
                reservationSharedViewModel.closeSelectResidentScreen.postValue(
                    result.data?.getBooleanExtra(
                        "RESERVATION_BOOKING_SCREEN_CLOSED", false
                    )
                )
            }
            activity?.onBackPressed()
        }
    }

    /**
     * Scoped to the host activity, so fragments in the same activity share one instance; it is
     * resolved lazily, on first use.
     */
    val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

}
