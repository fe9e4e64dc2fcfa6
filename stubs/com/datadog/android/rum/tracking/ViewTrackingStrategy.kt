// Stand-in for the Datadog Android SDK 1.x ViewTrackingStrategy (not served).
package com.datadog.android.rum.tracking

interface ViewTrackingStrategy
