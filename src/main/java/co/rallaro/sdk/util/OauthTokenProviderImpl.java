/*
 * Lets the shared network layer read the current access token and ask for a refresh. Both paths
 * read the stored token through the component's oAuthResolver and give null or false while the SDK
 * has no component or resolver.
 */
package co.rallaro.sdk.util;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.Token;

import timber.log.Timber;

/**
 * Token source of the shared network layer, backed by the SDK's token store.
 */
public class OauthTokenProviderImpl implements OauthTokenProvider {

    @Override
    public String getCurrentAccessToken() {
        Token token = storedToken();
        return token != null ? token.accessToken : null;
    }

    @Override
    public boolean refreshTokens() {
        Token token = storedToken();
        // No refresh is attempted without a stored refresh token.
        if (token == null || token.refreshToken == null) {
            return false;
        }
        try {
            // Success means ProxySDK.refreshToken returned non-null. Any exception counts as
            // failure, so the network layer gets false rather than a throw.
            return ProxySDK.refreshToken(token.refreshToken) != null;
        } catch (Exception e) {
            Timber.w(e, "Token refresh failed");
            return false;
        }
    }

    private Token storedToken() {
        if (ProxySDK.getComponent() == null || ProxySDK.getComponent().oAuthResolver() == null) {
            return null;
        }
        return ProxySDK.getComponent().oAuthResolver().loadToken();
    }
}
