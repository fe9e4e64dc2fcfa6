/*
 * Shows the user's QR code and package pin code on a screen that blocks screen capture. A view
 * model publishes the QR text through LiveData. The activity encodes that text into a bitmap on an
 * IO thread, keeps it in an LRU cache keyed by the text, and sets it on the image view on the main
 * thread. The pin code is read from the profile endpoint, or generated or reset by a button press,
 * then stored in dataManager and shown by setPinCode in two-character groups. initUi must run
 * before qrCodeObservable, because it creates the view model that the observers attach to.
 */
package com.garlero.riseliving.ui.common.qrScan

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeRequest
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.GetProfileInfoResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.qrScan.viewmodel.QRCodeViewModel
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.qrcode.QRGContents
import com.garlero.riseliving.utils.qrcode.QRGEncoder
import com.garlero.riseliving.utils.views.SnackbarUtil

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_qrcode.*

import retrofit2.Call

import kotlin.math.ceil

class QRCodeActivity : BaseActivityToolbarWithBackground() {
  private var context: Context? = null

  private var qrCodeViewModel : QRCodeViewModel? = null


  /**
   * Set by the generate and reset buttons before each request, so setPinCode knows whether to
   * announce a successful reset.
   */
  private var isPinReset = false
  companion object{
    /**
     * Prefix for LRU cache keys, joined with the QR text so each distinct text gets its own cached
     * bitmap.
     */
    private const val USER_IMAGE_BITMAP = "user_image_bitmap"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // FLAG_SECURE keeps the window contents out of screenshots and non-secure displays.
    window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
    )
    setContentView(R.layout.activity_qrcode)
    this.context = this
      setToolbar()
      initUi()
      // qrCodeObservable must follow initUi: until initUi assigns qrCodeViewModel, the safe calls
      // would skip registering the observers.
      checkIsFromPush()
      qrCodeObservable()
  }

  private fun qrCodeObservable() {

    // A null response or missing text leaves the image that is already shown.
    qrCodeViewModel?.QRCodeResponse?.observe(this){
        it?.qrCodeData?.qrCodeText?.let { it1 -> generateQrCode(it1) }
    }

    qrCodeViewModel?.hideLoader?.observe(this){
      progressBar?.gone()
    }
    qrCodeViewModel?.errorMessage?.observe(this){
      SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), it)
    }
  }

  override fun onResume() {
    super.onResume()
    if (dataManager.isResident == true) {
        sendFirebaseAnalyticsScreenView(analyticsNames.residentQRCodeActivity)
    } else {
        sendFirebaseAnalyticsScreenView(analyticsNames.staffQRCodeActivity)
    }
    // The QR request is repeated on every resume, and again in onPause.
    qrCodeViewModel?.generateQRCode(this)
  }

  override fun initUi() {
    super.initUi()
    qrCodeViewModel = ViewModelProvider(this)[QRCodeViewModel::class.java]
    tvTitle.text = dataManager.userName
    // With this setting on, any stored pin is shown at once with the generate button hidden. The
    // profile fetch then refreshes it and calls setPinCode(true), which can reveal the button.
    if (dataManager.isRiseRecivePropertySetting == true) {
      setPinCode(false)
      this.getUserProfileInfo()
    } else {
      setPinCode(true)
    }

    btnGenerateCode.setOnClickListener {
      if (checkConnection()){
        isPinReset = false
        generatePinCode()
      }
    }

    btnResetCode.setOnClickListener {
      if (checkConnection()){
        isPinReset = true
        generatePinCode()
      }
    }
  }

  private fun generatePinCode() {
    this.showProgress()
    val data = GenerateAddPinCodeRequest()
    data.pmUserName = dataManager.userName
    data.propertyId = dataManager.propertyId
    data.staffUserId = dataManager.userId

    val call = App.serverResidentAPI.updatePinCode(data)
    ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GenerateAddPinCodeResponse?> {
      override fun onResponse(response: GenerateAddPinCodeResponse?) {
          // A response without a pin leaves the pin views unchanged; the progress indicator is
          // hidden in both cases.
          response?.pinCode?.let {
              dataManager.setPackagePinCode(it.trim())
              setPinCode(false)
          }
          this@QRCodeActivity.hideProgress()
      }

      override fun onFailure(call: Call<GenerateAddPinCodeResponse?>?,
                             errorModel: ErrorModel?, isRetryOption: Boolean) {
          this@QRCodeActivity.hideProgress()
      }
    })
  }

  private fun generateQrCode(code: String) {
    progressBar.visible()
    processImageAsFlowable(code)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({ bitmap: Bitmap? ->
          progressBar.gone()
          if (bitmap != null) {
            ivQrCode.setImageBitmap(bitmap)
          }
        }, { throwable: Throwable ->
          throwable.printStackTrace()
          progressBar.gone()
        })
  }

  private fun processImageAsFlowable(userId: String): Flowable<Bitmap> {
    // defer postpones the cache lookup and encoding until subscription, so they run on the IO
    // scheduler instead of the caller's thread.
    return Flowable.defer {
      try {
        if(CacheUtils.getInstance(applicationContext) != null){
          // A cache hit skips encoding entirely.
          if(CacheUtils.getInstance(applicationContext).lru.get(USER_IMAGE_BITMAP+userId) != null){
            return@defer Flowable.just(CacheUtils.getInstance(applicationContext).lru.get(USER_IMAGE_BITMAP+userId) as Bitmap)
          }
        }
        // The QR side length is the dimen_250dp resource converted to pixels.
        val smallerDimension = resources.getDimensionPixelSize(R.dimen.dimen_250dp)
        val qrgEncoder = QRGEncoder(userId, Bundle(), QRGContents.Type.TEXT, smallerDimension)
        val bitmap = qrgEncoder.encodeAsBitmap()
        // Only a non-null bitmap is cached.
        bitmap?.let { CacheUtils.getInstance(applicationContext).lru.put(USER_IMAGE_BITMAP+userId, it) }
        return@defer Flowable.just(bitmap)
      } catch (e: Exception) {
        return@defer Flowable.error<Bitmap>(e)
      }
    }
  }
  /**
   * Splits s into chunks of interval characters, with the final chunk taking the remainder. For
   * example, "12345" with interval 2 gives ceil(2.5) = 3 slots: "12", "34", "5".
   */
  fun splitStringEvery(s: String? = null, interval: Int): Array<String?> {
    val arrayLength = s?.let { ceil(it.length / interval.toDouble()).toInt() }
    val result = arrayLength?.let { arrayOfNulls<String>(it) }

    var j = 0
    val lastIndex = result?.size?.minus(1)!!
    for (i in 0 until lastIndex) {
      result[i] = s!!.substring(j, j + interval)
      j += interval
    } //Add the last bit
    result[lastIndex] = s!!.substring(j)
    return result
  }

  private fun setPinCode(isButtonGeneratePincodeVisible: Boolean) {
    if (!dataManager.packagePinCodeValue.isNullOrEmpty()) {
      // Pins are split into two-character groups for display.
      val spitedPinCode: Array<String?> = splitStringEvery(dataManager.packagePinCodeValue, 2)
      if (spitedPinCode.isNotEmpty()) {
        btnGenerateCode.gone()
        tvPersonalCodeText.visible()
        tvPincode.visible()
        btnResetCode.visible()
        if(isPinReset){
          SnackbarUtil.displaySnackbar(
            findViewById(android.R.id.content), getString(R.string.common_pin_reset_successful)
          )
        }
        // Shows the first three groups separated by spaces, so "123456" is displayed as "12 34
        // 56".
        tvPincode.text = "${spitedPinCode[0]} ${spitedPinCode[1]} ${spitedPinCode[2]}"
      }
    } else {
      // When no pin is stored, the pin views are hidden.
      tvPersonalCodeText.gone()
      tvPincode.gone()
      btnResetCode.gone()
      // The generate button appears only when the caller allows it and the property setting is on.
      if (isButtonGeneratePincodeVisible &&  dataManager.isRiseRecivePropertySetting == true) {
        btnGenerateCode.visible()
      }
    }
  }

  private fun getUserProfileInfo() {
    val call = App.serverResidentAPI.getProfileInfo(dataManager.userId)
    ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetProfileInfoResponse?> {
      override fun onResponse(response: GetProfileInfoResponse?) {
        // The pin is stored only on code 200. setPinCode still runs afterwards, so the UI reflects
        // whatever pin is stored.
        if (response?.code == 200) {
          response.profileResult?.apply {
            packagePinCode?.let {pin ->
              dataManager.setPackagePinCode(pin.trim())
            }
          }
        }
        setPinCode(true)
      }

      override fun onFailure(
        call: Call<GetProfileInfoResponse?>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
      ) {
        // On failure the error is shown, and the views are still refreshed from the stored pin.
        displayErrorFromErrorModel(errorModel)
        setPinCode(true)
      }
    })
  }

  override fun onPause() {
    super.onPause()
    // The QR code is requested again on pause, as it is in onResume.
    qrCodeViewModel?.generateQRCode(this)
  }
}
