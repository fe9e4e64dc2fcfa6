/*
 * Runs the app's entry screen: a logo pulse, then a staggered reveal of the login, sign-up and
 * info views, with login and sign-up shown as fragments stacked in fragmentContainer over
 * mainLayout. openLoginFragment and the sign-up listener make the container visible and add
 * fragments, while onBackPressed and clearAllFragment remove them and show mainLayout again.
 * Launch intent extras can open login at once (auto login or push start) and supply the email and
 * password that the login button forwards. clearAllFragment, openSignUpStepTwoFragment and
 * openHelloActivity are public; the rest of the class's own methods are private or overrides.
 */
package com.garlero.riseliving.ui.common.welcome

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityWelcomeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.handleUrlClicks
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.base.BaseActivityWithBackground
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.common.login.view.LoginFragment
import com.garlero.riseliving.ui.common.signupStepOne.view.SignUpStepOneFragment
import com.garlero.riseliving.ui.common.signupStepTwo.view.SignUpStepTwoFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.common.welcome.selectBaseUrl.SelectBaseUrlActivity
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.startActivity

class WelcomeActivity : BaseActivityWithBackground() {
    private lateinit var welcomeActivityBinding: ActivityWelcomeBinding
    private lateinit var animZoomIn: Animation
    private lateinit var animSlideIn: Animation
    private lateinit var animSlideUpAlpha: Animation
    /**
     * count and startMillis track logo taps for the hidden five-tap gesture; a startMillis of 0
     * means no tap window has started yet.
     */
    private var count: Int = 0
    private var startMillis: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        welcomeActivityBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_welcome, null, false)
        setContentView(welcomeActivityBinding.root)
        // open the login screen directly when the intent requests auto login

        if(intent != null && intent.hasExtra("is_autologin") && (intent?.getBooleanExtra("is_autologin", false) == true)){
            val bundle = Bundle()
            // The deep link URI goes in as a string, null when the intent has no data.
            bundle.putString("intentData", intent?.data?.toString())
            bundle.putBoolean("DEEP_LINK_REDIRECTED", intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false))
            openLoginFragment(bundle)
        }

        // open the login screen directly when the app is started from a push notification

        if(intent != null && intent.hasExtra("is_open_from_push")){
            // Reuses the intent's own extras, so the fragment gets every extra plus type_user,
            // which defaults to 0; hasExtra being true means extras is not null here.
            val bundle = intent?.extras
            bundle?.putString("is_open_from_push", intent?.getStringExtra("is_open_from_push"))
            bundle?.putInt("type_user", intent.getIntExtra("type_user", 0))
            openLoginFragment(bundle)
        }

        // initView runs even when login was opened above, so the welcome animation still plays
        // beneath the fragment container.
        initView()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.welcomeActivity)
    }

    override fun onBackPressed() {
        if (welcomeActivityBinding.fragmentContainer.isVisible()) {
            // Assumes at least one fragment is attached, since last() throws on an empty list; any
            // other fragment type falls through with no action.
            val fragment = supportFragmentManager.fragments.last()
            when (fragment) {
                is LoginFragment -> clearAllFragment()
                is SignUpStepOneFragment -> clearAllFragment()
                is SignUpStepTwoFragment -> {
                    // Only step two is removed, so step one stays underneath; its view is taken
                    // out of the container before the remove transaction.
                    fragment.view?.let { welcomeActivityBinding.fragmentContainer.removeView(it) }
                    supportFragmentManager.beginTransaction().remove(fragment).commit()
                }
            }
        }
        else {
            // With no fragment showing, back sends the whole task to the background instead of
            // finishing this activity.
            moveTaskToBack(true)
        }
    }

    /**
     * By default this removes the most recently added fragment. removeAllViews clears every
     * fragment view in the container, even though only one fragment is removed. With a bundle, the
     * container stays visible and a fresh LoginFragment is added, which swaps the top fragment for
     * login; without one, the main layout returns.
     */
    fun clearAllFragment(fragment: Fragment = supportFragmentManager.fragments.last(),
                         bundle: Bundle? = null) {
        welcomeActivityBinding.fragmentContainer.removeAllViews()
        if (bundle == null) {
            welcomeActivityBinding.fragmentContainer.gone()
            welcomeActivityBinding.mainLayout.visible()
        }
        supportFragmentManager.beginTransaction().remove(fragment).commit()
        // reopen the login fragment with the given arguments
        bundle?.let {
            openLoginFragment(it)
        }
    }

    override fun showTransition() {
       // Passing 0 for both enter and exit removes the window transition animation.
       overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning result closes this screen once the data manager reports an active session;
        // a null isActive compares unequal to true and keeps the screen open.
        if (dataManager.isActive == true) {
            finish()
        }
    }

    /**
     * Set up Views, Click listeners for UI Elements, setup message view
     */
    private fun initView() {
        // center the welcome text when the launch logo has no height
        if (resources.getDimensionPixelSize(R.dimen.launch_logo_height) == resources.getDimensionPixelSize(R.dimen.dimen_0dp)) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(welcomeActivityBinding.mainLayout)
            // The top constraint is cleared before it is connected again, so tvWelcome ends up
            // pinned to both parent edges, which centers it vertically; the 175dp top margin then
            // pushes it down.
            constraintSet.clear(R.id.tvWelcome, ConstraintSet.TOP)
            constraintSet.connect(R.id.tvWelcome, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            constraintSet.connect(R.id.tvWelcome, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(welcomeActivityBinding.mainLayout)
            welcomeActivityBinding.tvWelcome.visible()
            welcomeActivityBinding.tvWelcome.setMargins(top = resources.getDimensionPixelSize(R.dimen.dimen_175dp))
        }
        // handle link clicks in the info text
        welcomeActivityBinding.tvInfo.linksClickable = true
        // LinkMovementMethod is what makes the link spans produced by Html.fromHtml respond to
        // taps.
        welcomeActivityBinding.tvInfo.movementMethod = LinkMovementMethod.getInstance()
        welcomeActivityBinding.tvInfo.text = Html.fromHtml(FlavorUtil.getAgreeTermAndPolicy(this))
        // These views start hidden and are revealed only by the animation methods, after the logo
        // pulse ends.
        welcomeActivityBinding.tvInfo.gone()
        welcomeActivityBinding.ivPoweredBy.gone()
        welcomeActivityBinding.btnLogin.gone()
        welcomeActivityBinding.clSignUp.gone()
        welcomeActivityBinding.divider.gone()
        welcomeActivityBinding.ivLogo.bringToFront()

        welcomeActivityBinding.tvInfo.handleUrlClicks { }
        welcomeActivityBinding.btnLogin.setOnClickListener {
            // Forwards email and password from the launching intent, each null if absent, and
            // marks the request as auto login.
            val bundle = Bundle()
            bundle.putString("email", intent.getStringExtra("email"))
            bundle.putString("password", intent.getStringExtra("password"))
            bundle.putBoolean("is_autologin", true)
            openLoginFragment(bundle)
        }
        welcomeActivityBinding.ivPoweredBy.setOnClickListener {
            WebViewHelper.openWebUrl(this, "https://www.vendor.example/")
        }
        welcomeActivityBinding.tvSignUp.setOnClickListener {
            welcomeActivityBinding.fragmentContainer.visible()
           // Step one is added with no arguments and without a back stack entry; back presses are
           // handled by onBackPressed instead.
           supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                add(R.id.fragmentContainer, SignUpStepOneFragment::class.java, null)
                commit()
            }
        }
        welcomeActivityBinding.ivLogo.setOnClickListener {
            val timeOccurred = System.currentTimeMillis()
            // if the time since the first click is longer than 3 seconds
            // reset counter and startMillis
            if (startMillis == 0L || (timeOccurred - startMillis) > 3000) {
                count = 1
                startMillis = timeOccurred
            } else {
                count += 1
            }
            if (count == 5) {
                startActivity<SelectBaseUrlActivity>()
            }
        }
        initAnimation()
    }

    private fun isRiseLivingOrOfficeApp(): Boolean {
        return "node" == "living" || "node" == "office"
    }

    private fun initAnimation() {
        animZoomIn = AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_in)

        animSlideIn = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in)

        animSlideUpAlpha = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_with_alpha)
        pulseAnim()
    }

    private fun pulseAnim() {
        // With a single target value, the animator runs from each scale's current value to 1 over
        // ValueAnimator's default duration; its end starts everything else.
        val ol = ObjectAnimator.ofPropertyValuesHolder(welcomeActivityBinding.ivLogo,
            PropertyValuesHolder.ofFloat("scaleX", 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f))
        ol.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                val displayMetrics = resources.displayMetrics
                // The upward lift is a fraction of screen height; for example, 2000 px × 0.3 gives
                // 600 px.
                val animationDistance =
                    displayMetrics.heightPixels * (if (isRiseLivingOrOfficeApp()) 0.37f else 0.3f)
                welcomeActivityBinding.ivLogo.visible()
                // The lift starts after 200 ms and lasts 500 ms, finishing about 700 ms after the
                // pulse ends.
                welcomeActivityBinding.ivLogo.animate().translationY(-animationDistance)
                    .setDuration(500).setStartDelay(200).start()

                showBackgroundWithAlpha()
                riseAppLogoAnimation()
                loginButtonAnimation()
                signUpButtonAnimation()
                dividerAnimation()
                infoViewAnimation()
                poweredByAnimation()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        ol.start()
    }

    private fun showBackgroundWithAlpha() {
        // The cast requires background_anim to be a TransitionDrawable and throws otherwise;
        // startTransition(1000) fades its first layer into the second over one second.
        val background2 = ContextCompat.getDrawable(applicationContext, R.drawable.background_anim) as TransitionDrawable
        welcomeActivityBinding.ivBackground.setImageDrawable(background2)
        background2.startTransition(1000)
    }

    @SuppressLint("AnimatorKeep")
    private fun riseAppLogoAnimation() {
        if (isRiseLivingOrOfficeApp()) {
            welcomeActivityBinding.ivRiseBuildingLogo.visible()
            val fadeIn = AlphaAnimation(0.0f, 1.0f)
            fadeIn.duration = 500
            fadeIn.startOffset = 200
            // fillAfter keeps the final alpha applied after the fade finishes.
            fadeIn.fillAfter = true
            welcomeActivityBinding.ivRiseBuildingLogo.startAnimation(fadeIn)
            // Each revealed view runs two animations together: a view Animation for alpha and a
            // ViewPropertyAnimator for the upward translation.
            welcomeActivityBinding.ivRiseBuildingLogo.animate().translationY(
                ViewUtil.dpToPx(
                    -200,
                    applicationContext
                ).toFloat()
            ).setDuration(1000).setStartDelay(250).start()
        }
    }

    @SuppressLint("AnimatorKeep")
    private fun loginButtonAnimation() {
        val fad = AlphaAnimation(0.0f, 1.0f)
        fad.duration = 500
        // The staggered timing starts here: login fades at 250 ms and the slide waits 250 ms,
        // sign-up slides at 400 ms, the divider fades at 600 ms, and the divider, info and
        // powered-by views move at 800 ms.
        fad.startOffset = 250
        fad.fillAfter = true
        welcomeActivityBinding.btnLogin.visible()
        welcomeActivityBinding.btnLogin.startAnimation(fad)
        welcomeActivityBinding.btnLogin.animate().translationY(
            ViewUtil.dpToPx(
                -200,
                applicationContext
            ).toFloat()
        ).setDuration(1000).setStartDelay(250).start()
    }

    @SuppressLint("AnimatorKeep")
    private fun signUpButtonAnimation() {
        // When this flag is true, clSignUp is made invisible rather than gone, so it keeps its
        // layout space.
        val isSignUpDisabledFlavor = "node" == "partnerflavor"
        if (!isSignUpDisabledFlavor) {
            val signUpFadeOut = AlphaAnimation(0.0f, 1.0f)
            signUpFadeOut.duration = 500
            signUpFadeOut.startOffset = 250
            signUpFadeOut.fillAfter = true
            welcomeActivityBinding.clSignUp.visible()
            welcomeActivityBinding.clSignUp.bringToFront()
            welcomeActivityBinding.clSignUp.startAnimation(signUpFadeOut)
            welcomeActivityBinding.clSignUp.animate().translationY(
                ViewUtil.dpToPx(
                    -200,
                    applicationContext
                ).toFloat()
            ).setDuration(1000).setStartDelay(400).start()
        }
        else {
            welcomeActivityBinding.clSignUp.invisible()
        }
    }

    @SuppressLint("AnimatorKeep")
    private fun dividerAnimation() {
        val dividerFadeOut = AlphaAnimation(0.0f, 1.2f)
        dividerFadeOut.duration = 500
        dividerFadeOut.startOffset = 600
        dividerFadeOut.fillAfter = true
        welcomeActivityBinding.divider.visible()
        welcomeActivityBinding.divider.startAnimation(dividerFadeOut)
        // The divider moves 180 rather than 200, ending slightly lower than the buttons.
        welcomeActivityBinding.divider.animate().translationY(
            ViewUtil.dpToPx(
                -180,
                applicationContext
            ).toFloat()
        ).setDuration(1000).setStartDelay(800).start()
    }

    @SuppressLint("AnimatorKeep")
    private fun infoViewAnimation() {
        val infoFadeOut = AlphaAnimation(0.0f, 1.0f)
        infoFadeOut.duration = 500
        infoFadeOut.startOffset = 800
        infoFadeOut.fillAfter = true
        welcomeActivityBinding.tvInfo.visible()
        welcomeActivityBinding.tvInfo.startAnimation(infoFadeOut)
        welcomeActivityBinding.tvInfo.animate().translationY(
            ViewUtil.dpToPx(
                -175,
                applicationContext
            ).toFloat()
        ).setDuration(1000).setStartDelay(800).start()
    }

    @SuppressLint("AnimatorKeep")
    private fun poweredByAnimation() {
        if (!isRiseLivingOrOfficeApp()) {
            val poweredFadeOut = AlphaAnimation(0.0f, 1.0f)
            poweredFadeOut.duration = 500
            poweredFadeOut.startOffset = 800
            poweredFadeOut.fillAfter = true
            val dpTranslation =
                (resources.getDimension(R.dimen.powered_by_translation) / resources.displayMetrics.density).toInt()
            welcomeActivityBinding.ivPoweredBy.visible()
            welcomeActivityBinding.ivPoweredBy.startAnimation(poweredFadeOut)
            welcomeActivityBinding.ivPoweredBy.animate().translationY(
                ViewUtil.dpToPx(
                    dpTranslation,
                    applicationContext
                ).toFloat()
            ).setDuration(1100).setStartDelay(800).start()
        }
    }

    /**
     * Open Login Fragment with the given arguments
     */
    private fun openLoginFragment(bundle: Bundle?) {
        // The container is shown first, and add (not replace) stacks login over any fragment
        // already present, with no back stack entry.
        welcomeActivityBinding.fragmentContainer.visible()
        val loginFragmentManager = supportFragmentManager
        val loginTransaction: FragmentTransaction = loginFragmentManager.beginTransaction()
        loginTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        loginTransaction.add(R.id.fragmentContainer, LoginFragment::class.java, bundle, null)
        loginTransaction.commit()
    }

    /**
     * Function to open SignUpStepTwoFragment
     */
    fun openSignUpStepTwoFragment(bundle: Bundle) {
        // Container visibility is left unchanged, so this relies on it already being visible from
        // step one; unlike login, no fade animation is set.
        val signUpFragmentManager = supportFragmentManager
        val loginTransaction: FragmentTransaction = signUpFragmentManager.beginTransaction()
        loginTransaction.add(R.id.fragmentContainer, SignUpStepTwoFragment::class.java, bundle, null)
        loginTransaction.commit()
    }

    fun openHelloActivity() {
        val helloActivityIntent = Intent(this, HelloActivity::class.java)
        // Forwards the deep link data and the redirect flag, and sets SKIP_UPGRADE_CHECK; this
        // activity is not finished here.
        helloActivityIntent.data = intent?.data
        helloActivityIntent.putExtra("SKIP_UPGRADE_CHECK", true)
        helloActivityIntent.putExtra("DEEP_LINK_REDIRECTED", intent.getBooleanExtra("DEEP_LINK_REDIRECTED" , false))
        startActivity(helloActivityIntent)
    }
}
