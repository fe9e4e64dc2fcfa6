/*
 * A screen for composing a new community news feed post or editing an existing one, with a title,
 * a description, photos and, for residents with unit_news access, a choice between the entire
 * property and their own unit. The presence of the isEdit argument key selects the mode. In edit
 * mode the form is filled from the item held by the activity-scoped NewsFeedSharedViewModel and
 * sending calls editNewsFeed. Otherwise news_type picks the category and sending calls
 * addNewsFeed. Both requests go through the fragment-scoped NewsFeedViewModel, whose result
 * LiveData drives progress, errors and the return to the previous screen. Leaving with unsaved
 * input asks for confirmation first.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddNewsFeedBinding
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.models.staff.CreateNewsRequest
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.community.unitresident.ResidentByUnitFragment
import com.garlero.riseliving.ui.resident.helper.GettingFileImageWithFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import java.util.ArrayList

/**
 * Only feeds the remaining-characters countdown, which nothing in this class enforces: a
 * 12-character title shows 38.
 */
const val TITLE_MAX_LENGTH = 50

/**
 * The description countdown works the same way: 700 typed characters show 50.
 */
const val DESCRIPTION_MAX_LENGTH = 750

/**
 * imageList, adapterPhoto and the image-source dialog come from GettingFileImageWithFragment,
 * created with the NEWS_FEED key. This class fills the form and sends that list.
 */
class AddNewsFeedFragment : GettingFileImageWithFragment("NEWS_FEED") {

    private lateinit var addNewsFeedBinding:FragmentAddNewsFeedBinding
    private var disposable: Disposable? = null
    private val newsFeedViewModelDelegate = viewModels<NewsFeedViewModel>()
    private val newsFeedViewModel get() = newsFeedViewModelDelegate.value
    /**
     * Activity-scoped, so the edited or newly posted item set here is visible to other fragments
     * of the same activity.
     */
    private val newsFeedSharedViewModelDelegate = activityViewModels<NewsFeedSharedViewModel>()
    private val newsFeedSharedViewModel get() = newsFeedSharedViewModelDelegate.value
    /**
     * A copy of the item being edited, taken when it arrives. isDataExist compares the form
     * against it to detect changes.
     */
    private var newsFeedDetailResponse: NewsFeedItem? = null
    /**
     * The category sent with requests. The default 3 remains when no news_type branch matches; in
     * edit mode it is replaced by the loaded item's category.
     */
    private var category: Int = 3

