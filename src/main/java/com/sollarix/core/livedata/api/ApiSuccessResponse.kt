/*
 * Wraps a successful body together with the relations parsed from the HTTP Link header. The
 * secondary constructor parses the header into a map from each rel name to its URL, or an empty
 * map when there is no header. nextPage reads the page query parameter from the "next" URL and
 * computes it once, on first access.
 */
package com.sollarix.core.livedata.api

import java.util.regex.Pattern
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

/**
 * Successful API response carrying a body and the links parsed from the Link header.
 */
data class ApiSuccessResponse<T>(
        val body: T,
        val links: Map<String, String>
) : ApiResponse<T>() {
    companion object {
        private fun parseLinks(linkHeader: String): Map<String, String> {
            val links = mutableMapOf<String, String>()
            val linkMatcher = LINK_PATTERN.matcher(linkHeader)

            while (linkMatcher.find()) {
                if (linkMatcher.groupCount() == 2) {
                    // The map is keyed by rel, so a repeated rel keeps its last URL; for example,
                    // '</items?page=3>; rel="next"' stores "next" mapped to "/items?page=3".
                    links[linkMatcher.group(2) ?: ""] = linkMatcher.group(1) ?: ""
                }
            }
            return links
        }

        private val LINK_PATTERN = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"")
        private val PAGE_PATTERN = Pattern.compile("\\bpage=(\\d+)")
    }

    constructor(body: T, linkHeader: String?) : this(
            body = body,
            links = linkHeader?.let(::parseLinks) ?: emptyMap()
    )

    /**
     * Null when there is no next link, no page parameter or a number too large for Int; for
     * example, "/items?page=3" gives 3.
     */
    val nextPage: Int? by lazy(LazyThreadSafetyMode.NONE) {
        links["next"]?.let {
            val matcher = PAGE_PATTERN.matcher(it)
            if (!matcher.find() || matcher.groupCount() != 1) {
                null
            } else {
                try {
                    Integer.parseInt(matcher.group(1) ?: "")
                } catch (ex: NumberFormatException) {
                    Timber.w("cannot parse next page from %s", it)
                    null
                }
            }
        }
    }
}
