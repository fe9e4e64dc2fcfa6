/*
 * Use case that passes the repository's public-key flow through unchanged; it yields the DTO type,
 * not the AdyenPublicKeys model.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AdyenPublicKeysDto
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPublicKeys @Inject constructor(val repo: AddCardAdyenRepository) {
    /**
     * Each call asks the repository again; nothing is stored between calls.
     */
    suspend operator fun invoke(): Flow<Result<AdyenPublicKeysDto>> =
        repo.getAdyenPublicKeyData()
}
