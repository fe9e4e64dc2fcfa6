/*
 * Sends HTTP requests through one OkHttpClient, set up at construction with millisecond timeouts,
 * connection retry and certificate pins taken from the environments. request builds the body from
 * the method and content type, sets Accept to that content type and runs the call synchronously.
 * It returns the status code with the body text. I/O and argument errors are rethrown as
 * KeysException.
 */
package gallera

import com.assaabloy.mobilekeys.api.tsm.Environment
import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * [HttpClient] over OkHttp. The servers of [environments] that carry a public key pin are pinned
 * to it (HTTPS only); the others are reached as they are.
 */
open class ConnectionBase @JvmOverloads constructor(
    environments: List<Environment>,
    connectTimeout: Int = ConnectionDefaults.CONNECT_TIMEOUT_MS,
    readTimeout: Int = ConnectionDefaults.READ_TIMEOUT_MS,
    writeTimeout: Int = ConnectionDefaults.WRITE_TIMEOUT_MS,
    retryOnConnectionFailure: Boolean = true
) : HttpClient {

    /**
     * Built once per instance, so every request shares its connection pool and pins. The timeouts
     * default to 30000 ms.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(connectTimeout.toLong(), TimeUnit.MILLISECONDS)
        .readTimeout(readTimeout.toLong(), TimeUnit.MILLISECONDS)
        .writeTimeout(writeTimeout.toLong(), TimeUnit.MILLISECONDS)
        .retryOnConnectionFailure(retryOnConnectionFailure)
        .certificatePinner(pinnerOf(environments))
        .build()

    @Throws(KeysException::class)
    override fun request(url: String, contentType: String?, body: String?, method: HttpClient.HttpMethod): ServerResponse {
        val mediaType = contentType?.toMediaTypeOrNull()
        // OkHttp refuses a body on GET and needs one for POST and PUT. So when there is no body,
        // GET and DELETE send none and every other method sends an empty one.
        val requestBody = when {
            body != null -> body.toRequestBody(mediaType)
            method == HttpClient.HttpMethod.GET || method == HttpClient.HttpMethod.DELETE -> null
            else -> ByteArray(0).toRequestBody(mediaType)
        }
        val builder = Request.Builder().url(url).method(method.name, requestBody)
        // Accept repeats the content type. A null or empty type sets no header and leaves the body
        // without a media type.
        if (!contentType.isNullOrEmpty()) {
            builder.header("Accept", contentType)
        }
        try {
            // use closes the response after its body has been read into a string; a missing body
            // gives null text.
            client.newCall(builder.build()).execute().use { response ->
                return ServerResponse(response.code, response.body?.string())
            }
        } catch (e: IOException) {
            throw KeysException(e.toString(), e)
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException, for example from a malformed url, is wrapped in the
            // same way as an I/O error.
            throw KeysException(e.toString(), e)
        }
    }

    private companion object {
        fun pinnerOf(environments: List<Environment>): CertificatePinner {
            val builder = CertificatePinner.Builder()
            for (environment in environments) {
                // An environment without a public key adds no pin, so its server is reached with
                // the usual certificate checks only.
                val pin = environment.publicKey() ?: continue
                val url = URL(environment.url())
                // Pins are added only for https hosts, because a plain http connection has no
                // certificate to check.
                if (url.protocol == "https") {
                    builder.add(url.host, pin)
                }
            }
            return builder.build()
        }
    }
}
