/*
 * Backs a RecyclerView of door locks with four row kinds: an embedded nearby-door fragment header,
 * an online section header, a loader row and swipe-to-unlock door rows. getItemViewType picks the
 * kind from position and item flags, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder wires each door row's slider. A finished slide routes the unlock to
 * SchlageHelper or the click listener, then posts timed ticks on the row's Handler that show a
 * Lottie progress and reset the slider. A one-off auto-swipe demo, gated by DataManager, runs on a
 * Timer whose task and isTimerShowing flag are shared adapter state.
 */
package com.garlero.riseliving.ui.resident.automation.schlage

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemHeaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.common.doorAccess.ui.SliderListener
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.staff.NearbyDoorViewHolder
import com.garlero.riseliving.ui.resident.automation.schlage.staff.SchlageStaffNearbyDoorFragment
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.visible
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference

class SchlageDoorAdapter(
	private val context: Context,
	private val isStaffNearbySection: Boolean,
	private val doorType: Int?,
	private val dataManager: DataManager,
	private var schlageItems: List<SchlageDevice>,
	private val childFragmentManager: FragmentManager,
	private val schlageStaffNearbyDoorFragment: SchlageStaffNearbyDoorFragment? = null,
	private var onItemClickListener: OnItemClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Number of one-second ticks the unlock feedback lasts; handleSlide posts relayPulse + 2
	 * callbacks, and clearData writes this value into relayIndex so pending ticks take the reset
	 * branch.
	 */
	val relayPulse = 5
	/**
	 * Holds the demo auto-swipe task; showAutoSwipeEffect schedules only while this is null, and
	 * the code here never sets it back to null, so the demo starts at most once per adapter.
	 */
	private var timerTask: TimerTask? = null
	/**
	 * True from the start of the demo until the user drags the slider to position 1, and blocks a
	 * second demo start for row 0.
	 */
	private var isTimerShowing = false
	private val viewTypeNearByDoorHeader: Int = 1
	private val viewTypeOnlineSectionHeader: Int = 2
	private val viewTypeDoorList: Int = 3
	private val viewTypeLoader: Int = 4

	/**
	 * Header types need both the position and the flag, so a header flag at any other position
	 * falls through to the loader or door-row check. Example: position 2 with
	 * isOnlineSectionHeader true and showLoading false becomes a door row.
	 */
	override fun getItemViewType(position: Int): Int {
		return when {
			position == 0 && schlageItems[position].isNearbyDoorHeader -> viewTypeNearByDoorHeader
			position == 1 && schlageItems[position].isOnlineSectionHeader -> viewTypeOnlineSectionHeader
			schlageItems[position].showLoading -> viewTypeLoader
			else ->
				viewTypeDoorList
		}
	}

	/**
	 * Any type other than the three named ones gets the loader holder; a null doorType is passed
	 * to the nearby holder as 1.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return if (viewType == viewTypeNearByDoorHeader) {
			NearbyDoorViewHolder(
				context,
				parent.inflate(R.layout.list_item_fragment_container, false),
				doorType ?: 1,
				schlageStaffNearbyDoorFragment,
				childFragmentManager
			)
		} else if (viewType == viewTypeOnlineSectionHeader) {
			val binding = ListItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			// The holder keeps the list reference current at creation and reads its size on each
			// bind.
			ViewHolderOnlineHeader(
				binding = binding,
				schlageItems = schlageItems
			)
		} else if (viewType == viewTypeDoorList) {
			ViewHolder(parent.inflate(R.layout.door_access_item, false), isStaffNearbySection)
		} else {
			val binding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			ViewHolderLoaderItem(binding)
		}
	}

	override fun getItemCount(): Int = schlageItems.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = schlageItems[position]
		when (getItemViewType(position)) {
			viewTypeNearByDoorHeader -> {}
			viewTypeOnlineSectionHeader -> {
				(holder as ViewHolderOnlineHeader).bind()
			}
			viewTypeDoorList -> {
				// Holders are recycled, so status and timer views are hidden first to clear state
				// left by the previous row.
				with(holder as ViewHolder) {
					tvTimer?.gone()
					tvCloseStatus?.gone()
					tvOpenStatus?.gone()
					// Titles are only written when the name is non-null; the subtitle reads nearby
					// for devices with a platinumDevice and online otherwise.
					item.name?.let {
						tvMainTitle?.text = it
						tvOpenDoorTitle?.text =
							if (item.platinumDevice != null)
								context.resources.getString(R.string.nearby)
							else
								context.resources.getString(R.string.online)
					}
					cvDoor?.backgroundTintList = ContextCompat.getColorStateList(context, R.color.themeBackgroundColor)
					sliderButton?.attachProgressBar(progressBar)
					sliderButton?.attachDivider(divider)
					sliderButton?.setSlidePosition(adapterPosition)
					sliderButton?.setThumb(ContextCompat.getDrawable(context, R.drawable.access_door_thumb))
					sliderButton?.alpha = 1.0f
					sliderButton?.isClickable = true
					sliderButton?.isEnabled = true
					// The demo only runs on the first row, and only when the DataManager flag
					// still asks for it.
					if (position == 0 && !isTimerShowing) {
						if (dataManager.isShowSchlageSwipeEffectDemo() == true) {
							showAutoSwipeEffect(this)
						}
					}
					// A new listener replaces the old one on every bind, so callbacks always see
					// this holder's current adapterPosition.
					sliderButton?.setSlideButtonListener(object : SliderListener {
						override fun canSwipeInOfflineMode(): Boolean {
							// adapterPosition can be -1 once the holder is detached, so the index
							// is range-checked before the list is read.
							val maxIndex = schlageItems.size - 1
							val isIndexValid = adapterPosition in 0..maxIndex
							return isIndexValid && schlageItems[adapterPosition].platinumDevice != null
						}
						override fun slideProgress(position: Int) {
							// Dragging by the user stops the demo timer so it no longer moves the
							// slider.
							if (position == 1 && isTimerShowing) {
								timerTask?.cancel()
								isTimerShowing = false
							}
						}

						override fun disableView() {
							sliderButton!!.isClickable = false
							sliderButton!!.isEnabled = false
						}

						override fun handleSlide() {
							// Restarting from 0 lets the ticks below show progress until clearData
							// or the last tick ends the sequence.
							relayIndex = 0
							performUnlockRequest(context, adapterPosition)
							ivKey?.visible()
							ivKey?.startAnimation(
								AnimationUtils.loadAnimation(
									context, R.anim.show_with_alpha_scale
								)
							)
							llDoorOpenHelper?.visible()
							llDoorOpenHelper?.startAnimation(
								AnimationUtils.loadAnimation(
									context, R.anim.show_from_left_alpha
								)
							)

							// One tick per second while the relay pulse lasts, then the slider is reset
							for (i in 0 .. relayPulse + 1) {
								// With relayPulse 5, i runs 0..6 and the posts fire at 300, 1300 …
								// 6300 ms. Ticks 0–5 show the Lottie while relayIndex is below 5;
								// tick 6 runs resetSliderWithAnimation. If clearData has set
								// relayIndex to 5, the next tick calls setSliderDefault, which
								// drops the remaining posts.
								handler.postDelayed({
									when {
										relayIndex >= relayPulse -> {
											setSliderDefault(this@with)
										}

										i < relayPulse + 1 && relayIndex < relayPulse -> {
											val fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_with_delay)
											// After the first tick the Lottie is already visible,
											// so later ticks skip the fade instead of replaying
											// it.
											if (pbLottie?.isVisible() == true) {
												fadeAnimation.duration = 0
											}
											pbLottie?.startAnimation(fadeAnimation)
											pbLottie?.visible()
											pbLottie?.isClickable = true
											pbLottie?.playAnimation()
										}

										i >= relayPulse + 1 -> {
											resetSliderWithAnimation(this@with)
										}

										else -> {
											setSliderDefault(this@with)
										}
									}
								}, 300 + i * 1000L)
							}
						}
					})
				}
			}
			viewTypeLoader -> {
				(holder as ViewHolderLoaderItem).bind()
			}
		}
	}

	/**
	 * Holds one door row's views plus its own Handler and relayIndex; the Handler is created on
	 * the thread that builds the holder, so the unlock ticks run there.
	 */
	class ViewHolder(itemView: View, staffNearbySection: Boolean) : RecyclerView.ViewHolder(itemView) {
		var relayIndex = 0
		var handler = Handler()
		val cvDoor: CardView? = itemView.findViewById<View>(R.id.cvDoor) as? CardView
		val sliderButton: SlideButton? = itemView.findViewById<View>(R.id.sliderButton) as? SlideButton
		val progressBar: ProgressBar? = itemView.findViewById<View>(com.adyen.checkout.card.R.id.progressBar) as? ProgressBar
		val divider: View? = itemView.findViewById<View>(co.rallaro.sdk.R.id.divider) as? View
		val ivKey: ImageView? = itemView.findViewById<View>(R.id.ivKeyAccess) as? ImageView
		val llDoorOpenHelper: LinearLayout? = itemView.findViewById<View>(R.id.llDoorOpenHelper) as? LinearLayout
		val tvTimer: TextView? = itemView.findViewById<View>(R.id.tvTimer) as? TextView
		val pbLottie: LottieAnimationView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.pbLottieView) as? LottieAnimationView
		val tvMainTitle: TextView? = itemView.findViewById<View>(R.id.tvMainTitle) as? TextView
		val tvOpenDoorTitle: TextView? = itemView.findViewById<View>(R.id.tvOpenDoorTitle) as? TextView
		val tvOpenStatus: TextView? = itemView.findViewById<View>(R.id.tvOpenStatus) as? TextView
		val tvCloseStatus: TextView? = itemView.findViewById<View>(R.id.tvCloseStatus) as? TextView
		init {
			// Rows in the staff nearby section get 4dp start and end margins on the card.
			if (staffNearbySection) {
				cvDoor?.layoutParams.let {
					if (it is ViewGroup.MarginLayoutParams) {
						it.marginStart = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
						it.marginEnd = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
					}
				}
			}
		}
	}

	class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
		fun bind() {
			binding.isLoader = true
			binding.executePendingBindings()
		}
	}

	class ViewHolderOnlineHeader(
		val binding: ListItemHeaderBinding,
		private val schlageItems: List<SchlageDevice>
	) : RecyclerView.ViewHolder(binding.root) {
		fun bind() {
			// The header is shown only when the list holds more than the two items at positions 0
			// and 1.
			binding.isVisible = schlageItems.size > 2
			binding.executePendingBindings()
		}
	}

	/**
	 * Devices with a platinumDevice are opened directly through SchlageHelper with the application
	 * context; every other row is handed to the click listener by position.
	 */
	private fun performUnlockRequest(context: Context, adapterPosition: Int) {
		if (schlageItems[adapterPosition].platinumDevice != null) {
			SchlageHelper.getInstance(context.applicationContext).openDeviceLock(schlageItems[adapterPosition])
		} else {
			onItemClickListener?.onClick(adapterPosition)
		}
	}

	/**
	 * Removes every pending tick on the holder's Handler, then hides the unlock feedback at once
	 * and returns the slider to 0.
	 */
	private fun setSliderDefault(holder: ViewHolder) {
		holder.handler.removeCallbacksAndMessages(null)
		holder.pbLottie?.gone()
		holder.sliderButton?.isClickable = true
		holder.sliderButton?.isEnabled = true
		holder.llDoorOpenHelper?.gone()
		holder.ivKey?.gone()
		holder.sliderButton?.setProgressAnimate(0)
	}

	/**
	 * Does not hide anything itself; it makes the next pending tick take the relayIndex >=
	 * relayPulse branch and reset the slider.
	 */
	fun clearData(holder: ViewHolder) {
		holder.relayIndex = relayPulse
	}

	fun resetSliderWithAnimation(holder: ViewHolder) {
		// Pending ticks are removed first so no later tick reshows the Lottie during the fade-out.
		holder.handler.removeCallbacksAndMessages(null)
		// The Lottie, the helper text and the key fade out in turn, starting 300, 600 and 900 ms
		// later, each with its own listener closure.
		val startOffset = 300L
		val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
		fadeOutAnimation.startOffset = startOffset

		val animationListener = SchlageDoorAdapterResetSliderWithAnimationClosure(holder)
		fadeOutAnimation.setAnimationListener(animationListener)
		holder.pbLottie?.startAnimation(fadeOutAnimation)

		val startOffset1 = 600L
		val fadeOutAnimation1 = AnimationUtils.loadAnimation(context, R.anim.fade_out)
		fadeOutAnimation1.startOffset = startOffset1
		val animationListener1 = SchlageDoorAdapterResetSliderWithAnimationClosure2(holder)
		fadeOutAnimation1.setAnimationListener(animationListener1)
		holder.llDoorOpenHelper?.startAnimation(fadeOutAnimation1)

		val startOffset2 = 900L
		val fadeOutAnimation2 = AnimationUtils.loadAnimation(context, R.anim.fade_out)
		fadeOutAnimation2.startOffset = startOffset2
		val animationListener2 = SchlageDoorAdapterResetSliderWithAnimationClosure3(holder)
		fadeOutAnimation2.setAnimationListener(animationListener2)
		holder.ivKey?.startAnimation(fadeOutAnimation2)

		// The slider animates back to 0, with 800 passed as the duration argument, and is
		// re-enabled at once rather than after the fades.
		holder.sliderButton?.setProgressAnimate(0, 800)
		holder.sliderButton?.isClickable = true
		holder.sliderButton?.isEnabled = true
	}


	private fun showAutoSwipeEffect(holder: ViewHolder) {
		if (timerTask == null) {
			// The progress counter is an AtomicReference because the TimerTask runs on the Timer's
			// background thread, not the UI thread.
			val progress = AtomicReference<Int?>(0)
			val timer = Timer()
			val myRunnable = SchlageDoorAdapterShowAutoSwipeEffectClosure(holder, progress)
			timerTask = myRunnable
			// First run after 200 ms, then every 50 ms until the task is cancelled from
			// slideProgress.
			timer.schedule(myRunnable, 200, 50)
			isTimerShowing = true
			// Clears the stored flag so later binds skip the demo.
			dataManager.showSchlageSwipeEffectDemo(false)
		}
	}
}
