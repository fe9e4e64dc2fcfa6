/*
 * Stateless helpers used across screens: a greeting bucket for the current hour, and photo file
 * URIs under an app-specific external folder. It also saves bitmaps and rotates them from EXIF
 * data, converts units, adds plural suffixes, checks phone numbers and emails, builds punctuated
 * resource strings, tints drawables and rewrites timestamp arguments in place. The two photo-URI
 * builders share getImageDirectory and one FileProvider authority string. The bitmap, EXIF and
 * translation helpers catch some failures and then return their input unchanged or only log the
 * error.
 */
package com.garlero.riseliving.utils

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.google.gson.Gson
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.rotate
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.rent.RentListActivity
import com.garlero.riseliving.utils.models.UriPath
import io.realm.RealmList
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Calendar
import java.util.UUID
import java.util.regex.Pattern

object Utils {

    /**
     * Reads the device-local hour (0–23) and buckets it, so 16 gives "Afternoon" and 17 gives
     * "Evening".
     */
    fun currentHourToStr(): String {
        return hourToStr(Calendar.getInstance()[Calendar.HOUR_OF_DAY])
    }

    /**
     * Each bound is an exclusive upper limit: 0–11 is Morning, 12–16 is Afternoon and 17–23 is
     * Evening.
     */
    private fun hourToStr(hour: Int): String {
        return if (hour < 12) {
            "Morning"
        } else if (hour < 17) {
            "Afternoon"
        } else {
            "Evening"
        }
    }

    /**
     * Returns the app-specific external folder named by the app_name string and creates it if it
     * is absent; the result is null when getExternalFilesDir gives none.
     */
    @Suppress("DEPRECATION")
    private fun getImageDirectory(context: Context): File? {

        val imageRoot = context.getExternalFilesDir(context.resources.getString(R.string.app_name))
        if (imageRoot != null) {
            if (!imageRoot.exists())
                imageRoot.mkdir()
        }

        return imageRoot
    }

