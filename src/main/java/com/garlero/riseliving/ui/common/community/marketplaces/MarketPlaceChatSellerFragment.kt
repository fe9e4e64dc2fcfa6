/*
 * Shows a single marketplace post to a seller, with its image carousel and a child comment
 * fragment, and lets the post's author edit, delete or share it. The post reaches
 * marketPlaceDetailResponse from three places: a detail request made when the fragment is opened
 * from a push, a detail posted to the activity-scoped shared view model, or an edited item
 * returned by the edit screen. Each arrival triggers setMarketPlaceDetail to redraw the view. The
 * first two also create the comment fragment. Deletes and edits go back to the shared view model
 * through updateNewsFeed. Sharing first gathers image URIs and comment text into urisImages and
 * commentsListText, then builds an HTML body and opens a chooser.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.DialogNewsFeedActionBinding
import com.garlero.riseliving.databinding.FragmentMarketPlaceChatSellerBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.view.SellerCommentFragment
import com.garlero.riseliving.ui.common.community.marketplaces.viewmodel.MarketPlaceSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import java.util.concurrent.atomic.AtomicReference

class MarketPlaceChatSellerFragment : BaseFragmentWithComment() {

    private lateinit var marketPlaceChatSellerBinding: FragmentMarketPlaceChatSellerBinding
    private var marketPlaceDetailResponse: NewsFeedItem? = null

    private val newsFeedViewModel: NewsFeedViewModel by viewModels()
    private val marketPlaceSharedViewModel: MarketPlaceSharedViewModel by activityViewModels()

    private var marketPlaceSellerCommentsFragment: SellerCommentFragment? = null
    private val carouselViewModel: CarouselViewModel by activityViewModels()
    /**
     * Set when the edit screen returns a changed item, so that the back button can push the change
     * to the shared view model before leaving.
     */
    private var isNewsFeedEdited: Boolean = false

    /**
     * Post id taken from the "service_id" argument. It is used for the detail request, for
     * deletion, for the comment fragment and for the local database removal.
     */
    private var marketPlaceId: String = ""
    private var commentId: String? = null
    /**
     * Content URIs of the post and comment images collected for the share intent. The list is
     * cleared at the start of each share.
     */
    var urisImages = arrayListOf<Uri>()
    /**
     * HTML lines for each comment, built during a share and prefixed with a label before being
     * placed into shareContentDescription.
     */
    private var commentsListText: String = ""
    private var shareContentDescription: String = ""

    /**
     * Create an instance of this fragment with the given arguments.
     */
    companion object {
        fun newInstance(bundle: Bundle) = MarketPlaceChatSellerFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Called to initiate fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The carousel view model is scoped to the activity and outlives this fragment, so it is
        // reset before a new carousel child starts reading from it.
        carouselViewModel.resetPreviousInstance()
        marketPlaceChatSellerBinding = FragmentMarketPlaceChatSellerBinding.inflate(
            inflater, container, false
        )
        return marketPlaceChatSellerBinding.getRoot()
    }

    /**
     * Called to initiate fragment
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isNewsFeedEdited = false
        // A missing argument leaves the id empty rather than null.
        marketPlaceId = arguments?.getString("service_id").orEmpty()
        if (arguments?.containsKey("commentId") == true) {
            commentId = arguments?.getString("commentId")
        }
        initUi()
        initSetOnClickListener()
        observeLiveData()
        onContentLoadStart()
        arguments?.let {
            // The detail is requested only for push launches. Otherwise the post is expected to
            // arrive through mutableSetMarketPlaceDetail on the shared view model, which
            // observeLiveData has already subscribed to.
            if (it.containsKey("is_details_from_push")) {
                getMarketPlaceDetail()
            }
        }
    }

    /**
     * Loads the post detail when the user has access to the marketplace category
     */
    fun getMarketPlaceDetail() {
        // No request is made unless isServiceCategoryAccess accepts this category key. In that
        // case the main layout stays as inflated.
        if (isServiceCategoryAccess("mrktplc")) {
            newsFeedViewModel.getNewsFeedDetail(marketPlaceId)
        }
    }

    /**
     * Check user role, log append
     */
    override fun onResume() {
        super.onResume()
        // Logs a different screen-view name depending on whether the current user is a resident.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentNewsDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffNewsDetails)
        }
    }

    /**
     * Call method initCarouselFragment(), initComments() to initiate UI module
     */
    fun initUi() {
        initCarouselFragment()
        initComments()
    }

    /**
     * Define click listeners of different views using data binding
     */
    private fun initSetOnClickListener() {
        marketPlaceChatSellerBinding.setClickListener {

            when (it.id) {
                R.id.ivMenu -> {
                    // When editing is allowed the author gets the edit/delete/cancel dialog.
                    // Otherwise the menu goes straight to the delete confirmation.
                    if (isMarketPlaceEditEnable()) {
                        showDialogAction()
                    } else {
                        deleteMarketPlaceAlert()
                    }
                }
                com.garlero.nodeliving.R.id.ivBack -> {
                    // Pushes the edited item to the shared view model before popping, so the
                    // previous screen can pick up the change.
                    if (isNewsFeedEdited) {
                        updateNewsFeed()
                    }
                    activity?.onBackPressed()
                }
                R.id.ivShare -> {
                    // Sharing begins with the storage permission check. The images are collected
                    // only once that permission is held.
                    requestStoragePermission()
                }

            }
        }
    }

    /**
     * Comment and edit text height configure as dp
     */
    private fun initComments() {
        // Gives the comment input block a fixed height and right-side padding for this screen.
        marketPlaceChatSellerBinding.commentLayout.clCommentBlock.layoutParams?.height =
            resources.getDimensionPixelSize(R.dimen.dimen_55dp)
        marketPlaceChatSellerBinding.commentLayout.clCommentBlock.setPadding(
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.dimen_15dp),
            0
        )
    }


    /**
     * Carousel Image module implementation using child fragment
     */
    private fun initCarouselFragment() {
        // The child fragment manager restores its fragments when the view is recreated, so the tag
        // lookup prevents a second carousel from being added on top of the restored one.
        if (childFragmentManager.findFragmentByTag("ImageCarouselFragment") != null) return

        val carouselFragment = ImageCarouselFragment.newInstance(
            resources.getDimensionPixelSize(R.dimen.dimen_250dp)
        )
        childFragmentManager.beginTransaction()
            .add(R.id.flCarouselImage, carouselFragment, "ImageCarouselFragment")
            .commit()
    }

    /**
     * Load & use comment block of marketplace to show commented data of different users
     */
    private fun initNewsFeedCommentFragment() {
        // The comment fragment is created at most once per fragment instance, even though several
        // observers call this method. It is created with the post id, a fixed id string, the
        // optional commentId and two true flags.
        if (marketPlaceSellerCommentsFragment == null) {
            marketPlaceSellerCommentsFragment = SellerCommentFragment.newInstance(
                marketPlaceId, "5787357a61f925afa18240c1", commentId, true, true
            )
            marketPlaceSellerCommentsFragment?.let {
                childFragmentManager.beginTransaction().replace(R.id.fcViewComment, it)
                    .commit()
            }
        }
    }

    /**
     * Override its method that provide interface to callback method
     */
    override fun scrollToCommentBlock() {
        // Posting to the scroll view defers the scroll until after the pending layout pass, so the
        // bottom position includes the newly laid out comments.
        marketPlaceChatSellerBinding.nestedScroll.post {
            marketPlaceChatSellerBinding.nestedScroll.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * initialize empty for reload
     */
    override fun onContentLoadStart() {
    }

    /**
     * Received live data event and Pass the live data to other method for showing it
     */
    private fun observeLiveData() {

        newsFeedViewModel.run {
            // Handles the delete request issued from deleteMarketPlaceAlert. A failure shows the
            // exception message or a generic string.
            deleteNewsFeedEvent.observe(viewLifecycleOwner) {
                hideProgress()
                when (it) {
                    is Result.Failure -> displayError(
                        it.exception.message
                            ?: context?.resources?.getString(R.string.common_something_went_wrong)
                    )

                    is Result.Success<*> -> {
                        val bundle = Bundle().apply {
                            putBoolean("is_delete_item", true)
                        }
                        // On success the post is removed from the local database and its id is
                        // reported as deleted to the shared view model, then the screen is popped.
                        dbHelper.removeObjectById(marketPlaceId, NewsFeedItem())
                        updateNewsFeed(isDelete = true)
                        activity?.onBackPressed()
                    }

                    Result.Loading -> showProgress()
                }
            }
        }

        marketPlaceSharedViewModel.run {
            marketPlaceEditedItem.observe(viewLifecycleOwner) {
                // Items with an empty id are ignored. An item returned from the edit screen marks
                // the post as edited, so the back button will propagate it.
                if (it.id.isNotEmpty()) {
                    isNewsFeedEdited = true
                    marketPlaceDetailResponse = it.clone()
                    setMarketPlaceDetail()
                }
            }

            mutableSetMarketPlaceDetail.observe(viewLifecycleOwner) {
                if (it.id.isNotEmpty()) {
                    // A detail supplied through the shared view model is handled like a fetched
                    // detail: the comment fragment is created and the view is redrawn.
                    marketPlaceDetailResponse = it.clone()
                    initNewsFeedCommentFragment()
                    setMarketPlaceDetail()
                }
            }
        }

        newsFeedViewModel.run {
            newsFeedDetailEvent.observe(viewLifecycleOwner) {
                when (it) {
                    is Result.Failure -> {
                        hideProgress()
                        displayError(
                            it.exception.message
                                ?: context?.resources?.getString(R.string.common_something_went_wrong)
                        )
                    }

                    is Result.Success<*> -> {
                        hideProgress()
                        // The success payload is cast to CommunityPostDetailResponse, and its data
                        // becomes the current post.
                        val newsFeedDetailResponse = it.data as CommunityPostDetailResponse
                        marketPlaceDetailResponse = newsFeedDetailResponse.data
                        initNewsFeedCommentFragment()
                        setMarketPlaceDetail()
                    }

                    Result.Loading -> showProgress()
                }
            }
        }
    }

    /**
     * Initialize post comment chat screen with responsive data
     */
    private fun setMarketPlaceDetail() {
        // The main layout becomes visible only once a post has been supplied.
        marketPlaceChatSellerBinding.clMainLayout.visible()

        context?.apply {
            ViewUtil.loadAvatarImage(
                marketPlaceDetailResponse?.author?.profileImg,
                marketPlaceDetailResponse?.author?.symbolName,
                marketPlaceChatSellerBinding.ivAvatar,
                this,
                marketPlaceChatSellerBinding.progressBarAvatar
            )
        }

        val images = arrayListOf<CarouselImage>()
        marketPlaceDetailResponse?.images?.let {
            // Images with empty URLs are skipped. For example, three images where one has an empty
            // URL give a two-item carousel, and zero usable images hide the carousel frame.
            for (image in it.filter { it.url.isNotEmpty() }) {
                images.add(CarouselImage(image.url))
            }
        }

        marketPlaceChatSellerBinding.run {
            flCarouselImage.setVisible(images.isNotEmpty())
            // The carousel list is posted to the activity-scoped view model that the child
            // ImageCarouselFragment reads from.
            try {
                carouselViewModel.mutableCarouselImage.postValue(images)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ivMenu.run {
                // The menu is hidden for anyone but the author. For the author it shows only when
                // isSold is false, so a sold post or a null isSold also hides it.
                if (dataManager.userId != marketPlaceDetailResponse?.author?.id) {
                    gone()
                } else {
                    setVisible(marketPlaceDetailResponse?.isSold == false)
                }
            }

            // The "conversation with" heading appears only for the author. The buyer name comes
            // from the "buyerName" argument.
            tvMarketPlaceChatHeading.run {
                setVisible(
                    dataManager.userId == marketPlaceDetailResponse?.author?.id
                )

            }
            tvMarketPlaceChatHeading.text =
                context?.resources?.getString(R.string.marketplace_conversation_with) + " " + arguments?.getString(
                    "buyerName"
                )

            // Hands the post to the layout's data binding. executePendingBindings then applies the
            // bound values right away rather than on the next frame.
            setNewsFeedData(marketPlaceDetailResponse)
            executePendingBindings()
        }
    }

    /**
     * Using Dialogue view to configure delete & edit option for marketplace section
     */
    private fun showDialogAction() {

        context?.let { context ->
            val builder = AlertDialog.Builder(context)
            val dialogView = DialogNewsFeedActionBinding
                .inflate(LayoutInflater.from(context))
            builder.setView(dialogView.root)

            val dialog = builder.create()

            dialogView.tvEdit.setOnClickListener {
                dialog.dismiss()
                // The previous edit detail in the shared view model is reset before the edit
                // screen opens. The current post is posted for editing only after
                // AddMarketPlaceFragment has been added.
                marketPlaceSharedViewModel.resetEditMarketPlaceDetailPreviousInstance()
                val data = Bundle().apply {
                    putString(
                        "toolbarType",
                        "toolbarWithBackIcon"
                    )
                    putBoolean("isDefaultToolbarVisible", false)
                    putBoolean("isVisibleBottomTabs", false)
                    // The edit screen receives the same service_id argument this screen was opened
                    // with, plus flags that hide the default toolbar and the bottom tabs.
                    putString("service_id", arguments?.getString("service_id"))
                    putBoolean("isEdit", true)
                }
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    AddMarketPlaceFragment.newInstance(data)
                )

                marketPlaceDetailResponse?.let {
                    marketPlaceSharedViewModel.mutableMarketPlaceItemForEdit.postValue(it)
                }
            }

            dialogView.tvDelete.setOnClickListener {
                dialog.dismiss()
                deleteMarketPlaceAlert()
            }

            dialogView.tvCancel.setOnClickListener {
                dialog.dismiss()
            }

            // A transparent window background lets the dialog layout's own background show instead
            // of the default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.show()
        }
    }

    /**
     * Show Alert Dialogue view when user try to delete marketplace from list
     */
    private fun deleteMarketPlaceAlert() {
        context?.apply {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(resources?.getString(R.string.marketplace_delete_post_confirm_msg))
            builder.setPositiveButton(
                resources?.getString(R.string.common_yes)
            ) { p0, _ ->
                p0.dismiss()
                // The actual deletion happens only after confirmation. Its progress and result
                // arrive through deleteNewsFeedEvent in observeLiveData.
                newsFeedViewModel.deleteNewsFeed(marketPlaceId)
            }

            builder.setNegativeButton(
                resources?.getString(R.string.common_no)
            ) { p0, _ ->
                p0.dismiss()
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * Start to Request storage permission to execute operation
     */
    private val requestStoragePermissions: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        if (isGranted[getStoragePermission()] == true) {
            // This launcher is registered when the fragment is constructed, because activity
            // result launchers must be registered before the fragment is created. Images are
            // collected only when the requested storage permission comes back granted; a denial
            // does nothing.
            getNewsFeedImages()
        }
    }

    /**
     * If the permission is already held, the images are collected immediately. Otherwise the
     * system prompt is shown and the launcher callback continues.
     */
    private fun requestStoragePermission() {
        val permissions = arrayOf(getStoragePermission())
        context?.apply {
            if (ContextCompat.checkSelfPermission(
                    this, getStoragePermission()
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestStoragePermissions.launch(
                    permissions
                )
            } else {
                getNewsFeedImages()
            }
        }
    }

    /**
     * Collects the post and comment images for sharing, taking cached bitmaps directly
     * and loading the rest through ImageLoader
     */
    private fun getNewsFeedImages() {
        commentsListText = ""

        urisImages.clear()
        // Count of images still to be collected, shared with the image load listeners
        val toLoad = AtomicReference<Int?>(0)
        marketPlaceDetailResponse?.images?.let {
            // The counter starts as the total number of images to collect. For example, a post
            // with 3 images plus comments holding 2 images in total starts at 5.
            toLoad.set((toLoad.get() ?: 0) + it.size)
        }

        marketPlaceSellerCommentsFragment?.let {
            // Every entry in the comment fragment's messageChatList is cast to
            // MarketPlaceMessageData, both here and in the collection loop below.
            for (i in 0..it.messageChatList.size - 1) {
                (it.messageChatList[i] as MarketPlaceMessageData).commentImagesList?.let { it ->
                    toLoad.set((toLoad.get() ?: 0) + it.size)
                }
            }
        }

        context?.let { mContext ->

            marketPlaceDetailResponse?.images?.let {
                for (image in it) {
                    // The cache is keyed by the base URL plus the image path. A cached bitmap is
                    // converted to a URI at once and reduces the counter by one.
                    if (CacheUtils.getInstance(mContext) != null && CacheUtils.getInstance(mContext).lru[getBaseUrl() + image.url] != null) {
                        val bitmap =
                            CacheUtils.getInstance(mContext).lru[getBaseUrl() + image.url] as Bitmap?
                        bitmap?.let {
                            ViewUtil.getImageUri(mContext, it)?.run {
                                urisImages.add(this)
                            }
                        }
                        toLoad.set((toLoad.get() ?: 0) - 1)
                    } else {
                        // Images not in the cache are loaded at 200dp by 200dp. The listener
                        // receives the context, this fragment, the image and the shared counter.
                        ImageLoader.loadBitmapWithListener(
                            getBaseUrl() + image.url,
                            resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            true,
                            MarketPlaceChatSellerFragmentGetNewsFeedImagesClosure3x1x3(mContext, this, image, toLoad)
                        )
                    }
                }
            }

            marketPlaceSellerCommentsFragment?.let {
                for (i in 0..it.messageChatList.size - 1) {
                    (it.messageChatList[i] as MarketPlaceMessageData).commentImagesList?.let { it ->
                        for (url in it) {
                            // Comment images follow the same cache-or-load path as the post
                            // images, again keyed by the base URL plus the URL.
                            if (CacheUtils.getInstance(mContext) != null && CacheUtils.getInstance(
                                    mContext
                                ).lru[getBaseUrl() + url] != null
                            ) {
                                val bitmap =
                                    CacheUtils.getInstance(mContext).lru[getBaseUrl() + url] as Bitmap?
                                bitmap?.let {
                                    ViewUtil.getImageUri(mContext, it)?.run {
                                        urisImages.add(this)
                                    }
                                }
                                toLoad.set((toLoad.get() ?: 0) - 1)
                            } else {
                                ImageLoader.loadBitmapWithListener(
                                    getBaseUrl() + url,
                                    resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                    resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                    true,
                                    MarketPlaceChatSellerFragmentGetNewsFeedImagesClosure3x2x1x3(mContext, this, url, toLoad)
                                )
                            }
                        }
                    }

                    // A comment with no text is listed as "image", so image-only comments still
                    // appear in the shared text.
                    val commentMsg =
                        (it.messageChatList[i] as MarketPlaceMessageData).commentMessage.let {
                            if (it.isNullOrEmpty()) {
                                "image"
                            } else {
                                it
                            }
                        }
                    val commentUserName =
                        (it.messageChatList[i] as MarketPlaceMessageData).username
                    val commentMsgTime =
                        TimeUtil.getDateFromLists((it.messageChatList[i] as MarketPlaceMessageData).created)
                    // Each comment adds a line such as "<br><br>Ann: hi <br>" followed by its
                    // formatted time.
                    commentsListText += "<br><br>$commentUserName: $commentMsg <br>$commentMsgTime"
                }
            }
        }

        // The counter is zero here only if every image came from the cache. In that case the
        // chooser opens at once. Otherwise progress is shown and this method does not open the
        // chooser itself. For example, 5 images with 3 cached leave 2, so progress is shown.
        if (toLoad.get() == 0) {
            generateEmail()
        } else {
            showProgress()
        }
    }

    /**
     * Opens a chooser to share the post with its comments and images.
     */
    internal fun generateEmail() {
        hideProgress()
        createDescriptionForShareIntent()
        // With at least one image the intent sends multiple JPEG streams. Without any images it is
        // a plain text send.
        val intent = if (urisImages.size > 0) {
            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "image/jpeg"
            }
        } else {
            Intent(Intent.ACTION_SEND).apply {
                type = "text/*"
            }
        }
        // FLAG_ACTIVITY_NEW_TASK replaces any flags the intent already had.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            "${marketPlaceDetailResponse?.title}"
        )
        // The HTML body is converted to styled text using the legacy mode, which keeps the br line
        // breaks as paragraph spacing.
        intent.putExtra(
            Intent.EXTRA_TEXT, HtmlCompat.fromHtml(
                shareContentDescription, HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        // The attachments are added only when URIs were collected, matching the action chosen
        // above.
        if (urisImages.size > 0) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urisImages)
        }

        startActivity(
            Intent.createChooser(
                intent,
                context?.resources?.getString(R.string.send_email_dot)
            )
        )
    }

    /**
     * This method create description for generate text as post for sharing
     */

    private fun createDescriptionForShareIntent() {
        context?.let {
            // The comment block gets a leading "Comments:"-style label only when at least one
            // comment was collected. getNewsFeedImages resets commentsListText at the start of
            // each share before it is rebuilt.
            if (commentsListText.isNotEmpty()) {
                commentsListText = "<br><br>" +
                        Utils.getStringLabelWithColon(
                            it, R.string.common_comments
                        ) + "- " + commentsListText
            }
        }

        // The body is the post content, then the comments, then the content URL line, wrapped in
        // html and body tags.
        shareContentDescription = "<html><body>" +
                "${marketPlaceDetailResponse?.content}" +
                "$commentsListText" +
                "${getShareableContentUrl()}" +
                "</body></html>"
    }

    /**
     * Returns the post's content url as an html line, or an empty string when there is none
     */
    private fun getShareableContentUrl(): String {
        // A post with a content URL adds two breaks before it. For example, "site.com" becomes
        // "<br><br>site.com". A null or empty URL adds nothing.
        return "${if (!marketPlaceDetailResponse?.contentUrl.isNullOrEmpty()) "<br><br>" + marketPlaceDetailResponse?.contentUrl else ""}"
    }

    /**
     * Return boolean value to show/hide Edit option besides post in This class
     */
    private fun isMarketPlaceEditEnable(): Boolean {
        // An approved post can always be edited. Otherwise editing is allowed only when the
        // property setting approveNewsfeed is explicitly false. A null setting, or a value of
        // true, routes the menu straight to delete.
        var isEditEnabled = true
        if (
            marketPlaceDetailResponse?.pmApprovalStatus?.isApproved() != 1
        ) {
            isEditEnabled = dbHelper.validateSettingPropertyData?.approveNewsfeed == false
        }
        return isEditEnabled
    }


    /**
     * A deletion reports only the post id to the shared view model and stops. Otherwise the
     * current post, if any, is sent as the edited item.
     */
    private fun updateNewsFeed(isDelete: Boolean = false) {
        if (isDelete) {
            marketPlaceSharedViewModel.setDeletedMarketPlace(marketPlaceId)
            return
        }
        marketPlaceDetailResponse?.let {
            marketPlaceSharedViewModel.setMarketPlaceEditedItem(it)
        }
    }
}
