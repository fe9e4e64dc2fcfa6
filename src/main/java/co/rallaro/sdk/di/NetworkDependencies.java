/*
 * Builds the token provider and user-agent source that the network module injects.
 */
package co.rallaro.sdk.di;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.common.network.UserAgentBuilder;
import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.util.OauthTokenProviderImpl;

public class NetworkDependencies {

    private NetworkDependencies() {}

    public static OauthTokenProvider buildOauthTokenProvider() {
        return new OauthTokenProviderImpl();
    }

    public static UserAgentBuilder buildUserAgentBuilder() {
        return new UserAgentBuilder() {
            @Override
            public String build() {
                // Read on each build() call, so it matches the User-Agent the interceptors send at
                // that moment.
                return ProxySDK.getUserAgent();
            }
        };
    }
}
