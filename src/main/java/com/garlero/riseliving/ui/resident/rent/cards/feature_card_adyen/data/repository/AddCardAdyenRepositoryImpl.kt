/*
 * Wraps three resident-API calls for the Adyen card feature. Each call goes through
 * processNetworkCall, is cast to its expected response type, and counts as success only when its
 * response code is 200. addCardToServer suspends on the IO dispatcher and returns one Result. The
 * countries and public-key calls return cold flows that do their work only when collected and emit
 * exactly one Result each. On success, the countries response is also saved to the database, and
 * the public-key response stores the Adyen environment and client key in DataManager.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.repository

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.models.resident.payments.toGetCountries
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AdyenPublicKeysDto
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddCardAdyenRepositoryImpl @Inject constructor(
    val context: Context,
    val service: ServerResidentAPI,
    val dbHelper: DBHelper,
    val dataManager: DataManager,
) : AddCardAdyenRepository {

    override suspend fun addCardToServer(
        paymentRequest: AddAdyenPaymentRequest
    ): Result<AddCardResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // If processNetworkCall returns anything other than AddCardResponse, the cast
                // throws, and the catch below turns that into a Failure.
                val response = processNetworkCall(
                    context,
                    service.addAdyenCard(
                        dataManager.getPropertyId(),
                        dataManager.getUserId(),
                        paymentRequest
                    )
                ) as AddCardResponse
                if (response.code == 200) {
                    Result.Success(response)
                } else {
                    // A non-200 response uses the server's err text, or the generic
                    // unexpected-error string when err is null.
                    Result.Failure(
                        Exception(
                            response.err
                                ?: context.resources.getString(R.string.common_unexpected_error)
                        )
                    )
                }
            } catch (e: Exception) {
                // The exception is rewrapped with only its message, so callers never see its
                // original type or stack trace.
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(R.string.common_unexpected_error)
                    )
                )
            }
        }
    }

    override suspend fun getCountriesList(): Flow<Result<GetCountriesDto>> {
        return flow {
            try {
                val response = processNetworkCall(
                    context, service.getCountries()
                ) as GetCountriesDto
                if (response.code == 200) {
                    val getCountries: GetCountries = response.toGetCountries()
                    // Only the database write runs on the main dispatcher. The emit below must
                    // stay outside withContext, because emitting from another context inside a
                    // flow builder throws.
                    withContext(Dispatchers.Main) {
                        dbHelper.saveObjectToDB(getCountries)
                    }
                    emit(Result.Success(response))
                } else {
                    emit(
                        Result.Failure(
                            Exception(context.resources.getString(R.string.common_unexpected_error))
                        )
                    )
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Unlike addCardToServer, this emits the caught exception itself, not a rewrapped
                // copy.
                emit(Result.Failure(exception))
            }
        }
    }

    override suspend fun getAdyenPublicKeyData(): Flow<Result<AdyenPublicKeysDto>> {
        return flow {
            try {
                val response = processNetworkCall(
                    context, service.getAdyenPublicKey()
                ) as AdyenPublicKeysDto
                if (response.code == 200) {
                    // Both keys are stored before Success is emitted, so a collector handling
                    // Success can already read them from DataManager.
                    dataManager.setAdyenEnvironment(response.publicKeys.environment)
                    dataManager.setAdyenClientKey(response.publicKeys.clientKey)
                    emit(Result.Success(response))
                } else {
                    emit(
                        Result.Failure(
                            Exception(context.resources.getString(R.string.common_unexpected_error))
                        )
                    )
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                emit(Result.Failure(exception))
            }
        }
    }
}
