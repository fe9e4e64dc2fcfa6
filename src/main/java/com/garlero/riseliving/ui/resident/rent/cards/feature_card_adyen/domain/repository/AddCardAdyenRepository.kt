/*
 * Contract for the data source behind adding a card. Countries and public keys come back as flows
 * of Result, while adding a card is a single suspending call.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AdyenPublicKeysDto

import kotlinx.coroutines.flow.Flow

interface AddCardAdyenRepository {
    suspend fun getAdyenPublicKeyData(): Flow<Result<AdyenPublicKeysDto>>

    /**
     * Returns one Result directly rather than a flow, so the caller awaits a single outcome.
     */
    suspend fun addCardToServer(paymentRequest: AddAdyenPaymentRequest): Result<AddCardResponse>

    suspend fun getCountriesList(): Flow<Result<GetCountriesDto>>
}