    companion object {
        /**
         * The arguments drive behaviour. The isEdit key selects editing by its presence alone,
         * service_id names the post to edit, and news_type picks the category of a new post.
         */
        fun newInstance(args: Bundle): AddNewsFeedFragment {
            val addNewsFeedFragment = AddNewsFeedFragment()
            addNewsFeedFragment.arguments = args
            return addNewsFeedFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates against the container when there is one, so layout params resolve, without
        // attaching the view. The framework attaches the returned root.
        addNewsFeedBinding = container?.let { FragmentAddNewsFeedBinding.inflate(inflater, it, false) } ?: FragmentAddNewsFeedBinding.inflate(inflater)
        return if (context == null) addNewsFeedBinding.root else addNewsFeedBinding.root
    }

    /**
     * Called after the images change. The photo list is made visible once it has items, but it is
     * not hidden again here when the list empties.
     */
    override fun sendImages() {
        val listOfImages = imageList
        adapterPhoto?.updateImageFileList(listOfImages)
        if (listOfImages.isNotEmpty()) {
            addNewsFeedBinding.rvPhoto.visible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeLiveData()
    }

    override fun onResume() {
        super.onResume()
        // The screen-view event differs by role and is sent on every resume.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentNewsFeedPost)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffNewsFeedPost)
        }
    }

    private fun initUI() {
        loadInfoUser()
        setOnClickListener()
        initPhotoAdapter()
        // The audience panel clMakePost is only revealed after residents load. For staff, or
        // residents without unit_news access, it stays hidden, and requests send whatever checked
        // state rbMyTenant has.
        if (isServiceCategoryAccess("unit_news", false) && dataManager.isResident)
            checkResidentListLoad()
        addNewsFeedBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int,
            ) {
                // Recomputes from the field's full text on each change, so pasting or deleting a
                // range keeps the count correct.
                addNewsFeedBinding.tvTitleTextCount.text =
                    (TITLE_MAX_LENGTH - addNewsFeedBinding.etTitle.text.length).toString()
                // Only the title gates the send button; description changes leave it as it is.
                changeSendButtonBG()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        addNewsFeedBinding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int,
            ) {
                addNewsFeedBinding.tvDescriptionTextCount.text =
                    (DESCRIPTION_MAX_LENGTH - addNewsFeedBinding.etDescription.text.length).toString()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // The key's presence, not its value, selects edit mode. The same test is repeated in
        // onContentLoadStart and isDataExist.
        if (arguments?.containsKey("isEdit") == true) {
            if (isServiceCategoryAccess("news")) {
                newsFeedSharedViewModel.mutableNewsFeedItemForEdit.observe(viewLifecycleOwner,
                    {
                        // Null values and items with an empty id are skipped and leave the form
                        // untouched.
                        if (it != null && it.id.isNotEmpty()) {
                            // Clearing first keeps photos from doubling if the observer fires
                            // again, since setNewsFeedDetail appends the item's images.
                            imageList.clear()
                            newsFeedDetailResponse = it.clone()
                            setNewsFeedDetail(it)
                        }
                    })
            }
        } else {
            // news type 0 posts to category 4, news type 1 to category 3
            when (arguments?.getInt("news_type", 0)) {
                // A missing news_type key reads as 0, giving category 4. With no arguments bundle
                // at all, neither branch matches and the category stays 3.
                0 -> {
                    category = 4
                }
                1 -> {
                    category = 3
                }
            }
        }
        // Sets the initial send state. For a blank new post this disables sending until a title is
        // typed.
        changeSendButtonBG()
    }

    fun setOnClickListener() {
        // Opens ResidentByUnitFragment on the active menu's back stack, with the visible-to title,
        // a back-icon toolbar and no bottom tabs.
        addNewsFeedBinding.clMakePost.findViewById<TextView>(R.id.tvVisiblePeopleCount).setOnClickListener { v: View? ->
            val bundle = Bundle().apply {
                putString("title",context?.resources?.getString(R.string.marketplace_visible_to))
                putBoolean("isDefaultToolbarVisible", false)
                putString("toolbarType", "toolbarWithBackIcon")
                putBoolean("isVisibleBottomTabs", false)
            }
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                ResidentByUnitFragment.newInstance(bundle)
            )
        }
        // The two buttons are kept mutually exclusive by hand: checking one unchecks the other.
        addNewsFeedBinding.clMakePost.findViewById<RadioButton>(R.id.rbEntireProperty).setOnClickListener {
            if (addNewsFeedBinding.clMakePost.findViewById<RadioButton>(R.id.rbMyTenant).isChecked) {
                addNewsFeedBinding.clMakePost.findViewById<RadioButton>(R.id.rbMyTenant).isChecked = false
            }
        }
        addNewsFeedBinding.clMakePost.findViewById<RadioButton>(R.id.rbMyTenant).setOnClickListener {
            if (addNewsFeedBinding.clMakePost.findViewById<RadioButton>(R.id.rbEntireProperty).isChecked) {
                addNewsFeedBinding.clMakePost.findViewById<RadioButton>(R.id.rbEntireProperty).isChecked = false
            }
        }
        // Back goes through isDataExist, so unsaved input prompts before leaving. Send goes
        // through onContentLoadStart.
        addNewsFeedBinding.setClickListener { view: View ->
            when (view.id) {
                com.garlero.nodeliving.R.id.ivBack -> {
                    context?.hideKeyboard(this@AddNewsFeedFragment.view)
                    isDataExist()
                }
                com.garlero.nodeliving.R.id.ivSend -> {
                    onContentLoadStart()
                }
                com.garlero.nodeliving.R.id.clAddImage -> {
                    showDialogSourceImage()
                }

            }
        }
    }

    /**
     * Hides the keyboard and stops there if checkConnection fails. Otherwise it sends an edit or a
     * create request, depending on the isEdit key.
     */
    override fun onContentLoadStart() {
        context?.hideKeyboard(view)
        if (checkConnection(context)) {
            if (arguments?.containsKey("isEdit") == true) {
                editNewsFeed()
            } else {
                addNewsFeed()
            }
        }
    }

