/*
 * Provides the profile editing screen, where the user changes first and last name, phone number,
 * email and avatar, and saves them through EditProfileViewModel. Click handlers open a bottom
 * dialog that leads either to the gallery launcher or, after a permission check, to the camera
 * launcher. Both launchers show the chosen picture and store its Uri in the view model. Saving
 * builds an UpdateUserProfileRequest plus a Base64 copy of that image, and the view model's
 * updateUserEvent Result then drives the progress indicator, error dialogs and a success snackbar.
 * The camera path needs this order: permission, createPhotoUri, saveTemporarilyPhotoUri, launch,
 * then read the Uri back in the callback.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentEditProfileBinding
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordFragment
import com.garlero.riseliving.ui.common.shared.SharedViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import kotlinx.coroutines.launch

class EditProfileFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so any access before that point throws.
     */
    lateinit var binding: FragmentEditProfileBinding

    private val viewModel: EditProfileViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Activity result launchers are registered as fields so they exist before the fragment starts,
     * which the result API requires.
     */
    private val permissionResult = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (!permissions.containsValue(false)) {
            // Runs only when no requested permission came back denied; an empty result map also
            // passes this check.
            clickPicture()
        }
    }
    private val actionOpenGallery = registerForActivityResult(CommonContract()) { data ->
        data ?: return@registerForActivityResult
        lifecycleScope.launch {

            ImageLoader.loadUriWithGlide(context, binding.ivEditProfilePicture, data)

            viewModel.setUri(data)
        }
    }
    private val actionTakePicture = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccessfull ->
        if (isSuccessfull) {
            // TakePicture returns only a success flag, so the target Uri is read back from the
            // view model, where clickPicture stored it.
            val uri = viewModel.getTemporaryPhotoUri()

            if (uri != null) {
                ImageLoader.loadUriWithGlide(context, binding.ivEditProfilePicture, uri)

                viewModel.setUri(uri)
                viewModel.loadCameraMedia(uri)
                // Clears the temporary Uri once it has been copied into the selected-image Uri.
                viewModel.saveTemporarilyPhotoUri(null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.run {
            // Re-applies FLAG_SECURE to the host activity's window when this fragment is
            // destroyed.
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    companion object {
        fun newInstance(args: Bundle): EditProfileFragment {
            return EditProfileFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentEditProfileBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUI()
        setOnClickListeners()

        observeLivedata()
    }

    override fun onResume() {
        super.onResume()

        // Sends the resident or the staff screen name, depending on the current user's role.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMyProfileEdit)
        }else{
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMyProfileEdit)
        }
    }

    fun initializeUI() {
        with(binding) {
            // Passes dataManager to the layout's binding variable so bound fields can read the
            // current profile values.
            manager = dataManager
            context?.let {
                // The avatar is loaded only while a context is attached; otherwise the image view
                // keeps its layout default.
                ImageLoader.loadAvatarImage(
                    dataManager.avatar,
                    dataManager.symbolName,
                    ivEditProfilePicture,
                    it,
                    progressBarEditProfilePicture,
                    false
                )
            }
        }
    }

    private fun observeLivedata() {
        viewModel.snackBarEvent.observe(viewLifecycleOwner) {
            // The event carries a string resource id, which is resolved to text here.
            displayError(context?.resources?.getString(it))
        }
        viewModel.updateUserEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    hideProgress()
                    // Uses the exception's message when it has one, otherwise a generic resource
                    // string.
                    val errorMessage = it.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong)
                    showDialogAlert(errorMessage, "")
                }
                is Result.Success -> {
                    hideProgress()
                    // Calls homeCheckApi on the activity-scoped shared model after a successful
                    // update.
                    sharedViewModel.homeCheckApi()

                    view?.let { rootView ->
                        context?.let { context ->

                            SnackbarUtil.displaySnackbarShortWithListener(
                                context, rootView,
                                it.data.message.toString(), EditProfileFragmentObserveLivedataClosure2x1x1x1(this)
                            )
                        }
                    }
                }
                // Loading shows a blocking progress message until a Failure or Success hides it.
                Result.Loading -> showProgress(context?.resources?.getString(R.string.user_updating_profile_message))
            }
        }
    }

    private fun setOnClickListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSaveProfile.setOnClickListener(this)
        binding.ivEditProfilePicture.setOnClickListener(this)
        binding.ivClickPicture.setOnClickListener(this)
        binding.tvChangePassword.setOnClickListener(this)
        binding.ivChangePassword.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        with(binding) {
            when (v?.id) {
                ivBack.id -> {
                    activity?.onBackPressed()
                }
                tvChangePassword.id, ivChangePassword.id -> {
                    val bundle = Bundle()
                    bundle.putString("toolbarType", "toolbarWithBackIcon")
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    bundle.putBoolean("isVisibleBottomTabs", false)
                    // Pushes the password screen onto the active menu's back stack, with arguments
                    // that hide the default toolbar and the bottom tabs.
                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, ChangePasswordFragment.newInstance(bundle))
                }
                tvSaveProfile.id -> {
                    context?.hideKeyboard(view)
                    val request = UpdateUserProfileRequest()
                        .apply {
                            // Names are trimmed, but phone and email are sent as typed.
                            firstname = etFirstName.text.trim().toString()
                            lastname = etLastName.text.trim().toString()
                            phoneNo = etPhoneNumber.text.toString()
                            email = etEmail.text.toString()
                        }
                    // The request is sent only when checkConnection reports a connection.
                    if (checkConnection(context)) {
                        // getImageData gives null when no new picture was chosen in this screen.
                        viewModel.updateUserProfileInformation(request, getImageData())
                    }
                }
                ivClickPicture.id, ivEditProfilePicture.id -> {
                    showDialogChangeAvatar()
                }
            }
        }
    }

    fun verifyPermissionGrantedForClickingPicture() {
        // The camera and storage permissions are requested together when camera access is not
        // granted or no context is attached; otherwise the camera opens directly.
        if (context == null || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionResult.launch(arrayOf(
                Manifest.permission.CAMERA,
                storagePermission
            ))
        }else {
            clickPicture()
        }
    }

    /**
     * Converts the selected image Uri into a Base64 string, or returns null when no Uri is set or
     * no activity is attached.
     */
    fun getImageData(): String? {
        val uri = viewModel.getUri()

        if (uri != null) {
            val bitmap: Bitmap? = context?.contentResolver?.let { ViewUtil.getBitmap(it, uri) }

            activity?.let {
                // The host activity is cast to BaseActivity, so this path needs the fragment to be
                // hosted by one.
                return ViewUtil.bitmapToBase64(it as BaseActivity, bitmap)
            }
        }
        return null
    }

    private fun showDialogChangeAvatar() {
        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_update_profile_picture, getNullParent())
        builder.setView(dialogView)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        val window: Window? = alertDialog.window
        if (window != null) {
            // The dialog window is anchored to the bottom and stretched to full width; its flags
            // are replaced by FLAG_DIM_BEHIND alone.
            val wlp: WindowManager.LayoutParams = window.attributes
            wlp.gravity = Gravity.BOTTOM
            wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.attributes = wlp
        }
        val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener { alertDialog.dismiss() }
        val tvOpenGallery = dialogView.findViewById<TextView>(R.id.tvCameraRoll)
        tvOpenGallery.setOnClickListener {
            // Opens the picker filtered to image MIME types.
            actionOpenGallery.launch(arrayOf("image/*"))
            alertDialog.dismiss()
        }
        val tvTakePictureNowToolbar = dialogView.findViewById<TextView>(R.id.tvTakePicture)
        tvTakePictureNowToolbar.setOnClickListener {
            // The dialog is dismissed before any permission prompt or camera launch appears.
            alertDialog.dismiss()
            verifyPermissionGrantedForClickingPicture()
        }
        val window1: Window? = alertDialog.window
        // A transparent window background leaves only the dialog layout's own drawing visible.
        window1?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun clickPicture() {
        lifecycleScope.launch {
            // Returns early without launching the camera when the view model reports that the
            // media store cannot be written.
            if (!viewModel.canWriteInMediaStore) {
                return@launch
            }
            val uri = viewModel.createPhotoUri()

            // The Uri is stored before the launch so the result callback can find it again.
            viewModel.saveTemporarilyPhotoUri(uri)
            actionTakePicture.launch(uri)
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard whenever the fragment stops, so it does not remain open over the
        // next screen.
        hideKeyboard(view)
    }
}
