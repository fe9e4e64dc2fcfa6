/*
 * Binds a list of CommentData into a RecyclerView, where each row is either a comment card or a
 * loading spinner depending on the item's showLoading flag. onCreateViewHolder inflates the
 * matching layout. onBindViewHolder fills a comment row with its text, author name, background,
 * avatar, a status area for SUCCESS, PENDING and FAILED, and a horizontal strip of attachments.
 * Attachments come from one of four sources on the comment; they are converted to CommentImage and
 * handed to the holder's own CommentImageAdapter through addCommentImages. Retry and delete taps
 * go back through CommentClickListener by adapter position, and attachment taps open a PDF screen
 * or a photo viewer.
 */
package com.garlero.riseliving.ui.common.comments.view.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.common.comments.listener.CommentClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentData
import com.garlero.riseliving.ui.common.comments.model.CommentImage
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView
import com.garlero.riseliving.visible

/**
 * The flags apply to every row: isProfileImageRequired shows avatars, isTimeRequired shows the
 * time on successful comments, and isThemeRequired tints the comment container. The adapter keeps
 * the passed list as is and never edits it, so callers change commentsList and notify the adapter
 * themselves.
 */
class CommentsListAdapter(
    var context: Context?,
    private var commentsList: ArrayList<CommentData>,
    var childFragmentManager: FragmentManager,
    private val isProfileImageRequired: Boolean,
    private val isTimeRequired: Boolean,
    private val isThemeRequired: Boolean,
    private val commentClickListener: CommentClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any view type other than viewTypeCommentsList is inflated as the loader in
     * onCreateViewHolder.
     */
    private val viewTypeCommentsList = 1
    private val viewTypeLoader = 2

    /**
     * The type depends only on showLoading, so the same CommentData switches layout when that flag
     * changes and the row is rebound.
     */
    override fun getItemViewType(position: Int): Int {
        return if (commentsList[position].showLoading) {
            viewTypeLoader
        } else {
            viewTypeCommentsList
        }
    }

    /**
     * Both layouts share one ViewHolder class; its views are looked up as nullable, so fields
     * absent from the loader layout stay null and the ?. calls in onBindViewHolder skip them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View
        if (viewType == viewTypeCommentsList) {
            itemView = parent.inflate(R.layout.list_item_comment, false)
        } else {
            itemView = parent.inflate(R.layout.item_progress_loader, false)
        }

        return ViewHolder(itemView, isThemeRequired, childFragmentManager)
    }

    override fun getItemCount(): Int {
        return commentsList.size
    }

    /**
     * Holders are recycled between positions, so the comment branch sets visibility explicitly
     * instead of relying on layout defaults.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val commentData = commentsList[position]

        with(holder as ViewHolder) {
            if (getItemViewType(position) == viewTypeCommentsList) {

                // A null or empty message hides the text view entirely, so an attachment-only
                // comment has no blank text line.
                if (!commentData.commentMessage.isNullOrEmpty()) {
                    tvComment?.visible()
                    tvComment?.displayExpandableText(commentData.commentMessage)
                } else {
                    tvComment?.gone()
                }

                tvUserName?.text = commentData.commentOwnerUser?.userDisplayName

                // isBackground picks between a boxed card that shows the author's name and a bare
                // row with no background, a 4dp top margin on the text and no name. With
                // isThemeRequired the box drawable is set first and then tinted, so the tint lands
                // on the new drawable rather than being replaced by it.
                if (commentData.isBackground) {
                    context?.let {
                        context?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.comment_box_background
                            )
                        }?.let {
                            clCommentData.background = it
                            if (isThemeRequired) {
                                context?.let { context ->
                                    ViewUtil.changeBackground(context, clCommentData, R.color.commentListItemBackground)
                                }
                            }
                        }
                    }
                    tvUserName?.visible()
                } else {
                    // Resource 0 clears any background the holder kept from a boxed row it showed
                    // earlier.
                    clCommentData.setBackgroundResource(0)
                    tvComment?.setMargins(0, context?.resources?.getDimensionPixelSize(R.dimen.dimen_4dp), 0, 0)
                    tvUserName?.gone()
                    // This matters for statuses the switch below does not match, since those leave
                    // tvCommentTime untouched.
                    if (!isTimeRequired) {
                        tvCommentTime?.gone()
                    }
                }

                // symbolName goes through a string template, so a null user or null symbolName
                // reaches loadAvatarImage as the text "null", not as a Kotlin null.
                if (isProfileImageRequired) {
                    context?.let { context ->
                        ViewUtil.loadAvatarImage(
                            commentData.commentOwnerUser?.profileImg,
                            "${commentData.commentOwnerUser?.symbolName}",
                            ivUserProfile,
                            context,
                            null
                        )
                    }
                } else {
                    ivUserProfile?.gone()
                }

                // SUCCESS shows only the optional time, PENDING shows only the progress bar, and
                // FAILED shows retry and delete. Any other value, null included, matches no branch
                // and leaves these views as they were last bound.
                when (commentData.commentStatus) {
                    "SUCCESS" -> {
                        pbCommentLoading?.gone()
                        ivDelete?.gone()
                        ivRetry?.gone()
                        if (isTimeRequired) {
                            tvCommentTime?.text = TimeUtil.getFormattedTime(commentData.created)
                            tvCommentTime?.visible()
                        } else {
                            tvCommentTime?.gone()
                        }
                    }

                    "PENDING" -> {
                        pbCommentLoading?.visible()
                        tvCommentTime?.gone()
                        ivDelete?.gone()
                        ivRetry?.gone()
                    }

                    "FAILED" -> {
                        pbCommentLoading?.gone()
                        tvCommentTime?.gone()
                        ivRetry?.visible()
                        ivDelete?.visible()
                        // adapterPosition is read at click time, so the listener gets the row's
                        // current index after inserts or removals; it is RecyclerView.NO_POSITION
                        // (-1) while the row is being removed.
                        ivRetry?.setOnClickListener {
                            commentClickListener.onRetryClick(adapterPosition)
                        }
                        ivDelete?.setOnClickListener {
                            commentClickListener.onDeleteClick(adapterPosition)
                        }
                    }
                }
                // Only the first non-empty source is used, in this order: remote image URLs, local
                // image paths, remote documents, local document paths. A comment with two image
                // URLs and one document therefore yields two CommentImage(true, url) entries and
                // shows no document. The first CommentImage argument is the flag the holder reads
                // as isRemoteUrl.
                if (!commentData.commentImagesList.isNullOrEmpty()) {
                    val commentImagesList = ArrayList<CommentImage>()
                    commentData.commentImagesList?.forEach { image ->
                        commentImagesList.add(CommentImage(true, image.url))
                    }
                    addCommentImages(commentImagesList)
                } else if (!commentData.commentImagesFilePathsList.isNullOrEmpty()) {
                    val commentImagesList = ArrayList<CommentImage>()
                    commentData.commentImagesFilePathsList?.forEach { path ->
                        commentImagesList.add(CommentImage(false, path))
                    }
                    addCommentImages(commentImagesList)
                } else if (!commentData.commentDocumentsList.isNullOrEmpty()) {
                    val commentImagesList = ArrayList<CommentImage>()
                    commentData.commentDocumentsList?.forEach { doc ->
                        doc?.url?.let {
                            commentImagesList.add(CommentImage(true, it, isDocument = true))
                        }
                    }
                    addCommentImages(commentImagesList)
                } else if (!commentData.commentDocumentFilePathsList.isNullOrEmpty()) {
                    val commentImagesList = ArrayList<CommentImage>()
                    commentData.commentDocumentFilePathsList?.forEach { doc ->
                        commentImagesList.add(CommentImage(false, doc, isDocument = true))
                    }
                    addCommentImages(commentImagesList)
                } else {
                    rvCommentImages?.gone()
                }

            } else {
                // Loader rows only need their spinner made visible.
                pbLoader?.visible()
            }
        }
    }

    /**
     * Holds one row's views and a nested attachment adapter built once per holder, so recycling
     * reuses that adapter and only its backing list changes.
     */
    class ViewHolder(
        itemView: View,
        isThemeRequired: Boolean,
        childFragmentManager: FragmentManager
    ) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * A safe cast after findViewById gives null, not an exception, when the view is missing or
         * of another type.
         */
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar
        // The loader layout has no comment container, so this may be null there
        val clCommentData = itemView.findViewById<ConstraintLayout>(R.id.clCommentData)
        var ivUserProfile: CircularImageView? = itemView.findViewById<View>(R.id.ivUserProfile) as? CircularImageView
        var tvUserName: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvUserName) as? TextView
        var tvComment: ExpandCollapseTextView? = itemView.findViewById<View>(R.id.tvComment) as? ExpandCollapseTextView
        var tvCommentTime: TextView? = itemView.findViewById<View>(R.id.tvCommentTime) as? TextView
        val pbCommentLoading: ProgressBar? = itemView.findViewById<View>(R.id.pbCommentLoading) as? ProgressBar
        var ivRetry: ImageView? = itemView.findViewById<View>(R.id.ivRetry) as? ImageView
        var ivDelete: ImageView? = itemView.findViewById<View>(R.id.ivDelete) as? ImageView
        val rvCommentImages: InnerHorizontalRecyclerView? = itemView.findViewById<View>(R.id.rvCommentImages) as? InnerHorizontalRecyclerView
        /**
         * The nested adapter is built on this same list object. addCommentImages changes it in
         * place instead of replacing it, so the adapter and the click handler always see the same
         * items.
         */
        var imagesList: ArrayList<CommentImage> = ArrayList()
        var commentImageAdapter: CommentImageAdapter? = null

        init {
            if (isThemeRequired) {
                // This tint runs once when the holder is created, apart from the bind-time tint
                // for boxed rows.
                ViewUtil.changeBackground(itemView.context, clCommentData, R.color.commentListItemBackground)
            }
            rvCommentImages?.layoutManager = WrapContentLinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            commentImageAdapter = CommentImageAdapter(itemView.context, imagesList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // The tapped position is range-checked against imagesList, so a stale or -1
                    // position from the nested adapter does nothing.
                    position.takeIf { it >= 0 && it < imagesList.size }?.also {
                        // Documents open PdfViewActivity with imageUrl under "pdf_url" when remote
                        // or under "PDF_CONTENT_URI" when local.
                        if (imagesList[it].isDocument) {
                            val bundle = Bundle()
                            if (imagesList[it].isRemoteUrl) {
                                bundle.putString("pdf_url", imagesList[it].imageUrl)
                            } else {
                                bundle.putString("PDF_CONTENT_URI", imagesList[it].imageUrl)
                            }
                            BaseUtil.startActivityWhithoutHistory(itemView.context, PdfViewActivity::class.java, bundle)
                        } else {
                            // Images open the photo viewer only when the first item is remote, and
                            // then every item's URL is passed with the tapped index. Tapping the
                            // second of three remote images passes three URLs and position 1; taps
                            // on local images do nothing.
                            if (imagesList[0].isRemoteUrl) {
                                val urlList = ArrayList<String>()
                                imagesList.forEach { image ->
                                    urlList.add(image.imageUrl)
                                }
                                ViewUtil.showBigPhotoListFragment(urlList, position, childFragmentManager)
                            }
                        }
                    }
                }
            })
            rvCommentImages?.adapter = commentImageAdapter
        }

        /**
         * Replaces the contents, refreshes the whole nested adapter, and shows the strip only when
         * it has items.
         */
        fun addCommentImages(imagesList: ArrayList<CommentImage>) {
            this.imagesList.clear()
            this.imagesList.addAll(imagesList)
            commentImageAdapter?.notifyDataSetChanged()
            if (this.imagesList.isNotEmpty()) {
                rvCommentImages?.visible()
            } else {
                rvCommentImages?.gone()
            }
        }
    }

}
