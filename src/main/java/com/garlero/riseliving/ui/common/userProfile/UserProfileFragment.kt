/*
 * Shows the signed-in user's profile screen: avatar, name, package PIN, an optional QR code that
 * can be expanded into a large card, and a list of profile options including sign-out. Setup runs
 * in a fixed order: onCreateView starts the QR request, then onViewCreated builds the UI, the
 * options list, the click handlers and finally the LiveData observers. Each view-model request
 * reports Loading, Success or Failure, and the observers turn these into progress, dialogs and
 * view changes. The stored PIN lives in dataManager and setPinCode redraws it. Expand and collapse
 * work by saving ConstraintSet snapshots before expanding and reapplying them on collapse.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentUserProfileBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ScreenshotState
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.GetProfileInfoResponse
import com.garlero.riseliving.splitPincode
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.auth0.Auth0Helper
import com.garlero.riseliving.ui.common.editProfile.EditProfileFragment
import com.garlero.riseliving.ui.common.shared.SharedViewModel
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list.OrderHistoryListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.qrcode.QRGContents
import com.garlero.riseliving.utils.qrcode.QRGEncoder
import com.garlero.riseliving.visible
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.internals.AnkoInternals
import timber.log.Timber
import co.rallaro.sdk.R as ProxyR

/**
 * One click handler serves every clickable view, branching on the view id. The window's
 * FLAG_SECURE is set and cleared across several lifecycle callbacks and one observer.
 */
class UserProfileFragment : BaseFragment(), View.OnClickListener {

  lateinit var binding: FragmentUserProfileBinding
  /**
   * Set when the user expands the profile card. While true, pressing back asks the shared view
   * model for a QR code, and onStop refetches it here.
   */
  var shouldGenerateQRCode = false

  /**
   * Both values are copied in initUI so that a successful logout can write the client id back into
   * dataManager before Auth0Helper is set up.
   */
  private var isLoggedinViaAuth0: Boolean = false
  private var auth0ClientId: String = ""
  /**
   * Holds the mutated background of the profile block, so color and stroke changes affect only
   * this view's copy. It stays null if the background is not a GradientDrawable, and then every
   * color change is skipped.
   */
  private var profileBlockGradientDrawable: GradientDrawable? = null

  /**
   * These snapshots are taken just before expanding and reapplied on collapse. This one holds the
   * root layout; constraintSetCollapsed holds the inner profile block.
   */
  var constraintSetCardViewCollapsed = ConstraintSet()
  private var constraintSetCollapsed = ConstraintSet()

  /**
   * Read once, on the first expand, and cached by lazy. Any later change in the block's height is
   * not picked up.
   */
  val cardViewHeight by lazy { binding.clCollapseProfilePicture.height }

  /**
   * Shown while logout is Loading and dismissed on Success or Failure. It stays null if
   * initAlertDialog ran with no context.
   */
  private var logoutProgressDialog: AlertDialog? = null

