/*
 * Wraps Glide to put remote images, local files and URIs into ImageViews and view backgrounds,
 * with each public loader picking its own size, placeholder and error drawables. Several loaders
 * hide an optional progress bar from their listener callbacks. The avatar and profile loaders
 * prefix the path with BaseUtil's base URL. When the url is empty or the load fails, they draw a
 * name symbol instead through loadAvatarSymbol. Private builders make the RequestOptions for
 * sizing, animation and placeholders, which most requests pass to setDefaultRequestOptions. Only
 * loadBackgroundImageView and the first loadAvatarSymbol overload touch CacheUtils, keyed by
 * prefixed URL or by symbol text; nothing else is kept between calls.
 */
package com.garlero.riseliving.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.Shimmer.AlphaHighlightBuilder
import com.facebook.shimmer.ShimmerDrawable
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.screenHeight
import com.garlero.riseliving.screenWidth
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.BlurTransformation
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TextDrawable
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

import java.io.File

import timber.log.Timber

/**
 * Holds no instance state: every loader and helper sits in the companion object and is called as
 * ImageLoader.loadX(...).
 */
class ImageLoader {

    companion object {

        /**
         * loadBackgroundImageView handle getting background profile
         *
         * @param context
         * @param imageView
         * @param imageUrl
         */
        fun loadBackgroundImageView(context: Context, imageView: ImageView, imageUrl: String) {
            // The cache key is BaseUtil's base URL joined with imageUrl. Both a non-null
            // CacheUtils instance and a hit on that key are needed before the cached bitmap is
            // reused, and the lookup is repeated inside the branch to fetch it.
            if (null != CacheUtils.getInstance(context) && null != CacheUtils.getInstance(
                    context
                ).lru[BaseUtil.getBaseUrl(context) + imageUrl]
            ) {
                // On a hit the background is set at once with no Glide request, so the view
                // changes before this method returns.
                val bitmapDrawable = BitmapDrawable(
                    context.resources,
                    CacheUtils.getInstance(context).lru[BaseUtil.getBaseUrl(context) + imageUrl] as Bitmap?
                )
                imageView.background = bitmapDrawable
            } else {
                // CacheUtils.clearCache() runs on every miss, before the request starts, not only
                // when memory is short.
                CacheUtils.clearCache()
                // The request loads imageUrl exactly as passed, while the cache key below prefixes
                // the base URL, so a later call with the same imageUrl finds the bitmap under that
                // prefixed key. The bitmap is decoded for a target of screen width by screen
                // height.
                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(
                        RequestOptions().override(
                            context.screenWidth,
                            context.screenHeight
                        )
                    )
                    .listener(
                        object : RequestListener<Bitmap> {
                            // Failure only logs the model and the event; the background keeps
                            // whatever it had, and returning false leaves Glide's normal failure
                            // handling to the submit() target.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                Timber.d("- $model")
                                Timber.d("Glide getting background:- onLoadFailed")

                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                Timber.d("- $model")
                                Timber.d("Glide getting background:- onResourceReady")
                                // The drawable wraps the same Bitmap that is put into the cache
                                // below, so the cached entry and the shown background share one
                                // bitmap object.
                                val bitmapDrawable = BitmapDrawable(context.resources, resource)
                                resource.let {
                                    // Only a bitmap that is not yet recycled is stored under the
                                    // prefixed key; the background is posted in either case.
                                    if (!it.isRecycled) {
                                        CacheUtils.getInstance(context)?.let { cacheUtils ->
                                            cacheUtils.lru.put(
                                                BaseUtil.getBaseUrl(context) + imageUrl,
                                                resource
                                            )
                                        }
                                    }
                                }
                                // submit() delivers to a future-style target rather than a view,
                                // so this listener may run off the main thread; post moves the
                                // background assignment onto the view's UI thread.
                                imageView.post { imageView.background = bitmapDrawable }
                                // Returning false lets Glide also deliver the bitmap to its
                                // submit() target after the background is posted here.
                                return false
                            }
                        }
                    )
                    .submit()
            }
        }

