/*
 * Shared interceptor helpers. createDefaultRequestBuilder adds User-Agent, Accept, Accept-Version
 * and Accept-Language to the chain's request. checkFor401Response and refreshOAuthToken turn a 401
 * into a retry with a newer token, or into a refresh followed by a retry. Retries rebuild from
 * chain.request(), so they carry the default headers again and replace the Authorization header.
 */
package co.rallaro.common.network.interceptors

import co.rallaro.common.network.OauthTokenProvider
import co.rallaro.common.network.UserAgentBuilder
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

private const val HEADER_ACCEPT_JSON = "application/json"
const val HEADER_ACCEPT = "Accept"

private const val HEADER_USER_AGENT = "User-Agent"
const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
const val DEFAULT_LANGUAGE = "en-US"
private const val HEADER_ACCEPT_VERSION = "Accept-Version"
private const val ACCEPT_VERSION = "2021-01-07"

const val AUTH_HEADER = "Authorization"
const val AUTH_HEADER_BEARER_FORMAT = "Bearer %s"

internal fun createDefaultRequestBuilder(
	userAgentBuilder: UserAgentBuilder,
	chain: Interceptor.Chain
): Request.Builder {
	// A caller-set Accept-Version is kept. The default is added only when none is present, because
	// addHeader would otherwise send two values.
	val currentApiVersion = chain.request().header(HEADER_ACCEPT_VERSION)
	val builder = chain.request().newBuilder()
		.addHeader(HEADER_USER_AGENT, userAgentBuilder.build())
		.addHeader(HEADER_ACCEPT, HEADER_ACCEPT_JSON)

	if (currentApiVersion == null) {
		builder.addHeader(HEADER_ACCEPT_VERSION, ACCEPT_VERSION)
	}

	val languageTag = Locale.getDefault().toLanguageTag()

	// Example: a default locale of fr-FR gives "fr-FR;q=1.0, en-US;q=0.5", while en-US alone gives
	// "en-US;q=1.0".
	if (languageTag == DEFAULT_LANGUAGE) {
		builder.addHeader(HEADER_ACCEPT_LANGUAGE, String.format("%s;q=1.0", languageTag))
	} else {
		builder.addHeader(HEADER_ACCEPT_LANGUAGE, String.format("%s;q=1.0, $DEFAULT_LANGUAGE;q=0.5", languageTag))
	}

	return builder
}

internal fun checkFor401Response(
	userAgentBuilder: UserAgentBuilder,
	oauthTokenProvider: OauthTokenProvider,
	response: Response,
	oauthToken: String?,
	chain: Interceptor.Chain
): Response {
	var finalResponse = response
	if (finalResponse.code == 401) {
		val latestAccessToken = oauthTokenProvider.currentAccessToken

		if (latestAccessToken == null) {
			// no token any more: the 401 response is returned as it is
		} else if (latestAccessToken == oauthToken) {
			finalResponse =
				refreshOAuthToken(userAgentBuilder, oauthTokenProvider, chain, finalResponse)
		} else {
			// The token changed while this request was in flight. The old body is closed to
			// release the connection, and the request is retried without another refresh.
			finalResponse.body?.close()
			// The retry is built by createDefaultRequestBuilder and carries the latest access
			// token in its Authorization header.
			finalResponse = chain.proceed(
				createDefaultRequestBuilder(userAgentBuilder, chain)
					.header(AUTH_HEADER, getAuthorizationHeader(latestAccessToken))
					.build()
			)
		}
	}
	return finalResponse
}

@Synchronized
internal fun refreshOAuthToken(
	userAgentBuilder: UserAgentBuilder,
	oauthTokenProvider: OauthTokenProvider,
	chain: Interceptor.Chain,
	response: Response
): Response {
	var finalResponse = response
	val refreshSuccessful = oauthTokenProvider.refreshTokens()

	// If the refresh fails, the original 401 response is returned as it is.
	if (refreshSuccessful) {
		finalResponse.body?.close()
		finalResponse = chain.proceed(
			createDefaultRequestBuilder(userAgentBuilder, chain)
				.header(AUTH_HEADER, getAuthorizationHeader(oauthTokenProvider.currentAccessToken))
				.build()
		)
	}

	return finalResponse
}

fun getAuthorizationHeader(oauthToken: String?): String {
	return String.format(AUTH_HEADER_BEARER_FORMAT, oauthToken)
}
