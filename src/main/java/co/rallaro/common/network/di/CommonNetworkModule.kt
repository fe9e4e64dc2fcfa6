/*
 * Dagger module that provides singleton header interceptors and one shared OkHttpClient. The
 * authenticated and soft-authenticated interceptors both read tokens from the injected
 * OauthTokenProvider and build headers with the injected UserAgentBuilder.
 */
package co.rallaro.common.network.di

import co.rallaro.common.network.OauthTokenProvider
import co.rallaro.common.network.UserAgentBuilder
import co.rallaro.common.network.interceptors.AuthenticatedInterceptor
import co.rallaro.common.network.interceptors.SoftAuthenticatedInterceptor
import co.rallaro.common.network.interceptors.UnauthenticatedInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
object CommonNetworkModule {
    @Provides
    @Singleton
    fun provideAuthenticatedInterceptor(
        userAgentBuilder: UserAgentBuilder,
        oauthTokenProvider: OauthTokenProvider
    ) = AuthenticatedInterceptor(userAgentBuilder, oauthTokenProvider)

    @Provides
    @Singleton
    fun provideSoftAuthenticatedInterceptor(
        userAgentBuilder: UserAgentBuilder,
        oauthTokenProvider: OauthTokenProvider
    ) = SoftAuthenticatedInterceptor(userAgentBuilder, oauthTokenProvider)

    /**
     * The client built here carries only the unauthenticated interceptor. Its requests get the
     * default headers but no Authorization header and no 401 retry or refresh.
     */
    @Provides
    @Singleton
    @JvmName("provideOkHttpClient\$PxCommon_Network_productionWorldRelease")
    internal fun provideOkHttpClient(userAgentBuilder: UserAgentBuilder): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(UnauthenticatedInterceptor(userAgentBuilder)).build()
}
