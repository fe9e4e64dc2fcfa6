/*
 * Hands two instances passed in from outside to the Dagger graph, so a user agent builder and an
 * OAuth token provider can be injected without being constructed inside it.
 */
package co.rallaro.sdk.dimodules

import co.rallaro.common.network.OauthTokenProvider
import co.rallaro.common.network.UserAgentBuilder
import dagger.Module
import dagger.Provides

@Module
class SdkNetworkDependenciesModule constructor(
    private val userAgentBuilder: UserAgentBuilder,
    private val oauthTokenProvider: OauthTokenProvider
) {

    @Provides
    fun provideUserAgentBuilder(): UserAgentBuilder {
        return userAgentBuilder
    }

    @Provides
    fun provideOauthTokenProvider(): OauthTokenProvider {
        return oauthTokenProvider
    }
}
