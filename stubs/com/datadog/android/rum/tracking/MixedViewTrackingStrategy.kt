// Stand-in for the Datadog Android SDK 1.x MixedViewTrackingStrategy (not served): records the setting only.
package com.datadog.android.rum.tracking

class MixedViewTrackingStrategy @JvmOverloads constructor(
    val trackExtras: Boolean,
    val trackArguments: Boolean = true
) : ViewTrackingStrategy
