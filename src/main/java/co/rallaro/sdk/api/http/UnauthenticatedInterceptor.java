/*
 * Adds the shared client headers before passing each request down the chain. These are User-Agent,
 * a JSON Accept type, a default Accept-Version and an Accept-Language list based on the device
 * locale; AuthenticatedInterceptor reuses requestBuilder and adds its token.
 */
package co.rallaro.sdk.api.http;

import co.rallaro.sdk.ProxySDK;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UnauthenticatedInterceptor implements Interceptor {

	private static String HEADER_USER_AGENT = "User-Agent";
	private static String HEADER_ACCEPT = "Accept";
	private static String HEADER_ACCEPT_JSON = "application/json";
	public static String HEADER_ACCEPT_VERSION = "Accept-Version";
	private static String HEADER_ACCEPT_LANGUAGE = "Accept-Language";

	protected Request.Builder requestBuilder(Chain chain) {
		String acceptVersion = chain.request().header(HEADER_ACCEPT_VERSION);
		Request.Builder requestBuilder = chain.request()
			.newBuilder()
			.addHeader(HEADER_USER_AGENT, ProxySDK.getUserAgent())
			.addHeader(HEADER_ACCEPT, HEADER_ACCEPT_JSON);
		// A caller's own Accept-Version is kept; the fixed default is added only when none is set.
		if(acceptVersion == null) {
			requestBuilder.addHeader(HEADER_ACCEPT_VERSION, "2021-01-07");
		}

		String locale = Locale.getDefault().toLanguageTag();
		// Example: locale fr-FR gives "fr-FR;q=1.0, en-US;q=0.5"; en-US alone gives "en-US;q=1.0",
		// so en-US is not listed twice.
		if (locale.equals("en-US")) {
			requestBuilder.addHeader(HEADER_ACCEPT_LANGUAGE, String.format("%s;q=1.0", locale));
		} else {
			requestBuilder.addHeader(HEADER_ACCEPT_LANGUAGE, String.format("%s;q=1.0, %s;q=0.5", locale, "en-US"));
		}

		return requestBuilder;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		return chain.proceed(requestBuilder(chain).build());
	}

}
