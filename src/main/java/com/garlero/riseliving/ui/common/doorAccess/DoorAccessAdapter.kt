/*
 * Binds a list of door beacon items to swipe-to-open rows. On each bind a row is set up as either
 * enabled or disabled. On an enabled row, a finished slide posts an open-door event on the event
 * bus with the row position and starts a once-a-second countdown on the holder's main-thread
 * handler. On a disabled row, the countdown views are hidden and pending callbacks are dropped. A
 * countdown ends through resetSliderWithAnimation, which fades the views out in stages, or through
 * setSliderDefault, which resets the row at once; clearData forces the second by moving the
 * holder's relayIndex past its limit.
 */
package com.garlero.riseliving.ui.common.doorAccess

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
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.common.doorAccess.ui.SliderListener
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the list by reference; each row's countdown length comes from its item's relayPulse.
 */
class DoorAccessAdapter(val context: Context, var data: ArrayList<DoorBeaconItem>,val isResident: Boolean = true, val serviceId:String?) :
    RecyclerView.Adapter<DoorAccessAdapter.DoorAccessViewHolder>() {
    /**
     * Swaps in the given list as is and rebinds every row, which runs the enabled or disabled
     * setup again for each door.
     */
    fun updateList(doorBeaconsList: ArrayList<DoorBeaconItem>) {
        data = doorBeaconsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoorAccessViewHolder {
        return DoorAccessViewHolder(parent.inflate(R.layout.door_access_item, false))
    }

    /**
     * Keeps each row's views and countdown state. Every lookup uses a safe cast, so a missing or
     * differently typed view is null and each later use of it does nothing.
     */
    class DoorAccessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cvDoor: CardView? = itemView.findViewById<View>(R.id.cvDoor) as? CardView
        val sliderButton: SlideButton? = itemView.findViewById<View>(R.id.sliderButton) as? SlideButton
        val progressBar: ProgressBar? = itemView.findViewById<View>(R.id.progressBar) as? ProgressBar
        val divider: View? = itemView.findViewById<View>(R.id.divider) as? View
        val ivKey: ImageView? = itemView.findViewById<View>(R.id.ivKeyAccess) as? ImageView//keyAcess it should show Accessing door
        val llDoorOpenHelper: LinearLayout? = itemView.findViewById<View>(R.id.llDoorOpenHelper) as? LinearLayout//DoorOpen
        val tvTimer: TextView? = itemView.findViewById<View>(R.id.tvTimer) as? TextView//timer
        val pbLottie: LottieAnimationView? = itemView.findViewById<View>(R.id.pbLottieView) as? LottieAnimationView//lottieTimerRefresh

        val tvMainTitle: TextView? = itemView.findViewById<View>(R.id.tvMainTitle) as? TextView
        val tvOpenDoorTitle: TextView? = itemView.findViewById<View>(R.id.tvOpenDoorTitle) as? TextView
        val tvCloseStatus: TextView? = itemView.findViewById<View>(R.id.tvCloseStatus) as? TextView
        /**
         * Main-looper handler that runs the countdown steps on the UI thread;
         * removeCallbacksAndMessages(null) on it drops every pending step of this row.
         */
        var handler = Handler(Looper.getMainLooper())
        /**
         * Task of the auto swipe demo; while it is non-null, showAutoSwipeEffect schedules no
         * second demo on this holder.
         */
        var timerTask: TimerTask? = null
        var isTimerShowing = false
        /**
         * Countdown guard: handleSlide sets it to 0, and a step only updates the timer while it is
         * at most relayPulse - 1; clearData raises it to relayPulse to end the countdown.
         */
        var relayIndex = 0
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DoorAccessViewHolder, position: Int) {
        val item = data[position]
        // Titles are only written when the name is non-null; otherwise the text from the layout or
        // an earlier bind stays.
        item.name?.let {
            holder.tvMainTitle?.text = it
            holder.tvOpenDoorTitle?.text = it
        }

        // Shows the full pulse length before any slide, e.g. relayPulse 5 gives 5 followed by the
        // seconds string.
        holder.tvTimer?.text =
            "${item.relayPulse} ${context.getString(R.string.second)}"
        holder.cvDoor?.backgroundTintList = ContextCompat.getColorStateList(
            context, R.color.themeBackgroundColor
        )
        holder.sliderButton?.attachProgressBar(holder.progressBar)
        holder.sliderButton?.attachDivider(holder.divider)
        holder.sliderButton?.setSlidePosition(holder.adapterPosition)

        // A row can be used only when both its beacon and its door are enabled; any other mix
        // takes the disabled branch.
        if (item.isCorrespondingBeaconEnabled && item.isDoorEnabled) {
            holder.tvCloseStatus?.gone()
            holder.sliderButton?.setThumb(
                ContextCompat.getDrawable(
                    context, R.drawable.access_door_thumb
                )
            )
            holder.sliderButton?.isClickable = true
            holder.sliderButton?.isEnabled = true
            // The demo only runs on the row at position 1, only while no demo is showing on that
            // holder, and only while the data manager still asks for it.
            if (position == 1 && !holder.isTimerShowing && App.dataManager != null
                && App.dataManager?.isShowSwipeEffectDemo() == true
            ) {
                showAutoSwipeEffect(holder)
            }
            holder.sliderButton?.setSlideButtonListener(object : SliderListener {
                override fun slideProgress(slidePosition: Int) {
                    // Stops the demo task once the listener reports slide position 1 while the
                    // demo is showing.
                    if (holder.isTimerShowing && slidePosition == 1) {
                        holder.timerTask?.cancel()
                        holder.isTimerShowing = false
                    }
                }

                // Locks the slider on the listener's request; both reset methods unlock it again.
                override fun disableView() {
                    holder.sliderButton?.isClickable = false
                    holder.sliderButton?.isEnabled = false
                }

                override fun handleSlide() {
                    // Restarting at 0 lets the new countdown's steps pass the relayIndex check
                    // even after clearData ended an earlier one.
                    holder.relayIndex = 0
                    // Uses the holder's adapter position at slide time, not the position captured
                    // at bind time.
                    performAPIRequest(holder.adapterPosition)
                    holder.ivKey?.visible()
                    holder.ivKey?.startAnimation(
                        AnimationUtils.loadAnimation(
                            context, R.anim.show_with_alpha_scale
                        )
                    )
                    holder.llDoorOpenHelper?.visible()
                    holder.llDoorOpenHelper?.startAnimation(
                        AnimationUtils.loadAnimation(
                            context, R.anim.show_from_left_alpha
                        )
                    )
                    holder.tvTimer?.visible()
                    holder.tvTimer?.startAnimation(
                        AnimationUtils.loadAnimation(
                            context, R.anim.fade_in_with_delay
                        )
                    )
                    // Queues relayPulse + 2 steps, one per second from 300 ms. With relayPulse 5,
                    // steps 0 to 5 run at 300 to 5300 ms and show 5 down to 0 seconds, and step 6
                    // at 6300 ms calls resetSliderWithAnimation.
                    var i = 0
                    val maxValue =
                        item.relayPulse.plus(1)
                    while (i <=  maxValue) {
                        // Copied before the increment so each posted step keeps its own index.
                        val defaultIndex = i
                        i++
                        holder.handler.postDelayed({
                            // Fails once clearData has run, and always when relayPulse is 0, so
                            // the step resets the row at once through setSliderDefault.
                            if (holder.relayIndex <= (item.relayPulse.minus(1))) {
                                // The enabled flags and timer visibility are read when the step
                                // runs, so a row that was disabled or reset meanwhile falls
                                // through to setSliderDefault.
                                if (item.isCorrespondingBeaconEnabled && item.isDoorEnabled
                                    && defaultIndex < item.relayPulse + 1 && holder.relayIndex <= item.relayPulse - 1
                                    && holder.tvTimer?.visibility == View.VISIBLE
                                ) {
                                    holder.tvTimer?.text =
                                        (item.relayPulse - defaultIndex).toString() + " " + context.getString(R.string.second)
                                } else if (item.isCorrespondingBeaconEnabled && item.isDoorEnabled
                                    && defaultIndex >= item.relayPulse + 1
                                    && holder.tvTimer?.visibility == View.VISIBLE) {
                                    resetSliderWithAnimation(holder)
                                } else {
                                    setSliderDefault(holder)
                                }

                            } else {
                                setSliderDefault(holder)
                            }
                        }, defaultIndex * 1000L + 300)
                    }
                }
            })
        } else {
            // Disabled row: the thumb uses the disabled drawable, the slider is locked at 0 and
            // all countdown views are hidden.
            holder.sliderButton?.setThumb(
                ContextCompat.getDrawable(
                    context, R.drawable.access_door_disable_thumb
                )
            )
            holder.sliderButton?.setProgressAnimate(0)
            holder.sliderButton?.isClickable = false
            holder.sliderButton?.isEnabled = false
            holder.timerTask = null

            holder.ivKey?.gone()
            holder.llDoorOpenHelper?.gone()
            holder.tvTimer?.gone()
            holder.pbLottie?.gone()
            holder.isTimerShowing = false
            // Drops countdown steps still queued from an earlier slide on this holder, so they
            // cannot show the timer again.
            holder.handler.removeCallbacksAndMessages(null)

            // Only a disabled door gets the outside-hours message; a disabled beacon on an enabled
            // door shows no status text.
            if (!item.isDoorEnabled) {
                holder.tvCloseStatus?.text = context.getString(R.string.outside_available_hours)
                holder.tvCloseStatus?.visible()
            } else {
                holder.tvCloseStatus?.gone()
            }
        }
    }

    /**
     * Starts the demo on a new Timer thread, first run after 200 ms and then every 50 ms, and
     * tells the data manager the demo was shown so that later binds skip it.
     */
    private fun showAutoSwipeEffect(holder: DoorAccessViewHolder) {
        if (holder.timerTask == null) {
            // Step counter shared with the auto swipe task
            val counter = AtomicReference<Int?>(0)
            val timer = Timer()
            holder.timerTask = DoorAccessAdapterShowAutoSwipeEffectClosure(holder, counter)
            timer.schedule(holder.timerTask, 200, 50)
            holder.isTimerShowing = true
            App.dataManager?.showSwipeEffectDemo(false)

        }
    }

    /**
     * Only posts an open-door event with the row position on the event bus; the adapter sends no
     * request itself.
     */
    internal fun performAPIRequest(adapterPosition: Int) {
        EventBus.passEvent(Event().getOpenDoorEvent(adapterPosition))
    }

    /**
     * Ends a finished countdown. Pending steps are dropped, the timer fades out and is then
     * hidden, and the lottie view is shown and played. Fade-outs then start on the lottie view,
     * the helper and the key at offsets of 300, 600 and 900 ms, each with its own listener.
     * Meanwhile the slider returns to 0 and is unlocked.
     */
    fun resetSliderWithAnimation(holder: DoorAccessViewHolder) {
        holder.handler.removeCallbacksAndMessages(null)
        val animation1 = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        animation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
              holder.tvTimer?.gone()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
      holder.tvTimer?.startAnimation(animation1)
        holder.pbLottie?.startAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.fade_in_with_delay
            )
        )
        holder.pbLottie?.visible()
        holder.pbLottie?.isClickable = true
        holder.pbLottie?.playAnimation()

        val animation2 = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        animation2.startOffset = 300 // Set the delay (in milliseconds)
        animation2.setAnimationListener(DoorAccessAdapterResetSliderWithAnimationClosure2(holder))
        holder.pbLottie?.startAnimation(animation2)
        //reset sequence for below 2 views
        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        animation.startOffset = 600 // Set the delay (in milliseconds)
        animation.setAnimationListener(DoorAccessAdapterResetSliderWithAnimationClosure3(holder))
        // Start the animation
        holder.llDoorOpenHelper?.startAnimation(animation)
        val animationTimer = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        animationTimer.startOffset = 900 // Set the delay (in milliseconds)
        animationTimer.setAnimationListener(DoorAccessAdapterResetSliderWithAnimationClosure4(holder))
        holder.ivKey?.startAnimation(animationTimer)
        holder.sliderButton?.setProgressAnimate(0, 800)
        holder.sliderButton?.isClickable = true
        holder.sliderButton?.isEnabled = true
    }

    /**
     * Ends a running countdown for that door. With relayPulse 5, relayIndex becomes 5, which fails
     * the step check relayIndex <= 4, so the next queued step calls setSliderDefault. doorPosition
     * must be a valid index into data.
     */
    fun clearData(doorPosition: Int, holder: DoorAccessViewHolder) {
        holder.relayIndex = data[doorPosition].relayPulse
    }

    /**
     * Immediate reset with no animation: pending steps are dropped, the helper views are hidden
     * and the slider is unlocked at 0.
     */
    internal fun setSliderDefault(holder: DoorAccessViewHolder) {
        holder.handler.removeCallbacksAndMessages(null)
        holder.tvTimer?.gone()
        holder.sliderButton?.isClickable = true
        holder.sliderButton?.isEnabled = true
        holder.llDoorOpenHelper?.gone()
        holder.ivKey?.gone()
        holder.sliderButton?.setProgressAnimate(0)
    }

    /**
     * Ids follow the position, so a row's id changes when its place in the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position and a row's handler and demo state stay with that position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