    /**
     * Only a file name of the form <currentMillis>.jpg is chosen here and nothing is written to
     * it, so two calls in the same millisecond get the same file. Returns null when there is no
     * image directory.
     */
    fun generateTimeStampPhotoFileUri(context: Context): Uri? {
        val imagePath = getImageDirectory(context)
        var fileUri: Uri? = null
        if (imagePath != null) {
            val photoFile = File(imagePath, System.currentTimeMillis().toString() + ".jpg")
            // The authority is the package name plus a fixed suffix; getUriForFile throws
            // IllegalArgumentException unless a provider with that exact authority is declared and
            // covers this folder.
            fileUri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".com.garlero.riseliving.provider",
                photoFile
            )
        }
        return fileUri
    }

    /**
     * Same naming as generateTimeStampPhotoFileUri, but it also keeps the absolute path so that
     * orientationForCameraImage(UriPath) can read EXIF from the file. Without a directory, both
     * fields keep whatever UriPath() sets them to.
     */
    fun generateTimeStampPhotoFileUriPath(context: Context): UriPath {
        val uriPath = UriPath()
        val imagePath = getImageDirectory(context)
        if (imagePath != null) {
            val photoFile = File(imagePath, System.currentTimeMillis().toString() + ".jpg")
            uriPath.uri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".com.garlero.riseliving.provider",
                photoFile
            )
            uriPath.path = photoFile.absolutePath
        }
        return uriPath
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25
     * + 0.5 = 26.75, which becomes 26. A null input gives 0.
     */
    fun dpToPx(dps: Int?, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return if (dps != null) {
            (dps * density + 0.5f).toInt()
        } else
            0
    }

    /**
     * Looks only at the last character of the number's text and returns "" when it is "1",
     * otherwise "s". For example 21 gives "", 3 gives "s", and null becomes the text "null", whose
     * last character "l" gives "s".
     */
    fun processNumbers(number: Int?): String {
        var input = number.toString()
        input = if (input.length > 1) {
            input.substring(input.length - 1)
        } else {
            input
        }

        var os = "s"
        if (input == "1") {
            os = ""
        }
        return os
    }

    /**
     * The OK button only dismisses the dialog; no result is passed back to the caller.
     */
    fun showAlertMessage(message: String, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setTitle(context.getString(R.string.common_alert))
            .setPositiveButton(context.getString(R.string.common_ok)) { dialog, _ -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Validation runs on the string from BaseUtil.getPhoneNumberFormattedString, not on the raw
     * input. With a '+', there must be exactly one, it must come first, and the length including
     * it must be at least 8, so "+1234567" passes. Without a '+', the minimum length is 7.
     */
    fun isPhoneNumberValid(phoneNumber: String): Boolean {
        val phoneNumberStr = BaseUtil.getPhoneNumberFormattedString(phoneNumber).toString()
        return if (phoneNumberStr.contains("+")) {
            val symbol = '+'
            var occurrence = 0
            for (c in phoneNumberStr) {
                if (c == symbol) {
                    occurrence += 1
                }
            }
            occurrence <= 1 && phoneNumberStr[0] == '+' && phoneNumberStr.length >= 8
        } else {
            phoneNumberStr.length >= 7
        }
    }

    /**
     * Writes a JPEG at quality 100 to the cache directory under a random UUID name. On any failure
     * it only logs, and it still returns the File, which may then be missing or partial.
     */
    fun createImageFromBitmap(context: Context, bitmap: Bitmap): File {
        val file: File
        val cacheDir = context.cacheDir
        file = File(cacheDir, UUID.randomUUID().toString() + ".jpg")
        try {
            val fileOutStream: OutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutStream)
            fileOutStream.flush()
            fileOutStream.close()
        } catch (e: Exception) {
            Timber.d("Error writing bitmap: $e")
        }

        return file
    }

    /**
     * Maps the EXIF orientation to 90, 180 or 270. A missing tag defaults to normal, and flipped
     * or transposed values fall to 0, so the original bitmap is returned for them. A null result
     * from rotate also keeps the original.
     */
    private fun getRotatedBitmap(exifInterface: ExifInterface, bitmap: Bitmap): Bitmap {
        val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val rotationAngle = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
        return if (rotationAngle > 0) rotate(bitmap, rotationAngle.toFloat()) ?: bitmap else bitmap

    }

    /**
     * Reads EXIF from the stored file path. A null path or a FileNotFoundException leaves the
     * bitmap unchanged, while other IOExceptions propagate as declared.
     */
    @Throws(IOException::class)
    fun orientationForCameraImage(uriPath: UriPath, bitmap: Bitmap): Bitmap {
        var rotatedBitmap = bitmap
        try {
            val ei =
                uriPath.path?.let { ExifInterface(it) }
            if (ei != null) {
                rotatedBitmap = getRotatedBitmap(ei, bitmap)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        return rotatedBitmap
    }

    /**
     * Treats the URI's path component as a filesystem path for ExifInterface. A null path or a
     * missing file returns the bitmap unchanged.
     */
    fun orientationForCameraImage(uri : Uri, bitmap: Bitmap): Bitmap {
        var rotatedBitmap = bitmap
        try {
            val ei =
                uri.path?.let { ExifInterface(it) }
            if (ei != null) {
                rotatedBitmap = getRotatedBitmap(ei, bitmap)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        return rotatedBitmap
    }

    /**
     * Flag true with a non-empty URL opens the web page, and flag true with an empty URL opens the
     * rent list. Flag true with a null URL does nothing. A false or null flag opens the rent list.
     */
    fun startPaymentActivity(context: Context, isCustomPaymentEnable: Boolean?, customPaymentUrl : String?) {
        if(isCustomPaymentEnable == true) {
            customPaymentUrl?.let {
                if (it.isNotEmpty()) {
                    WebViewHelper.openWebUrl(context, it)
                } else {
                    BaseUtil.startActivity(context, RentListActivity::class.java, null)
                }
            }
        }else{
            BaseUtil.startActivity(context, RentListActivity::class.java, null)
        }
    }

    /**
     * The null-safe calls put the literal text null into the template, so a null context yields
     * "null:".
     */
    fun getStringLabelWithColon(context: Context?, label: Int) : String{
        return "${context?.resources?.getString(label)}:"
    }

    /**
     * The resource text is used as a format pattern that unit fills, so a pattern "Area (%s)" with
     * "sq ft" gives "Area (sq ft):". A null context gives "null:".
     */
    fun getStringLabelWithColon(context: Context?, label: Int, unit: String) : String{
        return "${String.format("${context?.resources?.getString(label)}", unit)}:"
    }

    fun getStringWithQuestionMark(context: Context?, label: Int) : String{
        return "${context?.resources?.getString(label)}?"
    }

    /**
     * The resource text is the format pattern and residentLabel fills its placeholder; a null
     * context gives "null?".
     */
    fun getStringWithQuestionMark(context: Context?, label: Int, residentLabel: String) : String{
        return "${String.format("${context?.resources?.getString(label)}", residentLabel)}?"
    }

    fun getStringWithExclamationMark(context: Context?, label: Int) : String{
        return "${context?.resources?.getString(label)}!"
    }

    fun getStringWithEllipsize(context: Context?, label: Int) : String{
        return "${context?.resources?.getString(label)}..."
    }

    /**
     * color is a color resource id that is resolved through ContextCompat. API 29 and above use
     * BlendModeColorFilter, and older versions use the PorterDuff overload. SRC_IN keeps the
     * drawable's alpha shape and replaces its colors.
     */
    fun setDrawableColorFilter(context: Context, drawable: Drawable, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val bgPorterDuffColorFilter = BlendModeColorFilter(
                ContextCompat.getColor(context, color),
                BlendMode.SRC_IN)
            drawable.colorFilter = bgPorterDuffColorFilter
        } else {
            drawable.setColorFilter(
                ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Mutates messageDynamicChars in place. For each translation that is flagged as a timestamp
     * and has both an index and an appFormat, it parses the server timestamp at that index and
     * replaces it with the formatted date. Unparseable values stay as they are. An out-of-range
     * index throws, and the catch then skips all remaining translations.
     */
    fun fetchUpdatedDynamicCharsArray(
        messageDynamicChars: ArrayList<String>?,
        translationList: RealmList<DynamicTranslation>?
    ) {
        try {
            if (!translationList.isNullOrEmpty() && !messageDynamicChars.isNullOrEmpty()) {
                translationList.forEach { translations ->
                    if (translations.isTimeStamp == true) {
                        val index = translations.index
                        if (index != null) {
                            val timeStamp = messageDynamicChars[index]
                            val dateDesiredFormat = translations.appFormat
                            if (dateDesiredFormat != null) {
                                val date = TimeUtil.getDateWithServerTimeStamp(timeStamp)
                                if (date != null) {
                                    messageDynamicChars[index] =
                                        TimeUtil.getStringTimeStampWithDate(
                                            dateDesiredFormat,
                                            date
                                        )
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same in-place rewrite as fetchUpdatedDynamicCharsArray, except that null entries in the
     * RealmList are skipped instead of being parsed.
     */
    fun fetchUpdatedDynamicChars(
        messageDynamicChars: RealmList<String>?,
        translationList: RealmList<DynamicTranslation>?
    ) {
        try {
            if (!translationList.isNullOrEmpty() && !messageDynamicChars.isNullOrEmpty()) {
                translationList.forEach { translations ->
                    if (translations.isTimeStamp == true) {
                        val index = translations.index
                        if (index != null) {
                            val timeStamp: String? = messageDynamicChars[index]
                            val dateDesiredFormat = translations.appFormat
                            if (dateDesiredFormat != null && timeStamp != null) {
                                val date = TimeUtil.getDateWithServerTimeStamp(timeStamp)
                                if (date != null) {
                                    messageDynamicChars[index] =
                                        TimeUtil.getStringTimeStampWithDate(
                                            dateDesiredFormat,
                                            date
                                        )
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends each name with a trailing space and trims the result, so ["Ann", "Lee"] gives "Ann
     * Lee". A null or empty list gives "".
     */
    fun getFullName(list: RealmList<String>?): String {
        val stringBuilder = StringBuilder()
        list?.forEach { name ->
            stringBuilder.append("$name ")
        }
        return stringBuilder.toString().trim()
    }

    /**
     * The span covers the whole string, from 0 to its length.
     */
    fun getUnderlineString(input: String): SpannableString {
        val spannableString = SpannableString(input)
        spannableString.setSpan(UnderlineSpan(), 0, input.length, 0)
        return spannableString
    }

    fun isEmailAddressValid(s: String?): Boolean {
        if (s == null) {
            return false
        }
        val email = s.trim()
        if (email.isEmpty()) {
            return false
        }
        // check matches regex email
        val pattern = Pattern.compile("^\\w+([\\.]?[\\w\\-!#$%&'*\\+/=?^_`{|}~])*@[\\w-]+(\\.\\w+)+$", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(email)
        return matcher.find() && email.length <= 64 && !(s.contains("..") || s[0] == '.')
    }

    /**
     * Copies by a Gson JSON round trip, so only fields that Gson serializes survive and transient
     * fields come back as defaults. The result's class is the reified static type T, not the
     * runtime subclass.
     */
    inline fun <reified T : Any> T.deepCopy(): T {
        val gson = Gson()
        val serialized = gson.toJson(this)
        return gson.fromJson(serialized, T::class.java)
    }

}
