/*
 * Event filter that holds back a CacheEntry until an IntPair completes it or until it has waited
 * longer than timeoutMillis. Each batch is mapped through processItem, then an expired entry, if
 * there is one, is appended. The single pendingEntry slot persists across filter calls, so the
 * output depends on the order in which batches arrive.
 */
package gallera

import android.os.SystemClock
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Timeout in milliseconds, compared against SystemClock.elapsedRealtime; it defaults to 5000.
 */
class PendingEntryCache(val timeoutMillis: Int = 5000) : EventFilter {

    val logger: Logger = LoggerFactory.getLogger(PendingEntryCache::class.java)
    /**
     * Pairs the elapsedRealtime reading at the moment of capture with the held entry; null when
     * nothing is pending.
     */
    var pendingEntry: Pair<Long, CacheEntry>? = null

    override fun filter(events: Iterable<TrackingEvent>): Iterable<TrackingEvent> =
        events
            .mapNotNull(::processItem)
            .let { filtered ->
                pendingEntry
                    ?.takeIf(::isExpired)
                    ?.let { entry ->
                        pendingEntry = null
                        // The expired entry is appended after the batch's own results and cleared,
                        // so it is emitted once with no end values.
                        filtered + entry.second
                    }
                    ?: filtered
            }

    private fun replacePending(entry: CacheEntry): CacheEntry? {
        val oldValue = pendingEntry?.second
        pendingEntry = SystemClock.elapsedRealtime() to entry
        // A newer CacheEntry displaces the held one, which is returned and so emitted as is; the
        // first entry of a run returns null and emits nothing yet.
        oldValue?.run {
            // Describes the replaced entry; the text is not used further.
            "${decodeString("", '\u0096', '\u0002')}${simpleNameOf(this)}${decodeString("", 'J', '\u0005')}"
        }
        return oldValue
    }

    /**
     * The comparison is strict: an entry captured at 1000 with the 5000 default is not expired at
     * 6000 but is at 6001.
     */
    private fun isExpired(pair: Pair<Long, TrackingEvent>): Boolean =
        SystemClock.elapsedRealtime() > pair.first + timeoutMillis

    private fun flushPending(intPair: IntPair): CacheEntry? =
        pendingEntry
            ?.run {
                second.let { cacheEntry ->
                    pendingEntry = null
                    // The completed copy takes the IntPair's first value as endTimestamp and its
                    // second as endPosition.
                    cacheEntry.copy(endTimestamp = intPair.first, endPosition = intPair.second)
                }
            }
            ?: let {
                simpleNameOf(intPair)
                decodeString("", 'u', '\u0002')
                null
            }


    /**
     * Only CacheEntry and IntPair are intercepted; every other event passes through in its
     * original place.
     */
    private fun processItem(item: TrackingEvent): TrackingEvent? =
        when (item) {
            is CacheEntry -> replacePending(item)
            is IntPair -> flushPending(item)
            else -> item
        }
}