  companion object {
    private const val USER_IMAGE_BITMAP = "user_image_bitmap"

    /**
     * Callers pass toolbar and tab flags in args, as the edit-profile branch of onClick does for
     * its own fragment.
     */
    fun newInstance(args: Bundle): UserProfileFragment {
      val fragment = UserProfileFragment()
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * viewModel lives with this fragment, while sharedViewModel is shared with the host activity and
   * its other fragments.
   */
  private val viewModel: UserProfileViewModel by viewModels()
  private val sharedViewModel: SharedViewModel by activityViewModels()

  /**
   * homeCheckApi is requested before the view exists. Its result comes back through
   * homeCheckEvent, which is only observed from onViewCreated.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    sharedViewModel.homeCheckApi()
    // FLAG_SECURE blocks screenshots while the PIN and QR code are on screen. It is cleared again
    // in onDestroy, or earlier when the view model reports ScreenshotState.Enabled, and set again
    // when this fragment is shown again.
    activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
  }

  override fun onDestroy() {
    super.onDestroy()
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // The screens opened from here are added over this fragment, which is shown again on back.
    if (!hidden) activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
  }

  /**
   * setViewsVisibility runs here, before the observers are attached in onViewCreated, so the QR
   * request may already be running when qrCodeEvent is first observed.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentUserProfileBinding.inflate(inflater, container, false)
    setViewsVisibility()
    return binding.root
  }

  /**
   * observeLiveData comes last so every view the observers touch is already set up and bound.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initUI()
    setUpUserProfileOptionsAdapter()
    setOnClickListeners()
    observeLiveData()
  }

  override fun onResume() {
    super.onResume()
    // The analytics screen name depends on whether the user is a resident or staff.
    if (dataManager.isResident()) {
      sendFirebaseAnalyticsScreenView(analyticsNames.residentMyProfile)
    } else {
      sendFirebaseAnalyticsScreenView(analyticsNames.staffMyProfile)
    }
  }

  /**
   * Builds the non-cancelable "signing out" dialog with no title and a transparent background, so
   * the user cannot dismiss it while logout runs. If there is no context, builder is null and
   * logoutProgressDialog stays null.
   */
  private fun initAlertDialog() {
    val builder = context?.let { AlertDialog.Builder(it) }
    val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
    val dialogView = inflater?.inflate(R.layout.custom_progress_dialog, null)
    val textMessage = dialogView?.findViewById<TextView>(ProxyR.id.tvMessage)
    textMessage?.text = resources.getString(R.string.common_signing_out)
    builder?.setView(dialogView)
    logoutProgressDialog = builder?.create()
    logoutProgressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    logoutProgressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    logoutProgressDialog?.setCancelable(false)
    logoutProgressDialog?.setCanceledOnTouchOutside(false)
  }

  private fun setOnClickListeners() {
    binding.tvGeneratePinCode.setOnClickListener(this)
    binding.ivBack.setOnClickListener(this)
    binding.tvEditProfile.setOnClickListener(this)
    binding.ivExpandProfile.setOnClickListener(this)
    binding.ivCollapseProfile.setOnClickListener(this)
    binding.tvResetPinCode.setOnClickListener(this)
    binding.ivRetry.setOnClickListener(this)
  }

  /**
   * The adapter gets the viewModel. openActivityEvent later compares the chosen label against
   * these same resource strings, so a label that changes here must change there too.
   */
  private fun setUpUserProfileOptionsAdapter() {
    context?.let {
      val itemList =
        arrayListOf(
          it.resources.getString(R.string.user_my_orders), it.resources.getString(R.string.common_manage_payment_methods),
          it.resources.getString(R.string.common_settings), it.resources.getString(R.string.common_about_the_app),
          it.resources.getString(R.string.common_support), it.resources.getString(R.string.common_signout)
        )
      binding.rvUserProfileOptions.adapter = UserProfileRVAdapter(it, dbHelper, itemList, dataManager, viewModel)
    }
  }

  /**
   * Runs from onViewCreated, and again whenever homeCheckEvent emits true. Each run re-reads the
   * Auth0 values, reloads the avatar, redraws the PIN and rebuilds the logout dialog.
   */
  fun initUI() {
    binding.manager = dataManager

    profileBlockGradientDrawable = (binding.clCollapseProfilePicture.background as? GradientDrawable)?.apply {
      mutate()
    }

    isLoggedinViaAuth0 = dataManager.isLoggedInViaAuth0()
    auth0ClientId = dataManager.auth0ClientId
    loadProfilePicture()
    setUserPincode()
    initAlertDialog()
  }

  /**
   * When the property setting is true, the PIN is drawn first with the generate button held back,
   * and profileInfoEvent redraws it with the button allowed. Otherwise setPinCode(true) runs, but
   * setPinCode only shows the generate button when the same setting is true, so in that branch the
   * button is never made visible.
   */
  private fun setUserPincode() {
    if (dataManager.isRiseRecivePropertySetting() == true) {
      setPinCode(false)
      viewModel.fetchProfileInfo()
    } else {
      setPinCode(true)
    }
  }

  private fun loadProfilePicture() {
    context?.let { context ->
      ImageLoader.loadAvatarImage(
        dataManager.avatar, dataManager.symbolName, binding.ivProfilePicture, context, binding.progressBarProfilePicture,
        false
      )
    }
  }

  /**
   * A "qrrsvt" feature row in the database turns on the QR fetch and the small QR and expand
   * icons. The icons are skipped while the collapse icon is visible, so an expanded card keeps its
   * layout when this reruns.
   */
  private fun setViewsVisibility() {
    dbHelper.getFeatureBySlugFromDB("qrrsvt")?.let {
      viewModel.getQrCode()
      Timber.d("QR Code ${dbHelper.getFeatureBySlugFromDB("qrrsvt")}")
      if (binding.ivCollapseProfile.visibility != View.VISIBLE) {
        binding.ivQRCode.visible()
        binding.ivExpandProfile.visible()
      }
    }

    // The name's compound drawable is kept only when both the user and the property have
    // vaccinationStatus true. In every other case, including null, it is removed and its padding
    // zeroed.
    if (dbHelper.userData?.vaccinationStatus == true && dbHelper.validateSettingPropertyData?.vaccinationStatus == true) {
      return
    } else {
      binding.tvResidentName.setCompoundDrawables(null, null, null, null)
      binding.tvResidentName.compoundDrawablePadding = 0
    }
  }

  private fun observeLiveData() {
    // A true event reruns both setup steps, which also requests the QR code again.
    sharedViewModel.homeCheckEvent.observe(viewLifecycleOwner) { shouldUpdate ->
      if (shouldUpdate) {
        setViewsVisibility()
        initUI()
      }
    }

    viewModel.qrCodeEvent.observe(viewLifecycleOwner) { result ->
      when (result) {
        is Result.Failure -> {
          binding.progressBarExpandedQR.gone()
          binding.ivRetry.visible()
          var errorMessage = result.exception.message
          if (errorMessage == null) errorMessage = context?.resources?.getString(R.string.common_something_went_wrong)
          Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
        Result.Loading -> {
          binding.progressBarExpandedQR.visible()
        }
        is Result.Success -> {
          binding.progressBarExpandedQR.gone()
          binding.ivRetry.gone()
          // result.data must be a GetQRCodeResponse, or the cast throws. When qrCodeText is null
          // the spinner is hidden but no image is drawn.
          val response = result.data as GetQRCodeResponse
          val data = response.qrCodeData
          data?.qrCodeText?.let { generateQrCode(it) }
        }
      }
    }

    viewModel.logOutEvent.observe(viewLifecycleOwner) { result ->
      when (result) {
        is Result.Success -> {
          logoutProgressDialog?.dismiss()
          if (isLoggedinViaAuth0) {
            context?.let { ctx ->
              activity?.let { activity ->
                dataManager.auth0ClientId = auth0ClientId
                val auth0Helper = Auth0Helper.getInstance(ctx)
                auth0Helper.initAuth0Helper(dataManager)
                auth0Helper.logout(activity, UserProfileFragmentObserveLiveDataClosure3x1x1x1(this@UserProfileFragment, ctx))
              }
            }
          } else {
            startActivity(Intent(context, WelcomeActivity::class.java))
          }
        }
        Result.Loading -> {
          logoutProgressDialog?.show()
        }
        is Result.Failure -> {
          // Failure shows the message in a dialog, falling back to a generic string when the
          // message is null.
          logoutProgressDialog?.dismiss()
          var errorMessage = result.exception.message
          if (errorMessage == null) {
            errorMessage = context?.resources?.getString(R.string.common_something_went_wrong)
          }
          showDialogAlert(errorMessage, "")
        }
      }
    }

    viewModel.generatePinCodeEvent.observe(viewLifecycleOwner) { result ->
      when (result) {
        is Result.Failure -> {
          hideProgress()
          var errorMessage = result.exception.message
          if (errorMessage == null) {
            errorMessage = context?.resources?.getString(R.string.common_something_went_wrong)
          }
          showDialogAlert(errorMessage, "")
        }
        Result.Loading -> {
          showProgress(context?.resources?.getString(R.string.user_message_resetting_pincode))
        }
        is Result.Success -> {
          hideProgress()
          showDialogAlert(context?.resources?.getString(R.string.common_pin_reset_successful), "")
          val response = result.data as GenerateAddPinCodeResponse
          val responsePackagePinCode = response.pinCode
          responsePackagePinCode?.let {
            dataManager.setPackagePinCode(it.trim().toString())
            setPinCode(false)
          }
        }
      }
    }

    // Only "my orders" and "manage payment methods" open screens here. Any other label, or an
    // empty one, does nothing in this observer.
    viewModel.openActivityEvent.observe(viewLifecycleOwner) { selectedItem ->
      if (!selectedItem.isNullOrEmpty()) {
        context?.let { ctx ->
          when (selectedItem) {
            ctx.resources.getString(R.string.user_my_orders) ->
              AnkoInternals.internalStartActivity(ctx, OrderHistoryListActivity::class.java, emptyArray())
            ctx.resources.getString(R.string.common_manage_payment_methods) ->
              Utils.startPaymentActivity(ctx, dataManager.isCustomPaymentEnable(), dataManager.customPaymentUrl)
          }
        }
      }
    }

    viewModel.snackBarEvent.observe(viewLifecycleOwner) { text ->
      if (!text.isNullOrEmpty()) {
        showDialogAlert(text, "")
      }
    }

    // Success stores the trimmed PIN from the profile when one is present. Both Success and
    // Failure then redraw with the generate button allowed, and Loading changes nothing.
    viewModel.profileInfoEvent.observe(viewLifecycleOwner) { result ->
      if (result is Result.Success) {
        val reponsePackagePinCode = (result.data as GetProfileInfoResponse).profileResult
        reponsePackagePinCode?.packagePinCode?.let {
          dataManager.setPackagePinCode(it.trim().toString())
        }
        setPinCode(true)
      } else if (result is Result.Failure) {
        setPinCode(true)
      }
    }

    // Only Enabled changes the window, clearing FLAG_SECURE. Idle and Disabled leave the flag as
    // it is.
    viewModel.screenshotEvent.observe(viewLifecycleOwner) { screenshotState ->
      when (screenshotState) {
        ScreenshotState.Idle -> {
        }
        ScreenshotState.Disabled -> {
        }
        ScreenshotState.Enabled -> {
          activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
      }
    }
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      // If the card was expanded, the shared view model is asked for a QR code before leaving.
      binding.ivBack.id -> {
        if (shouldGenerateQRCode) {
          sharedViewModel.getQrCode()
        }
        activity?.onBackPressed()
      }
      // enableScreenshot is called before EditProfileFragment is added on top. When this fragment
      // is shown again, onHiddenChanged sets FLAG_SECURE again.
      binding.tvEditProfile.id -> {
        viewModel.enableScreenshot()
        val bundle = Bundle().apply {
          putString("toolbarType", "toolbarWithBackIcon")
          putBoolean("isDefaultToolbarVisible", false)
          putBoolean("isVisibleBottomTabs", false)
        }
        HandleBackStack.addFragmentAndBackStack(
          HandleBackStack.getActiveMenu(), EditProfileFragment.newInstance(bundle)
        )
      }
      // setViewsAnimation runs first, so cardViewHeight is read from the block before the root
      // layout changes. Each method saves its collapse snapshot just before changing its own
      // layout.
      binding.ivExpandProfile.id -> {
        shouldGenerateQRCode = true
        setViewsAnimation()
        setCardViewExpandAnimation()
      }
      // The generate and reset buttons both call resetPinCode, and only after the connection check
      // passes.
      binding.tvGeneratePinCode.id -> {
        if (checkConnection(context)) {
          viewModel.resetPinCode()
        }
      }
      binding.tvResetPinCode.id -> {
        if (checkConnection(context)) {
          viewModel.resetPinCode()
        }
      }
      // Restores the collapsed colors, then reapplies the two snapshots saved during expand, the
      // inner block first and then the root.
      binding.ivCollapseProfile.id -> {
        view.context.let { context ->
          binding.tvResidentName.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
          binding.tvTenant.setTextColor(ContextCompat.getColor(context, R.color.textColorDarkGrey))
          profileBlockGradientDrawable?.setColor(ContextCompat.getColor(context, R.color.lightBackground))
          profileBlockGradientDrawable?.setStroke(
            context.resources.getDimensionPixelSize(R.dimen.dimen_1dp), ContextCompat.getColor(
              context, R.color.smoothBlueBackground
            )
          )
        }
        constraintSetCollapsed.applyTo(binding.clCollapseProfilePicture)
        constraintSetCardViewCollapsed.applyTo(binding.clUserProfileRoot)
      }
      binding.ivRetry.id -> {
        viewModel.getQrCode()
      }
    }
  }

  /**
   * subscribeOn puts the bitmap work on the io scheduler, and observeOn returns the result to the
   * main thread to set the image. On error the spinner is hidden and the retry icon is left as it
   * was.
   */
  private fun generateQrCode(code: String) {
    val ivExpandedQRCode = binding.ivExpandedQRCode
    processImageAsFlowable(code)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe({
        it?.let { bitmap ->
          ivExpandedQRCode.setImageBitmap(bitmap)
          binding.executePendingBindings()
        }
      }) { throwable ->
        throwable.printStackTrace()
        binding.progressBarExpandedQR.gone()
      }
  }

  /**
   * The parameter carries qrCodeText, which is both the QR content and part of the LRU cache key.
   * A new bitmap is encoded at the pixel size of dimen_250dp and cached only when it is not null.
   * A null bitmap makes RxJava 2's Flowable.just throw, the catch turns that into Flowable.error,
   * and the subscriber's error branch runs.
   */
  private fun processImageAsFlowable(userId: String): Flowable<Bitmap?> {
    return Flowable.defer {
      try {
        // Reuse the cached QR bitmap for this code when there is one
        val bitmap =
          if (CacheUtils.getInstance(context) != null && CacheUtils.getInstance(context).lru[USER_IMAGE_BITMAP + userId] != null) {
            (CacheUtils.getInstance(context).lru[USER_IMAGE_BITMAP + userId] as Bitmap)
          } else {
            val size = resources.getDimensionPixelSize(R.dimen.dimen_250dp)
            val qrgEncoder =
              QRGEncoder(userId, Bundle(), QRGContents.Type.TEXT, size)
            val bitmapQRCodeBackgroundOnly = qrgEncoder.encodeAsBitmap()
            bitmapQRCodeBackgroundOnly?.let {
              CacheUtils.getInstance(context).lru.put(USER_IMAGE_BITMAP + userId, it)
            }
            bitmapQRCodeBackgroundOnly
          }
        Flowable.just(bitmap)
      } catch (e: Exception) {
        Flowable.error(e)
      }
    }
  }

  /**
   * Saves the root layout into constraintSetCardViewCollapsed, then gives the card a height of 0,
   * which means match constraint, and pins its bottom to the guideline. The card stretches down to
   * the guideline while the options list is set to GONE.
   */
  private fun setCardViewExpandAnimation() {
    constraintSetCardViewCollapsed.apply {
      val constraintSetExpanded = ConstraintSet()
      constraintSetExpanded.clone(binding.clUserProfileRoot)
      constraintSetCardViewCollapsed.clone(binding.clUserProfileRoot)
      constraintSetExpanded.constrainHeight(binding.cardCollapseProfilePicture.id, 0)
      constraintSetExpanded.connect(
        binding.cardCollapseProfilePicture.id, ConstraintSet.BOTTOM, binding.guidelineExpandedCardView.id, ConstraintSet.TOP
      )
      constraintSetExpanded.setVisibility(binding.rvUserProfileOptions.id, View.GONE)
      constraintSetExpanded.applyTo(binding.clUserProfileRoot)
    }
  }

  /**
   * Pins the background image to the block's collapsed height and switches to the expanded colors.
   * The working set is cloned from the block and the collapse snapshot is taken before applyTo, so
   * the snapshot keeps the pre-expand state.
   */
  private fun setViewsAnimation() {
    val backgroundImageParams = binding.ivUserProfileBackgroundImage.layoutParams
    backgroundImageParams.height = cardViewHeight
    binding.ivUserProfileBackgroundImage.layoutParams = backgroundImageParams
    context?.let { context ->
      profileBlockGradientDrawable?.setColor(ContextCompat.getColor(context, R.color.white))
      profileBlockGradientDrawable?.setStroke(
        context.resources.getDimensionPixelSize(R.dimen.dimen_1dp), ContextCompat.getColor(context, R.color.bgSmoothBlue)
      )
      binding.tvResidentName.setTextColor(ContextCompat.getColor(context, R.color.black))
      binding.tvTenant.setTextColor(ContextCompat.getColor(context, R.color.textColorGrey))
    }
    ConstraintSet().apply {
      clone(binding.clCollapseProfilePicture)
      clear(binding.ivUserProfileBackgroundImage.id, ConstraintSet.BOTTOM)
      constraintSetCollapsed.clone(binding.clCollapseProfilePicture)
      // With both sides connected, a width of 0 and a 0.5 bias, the name is centered and spans the
      // block, less 20px margins on each side. setMargin takes pixels, not dp.
      connect(
        binding.tvResidentName.id, ConstraintSet.LEFT, binding.clCollapseProfilePicture.id, ConstraintSet.LEFT
      )
      connect(
        binding.tvResidentName.id, ConstraintSet.RIGHT, binding.clCollapseProfilePicture.id, ConstraintSet.RIGHT
      )
      setMargin(binding.tvResidentName.id, ConstraintSet.START, 20)
      setMargin(binding.tvResidentName.id, ConstraintSet.LEFT, 20)
      setMargin(binding.tvResidentName.id, ConstraintSet.END, 20)
      setMargin(binding.tvResidentName.id, ConstraintSet.RIGHT, 20)
      setHorizontalBias(binding.tvResidentName.id, 0.5f)
      constrainWidth(binding.tvResidentName.id, 0)

      setMargin(binding.tvTenant.id, ConstraintSet.START, 10)
      setMargin(binding.tvTenant.id, ConstraintSet.LEFT, 10)
      setMargin(binding.tvTenant.id, ConstraintSet.END, 10)
      setMargin(binding.tvTenant.id, ConstraintSet.RIGHT, 10)
      connect(binding.tvTenant.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
      connect(binding.tvTenant.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
      setHorizontalBias(binding.tvTenant.id, 0.5f)
      clear(binding.ivUserProfileBackgroundImage.id, ConstraintSet.BOTTOM)

      constrainPercentWidth(binding.llHolderRectangle.id, 0.0f)
      constrainPercentWidth(binding.ivUserProfileBackgroundImage.id, 1.0f)
      connect(binding.cardProfilePicture.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
      connect(binding.cardProfilePicture.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
      setMargin(binding.cardProfilePicture.id, ConstraintSet.LEFT, 0)
      setMargin(binding.cardProfilePicture.id, ConstraintSet.START, 0)

      // Hides the small QR and expand icons and shows the collapse icon and the expanded QR area.
      // The collapse snapshot later restores these.
      setAlpha(binding.ivQRCode.id, 0f)
      setAlpha(binding.ivExpandProfile.id, 0f)
      setAlpha(binding.ivCollapseProfile.id, 1f)
      setVisibility(binding.ivExpandProfile.id, View.GONE)
      setVisibility(binding.ivCollapseProfile.id, View.VISIBLE)
      setVisibility(binding.clExpandProfilePicture.id, View.VISIBLE)

      applyTo(binding.clCollapseProfilePicture)
    }
  }

  /**
   * Refetches the QR code only when the user is active, the card was expanded and the fragment is
   * still added. A null from isActive counts as false.
   */
  override fun onStop() {
    super.onStop()
    if (dataManager.isActive() == true) {
      if (shouldGenerateQRCode && isAdded) {
        viewModel.getQrCode()
      }
    }
  }

  /**
   * With no stored PIN, the label, PIN and reset button are hidden. The generate button is shown
   * only when the flag and the property setting are both true, and this branch never hides it.
   */
  private fun setPinCode(isButtonGeneratePincodeVisible: Boolean) {
    if (dataManager.packagePinCodeValue.isNullOrEmpty()) {

      binding.tvUniquePinCodeLabel.gone()
      binding.tvUniquePinCode.gone()
      binding.tvResetPinCode.gone()

      if (isButtonGeneratePincodeVisible && dataManager.isRiseRecivePropertySetting() == true) {
        binding.tvGeneratePinCode.visible()
      }
    } else {
      // The PIN text reads the first three chunks from splitPincode and joins them with spaces, so
      // any non-empty result needs at least three elements. An empty result leaves the views
      // unchanged.
      dataManager.packagePinCodeValue?.splitPincode(2)?.let {
        if (it.isNotEmpty()) {
          binding.tvGeneratePinCode.gone()
          binding.tvUniquePinCodeLabel.visible()
          binding.tvUniquePinCode.visible()
          binding.tvResetPinCode.visible()
          binding.tvUniquePinCode.text = it[0] + " " + it[1] + " " + it[2]
        }
      }
    }
  }
}