    private fun setNewsFeedDetail(newsFeedDetailResponse: NewsFeedItem?) {
        // Acts only for an item with a non-empty id; null input or an empty id leaves the form
        // unchanged.
        if (newsFeedDetailResponse?.id.isNullOrEmpty().not()) {
            // setText also fires the text watchers, which recompute the counters and the send
            // state. The explicit counter updates give the same numbers: an 11-character title
            // shows 39.
            addNewsFeedBinding.etTitle.setText(newsFeedDetailResponse?.title)
            newsFeedDetailResponse?.title?.length?.let {
                addNewsFeedBinding.tvTitleTextCount.text = (TITLE_MAX_LENGTH - it).toString()
            }
            addNewsFeedBinding.etDescription.setText(newsFeedDetailResponse?.content)
            newsFeedDetailResponse?.content?.length?.let {
                addNewsFeedBinding.tvDescriptionTextCount.text = (DESCRIPTION_MAX_LENGTH - it).toString()
            }
            // Editing keeps the post's own category instead of the news_type mapping.
            newsFeedDetailResponse?.let { category = it.category }
            newsFeedDetailResponse?.images?.let {
                // Appends to imageList, relying on the caller having cleared it, then refreshes
                // the adapter so the photos appear.
                imageList.addAll(it)
                adapterPhoto?.notifyDataSetChanged()
            }
            // isUnitRestricted true selects the my-unit option; false or null selects the entire
            // property.
            if (newsFeedDetailResponse?.isUnitRestricted == true) {
                addNewsFeedBinding.clMakePost.findViewById<RadioButton>(R.id.rbMyTenant).isChecked =true
                addNewsFeedBinding.clMakePost.findViewById<RadioButton>(R.id.rbEntireProperty).isChecked =false
            } else {
                addNewsFeedBinding.clMakePost.findViewById<RadioButton>(R.id.rbMyTenant).isChecked =false
                addNewsFeedBinding.clMakePost.findViewById<RadioButton>(R.id.rbEntireProperty).isChecked =true
            }
        }
    }

    private fun addNewsFeed() {
        val createNewsRequest = CreateNewsRequest()
        // The category comes from news_type (0 gives 4, 1 gives 3) or from the default 3.
        createNewsRequest.addNewsFeedData.category = category
        createNewsRequest.addNewsFeedData.title = addNewsFeedBinding.etTitle.text.toString()
        createNewsRequest.addNewsFeedData.content = addNewsFeedBinding.etDescription.text.toString()
        // The post is unit-restricted exactly when the my-unit button is checked. If neither
        // button is checked, it goes out unrestricted.
        createNewsRequest.addNewsFeedData.isUnitRestricted = addNewsFeedBinding.clMakePost.findViewById<RadioButton>(R.id.rbMyTenant).isChecked

        // The request's own list is refilled from imageList, so later changes to imageList do not
        // alter the request.
        createNewsRequest.imageList.clear()
        createNewsRequest.imageList.addAll(imageList)
        newsFeedViewModel.createNewsFeed(createNewsRequest)
    }

    private fun editNewsFeed() {
        val editNewsFeedRequest = EditNewsFeedRequest()
        // Only the title is trimmed; the content is sent as typed.
        editNewsFeedRequest.editNewsFeedData.title =
            addNewsFeedBinding.etTitle.text.trim().toString()
        editNewsFeedRequest.editNewsFeedData.content =
            addNewsFeedBinding.etDescription.text.toString()
        editNewsFeedRequest.editNewsFeedData.category = category
        // The post id comes from the service_id argument and is null if that argument is absent.
        editNewsFeedRequest.editNewsFeedData.newsFeedId = arguments?.getString("service_id")
        editNewsFeedRequest.editNewsFeedData.isUnitRestricted = addNewsFeedBinding.clMakePost.findViewById<RadioButton>(R.id.rbMyTenant).isChecked

        editNewsFeedRequest.images.clear()
        editNewsFeedRequest.images.addAll(imageList)
        newsFeedViewModel.editNewsFeed(editNewsFeedRequest)
    }

