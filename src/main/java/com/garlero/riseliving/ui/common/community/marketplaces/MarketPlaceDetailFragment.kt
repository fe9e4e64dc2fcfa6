/*
 * Shows one marketplace post, fetched by the id in the fragment arguments. Any viewer can contact
 * the seller or share the post by email; the author can also mark it sold, edit it or delete it.
 * Setup runs in order: the carousel child fragment and seller-thread list are built, clicks are
 * bound, LiveData observers are registered, and then the detail request goes out through
 * NewsFeedViewModel. Results arrive on the observers and fill marketPlaceDetailResponse, which
 * setMarketPlaceDetails renders and which the sold toggle, edit, chat and share actions all read.
 * Activity-scoped shared view models carry the item to and from the edit and chat screens, and
 * report edits or deletions back when this screen closes.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogNewsFeedActionBinding
import com.garlero.riseliving.databinding.FragmentMarketPlaceDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentData
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentListResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusRequest
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.common.community.marketplaces.viewmodel.MarketPlaceSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.resident.helper.coments.ChatSeller
import com.garlero.riseliving.ui.resident.helper.coments.ChatSellerAdapter
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

class MarketPlaceDetailFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so its request events reach only this screen; the three models
     * below are activity-scoped and shared with other fragments of the same activity.
     */
    private val newsFeedViewModel: NewsFeedViewModel by viewModels()
    private lateinit var marketPlaceDetailBinding: FragmentMarketPlaceDetailBinding
    /**
     * Last loaded or received item. It stays null until a detail arrives, so every reader uses
     * safe calls.
     */
    private var marketPlaceDetailResponse: NewsFeedItem? = null
    private val marketPlaceSharedViewModel: MarketPlaceSharedViewModel by activityViewModels()
    private val carouselViewModel: CarouselViewModel by activityViewModels()
    private val commentSharedViewModel: CommentSharedViewModel by activityViewModels()
    /**
     * Post id read from the "service_id" argument, or an empty string when that is absent. It is
     * sent as-is to the detail, delete, sold and comment requests.
     */
    private var marketPlaceId = ""
    /**
     * Content URIs of the images attached to the share email. They are filled by
     * loadImagesForEmail on the first share and reused on later shares.
     */
    var urisImages = ArrayList<Uri>()
    /**
     * Set when an edited item arrives from the shared model. The back arrow and back press then
     * push the local copy back so the list can update.
     */
    private var isMarketPlaceEdited = false
    private var chatSellerAdapter: ChatSellerAdapter? = null
    /**
     * Owned here and handed to ChatSellerAdapter by reference, so it is changed in place and the
     * adapter is notified, never replaced.
     */
    private val chatList = ArrayList<ChatSeller>()


    companion object {
        // Stores the bundle as arguments so it survives fragment recreation; the post id is
        // expected under "service_id".
        fun newInstance(bundle: Bundle): MarketPlaceDetailFragment {
            val fragment = MarketPlaceDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment starts. Sharing continues only if storage permission was granted; a denial does
     * nothing.
     */
    private val requestStoragePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result[storagePermission] == true) {
                getMarketPlaceImages()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The activity-scoped carousel model outlives this fragment and may still hold another
        // screen's state, so it is reset before the new view is inflated.
        carouselViewModel.resetPreviousInstance()
        marketPlaceDetailBinding =
            FragmentMarketPlaceDetailBinding.inflate(inflater, container, false)
        return marketPlaceDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on each new view so an edit flag from an earlier view does not trigger an update
        // on back.
        isMarketPlaceEdited = false
        marketPlaceId = arguments?.getString("service_id") ?: ""
        initUi()
        initSetOnClickListener()
        // Observers are tied to viewLifecycleOwner, so they are added for each new view and
        // dropped when it is destroyed; the load starts right after.
        observeLiveData()
        onContentLoadStart()

    }

    override fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        super.onBackPressedAction(fragment, activeMenuId)
        // Back press reports the edited copy to the shared model before the screen is left, as the
        // back arrow does.
        if (isMarketPlaceEdited) {
            updateMarketPlace()
        }
        return false
    }

    /**
     * Builds the carousel host and the conversation list before any observer can deliver data into
     * them.
     */
    fun initUi() {
        initCarouselFragment()

        initSellerThreadAdapter()
    }

    override fun onResume() {
        super.onResume()
        // The screen-view name sent to analytics depends on whether the user is a resident or
        // staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMarketplaceDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMarketplaceDetails)
        }
    }

    private fun initSetOnClickListener() {
        // One listener is assigned to the binding's clickListener variable and dispatched by view
        // id; any id not listed does nothing.
        marketPlaceDetailBinding.clickListener = View.OnClickListener { itemView ->
            run {
                when (itemView.id) {
                    R.id.ivBack -> {
                        if (isMarketPlaceEdited) {
                            updateMarketPlace()
                        }
                        activity?.onBackPressed()
                    }
                    R.id.btnMarkSold -> confirmMarkAsSoldDialog()
                    R.id.btnContactSeller -> openContactSeller()
                    // Sharing first makes sure storage permission is held, then gathers images and
                    // opens the email chooser.
                    R.id.ivShare -> requestStoragePermission()
                    R.id.ivMenu -> showDialogAction()
                    // Expand and collapse set the two icons to opposite states, so exactly one
                    // icon is visible and the disclaimer text follows it.
                    R.id.ivDisclaimerExpand -> {
                        marketPlaceDetailBinding.ivDisclaimerExpand.gone()
                        marketPlaceDetailBinding.ivDisclaimerCollapse.visible()
                        marketPlaceDetailBinding.tvMarketplaceDisclaimer.visible()
                    }
                    R.id.ivDisclaimerCollapse -> {
                        marketPlaceDetailBinding.ivDisclaimerExpand.visible()
                        marketPlaceDetailBinding.ivDisclaimerCollapse.gone()
                        marketPlaceDetailBinding.tvMarketplaceDisclaimer.gone()
                    }
                }
            }
        }
    }

    override fun onContentLoadStart() {
        getMarketPlaceDetail()
    }

    /**
     * The request is sent only when the user has access to the "mrktplc" service category;
     * otherwise no detail event arrives and nothing is rendered.
     */
    fun getMarketPlaceDetail() {
        if (isServiceCategoryAccess("mrktplc")) {
            newsFeedViewModel.getNewsFeedDetail(marketPlaceId)
        }
    }

    private fun initCarouselFragment() {
        // After recreation the child fragment manager restores the existing carousel by this tag,
        // so adding another would stack a second one in flCarouselImage.
        if (childFragmentManager.findFragmentByTag("ImageCarouselFragment") != null) return
        val imageCarouselFragment =
            ImageCarouselFragment.newInstance(
                resources.getDimensionPixelSize(R.dimen.dimen_250dp)
            )
        childFragmentManager.beginTransaction()
            .add(R.id.flCarouselImage, imageCarouselFragment, "ImageCarouselFragment").commit()
    }

    private fun observeLiveData() {
        // On success the item is stored and rendered. On failure the exception message is shown,
        // or a generic string when the message is null.
        newsFeedViewModel.newsFeedDetailEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success<*> -> {
                    hideProgress()
                    val response = it.data as CommunityPostDetailResponse
                    marketPlaceDetailResponse = response.data
                    setMarketPlaceDetails()
                }
                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                }
                is Result.Loading -> showProgress()
                else -> {
                    // no-op
                }
            }
        }

        // hideProgress runs first for every event; a Loading event then shows the progress again.
        newsFeedViewModel.deleteNewsFeedEvent.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {
                is Result.Success<*> -> {
                    Bundle().putBoolean("is_delete_item", true)
                    // After a delete, the cached copy is removed from the local database, the
                    // shared model is told of the deletion, and the screen closes.
                    dbHelper.removeObjectById(marketPlaceId, NewsFeedItem())
                    updateMarketPlace(true)
                    activity?.onBackPressed()
                }
                is Result.Failure -> {
                    displayError(it.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                }
                is Result.Loading -> showProgress()
                else -> {
                    // no-op
                }
            }
        }

        // Edited items are cloned so that later changes here do not alter the object held by the
        // shared model. Items with an empty id are skipped.
        marketPlaceSharedViewModel.marketPlaceEditedItem.observe(viewLifecycleOwner, Observer {
            if (it.id.isNotEmpty()) {
                isMarketPlaceEdited = true
                marketPlaceDetailResponse = it.clone()
                setMarketPlaceDetails()
            }
        })
        newsFeedViewModel.marketPlaceSoldEvent.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Result.Success<*> -> {
                    // The local flag is flipped rather than reloaded, because a success means the
                    // request's value (the opposite of isSold) took effect. Example: isSold false,
                    // the request sends true, success sets the local value to true.
                    marketPlaceDetailResponse?.isSold =
                        !(marketPlaceDetailResponse?.isSold ?: false)
                    val mResponse = it.data as MarketPlaceSoldStatusResponse
                    displayError( mResponse.message)
                    setMarketPlaceStatus()
                    // A sold item is handled like a deletion: its cached copy is dropped and it is
                    // reported to the shared model with isDeleted true.
                    dbHelper.removeObjectById(marketPlaceId, NewsFeedItem())
                    updateMarketPlace(true)
                    hideProgress()
                }
                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                }
                is Result.Loading -> showProgress()
                else -> {
                    // no-op
                }
            }
        })
        newsFeedViewModel.marketPlaceSellerThreadListEvent.observe(viewLifecycleOwner, Observer {

            when (it) {
                is Result.Success<*> -> {
                    val response = it.data as MarketPlaceCommentListResponse
                    val commentList = response.dataList
                    // A non-empty reply rebuilds chatList from scratch and shows the list, header
                    // and divider together. A null or empty reply hides only the list, so the
                    // header and divider keep their earlier state.
                    if (commentList != null && commentList.isNotEmpty()) {
                        chatList.clear()
                        for (marketPlaceCommentData in commentList) {
                            chatList.add(createChatSellerList(marketPlaceCommentData))
                        }
                        marketPlaceDetailBinding.rvSellerThread.setVisible(chatList.isNotEmpty())
                        marketPlaceDetailBinding.tvConversations.setVisible(chatList.isNotEmpty())
                        marketPlaceDetailBinding.divider.setVisible(chatList.isNotEmpty())
                        chatSellerAdapter?.notifyDataSetChanged()
                    } else {
                        marketPlaceDetailBinding.rvSellerThread.gone()
                    }
                }
                is Result.Failure -> {
                    displayError(it.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                }
                else -> {
                    // no-op
                }
            }
        })

        // An item posted to the shared detail LiveData re-renders this screen. openContactSeller
        // posts to it too, so this fires as the chat screen opens; empty ids are skipped.
        marketPlaceSharedViewModel.mutableSetMarketPlaceDetail.observe(viewLifecycleOwner) {
            if (it.id.isNotEmpty()) {
                marketPlaceDetailResponse = it.clone()
                setMarketPlaceDetails()
            }
        }

        // A comment made elsewhere updates the preview of the matching conversation row; comments
        // without an id are ignored.
        commentSharedViewModel.observeOnCommentData().observe(viewLifecycleOwner) {
            if (!it.id.isNullOrEmpty()) {
                updateSellerChatList(createChatSellerList(it))
            }
        }
    }

    /**
     * Renders marketPlaceDetailResponse and runs after every detail load, edit or shared update.
     * Most views are therefore set both ways, except the disclaimer block, which this method only
     * ever shows.
     */
    private fun setMarketPlaceDetails() {
        marketPlaceDetailBinding.clMainLayout.visible()
        context?.let {ctx ->
            ViewUtil.loadAvatarImage(marketPlaceDetailResponse?.author?.profileImg, marketPlaceDetailResponse?.author?.symbolName, marketPlaceDetailBinding.ivAvatar, ctx
                , marketPlaceDetailBinding.progressBarAvatar)
        }
        // Only images with a non-empty url reach the carousel; when none qualify, the carousel
        // frame is hidden.
        val list = ArrayList<CarouselImage>()
        marketPlaceDetailResponse?.images?.let {
            for (image in it) {
                if (!image.url.isNullOrEmpty()) {
                    list.add(CarouselImage(image.url))
                }
            }
        }
        marketPlaceDetailBinding.flCarouselImage.setVisible(list.isNotEmpty())
        try {
            // postValue hands the list to the main thread later. The try keeps a failure here from
            // skipping the rest of the rendering.
            carouselViewModel.mutableCarouselImage.postValue(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        marketPlaceDetailBinding.tvMarketPlaceDescription.displayExpandableText(marketPlaceDetailResponse?.content)
        marketPlaceDetailBinding.newsFeedData = marketPlaceDetailResponse
        // A viewer who is not the author gets Contact Seller, no menu, and Mark Sold made
        // invisible but still taking up layout space. The author gets the menu and Mark Sold with
        // its current state, and the buyer conversations are requested.
        if (dataManager.userId != marketPlaceDetailResponse?.author?.id) {
            marketPlaceDetailBinding.ivMenu.gone()
            marketPlaceDetailBinding.btnMarkSold.invisible()
            marketPlaceDetailBinding.btnContactSeller.visible()
        } else {
            marketPlaceDetailBinding.ivMenu.visible()
            marketPlaceDetailBinding.btnMarkSold.visible()
            marketPlaceDetailBinding.btnContactSeller.gone()
            setMarketPlaceStatus()
            getMarketPlaceComment()
        }

        // Days left are shown only when isApproved is not 1. The value is marketplaceKeepalive
        // minus what TimeUtil.getDaysAfterDate returns for the approval creation time, clamped at
        // zero. Example: keepalive 30 and 12 give 18; 30 and 35 give -5, shown as 0. The count
        // also picks the plural form.
        if (marketPlaceDetailResponse?.pmApprovalStatus?.isApproved?.toInt() != 1) {
            val isSoldDate = marketPlaceDetailResponse?.pmApprovalStatus?.created
            val currentDate = TimeUtil.getDaysAfterDate(isSoldDate)
            dataManager.marketplaceKeepalive?.let {
                var dayLeft = it - currentDate
                if (dayLeft <= 0) {
                    dayLeft = 0
                }
                marketPlaceDetailBinding.tvDateChat.text = context?.resources?.getQuantityString(R.plurals.marketplace_day_left_count, dayLeft, dayLeft)
            }
        }
        // The disclaimer appears only when the property enables it and its text is not empty.
        if (marketPlaceDetailResponse?.newsFeedPropertyId?.marketplaceDisclaimerEnabled == true && !marketPlaceDetailResponse?.newsFeedPropertyId?.marketplaceDisclaimerText.isNullOrEmpty()) {
            marketPlaceDetailBinding.clMarketplaceDisclaimer.visible()
            marketPlaceDetailBinding.tvMarketplaceDisclaimer.text =
                marketPlaceDetailResponse?.newsFeedPropertyId?.marketplaceDisclaimerText
        }

        if (!marketPlaceDetailResponse?.marketPlaceCategoryInfo?.name.isNullOrEmpty()) {
            marketPlaceDetailBinding.tvCategory.visible()
        } else {
            marketPlaceDetailBinding.tvCategory.gone()
        }
        // Applies newsFeedData at once instead of on the next frame, so the bound views agree with
        // the manual changes made above.
        marketPlaceDetailBinding.executePendingBindings()
    }

    /**
     * Author menu with edit, delete and cancel, inflated into a plain AlertDialog.
     */
    private fun showDialogAction() {
        context?.let {
            val builder = AlertDialog.Builder(it)
            val binding = DialogNewsFeedActionBinding.inflate(LayoutInflater.from(it))
            builder.setView(binding.root)

            val alertDialog = builder.create()
            binding.tvEdit.setOnClickListener {
                alertDialog.dismiss()
                // The old edit item is cleared before AddMarketPlaceFragment is added, and the
                // current item is posted after, so the edit screen gets this post and not a
                // leftover one.
                marketPlaceSharedViewModel.resetEditMarketPlaceDetailPreviousInstance()
                val bundle = Bundle()
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                bundle.putString("service_id", arguments?.getString("service_id"))
                bundle.putBoolean("isEdit", true)

                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    AddMarketPlaceFragment.newInstance(bundle)
                )
                marketPlaceDetailResponse?.let {
                     marketPlaceSharedViewModel.mutableMarketPlaceItemForEdit.postValue(it)
                }
            }
            binding.tvDelete.setOnClickListener {
                alertDialog.dismiss()
                deleteMarketPlaceAlert()
            }
            binding.tvCancel.setOnClickListener {
                alertDialog.dismiss()
            }
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT));
            alertDialog.show()
        }
    }

    private fun deleteMarketPlaceAlert() {
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(it.resources?.getString(R.string.marketplace_delete_post_confirm_msg))
            builder.setPositiveButton(it.resources?.getString(R.string.common_yes)) { dialog, _ ->
                dialog.dismiss()
                // The delete request is sent only on Yes; its result comes back through
                // deleteNewsFeedEvent.
                newsFeedViewModel.deleteNewsFeed(marketPlaceId)
            }
            builder.setNegativeButton(it.resources?.getString(R.string.common_no)) { dialog, _ ->
                dialog.dismiss()
            }
            val alert: AlertDialog = builder.create()
            alert.show()
            // AlertDialog buttons exist only after show(), so their colors are set afterwards.
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(it, R.color.blueTheme))
            alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(it, R.color.textLightGrey))
        }
    }

    /**
     * A deletion reports only the id. Otherwise the current item is pushed as edited, and nothing
     * is sent while it is still null.
     */
    private fun updateMarketPlace(isDeleted: Boolean = false) {
        if (isDeleted) {
            marketPlaceSharedViewModel.setDeletedMarketPlace(marketPlaceId)
        } else {
            marketPlaceDetailResponse?.let {
                marketPlaceSharedViewModel.setMarketPlaceEditedListItem(
                    it
                )
            }
        }
    }

    private fun requestStoragePermission() {
        val permissions = arrayOf(storagePermission)
        context?.let {
            // If permission is already granted, images are gathered at once; otherwise the
            // launcher asks, and its callback continues the share.
            if (ContextCompat.checkSelfPermission(
                    it,
                    storagePermission
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                getMarketPlaceImages()
            } else {
                requestStoragePermissions.launch(permissions)
            }
        }
    }

    /**
     * Images are gathered only on the first share; later shares reuse urisImages. Cached bitmaps
     * are added synchronously, while bitmaps loaded through ImageLoader arrive in callbacks; the
     * last load to finish runs generateEmail.
     */
    private fun getMarketPlaceImages() {
        if (urisImages.isEmpty()) {
            // Count of loads still running, shared with the load listeners. One is held here until
            // every load has started, so a load that finishes at once cannot start the email early.
            val toLoad = AtomicReference<Int?>(1)
            marketPlaceDetailResponse?.images?.let {
                val imageLinks = ArrayList<String>()
                for (image in it) {
                    imageLinks.add(image.url)
                }
                loadImagesForEmail(imageLinks, toLoad)
            }
            // Releases the count held while loads were starting. Example: three images, two of
            // them cached: the count goes 1, then 2, then drops to 1 here, so the pending load's
            // listener finishes the job. With no images, or all cached, it drops to 0 and the
            // email opens now.
            toLoad.set(toLoad.get()!! - 1)
            if (toLoad.get() == 0) {
                generateEmail()
            }
        } else {
            // Later shares skip loading and reuse the stored URIs.
            generateEmail()
        }
    }

    /**
     * With images, the intent is ACTION_SEND_MULTIPLE with a JPEG type and the URIs attached;
     * without images it is a plain ACTION_SEND with a text type. Both are built on a mailto URI.
     */
    internal fun generateEmail() {
        val intent = if (urisImages.size > 0) {
            val mIntent = Intent(
                Intent.ACTION_SEND_MULTIPLE,
                Uri.fromParts(
                    "mailto",
                    "support@mailbox.example",
                    null
                )
            )
            mIntent.type = "image/jpeg"
            mIntent
        } else {
            val mIntent = Intent(
                Intent.ACTION_SEND,
                Uri.fromParts("mailto", "support@mailbox.example", null)
            )
            mIntent.type = "text/*"
            mIntent
        }

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(Intent.EXTRA_SUBJECT, marketPlaceDetailResponse?.title)
        // The body holds labeled lines built from the item's title and content. It is added only
        // while the fragment has a context.
        context?.let {
            intent.putExtra(
                Intent.EXTRA_TEXT, Utils.getStringLabelWithColon(
                    it,
                    R.string.common_title
                ) + ' ' + marketPlaceDetailResponse?.title + " \n" + Utils.getStringLabelWithColon(
                    it,
                    R.string.common_text
                ) + ' ' + marketPlaceDetailResponse?.content + " \n" + Utils.getStringLabelWithColon(
                    it,
                    R.string.common_type
                ) + ' ' + marketPlaceDetailResponse?.title
            )
        }
        // EXTRA_STREAM is added only when the multiple-send action above was chosen.
        if (urisImages.size > 0) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urisImages)
        }
        startActivity(intent)
    }

    /**
     * Each link is looked up in the LRU cache under baseUrl plus the link. A cached bitmap becomes
     * a URI at once; any other link starts a 200dp bitmap load whose listener gets the context,
     * this fragment, the link and the shared counter. An exception for one link is logged and the
     * loop moves on.
     */
    private fun loadImagesForEmail(imageLinks: java.util.ArrayList<String>, toLoad: AtomicReference<Int?>) {
        context?.let { context ->
            for (link in imageLinks) {
                try {
                    val cache = CacheUtils.getInstance(context)
                    if (cache != null) {
                        if (cache.lru[baseUrl + link] != null) {
                            val bitmap = cache.lru[baseUrl + link] as Bitmap?
                            if (bitmap != null) {
                                val uri = ViewUtil.getImageUri(context, bitmap)
                                if (uri != null) {
                                    urisImages.add(uri)
                                }
                            }
                            continue
                        }
                    }
                    // The counter goes up before the load starts, so a listener that completes
                    // during this call cannot drive it to zero while the held count still applies.
                    toLoad.set(toLoad.get()!! + 1)
                    ImageLoader.loadBitmapWithListener(
                        baseUrl + link,
                        resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        true,
                        MarketPlaceDetailFragmentLoadImagesForEmailClosure1x4(context, this, link, toLoad)
                    )

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun confirmMarkAsSoldDialog() {
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(it.resources.getString(R.string.marketplace_mark_as_sold))
            builder.setMessage(it.resources.getString(R.string.marketplace_remove_post_marketplace_msg))
            builder.setNegativeButton(it.resources.getString(R.string.common_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            // Only the positive button sends the sold toggle; Cancel just closes the dialog.
            builder.setPositiveButton(resources.getString(R.string.common_yes) + ", " + resources.getString(R.string.marketplace_sold_text)) { _, _ ->
                updateSoldStatus()
            }

            val alert: AlertDialog = builder.create()
            alert.show()
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(it, R.color.blueTheme))
            alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(it, R.color.textLightGrey))
        }
    }

    /**
     * The request asks for the opposite of the current state. When no item is loaded, isSold keeps
     * the request's default.
     */
    private fun updateSoldStatus() {
        val request = MarketPlaceSoldStatusRequest()
        request.newsId = marketPlaceId
        marketPlaceDetailResponse?.let {
            request.isSold = !it.isSold
        }

        newsFeedViewModel.updateMarketPlaceSoldStatus(request)
    }

    private fun setMarketPlaceStatus() {
        context?.let {
            // A sold item gets a grey, non-clickable button with the sold text; an unsold item
            // gets a blue, clickable Mark Sold button.
            if (marketPlaceDetailResponse?.isSold == true) {
                ViewUtil.changeBackground(
                    it,
                    marketPlaceDetailBinding.btnMarkSold,
                    R.color.inactiveTabColor
                )
                marketPlaceDetailBinding.btnMarkSold.isClickable = false
                marketPlaceDetailBinding.btnMarkSold.text = Utils.getStringWithExclamationMark(
                    it,
                    R.string.marketplace_your_item_sold
                )
                marketPlaceDetailBinding.btnMarkSold.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.textLightGrey
                    )
                )
            } else {
                ViewUtil.changeBackground(
                    it,
                    marketPlaceDetailBinding.btnMarkSold,
                    R.color.dark_sky_blue
                )
                marketPlaceDetailBinding.btnMarkSold.isClickable = true
                marketPlaceDetailBinding.btnMarkSold.text =
                    it.resources?.getString(R.string.marketplace_mark_as_sold)
                marketPlaceDetailBinding.btnMarkSold.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.white
                    )
                )
            }

            // The menu is shown only for a loaded item that is not sold yet
            marketPlaceDetailBinding.ivMenu.setVisible(marketPlaceDetailResponse?.isSold == false)
        }
    }


    /**
     * The adapter is built only while a context exists. The bounds check drops clicks for
     * positions no longer in chatList; a row opens its thread, with the row's username passed as
     * the buyer.
     */
    private fun initSellerThreadAdapter() {
        chatSellerAdapter = context?.let {
            ChatSellerAdapter(it, chatList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    if (position >= 0 && position < chatList.size) {
                        openContactSeller(chatList[position].newsCommentId, chatList[position].username)
                    }
                }

            })
        }
        // A vertical WrapContentLinearLayoutManager drives the seller thread list.
        val mLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        marketPlaceDetailBinding.rvSellerThread.layoutManager = mLayoutManager
        marketPlaceDetailBinding.rvSellerThread.adapter = chatSellerAdapter
    }

    private fun getMarketPlaceComment() {
        newsFeedViewModel.getMarketPlaceComment(marketPlaceId)
    }

    /**
     * Builds one conversation row from a comment thread: the author's name, avatar and symbol, the
     * thread id, and a preview from the last group comment. Fields with no data stay as empty
     * strings.
     */
    private fun createChatSellerList(marketPlaceCommentData: MarketPlaceCommentData): ChatSeller {
        val chatSellerData = ChatSeller("", "", "", "", "", "")
        marketPlaceCommentData.author?.let {
            chatSellerData.username = it.userDisplayName
            it.profileImg?.let { profileImg ->
                chatSellerData.avatar = profileImg
            }
            chatSellerData.symbolsName = it.symbolName
        }
        marketPlaceCommentData.id?.let {
            chatSellerData.newsCommentId = it
        }
        val groupList = marketPlaceCommentData.groupCommentList
        if (groupList != null && groupList.isNotEmpty()) {
            val lastMessageIndex = groupList.size - 1
            if (lastMessageIndex >= 0) {
                val commentDataItem = groupList[lastMessageIndex]
                // A last message with an empty comment is previewed as the images label, for
                // example when only an image was sent.
                if (commentDataItem.comment.isNullOrEmpty()) {
                    chatSellerData.message =
                        context?.resources?.getString(R.string.messages_image).toString()
                } else {
                    commentDataItem.comment?.let {
                        chatSellerData.message = it
                    }
                }
                commentDataItem.created?.let {
                    context?.let { context ->
                        chatSellerData.time = TimeUtil.getSleekDateFromLists(context, it)
                    }
                }
            }
        }
        return chatSellerData
    }

    /**
     * From Contact Seller no thread id is set; from a conversation row, the thread id and buyer
     * name are passed. The current item is reset and posted on the shared detail LiveData so the
     * chat screen can read it.
     */
    private fun openContactSeller(commentId: String? = null, buyerName: String = "") {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putString("service_id", marketPlaceId)
        bundle.putString("commentId", commentId)
        bundle.putString("buyerName", buyerName)
        marketPlaceSharedViewModel.resetMarketPlaceDetailPreviousInstance()
        marketPlaceSharedViewModel.mutableSetMarketPlaceDetail.postValue(marketPlaceDetailResponse)

        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            MarketPlaceChatSellerFragment.newInstance(bundle)
        )
    }

    /**
     * Finds the row with the same newsCommentId and copies over its message and time. The shared
     * comment data is restored only after a match; unknown ids leave both the list and the shared
     * data as they were.
     */
    private fun updateSellerChatList(item: ChatSeller? = null) {
        if (item != null && !item.newsCommentId.isNullOrEmpty()) {
            val index = chatList.indexOfFirst { it.newsCommentId == item.newsCommentId }
            if (index >= 0 && index < chatList.size) {
                chatList[index].apply {
                    message = item.message
                    time = item.time
                }
                chatSellerAdapter?.notifyDataSetChanged()
                commentSharedViewModel.restorePreviousCommentDataInstance()
            }
        }
    }

}
