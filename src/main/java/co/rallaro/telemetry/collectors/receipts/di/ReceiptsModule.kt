/*
 * Supplies the receipt-posting use case by wrapping a singleton Retrofit API client in the network
 * layer. The API client is derived from the injected OkHttp client with the authenticated
 * interceptor added, and it parses JSON with Moshi. The use case is rebuilt on every injection,
 * while the API stays shared.
 */
package co.rallaro.telemetry.collectors.receipts.di

import co.rallaro.common.network.di.CommonNetworkModule
import co.rallaro.common.network.interceptors.AuthenticatedInterceptor
import co.rallaro.sdk.dimodules.SdkNetworkDependenciesModule
import co.rallaro.telemetry.collectors.receipts.PostReceiptUseCase
import co.rallaro.telemetry.collectors.receipts.network.ReceiptsApi
import co.rallaro.telemetry.collectors.receipts.network.ReceiptsNetwork
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.Date
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module(includes = [CommonNetworkModule::class, SdkNetworkDependenciesModule::class])
class ReceiptsModule {

    @Provides
    fun providePostReceiptUseCase(receiptsApi: ReceiptsApi): PostReceiptUseCase {
        // Unscoped, so each injection gets a new use case and network wrapper around the same
        // singleton API instance.
        return PostReceiptUseCase(ReceiptsNetwork(receiptsApi))
    }

    @Provides
    @Singleton
    fun provideReceiptsApi(okHttpClient: OkHttpClient, authenticatedInterceptor: AuthenticatedInterceptor): ReceiptsApi {
        // Dates are written as RFC 3339 strings, and the Kotlin reflection factory goes last so
        // that explicit adapters take priority.
        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
        val client = okHttpClient
            .newBuilder()
            .addInterceptor(authenticatedInterceptor)
            .build()
        return Retrofit.Builder()
            .client(client)
            .baseUrl("https://api.telemetry.example/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(ReceiptsApi::class.java)
    }
}
