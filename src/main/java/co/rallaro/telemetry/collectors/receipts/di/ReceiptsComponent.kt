/*
 * Dagger singleton graph that builds the post-receipt use case from the receipts module and the
 * shared network module.
 */
package co.rallaro.telemetry.collectors.receipts.di

import co.rallaro.common.network.di.CommonNetworkModule
import co.rallaro.telemetry.collectors.receipts.PostReceiptUseCase
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ReceiptsModule::class, CommonNetworkModule::class])
interface ReceiptsComponent {

    fun postReceiptsUseCase(): PostReceiptUseCase
}
