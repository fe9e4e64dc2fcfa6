/*
 * Hides the holder's ivKey view once the animation it listens to ends; the start and repeat
 * callbacks do nothing.
 */
package com.garlero.riseliving.ui.common.doorAccess

import android.view.animation.Animation
import com.garlero.riseliving.gone

class DoorAccessAdapterResetSliderWithAnimationClosure4(private val holder: DoorAccessAdapter.DoorAccessViewHolder): Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit
    override fun onAnimationRepeat(animation: Animation?) = Unit
    override fun onAnimationEnd(animation: Animation?) {
        holder.ivKey?.gone()
    }
}
