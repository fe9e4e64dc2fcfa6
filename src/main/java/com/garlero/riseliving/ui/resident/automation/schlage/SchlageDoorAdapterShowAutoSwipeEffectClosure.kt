/*
 * Runs as a timer task that moves the holder's slider forward by 5 on each run, posting the work
 * to the slider's view. It shares its value with other code through an AtomicReference.
 */
package com.garlero.riseliving.ui.resident.automation.schlage

import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference

class SchlageDoorAdapterShowAutoSwipeEffectClosure(private val holder: SchlageDoorAdapter.ViewHolder,
                          private val sliderValue :AtomicReference<Int?>) : TimerTask() {
    override fun run() {
        holder.sliderButton?.post {
            sliderValue.set((sliderValue.get() ?: 0) + 5)
            holder.sliderButton!!.setProgressAnimate(sliderValue.get() ?: 0, 0,true)
            // A value that starts as null counts as 0, so the twelfth run reaches 60. The slider
            // and the shared value then reset to 0 and the task cancels itself.
            if (sliderValue.get() == 60) {
                sliderValue.set(0)
                cancel()
                holder.sliderButton!!.setProgressAnimate(0, 0,false)
            }
        }
    }


}
