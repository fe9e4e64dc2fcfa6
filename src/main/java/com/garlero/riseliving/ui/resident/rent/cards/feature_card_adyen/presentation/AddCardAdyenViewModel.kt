/*
 * Loads what the add-card form needs and submits a new card while exposing each step as LiveData
 * for the screen. fetchCardDetailsFromServer merges the public-keys and countries flows into one
 * success-or-failure result on cardDetailEvent. addCardToServer first runs validateCardDetails,
 * which posts one highlight event per address field on tilHighLightEvent and tallies empty fields
 * in the shared count. Only when no field is empty does it post Loading and then the repository
 * result on saveCardDetailEvent.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AddCardUIData
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetCountriesList
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetPublicKeys
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AddCardAdyenViewModel @Inject constructor(
    val context: Application,
    val getCountriesList: GetCountriesList,
    val getPublicKeys: GetPublicKeys,
    val repo: AddCardAdyenRepository
) : AndroidViewModel(context) {

    /**
     * Holds Success(true) once both prerequisites have loaded, or a Failure with a generic error
     * message.
     */
    private val mutableCardDetailEvent = MutableLiveData<Result<Boolean>>()
    var cardDetailEvent: LiveData<Result<Boolean>> = mutableCardDetailEvent

    private val mutableSaveCardDetailEvent = MutableLiveData<Result<AddCardResponse>>()

    var saveCardDetailEvent: LiveData<Result<AddCardResponse>> = mutableSaveCardDetailEvent

    /**
     * Receives six values in a row per validation, one per field, each carrying whether that
     * field's error should show.
     */
    private val mutableTilHighLightEvent = MutableLiveData<AddCardUIData>()
    var tilHighLightEvent: LiveData<AddCardUIData> = mutableTilHighLightEvent

    fun addCardToServer(paymentRequest: AddAdyenPaymentRequest) {
        viewModelScope.launch {
            try {
                // A failed check returns before Loading is posted, so only the field highlights
                // change.
                if (!validateCardDetails(paymentRequest))
                    return@launch

                mutableSaveCardDetailEvent.value = Result.Loading
                val response = repo.addCardToServer(paymentRequest)
                mutableSaveCardDetailEvent.value = response
            } catch (e: Exception) {
                // Any exception thrown by validation or by the repository call is posted as a
                // Failure instead of escaping the coroutine.
                mutableSaveCardDetailEvent.value =
                    Result.Failure(e)
            }
        }
    }

    fun fetchCardDetailsFromServer() {
        mutableCardDetailEvent.value = Result.Loading
        // The flows are collected on the IO dispatcher, so each LiveData write switches back to
        // Main, because setValue must run on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val publicKeysFlow = getPublicKeys()
            val countriesFlow = getCountriesList()
            // combine emits once both flows have produced a value, then again whenever either
            // emits, so cardDetailEvent may be posted several times.
            combine(publicKeysFlow, countriesFlow) { publicKeysRes, countriesListRes ->
                withContext(Dispatchers.Main) {
                    when {
                        publicKeysRes is Result.Success &&
                                countriesListRes is Result.Success -> {
                            mutableCardDetailEvent.value = Result.Success(true)
                        }
                        else -> {
                            // Any pair where either result is not Success posts the same generic
                            // failure, so the cause is not passed on.
                            mutableCardDetailEvent.value = Result.Failure(
                                Exception(context.getString(R.string.common_unexpected_error))
                            )
                        }
                    }
                }
            }.collect { }
        }
    }

    /**
     * For example, with country and city empty, two events carry shouldShow true, count reaches 2,
     * and the method returns false.
     */
    private fun validateCardDetails(paymentRequest: AddAdyenPaymentRequest): Boolean {
        mutableTilHighLightEvent.value = AddCardUIData.Country().apply {
            shouldShow = getErrorCount {
                paymentRequest.country.isNullOrEmpty()
            }
        }

        mutableTilHighLightEvent.value = AddCardUIData.Street().apply {
            shouldShow = getErrorCount { paymentRequest.street.isNullOrEmpty() }
        }

        mutableTilHighLightEvent.value = AddCardUIData.Apartment().apply {
            shouldShow = getErrorCount { paymentRequest.houseNumberOrName.isNullOrEmpty() }
        }

        mutableTilHighLightEvent.value = AddCardUIData.City().apply {
            shouldShow = getErrorCount { paymentRequest.city.isNullOrEmpty() }
        }

        mutableTilHighLightEvent.value = AddCardUIData.State().apply {
            shouldShow = getErrorCount { paymentRequest.stateOrProvince.isNullOrEmpty() }
        }

        mutableTilHighLightEvent.value = AddCardUIData.Zip().apply {
            shouldShow = getErrorCount { paymentRequest.postalCode.isNullOrEmpty() }
        }

        // count is reset on both paths so the next submission starts its tally at zero.
        if (count > 0) {
            count = 0
            return false
        }
        count = 0
        return true
    }

    /**
     * The tally is shared state that getErrorCount raises, and it is meaningful only while a
     * single validation call is running.
     */
    var count = 0
    /**
     * The check runs twice: once to decide whether to increment count, and once more to produce
     * the returned value.
     */
    private fun getErrorCount(afterCheck: () -> Boolean): Boolean {
        if (afterCheck())
            count++
        return afterCheck()
    }
}
