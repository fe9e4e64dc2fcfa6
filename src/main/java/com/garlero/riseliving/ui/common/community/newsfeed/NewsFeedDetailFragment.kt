/*
 * Loads one news feed post by the id in the "service_id" argument and binds it through
 * FragmentNewsFeedDetailBinding. Two sources feed setNewsFeedDetails. A post already held in
 * NewsFeedSharedViewModel is taken only while nothing is shown yet, and every successful answer of
 * getNewsFeedDetail overwrites what is shown. Likes change the bound item at once and are reverted
 * if the update fails; a success republishes the item on the shared view model. Sharing first
 * gathers content URIs for the post's images, from the bitmap cache or by download, and then
 * builds the chooser in generateEmail.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNewsFeedDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.common.UpdateLikePostRequest
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import java.util.concurrent.atomic.AtomicReference

/**
 * One news feed post: author, title, text (or web content), images, like / comment counters,
 * the comment thread, and sharing by e-mail with the post's images attached.
 * Opened with "service_id" = the post id; a list screen may hand the already loaded post through
 * NewsFeedSharedViewModel.mutableSetNewsFeedDetail, which is shown until the server answers.
 */
class NewsFeedDetailFragment : BaseFragmentWithComment() {

    /**
     * Set in onCreateView; everything below that touches the binding assumes the view exists.
     */
    private lateinit var binding: FragmentNewsFeedDetailBinding
    private val newsFeedViewModel: NewsFeedViewModel by viewModels()
    private val newsFeedSharedViewModel: NewsFeedSharedViewModel by activityViewModels()
    private val carouselViewModel: CarouselViewModel by activityViewModels()

    /**
     * Empty until the argument or a shared post provides an id; getNewsFeedDetail does nothing
     * while it is empty.
     */
    private var newsFeedId: String = ""
    /**
     * Null until the first post is bound. Once set, it blocks later shared posts and keeps the
     * spinner off during reloads.
     */
    private var newsFeedItem: NewsFeedItem? = null
    /**
     * Stops the comments fragment from being added again, since setNewsFeedDetails runs for every
     * server answer.
     */
    private var isCommentFragmentAdded = false

    /** Images of the post prepared for sharing. */
    val urisImages = ArrayList<Uri>()

