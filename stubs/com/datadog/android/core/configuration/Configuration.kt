// Stand-in for the Datadog Android SDK 1.x Configuration and its Builder (not served): holds the feature switches.
package com.datadog.android.core.configuration

import com.datadog.android.rum.tracking.ViewTrackingStrategy

class Configuration internal constructor(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val viewTrackingStrategy: ViewTrackingStrategy?,
    val firstPartyHosts: List<String>
) {
    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean
    ) {
        private var viewTrackingStrategy: ViewTrackingStrategy? = null
        private var firstPartyHosts: List<String> = emptyList()

        fun useViewTrackingStrategy(strategy: ViewTrackingStrategy): Builder {
            viewTrackingStrategy = strategy
            return this
        }

        fun setFirstPartyHosts(hosts: List<String>): Builder {
            firstPartyHosts = hosts.toList()
            return this
        }

        fun build(): Configuration = Configuration(
            logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled, viewTrackingStrategy, firstPartyHosts
        )
    }
}
