// Stand-in for the Datadog Android SDK 1.x entry point (not served): keeps the settings in the process, sends nothing.
package com.datadog.android

import android.content.Context
import android.util.Log
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    @Volatile private var initialized = false
    @Volatile internal var verbosity: Int = Int.MAX_VALUE
        private set
    @Volatile var credentials: Credentials? = null
        private set
    @Volatile var configuration: Configuration? = null
        private set
    @Volatile var trackingConsent: TrackingConsent = TrackingConsent.PENDING
        private set
    @Volatile var userInfo: Map<String, Any?> = emptyMap()
        private set

    @JvmStatic
    fun initialize(
        context: Context,
        credentials: Credentials,
        configuration: Configuration,
        trackingConsent: TrackingConsent
    ) {
        if (initialized) {
            if (verbosity <= Log.WARN) Log.w("Datadog", "The Datadog library has already been initialized.")
            return
        }
        // The SDK would start its enabled features and begin uploading here; this stub only keeps
        // the arguments so later calls can read them.
        this.credentials = credentials
        this.configuration = configuration
        this.trackingConsent = trackingConsent
        initialized = true
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun setVerbosity(level: Int) {
        verbosity = level
    }

    @JvmStatic
    @JvmOverloads
    fun setUserInfo(
        id: String? = null,
        name: String? = null,
        email: String? = null,
        extraInfo: Map<String, Any?> = emptyMap()
    ) {
        userInfo = LinkedHashMap<String, Any?>(extraInfo).apply {
            put("id", id)
            put("name", name)
            put("email", email)
        }
    }
}
