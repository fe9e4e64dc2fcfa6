/*
 * Plays an automatic swipe on a door row's slider: each timer tick posts to the slider's UI thread
 * and moves the shared progress forward by 5.
 */
package com.garlero.riseliving.ui.base.adapters

import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference

class BaseDoorAdapterShowAutoSwipeEffectClosure(
    private val holder: BaseDoorAdapter.ViewHolder,
    private val sliderValue: AtomicReference<Int?>
) : TimerTask(){
    override fun run() {
        holder.sliderButton?.apply {
            post {
                // advance the slider step by step and reset it once it reaches the end
                sliderValue.set(sliderValue.get()!! + 5)
                holder.sliderButton!!.setProgressAnimate(sliderValue.get()!!, 0, true)
                // Starting from 0, the twelfth tick reaches 60; progress then returns to 0 and
                // this task stops.
                if (sliderValue.get() == 60){
                    sliderValue.set(0)
                    cancel()
                    holder.sliderButton!!.setProgressAnimate(0, 0, false)
                }
            }
        }

    }
}