    companion object {
        // Passed to CommentsFragment together with the post id.
        private const val NEWS_FEED_SERVICE_ID = "5787357a61f925afa18240c1"

        @JvmStatic
        fun newInstance(bundle: Bundle): NewsFeedDetailFragment {
            val fragment = NewsFeedDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsFeedDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the id empty, so only a shared post can supply it.
        newsFeedId = arguments?.getString("service_id") ?: ""
        binding.dataManagerObject = dataManager
        initClickListener()
        observeLiveData()
        // Runs after the observers are attached, so the load's Loading state reaches them and can
        // show the spinner.
        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        // The screen name depends on whether the user is a resident or staff.
        sendFirebaseAnalyticsScreenView(
            if (dataManager.isResident) analyticsNames.residentNewsFeedPost else analyticsNames.staffNewsFeedPost
        )
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        getNewsFeedDetail()
    }

    /** (Re)loads the post from the server, e.g. after a push about it. */
    fun getNewsFeedDetail() {
        if (newsFeedId.isNotEmpty()) newsFeedViewModel.getNewsFeedDetail(newsFeedId)
    }

    private fun initClickListener() {
        binding.setClickListener { view ->
            when (view.id) {
                R.id.ivBack -> activity?.onBackPressed()
                R.id.ivShare -> shareNewsFeed()
                R.id.ivLike -> toggleLike()
                R.id.ivComment -> openKeyBoardAndScroll()
            }
        }
    }

    private fun observeLiveData() {
        newsFeedSharedViewModel.mutableSetNewsFeedDetail.observe(viewLifecycleOwner) { item ->
            if (item != null && item.id.isNotEmpty() && newsFeedItem == null) {
                if (newsFeedId.isEmpty()) newsFeedId = item.id
                setNewsFeedDetails(item)
            }
        }
        newsFeedViewModel.newsFeedDetailEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    hideProgress()
                    (result.data as? CommunityPostDetailResponse)?.data?.let { setNewsFeedDetails(it) }
                }
                is Result.Failure -> {
                    hideProgress()
                    displayError(result.exception.message ?: getString(R.string.common_something_went_wrong))
                }
                // The spinner shows only on the first load; a reload over a post already shown
                // stays silent.
                Result.Loading -> if (newsFeedItem == null) showProgress()
            }
        }
        newsFeedViewModel.updateNewsFeedLikeEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> newsFeedItem?.let { newsFeedSharedViewModel.mutableLikedNewsFeedItem.postValue(it) }
                is Result.Failure -> {
                    // The optimistic change is undone.
                    newsFeedItem?.let { item ->
                        item.isLiked = !item.isLiked
                        // Example: liked with 5 likes becomes unliked with 4; the failure flips
                        // isLiked back to true and adds 1, giving 5 again.
                        item.likesCount += if (item.isLiked) 1 else -1
                        bindItem(item)
                    }
                    displayError(result.exception.message)
                }
                else -> {}
            }
        }
    }

    private fun setNewsFeedDetails(item: NewsFeedItem) {
        newsFeedItem = item
        bindItem(item)
        // The post text is HTML and is rendered as styled text.
        binding.tvNewsFeedDescription.text = HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The views that need a Context are skipped if the fragment is already detached when the
        // answer arrives.
        context?.let { ctx ->
            ViewUtil.loadAvatarImage(
                item.author?.profileImg, item.author?.symbolName,
                binding.ivAvatar, ctx, binding.progressBarAvatar
            )
            binding.tvUserName.text = item.author?.userDisplayName
            if (!item.images.isNullOrEmpty()) {
                binding.vpImages.visible()
                ViewUtil.showImagesInViewPager(binding.vpImages, binding.indicator, item.images, ctx, childFragmentManager)
            } else {
                binding.vpImages.gone()
                // The dot indicator is hidden along with the image pager.
                binding.indicator.gone()
            }
        }
        if (!item.contentUrl.isNullOrEmpty()) {
            binding.webViewContent.visible()
            binding.webViewContent.loadUrl(item.contentUrl ?: "")
        } else {
            binding.webViewContent.gone()
        }
        // Called on every bind; the flag inside ensures only the first eligible call adds the
        // fragment.
        addCommentFragment(item)
    }

    private fun bindItem(item: NewsFeedItem) {
        // Reveals the main layout on the first bind.
        binding.clMainLayout.visible()
        binding.newsFeedData = item
        binding.commentCount = item.commentsCount
        binding.tvLikeCountValue.text = item.likesCount.toString()
        binding.ivLike.isSelected = item.isLiked
        // Applies the new binding variables at once rather than on the next frame, so the counters
        // and like icon change together.
        binding.executePendingBindings()
    }

    private fun addCommentFragment(item: NewsFeedItem) {
        // Posts that disallow comments never get the fragment. The flag stays unset in that case,
        // so a later answer that allows comments still adds it.
        if (isCommentFragmentAdded || !item.isCommentAllowed) return
        isCommentFragmentAdded = true
        childFragmentManager.beginTransaction()
            .replace(R.id.fcViewComment, CommentsFragment.newInstance(item.id, NEWS_FEED_SERVICE_ID))
            .commitAllowingStateLoss()
    }

    /** Likes / unlikes at once and sends the change; a failure restores the previous state. */
    private fun toggleLike() {
        val item = newsFeedItem ?: return
        // Offline, nothing changes locally either.
        if (!checkConnection(context)) return
        item.isLiked = !item.isLiked
        // Example: 3 likes and not liked becomes liked with 4. The lower bound keeps the count
        // from going below 0.
        item.likesCount = (item.likesCount + if (item.isLiked) 1 else -1).coerceAtLeast(0)
        bindItem(item)
        newsFeedViewModel.updateLikeStatus(UpdateLikePostRequest().apply {
            usersId = dataManager.userId
            newsId = item.id
            // The request carries the new state, not a toggle.
            likeStatus = item.isLiked
        })
    }

    /** Collects the post's images (cache or download) and then opens the e-mail chooser. */
    private fun shareNewsFeed() {
        val item = newsFeedItem ?: return
        val ctx = context ?: return
        // Cleared so images from an earlier share are not attached again.
        urisImages.clear()
        val images = item.images
        if (images.isNullOrEmpty()) {
            generateEmail()
            return
        }
        // Counts the images still to collect and is shared with each download's closure. Example:
        // 3 images, 2 of them cached, leaves 1 after the loop, so generateEmail is not called
        // here.
        val toLoad = AtomicReference<Int?>(images.size)
        for (image in images) {
            // The cache key is the full URL, baseUrl followed by the image path.
            val cached = CacheUtils.getInstance(ctx).lru[baseUrl + image.url] as? Bitmap
            if (cached != null) {
                urisImages.add(ViewUtil.getImageUri(ctx, cached))
                toLoad.set((toLoad.get() ?: 0) - 1)
            } else {
                ImageLoader.loadBitmapWithListener(
                    baseUrl + image.url,
                    resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                    resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                    true,
                    NewsFeedDetailFragmentGetNewsFeedImagesClosure3x1x3(ctx, this, image, toLoad)
                )
            }
        }
        // The chooser opens from here only when every image came from the cache.
        if (toLoad.get() == 0) generateEmail()
    }

    /** Shares title and text (and the collected images) through an e-mail / share chooser. */
    fun generateEmail() {
        val item = newsFeedItem ?: return
        // The content is wrapped in html and body tags before parsing, and the resulting styled
        // text becomes EXTRA_TEXT.
        val body = HtmlCompat.fromHtml("<html><body>${item.content}</body></html>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        val intent = if (urisImages.isEmpty()) {
            // Without images, a plain text send is used.
            Intent(Intent.ACTION_SEND).apply { type = "text/*" }
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "image/*"
                // A copy of the list goes into the intent, so a later clear of urisImages does not
                // touch it.
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>(urisImages))
                // Lets the chosen app read the attached content URIs.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, item.title)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(Intent.createChooser(intent, getString(R.string.send_email_dot)))
    }
}
