/*
 * Use case that hands back the injected repository's country-list flow unchanged, with no mapping,
 * caching or error handling of its own.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetCountriesList @Inject constructor(val repo: AddCardAdyenRepository) {
    /**
     * The invoke operator lets callers use the instance like a function.
     */
    suspend operator fun invoke(): Flow<Result<GetCountriesDto>> =
        repo.getCountriesList()
}
