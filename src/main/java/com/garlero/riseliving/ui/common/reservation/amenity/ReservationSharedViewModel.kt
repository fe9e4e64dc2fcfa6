/*
 * Holds state shared across the reservation flow. It has a set of MutableLiveData fields that one
 * side posts to and another observes. It also has plain nullable fields for the selected
 * reservation item, booking questions, layout, add-ons and ledger balance. The explicit accessors
 * read and write the same fields as the properties, so both paths see one value.
 * getOnlyAllowedItems builds a filtered copy of a question list and leaves the list it is given
 * unchanged.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.AddonAmenitiesSelectable

import io.realm.RealmList

import javax.inject.Inject

/**
 * The injected Application is passed to AndroidViewModel, and repo is kept as a public property.
 */
class ReservationSharedViewModel @Inject constructor(
    val context: Application, val repo: IAmenitiesListRepository
) : AndroidViewModel(context) {
    // property / accessor forms the callers use
    @get:JvmName("ledgerBalanceFetched_k") @set:JvmName("ledgerBalanceFetched_ks") var ledgerBalanceFetched get() = isLedgerBalanceFetched; set(value) { isLedgerBalanceFetched = value }
    // property / accessor forms the callers use
    @JvmName("getAvailableReservationsItem_k") fun getAvailableReservationsItem() = availableReservationsItem
    /**
     * Each _k JvmName gives these explicit accessors a JVM name that differs from the getter
     * Kotlin generates for the property of the same name, which would otherwise clash at the same
     * signature.
     */
    @JvmName("getCustomBookingQuestions_k") fun getCustomBookingQuestions() = customBookingQuestions
    @JvmName("getNextButtonPressed_k") fun getNextButtonPressed() = nextButtonPressed
    @JvmName("getPreviousButtonPressed_k") fun getPreviousButtonPressed() = previousButtonPressed
    /**
     * Assigns straight to the property, so a later getAvailableReservationsItem() call or a direct
     * read returns this value, null included.
     */
    @JvmName("setAvailableReservationsItem_k") fun setAvailableReservationsItem(value: AvailableReservationsItem?) { availableReservationsItem = value }
    @JvmName("setCustomBookingQuestions_k") fun setCustomBookingQuestions(value: RealmList<Question>?) { customBookingQuestions = value }
    //region Variables
    var updateBookedReservationListLiveData = MutableLiveData<Boolean>()
    var openAmenitySearchLiveData = MutableLiveData<Boolean>()
    /**
     * Filter signals carry lists of strings; LiveData keeps only the latest posted list, so an
     * earlier value is replaced rather than queued.
     */
    var applyAmenityFilterLiveData = MutableLiveData<ArrayList<String>>()
    var applyStatusFilterLiveData = MutableLiveData<ArrayList<String>>()
    var applyDateFilterLiveData = MutableLiveData<DateChooserResultModel>()
    var applyAllFilterLiveData = MutableLiveData<StaffReservationFilterModel>()
    var amenityDetailsScreenClosed = MutableLiveData<Boolean>()
    var reservationBookingScreenClosed = MutableLiveData<Boolean>()
    var openReservationDetails = MutableLiveData<String>()

    var closeAmenityListScreen = MutableLiveData<Boolean>()
    var closeAmenityDetailsScreen = MutableLiveData<Boolean>()
    var closeSelectUnitScreen = MutableLiveData<Boolean>()
    var closeSelectResidentScreen = MutableLiveData<Boolean>()

    var disclaimerOkButtonPressed = MutableLiveData<Boolean>()
    var updateAddOnAmenities = MutableLiveData<ArrayList<AddonAmenitiesSelectable>>()
    var nextButtonPressed = MutableLiveData<Boolean>()
    var previousButtonPressed = MutableLiveData<Boolean>()
    var updateCustomLayout = MutableLiveData<String?>()
    var confirmSignature = MutableLiveData<Boolean>()
    var closeSelectUnitActivity = MutableLiveData<String?>()
    var closeSelectResidentActivity = MutableLiveData<String?>()
    var closeDetailNonCalActvity = MutableLiveData<String?>()
    var closeAmenityBookingScreen = MutableLiveData<String?>()
    var closeCreateReservationFragment = MutableLiveData<String?>()
    var closeReservationConfirmationFragment = MutableLiveData<String?>()
    var closeSpecificAmountActivity = MutableLiveData<String?>()
    var closeResidentReservationList = MutableLiveData<Int>()

    var updateBookingList = MutableLiveData<Int>()
    /**
     * These fields are not LiveData, so writing to them notifies no observer; readers must fetch
     * the current value themselves.
     */
    var availableReservationsItem: AvailableReservationsItem? = null
    var customBookingQuestions: RealmList<Question>? = null
    var layoutModel: ArrayList<LayoutResponse>? = null
    var addonAmenities: ArrayList<AddonAmenitiesSelectable>? = null
    var ledgerBalance: String? = null
    /**
     * Starts false and is also read and written through ledgerBalanceFetched.
     */
    var isLedgerBalanceFetched = false
    //endregion Variables

    fun getOnlyAllowedItems(customBookingQuestions: RealmList<Question>?): RealmList<Question> {
        // The result is always a new list and never null; it is empty when the input is null or
        // empty.
        val newCustomBookingQuestion = RealmList<Question>()
        if (customBookingQuestions?.isNotEmpty() == true) {
            customBookingQuestions.forEach {
                // Comparing to true drops questions whose flag is false or null; for example,
                // flags true, null, false keep only the first question.
                if (it.showOnOtherWebPortals == true) {
                    newCustomBookingQuestion.add(it)
                }
            }
        }
        return newCustomBookingQuestion
    }
}
