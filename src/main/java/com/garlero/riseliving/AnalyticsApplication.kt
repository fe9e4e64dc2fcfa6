/*
 * After the base App setup, fetches Google Analytics and Firebase Analytics instances into
 * companion statics shared app-wide.
 */
package com.garlero.riseliving

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics

open class AnalyticsApplication : App() {
    companion object {
        // property / accessor forms the callers use
        @JvmName("getFirebaseAnalytics_k") fun getFirebaseAnalytics() = firebaseAnalytics
        private var sAnalytics: GoogleAnalytics? = null
        lateinit var firebaseAnalytics: FirebaseAnalytics
    }
    override fun onCreate() {
        super.onCreate()
        sAnalytics = GoogleAnalytics.getInstance(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }
}
