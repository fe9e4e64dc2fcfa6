/*
 * Nudges the slider forward in steps of 5, posting each step to the slider's UI thread, and the
 * timer task cancels itself when the value reaches 60.
 */
package com.garlero.riseliving.ui.common.doorAccess

import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference

class DoorAccessAdapterShowAutoSwipeEffectClosure(private val holder: DoorAccessAdapter.DoorAccessViewHolder, private val sliderValue: AtomicReference<Int?>): TimerTask() {
    override fun run() {
        holder.sliderButton?.post {
            sliderValue.set((sliderValue.get() ?: 0) + 5)
            holder.sliderButton?.setProgressAnimate(sliderValue.get() ?: 0, 0, true)
            // Starting from null or 0, the twelfth run reaches 60; the shared value is reset so
            // the next effect starts from 0, and the slider is set back to 0.
            if (sliderValue.get() == 60) {
                sliderValue.set(0)
                cancel()
                holder.sliderButton?.setProgressAnimate(0, 0, false)
            }
        }
    }
}
