/*
 * Keeps the set of event names that are allowed through to tracking and refreshes that set from
 * the server. On construction the filter is built from a set stored in preferences, falling back
 * to every local EventType name, and a GET to the device URL is queued on the executor. A
 * successful response replaces the filter and writes its events back to preferences. filterEvent
 * passes an event only if its type's name is in the current set.
 */
package gallera

import android.content.Context
import android.content.SharedPreferences
import android.os.AsyncTask
import android.os.Build
import com.assaabloy.mobilekeys.api.internal.statistics.ValidEventFilter
import com.google.gson.Gson
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.concurrent.Executor

internal class ValidEventsRepository(
    context: Context,
    agent: String,
    private val preferences: SharedPreferences,
    private val api: ApiService,
    private val baseUrl: String? = createUrl(
        serverUrl = ServerUrls.serverUrl(context),
        userAgent = agent
    ),
    private val executor: Executor = AsyncTask.THREAD_POOL_EXECUTOR
) : SingleEventFilter {
    /**
     * Uses the device preferences and ApiServiceImpl, with the default URL and the thread pool
     * executor.
     */
    constructor(context: Context, agent: String) : this(
        context,
        agent,
        DevicePrefs.getPreferences(context),
        ApiServiceImpl()
    )

    companion object {
        private val NAME_PREFIX = StringDecoder2.decodeChecked("", '\u00ad', '\u0018', '\u0000')
        private val SEPARATOR = StringDecoder2.decode("", '_', '\u0003')
        internal val LOG: Logger = LoggerFactory.getLogger(ValidEventsRepository::class.java)

        // Produces the prefix, then MANUFACTURER/MODEL/RELEASE, the decoded separator,
        // clientVersion and '/'. For example, Acme, X1 and 13 with version 2.0 give the prefix +
        // "Acme/X1/13" + separator + "2.0/".
        private fun buildUserAgent(clientVersion: String) =
            StringBuilder(StringDecoder2.decodeChecked("", '\u0088', ']', '\u0002')).apply {
            append(Build.MANUFACTURER)
                        .append('/')
                        .append(Build.MODEL)
                        .append('/')
                        .append(Build.VERSION.RELEASE)
                        .append(StringDecoder2.decode("", '\u00fb', '\u0001'))
                        .append(clientVersion)
                        .append('/')
            }.toString()


        // Appends the device path to the server URL; null when the URL cannot be built.
        private fun createUrl(serverUrl: String, userAgent: String): String? {
            val queryParam = buildUserAgent(userAgent)
            var result: String? = null

            try {
                val url = URL(serverUrl)
                // Rebuilding through URI keeps the protocol, host and port, appends the agent
                // segment to the path, drops any query or fragment, and quotes characters that are
                // illegal in a path.
                result = URI(url.protocol, null, url.host, url.port, url.path + queryParam, null, null).toURL().toExternalForm()
            } catch (e: MalformedURLException) {
                LOG
            } catch (e: URISyntaxException) {
                LOG
            }

            return result
        }
    }

    private var eventFilter: ValidEventFilter

    init {
        val set = loadEventNames()
        // A stored set takes precedence; the set of all local names is used only when nothing is
        // stored.
        val toSet = preferences.getStringSet(StringDecoder2.decode("", '9', '\u0001'), set)!!
        this.eventFilter = ValidEventFilter(toSet)

        // Fetching comes last so that eventFilter is already assigned before any response handler
        // can replace it.
        fetchValidEvents()
    }

    private fun executeTask(asyncTask: AsyncTask<Void, Void, out Any?>) {
        asyncTask.executeOnExecutor(executor)
    }

    override fun filterEvent(event: TrackingEvent): TrackingEvent? =
            if (this.eventFilter.events.contains(event.type.eventName)) event
            else null

    override fun filterEvents(events: Iterable<TrackingEvent>) =
            super.filterEvents(events)

    private fun loadEventNames(): Set<String> {
        val set = HashSet<String>()
        for (type in TrackingEvent.EventType.values())
            set.add(type.eventName)
        return set
    }

    // Refreshes the filter from the server in the background; the stored set is used until then.
    private fun fetchValidEvents() {
        this.baseUrl?.let {
            executeTask(
                    enqueue(
                            api.request(it, ApiService.Method.GET),
                            ThrowableHandler,
                            ResponseHandler(this)
                    )
            )
        }
    }

    private class ResponseHandler(val owner: ValidEventsRepository) : (ServerResponse) -> Unit {
        override fun invoke(response: ServerResponse) = onResponse(response)

        fun onResponse(response: ServerResponse) {
            // Non-success responses are ignored, so the previous filter stays in use.
            if (response.isSuccess) {
                val filter = Gson().fromJson<ValidEventFilter>(response.body, ValidEventFilter::class.java)
                owner.eventFilter = filter
                owner.preferences.edit().putStringSet(StringDecoder2.decodeChecked("", '!', 'D', '\u0000'), owner.eventFilter.events).apply()
            }
        }
    }
}
