/*
 * Runs a five-slide onboarding flow in which a ViewPager shows animated pages, a radio group marks
 * progress, and a title and description change with a fade-out then fade-in. Both the Next button
 * and swiping update counterSlide, the 1-based slide number that picks the progress dot, the text
 * and which bottom buttons show. On the last slide the choice buttons appear, and every exit
 * button clears the first-launch flag and opens notification settings with an extra naming the
 * chosen setting.
 */
package com.garlero.riseliving.ui.common.intro

import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import kotlinx.android.synthetic.main.activity_intro.*
import java.util.Locale

class IntroSliderActivity : BaseActivity() , Animation.AnimationListener{

    /**
     * 1-based slide number (1..5), kept in step with the pager's 0-based position and used as
     * counterSlide - 1 to index titleArray and descriptionArray.
     */
    var counterSlide = 1
    private var animSlideUpAlpha: Animation? = null
    private var animSlideDownAlpha: Animation? = null
    private val titleArray = ArrayList<String>()
    /**
     * Built lazily on first read, which only happens in onAnimationEnd after onCreate. The
     * inserted words are lowercased with Locale.ROOT so the result doesn't depend on the device
     * locale.
     */
    private val descriptionArray: Array<String> by lazy {
        arrayOf(
            String.format(getString(R.string.intro_description_1)),
            String.format(getString(R.string.common_onboarding_term_item_1), BaseUtil.getResidentsString(this).lowercase(
                    Locale.ROOT
                ),BaseUtil.getAppType(this).lowercase(Locale.ROOT)),
            String.format(getString(R.string.common_onboarding_term_item_2), BaseUtil.getResidentsString(this).lowercase(
                    Locale.ROOT
                )),
            String.format(getString(R.string.common_onboarding_term_item_3), BaseUtil.getResidentsString(this).lowercase(
                    Locale.ROOT
                )),
            String.format(getString(R.string.intro_description_5))
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        titleArray.clear()
        // Five titles in page order, matching the five descriptions and the adapter's five pages.
        titleArray.add(resources.getString(R.string.intro_title_1))
        titleArray.add(String.format(resources.getString(R.string.intro_title_2), BaseUtil.getCommunityString(this)))
        titleArray.add(resources.getString(R.string.intro_title_3))
        titleArray.add(resources.getString(R.string.intro_title_4))
        titleArray.add(resources.getString(R.string.intro_title_5))

        animSlideUpAlpha = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_with_alpha_intro)
        animSlideDownAlpha = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down_with_alpha_intro)
        // Only the fade-out gets the listener, because its end is where the text is swapped and
        // the fade-in started, so the change happens while the text is hidden.
        animSlideDownAlpha?.setAnimationListener(this)
        llButtons.gone()
        val adapter = AnimPagerAdapter(applicationContext)
        vpAnim.adapter = adapter

        // Replace the pager's private scroller to get a fixed page transition speed
        try {
            // If the field is missing or can't be set, the exception is swallowed and the pager
            // keeps its default scroller.
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val scroller = FixedSpeedScroller(vpAnim.context)
            mScroller.set(vpAnim, scroller)
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalAccessException) {
        }

        btnNotNow.setOnClickListener {
            goToNotificationSettings("turnOffAll")
        }

        tvSkip.setOnClickListener {
            goToNotificationSettings("turnOnAll")
        }

        btnActivate.setOnClickListener {
            goToNotificationSettings("turnOnAll")
        }

        btnNext.setOnClickListener {
            // Advances with wrap-around: from slide 5 the counter becomes 6, resets to 1, and the
            // pager jumps back to the first page.
            counterSlide++
            if (counterSlide == 6) {
                counterSlide = 1
            }

            if (counterSlide < 6){
                rgProgress.check(rgProgress.getChildAt(counterSlide - 1).id)
                // Changing currentItem also fires onPageSelected, which derives the same
                // counterSlide from the new position.
                vpAnim.currentItem = counterSlide - 1
                setText()
            }

            updateBottomViewsVisibility()
        }

        vpAnim.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the counter in step with swipes, so position 2 becomes slide 3.
                counterSlide = position+1
                rgProgress.check(rgProgress.getChildAt(position).id)
                setText()
                updateBottomViewsVisibility()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Checks the first dot at start to match page 0.
        rgProgress.check(rgProgress.getChildAt(0).id)
    }

    private fun updateBottomViewsVisibility() {
        // Slide 5 swaps Next and Skip for the activate and not-now buttons. Going back restores
        // Next, but Skip stays hidden once the last slide has been reached.
        if (counterSlide == 5) {
            llButtons.visible()
            btnNext.gone()
            tvSkip.gone()
        } else {
            btnNext.visible()
            llButtons.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().introSliderActivity)
    }

    fun setText(){
        tvTitle.startAnimation(animSlideDownAlpha)
        tvDescription.startAnimation(animSlideDownAlpha)
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Reads counterSlide when the fade-out ends, so rapid changes show the latest slide's
        // text. The fade-in has no listener, so it never re-enters here.
        if (animation == animSlideDownAlpha) {
            tvTitle.text = titleArray[counterSlide - 1]
            tvDescription.text = descriptionArray[counterSlide - 1]
            tvTitle.startAnimation(animSlideUpAlpha)
            tvDescription.startAnimation(animSlideUpAlpha)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    private fun goToNotificationSettings(key: String) {
        // Cleared first so later launches can skip the intro. finishAffinity then removes this
        // activity and those below it in the task, so Back doesn't return here.
        dataManager.setFirstTimeLaunch(false)
        val intent = Intent(this@IntroSliderActivity, NotificationsSettingsActivity::class.java)
        intent.putExtra(key, true)
        startActivity(intent)
        finishAffinity()
    }
}
