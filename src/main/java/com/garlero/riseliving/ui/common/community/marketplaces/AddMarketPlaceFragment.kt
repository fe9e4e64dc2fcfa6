/*
 * Runs the screen where a resident or staff member writes a marketplace post (title, description,
 * price, category and photos) and either creates it or edits an existing one, choosing by whether
 * the arguments hold an "isEdit" key. In edit mode the item arrives through the activity-scoped
 * shared view model; it fills the form and is kept as a snapshot for the discard check. Text
 * watchers, category changes and image updates all call changeSubmitButtonBG, which enables submit
 * only when title, price, category and at least one photo are present. Submitting sends a request
 * through NewsFeedViewModel, and observeLiveData turns the result into dialogs and shared view
 * model updates.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddMarketPlaceBinding
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.models.staff.CreateNewsRequest
import com.garlero.riseliving.ui.common.community.marketplaces.viewmodel.MarketPlaceSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.resident.helper.GettingFileImageWithFragment
import com.garlero.riseliving.utils.ViewUtil
import timber.log.Timber

class AddMarketPlaceFragment() : GettingFileImageWithFragment("MARKET_PLACE") {

    /**
     * Assigned in onCreateView, so no view-touching method may run before that.
     */
    private lateinit var addMarketPlaceBinding: FragmentAddMarketPlaceBinding
    /**
     * Clone of the item being edited; isDataExist compares the form against it. It stays null when
     * adding.
     */
    private var newsFeedDetailResponse: NewsFeedItem? = null
    private val newsFeedViewModel by viewModels<NewsFeedViewModel>()
    /**
     * Scoped to the activity, so the list screen and this form share the item being edited and the
     * item just posted or edited.
     */
    private val marketPlaceShareViewModel by activityViewModels<MarketPlaceSharedViewModel>()

    /**
     * A single picker instance is reused; the click handler checks its visibility before showing
     * it again.
     */
    val marketPlaceCategoryFragment = MarketPlaceCategoryFragment()
    /**
     * An empty string means no category is chosen, and that keeps submit disabled.
     */
    var marketPlaceCategoryId: String = ""
    var marketPlaceCategoryName: String = ""
    /**
     * Filled asynchronously from the Realm cache. After an edit, it is used to attach full
     * category info to the returned item.
     */
    private val categoryList = ArrayList<MarketPlaceCategoryResult>()


    companion object {
        fun newInstance(bundle: Bundle): AddMarketPlaceFragment {
            val fragment = AddMarketPlaceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds the root view to the container.
        addMarketPlaceBinding = FragmentAddMarketPlaceBinding.inflate(inflater, container, false)
        return addMarketPlaceBinding.root.also { context ?: return@also }
    }

    override fun sendImages() {
        // Re-checks the submit rule whenever sendImages is invoked, because the photo count is one
        // of its conditions.
        changeSubmitButtonBG()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        getMarketPlaceCategoryFromCache()
        observeLiveData()
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on the user's role. Both roles use the news feed post
        // names.
        if (dataManager.isResident())
            sendFirebaseAnalyticsScreenView(analyticsNames.residentNewsFeedPost)
        else
            sendFirebaseAnalyticsScreenView(analyticsNames.staffNewsFeedPost)
    }

    /**
     * UI initialization of the add marketplace screen
     */
    private fun initUI() {
        // Labels are built as the resource text plus a colon. Without a context the concatenation
        // yields the text "null:".
        addMarketPlaceBinding.tvPrice.text =
            context?.resources?.getString(R.string.marketplace_set_your_price) + ":"
        addMarketPlaceBinding.tvCategoroy.text =
            context?.resources?.getString(R.string.common_category) + ":"
        changeSubmitButtonBG()
        loadInfoUser()
        setOnClickListener()
        initPhotoAdapter()
        addMarketPlaceBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the remaining characters out of 50, counting the trimmed text. For
                // example, "  Bike " trims to 4 characters and displays 46.
                addMarketPlaceBinding.tvTitleTextCount.text =
                    (50 - addMarketPlaceBinding.etTitle.text.trim().length).toString()
                changeSubmitButtonBG()
            }
        })

        addMarketPlaceBinding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The same countdown for the description, out of 750. It does not call
                // changeSubmitButtonBG because the description is not part of the submit rule.
                addMarketPlaceBinding.tvDescriptionTextCount.text =
                    (750 - addMarketPlaceBinding.etDescription.text.trim().length).toString()
            }
        })

        addMarketPlaceBinding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // A field holding only a lone "$" is cleared. Text without "$" is rewritten
                // through setMarketPlacePrice. That setText re-enters this watcher, which falls
                // into the first branch once the text contains "$".
                val text = addMarketPlaceBinding.etPrice.text.trim()
                if (text.contains("$")) {
                    if (addMarketPlaceBinding.etPrice.text.trim().length < 2) {
                        addMarketPlaceBinding.etPrice.setText("")
                    }
                } else if (addMarketPlaceBinding.etPrice.text.trim().isNotEmpty()) {
                    setMarketPlacePrice(addMarketPlaceBinding.etPrice.text.toString())
                }
                changeSubmitButtonBG()
            }
        })
        // Edit mode needs both the "isEdit" argument and access to the "news" service category.
        // Otherwise the form stays empty.
        if (arguments != null && requireArguments().containsKey("isEdit")) {
            if (isServiceCategoryAccess("news")) {
                marketPlaceShareViewModel.mutableMarketPlaceItemForEdit.observe(viewLifecycleOwner) { item ->
                    if (item.id.isNotEmpty()) {
                        // imageList is cleared before setMarketPlace appends the item's images, so
                        // a repeated emission of the same item does not duplicate photos.
                        newsFeedDetailResponse = item.clone()
                        imageList.clear()
                        setMarketPlace(item)
                    }
                }
            }
        }
    }

    /**
     * action onclick initialization
     */
    fun setOnClickListener() {
        addMarketPlaceBinding.clickListener = View.OnClickListener() {
            when (it.id) {
                R.id.tvCategoryValue -> {
                    // Showing a DialogFragment that is already added throws. This guard stops a
                    // double tap from opening the picker twice. The current category id is passed
                    // so the picker knows the existing choice.
                    if (marketPlaceCategoryFragment.isVisible.not() && marketPlaceCategoryFragment.dialog?.isShowing != true) {
                        marketPlaceCategoryFragment.setListener(
                            AddMarketPlaceFragmentSetOnClickListenerClosure1x1(this),
                            marketPlaceCategoryId
                        )
                        marketPlaceCategoryFragment.show(
                            childFragmentManager,
                            "MarketPlaceCategoryFragment"
                        )
                    }
                }
                R.id.ivBack -> {
                    context?.hideKeyboard(view)
                    // The back arrow leaves directly or asks for confirmation, depending on
                    // unsaved changes.
                    isDataExist()
                }
                R.id.clAddImage -> showDialogSourceImage()
                R.id.btnSubmit -> {
                    onContentLoadStart()
                }
            }
        }
    }

    override fun onContentLoadStart() {
        context?.hideKeyboard(view)
        // Nothing is sent without a connection. The same "isEdit" key that set up the form chooses
        // editing over creating.
        if (checkConnection(context)) {
            if (arguments != null && requireArguments().containsKey("isEdit")){
                editMarketPlace()
            } else {
                addMarketPlace()
            }
        }
    }

    /**
     * Fills every field from the item. The price goes through setMarketPlacePrice, so the price
     * watcher fires. Category fields change only when the item carries category info; otherwise
     * the previous choice stays.
     */
    private fun setMarketPlace(newsFeedDetailResponse: NewsFeedItem?) {
        if (newsFeedDetailResponse?.id.isNullOrEmpty().not()) {
            addMarketPlaceBinding.etTitle.setText(newsFeedDetailResponse?.title)
            addMarketPlaceBinding.etDescription.setText(newsFeedDetailResponse?.content)
            setMarketPlacePrice(newsFeedDetailResponse?.price?.toString())

            newsFeedDetailResponse?.marketPlaceCategoryInfo?.let { marketPlaceCategoryInfo ->
                marketPlaceCategoryId = marketPlaceCategoryInfo.id
                marketPlaceCategoryName = marketPlaceCategoryInfo.name
            }
            resetMarketPlaceCategoryView()

            newsFeedDetailResponse?.images?.let { images ->
                imageList.addAll(images)
                // countPhotos follows the list size so the submit rule sees the loaded photos. The
                // add-image tile is hidden and the selector icon is added instead.
                countPhotos = imageList.size
                adapterPhoto?.notifyDataSetChanged()
                addMarketPlaceBinding.clAddImage.gone()
                addImageSelectorIcon()
            }
        }
    }

    private fun addMarketPlace() {
        val addNewsRequest = CreateNewsRequest()
        // The fixed category value 3 is sent with every marketplace post, in this method and in
        // editMarketPlace.
        addNewsRequest.addNewsFeedData.category = 3
        addNewsRequest.addNewsFeedData.content = addMarketPlaceBinding.etDescription.text.toString()
        addNewsRequest.addNewsFeedData.title = addMarketPlaceBinding.etTitle.text.toString()
        if (addMarketPlaceBinding.etPrice.text.toString().contains("$")){
            // Every "$" is removed before sending. For example, "$1,200" is sent as "1,200".
            addNewsRequest.addNewsFeedData.price = addMarketPlaceBinding.etPrice.text.toString().replace("$", "")
        }else {
            addNewsRequest.addNewsFeedData.price = addMarketPlaceBinding.etPrice.text.toString()
        }
        addNewsRequest.addNewsFeedData.marketplaceCategoryId = marketPlaceCategoryId

        addNewsRequest.imageList.clear()
        // The request receives its own list holding the current images, so later changes to
        // imageList do not alter it.
        addNewsRequest.imageList.addAll(imageList)

        newsFeedViewModel.createNewsFeed(addNewsRequest)
    }

    private fun editMarketPlace() {
        val editNewsFeedRequest = EditNewsFeedRequest()
        editNewsFeedRequest.editNewsFeedData.title = addMarketPlaceBinding.etTitle.text.toString()
        editNewsFeedRequest.editNewsFeedData.content = addMarketPlaceBinding.etDescription.text.toString()
        editNewsFeedRequest.editNewsFeedData.category = 3
        if (addMarketPlaceBinding.etPrice.text.toString().contains("$"))
            editNewsFeedRequest.editNewsFeedData.price = addMarketPlaceBinding.etPrice.text.toString().replace("$", "")
        else
            editNewsFeedRequest.editNewsFeedData.price = addMarketPlaceBinding.etPrice.text.toString()
        // The post id comes from the "service_id" argument and is null if that key is missing.
        editNewsFeedRequest.editNewsFeedData.newsFeedId = arguments?.getString("service_id")
        editNewsFeedRequest.editNewsFeedData.marketplaceCategoryId = marketPlaceCategoryId
        editNewsFeedRequest.images.clear()
        editNewsFeedRequest.images.addAll(imageList)
        newsFeedViewModel.editNewsFeed(editNewsFeedRequest)
    }


    private fun observeLiveData() {
        // hideProgress runs on every event and only Loading shows the spinner again, so the
        // spinner is visible only while a request is in flight.
        newsFeedViewModel.addNewsFeedEvent.observe(viewLifecycleOwner) { event ->
            hideProgress()
            when (event) {
                is Result.Loading -> showProgress()
                is Result.Success -> {
                    // The analytics event is sent on any success. The approval dialog appears only
                    // when the response carries both a message and an item.
                    communityPostFirebaseEvent()
                    (event.data as AddEditNewsFeedResponse).let {
                        it.msg?.let { msg ->
                            it.newsFeedItem?.let { newsFeedItem ->
                                newsFeedApprovalPendingAlert(msg, newsFeedItem)
                            }
                        }
                    }

                }
                is Result.Failure -> displayError(
                    event.exception.message
                        ?: context?.resources?.getString(R.string.common_something_went_wrong)
                )
                else -> {}
            }
        }

        // On a successful edit, the item is adjusted by the view model's approval logic, gets its
        // full category from the cached list when one matches, and is then published to the shared
        // view model.
        newsFeedViewModel.editNewsFeedEvent.observe(viewLifecycleOwner) { event ->
            hideProgress()
            when (event) {
                is Result.Loading -> showProgress()
                is Result.Success -> {
                    val response = (event.data as AddEditNewsFeedResponse)
                    response.newsFeedItem?.let { newsFeedItem ->
                        response.newsFeedItem = newsFeedViewModel.updateMarketplaceInfoBasedOnApprovalData(newsFeedItem)

                        /* Save updated category data in newsfeed response */
                        val selectedCategory = categoryList.firstOrNull { it.id == newsFeedItem.marketplaceCategoryId}
                        selectedCategory?.let { newsFeedItem.marketPlaceCategoryInfo = selectedCategory}

                        marketPlaceShareViewModel.setMarketPlaceEditedItem(newsFeedItem)
                    }
                    response.msg?.let { msg ->
                        context?.resources?.getString(R.string.common_alert).let {
                            if (it != null) {
                                showDialog(it, msg, AddMarketPlaceFragmentObserveLiveDataClosure2x2x1x1(this))
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    displayError(
                        event.exception.message
                            ?: context?.resources?.getString(R.string.common_something_went_wrong)
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Records the property, a resident or staff label and whether photos were attached. For a
     * text-only post, hasAttachment is false.
     */
    private fun communityPostFirebaseEvent() {
        val params = Bundle()
        params.putString(analyticsNames.property, dataManager.propertyName)
        params.putString(
            analyticsNames.residentType,
            if (dataManager.isResident()) context?.resources?.getString(R.string.common_resident) else context?.resources?.getString(
                R.string.common_staff_label
            )
        )
        params.putBoolean(analyticsNames.hasAttachment, imageList.isNotEmpty())
        analyticsNames.sendFirebaseAnalyticsCustomEvent(analyticsNames.communityFeedPostedEvent, params)
    }

    /**
     * Load user info user initial and name
     */

    private fun loadInfoUser() {
        // The avatar loads only while attached to a context; the name is set either way.
        addMarketPlaceBinding.tvUserName.text = dataManager.userName
        context?.let {
            ViewUtil.loadAvatarImage(
                dataManager.avatar,
                dataManager.symbolName,
                addMarketPlaceBinding.ivAvatar,
                it,
                addMarketPlaceBinding.progressBarAvatar
            )
        }
    }


    /**
     * Leave pops the back stack; Cancel only closes the dialog and keeps the form.
     */
    private fun exitConfirmationAlert(message: String?) {
        context?.let { context ->
            AlertDialog.Builder(context).apply {
                setTitle(context.resources.getString(R.string.common_leave_page_alert_title))
                setMessage(message)
                setPositiveButton(context.resources.getString(R.string.newsfeed_leave)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    activity?.onBackPressed()
                }

                setNegativeButton(
                    context.resources.getString(R.string.common_cancel)
                ) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }

                create().let { alert ->
                    alert.show()
                    // AlertDialog buttons exist only after show(), so the colours must be set
                    // after it.
                    alert.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(context, R.color.blueTheme))
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textLightGrey
                        )
                    )
                }
            }
        }
    }

    /**
     * Check if entered data exists before leaving the screen
     */
    private fun isDataExist() {
        // In edit mode, a changed title, price or category needs confirmation. The description is
        // not compared.
        if (arguments != null && requireArguments().containsKey("isEdit")) {
            if ((newsFeedDetailResponse?.title != addMarketPlaceBinding.etTitle.text.toString() || newsFeedDetailResponse?.price.toString() != addMarketPlaceBinding.etPrice.text.toString()
                        || newsFeedDetailResponse?.marketPlaceCategoryInfo?.id != marketPlaceCategoryId)
            ) {
                exitConfirmationAlert(context?.resources?.getString(R.string.newsfeed_edit_discard_msg))
            } else {
                // With no field changes, the user leaves directly if the list is empty or the
                // photo count matches the original. For example, 3 original photos reduced to 2
                // brings up the discard prompt.
                if (imageList.isEmpty() || newsFeedDetailResponse?.images?.size == imageList.size) {
                    activity?.onBackPressed()
                } else {
                    exitConfirmationAlert(context?.resources?.getString(R.string.newsfeed_edit_discard_msg))
                }
            }
        } else {
            // In add mode, leaving skips the prompt only when title, description and photos are
            // all empty. A price or a category alone does not trigger it.
            if ((addMarketPlaceBinding.etTitle.text.isEmpty() && addMarketPlaceBinding.etDescription.text.isEmpty() && imageList.isEmpty())
            ) {
                activity?.onBackPressed()
            } else {
                exitConfirmationAlert(context?.resources?.getString(R.string.newsfeed_addpost_discard_msg))
            }
        }
    }


    private fun newsFeedApprovalPendingAlert(message: String, newsFeedItem: NewsFeedItem) {
        context?.let { context ->
            AlertDialog.Builder(context).apply {
                // The title is the "submitted" text followed by "!".
                setTitle(context.resources.getString(R.string.common_submitted) + "!")
                setMessage(message)
                setPositiveButton(context.resources.getString(R.string.marketplace_go_to_marketplace)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // The new item is published before navigating back, so the marketplace screen
                    // can show it.
                    marketPlaceShareViewModel.setMarketPlaceItem(newsFeedItem)
                    activity?.onBackPressed()
                }

                create().let { alert ->
                    alert.setCanceledOnTouchOutside(false)
                    alert.show()
                    alert.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(context, R.color.blueTheme))
                }
            }
        }
    }
    /**
     * Only resets the state. The label and submit button update when resetMarketPlaceCategoryView
     * is called afterwards.
     */
    fun clearSelectedCategory(){
        marketPlaceCategoryName = ""
        marketPlaceCategoryId = ""
    }

    internal fun resetMarketPlaceCategoryView() {
        // Shows the "select type" placeholder while no name is set, then re-checks submit because
        // the category is part of the rule.
        addMarketPlaceBinding.tvCategoryValue.text = if (marketPlaceCategoryName.isEmpty()) context?.resources?.getString(R.string.common_select_type) else marketPlaceCategoryName
        changeSubmitButtonBG()
    }

    private fun changeSubmitButtonBG() {
        // Does nothing without a context. Otherwise it sets the colour, background, clickable and
        // enabled state together, so the look always matches whether the button works.
        context?.let { context ->
            if (isSubmitButtonEnable()){
                addMarketPlaceBinding.btnSubmit.setTextColor(ContextCompat.getColor(context, R.color.white))
                ViewUtil.changeBackground(context, addMarketPlaceBinding.btnSubmit, R.color.dark_sky_blue)
                addMarketPlaceBinding.btnSubmit.isClickable = true
                addMarketPlaceBinding.btnSubmit.isEnabled = true
            }else{
                addMarketPlaceBinding.btnSubmit.setTextColor(ContextCompat.getColor(context, R.color.inactiveTabTextColor))
                ViewUtil.changeBackground(context, addMarketPlaceBinding.btnSubmit, R.color.inactiveTabColor)
                addMarketPlaceBinding.btnSubmit.isClickable = false
                addMarketPlaceBinding.btnSubmit.isEnabled = false
            }
        }
    }

    private fun isSubmitButtonEnable(): Boolean {
        // All four must hold. For example, a titled post with price "$5" and a category but
        // countPhotos 0 stays disabled.
        return addMarketPlaceBinding.etTitle.text.isNotEmpty() && addMarketPlaceBinding.etPrice.text.isNotEmpty()
                && marketPlaceCategoryId.isNotEmpty() && countPhotos > 0
    }

    /** --------------------  Database Community  -------------------- **/
    private fun getMarketPlaceCategoryFromCache() {
        // Cleared first so reloading does not keep stale entries. The list stays empty until the
        // async query delivers, so an edit finishing before that finds no category to attach.
        categoryList.clear()
        // Listener Construct
        val onCacheLoadListener: OnCacheLoadListener<MarketPlaceCategoryResult> =
            object : OnCacheLoadListener<MarketPlaceCategoryResult> {
                override fun onResponse(response: List<MarketPlaceCategoryResult>) {
                    // Appends each delivered batch to the shared categoryList.
                    categoryList.addAll(response)
                }
            }
        // Data load Construct
        val dbHelper = dbHelper
        try {
            // findAllAsync queries off the main thread; the change listener receives the results
            // once loaded and again on later changes.
            val rawResult = dbHelper.mRealm.where(MarketPlaceCategoryResult::class.java)
            rawResult?.findAllAsync()?.addChangeListener(
                AddMarketPlaceFragmentGetMarketPlaceCategoryFromCacheInlinedGetDataListClosure(
                    dbHelper,
                    onCacheLoadListener
                )
            )
        } catch (e: Exception) {
            // Realm failures are only logged, and the category list is left empty.
            Timber.d("getDataList Exception ${e.message}")
        }
    }

    private fun setMarketPlacePrice(price: String?) {
        // The raw price is placed into the price-value format resource. Without a context the text
        // is left unchanged.
        context?.resources?.getString(R.string.common_price_value)?.let {
            addMarketPlaceBinding.etPrice.setText(
                String.format(
                    it,
                    price
                )
            )
        }
        // Moves the cursor to the end so typing continues after the formatted price.
        addMarketPlaceBinding.etPrice.setSelection(addMarketPlaceBinding.etPrice.length())
    }

}
