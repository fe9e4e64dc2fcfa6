/*
 * Listens to an animation and hides the holder's ivKey view when the animation ends, if that view
 * exists, and ignores the start and repeat events.
 */
package com.garlero.riseliving.ui.resident.automation.schlage

import android.view.animation.Animation
import com.garlero.riseliving.gone

class SchlageDoorAdapterResetSliderWithAnimationClosure3(private val holder: SchlageDoorAdapter.ViewHolder) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(anim: Animation?) {
        holder.ivKey?.gone()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
