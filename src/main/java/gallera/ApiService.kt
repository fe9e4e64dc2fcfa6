/*
 * Describes an HTTP call as a deferred function: request only captures the URL, method and body.
 * Invoking the returned function does the blocking exchange and returns status and body. enqueue
 * runs such a function on an AsyncTask and reports to one of two callbacks on the main thread.
 */
package gallera

import android.os.AsyncTask
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * HTTP access of the statistics code: [request] builds a call that, when run, performs the
 * request and gives the server's response.
 */
interface ApiService {
    enum class Method {
        GET,
        POST,
        PUT,
        DELETE
    }

    fun request(url: String, method: Method, body: String? = null): () -> ServerResponse
}

/**
 * [ApiService] over [HttpURLConnection]; a body is sent as JSON.
 */
class ApiServiceImpl(private val timeoutMillis: Int = 30000) : ApiService {
    /**
     * Nothing happens until the returned function is invoked, and each invocation opens its own
     * connection.
     */
    override fun request(url: String, method: ApiService.Method, body: String?): () -> ServerResponse = {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method.name
            connection.connectTimeout = timeoutMillis
            connection.readTimeout = timeoutMillis
            connection.setRequestProperty("Accept", "application/json")
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val status = connection.responseCode
            // For an error status, inputStream throws IOException, and the error body is read
            // instead. If errorStream is null, the body is null.
            val stream = try {
                connection.inputStream
            } catch (e: IOException) {
                connection.errorStream
            }
            ServerResponse(status, stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }
}

/**
 * Wraps [call] in a task that runs it in the background and hands the response, or the failure,
 * to the handlers on the main thread.
 */
fun enqueue(
    call: () -> ServerResponse,
    onError: (Throwable) -> Unit,
    onResponse: (ServerResponse) -> Unit
): AsyncTask<Void, Void, Any?> = object : AsyncTask<Void, Void, Any?>() {
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): Any? =
        try {
            // Catching Throwable makes any failure the task's result, so it is delivered on the
            // main thread instead of ending the background thread.
            call()
        } catch (t: Throwable) {
            t
        }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: Any?) {
        // call returns a non-null ServerResponse, so any other result is the caught Throwable and
        // the cast holds.
        if (result is ServerResponse) onResponse(result) else onError(result as Throwable)
    }
}
