/*
 * Each Timer tick is posted to the UI thread, where it moves the rgProgress radio indicator and,
 * once the delay has passed, hands over to HelloActivity.launchLandingActivity. The counters are
 * updated on the timer thread after the post.
 */
package com.garlero.riseliving.ui.common.hello

import android.widget.RadioGroup

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet

import java.util.TimerTask

/**
 * This class functions to animate & launch the activity after animation complete
 */
class HelloActivityRunAnimationClosure(private val activity: HelloActivity) : TimerTask() {

    var count: Long = 0
    var position = 0

    override fun run() {
        activity.runOnUiThread {
            // count is checked before it grows, so with a 200 ms period the check first passes
            // when count reaches 1200.
            if (count > DELAY_TIME) {
                if (!AppUpgradeBottomSheet.isForceDialogShowing() && !activity.isFinishing) {
                    // A task-root launch keeps ticking until the home check has been received.
                    // Otherwise it launches at once.
                    if (activity.isTaskRoot) {
                        if (activity.isHomeCheckResponseReceived) {
                            // Cancelling first stops further ticks, although a tick that is
                            // already queued still runs.
                            cancel()
                            activity.launchLandingActivity()
                        }
                    } else {
                        cancel()
                        activity.launchLandingActivity()
                    }
                }
            }
            if (activity.findViewById<RadioGroup>(R.id.rgProgress) != null) {
                if (activity.findViewById<RadioGroup>(R.id.rgProgress)
                        .getChildAt(position) != null) {
                    val id =
                        activity.findViewById<RadioGroup>(R.id.rgProgress)?.getChildAt(position)?.id
                    activity.findViewById<RadioGroup>(R.id.rgProgress)?.check(id ?: -1)
                }
            }

        }
        count += PERIOD_TIME

        // Cycles 0, 1, 2, so the first three radio buttons light in turn.
        position++
        if (position == 3) {
            position = 0
        }

    }
}
