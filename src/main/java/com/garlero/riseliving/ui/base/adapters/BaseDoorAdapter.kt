/*
 * Shows each door as a card with a slide-to-open control, and leaves to subclasses the door name,
 * whether it is enabled, the open action and whether the swipe demo may run. onBindViewHolder
 * resets the status views, sets the titles, then either arms the slider or disables it and clears
 * the holder's pending work. A completed slide calls doorOpen, shows the key and helper views, and
 * posts timed steps on the holder's main-thread Handler that show the Lottie view and finally
 * reset the slider. The per-holder fields relayIndex, relayPulse, isTimerShowing and timerTask
 * coordinate those steps and the optional auto-swipe demo on row 0.
 */
package com.garlero.riseliving.ui.base.adapters

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.common.doorAccess.ui.SliderListener

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference

abstract class BaseDoorAdapter<T>(
    internal val context: Context,
    private val doorList: ArrayList<T>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return doorList.size
    }

    // This is a function that binds data to the view holder.
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val holder = viewHolder as ViewHolder
        // Hides the timer and status views if they exist.
        holder.tvTimer?.gone()
        holder.tvCloseStatus?.gone()
        holder.tvOpenStatus?.gone()

        // Get the door name using the getDoorName function and set it to both the TextViews in the holder if it exists.
        getDoorName(position)?.let { door ->
            holder.tvMainTitle?.text = door
            holder.tvOpenDoorTitle?.text = door
        }
        // Set the background color of the door's CardView using the app's theme background color.
        holder.cvDoor?.backgroundTintList =
            ContextCompat.getColorStateList(this.context, R.color.themeBackgroundColor)

        // Attach various views to the door's SlideButton.
        holder.sliderButton?.attachProgressBar(holder.progressBar)
        holder.sliderButton?.attachDivider(holder.divider)
        // The slide position is taken once at bind time, so it reflects where the row sat when it
        // was bound.
        holder.sliderButton?.slidePosition = holder.adapterPosition

        // Check if the door is enabled or not using the enableDoor function and perform actions accordingly.
        when (enableDoor(position)) {
            // enableDoor returns Boolean?, so only true arms the slider; both false and null fall
            // to the disabled branch.
            true -> {
                // Set the slider's thumb and alpha, make it clickable and enabled.
                holder.sliderButton?.setThumb(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.access_door_thumb
                    )
                )
                holder.sliderButton?.alpha = 1f
                holder.sliderButton?.isClickable = true
                holder.sliderButton?.isEnabled = true

                // Only the first row can run the demo, and not while one is already running on
                // this holder.
                if (position == 0 && !holder.isTimerShowing && canDisplaySwipeEffectDemo()) {
                    showAutoSwipeEffect(holder)
                }
                holder.sliderButton?.setSlideButtonListener(object : SliderListener {
                    override fun slideProgress(position: Int) {
                        // cancel timer
                        if (position == 1 && holder.isTimerShowing) {
                            holder.timerTask?.cancel()
                            holder.isTimerShowing = false
                        }
                    }

                    override fun disableView() {
                        // Locks the slider while a slide is handled; setSliderDefault and
                        // resetSliderWithAnimation enable it again.
                        holder.sliderButton!!.isClickable = false
                        holder.sliderButton!!.isEnabled = false
                    }

                    @Suppress("DEPRECATION")
                    override fun handleSlide() {
                        // Restarting at 0 lets the posted steps below run; clearData pushing it up
                        // to relayPulse ends them early.
                        holder.relayIndex = 0
                        // Uses the holder's current adapter position at slide time, not the
                        // position captured when the row was bound.
                        performOpenDoorRequest(holder.adapterPosition)
                        // Start the show_with_alpha_scale animation on ivKey and show it.
                        holder.ivKey?.visible()
                        holder.ivKey?.startAnimation(
                            AnimationUtils.loadAnimation(context, R.anim.show_with_alpha_scale)
                        )

                        // Start the show_from_left_alpha animation on llDoorOpenHelper and show it.
                        holder.llDoorOpenHelper?.visible()
                        holder.llDoorOpenHelper?.startAnimation(
                            AnimationUtils.loadAnimation(context, R.anim.show_from_left_alpha)
                        )

                        // With relayPulse = 1, i runs 0..2, and the steps are posted at 300, 1300
                        // and 2300 ms. Steps 0 and 1 show and play the Lottie view, and step 2
                        // fades everything out with resetSliderWithAnimation. Any step that finds
                        // relayIndex >= relayPulse calls setSliderDefault instead, which also
                        // removes the steps still pending.
                        for (i in 0..holder.relayPulse + 1) {
                            holder.handler.postDelayed({
                                if (holder.relayIndex >= holder.relayPulse) {
                                    setSliderDefault(holder)
                                    return@postDelayed
                                }
                                if (i < holder.relayPulse + 1 && holder.relayIndex < holder.relayPulse) {
                                    val animFadeIn = AnimationUtils.loadAnimation(
                                        context, R.anim.fade_in_with_delay
                                    )
                                    // Once the view is already visible, the fade-in is cut to zero
                                    // length so the second step does not flash it again.
                                    if (holder.pbLottie?.isVisible() == true) {
                                        animFadeIn.duration = 0
                                    }
                                    holder.pbLottie?.startAnimation(animFadeIn)
                                    holder.pbLottie?.visible()
                                    holder.pbLottie?.isClickable = true
                                    holder.pbLottie?.playAnimation()
                                } else if (i >= holder.relayPulse + 1) {
                                    resetSliderWithAnimation(holder)
                                } else {
                                    setSliderDefault(holder)
                                }
                            }, 1000L * i + 300)
                        }

                    }
                })
            }

            else -> {
                // Set the slider's thumb and alpha, make it not clickable or enabled.
                holder.sliderButton?.setThumb(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.access_door_disable_thumb
                    )
                )
                holder.sliderButton?.alpha = .3f
                holder.sliderButton?.setProgressAnimate(0)
                holder.sliderButton?.isClickable = false
                holder.sliderButton?.isEnabled = false
                // Dropping the task reference lets showAutoSwipeEffect schedule a fresh demo if
                // this holder is later bound enabled at row 0.
                holder.timerTask = null
                holder.ivKey?.gone()
                holder.llDoorOpenHelper?.gone()
                holder.pbLottie?.gone()
                holder.isTimerShowing = false
                // Removes steps still posted from an earlier slide, so a recycled holder does not
                // run them against a disabled door.
                holder.handler.removeCallbacksAndMessages(null)
            }
        }
    }

    /**
     * Called on every bind; any result other than true disables the row.
     */
    abstract fun enableDoor(position: Int): Boolean?

    abstract fun getDoorName(position: Int): String?

    abstract fun doorOpen(position: Int)

    /**
     * Called right after a demo task is scheduled, once per scheduled demo.
     */
    abstract fun swipeDemoShown()

    /**
     * Only consulted when binding row 0.
     */
    abstract fun canDisplaySwipeEffectDemo(): Boolean

    /**
     * Shows auto-swipe effect that attracts users attention to the ability of using slider, so users
     * without prior experience may perform action
     */
    private fun showAutoSwipeEffect(holder: ViewHolder) {
        // A non-null task means a demo was already started for this holder, so nothing new is
        // scheduled.
        if (holder.timerTask == null) {
            // The counter is shared with the task, so its state persists across the task's
            // repeated runs.
            val count = AtomicReference<Int?>(0)

            val timer = Timer()

            holder.timerTask = BaseDoorAdapterShowAutoSwipeEffectClosure(holder, count)
            // java.util.Timer runs the task on its own background thread, first after 200 ms and
            // then every 50 ms. Only the task is kept on the holder, not the Timer.
            timer.schedule(holder.timerTask!!, 200, 50)
            holder.isTimerShowing = true
            swipeDemoShown()
        }
    }

    @Suppress("DEPRECATION")
    internal fun performOpenDoorRequest(adapterPosition: Int) {
        // The slide listener calls this to reach the subclass's doorOpen.
        doorOpen(adapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attach = false because RecyclerView adds the item view to the parent itself.
        val view = parent.inflate(R.layout.door_access_item, attach = false)
        return ViewHolder(view)
    }

    /**
     * Raising relayIndex to relayPulse makes the next posted slide step call setSliderDefault and
     * cancel the rest of the sequence.
     */
    fun clearData(holder: ViewHolder) {
        holder.relayIndex = holder.relayPulse
    }

    /**
     * First removes pending slide steps so none of them re-shows a view during the fade. The
     * Lottie view, helper row and key then fade out in that order at offsets of 300, 600 and 900
     * ms, and each is hidden when its fade ends.
     */
    fun resetSliderWithAnimation(holder: ViewHolder) {
        holder.handler.removeCallbacksAndMessages(null)
        val animFadeOut1 = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        animFadeOut1.startOffset = 300
        animFadeOut1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                holder.pbLottie?.gone()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        holder.pbLottie?.startAnimation(animFadeOut1)

        val animFadeOut2 = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        animFadeOut2.startOffset = 600
        animFadeOut2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                holder.llDoorOpenHelper?.gone()
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
        holder.llDoorOpenHelper?.startAnimation(animFadeOut2)

        val animFadeOut3 = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        animFadeOut3.startOffset = 900
        animFadeOut3.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                holder.ivKey?.gone()
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
        holder.ivKey?.startAnimation(animFadeOut3)

        // The slider animates back to 0 over 800 ms but is enabled at once, before the fades
        // finish.
        holder.sliderButton?.setProgressAnimate(0, 800L)
        holder.sliderButton?.isClickable = true
        holder.sliderButton?.isEnabled = true
    }

    /**
     * Same end state as resetSliderWithAnimation, reached at once with no fades.
     */
    internal fun setSliderDefault(holder: ViewHolder) {
        holder.handler.removeCallbacksAndMessages(null)
        holder.pbLottie?.gone()
        holder.sliderButton?.isClickable = true
        holder.sliderButton?.isEnabled = true
        holder.llDoorOpenHelper?.gone()
        holder.ivKey?.gone()
        holder.sliderButton?.setProgressAnimate(0)
    }

    /**
     * Holds the views and the per-row slide and demo state that the adapter's methods share.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timerTask: TimerTask? = null
        /**
         * Bound to the main looper, so posted slide steps run on the UI thread.
         * removeCallbacksAndMessages(null) clears only this holder's queue.
         */
        var handler = Handler(Looper.getMainLooper())
        var relayIndex = 0
        var isTimerShowing = false
        /**
         * Fixed at 1, which sets how many Lottie steps a slide shows before the reset step.
         */
        val relayPulse = 1
        /**
         * Safe casts leave a field null when the id is missing or the view has another type, which
         * is why every use goes through ?. calls.
         */
        val cvDoor: CardView? = itemView.findViewById<View>(R.id.cvDoor) as? CardView
        val sliderButton: SlideButton? = itemView.findViewById<View>(R.id.sliderButton) as? SlideButton
        val progressBar: ProgressBar? =
            itemView.findViewById<View>(com.adyen.checkout.card.R.id.progressBar) as? ProgressBar
        val divider: View? = itemView.findViewById<View>(co.rallaro.sdk.R.id.divider)
        val ivKey: ImageView? = itemView.findViewById<View>(R.id.ivKeyAccess) as? ImageView
        val llDoorOpenHelper: LinearLayout? = itemView.findViewById<View>(R.id.llDoorOpenHelper) as? LinearLayout
        val tvTimer: TextView? = itemView.findViewById<View>(R.id.tvTimer) as? TextView
        val pbLottie: LottieAnimationView? =
            itemView.findViewById<View>(com.garlero.nodeliving.R.id.pbLottieView) as? LottieAnimationView
        val tvMainTitle: TextView? = itemView.findViewById<View>(R.id.tvMainTitle) as? TextView
        val tvOpenDoorTitle: TextView? = itemView.findViewById<View>(R.id.tvOpenDoorTitle) as? TextView
        val tvOpenStatus: TextView? = itemView.findViewById<View>(R.id.tvOpenStatus) as? TextView
        val tvCloseStatus: TextView? = itemView.findViewById<View>(R.id.tvCloseStatus) as? TextView
    }
}
