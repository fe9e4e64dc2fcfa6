/*
 * Renders a list of Message comments in a RecyclerView, with the constructor's type string picking
 * one of three row layouts in onCreateViewHolder and the matching bind routine in
 * onBindViewHolder. Each bind routine fills the text fields, then builds image views from the
 * first non-empty of three sources: server paths joined to the base URL, in-memory bitmaps, or
 * content URIs decoded into bitmaps. Taps on server images open a full-screen photo list through
 * the fragment manager. Taps on bitmaps go to the listener given to setListener, so they do
 * nothing until one is registered. Rows are recycled, so the routines clear the views they refill
 * before adding new content.
 */
package com.garlero.riseliving.ui.resident.community.marketplaceDetails

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.ExpandCollapseTextView

/**
 * The type defaults to "OTHER", and any value other than "PACKAGE" or "BOOKED_RESERVATION_DETAIL"
 * takes the else branches. The activity is used only to show alert dialogs. The fragment manager
 * hosts the enlarged photo list.
 */
class CommentAdapter(var data: MutableList<Message>,
                     val context: Context,
                     val activity: BaseActivity,
                     private val supportFragmentManager: FragmentManager,
                     private val type: String = "OTHER")
    : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {

    /**
     * Null until setListener is called, and every use goes through a safe call, so bitmap taps are
     * silently ignored before then.
     */
    private var adapterListener: AdapterListener? = null
    /**
     * Implemented by the host screen to receive taps on bitmaps held in memory; every shown call
     * passes an empty url together with the tapped bitmap.
     */
    interface AdapterListener {
        fun onClickPhoto(url: String, bitmap: Bitmap)
    }

    fun setListener(listener: AdapterListener) {
        adapterListener = listener
    }

    /**
     * Every lookup uses a safe cast, so a view missing from the inflated layout becomes null; this
     * lets one holder class serve all three layouts, and each use below goes through ?.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val constraintLayoutTop = itemView.findViewById<View>(R.id.constraintLayout3) as? ConstraintLayout
        val tvComment = itemView.findViewById<View>(R.id.tvComment) as? ExpandCollapseTextView
        val tvUserName = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvTime = itemView.findViewById<View>(R.id.tvTime) as? TextView
        val ivAvatar = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        val progressBarAvatar = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar
        val ivSignature = itemView.findViewById<View>(R.id.ivSignature) as? ImageView
        val imageCont = itemView.findViewById<View>(R.id.image_cont) as? LinearLayout

        var ivUserProfile = itemView.findViewById<View>(R.id.ivUserProfile) as? CircularImageView
        var tvCommentTime = itemView.findViewById<View>(R.id.tvCommentTime) as? TextView
        val pbCommentLoading = itemView.findViewById<View>(R.id.pbCommentLoading) as? ProgressBar

        /**
         * Runs only for layouts that contain tvCommentTime; there the loading bar, image
         * container, profile picture and comment time start hidden, and other layouts skip the
         * block.
         */
        init {
            if (tvCommentTime != null) {
                pbCommentLoading?.gone()
                imageCont?.gone()
                ivUserProfile?.gone()
                tvCommentTime?.gone()
            }
        }


    }

    /**
     * The layout depends on the adapter-wide type rather than viewType, so every row in one
     * adapter uses the same layout; for example "PACKAGE" inflates package_item_comment, while
     * "OTHER" falls through to item_comment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentAdapter.ViewHolder {
        return when (type) {
            "PACKAGE" -> {
                ViewHolder(parent.inflate(R.layout.package_item_comment,false))
            }
            "BOOKED_RESERVATION_DETAIL" -> {
                ViewHolder(parent.inflate(R.layout.list_item_comment, false))
            }
            else -> {
                ViewHolder(parent.inflate(R.layout.item_comment, false))
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Uses the same type switch as onCreateViewHolder, so each bind routine only sees the views of
     * the layout it expects.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        when (type) {
            "PACKAGE" -> {
                commentDataForPackage(holder, item)
            }
            "BOOKED_RESERVATION_DETAIL" -> {
                commentDataForBookedReservationDetail(holder, item)
            }
            else -> {
                commentDataForOther(holder, item)
            }
        }
    }

    /**
     * This function will return image view with height and width of 150dp
     */
    private fun createImageView(isMarginRequired: Boolean = true): ImageView {
        val imageView = ImageView(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, // Width is match parent
            LinearLayout.LayoutParams.WRAP_CONTENT // default value this height will override below
        )
        // Converts 150dp to pixels for the current screen; at density 2.0 that gives 300px, and
        // the next line copies it into the width to make a square tile.
        layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            150F,
            context.resources.displayMetrics
        ).toInt()
        layoutParams.width = layoutParams.height
        layoutParams.topMargin = ViewUtil.dpToPx(4, context)
        // The 4dp top margin is always applied; passing false only drops the start margin.
        if (isMarginRequired) {
            layoutParams.marginStart = ViewUtil.dpToPx(4, context)
        }
        imageView.layoutParams = layoutParams
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return imageView
    }

    private fun createPackageImageView(): ImageView {
        val imageView = ImageView(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, // Width is match parent
            LinearLayout.LayoutParams.WRAP_CONTENT // default value this height will override below
        )
        // At density 3.0, 70dp becomes 210px for the height.
        var dp70 = 70
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp70.toFloat(),
            context.resources.displayMetrics
        )
        // Assigns the width to itself, so it stays MATCH_PARENT from the constructor; package
        // images fill the row width at a fixed height and are cropped by CENTER_CROP.
        layoutParams.width = layoutParams.width
        layoutParams.height = height.toInt()

        // Margins come from dimension resources rather than inline dp values.
        layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        layoutParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_5dp)
        layoutParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        layoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.dimen_18dp)

        imageView.layoutParams = layoutParams
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return imageView
    }

    /**
     * Fills a reservation-detail row with the author's full name, then any images, then the
     * message text; the message step runs last and can hide the images again.
     */
    private fun commentDataForBookedReservationDetail(holder: ViewHolder, item: Message) {
        holder.tvUserName?.text = "${item.firstName} ${item.lastName}"
        // Recycled rows keep views from their previous item, so the container is emptied before
        // anything is added.
        holder.imageCont?.removeAllViews()
        // Image sources are checked in a fixed order, and only the first non-empty one is shown:
        // server paths, then bitmaps, then content URIs.
        if (item.imageList != null && item.imageList!!.isNotEmpty()) {
            holder.imageCont?.visible()
            item.imageList?.let {
                // The index i is captured per tile, so tapping the third image opens the photo
                // list at index 2.
                for ((i, url) in it.withIndex()) {
                    val view = createImageView()
                    // Stored paths are joined to the base URL and loaded, resized to fit a 200dp
                    // box.
                    ImageLoader.loadImageResizeWithCircularPlaceHolder(
                        view,
                        BaseUtil.getBaseUrl(context) + "$url",
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp))
                    view.setOnClickListener {
                        item.imageList?.let { list ->
                            ViewUtil.showBigPhotoListFragment(
                                list, i, supportFragmentManager)
                        }
                    }
                    holder.imageCont?.addView(view)
                }
            }
        } else if (item.bitmapList != null && item.bitmapList!!.isNotEmpty()) {
            holder.imageCont?.visible()
            item.bitmapList?.let { list ->
                for (bitMap in list) {
                    val view = createImageView()
                    // If setting the bitmap throws, the activity shows an image-too-large alert,
                    // and the empty tile is still added with its click listener.
                    try {
                        view.setImageBitmap(bitMap)
                    } catch (e: Exception) {
                        activity.showDialogAlert(context.getString(R.string.common_image_too_large_message),
                            context.getString(R.string.common_alert))
                    }
                    view.setOnClickListener {
                        adapterListener?.onClickPhoto("", bitMap)
                    }
                    holder.imageCont?.addView(view)
                }
            }
        } else if (item.imageListUri != null && item.imageListUri!!.isNotEmpty()) {
            holder.imageCont?.visible()
            item.imageListUri?.let { list ->
                for (uri in list) {
                    val resolver = context.contentResolver
                    // Each URI is decoded through the content resolver every time the row is
                    // bound, not once per item.
                    val bitMap=ViewUtil.getBitmap(resolver,uri)
                    val view = createImageView()
                    view.setImageBitmap(bitMap)
                    view.setOnClickListener {
                        adapterListener?.onClickPhoto("", bitMap)
                    }
                    holder.imageCont?.addView(view)
                }
            }
        } else {
            holder.imageCont?.removeAllViews()
            holder.imageCont?.gone()
        }
        // When a message is present, the image container filled above is hidden again, so images
        // appear in these rows only when the message is empty.
        if (item.message.isNotEmpty()) {
            holder.imageCont?.gone()
            holder.tvComment?.visible()
            holder.tvComment?.displayExpandableText(item.message)
        } else {
            holder.tvComment?.gone()
        }
    }

    /**
     * isBackground chooses between a full comment card (header, text and image tiles) and a
     * compact row that shows the message in tvTime with at most one signature image.
     */
    private fun commentDataForPackage(holder: ViewHolder, item: Message) {
        if (item.isBackground) {
            holder.constraintLayoutTop?.visible()
            holder.ivSignature?.gone()
            holder.tvTime?.gone()
            // The text view is hidden for an empty message, but the text is still passed on the
            // next line, so the view holds the current item's text either way.
            if (item.message.isNullOrEmpty()) {
                holder.tvComment?.gone()
            } else {
                holder.tvComment?.visible()
            }
            holder.tvComment?.displayExpandableText(item.message)
            val text = ("${item.firstName} ${item.lastName}")
            holder.tvUserName?.text = text
            holder.imageCont?.removeAllViews()
            // Same source order as the other routines; the tiles use createPackageImageView, and
            // the container's visibility is left to the layout.
            if (item.imageList != null && item.imageList!!.isNotEmpty()) {
                item.imageList?.let {
                    for ((i, url) in it.withIndex()) {
                        val view = createPackageImageView()
                        ImageLoader.loadImageResizeWithCircularPlaceHolder(
                            view,
                            BaseUtil.getBaseUrl(context) + "$url",
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp)
                        )
                        view.setOnClickListener {
                            item.imageList?.let { list ->
                                ViewUtil.showBigPhotoListFragment(
                                    list,
                                    i,
                                    supportFragmentManager
                                )
                            }
                        }
                        holder.imageCont?.addView(view)
                    }
                }
            } else if (item.bitmapList != null && item.bitmapList!!.isNotEmpty()) {
                item.bitmapList?.let { list ->
                    for (bitMap in list) {
                        val view = createPackageImageView()
                        try {
                            view.setImageBitmap(bitMap)
                        } catch (e: Exception) {
                            activity.showDialogAlert(
                                context.getString(R.string.common_image_too_large_message),
                                context.getString(R.string.common_alert)
                            )
                        }
                        view.setOnClickListener {
                            adapterListener?.onClickPhoto("", bitMap)
                        }
                        holder.imageCont?.addView(view)
                    }
                }
            } else if (item.imageListUri != null && item.imageListUri!!.isNotEmpty()) {
                item.imageListUri?.let { list ->
                    for (uri in list) {
                        val resolver = context.contentResolver
                        val bitMap = ViewUtil.getBitmap(resolver, uri)
                        val view = createPackageImageView()
                        view.setImageBitmap(bitMap)
                        view.setOnClickListener {
                            adapterListener?.onClickPhoto("", bitMap)
                        }
                        holder.imageCont?.addView(view)
                    }
                }
            } else {
                holder.imageCont?.removeAllViews()
            }
        } else {
            // The compact row clears the signature's drawable and listener and hides it first, so
            // a recycled row never shows the previous item's signature.
            holder.tvTime?.text = item.message
            holder.tvTime?.visible()
            holder.constraintLayoutTop?.gone()
            holder.ivSignature?.setImageDrawable(null)
            holder.ivSignature?.setOnClickListener(null)
            holder.ivSignature?.gone()
            // The signature view is shown again only when an image source is non-empty.
            if (item.imageList != null && item.imageList!!.isNotEmpty()) {
                holder.ivSignature?.visible()
                item.imageList?.let {
                    // Every entry targets the same ivSignature, so the listener from the last pass
                    // remains; with three paths, a tap opens the list at index 2.
                    for ((i, url) in it.withIndex()) {
                        ImageLoader.loadImageResizeWithCircularPlaceHolder(
                            holder.ivSignature,
                            BaseUtil.getBaseUrl(context) + "$url",
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp)
                        )
                        holder.ivSignature?.setOnClickListener {
                            item.imageList?.let { list ->
                                ViewUtil.showBigPhotoListFragment(
                                    list,
                                    i,
                                    supportFragmentManager
                                )
                            }
                        }
                    }
                }
            } else if (item.bitmapList != null && item.bitmapList!!.isNotEmpty()) {
                holder.ivSignature?.visible()
                item.bitmapList?.let { list ->
                    for (bitMap in list) {
                        // For bitmaps, each pass replaces the previous one, leaving the last
                        // bitmap and its listener in place; a failure shows the same size alert.
                        try {
                            holder.ivSignature?.setImageBitmap(bitMap)
                        } catch (e: Exception) {
                            activity.showDialogAlert(
                                context.getString(R.string.common_image_too_large_message),
                                context.getString(R.string.common_alert)
                            )
                        }
                        holder.ivSignature?.setOnClickListener {
                            adapterListener?.onClickPhoto("", bitMap)
                        }
                    }
                }
            } else if (item.imageListUri != null && item.imageListUri!!.isNotEmpty()) {
                // In the URI branch the view is made visible inside the loop rather than before
                // it, as the other branches do.
                item.imageListUri?.let { list ->
                    for (uri in list) {
                        val resolver = context.contentResolver
                        val bitMap = ViewUtil.getBitmap(resolver, uri)
                        holder.ivSignature?.setImageBitmap(bitMap)
                        holder.ivSignature?.visible()
                        holder.ivSignature?.setOnClickListener {
                            adapterListener?.onClickPhoto("", bitMap)
                        }
                    }
                }
            }
        }
    }

    /**
     * Default rows show the message, the user's display name, the time formatted by TimeUtil and
     * an avatar loaded with its progress bar, followed by either a document tile or image tiles.
     */
    private fun commentDataForOther(holder: ViewHolder, item: Message) {
        holder.tvComment?.displayExpandableText(item.message)
        holder.tvUserName?.text = item.getUserDisplayName()
        holder.tvTime?.text = TimeUtil.getDateFromLists(item.time)
        holder.imageCont?.removeAllViews()
        ViewUtil.loadAvatarImage(
            item.avatar, item.getSymbolName(),
            holder.ivAvatar, context, holder.progressBarAvatar
        )

        // A document, given either as a local content URI or a non-empty URL, takes precedence
        // over all image sources and produces one tile.
        if (item.documentUri != null || !item.documentUrl.isNullOrEmpty()) {
            holder.imageCont?.visible()
            val imageView = ImageView(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The tile is a fixed 190dp by 140dp, and the loader is asked for the same size so the
            // bitmap matches the view.
            params.height = context.resources.getDimensionPixelSize(R.dimen.dimen_140dp)
            params.width = context.resources.getDimensionPixelSize(R.dimen.dimen_190dp)
            imageView.layoutParams = params
            imageView.adjustViewBounds = true
            imageView.scaleType = ImageView.ScaleType.CENTER

            // Loads the ic_pdf drawable as the placeholder, so the tile shows a PDF icon rather
            // than a page preview.
            ImageLoader.loadImageWithResizePlaceholder(
                imageView, "", R.drawable.ic_pdf,
                context.resources.getDimensionPixelSize(R.dimen.dimen_190dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_140dp)
            )
            imageView.setOnClickListener {
                val bundle = Bundle()
                // When both are set, the local URI wins; the two keys differ so the viewer can
                // tell a content URI from a remote link.
                if (item.documentUri != null) {
                    bundle.putString("PDF_CONTENT_URI", item.documentUri?.toString())
                } else {
                    bundle.putString("pdf_url", item.documentUrl)
                }
                // Opens PdfViewActivity with the bundle through BaseUtil's no-history launcher.
                BaseUtil.startActivityWhithoutHistory(context, PdfViewActivity::class.java, bundle)
            }
            holder.imageCont?.addView(imageView)
        } else if (item.imageList != null && item.imageList!!.isNotEmpty()) {
            item.imageList?.let {
                for ((i, url) in it.withIndex()) {
                    val view = createImageView()
                    ImageLoader.loadImageResizeWithCircularPlaceHolder(
                        view,
                        BaseUtil.getBaseUrl(context) + "$url",
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp)
                    )
                    view.setOnClickListener {
                        item.imageList?.let { list -> ViewUtil.showBigPhotoListFragment(list, i, supportFragmentManager) }
                    }
                    holder.imageCont?.addView(view)
                }
            }
        } else if (item.bitmapList != null && item.bitmapList!!.isNotEmpty()) {
            item.bitmapList?.let {
                for (bitMap in it) {
                    val view = createImageView()
                    try {
                        view.setImageBitmap(bitMap)
                    } catch (e: Exception) {
                        activity.showDialogAlert(context.getString(R.string.common_image_too_large_message),
                            context.getString(R.string.common_alert))
                    }
                    view.setOnClickListener { adapterListener?.onClickPhoto("", bitMap) }
                    holder.imageCont?.addView(view)
                }
            }
        } else if (item.imageListUri != null && item.imageListUri!!.isNotEmpty()) {
            item.imageListUri?.let {
                for (uri in it) {
                    val resolver = context.contentResolver
                    val bitMap=ViewUtil.getBitmap(resolver,uri)
                    val view = createImageView()
                    view.setImageBitmap(bitMap)
                    view.setOnClickListener {
                        adapterListener?.onClickPhoto("", bitMap)
                    }
                    holder.imageCont?.addView(view)
                }
            }
        } else {
            // With neither a document nor any images, the container stays empty.
            holder.imageCont?.removeAllViews()
        }
    }

}