    /**
     * Each observer hides progress first and shows it again only for Loading, so every other
     * result leaves the indicator hidden.
     */
    private fun observeLiveData() {
        newsFeedViewModel.addNewsFeedEvent.observe(viewLifecycleOwner, { result ->
            hideProgress()
            if (result is Result.Failure) {
                // Uses the exception message when there is one, otherwise a generic error string.
                displayError(
                    result.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong)
                )
            } else if (result is Result.Success<*>) {
                communityPostFirebaseEvent()
                // The success data is cast to AddEditNewsFeedResponse; any other type throws
                // ClassCastException.
                val response = result.data as AddEditNewsFeedResponse
                // The approval dialog, which is this path's only way back, appears only when both
                // msg and newsFeedItem are present. Otherwise the screen stays open after posting.
                response.msg?.let { msg ->
                    response.newsFeedItem?.let { it ->
                        newsFeedApprovalPendingAlert(
                            msg, it
                        )
                    }
                }
            } else if (result == Result.Loading) {
                showProgress()
            }
        })
        newsFeedViewModel.editNewsFeedEvent.observe(viewLifecycleOwner, { result ->
            hideProgress()
            if (result is Result.Failure) {
                displayError(
                    result.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong)
                )
            } else if (result is Result.Success<*>) {
                (result.data as AddEditNewsFeedResponse).let {
                    // The edited item is published only when present, but the screen closes in
                    // either case.
                    it.newsFeedItem?.let { item ->
                        newsFeedSharedViewModel.setNewsFeedEditedItem(item)
                    }
                }
                activity?.onBackPressed()
            } else if (result == Result.Loading) {
                showProgress()
            }
        })
    }

    /**
     * Logs the posted event with the property name, a role label and whether photos were attached.
     * It runs only after a successful create.
     */
    private fun communityPostFirebaseEvent(){
        val bundle = Bundle()
        bundle.putString(analyticsNames.property,dataManager.propertyName)
        bundle.putString(analyticsNames.residentType,if (dataManager.isResident)context?.resources?.getString(R.string.common_resident) else context?.resources?.getString(R.string.common_staff_label))
        bundle.putBoolean(analyticsNames.hasAttachment,imageList.isNotEmpty())
        analyticsNames.sendFirebaseAnalyticsCustomEvent(analyticsNames.communityFeedPostedEvent,bundle)
    }

    private fun loadInfoUser() {
        addNewsFeedBinding.tvUserName.text = dataManager.userName
        // Avatar loading needs a context, so it is skipped when the fragment is detached; the name
        // is set regardless.
        context?.let {
            ViewUtil.loadAvatarImage(
                dataManager.avatar, dataManager.symbolName,
                addNewsFeedBinding.ivAvatar, it, addNewsFeedBinding.progressBarAvatar
            )
        }
    }

    private fun exitConfirmationAlert(msg:String?) {
        // Copied to a local so that the null check smart-casts for the rest of the block.
        val context = context
        if (context != null) {
            val alertDialog = AlertDialog.Builder(context)
            alertDialog.setTitle(
                context.resources.getString(R.string.common_leave_page_alert_title)
            )
            alertDialog.setMessage(msg)
            alertDialog.setPositiveButton(
                context.resources?.getString(R.string.newsfeed_leave)
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                activity?.onBackPressed()
            }
            alertDialog.setNegativeButton(
                context.resources?.getString(R.string.common_cancel)
            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            val dialog = alertDialog.create()
            dialog.show()
            // Colours are set after show() because AlertDialog creates its buttons only when
            // shown, and getButton returns null before that.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.blueTheme))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.textLightGrey))
        }
    }

    private fun isDataExist() {
        var msg:String?=null
        if (arguments?.containsKey("isEdit") == true) {
            // In edit mode, it leaves without asking only if the title, the content (null counts
            // as empty) and the image count all match the loaded item. Only counts are compared,
            // so swapping one photo for another leaves silently.
            if (newsFeedDetailResponse?.title == addNewsFeedBinding.etTitle.text.toString() &&
                (newsFeedDetailResponse?.content ?: "") == addNewsFeedBinding.etDescription.text.toString()) {
                if ((newsFeedDetailResponse?.images?.size ?: 0) == imageList.size) {
                    activity?.onBackPressed()
                    return
                }
            }
            msg = this@AddNewsFeedFragment.context?.resources?.getString(R.string.newsfeed_edit_discard_msg)
            exitConfirmationAlert(msg)
        } else {
            // For a new post, it leaves silently only when the title, description and photos are
            // all empty. A title of one space still prompts.
            if (addNewsFeedBinding.etTitle.text.isEmpty() && addNewsFeedBinding.etDescription.text.isEmpty() && imageList.isEmpty()) {
                activity?.onBackPressed()
                return
            }
            msg = this@AddNewsFeedFragment.context?.resources?.getString(R.string.newsfeed_addpost_discard_msg)
            exitConfirmationAlert(msg)
        }
    }

    /**
     * Shown after a successful create. Its only button publishes the new item to the shared view
     * model and then leaves. Touching outside does not dismiss it.
     */
    private fun newsFeedApprovalPendingAlert(msg: String,newsFeedItem: NewsFeedItem) {
        context?.let { context ->
            val alertDialog = AlertDialog.Builder(
                context
            )
            alertDialog.setTitle(context.resources.getString(R.string.common_submitted) + "!")
            alertDialog.setMessage(msg)
            alertDialog.setPositiveButton(context.resources?.getString(R.string.newsfeed_go_to_newsfeed))
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                newsFeedSharedViewModel.setNewsFeedItem(newsFeedItem)
                activity?.onBackPressed()
            }
            val dialog = alertDialog.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.blueTheme))
        }
    }

    private fun getAllResidentsByUnit(){
        // Clears the progress shown by checkResidentListLoad before the local lookup.
        hideProgress()
        // Without a unitsId nothing is queried and the audience panel stays hidden.
        dataManager.unitsId?.let { unitId ->
            dbHelper.getAllResidents(
                "userTypeId", "4", "unitsId", unitId,
                "", UserContact(),
                object : BaseServerDataHelper.UsersDataListener {
                    override fun onUsersLoaded(userContacts: ArrayList<UserContact>?) {
                        // A null list does nothing. Otherwise the panel is labelled and shown; for
                        // 3 residents the link reads "3 " followed by the lowercased people
                        // string, underlined.
                        userContacts?.let { list ->
                            context?.resources?.let { resources ->
                                addNewsFeedBinding.clMakePost.findViewById<TextView>(R.id.tvMyTenant).text = String.format(resources.getString(R.string.common_my_unit), BaseUtil.getUnitString(context))
                            }
                            ViewUtil.setHtmlData(addNewsFeedBinding.clMakePost.findViewById<TextView>(R.id.tvVisiblePeopleCount), "<u>${list.size} ${context?.resources?.getString(R.string.reservation_people)?.lowercase(LocaleHelper.appLocale)}</u>")
                            addNewsFeedBinding.clMakePost.findViewById<TextView>(R.id.tvMakePostVisible).text = "${context?.resources?.getString(R.string.marketplace_make_this_visible_to)}:"
                            addNewsFeedBinding.clMakePost.visible()
                        }
                    }
                    // A failure leaves the panel hidden.
                    override fun onUserDataFailed() {
                    }
                })
        }
    }

    private fun checkResidentListLoad() {
        // Starts a load from the current page only when no load is running or finished, so
        // reopening the screen does not start duplicates.
        if (!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded) {
            App.baseServerDataHelper.getAllResidentsContacts(page = dataManager.residentLoadingCurrentPage)
        }
        // If residents are already loaded, they are queried at once. Otherwise progress is shown
        // while waiting for the bus event that signals that loading is done.
        if (dataManager.isResidentUsersLoaded) {
            getAllResidentsByUnit()
        } else {
            showProgress()
            addObservableEventBus()
        }
    }

    private fun addObservableEventBus() {
        // Events other than resident_contact_loaded are ignored. The subscription is kept so
        // onDestroy can dispose it.
        disposable = EventBus.getEvents()
            .subscribe { busData: Event ->
                if (busData.event == "resident_contact_loaded") {
                    hideProgress()
                    getAllResidentsByUnit()
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription. It is null, and this does nothing, when checkResidentListLoad
        // never had to wait.
        disposable?.dispose()
    }

    private fun changeSendButtonBG(){
        context?.let {
            // Trimmed, so a title of only spaces keeps sending disabled. The tint, clickable and
            // enabled states change together.
            if (addNewsFeedBinding.etTitle.text.trim().isNotEmpty()){
                addNewsFeedBinding.ivSend.setColorFilter(ContextCompat.getColor(it, R.color.colorPrimary))
                addNewsFeedBinding.ivSend.isClickable = true
                addNewsFeedBinding.ivSend.isEnabled = true
            }else{
                addNewsFeedBinding.ivSend.setColorFilter(ContextCompat.getColor(it, R.color.dividerListsGrey))
                addNewsFeedBinding.ivSend.isClickable = false
                addNewsFeedBinding.ivSend.isEnabled = false
            }
        }
    }
}