        /**
         * loadBackgroundInView handle getting background image into [view]
         *
         * @param view
         * @param imageUrl
         */
        fun loadBackgroundInView(view: View?, imageUrl: String) {
            Timber.d(" loadBackgroundInView:- $imageUrl")
            // Size is fixed by dimension resources, 720dp by 1280dp converted to pixels, rather
            // than by the view's measured size, and noTransformation applies no crop or fit to the
            // image.
            Glide.with(App.context)
                .setDefaultRequestOptions(RequestOptions.noTransformation())
                .load(imageUrl)
                .override(
                    App.context.resources.getDimensionPixelSize(R.dimen.dimen_720dp),
                    App.context.resources.getDimensionPixelSize(R.dimen.dimen_1280dp)
                )
                .into(
                    object : CustomTarget<Drawable>() {
                        // The drawable becomes the view's background; with a null view the loaded
                        // image is simply dropped.
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            view?.background = resource
                        }

                        // Nothing happens when Glide clears the request, so the background set
                        // earlier stays on the view.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }
                )
        }

        /**
         * Shows the avatar at url, prefixed with the base URL, in ivAvatar, or a name symbol when
         * url is null or empty or the load fails. Width and height default to dimen_100dp and only
         * resize the request when isResize is true.
         */
        fun loadAvatarImage(
            url: String?,
            symbolsName: String?,
            ivAvatar: ImageView?,
            context: Context,
            progressBar: ProgressBar? = null,
            isResize: Boolean = true,
            colour: String? = null,
            height: Int = context.resources.getDimensionPixelSize(
                R.dimen.dimen_100dp
            ),
            width: Int = context.resources.getDimensionPixelSize(
                R.dimen.dimen_100dp
            )
        ) {
            // This branch does not forward height and width, so the symbol is drawn at
            // loadAvatarSymbol's 200dp defaults, while the failure path below forwards them.
            // Example: an empty url gives a 200dp symbol, a failing url with default arguments a
            // 100dp one.
            if (url.isNullOrEmpty()) {
                loadAvatarSymbol(
                    context,
                    symbolsName,
                    colour,
                    ivAvatar,
                    progressBar
                )
            } else {
                // With a null ivAvatar no request starts, unlike the empty-url branch, which still
                // builds and may cache a symbol bitmap.
                ivAvatar?.let {
                    // getAvatarRequestOptions turns off animation and uses the avatarBackground
                    // colour as placeholder and error.
                    Glide.with(App.context)
                        .setDefaultRequestOptions(
                            getAvatarRequestOptions(
                                width,
                                height,
                                isResize
                            )
                        )
                        .load(BaseUtil.getBaseUrl(App.context) + url)
                        .listener(
                            object : RequestListener<Drawable> {
                                // The symbol is built with App.context here, not with the caller's
                                // context.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Show the name symbol instead of the failed image
                                    loadAvatarSymbol(
                                        App.context,
                                        symbolsName,
                                        colour,
                                        ivAvatar,
                                        progressBar,
                                        height,
                                        width
                                    )
                                    // Returning true marks the failure as handled, so Glide does
                                    // not apply the avatarBackground error drawable to ivAvatar on
                                    // top of the symbol just set.
                                    return true
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide put the drawable into ivAvatar
                                    // after the progress bar is hidden.
                                    progressBar?.invisible()
                                    return false
                                }
                            }
                        )
                        .into(ivAvatar)
                }
            }
        }

        /**
         * loadShimmerAvatarImage handle getting avatar profile with a shimmer placeholder
         *
         * @param context
         */
        fun loadShimmerAvatarImage(
            url: String?,
            symbolsName: String?,
            ivAvatar: ImageView?,
            context: Context,
            progressBar: ProgressBar? = null,
            isResize: Boolean = true,
            colour: String? = null,
            height: Int = context.resources.getDimensionPixelSize(
                R.dimen.dimen_100dp
            ),
            width: Int = context.resources.getDimensionPixelSize(
                R.dimen.dimen_100dp
            )
        ) {
            // Same flow as loadAvatarImage, including the 200dp symbol on an empty url; only the
            // url path differs, by showing a shimmer while loading.
            if (url.isNullOrEmpty()) {
                loadAvatarSymbol(
                    context,
                    symbolsName,
                    colour,
                    ivAvatar,
                    progressBar
                )
            } else {
                // The shimmer sweeps left to right over 2000 ms with base alpha 0.7 and highlight
                // alpha 0.6, and starts on its own.
                val shimmer =
                    AlphaHighlightBuilder()
                        .setDuration(2000)
                        .setBaseAlpha(0.7f)
                        .setHighlightAlpha(0.6f)
                        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                        .setAutoStart(true)
                        .build()

                // A new ShimmerDrawable is built per call, so avatars loading at the same time
                // each animate their own placeholder.
                val shimmerDrawable = ShimmerDrawable().apply {
                    setShimmer(shimmer)
                }

                // Applied after the default options, this placeholder replaces the
                // avatarBackground one from getAvatarRequestOptions, and centerCrop is added; the
                // error drawable stays the avatarBackground colour.
                val requestOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(shimmerDrawable)

                if (ivAvatar != null) {
                    // The request is bound to ivAvatar's own context, so it follows the lifecycle
                    // Glide derives from that context, where loadAvatarImage uses App.context.
                    Glide.with(ivAvatar.context)
                        .setDefaultRequestOptions(
                            getAvatarRequestOptions(
                                width,
                                height,
                                isResize
                            )
                        )
                        .load(BaseUtil.getBaseUrl(App.context) + url)
                        .apply(requestOptions)
                        .listener(
                            object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Show the name symbol instead of the failed image
                                    loadAvatarSymbol(
                                        App.context,
                                        symbolsName,
                                        colour,
                                        ivAvatar,
                                        progressBar,
                                        height,
                                        width
                                    )
                                    // True keeps Glide from replacing the symbol with the error
                                    // colour.
                                    return true
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    progressBar?.invisible()
                                    return false
                                }
                            }
                        )
                        .into(ivAvatar)
                }
            }
        }

        /**
         * loadConciergeImage handle getting concierge image
         *
         * @param width,height required width and height
         */
        fun loadConciergeImage(
            imageView: ImageView?,
            imageUrl: String,
            progressBarImage: ProgressBar?,
            width: Int,
            height: Int,
            resize: Boolean
        ) {
            // A null imageView means no request. The concierge default image is placeholder and
            // error both here and in getConciergeRequestOptions, so a failed load leaves it
            // showing.
            imageView?.let {
                Glide.with(App.context)
                    .setDefaultRequestOptions(getConciergeRequestOptions(width, height, resize))
                    .load(imageUrl)
                    .error(R.drawable.concierge_default_image)
                    .placeholder(R.drawable.concierge_default_image)
                    .listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The progress bar is hidden on failure as well as on success, so
                                // it does not stay up over the default image.
                                progressBarImage?.gone()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBarImage?.gone()
                                return false
                            }
                        }
                    )
                    .into(it)
            }
        }

        /**
         * loadImage handle getting image from url with optional progressbar
         */
        fun loadImage(ivImage: ImageView?, imageUrl: String?, progressBar: ProgressBar? = null) {
            // Loads imageUrl as given, with no base URL and no size override, so Glide sizes it
            // from the ImageView. A null ivImage skips the request and leaves the progress bar as
            // it is.
            ivImage?.let {
                Glide.with(App.context)
                    .setDefaultRequestOptions(RequestOptions.noTransformation())
                    .load(imageUrl)
                    .listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Both outcomes hide the progress bar; returning false lets Glide
                                // show the image or its own failure state.
                                progressBar?.gone()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar?.gone()
                                return false
                            }
                        }
                    )
                    .into(it)
            }
        }

        /**
         * loadResizedImage handle getting image with given [width], [height]
         * and optional progressbar
         */
        fun loadResizedImage(
            ivImage: ImageView?,
            imageUrl: String?,
            width: Int,
            height: Int,
            progressBar: ProgressBar? = null
        ) {
            // getRequestOptions with isResize true overrides to width by height and turns off
            // transformations and animation; no placeholder or error drawable is set.
            ivImage?.let {
                Glide.with(App.context)
                    .setDefaultRequestOptions(
                        getRequestOptions(
                            width,
                            height,
                            true
                        )
                    )
                    .load(imageUrl)
                    .listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar?.gone()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar?.gone()
                                return false
                            }
                        }
                    )
                    .into(it)
            }
        }

        /**
         * loadResizedImage handle getting center cropped image with given [width], [height],
         * optional [placeholder] and optional progressbar
         */
        fun loadResizedImage(
            ivImage: ImageView?,
            imageUrl: String?,
            width: Int,
            height: Int,
            placeholder: Int?,
            progressBar: ProgressBar? = null
        ) {
            ivImage?.let {
                // bringToFront raises the progress bar above its siblings in the parent, so it is
                // drawn over the image while loading.
                progressBar?.bringToFront()
                // getCenterCropRequestOptions skips the override when width or height is 0, and a
                // null placeholder leaves placeholder and error unset.
                Glide.with(App.context)
                    .setDefaultRequestOptions(
                        getCenterCropRequestOptions(
                            width,
                            height,
                            true,
                            placeholder
                        )
                    )
                    .load(imageUrl)
                    .listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar?.gone()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar?.gone()
                                return false
                            }
                        }
                    )
                    .into(it)
            }
        }

        /**
         * loadImage with resized image [width] and [height] and with optional progressbar
         */
        fun loadImageWithResizeAndProgress(
            ivImage: ImageView?,
            imageUrl: String?,
            width: Int,
            height: Int,
            progressBar: ProgressBar?
        ) {
            // Only a width by height override is set on the request itself; there is no
            // setDefaultRequestOptions call and no placeholder or error drawable.
            ivImage?.let {
                Glide.with(App.context)
                    .load(imageUrl)
                    .override(width, height)
                    .listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar?.gone()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar?.gone()
                                return false
                            }
                        }
                    )
                    .into(it)
            }
        }

        /**
         * loadImage with resized image [width] and [height]
         */
        fun loadImageResize(ivImage: ImageView?, imageUrl: String?, width: Int, height: Int) {
            // No listener, placeholder or error drawable: only the width by height override is
            // applied.
            ivImage?.let {
                Glide.with(App.context)
                    .load(imageUrl)
                    .override(width, height)
                    .into(it)
            }
        }

        /**
         * loadImage with resized image [width] and [height] and placeholder provided by
         * [defaultCircularDrawable]
         */
        fun loadImageResizeWithCircularPlaceHolder(
            ivImage: ImageView?,
            imageUrl: String?,
            width: Int,
            height: Int
        ) {
            // Each call reads defaultCircularDrawable, whose getter builds a new, already started
            // spinner, so the placeholder animates while this load is pending.
            ivImage?.let {
                Glide.with(App.context)
                    .load(imageUrl)
                    .override(width, height)
                    .placeholder(defaultCircularDrawable)
                    .into(it)
            }
        }

        /**
         * loadImage with placeholder [placeholder]
         */
        fun loadImageWithPlaceholder(ivImage: ImageView?, imageUrl: String?, placeholder: Int) {
            // The same resource is placeholder and error, so the view shows it while loading and
            // after a failure; no size override is applied.
            ivImage?.let {
                Glide.with(App.context)
                    .setDefaultRequestOptions(RequestOptions.noTransformation())
                    .load(imageUrl)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(it)
            }
        }

        /**
         * loadImage with placeholder [placeholder] and resized image [width] and [height]
         */
        fun loadImageWithResizePlaceholder(
            ivImage: ImageView?,
            imageUrl: String?,
            placeholder: Int,
            width: Int,
            height: Int
        ) {
            // As loadImageWithPlaceholder, plus a width by height override.
            ivImage?.let {
                Glide.with(App.context)
                    .load(imageUrl)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .override(width, height)
                    .into(it)
            }
        }

        /**
         * loadImage with placeholder [placeholder] and optional progressbar
         */
        fun loadImageWithProgressAndPlaceholder(
            ivImage: ImageView?,
            imageUrl: String?,
            placeholder: Int,
            progressBar: ProgressBar?
        ) {
            // Only a placeholder is set, no error drawable; the progress bar is hidden on both
            // outcomes.
            ivImage?.let {
                Glide.with(App.context)
                    .setDefaultRequestOptions(RequestOptions.noTransformation())
                    .load(imageUrl)
                    .placeholder(placeholder)
                    .listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar?.gone()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar?.gone()
                                return false
                            }
                        }
                    )
                    .into(it)
            }
        }

        /**
         * loadImage with default image size with no_image
         */
        fun loadImageWithDefaultSize(
            ivImage: ImageView?,
            imageUrl: String?,
            progressBar: ProgressBar?
        ) {
            // Requests a 400dp square, converted to pixels, with no transformation, and shows
            // no_image while loading and on failure.
            ivImage?.let {
                Glide.with(App.context)
                    .setDefaultRequestOptions(RequestOptions.noTransformation())
                    .load(imageUrl)
                    .override(
                        App.context.resources.getDimensionPixelSize(R.dimen.dimen_400dp),
                        App.context.resources.getDimensionPixelSize(R.dimen.dimen_400dp)
                    )
                    .error(R.drawable.no_image)
                    .placeholder(R.drawable.no_image)
                    .listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar?.gone()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar?.gone()
                                return false
                            }
                        }
                    )
                    .into(it)
            }
        }

        /**
         * loadPlaceholder load placeholder to Imageview
         */
        fun loadPlaceholder(imageView: ImageView?, placeholder: Int) {
            // Placeholder and error are the same resource, so that resource is what the view shows
            // however the request ends.
            imageView?.let {
                Glide.with(App.context)
                    .load("")
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(it)
            }
        }

        /**
         * loadPlaceholder load placeholder to Imageview with given width and height
         */
        fun loadPlaceholderWithResize(
            ivImage: ImageView?,
            placeholder: Int,
            width: Int,
            height: Int,
            imageUrl: String = ""
        ) {
            // Example: the default empty imageUrl sets the placeholder while loading; any other
            // url passes 0, so no placeholder resource is used while loading and the placeholder
            // appears only on failure.
            ivImage?.let {
                Glide.with(App.context)
                    .load(imageUrl)
                    .placeholder(if (imageUrl.isEmpty()) placeholder else 0)
                    .error(placeholder)
                    .override(width, height)
                    .into(it)
            }
        }

        /**
         * Like loadPlaceholderWithResize, but it always shows the placeholder while loading and
         * binds the request to the ImageView's own context instead of App.context.
         */
        fun loadIconWithPlaceholder(
            ivImage: ImageView?,
            placeholder: Int,
            width: Int,
            height: Int,
            imageUrl: String = ""
        ) {
            ivImage?.let {
                Glide.with(it.context)
                    .load(imageUrl)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .override(width, height)
                    .into(it)
            }
        }

        /**
         * loadUserProfileImage handle getting user profile image from url
         */
        fun loadUserProfileImage(
            ivAvatar: ImageView,
            url: String?,
            symbolsName: String,
            progressBar: ProgressBar?
        ) {
            // With no url the simpler loadAvatarSymbol overload is used: default avatar colour, no
            // uppercase, no cache, and the progress bar hidden with gone().
            if (url.isNullOrEmpty()) {
                loadAvatarSymbol(
                    symbolsName,
                    ivAvatar,
                    progressBar
                )
            } else {
                // getAvatarRequestOptions(0, 0, false) skips the override, so the size comes from
                // ivAvatar; the url is prefixed with the base URL.
                Glide.with(App.context)
                    .setDefaultRequestOptions(
                        getAvatarRequestOptions(
                            0, 0, false
                        )
                    )
                    .load(BaseUtil.getBaseUrl(App.context) + url)
                    .listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Show the name symbol instead of the failed image
                                loadAvatarSymbol(
                                    symbolsName,
                                    ivAvatar,
                                    progressBar
                                )
                                // True stops Glide from drawing the avatarBackground error colour
                                // over the symbol.
                                return true
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressBar?.gone()
                                return false
                            }
                        }
                    )
                    .into(ivAvatar)
            }
        }

        /**
         * loadBitmapWithListener handle getting bitmap with given width and
         * using callback listener
         *
         * @param imageUrl
         * @param width
         * @param height
         * @param isResize
         * @param onBitmapLoadListener
         */
        fun loadBitmapWithListener(
            imageUrl: String,
            width: Int,
            height: Int,
            isResize: Boolean = false,
            onBitmapLoadListener: OnBitmapLoadListener
        ) {
            // With isResize false, the default, getRequestOptions adds no override, and the
            // argument-less CustomTarget asks for the original size, so width and height have no
            // effect. With isResize true the override decides the size.
            Glide.with(App.context)
                .setDefaultRequestOptions(getRequestOptions(width, height, isResize))
                .asBitmap()
                .load(imageUrl)
                .into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The listener receives the same Bitmap Glide produced for this
                            // target.
                            onBitmapLoadListener.onBitmapSuccess(resource)
                        }

                        // Any load failure reaches the listener as onBitmapError with no cause
                        // attached.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            onBitmapLoadListener.onBitmapError()
                        }

                        // Nothing is done on clear, so the listener is not told when Glide
                        // releases the bitmap.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }
                )
        }

        /**
         * loadBlurImage handle getting bitmap with given width and height
         * and showing it blurred in [imageView]
         *
         * @param imageUrl
         * @param width
         * @param height
         * @param isResize
         */
        fun loadBlurImage(
            context: Context,
            imageUrl: String,
            width: Int,
            height: Int,
            isResize: Boolean = false,
            imageView: ImageView,
            progressBar: ProgressBar?,
            blurRadius: Float
        ) {
            // context is used only to build BlurTransformation; the request goes through
            // App.context. transform is set on the request after the default options, so the blur
            // is the transformation in effect despite dontTransform in getRequestOptions.
            Glide.with(App.context)
                .setDefaultRequestOptions(getRequestOptions(width, height, isResize))
                .asBitmap()
                .transform(BlurTransformation(context, blurRadius))
                .load(imageUrl)
                .into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The progress bar is hidden before the blurred bitmap is set; a null
                            // progressBar is skipped.
                            progressBar?.gone()
                            imageView.setImageBitmap(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // Failure only hides the progress bar; imageView keeps its current
                            // content.
                            progressBar?.gone()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }
                )
        }

        /**
         * loadLocalImage handle getting local image from local file
         *
         * @param filePath
         * @param width
         * @param height
         */
        fun loadLocalImage(filePath: String?, width: Int, height: Int, imageView: ImageView?) {
            // Nothing happens when imageView or filePath is null, or when the file does not exist;
            // in that last case no placeholder is set either.
            imageView?.let {
                filePath?.let { pathUrl ->
                    try {
                        val imageFile = File(pathUrl)

                        if (imageFile.exists()) {
                            // Avatar options resize to width by height, and the no_image
                            // placeholder and error set on the request replace the
                            // avatarBackground ones from getAvatarRequestOptions.
                            Glide.with(App.context)
                                .setDefaultRequestOptions(
                                    getAvatarRequestOptions(
                                        width,
                                        height,
                                        true
                                    )
                                )
                                .load(imageFile)
                                .placeholder(R.drawable.no_image)
                                .error(R.drawable.no_image)
                                .listener(
                                    object : RequestListener<Drawable> {
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            Timber.d("loadLocalImage:- onLoadFailed")
                                            return false
                                        }

                                        override fun onResourceReady(
                                            resource: Drawable,
                                            model: Any,
                                            target: Target<Drawable>,
                                            dataSource: DataSource,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            Timber.d("loadLocalImage:- onResourceReady")
                                            return false
                                        }
                                    }
                                )
                                .into(it)
                        }
                    } catch (exx: Exception) {
                        // Any exception while checking the file or starting the request is printed
                        // and swallowed, so the view is left unchanged.
                        exx.printStackTrace()
                    }
                }
            }
        }

        /**
         * loadSterlingBayHeaderLogo handle getting header logo from url and adjust center crop if
         * required
         *
         * @param imageView
         * @param imageUrl
         * @param centerCropRequired
         */
        fun loadSterlingBayHeaderLogo(imageView: ImageView, imageUrl: String, centerCropRequired: Boolean) {
            // The logo drawable shows while loading and on failure; the loaded image keeps the
            // view's scale type unless centerCropRequired.
            Glide.with(App.context)
                .load(imageUrl)
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The scale type changes only on success and is not reset here, so
                            // once CENTER_CROP is set the view keeps it for later loads, including
                            // the logo placeholder.
                            if (centerCropRequired) {
                                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                            // False lets Glide put the drawable into the view after the scale type
                            // is set.
                            return false
                        }
                    }
                )
                .into(imageView)
        }

        /**
         * loadAvatarSymbol handle load symbol in profile if user
         * doesn't have profile image
         */
        private fun loadAvatarSymbol(
            context: Context,
            symbolsName: String?,
            colour: String? = null,
            ivAvatar: ImageView?,
            progressBar: ProgressBar?,
            height: Int = context.resources.getDimensionPixelSize(
                R.dimen.dimen_200dp
            ),
            width: Int = context.resources.getDimensionPixelSize(
                R.dimen.dimen_200dp
            )
        ) {
            // A null symbolsName does nothing: the view, the progress bar and their visibility
            // stay as they are.
            symbolsName?.let {
                // Uppercased with the app locale, so "jd" becomes "JD", and names that differ only
                // in case share the cache key used below.
                val symbols = it.uppercase(LocaleHelper.getAppLocale())
                // ViewUtil.getUserNameBitmap is called twice, once to test and once to wrap; when
                // it returns a bitmap, colour, width and height are not used and nothing is
                // cached.
                val drawable = if (null != ViewUtil.getUserNameBitmap(
                        context,
                        symbols
                    )
                ) {
                    BitmapDrawable(
                        context.resources,
                        ViewUtil.getUserNameBitmap(
                            context,
                            symbols
                        )
                    )
                } else {
                    // A given colour string is parsed by toColorInt, which throws
                    // IllegalArgumentException for an unknown format; null falls back to
                    // avatarBackground.
                    val backgroundColor = if (null != colour) {
                        colour.toColorInt()
                    } else {
                        ContextCompat.getColor(
                            App.context,
                            R.color.avatarBackground
                        )
                    }
                    val drawable: Drawable = TextDrawable.builder().buildRect(
                        symbols,
                        backgroundColor
                    )
                    // The text drawable is rendered into a width by height bitmap, 200dp square in
                    // pixels unless a caller passes a size.
                    val bitmap = ViewUtil.drawableToBitmap(width, height, drawable)
                    // The bitmap is cached under the uppercase symbols, not under a URL.
                    CacheUtils.getInstance(context).lru.put(symbols, bitmap)
                    BitmapDrawable(context.resources, bitmap)
                }
                // The view is made visible and the progress bar hidden after the drawable is set;
                // a null ivAvatar skips only the view steps.
                ivAvatar?.setImageDrawable(drawable)
                progressBar?.invisible()
                ivAvatar?.visible()
            }
        }

        /**
         * Draws symbols as given, with no uppercase, on the default avatar colour, with no cache,
         * and leaves the bitmap size to ViewUtil.drawableToBitmap(drawable). Then it hides the
         * progress bar with gone(), and it does not change ivAvatar's visibility.
         */
        private fun loadAvatarSymbol(
            symbols: String,
            ivAvatar: ImageView,
            progressBar: ProgressBar?
        ) {
            val drawable: TextDrawable = TextDrawable.builder().buildRect(
                symbols,
                ContextCompat.getColor(
                    App.context,
                    R.color.avatarBackground
                )
            )
            ivAvatar.setImageDrawable(
                BitmapDrawable(
                    App.context.resources,
                    ViewUtil.drawableToBitmap(drawable)
                )
            )
            progressBar?.gone()
        }

        /**
         * defaultCircularDrawable handle for getting defaultCircularDrawable
         *
         * @return CircularProgressDrawable
         */
        private val defaultCircularDrawable: CircularProgressDrawable
            get() = CircularProgressDrawable(App.context).apply {
                // Stroke width and centre radius are in pixels, not dp, so the spinner looks
                // smaller on denser screens.
                strokeWidth = 5f
                centerRadius = 30f
                // API 29 and up use BlendModeColorFilter with SRC_ATOP; older versions use the
                // PorterDuff overload with SRC_IN; both tint with colorAccent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter =
                        BlendModeColorFilter(
                            ContextCompat.getColor(
                                App.context,
                                R.color.colorAccent
                            ),
                            BlendMode.SRC_ATOP
                        )
                } else {
                    setColorFilter(
                        ContextCompat.getColor(
                            App.context,
                            R.color.colorAccent
                        ),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                // The spinner is started at creation, so it already animates when Glide shows it
                // as a placeholder; the getter builds a new one on every read.
                start()
            }

        /**
         * getAvatarRequestOptions handle getting avatar request options
         */
        private fun getAvatarRequestOptions(
            width: Int,
            height: Int,
            isResize: Boolean
        ): RequestOptions =
            RequestOptions().apply {
                // Override only when isResize; otherwise width and height are ignored and the
                // target decides the size.
                if (isResize) {
                    override(width, height)
                }
                dontAnimate()
                // A colour resource serves as both placeholder and error, so a failed avatar shows
                // a plain avatarBackground block unless a listener handles the failure.
                placeholder(R.color.avatarBackground)
                error(R.color.avatarBackground)
            }

        /**
         * getConciergeRequestOptions handle getting concierge placeholder options
         */
        private fun getConciergeRequestOptions(
            width: Int,
            height: Int,
            resize: Boolean
        ): RequestOptions =
            RequestOptions().apply {
                // resize only chooses whether to override; dontTransform is then called again in
                // every case, so transformations are off either way.
                if (resize) {
                    override(width, height)
                } else {
                    dontTransform()
                }
                dontTransform()
                dontAnimate()
                placeholder(R.drawable.concierge_default_image)
                error(R.drawable.concierge_default_image)
            }

        /**
         * Builds options with centerCrop, no animation and an optional placeholder that also
         * serves as error drawable.
         */
        private fun getCenterCropRequestOptions(
            width: Int,
            height: Int,
            isResize: Boolean,
            placeholder: Int? = null
        ): RequestOptions =
            RequestOptions().apply {
                // The override needs isResize and non-zero width and height; for example 0 by 200
                // skips it even when isResize is true.
                if (isResize && width != 0 && height != 0) {
                    override(width, height)
                } else {
                    dontTransform()
                }
                centerCrop()
                dontTransform()
                dontAnimate()
                // A null placeholder leaves placeholder and error unset.
                if (null != placeholder) {
                    placeholder(placeholder)
                    error(placeholder)
                }
            }

        /**
         * Like getCenterCropRequestOptions without centerCrop and without the zero-size check:
         * isResize alone decides the override, so zero values reach override unchanged.
         */
        private fun getRequestOptions(
            width: Int,
            height: Int,
            isResize: Boolean,
            placeholder: Int? = null
        ): RequestOptions =
            RequestOptions().apply {
                if (isResize) {
                    override(width, height)
                } else {
                    dontTransform()
                }
                dontTransform()
                dontAnimate()
                if (null != placeholder) {
                    placeholder(placeholder)
                    error(placeholder)
                }
            }

        fun loadUriWithGlide(context: Context?, imageView: ImageView, uri: Uri) {
            // A null context skips the load; otherwise Glide is bound to that context.
            context?.let {
                uri.let {
                    // The shimmer sweeps left to right over 1800 ms with base alpha 0.7 and
                    // highlight alpha 0.6, and starts on its own.
                    val shimmer =
                        AlphaHighlightBuilder()
                            .setDuration(1800)
                            .setBaseAlpha(0.7f)
                            .setHighlightAlpha(0.6f)
                            .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                            .setAutoStart(true)
                            .build()

                    val shimmerDrawable = ShimmerDrawable().apply {
                        setShimmer(shimmer)
                    }

                    // The image is center-cropped behind the shimmer placeholder, and
                    // R.drawable.icon, looked up through the given context, is shown on failure.
                    val requestOptions = RequestOptions()
                        .centerCrop()
                        .placeholder(shimmerDrawable)
                        .error(ContextCompat.getDrawable(context, R.drawable.icon))

                    Glide.with(context).load(uri).apply(requestOptions).into(imageView)
                }
            }
        }
    }
}
