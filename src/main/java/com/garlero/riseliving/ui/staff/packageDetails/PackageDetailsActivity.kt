/*
 * Shows one package's details to either a resident or a staff member, branching on isResident()
 * throughout. On create it first binds a locally stored copy of the package, if one exists, and
 * then fetches the package from the server. packageDetailObserver hands the reply to setDetails,
 * which sets the signed state, location, images and action buttons, and then adds the comments
 * fragment once. Signing off builds an AddSignatureRequest in checkSignAction, which for staff
 * also carries the other unpicked packages selected in the additional list. The picked and
 * unpicked observers then reload the details and comments, and onBackPressed reports RESULT_OK
 * only when the pick state or location changed.
 */
package com.garlero.riseliving.ui.staff.packageDetails

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityPackageDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateRequest
import com.garlero.riseliving.ui.base.BaseActivityWithComment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.qrScan.QRCodeActivity
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.LayoutImage
import com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageAdditionalViewModel
import com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel
import com.garlero.riseliving.ui.staff.packagesList.PackageListAdapter
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.ViewUtil

/**
 * Implements the scroll callbacks so that, for staff, the inline sign-off button and the floating
 * one can swap as the images scroll in and out of view.
 */
class PackageDetailsActivity : BaseActivityWithComment(), ObservableScrollViewCallbacks {

    private var packageDetailViewModel: PackageDetailViewModel? = null
    /**
     * Package id read from the "service_id" extra, or empty if the extra is absent;
     * checkSignAction always puts it first in the request's id list.
     */
    private var serviceId = ""
    private var packageViewModel: PackageViewModel? = null
    /**
     * Set by updatePackageLocationObserver and read in onBackPressed to decide the activity
     * result.
     */
    private var isPackageLocationChanged = false
    private lateinit var activityPackageDetailBinding: ActivityPackageDetailBinding
    /**
     * Set after any successful pick or unpick; with the location flag it decides whether RESULT_OK
     * is returned.
     */
    private var isPackagePickedOrNotPicked = false
    /**
     * Created only once by initPackageCommentFragment; the null check there keeps a second copy
     * from being added on later detail reloads.
     */
    private var packageCommentFragment: CommentsFragment? = null
    /**
     * Starts from the "is_add_comment" extra and is reset to false before each reload that follows
     * a pick or unpick.
     */
    private var isAddedNewPost = false
    /**
     * Filled with the scroll view's hit rectangle for staff, then reused as the output rectangle
     * of getLocalVisibleRect in setVisibleMarkPickUp.
     */
    private val scrollBounds = Rect()
    /**
     * Null until the first detail reply. Most checks compare with == false, so a null value shows
     * neither the unsigned controls nor the signed ones.
     */
    var isSigned: Boolean? = null
    private var packageSelectViewModel: PackageSelectViewModel? = null
    private var adapter: PackageListAdapter? = null
    /**
     * Comes either from the local database in setQuickInfo or is built from the first server reply
     * in setDetails; once set, setDetails reuses it rather than rebuilding it.
     */
    private var packageItem: AdditionalPackageItem? = null
    /**
     * Id of the shown package's resident, taken in setPackageInfo for staff and sent as the
     * notify_id filter when fetching additional packages.
     */
    private var residentId = ""
    /**
     * Room currently holding the package; it is passed to the location picker so that room can be
     * preselected, and updated when a new room is chosen.
     */
    private var packageRoomId = ""
    /**
     * Other unsigned packages of the same resident. The same list object is shared with the
     * adapter and refilled in place.
     */
    private var additionalPackageList = ArrayList<AdditionalPackageItem>()
    private var packageAdditionalViewModel: PackageAdditionalViewModel? = null
    /**
     * One picker instance is reused, so redirectOnPackageEdit checks isVisible before showing it
     * again.
     */
    val packageLocationByFragment = PackageLocationByFragment()
    lateinit var bundle: Bundle

    /**
     * Page number sent with the additional-package query; it is set back to 1 when the server
     * reports no such packages.
     */
    var numberOfPages = 1

    // The signature pad's listener, also given back to a pad that is re-created with this screen
    private val signatureListener = object : PackageSignatureFragment.SignatureListener {
        // Passes the saved signature file path on, so the sign-off request carries the image.
        override fun onSubmitSignature(filePath: String) {
            checkSignAction(filePath)
        }
    }

