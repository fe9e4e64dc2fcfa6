/*
 * Collects stateless helpers, all in the companion object, that configure Android views, load
 * images and turn pictures or files into Base64 strings for upload. The image sliders take lists
 * of image records, reduce them to paths, and hand them to pager adapters with a page indicator.
 * Avatar, header and toolbar helpers read the current user and property from App.dataManager and
 * route remote images through ImageLoader, with relative paths joined to getBaseUrl. Bitmap
 * helpers decode content URIs through getBitmap, correct EXIF rotation, downscale, and compress to
 * JPEG before Base64 encoding. Color arguments named color or background are resource ids,
 * resolved through ContextCompat.getColor, not ARGB values.
 */
package com.garlero.riseliving.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.resizeByHeight
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.LargePhotoFragment
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters.LayoutImageSliderListAdapter
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.LayoutImage
import com.garlero.riseliving.ui.shareduicomponents.CustomCheckBox
import com.garlero.riseliving.ui.shareduicomponents.CustomRadioButton
import com.garlero.riseliving.ui.shareduicomponents.DividerView
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil.Companion.getBaseUrl

import io.realm.RealmList

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import org.jetbrains.anko.imageBitmap

import timber.log.Timber

/**
 * Holds no instance state; every helper lives in the companion object, so callers use
 * ViewUtil.method(...) without creating an instance.
 */
