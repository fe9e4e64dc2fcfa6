/*
 * Adds a bearer access token to every outgoing request, on top of the base headers from
 * UnauthenticatedInterceptor, and recovers from 401 responses. The access token is read again from
 * ProxySDK's component resolver each time a request is built, while the refresh token comes from
 * the injected OAuthTokenStore. With no access token the chain is never called and a local 400 is
 * returned. On a 401 the request is resent at once if the token has changed meanwhile; otherwise
 * it is refreshed first under this instance's lock.
 */
package co.rallaro.sdk.api.http;

import android.text.TextUtils;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.Token;
import co.rallaro.sdk.util.OAuthTokenStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class AuthenticatedInterceptor extends UnauthenticatedInterceptor {

	private static final String AUTH_HEADER = "Authorization";
	/**
	 * The %s is replaced by the raw token, so token abc gives "Bearer abc".
	 */
	private static final String AUTH_HEADER_BEARER_FORMAT = "Bearer %s";

	/**
	 * Read only inside refreshOAuthToken, and only for the refresh token; access tokens come from
	 * getAccessToken.
	 */
	private OAuthTokenStore oAuthTokenStore;

	/**
	 * Produces an interceptor that will manage oauth credentials.
	 */
	public AuthenticatedInterceptor(OAuthTokenStore oAuthTokenStore) {
		this.oAuthTokenStore = oAuthTokenStore;
	}

	/**
	 * Inject the auth token into every request. If we get a 401 back, directly refresh the access token and then retry
	 * the endpoint. The synchronized refreshOAuthToken ensures only one refresh happens at a time.
	 */
	@Override
	public Response intercept(Chain chain) throws IOException {

		// Captured before sending so that, after a 401, it can be compared with the stored token
		// to tell whether another request already refreshed it.
		String accessToken = getAccessToken();

		// TextUtils.isEmpty treats both null and "" as missing; the returned response never
		// reaches the network.
		if (TextUtils.isEmpty(accessToken)) {
			Timber.e(new Exception(), "AccessToken null, not sending request");
			ResponseBody responseBody = ResponseBody.create("Synthetic Bad Request", MediaType.parse("text/plain"));
			return new Response.Builder()
				.code(400)
				.protocol(Protocol.HTTP_2)
				.message("Synthetic Bad Request")
				.body(responseBody)
				.request(chain.request())
				.build();
		}

		// requestBuilder calls getAccessToken again, so the header holds whatever token is stored
		// at this moment.
		Response response = chain.proceed(requestBuilder(chain).build());

		int statusCode = response.code();
		if (statusCode == 401) {

			String accessTokenAfterError = getAccessToken();
			// If the token is gone by now, the original 401 is returned unchanged.
			if (accessTokenAfterError != null) {
				if (accessTokenAfterError.equals(accessToken)) {
					Timber.w("Access token has not been refreshed since request failed, refreshing now");
					response = refreshOAuthToken(chain, response);
				} else {
					Timber.w("Access token has been refreshed since request failed, retrying now");
					ResponseBody body = response.body();
					if (body != null) {
						// The 401 is being replaced by a new response, so its body must be
						// released first.
						body.close(); // Close the previous response's body to avoid resource leak
					}
					// A new builder picks up the newer token through requestBuilder.
					response = chain.proceed(requestBuilder(chain).build());
				}
			}
		}
		// May still be the 401 when refreshing fails or yields no token.
		return response;
	}

	@Override
	protected Request.Builder requestBuilder(Chain chain) {
		return super.requestBuilder(chain).addHeader(AUTH_HEADER, getAuthorizationHeader(getAccessToken()));
	}

	private String getAuthorizationHeader(String accessToken) {
		return String.format(AUTH_HEADER_BEARER_FORMAT, accessToken);
	}

	/**
	 * Returns null when the component, its resolver or the loaded token is absent.
	 */
	private String getAccessToken() {
		if (ProxySDK.getComponent() != null && ProxySDK.getComponent().oAuthResolver() != null) {
			Token oAuthToken = ProxySDK.getComponent().oAuthResolver().loadToken();
			if (oAuthToken != null) {
				return oAuthToken.accessToken;
			}
		}
		return null;
	}

	/**
	 * Makes an inline refresh of our token from a 401 response.
	 */
	private synchronized Response refreshOAuthToken(Chain chain, Response response) throws IOException {

		Token token = oAuthTokenStore.loadToken();
		String refreshToken = token != null ? token.refreshToken : null;

		// With no refresh token nothing is sent again and the caller gets the original 401.
		if (!TextUtils.isEmpty(refreshToken)) {
			try {
				// The resend below takes its header from getAccessToken, not from result, so it
				// carries whatever token the resolver then returns.
				Token result = ProxySDK.refreshToken(refreshToken);
				if (result != null) {
					ResponseBody body = response.body();
					if (body != null) {
						body.close(); // Close the previous response's body to avoid resource leak
					}
					response = chain.proceed(requestBuilder(chain).build());
				}
			} catch (OAuthException oae) {
				// Only OAuthException is caught here; IOException from the resend goes to the
				// caller.
				Timber.e(new Exception(oae), "OAuthException: code=%d, message=%s", oae.getErrorCode(), oae.getErrorMessage());
			}

		} else {
			Timber.e(new Exception(), "RefreshToken null during OAuth refresh flow");
		}

		return response;
	}

}