    /**
     * Order matters: the view models, and for staff the additional-package view model, must exist
     * before setQuickInfo, because binding a stored unsigned package immediately builds the
     * adapter and queries additional packages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityPackageDetailBinding = ActivityPackageDetailBinding.inflate(layoutInflater)
        setContentView(activityPackageDetailBinding.root)
        initCommentUI()
        packageDetailViewModel = ViewModelProvider(this@PackageDetailsActivity)[PackageDetailViewModel::class.java]
        packageViewModel = ViewModelProvider(this@PackageDetailsActivity)[PackageViewModel::class.java]
        packageSelectViewModel = ViewModelProvider(this@PackageDetailsActivity)[PackageSelectViewModel::class.java]
        // Staff get the additional-package list and never see the QR icon. Residents never see the
        // signature icon, and see the QR icon only when the feature lookup returns a row and the
        // property setting is true.
        if (!isResident()) {
            packageAdditionalViewModel =
                ViewModelProvider(this@PackageDetailsActivity)[PackageAdditionalViewModel::class.java]
            findViewById<ImageView>(R.id.ivQRCode)?.gone()
        } else {
            findViewById<ImageView>(R.id.ivSignature)?.gone()
            if (dbHelper.getFeatureBySlugFromDB("qrrsvt") != null &&
                dataManager.isRiseRecivePropertySetting != null && dataManager.isRiseRecivePropertySetting == true
            ) {
                findViewById<ImageView>(R.id.ivQRCode).visible()
                findViewById<ImageView>(R.id.ivQRCode).setOnClickListener {
                    BaseUtil.startActivity(this, QRCodeActivity::class.java, null)
                }
            }
        }
        packageModelObservable()
        // Shows the locally stored copy before the network reply arrives; it reads the extra
        // directly, so it does not depend on serviceId being set below.
        setQuickInfo()
        setListener()
        if (intent != null) {
            val serviceIdData = intent.getStringExtra("service_id") ?: ""
            serviceId = serviceIdData
        }
        isAddedNewPost = intent.getBooleanExtra("is_add_comment", false)
        // Without a connection no request is made and the whole root is hidden, even if the stored
        // copy was already bound.
        if (checkConnection()) {
            getPackageDetail(isAddedNewPost)
        } else {
            findViewById<ConstraintLayout>(R.id.rootView)?.invisible()
            Toast.makeText(this, resources.getString(R.string.common_enable_internet), Toast.LENGTH_SHORT).show()
        }
        checkIsFromPush()
        (supportFragmentManager.findFragmentByTag("PackageSignatureFragment") as? PackageSignatureFragment)?.setSignature(signatureListener)
    }

    private fun packageModelObservable() {
        // Keeps the select-all checkbox and its label in step with the view model's flag, for
        // example when the adapter changes the selection row by row.
        packageSelectViewModel?.mutableIsAllPackageSelectedOnDetail?.observe(this) {
            if (it) {
                findViewById<CheckBox>(R.id.cbSelectAll)?.isChecked = true
                findViewById<TextView>(R.id.tvSelectAll)?.text = resources.getString(R.string.common_deselect_all)
            } else {
                findViewById<CheckBox>(R.id.cbSelectAll)?.isChecked = false
                findViewById<TextView>(R.id.tvSelectAll)?.text = resources.getString(R.string.common_select_all)
            }
        }
        // Any change to this flag puts the sign-off buttons back to the "mark as completed" text.
        packageSelectViewModel?.mutableButtonMarkedSignOffVisibleOnDetail?.observe(this) {
            btnMarkedChangeText()
        }
    }

    private fun setListener() {
        findViewById<TextView>(R.id.tvNewComment)?.setOnClickListener {
            // The flag is set before the keyboard opens so that opening it also scrolls to the
            // comment block.
            isScrollOnKeyBoardOpen = true
            findViewById<View>(R.id.commentLayout)?.visible()
            openKeyBoardAndScroll()
        }
        // The label acts as the toggle: it flips the checkbox first, because setPackageSelectAll
        // below reads the checkbox's new state.
        findViewById<TextView>(R.id.tvSelectAll)?.setOnClickListener {
            if (findViewById<CheckBox>(R.id.cbSelectAll)?.isChecked == true) {
                findViewById<CheckBox>(R.id.cbSelectAll)?.isChecked = false
                findViewById<TextView>(R.id.tvSelectAll)?.text = resources.getString(R.string.common_select_all)
            } else {
                findViewById<CheckBox>(R.id.cbSelectAll)?.isChecked = true
                findViewById<TextView>(R.id.tvSelectAll)?.text = resources.getString(R.string.common_deselect_all)
            }
            setButtonSignOffText(resources.getString(R.string.common_mark_as_completed))
            setPackageSelectAll(findViewById<CheckBox>(R.id.cbSelectAll)?.isChecked == true)
            hideChatLayout()
        }
        // While the comment box has text, the signature and camera icons are hidden. When it is
        // emptied again, the signature icon returns only for staff viewing a package whose
        // isSigned is exactly false.
        etComment?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    findViewById<ImageView>(R.id.ivSignature)?.gone()
                    ivCamera?.gone()
                } else {
                    if (!isResident() && isSigned == false) {
                        findViewById<ImageView>(R.id.ivSignature)?.visible()
                    }
                    ivCamera?.visible()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.ivSignature)?.setOnClickListener {
            openPackageSignaturePad()
        }

        // Staff must sign through the pad. Residents submit directly with no image, and
        // checkSignAction chooses picked or unpicked from the button text.
        findViewById<Button>(R.id.btnSignOff)?.setOnClickListener {
            if (!isResident()) {
                openPackageSignaturePad()
            } else {
                checkSignAction(null)
            }
        }
        // The floating button opens the pad for either role.
        findViewById<Button>(R.id.btnMarkSignOff)?.setOnClickListener {
            openPackageSignaturePad()
        }

        findViewById<ConstraintLayout>(R.id.clChangeLocation)?.setOnClickListener {
            redirectOnPackageEdit()
            hideChatLayout()
        }
        findViewById<TextView>(R.id.tvMarkUnpicked)?.setOnClickListener {
            unMarkPickUp()
            hideChatLayout()
        }
    }

    /**
     * Builds one request for all packages being signed off. Example: staff viewing package A with
     * B and C checked in the additional list send ids [A, B, C] with isSigned 1 and the signature
     * path, if one was drawn.
     */
    private fun checkSignAction(imagePath: String?) {
        val addSignatureRequest = AddSignatureRequest()
        val packageIdList = arrayListOf(serviceId)
        findViewById<ProgressBar>(R.id.progressBar)?.visible()
        addSignatureRequest.packageId = packageIdList
        addSignatureRequest.addSignatureData.propertyId = dataManager.propertyId

        if (!isResident()) {
            if (!imagePath.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.ivSignature)?.gone()
                addSignatureRequest.signatureImage = imagePath
            }
            // The selection may be null or empty, in which case only the shown package is sent.
            val packageIdListUnpicked = packageSelectViewModel?.selectedUnpickedDetailPackages
            if (packageIdListUnpicked != null && packageIdListUnpicked.size > 0) {
                packageIdList.addAll(packageIdListUnpicked)
            }
            addSignatureRequest.packageId = packageIdList
            addSignatureRequest.addSignatureData.isSigned = 1
            packageViewModel?.changePackageStatusPicked(addSignatureRequest)
                ?.observe(this@PackageDetailsActivity, packagePickedObserver)
        } else {
            // The button's text carries the state here: hideActionPerformButton sets the
            // "unpicked" label for a signed package, so any other text sends an unpick with
            // isSigned 0.
            if (findViewById<Button>(R.id.btnSignOff)?.text == resources.getString(R.string.common_mark_as_completed)) {
                addSignatureRequest.addSignatureData.isSigned = 1
                packageViewModel?.changePackageStatusPicked(addSignatureRequest)
                    ?.observe(this@PackageDetailsActivity, packagePickedObserver)
            } else {
                addSignatureRequest.addSignatureData.isSigned = 0
                packageViewModel?.changePackageStatusUnPicked(addSignatureRequest)
                    ?.observe(this@PackageDetailsActivity, packageUnPickedObserver)
            }
        }
    }

    /**
     * Unmarks only the shown package; any selections in the additional list are not included.
     */
    private fun unMarkPickUp() {
        try {
            findViewById<ProgressBar>(R.id.progressBar)?.visible()
            val packageIdList = arrayListOf<String>()
            if (intent != null) {
                val serviceId = intent.getStringExtra("service_id")
                if (serviceId != null) {
                    packageIdList.add(serviceId)
                }
            }
            val addSignatureRequest = AddSignatureRequest()
            addSignatureRequest.addSignatureData.isSigned = 0
            addSignatureRequest.packageId = packageIdList
            addSignatureRequest.addSignatureData.propertyId = dataManager.propertyId
            packageViewModel?.changePackageStatusUnPicked(addSignatureRequest)
                ?.observe(this@PackageDetailsActivity, packageUnPickedObserver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentPackageDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffPackageDetails)
        }
    }

    override fun onBackPressed() {
        // The result is set only when something changed; otherwise the default result is left in
        // place.
        if (isPackagePickedOrNotPicked || isPackageLocationChanged) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    /**
     * Residents simply scroll to the bottom. Staff scroll to the comment list's top plus the
     * offset of its child at index dataListSize. The nested posts wait until both the scroll view
     * and the list have been laid out.
     */
    override fun scrollToCommentBlock() {
        if (isResident()) {
            activityPackageDetailBinding.nestedScroll.post {
                activityPackageDetailBinding.nestedScroll.fullScroll(View.FOCUS_DOWN)
            }
        } else {
            activityPackageDetailBinding.nestedScroll.post {
                packageCommentFragment?.recyclerView?.post {
                    var commentHeight = 0
                    var itemHeight = 0
                    // Example: a list at y = 800 whose child at that index sits at y = 120 gives a
                    // scroll target of 920; if no such child exists, the target is 800.
                    val offsetRecyclerView = packageCommentFragment?.recyclerView?.y?.toInt() ?: 0
                    if (packageCommentFragment?.recyclerView?.getChildAt(packageCommentFragment?.dataListSize ?: 0)
                        != null
                    ) {
                        itemHeight = packageCommentFragment?.recyclerView?.getChildAt(
                            packageCommentFragment?.dataListSize ?: 0
                        )?.y?.toInt()
                            ?: 0
                    }
                    commentHeight = offsetRecyclerView.plus(itemHeight)
                    activityPackageDetailBinding.nestedScroll.scrollVerticallyTo(commentHeight)
                }
            }
        }
    }

    override fun scrollToView() {
        scrollToCommentBlock()
    }

    /**
     * Stores the flag for the reply handling and requests the package named by the extra; if the
     * extra is missing, no request is made.
     */
    fun getPackageDetail(isAddedNewPost: Boolean) {
        this.isAddedNewPost = isAddedNewPost
        findViewById<ProgressBar>(R.id.progressBar)?.visible()
        intent.getStringExtra("service_id")?.let {
            packageDetailViewModel?.getPackageDetail(it)
                ?.observe(this@PackageDetailsActivity, packageDetailObserver)
        }
    }

    /**
     * An error message in the reply is shown in a snackbar, and any exception from showing it is
     * ignored. Otherwise the details are bound and the comments fragment is added once.
     */
    private val packageDetailObserver = Observer<PackageDetailsResponse> {
        findViewById<ProgressBar>(R.id.progressBar)?.gone()
        if (!it?.errorMessage.isNullOrEmpty()) {
            try {
                displayErrorSnackBar(it?.errorMessage)
            } catch (e: Exception) {
            }
        } else {
            setDetails(it)
            initPackageCommentFragment()
        }
    }

    /**
     * With no stored item, builds one from the reply: unit and carrier, then the author for
     * residents or the resident's first and last name for staff. The built resident has no id, so
     * residentId is not taken from this path.
     */
    private fun setDetails(packageDetailResponse: PackageDetailsResponse?) {
        findViewById<Toolbar>(R.id.toolbar)?.visible()
        if (packageItem == null) {
            packageItem = AdditionalPackageItem()
            packageItem?.unit = packageDetailResponse?.unit
            packageItem?.carrier = packageDetailResponse?.carrier
            if (isResident()) {
                packageItem?.author = packageDetailResponse?.author
            } else {
                val resident = ResidentId()
                resident.firstname = packageDetailResponse?.resident?.firstName
                resident.lastname = packageDetailResponse?.resident?.lastName
                packageItem?.resident = resident
            }

            // Binding happens only when the reply has a room. It passes isAdditionalPackage =
            // false, so additional packages are fetched only when a stored copy was found in
            // setQuickInfo.
            if (packageDetailResponse?.packageRoom != null) {
                packageItem?.pacakgeRoom = packageDetailResponse.packageRoom

                setPackageInfo(
                    additionalPackage = packageItem,
                    true, false
                )
            }
        } else {
            // A cached item may have lost its room (the filter rewrites the cached rooms), so it
            // is bound again with the server's room.
            if (packageDetailResponse?.packageRoom != null) {
                packageItem?.pacakgeRoom = packageDetailResponse.packageRoom

                setPackageInfo(
                    additionalPackage = packageItem,
                    true, false
                )
            }
        }
        // A null signed value leaves the buttons as they were.
        isSigned = packageDetailResponse?.isSigned
        isSigned?.let { hideActionPerformButton(it) }
        try {
            // The location label and packageRoomId follow the server's room, so the location
            // picker preselects that room.
            if (packageDetailResponse?.packageRoom != null) {
                findViewById<TextView>(R.id.tvPackageLocation)?.text = packageDetailResponse.packageRoom?.name
                packageDetailResponse.packageRoom?.id?.let {
                    packageRoomId = it
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // isSigned has already been updated above, and isChangeLocationVisible reads it.
        loadImageOnPager(packageDetailResponse)
        isChangeLocationVisible()
    }

    /**
     * Luxer packages get a single page from the Luxer picture URL, which stays unset if that URL
     * is null, plus an optional "label: code" line. Other packages get one page per document; for
     * example, three documents give three pages. With no documents the pager is hidden.
     */
    private fun loadImageOnPager(packageDetailResponse: PackageDetailsResponse?) {
        val arrayList = ArrayList<LayoutImage>()
        if (packageDetailResponse?.isLuxerType == true) {
            val layoutImage = LayoutImage()
            if (packageDetailResponse.luxerPictureUrl != null) {
                layoutImage.url = packageDetailResponse.luxerPictureUrl
            }
            layoutImage.name = ""
            arrayList.add(layoutImage)
            ViewUtil.showLayoutImagesInViewPager(
                this,
                findViewById(R.id.vpImages),
                findViewById(R.id.indicator),
                arrayList,
                resources.getDimensionPixelSize(R.dimen.dimen_250dp),
                supportFragmentManager, true
            )
            if (!packageDetailResponse.luxerConfirmationCode.isNullOrEmpty()) {
                val luxerCode = resources.getString(R.string.common_luxer_one_code).plus(
                    ": " + packageDetailResponse.luxerConfirmationCode
                )
                findViewById<TextView>(R.id.tvLuxerCode)?.text = luxerCode
                findViewById<TextView>(R.id.tvLuxerCode)?.visible()
            }
        } else if (packageDetailResponse?.documents.isNullOrEmpty()) {
            findViewById<ViewPager>(R.id.vpImages)?.gone()
        } else {
            // The documents are non-null here because the previous branch caught a null or empty
            // list.
            for (urlData in packageDetailResponse?.documents!!) {
                val layoutImage = LayoutImage()
                layoutImage.id = urlData.id
                layoutImage.url = urlData.url
                layoutImage.name = ""
                arrayList.add(layoutImage)
            }
            ViewUtil.showLayoutImagesInViewPager(
                this,
                findViewById(R.id.vpImages),
                findViewById(R.id.indicator),
                arrayList,
                resources.getDimensionPixelSize(R.dimen.dimen_250dp),
                supportFragmentManager
            )
        }
    }

    /**
     * Location can be changed only by staff, only for a package whose isSigned is exactly false,
     * and only when the property setting is true.
     */
    private fun isChangeLocationVisible() {
        enableChangeLocation(
            !isResident() && isSigned == false && dataManager.isRiseRecivePropertySetting != null &&
                    dataManager.isRiseRecivePropertySetting == true
        )
    }

    /**
     * For a signed package, staff get a grey disabled button, a locked location, the unpick link
     * and no signature icon. Residents instead get the unpick label that checkSignAction reads. An
     * unsigned package restores the blue enabled button and the ready title, and shows the
     * signature icon to staff.
     */
    private fun hideActionPerformButton(signed: Boolean) {
        if (signed) {
            findViewById<TextView>(R.id.tvTitle)?.text = resources.getString(R.string.common_picked)
            if (!isResident()) {
                setButtonSignOffText(resources.getString(R.string.common_mark_as_completed))
                setButtonSignOffState(R.color.darkGreyBackground, R.color.inactiveTabTextColor, false)
                enableChangeLocation(false)
                findViewById<TextView>(R.id.tvMarkUnpicked)?.visible()
                findViewById<ImageView>(R.id.ivSignature)?.gone()
            } else {
                setButtonSignOffText(resources.getString(R.string.package_mark_unpicked))
            }
        } else {
            setButtonSignOffText(resources.getString(R.string.common_mark_as_completed))
            findViewById<TextView>(R.id.tvTitle)?.text = resources.getString(R.string.package_ready_for_pickup)
            setButtonSignOffState(R.color.dark_sky_blue, R.color.white, true)
            findViewById<TextView>(R.id.tvMarkUnpicked)?.gone()
            if (!isResident()) {
                findViewById<ImageView>(R.id.ivSignature)?.visible()
            }
        }
    }

    private fun redirectOnPackageEdit() {
        if (!packageLocationByFragment.isVisible) {
            // On confirmation, every room marked as selected in the picker produces its own update
            // request.
            packageLocationByFragment.setListener(analyticsNames, object : PackageLocationByFragment.Listener {
                override fun onPackageSelect() {
                    packageLocationByFragment.packageRoomList.filter { packageRoom -> packageRoom.isSelectedRoom == true }
                        .forEach { packageRoom ->
                            val packageLocationUpdateRequest = PackageLocationUpdateRequest()
                            packageLocationUpdateRequest.propertyId = dataManager.propertyId
                            packageLocationUpdateRequest.userId = dataManager.userId
                            // An empty room id leaves roomId unset in the request.
                            if (packageRoom.id?.isEmpty() != true) {
                                packageLocationUpdateRequest.roomId = packageRoom.id
                            }

                            // The label and packageRoomId change before the server replies;
                            // updatePackageLocationObserver only reports the outcome.
                            packageRoom.name?.let {
                                findViewById<TextView>(R.id.tvPackageLocation)?.text = it
                            }
                            packageRoom.id?.let {
                                packageRoomId = it
                            }
                            findViewById<ProgressBar>(R.id.progressBar)?.visible()
                            intent.getStringExtra("service_id")?.let {
                                packageDetailViewModel?.changePackageLocation(it, packageLocationUpdateRequest)
                                    ?.observe(this@PackageDetailsActivity, updatePackageLocationObserver)
                            }
                        }
                }
            }, packageRoomId)
            // The tag also lets the fragment manager find this picker.
            packageLocationByFragment.show(supportFragmentManager, "RESIDENT_FRAGMENT")
        }
    }

    /**
     * Looks up a stored package by the extra's id. If one is found, it is bound with
     * isAdditionalPackage = true, so for an unsigned package staff also load the additional list.
     * An IllegalStateException from the lookup hides the content and toolbar; setDetails shows the
     * toolbar again later.
     */
    private fun setQuickInfo() {
        try {
            val realmObject = dbHelper.getObjectById(
                intent.getStringExtra("service_id"),
                AdditionalPackageItem()
            )

            packageItem = realmObject as? AdditionalPackageItem

            if (packageItem != null) {
                setPackageInfo(
                    additionalPackage = packageItem!!,
                    isAdditionalPackage = true
                )
                setLoadingProgressDialog(null)
            }
        } catch (e: IllegalStateException) {
            findViewById<ObservableScrollView>(R.id.nestedScroll)?.invisible()
            findViewById<Toolbar>(R.id.toolbar)?.invisible()
        }
    }

    private fun getAdditionalPackages() {
        // Example query: this property, the current page, unsigned only, 5 per page, excluding the
        // shown package, and limited to packages whose notify id is residentId.
        val requestHelper = RequestHelper("api/packages?")
        requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", dataManager.propertyId)
        requestHelper.setParam("page", numberOfPages)
        requestHelper.setParam("filters[is_signed]", 0)
        requestHelper.setParam("per_page", 5)
        requestHelper.setParam("filters[excludePackageIds][]", intent.getStringExtra("service_id"))
        requestHelper.setParam("filters[notify_id][]", residentId)
        packageAdditionalViewModel?.getAdditionalPackageList(requestHelper.url)
            ?.observe(this, additionalPackageObserver)
    }

    /**
     * The list is updated only for a reply without an error. If listCount fails to parse as an
     * Int, the exception is ignored and the list stays as it was.
     */
    private val additionalPackageObserver = Observer<AdditionalPackageResponse?> { data: AdditionalPackageResponse? ->
        if (data != null && data.errorMessage.isNullOrEmpty()) {
            try {
                data.listCount?.let {
                    val packageCount = it.toInt()
                    setAdditionalPackageList(data.results, packageCount)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun initAdditionalPackageAdapter() {
        // Nested scrolling is turned off so the list scrolls with the outer scroll view.
        findViewById<RecyclerView>(R.id.rvAdditionalPackage)?.isNestedScrollingEnabled = false
        adapter = PackageListAdapter(
            this,
            additionalPackageList,
            packageSelectViewModel,
            dataManager, "PACKAGE_DETAIL"
        )
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvAdditionalPackage)?.layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rvAdditionalPackage)?.adapter = adapter
        // Tapping a row opens another instance of this screen for that package, with request code
        // 1001 and its signed flag as an extra.
        RvItemClickSupport.addTo(findViewById(R.id.rvAdditionalPackage))
            .setOnItemClickListener { _, position, _ ->
                try {
                    val intent = Intent(this@PackageDetailsActivity, PackageDetailsActivity::class.java)
                    intent.putExtra("isPackageSigned", additionalPackageList[position].isSigned)
                    intent.putExtra(
                        "service_id",
                        additionalPackageList[position].id
                    )
                    startActivityForResult(intent, 1001)
                } catch (e: Exception) {
                }
            }
    }

    /**
     * listCount is the server's total, while the list holds only the returned page. A zero total
     * hides the section and resets the page. The adapter is handed the same list object after it
     * is refilled.
     */
    private fun setAdditionalPackageList(packageDetailData: ArrayList<AdditionalPackageItem>?, packageCount: Int) {
        additionalPackageList.clear()
        if (packageCount > 0) {
            findViewById<ConstraintLayout>(R.id.clAdditionalPackage)?.visible()
            packageDetailData?.let { additionalPackageList.addAll(it) }
        } else {
            numberOfPages = 1
            findViewById<ConstraintLayout>(R.id.clAdditionalPackage)?.gone()
        }
        adapter?.updatePackageList(additionalPackageList)
    }

    /**
     * A non-null messageKey marks success and is a string resource shown in a dialog. The screen
     * then returns to the unsigned state: staff get the location control and the additional list
     * back, and the details and comments reload.
     */
    private val packageUnPickedObserver = Observer<PackagePickedUnPickedResponse?> {
        findViewById<ProgressBar>(R.id.progressBar)?.gone()
        if (it?.messageKey != null) {
            it.messageKey?.let { it1 -> showDialogAlert(resources.getString(it1), "") }
            findViewById<TextView>(R.id.tvMarkUnpicked)?.gone()
            setButtonSignOffState(R.color.dark_sky_blue, R.color.white, true)
            isSigned = false
            if (!isResident()) {
                isChangeLocationVisible()
                getAdditionalPackages()
            }
            isPackagePickedOrNotPicked = true
            isAddedNewPost = false
            getPackageDetail(isAddedNewPost)
            commentViewModel?.mutableReloadCommentList?.postValue(true)
        } else {
            it?.errorMessage?.let { it1 -> showDialogAlert(it1, "") }
        }
    }

    /**
     * On success, staff buttons are disabled and the location is locked. The selection of
     * additional packages is cleared and their section hidden, because those packages were signed
     * in the same request; the details and comments then reload.
     */
    private val packagePickedObserver = Observer<PackagePickedUnPickedResponse?> {
        findViewById<ProgressBar>(R.id.progressBar)?.gone()
        if (it?.messageKey != null) {
            it.messageKey?.let { it1 -> showDialogAlert(resources.getString(it1), "") }
            if (!isResident()) {
                setButtonSignOffState(R.color.darkGreyBackground, R.color.inactiveTabTextColor, false)
                enableChangeLocation(false)
                findViewById<Button>(R.id.btnSignOff)?.visible()
            }
            isPackagePickedOrNotPicked = true
            isSigned = true
            isAddedNewPost = false
            packageSelectViewModel?.selectedUnpickedDetailPackages?.clear()
            findViewById<ConstraintLayout>(R.id.clAdditionalPackage)?.gone()
            getPackageDetail(isAddedNewPost)

            commentViewModel?.mutableReloadCommentList?.postValue(true)
        } else {
            it?.errorMessage?.let { it1 -> showDialogAlert(it1, "") }
        }
    }

    /**
     * Sets every item's check flag. Selecting adds each missing id, so ids are never duplicated;
     * deselecting empties the shared selection. Example: items [B, C] with [B] already selected
     * become [B, C].
     */
    private fun setPackageSelectAll(selectAllPackage: Boolean) {
        additionalPackageList.forEach { residentPackage ->
            residentPackage.packageCheck = selectAllPackage
            val residentPayment = residentPackage.id
            if (selectAllPackage && packageSelectViewModel?.selectedUnpickedDetailPackages?.contains(residentPayment) == false) {
                // check for add in list
                if (residentPayment != null) {
                    packageSelectViewModel?.selectedUnpickedDetailPackages?.add(residentPayment)
                }
            } else if (!selectAllPackage) {
                // check for remove from list
                packageSelectViewModel?.selectedUnpickedDetailPackages?.clear()
            }
        }
        adapter?.updatePackageList(additionalPackageList)
    }

    private fun hideChatLayout() {
        // Also hides the keyboard, but only if the comment layout was showing.
        if (findViewById<View>(R.id.commentLayout)?.visibility == View.VISIBLE) {
            findViewById<View>(R.id.commentLayout)?.gone()
            hideKeyboard()
        }
    }

    private fun btnMarkedChangeText() {
        // Resets the label whenever the selection list exists, even if it is empty.
        if (packageSelectViewModel?.selectedUnpickedDetailPackages != null) {
            setButtonSignOffText(resources.getString(R.string.common_mark_as_completed))
        }
    }

    override fun onDownMotionEvent() {
    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {
    }

    /**
     * Only an unsigned package offers sign-off while scrolling; for a signed or unknown state the
     * floating button stays hidden.
     */
    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
        if (isSigned == false) {
            setVisibleMarkPickUp()
        } else {
            findViewById<Button>(R.id.btnMarkSignOff)?.gone()
        }
    }

    private fun setVisibleMarkPickUp() {
        // getLocalVisibleRect is true while any part of the image pager is on screen. The inline
        // button is shown then, and the floating button once the pager has scrolled out of view.
        if (findViewById<ViewPager>(R.id.vpImages)!!.getLocalVisibleRect(scrollBounds)) {
            findViewById<Button>(R.id.btnSignOff)?.visible()
            findViewById<Button>(R.id.btnMarkSignOff)?.gone()
        } else {
            findViewById<Button>(R.id.btnSignOff)?.gone()
            findViewById<Button>(R.id.btnMarkSignOff)?.visible()
        }
    }

    /**
     * Binding runs only when isExecuteBind is true. For staff, residentId is taken from the item,
     * and an unsigned item bound with isAdditionalPackage = true also builds the adapter and
     * fetches the resident's other packages. Exceptions are printed and otherwise ignored.
     */
    private fun setPackageInfo(
        additionalPackage: AdditionalPackageItem?, isExecuteBind: Boolean = true,
        isAdditionalPackage: Boolean = false
    ) {
        if (isExecuteBind) {
            try {
                if (additionalPackage != null) {
                    executeDataBinding(additionalPackage)
                }
                if (!isResident()) {
                    if (additionalPackage?.resident?.id != null) {
                        residentId = additionalPackage.resident!!.id!!
                    }
                    if (additionalPackage?.isSigned == false && isAdditionalPackage) {
                        initAdditionalPackageAdapter()
                        getAdditionalPackages()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Added only once. Without the "service_id" extra nothing is added.
     */
    private fun initPackageCommentFragment() {
        if (packageCommentFragment == null) {
            val serviceId = intent.getStringExtra("service_id") ?: return
            packageCommentFragment =
                CommentsFragment.newInstance(
                    serviceId, "5629c3cc3949c780667d5c5a",
                    false, false, true
                )
            packageCommentFragment?.let {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fcViewComment, it)
                    .commit()
            }
        }
    }

    /**
     * The changed flag is set before the reply is checked, so even an empty reply causes
     * onBackPressed to return RESULT_OK.
     */
    private val updatePackageLocationObserver = Observer<String?> {
        isPackageLocationChanged = true
        findViewById<ProgressBar>(R.id.progressBar)?.gone()
        // A non-empty reply is the message to show, and comments are reloaded; an empty reply goes
        // to handleError.
        if (!it.isNullOrEmpty()) {
            commentViewModel?.mutableReloadCommentList?.postValue(true)
            showDialogAlert(it, "")
        } else {
            handleError()
        }
    }

    /**
     * Both sign-off buttons get the same state because either one may be showing, depending on the
     * scroll position.
     */
    private fun setButtonSignOffState(bgColor: Int, bgColorText: Int, isClickEnable: Boolean) {
        findViewById<Button>(R.id.btnSignOff)?.isClickable = isClickEnable
        findViewById<Button>(R.id.btnSignOff)?.isEnabled = isClickEnable
        ViewUtil.changeBackground(this, findViewById<Button>(R.id.btnSignOff), bgColor)
        findViewById<Button>(R.id.btnSignOff)?.setTextColor(ContextCompat.getColor(this, bgColorText))
        findViewById<Button>(R.id.btnMarkSignOff)?.isClickable = isClickEnable
        findViewById<Button>(R.id.btnMarkSignOff)?.isEnabled = isClickEnable
        ViewUtil.changeBackground(this, findViewById<Button>(R.id.btnMarkSignOff), bgColor)
        findViewById<Button>(R.id.btnMarkSignOff)?.setTextColor(ContextCompat.getColor(this, bgColorText))
    }

    /**
     * executePendingBindings applies the new values at once rather than on the next frame. Staff
     * also register the scroll callbacks here, so the inline and floating buttons swap only after
     * a first bind.
     */
    private fun executeDataBinding(packageItem: AdditionalPackageItem) {
        activityPackageDetailBinding.packageItem = packageItem
        activityPackageDetailBinding.isResident = dataManager.isResident
        activityPackageDetailBinding.isRiseReceiveEnable = dataManager.isRiseRecivePropertySetting == true
        activityPackageDetailBinding.executePendingBindings()
        if (!isResident()) {
            activityPackageDetailBinding.nestedScroll.setScrollViewCallbacks(this)
            activityPackageDetailBinding.nestedScroll.getHitRect(scrollBounds)
        }
        packageItem.pacakgeRoom?.id?.let {
            packageRoomId = it
        }
    }

    /**
     * The tag matches the lookup in onCreate, which gives a re-created pad the same listener.
     */
    private fun openPackageSignaturePad() {
        val signatureFragment = PackageSignatureFragment("")
        signatureFragment.show(supportFragmentManager, "PackageSignatureFragment")
        signatureFragment.setSignature(signatureListener)
        hideChatLayout()
    }

    /**
     * Disables the location row and hides its icon together, so a locked location shows no edit
     * affordance.
     */
    private fun enableChangeLocation(enable: Boolean) {
        findViewById<ConstraintLayout>(R.id.clChangeLocation)?.isClickable = enable
        findViewById<ConstraintLayout>(R.id.clChangeLocation)?.isEnabled = enable
        if (enable) {
            findViewById<ImageView>(R.id.ivChangeLocation)?.visible()
        } else {
            findViewById<ImageView>(R.id.ivChangeLocation)?.gone()
        }
    }

    /**
     * Hides the keyboard when a press or move lands outside the focused text field; the event is
     * still dispatched normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        currentFocus?.let { currentFocus ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                if ((currentFocus is EditText)) {
                    val currentFocusedEditText= currentFocus
                    val scrCoords = IntArray(2)
                    currentFocusedEditText.getLocationOnScreen(scrCoords)
                    // Converts screen coordinates into the field's parent coordinates. Example: a
                    // field with left 16 sitting at screen x 40, touched at raw x 30, gives x = 6;
                    // that is below left, so the keyboard is hidden.
                    val x: Float = event.rawX + currentFocusedEditText.left - scrCoords[0]
                    val y: Float = event.rawY + currentFocusedEditText.top - scrCoords[1]
                    if ((x < currentFocusedEditText.left || x > currentFocusedEditText.right
                                || y < currentFocusedEditText.top || y > currentFocusedEditText.bottom)
                    ) {
                        hideKeyboard()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Both buttons carry the same text, and checkSignAction reads btnSignOff's text to choose
     * between pick and unpick.
     */
    private fun setButtonSignOffText(text: String) {
        findViewById<Button>(R.id.btnSignOff).text = text
        findViewById<Button>(R.id.btnMarkSignOff).text = text
    }
}