class ViewUtil {
    companion object {

        /**
         * Converts density-independent pixels to physical pixels for the context's screen and
         * truncates toward zero. For example, 15dp at density 1.5 gives 22.5, which returns 22.
         */
        fun dpToPx(dp: Int, context: Context?): Int {
            val displayMetrics: DisplayMetrics? = context?.resources?.displayMetrics
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
        }

        /**
         * Loads the drawable resource and tints it with SRC_IN, so the shape's alpha is kept but
         * every visible pixel takes the resolved color. Returns null when the resource cannot be
         * loaded.
         */
        fun drawRoundedImageWhithColor(color: Int, context: Context, drawableSource: Int): Drawable? {
            val background = ContextCompat.getDrawable(context, drawableSource)
            background?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
            return background
        }

        /**
         * Keeps only the url of each Image, in list order. A null list becomes an empty list,
         * which makes showPager hide the pager.
         */
        fun showImagesInViewPager(
            vpImages: ViewPager,
            indicator: ViewPageIndicator,
            images: RealmList<Image>?,
            context: Context,
            supportFragmentManager: FragmentManager
        ) {
            val imagesUrlList = ArrayList<String>()
            if (images != null) {
                for (value in images) {
                    imagesUrlList.add(value.url)
                }
            }
            showPager(vpImages, indicator, imagesUrlList, context, supportFragmentManager)
        }

        fun showAttachmentViewPager(
            context: Context,
            vpImages: ViewPager,
            indicator: ViewPageIndicator,
            attachmentList: java.util.ArrayList<Image>,
            supportFragmentManager: FragmentManager
        ) {
            showAttachmentPager(vpImages, indicator, attachmentList, context, supportFragmentManager)
        }

        /**
         * Entries whose media or media path is null are skipped with continue. An exception during
         * iteration stops the collection, and the URLs gathered so far are still shown.
         */
        fun showImagesInViewPagerForVendor(
            vpImages: ViewPager,
            indicator: ViewPageIndicator,
            images: RealmList<ProfileCarouselImage>?,
            context: Context,
            supportFragmentManager: FragmentManager
        ) {
            val imagesUrlList = ArrayList<String>()
            if (images != null) {
                try {
                    for (value in images) {
                        val imageURL = value.media?.path ?: continue
                        imagesUrlList.add(imageURL)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            showPager(vpImages, indicator, imagesUrlList, context, supportFragmentManager)
        }

        /**
         * The adapter is installed even for an empty list. The indicator is hidden for zero or one
         * image because there is nothing to page between. It is only linked to the pager when
         * there are at least two images.
         */
        fun showLayoutImagesInViewPager(
            context: Context,
            vpImages: ViewPager,
            indicator: ViewPageIndicator?,
            images: ArrayList<LayoutImage>,
            height: Int,
            supportFragmentManager: FragmentManager,
            isLuxerTypeImage: Boolean = false
        ) {
            vpImages.adapter = LayoutImageSliderListAdapter(
                context,
                images,
                height,
                supportFragmentManager,
                false,
                isLuxerTypeImage
            )
            if (images.size <= 1) {
                indicator?.gone()
            } else {
                indicator?.visible()
                indicator?.setIndicatorViewPager(vpImages)
            }
        }

        /**
         * On an empty list only the pager is hidden and the indicator's visibility is left
         * unchanged, unlike showAttachmentPager, which hides both. The indicator is linked after
         * the adapter is set, so it sees the new page count.
         */
        private fun showPager(
            vpImages: ViewPager,
            indicator: ViewPageIndicator,
            urlList: ArrayList<String>,
            context: Context,
            supportFragmentManager: FragmentManager
        ) {
            if (urlList.isEmpty()) {
                vpImages.gone()
            } else {
                vpImages.visible()
                vpImages.adapter =
                    ImageSliderListAdapter(context, urlList, supportFragmentManager, false)
                indicator.setIndicatorViewPager(vpImages)
            }
        }

        /**
         * Hides the pager and the indicator together when there are no attachments. Otherwise it
         * shows both, sets an attachment adapter and then links the indicator to the pager.
         */
        fun showAttachmentPager(
            vpImages: ViewPager,
            indicator: ViewPageIndicator,
            attachmentList: ArrayList<Image>,
            context: Context,
            supportFragmentManager: FragmentManager
        ) {
            if (attachmentList.isEmpty()) {
                vpImages.gone()
                indicator.gone()
            } else {
                indicator.visible()
                vpImages.visible()
                vpImages.adapter =
                    AttachmentSliderListAdapter(context, attachmentList, supportFragmentManager, false)
                indicator.setIndicatorViewPager(vpImages)
            }
        }


        /**
         * Forwards to ImageLoader.loadAvatarImage. Both size defaults are 100dp in pixels, and
         * colour is passed as a string rather than a resource id.
         */
        fun loadAvatarImage(
            url: String?,
            symbolsName: String?,
            ivAvatar: CircularImageView?,
            context: Context,
            progressBar: ProgressBar?,
            colour: String? = null,
            isResize: Boolean = true,
            height: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            width: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_100dp)
        ) {
            ImageLoader.loadAvatarImage(
                url,
                symbolsName,
                ivAvatar,
                context,
                progressBar,
                isResize,
                colour,
                width,
                height
            )
        }

        /**
         * Does nothing when url is null. A non-empty url hides the camera icon and loads the
         * remote avatar without resizing. An empty url draws a round initials image from
         * symbolsName on the avatarBackground color, rendered through drawableToBitmap, and shows
         * the camera icon. When symbolsName is null, no initials drawable is built.
         */
        fun loadAvatarImage(
            url: String?,
            symbolsName: String?,
            ivAvatar: CircularImageView?,
            context: Context,
            progressBar: ProgressBar?,
            camera: ImageView?
        ) {
            if (url != null) {
                if (url.isNotEmpty()) {
                    camera?.gone()
                    ImageLoader.loadAvatarImage(url, symbolsName, ivAvatar, context, progressBar, false)
                } else {
                    val drawable = symbolsName?.let {
                        TextDrawable.builder()
                            .buildRound(
                                it,
                                ContextCompat.getColor(context, R.color.avatarBackground)
                            )
                    }
                    ivAvatar?.setImageDrawable(BitmapDrawable(context.resources, drawable?.let { ViewUtil.drawableToBitmap(it) }))
                    progressBar?.invisible()
                    camera?.visible()
                    ivAvatar?.visible()
                }
            }
        }

        /**
         * Does nothing when url is null. An empty url hides the progress bar and shows round
         * initials on the background color resource passed in color.
         */
        fun loadAvatarCircularImage(
            context: Context,
            url: String?,
            color: Int,
            symbolsName: String,
            ivAvatar: CircularImageView,
            progressBar: ProgressBar? = null
        ) {
            if (url != null) {
                if (url.isNotEmpty()) {
                    ImageLoader.loadAvatarImage(url, symbolsName, ivAvatar, context, progressBar, false)
                } else {
                    progressBar?.gone()
                    val drawable = TextDrawable.builder()
                        .buildRound(
                            symbolsName,
                            ContextCompat.getColor(context, color)
                        )
                    ivAvatar.setImageDrawable(BitmapDrawable(context.resources, ViewUtil.drawableToBitmap(drawable)))
                }
            }
        }

        /**
         * With isResize, the image is requested at 400dp by 300dp and the path is always joined to
         * the base URL. Without it, isLuxerTypeImage makes the url be used as given instead of
         * being appended to the base URL. An empty or null url only hides the progress bar.
         */
        fun loadImage(
            url: String?,
            imageView: ImageView?,
            context: Context,
            isResize: Boolean,
            progressBar: ProgressBar?,
            isLuxerTypeImage: Boolean = false
        ) {
            if (!url.isNullOrEmpty()) {
                progressBar?.visible()
                if (isResize) {
                    ImageLoader.loadImageWithResizeAndProgress(
                        imageView,
                        getBaseUrl(context) + url,
                        context.resources.getDimensionPixelSize(R.dimen.dimen_400dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_300dp),
                        progressBar
                    )
                } else {
                    ImageLoader.loadImage(
                        imageView, if (isLuxerTypeImage) url else getBaseUrl(context) + url, progressBar
                    )
                }
            } else {
                progressBar?.invisible()
            }
        }

        /**
         * The progress bar is shown before the url is checked, so an empty or null url shows it
         * briefly and then makes it invisible again.
         */
        fun loadAndResizeImage(
            url: String?,
            imageView: ImageView?,
            context: Context,
            width: Int,
            height: Int,
            progressBar: ProgressBar? = null
        ) {
            progressBar?.visible()
            if (!url.isNullOrEmpty()) {
                ImageLoader.loadImageWithResizeAndProgress(
                    imageView,
                    getBaseUrl(context) + url,
                    width,
                    height,
                    progressBar
                )
            } else {
                progressBar?.invisible()
            }
        }

        /**
         * Without blur, the image is requested as a 350dp square. With blur,
         * ImageLoader.loadBlurImage is asked for a 400dp square. An empty url only hides the
         * progress bar.
         */
        fun loadImageWithBlur(
            url: String,
            imageView: ImageView,
            context: Context,
            progressBar: ProgressBar?,
            isBlur: Boolean
        ) {
            if (url.isNotEmpty()) {
                if (!isBlur) {
                    ImageLoader.loadImageWithResizeAndProgress(
                        imageView,
                        getBaseUrl(context) + url,
                        context.resources.getDimensionPixelSize(R.dimen.dimen_350dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_350dp),
                        progressBar
                    )
                } else {
                    ImageLoader.loadBlurImage(
                        context,
                        getBaseUrl(context) + url,
                        context.resources.getDimensionPixelSize(R.dimen.dimen_400dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_400dp),
                        true,
                        imageView,
                        progressBar,
                        2.0f
                    )
                }
            } else {
                progressBar?.invisible()
            }
        }

        /**
         * Fills a new ARGB_8888 bitmap of the given size entirely with one color resource.
         * loadHeaderLogo uses it as a solid placeholder until the logo loads.
         */
        fun createImage(width: Int, height: Int, color: Int, context: Context): Bitmap {
            val bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.color = ContextCompat.getColor(context, color)
            canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), paint)
            return bitmap
        }

        /**
         * ColorStateList picks the first entry whose states match. The state_checked entry must
         * therefore come before the empty set, which matches every state; in the reverse order,
         * the unchecked color would always win.
         */
        fun createRadioButton(text: String?, context: Context, isLight: Boolean = false): RadioButton {
            val radioButton = RadioButton(context)
            if (isLight) {
                // In the light style both states use the same tint. Text color, typeface, 16sp
                // size and a 10-pixel (not dp) drawable padding are set only here.
                val colorStates = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
                val colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.reserve_amenity_color),
                    ContextCompat.getColor(context, R.color.reserve_amenity_color)
                )
                val colorStateList = ColorStateList(colorStates, colors)
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                radioButton.typeface = Typeface.createFromAsset(context.assets, "fonts/sf_pro_display_light.otf")
                radioButton.compoundDrawablePadding = 10
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                CompoundButtonCompat.setButtonTintList(radioButton, colorStateList)
            } else {
                // In the default style the button is tinted with the amenity color when checked
                // and grey otherwise, and text styling is left at the platform defaults.
                val colorStates = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
                val colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.reserve_amenity_color),
                    ContextCompat.getColor(context, R.color.grey)
                )
                val colorStateList = ColorStateList(colorStates, colors)
                CompoundButtonCompat.setButtonTintList(radioButton, colorStateList)
            }
            radioButton.text = text
            return radioButton
        }

        @Throws(IOException::class)
        fun bitmapToFile(bitmap: Bitmap, context: Context, name: String): File {
            val file = File(context.cacheDir, name) // temp file name
            file.createNewFile()

            //Convert bitmap to byte array
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos)
            val bitmapData = bos.toByteArray()

            //write the bytes into file
            val fos = FileOutputStream(file)
            fos.write(bitmapData)
            fos.flush()
            fos.close()
            return file
        }

        /**
         * A null isChecked leaves the new box in its default unchecked state.
         * checkboxUnSelectColor is a color resource and is only used in the non-light branch. Both
         * styles also tint the background with the amenity color.
         */
        fun createCheckBox(
            context: Context,
            text: String?,
            isChecked: Boolean?,
            isLight: Boolean = false,
            checkboxUnSelectColor: Int = R.color.grey
        ): CheckBox {
            val checkbox = CheckBox(context)
            if (isChecked != null) {
                checkbox.isChecked = isChecked
            }
            if (isLight) {
                val colorStates = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
                val colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.reserve_amenity_color),
                    ContextCompat.getColor(context, R.color.reserve_amenity_color)
                )
                val colorStateList = ColorStateList(colorStates, colors)
                CompoundButtonCompat.setButtonTintList(checkbox, colorStateList)
                ViewCompat.setBackgroundTintList(checkbox, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.reserve_amenity_color)))
                checkbox.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                checkbox.setPadding(context.resources.getDimensionPixelSize(R.dimen.dimen_10dp), 0, 0, 0)
                checkbox.typeface = Typeface.createFromAsset(context.assets, "fonts/sf_pro_display_light.otf")
                checkbox.compoundDrawablePadding = 10
                checkbox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            } else {
                val colorStates = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
                val colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.reserve_amenity_color),
                    ContextCompat.getColor(context, checkboxUnSelectColor)
                )
                val colorStateList = ColorStateList(colorStates, colors)
                CompoundButtonCompat.setButtonTintList(checkbox, colorStateList)
                ViewCompat.setBackgroundTintList(checkbox, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.reserve_amenity_color)))
            }
            checkbox.text = text
            return checkbox
        }

        /**
         * LargePhotoFragment receives the bitmap under "image" when one is given, and otherwise
         * the url under "imageUrl". Only one of the two keys is ever set.
         */
        fun showBigPhotoFragment(bitmap: Bitmap?, url: String, supportFragmentManager: FragmentManager) {
            val bigPhotoFragment = LargePhotoFragment()
            val bundle = Bundle()
            if (bitmap != null) {
                bundle.putParcelable("image", bitmap)
            } else {
                bundle.putString("imageUrl", url)
            }
            bigPhotoFragment.arguments = bundle
            bigPhotoFragment.show(supportFragmentManager, "LargePhotoFragment")
        }

        /**
         * Decodes the uri on the calling thread before showing the dialog. Any exception or
         * OutOfMemoryError during decoding or showing is swallowed, and then no dialog appears.
         */
        fun showBigPhotoFromUriFragment(
            uri: Uri?,
            url: String,
            supportFragmentManager: FragmentManager,
            context: Context
        ) {
            try {
                val bigPhotoFragment = LargePhotoFragment()
                val bundle = Bundle()
                if (uri != null) {
                    bundle.putParcelable("image", uriToBitmap(uri, context))
                } else {
                    bundle.putString("imageUrl", url)
                }
                bigPhotoFragment.arguments = bundle
                bigPhotoFragment.show(supportFragmentManager, "LargePhotoFragment")
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }

        /**
         * URL lists go in the first argument of newInstance and attachment lists in the second,
         * with the other left null. The attachment variant below mirrors this with the arguments
         * reversed.
         */
        fun showBigPhotoListFragment(list: ArrayList<String>, position: Int, supportFragmentManager: FragmentManager, isLuxerTypeImage: Boolean = false) {
            val largePhotoListFragment = LargePhotoListFragment.newInstance(list, null, isLuxerTypeImage,position)
            if (largePhotoListFragment.isAdded) return
            if (largePhotoListFragment.dialog != null) {
                if (largePhotoListFragment.dialog?.isShowing == true) return
            }
            largePhotoListFragment.show(supportFragmentManager, "LargePhotoListFragment")
        }

        fun showBigAttachmentListFragment(list: ArrayList<Image>, position: Int,
            supportFragmentManager: FragmentManager, isLuxerTypeImage: Boolean = false
        ) {
            val largePhotoListFragment = LargePhotoListFragment.newInstance(null, list, isLuxerTypeImage,position)
            if (largePhotoListFragment.isAdded) return
            if (largePhotoListFragment.dialog != null) {
                if (largePhotoListFragment.dialog?.isShowing == true) return
            }
            largePhotoListFragment.show(supportFragmentManager, "LargePhotoListFragment")
        }

        /**
         * Appends " *" to the text and colors only the last character red. For "Name", the builder
         * holds "Name *" of length 6, so the span runs from 5 to 6 and covers just the star.
         */
        fun addRedStar(view: TextView, text: String?) {
            val builder = SpannableStringBuilder()
            builder.append("$text *")

            val start: Int = builder.length - 1
            val end: Int = builder.length
            builder.setSpan(ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = builder
        }

        fun getImageUri(context: Context, imageBitmap: Bitmap): Uri {
            return UriUtils.getImageUri(context, imageBitmap)
        }

        /**
         * Decodes the full-size image through getBitmap, with no downscaling or rotation
         * correction.
         */
        fun uriToBitmap(imageUri: Uri, context: Context): Bitmap {
            return getBitmap(context.contentResolver, imageUri)
        }

        @Throws(IOException::class)
        fun getBitmapFromReturnedImage(selectedImage: Uri, reqWidth: Int, reqHeight: Int, context: Context): Bitmap? {
            try {
                val inputStream = context.contentResolver.openInputStream(selectedImage)
                //Decode image size
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(inputStream, null, options)

                //Find the correct scale value. It should be the power of 2.
                options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
                inputStream?.close()

                //Decode with inSampleSize
                options.inJustDecodeBounds = false
                return BitmapFactory.decodeStream(context.contentResolver.openInputStream(selectedImage), null, options)

            } catch (e: Exception) {

            }
            return null
        }

        /**
         * Doubles the sample size while both halved dimensions, divided by it, still exceed the
         * request. For a 4000x3000 image and a 1000x1000 request: halves are 2000 and 1500, so 1
         * becomes 2; then 1500/2 = 750 is not above 1000, so it returns 2, giving a 2000x1500
         * decode.
         */
        private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            //Raw height and width of image
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1

            if (height > reqHeight || width > reqWidth) {

                val halfHeight = height / 2
                val halfWidth = width / 2

                //Calculate the largest inSampleSize value that is a power of 2 and keeps both
                //height and width larger than the requested height and width.
                while (((halfHeight / inSampleSize) > reqHeight) && ((halfWidth / inSampleSize) > reqWidth)) {
                    inSampleSize *= 2
                }
            }

            return inSampleSize
        }

        /**
         * Sets system bar color theme to light or dark
         *
         * @param pActivity instance of the current Android activity
         * @param pIsDark true is its used for dark color, otherwise false
         */
        fun setSystemBarTheme(pActivity: Activity, pIsDark: Boolean) {
            // Only the light-status-bar flag is toggled; every other bit of the current system UI
            // flags is kept. Clearing it gives light icons for dark bars, and setting it gives
            // dark icons for light bars.
            val lFlags: Int = pActivity.window.decorView.systemUiVisibility

            // Update the SystemUiVisibility dependening on whether we want a Light or Dark theme.
            pActivity.window.decorView.systemUiVisibility =
                if (pIsDark) lFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else lFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        /**
         * Fits the bitmap inside newWidth by newHeight while keeping its aspect ratio. For a
         * 400x200 bitmap (ratio 2.0) and a 300x300 box, 1.0 is not above 2.0, so the height
         * becomes 150, giving 300x150. For a 300x100 box, 3.0 is above 2.0, so the width becomes
         * 200, giving 200x100. A zero or negative target returns the original.
         */
        fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            var newWidth = newWidth
            var newHeight = newHeight
            val width = bm.width
            val height = bm.height
            if (newWidth > 0 && newHeight > 0) {
                val aspectRatio = width.toFloat() / height
                if (newWidth.toFloat() / newHeight > aspectRatio) {
                    newWidth = (newHeight * aspectRatio).toInt()
                } else {
                    newHeight = (newWidth / aspectRatio).toInt()
                }
            } else {
                return bm
            }
            return if (newHeight > 0 && newWidth > 0) Bitmap.createScaledBitmap(bm, newWidth, newHeight, true) else bm
        }

        /**
         * Only true maps to "Yes"; false and null both give "No".
         */
        fun booleanToStringYesNo(value: Boolean?): String {
            return if (value == true) "Yes" else "No"
        }

        /**
         * mutate() gives this icon its own drawable state, so the tint does not spread to other
         * drawables loaded from the same resource. A null menu item or icon is ignored.
         */
        fun setColorIconMenuItem(color: Int, menuItem: MenuItem?, context: Context) {
            val icon = menuItem?.icon
            icon?.let {
                it.mutate()
                DrawableCompat.setTint(
                    DrawableCompat.wrap(it),
                    ContextCompat.getColor(context, color)
                )
            }
        }

        fun setClickableTextView(textView: TextView?, context: Context, isClickable: Boolean) {
            if (textView == null) return
            if (isClickable) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                textView.isEnabled = true
                textView.isClickable = true
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.grey))
                textView.isEnabled = false
                textView.isClickable = false
            }
        }

        /**
         * A disabled view is faded to half opacity unless fade is false, in which case alpha is
         * left untouched in both states.
         */
        fun setClickableButton(button: View?, isClickable: Boolean, fade: Boolean = true) {
            if (button == null) return
            if (isClickable) {
                if (fade) button.alpha = 1f
                button.isEnabled = true
                button.isClickable = true
            } else {
                if (fade) button.alpha = 0.5f
                button.isEnabled = false
                button.isClickable = false
            }
        }

        /**
         * The text view must be added to the toolbar before its layoutParams are read. addView
         * gives it Toolbar.LayoutParams, which the cast below needs, and the modified params are
         * assigned back so the end gravity and margin take effect.
         */
        fun initToolbarWithTextButton(
            text: String,
            context: Context,
            toolbar: Toolbar,
            listener: View.OnClickListener?
        ): TextView {
            val textView = TextView(context)
            textView.text = text
            textView.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
            toolbar.addView(textView)

            (textView.layoutParams as Toolbar.LayoutParams).apply {
                gravity = Gravity.END
                marginEnd = context.resources.getDimensionPixelOffset(R.dimen.dimen_15dp)
                textView.layoutParams = this
            }
            textView.requestLayout()
            textView.setOnClickListener(listener)
            return textView
        }

        @Throws(OutOfMemoryError::class)
        fun bitmapToBase64(activity: BaseActivity, bitmap: Bitmap?): String {
            var result = ""
            val baos = ByteArrayOutputStream()
            try {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val imageDataBytes: ByteArray = baos.toByteArray()
                result = Base64.encodeToString(imageDataBytes, Base64.NO_WRAP)
                return "data:image/jpeg;base64,$result"
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                val message = activity.getString(R.string.common_image_too_large_message)
                val title = activity.getString(R.string.common_alert)
                activity.showDialogAlert(message, title)
            }
            return ""
        }

        @Throws(OutOfMemoryError::class)
        fun bitmapToBase64ForPackage(bitmap: Bitmap?, activity: BaseActivity): String {
            var result = ""
            val baos = ByteArrayOutputStream()
            try {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val imageDataBytes: ByteArray = baos.toByteArray()
                result = Base64.encodeToString(imageDataBytes, Base64.NO_WRAP)
                return result
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                val message = activity.getString(R.string.common_image_too_large_message)
                val title = activity.getString(R.string.common_alert)
                activity.showDialogAlert(message, title)
            }
            return result

        }

        /**
         * Reads the SIZE column of the first row the resolver returns and divides by 1024 x 1024.
         * For example, 3,145,728 bytes gives 3.0. A null uri gives 0.0.
         */
        fun getFileSizeMB(uri: Uri?, context: Context): Double {
            var fileSize = 0L
            uri?.let {
                val returnCursor =
                    context.contentResolver.query(uri, null, null, null, null)
                val sizeIndex = returnCursor?.getColumnIndex(MediaStore.Images.Media.SIZE)
                returnCursor?.moveToFirst()
                sizeIndex?.let {
                    fileSize = returnCursor?.getLong(sizeIndex)!!
                }

                returnCursor?.close()
            }
            Timber.d("getFileSizeMB: length $fileSize")
            val convertToMegaBytes = 1024.0 * 1024
            return fileSize / convertToMegaBytes
        }

        @Throws(OutOfMemoryError::class)
        fun prepareSerializedBitmaps(uriList: List<Uri>, context: Context, activity: BaseActivity): java.util.ArrayList<String> {
            val imageListArray: java.util.ArrayList<String> = arrayListOf()
            try {
                for (uri in uriList) {
                    var bitmap = getBitmap(context.contentResolver, uri)
                    bitmap = Utils.orientationForCameraImage(uri, bitmap)
                    val imageString = bitmapToBase64(activity, bitmap)
                    imageListArray.add(imageString)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            return imageListArray
        }

        @Throws(OutOfMemoryError::class)
        suspend fun prepareSerializedBitmapsFromPaths(
            context: Context,
            uriList: List<String>,
            activity: BaseActivity
        ): java.util.ArrayList<String> {
            val imageListArray: ArrayList<String> = ArrayList()
            for (path in uriList) {
                try {
                    val file = File(path)
                    if (file.isFile) {
                        val uri: Uri = Uri.fromFile(file)
                        var bitmap = getBitmap(context.contentResolver, uri)
                        val uriAnother: Uri = Uri.fromFile(file)
                        bitmap = Utils.orientationForCameraImage(uriAnother, bitmap)
                        val imageString = bitmapToBase64(activity, bitmap)
                        imageListArray.add(imageString)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return imageListArray
        }

        @Throws(OutOfMemoryError::class)
        fun base64FromURI(activity: BaseActivity, uri: Uri): String {
            val bitmap = getBitmap(activity.contentResolver, uri)
            return bitmapToBase64(
                activity, Utils.orientationForCameraImage(uri, bitmap)
            )
        }

        /**
         * Unlike the other batch encoders, this one applies no orientation correction and catches
         * nothing, so one failing URI ends the whole call.
         */
        fun prepareSerializedBitmapsWithResizeByHeight(
            uriList: List<Uri>,
            context: Context,
            activity: BaseActivity,
            height: Int
        ): ArrayList<String> {
            val imageListArray: ArrayList<String> = arrayListOf()
            for (uri in uriList) {
                val bitmap = getBitmap(context.contentResolver, uri)
                val result = bitmap.resizeByHeight(height)
                val imageString = bitmapToBase64(activity, result)
                imageListArray.add(imageString)
            }
            return imageListArray
        }

        @Throws(IOException::class)
        fun fileListToBase64(filesList: ArrayList<File>): ArrayList<String> {
            val imageListArray: ArrayList<String> = arrayListOf()
            filesList.forEach {
                val base64 = encodeFileToBase64Binary(it)
                imageListArray.add(base64)

            }
            return imageListArray
        }

        @Throws(IOException::class)
        fun encodeFileToBase64Binary(fileName: File): String {
            var base64String = ""
            val fis = FileInputStream(fileName)
            val size = fileName.length().toInt()
            try {
                val bytes = ByteArray(size)

                //read file into bytes[]
                fis.read(bytes, 0, bytes.size)

                //base64 encode the bytes
                base64String = Base64.encodeToString(bytes, Base64.NO_WRAP)
                return "data:application/pdf;base64,$base64String"
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
            return ""
        }

        fun loadInfoOnToolbar(
            toolbar: Toolbar,
            ivProfile: CircularImageView?,
            context: Context,
            progressBarAvatar: ProgressBar?
        ) {
            // The avatar comes from the current user's data in App.dataManager and is loaded at
            // the default 100dp size. The toolbar title is then taken from the stored property
            // name.
            loadAvatarImage(
                App.dataManager.avatar,
                App.dataManager.getSymbolName(),
                ivProfile,
                context,
                progressBarAvatar
            )
            if ("node" != "nema") {
                toolbar.title =
                    App.dataManager.propertyName
            }
        }

        fun loadInfoOnToolbarWithoutTitle(
            ivProfile: CircularImageView?,
            context: Context,
            progressBarAvatar: ProgressBar?
        ) {
            loadAvatarImage(
                App.dataManager.avatar,
                App.dataManager.getSymbolName(),
                ivProfile,
                context,
                progressBarAvatar
            )
        }

        /**
         * Uses the passed DataManager instead of App.dataManager. A null title falls back to the
         * property name.
         */
        fun loadInfoOnToolbarStaff(
            context: Context,
            dataManager: DataManager,
            toolbar: Toolbar,
            title: String?,
            ivProfile: CircularImageView?,
            progressBarAvatar: ProgressBar?
        ) {
            loadAvatarImage(
                dataManager.avatar,
                dataManager.symbolName,
                ivProfile,
                context,
                progressBarAvatar
            )
            toolbar.title =
                title ?: dataManager.propertyName

        }

        /**
         * Maps only the three plain rotation tags to degrees. Mirrored and transposed orientations
         * and unreadable files give 0.
         */
        fun getImageOrientation(file: File): Float {
            var rotate = 0f
            try {
                val exif = ExifInterface(file.absolutePath)
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                rotate = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    else -> 0f
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return rotate
        }

        /**
         * Returns the text from the last dot onward, dot included, so "scan.pdf" gives ".pdf"; the
         * name is expected to contain a dot.
         */
        fun getFileExtension(item: String): String {
            return item.substring(item.lastIndexOf("."))
        }

        /**
         * A BitmapDrawable returns its own bitmap rather than a copy. Any other drawable is drawn
         * into a fixed 100x100 bitmap, stretched to fill it.
         */
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            val bitmap: Bitmap
            if (drawable is BitmapDrawable) {
                bitmap = drawable.bitmap
                return bitmap
            }
            bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        /**
         * Same as the overload above but renders into width by height. For a BitmapDrawable the
         * requested size is ignored and its bitmap is returned as is.
         */
        fun drawableToBitmap(width: Int, height: Int, drawable: Drawable): Bitmap {
            val bitmap: Bitmap
            if (drawable is BitmapDrawable) {
                bitmap = drawable.bitmap
                return bitmap
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        /**
         * The camera icon is hidden whenever an avatar value exists, even an empty one. The logo
         * comes from loadHeaderLogo, and the notification badge is shown for every count except
         * exactly zero.
         */
        fun loadInfoOnHeader(headerMainView: View, context: Context) {
            val ivProfile = headerMainView.findViewById<CircularImageView>(R.id.ivProfile)
            val progressBarAvatar = headerMainView.findViewById<ProgressBar>(R.id.progressBarAvatar)
            val ivToolbarTitle = headerMainView.findViewById<ImageView>(R.id.ivToolbarTitle)
            val tvToolbarTitle = headerMainView.findViewById<TextView>(R.id.tvToolbarTitle)
            if (App.dataManager.avatar != null) {
                val icCamera = headerMainView.findViewById<ImageView>(R.id.icCamera)
                icCamera.gone()
            }
            loadAvatarImage(
                App.dataManager.avatar,
                App.dataManager.symbolName,
                ivProfile,
                context,
                progressBarAvatar
            )
            loadHeaderLogo(ivToolbarTitle, tvToolbarTitle, context)

            val totalUnreadNotificationsCountResident =
                App.dataManager.totalUnreadNotificationsCountResident
            if (totalUnreadNotificationsCountResident != 0 || totalUnreadNotificationsCountResident == null) {
                headerMainView.findViewById<TextView>(R.id.tvNotificationCount).visible()
                headerMainView.findViewById<TextView>(R.id.tvNotificationCount).text =
                    totalUnreadNotificationsCountResident.toString()
            } else {
                headerMainView.findViewById<TextView>(R.id.tvNotificationCount).gone()
            }

        }

        /**
         * Replaces the logo with a plain text title whose padding is reset to the dimen_0dp value
         * on all sides. The profile image is hidden only on the concierge tab.
         */
        fun loadInfoOnHeaderWithTitle(headerMainView: View, context: Context, title: String, menuId: Int) {
            val ivProfile = headerMainView.findViewById<CircularImageView>(R.id.ivProfile)
            val progressBarAvatar = headerMainView.findViewById<ProgressBar>(R.id.progressBarAvatar)
            val ivToolbarTitle = headerMainView.findViewById<ImageView>(R.id.ivToolbarTitle)
            val tvToolbarTitle = headerMainView.findViewById<TextView>(R.id.tvToolbarTitle)
            if (App.dataManager.avatar != null) {
                val icCamera = headerMainView.findViewById<ImageView>(R.id.icCamera)
                icCamera.gone()
            }
            loadAvatarImage(
                App.dataManager.avatar,
                App.dataManager.symbolName,
                ivProfile,
                context,
                progressBarAvatar
            )
            ivToolbarTitle.gone()
            tvToolbarTitle.visible()
            tvToolbarTitle.text = title
            tvToolbarTitle.setPadding(
                context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_0dp)

            )

            if (menuId == R.id.navigation_concierge) {
                ivProfile.gone()
            } else {
                ivProfile.visible()
            }

            val totalUnreadNotificationsCountResident =
                App.dataManager.totalUnreadNotificationsCountResident
            if (totalUnreadNotificationsCountResident != 0 || totalUnreadNotificationsCountResident == null) {
                headerMainView.findViewById<TextView>(R.id.tvNotificationCount).visible()
                headerMainView.findViewById<TextView>(R.id.tvNotificationCount).text =
                    totalUnreadNotificationsCountResident.toString()
            } else {
                headerMainView.findViewById<TextView>(R.id.tvNotificationCount).gone()
            }
        }

        /**
         * Shows the unread count in the badge unless it equals zero.
         */
        fun loadNotificationOnHeader(notificationCountView: TextView) {
            val totalUnreadNotificationsCountResident =
                App.dataManager.totalUnreadNotificationsCountResident
            if (totalUnreadNotificationsCountResident != 0 || totalUnreadNotificationsCountResident == null) {
                notificationCountView.visible()
                notificationCountView.text = totalUnreadNotificationsCountResident.toString()
            } else {
                notificationCountView.gone()
            }
        }

        fun loadInfoAboutCurrentUser(
            tvUserName: TextView,
            ivAvatar: CircularImageView,
            context: Context,
            progressBarAvatar: ProgressBar
        ) {
            tvUserName.text = App.dataManager.userName
            loadAvatarImage(
                App.dataManager.avatar,
                App.dataManager.symbolName,
                ivAvatar,
                context,
                progressBarAvatar
            )
        }

        /**
         * The preference "APP_HEADER_LOGO_TYPE" selects the branch. Empty hides both title views.
         * Any value other than "text" treats "APP_HEADER_LOGO" as an image path. "text" shows
         * "APP_HEADER_LOGO" as the title text.
         */
        private fun loadHeaderLogo(ivToolbarTitle: ImageView?, tvToolbarTitle: TextView?, context: Context) {

            val appLogoType = App.dataManager.getPreferenceValueByKey("APP_HEADER_LOGO_TYPE")
            val appLogoText = App.dataManager.getPreferenceValueByKey("APP_HEADER_LOGO")
            if (appLogoType.isNullOrEmpty()) {
                tvToolbarTitle?.gone()
                ivToolbarTitle?.gone()
            } else if (appLogoType != "text") {
                val appLogoWidth = context.resources.getDimensionPixelSize(R.dimen.dimen_180dp)
                val appLogoHeight = context.resources.getDimensionPixelSize(R.dimen.dimen_60dp)
                tvToolbarTitle?.gone()
                ivToolbarTitle?.gone()
                // A solid header-colored placeholder is set first, so the view has content while
                // the remote logo loads. The view stays hidden when no logo path is stored.
                ivToolbarTitle?.imageBitmap = createImage(appLogoWidth, appLogoHeight, R.color.header_logo_bg, context)
                if (!appLogoText.isNullOrEmpty()) {
                    ivToolbarTitle?.visible()
                    ImageLoader.loadImageWithResizePlaceholder(
                        ivToolbarTitle,
                        getBaseUrl(context) + appLogoText,
                        R.drawable.background_cart,
                        appLogoWidth,
                        appLogoHeight
                    )
                }
            } else {
                // With an empty logo text, neither title view's visibility is changed in this
                // branch.
                if (!appLogoText.isNullOrEmpty()) {
                    ivToolbarTitle?.gone()
                    tvToolbarTitle?.visible()
                    tvToolbarTitle?.text = appLogoText
                }
            }
        }

        /**
         * Each call adds another watcher, and earlier watchers stay attached, so calling it twice
         * on one field registers two.
         */
        fun setPrefixToEditText(editText: EditText, prefix: String) {
            editText.addTextChangedListener(ViewUtilCompanionSetPrefixToEditTextClosure(prefix, editText))
        }

        @Throws(IOException::class)
        fun fixRotation(bitmap: Bitmap, fullPath: String?): Bitmap {
            if (fullPath == null) {
                Timber.d("fullPath == null")
                return bitmap
            } else {
                val exif = ExifInterface(fullPath)
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )

                val rotation = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }
                Timber.d("(fixRotation) rotation = $rotation")
                return if (rotation > 0) {
                    rotateBitmap(bitmap, rotation)
                } else bitmap
            }
        }

        /**
         * Builds a new bitmap with filtering; the source bitmap is left as it was.
         */
        private fun rotateBitmap(src: Bitmap, degrees: Float): Bitmap {
            // create new matrix object
            val matrix = Matrix()
            // setup rotation degree
            matrix.postRotate(degrees)
            // return new bitmap rotated using matrix
            return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
        }


        /**
         * time is in milliseconds. API 26 and newer use a one-shot VibrationEffect at the default
         * amplitude, older versions use the deprecated call, and any exception is ignored.
         */
        fun vibrate(context: Context, time: Long) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                        VibrationEffect.createOneShot(
                            time, VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } else {
                    @Suppress("DEPRECATION")
                    (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(time)
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Formats for the country of the app locale. When PhoneNumberUtils cannot format the
         * number and returns null, the input is returned unchanged.
         */
        fun formatPhoneNumber(phoneNumber: String): String {
            return PhoneNumberUtils.formatNumber(phoneNumber, LocaleHelper.getAppLocale().country) ?: phoneNumber
        }

        /**
         * Returns the cached bitmap stored in the LRU cache under the user name, or null when
         * there is no cache instance or no entry. The entry is cast to Bitmap.
         */
        fun getUserNameBitmap(context: Context, userNameText: String) =
            if (CacheUtils.getInstance(context) != null && CacheUtils.getInstance(context)?.lru?.get(
                    userNameText
                ) != null
            ) {
                CacheUtils.getInstance(context)?.lru?.get(userNameText) as Bitmap
            } else null

        /**
         * Besides rendering the HTML, sets LinkMovementMethod so links in the text respond to
         * taps; setHtmlData below renders without that. A null view or text leaves everything
         * unchanged.
         */
        fun loadHtmlData(tvHtmlData: TextView?, text: String?) {
            if (tvHtmlData != null && text != null) {
                tvHtmlData.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                tvHtmlData.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        fun setHtmlData(tvHtmlData: TextView?, text: String?) {
            if (tvHtmlData != null && text != null) {
                tvHtmlData.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
        /**
         * Decodes the file, optionally through resizeByHeight with 480, then rotates it by the
         * EXIF angle from getImageOrientation. A file that fails to decode returns null.
         */
        fun getFileBitmap(imageFile: File, isResizeRequired : Boolean = false): Bitmap? {
            var myBitmap: Bitmap? = if(isResizeRequired){
                val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                bitmap?.resizeByHeight(480)
            }else{
                BitmapFactory.decodeFile(
                    imageFile.absolutePath
                )
            }
            if (getImageOrientation(imageFile) != 0f) {
                val matrix = Matrix()
                matrix.postRotate(
                    getImageOrientation(imageFile)
                )
                myBitmap =  if(myBitmap != null) Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.width, myBitmap.height, matrix, true) else null
            }
            return myBitmap
        }
        /**
         * Matching is exact and case-sensitive, so "Fedex" or "ups" fall to the bluish grey
         * default.
         */
        fun loadCarrierLogo(context: Context, carrier : String, tvCarrier: TextView) {
            when (carrier) {
                "Canada Post" -> {
                    changeBackground(context, tvCarrier, R.color.canada_post_color)
                }
                "DHL" -> {
                    changeBackground(context, tvCarrier, R.color.dhl_color)
                }
                "UPS" -> {
                    changeBackground(context, tvCarrier, R.color.ups_color)
                }
                "USPS" -> {
                    changeBackground(context, tvCarrier, R.color.usps_color)
                }
                "FedEx" -> {
                    changeBackground(context, tvCarrier, R.color.fedex_color)
                }
                "Purolator" -> {
                    changeBackground(context, tvCarrier, R.color.purolator_color)
                }
                "Amazon" -> {
                    changeBackground(context, tvCarrier, R.color.amazon_color)
                }
                "CanPar" -> {
                    changeBackground(context, tvCarrier, R.color.canpar_color)
                }
                else -> {
                    changeBackground(context, tvCarrier, R.color.bluish_grey)
                }
            }
        }

        /**
         * The view's background must be a GradientDrawable, or the cast throws. mutate() keeps the
         * recolor from reaching other views that share the same shape resource.
         */
        fun changeBackground(context: Context, view: View, background: Int) {
            val shape = view.background as GradientDrawable
            shape.mutate()
            shape.setColor(ContextCompat.getColor(context, background))
        }

        /**
         * fontName is resolved inside the assets "fonts/" folder, for example
         * "sf_pro_display_light.otf".
         */
        fun getFontTypeFace(context: Context, fontName: String): Typeface {
            return Typeface.createFromAsset(context.assets, "fonts/$fontName")
        }

        /**
         * JPEG quality is 80 when compression is requested and 100 otherwise. With
         * isPrefixRequired the Base64 text is returned as a JPEG data URI.
         */
        fun setImageByteArray(isCompressionNeeded: Boolean, bitmap: Bitmap, isPrefixRequired: Boolean = false): String {
            val byteArrayOutputStream = ByteArrayOutputStream()
            if (isCompressionNeeded) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            }
            val byteArray = byteArrayOutputStream.toByteArray()
            return if (isPrefixRequired) "data:image/jpeg;base64," + Base64.encodeToString(byteArray, Base64.NO_WRAP)
            else Base64.encodeToString(byteArray, Base64.NO_WRAP)
        }

        /**
         * Below API 28 it uses the deprecated MediaStore.Images.Media.getBitmap, and from API 28
         * it uses ImageDecoder. Every URI-to-bitmap path in this class goes through here.
         */
        @Suppress("DEPRECATION")
        fun getBitmap(contentResolver: ContentResolver, uri: Uri): Bitmap =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                MediaStore.Images.Media.getBitmap(contentResolver, uri)
            } else {
                val source = ImageDecoder.createSource(contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            }

        /**
         * The title is replaced by a span that colors its full length with the given color
         * resource.
         */
        fun setMenuTextColor(context: Context, menuItem: MenuItem, menuTextResource: Int, menuItemColor: Int) {
            val spanString = SpannableString(context.getString(menuTextResource))
            spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, menuItemColor)), 0, spanString.length, 0)
            menuItem.title = spanString
        }

        fun createRadioButtonForReservation(text: String?, context: Context): RadioButton {
            val radioButton = CustomRadioButton(context)
            radioButton.text = text
            return radioButton
        }

        fun createCheckBoxForReservation(
            context: Context, text: String?, isChecked: Boolean?
        ): CheckBox {
            val checkbox = CustomCheckBox(context)
            if (isChecked != null) {
                checkbox.isChecked = isChecked
            }
            checkbox.text = text
            return checkbox
        }

        fun createReservationDivider(context: Context): View = DividerView(context)

    }
}
