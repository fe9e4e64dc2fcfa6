// Stand-in for the Datadog Android SDK 1.x RumMonitor (not served): a monitor that keeps its sample rate and sends nothing.
package com.datadog.android.rum

interface RumMonitor {
    val samplingRate: Float

    class Builder {
        private var samplingRate: Float = 100f

        fun sampleRumSessions(samplingRate: Float): Builder {
            this.samplingRate = samplingRate.coerceIn(0f, 100f)
            return this
        }

        /**
         * The SDK's monitor records views, actions and resources; this one only carries the rate.
         */
        fun build(): RumMonitor {
            val rate = samplingRate
            return object : RumMonitor {
                override val samplingRate: Float = rate
            }
        }
    }
}
