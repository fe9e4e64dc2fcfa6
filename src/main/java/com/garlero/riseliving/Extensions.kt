/*
 * Provides app-wide helpers as top-level Kotlin extension functions. They cover view visibility,
 * layout and colors; the soft keyboard; bitmap scaling and rotation; screen metrics; link clicks
 * inside text; copying a content URI to a local file; password rule checks; and listener adapters
 * for text fields, animations and Rx observables. The functions keep no shared state, and the
 * password patterns are recompiled on every read. Several build on one another: setVisible routes
 * to visible or gone, createPdfFile chains getFileName into copyStreamToFile, and fulfillsCriteria
 * combines the four pattern checks with the length check.
 */
package com.garlero.riseliving

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toFile
import androidx.documentfile.provider.DocumentFile

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.regex.Pattern

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.textColor

/**
 * Only the first TextView child whose text equals the toolbar title gets the typeface, which is
 * loaded from assets under "fonts/" plus the given file name. If no child matches, nothing
 * changes.
 */
fun Toolbar.changeToolbarFont(font: String) {
    val count = childCount
    for (i in 0 until count) {
        val child = getChildAt(i)
        if (child is TextView) {
            if (child.text == title) {
                child.typeface = android.graphics.Typeface.createFromAsset(
                    child.context.assets,
                    "fonts/$font"
                )
                break
            }
        }
    }
}

fun ViewGroup.inflate(layoutRes: Int, attach: Boolean): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attach)
}

/**
 * A null argument keeps that side's current margin. If the view's layout params are not
 * MarginLayoutParams, the call returns without doing anything.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        layoutParams.setMargins(
            left ?: layoutParams.leftMargin,
            top ?: layoutParams.topMargin,
            right ?: layoutParams.rightMargin,
            bottom ?: layoutParams.bottomMargin
        )
    // The start and end margins are given the same values as left and right, so layouts that
    // resolve relative margins see matching sizes.
    layoutParams.marginStart = left ?: layoutParams.leftMargin
    layoutParams.marginEnd = right ?: layoutParams.rightMargin
        // Assigning the params back to the view makes it lay itself out again with the new
        // margins.
        this.layoutParams = layoutParams
}

fun View.setPaddings(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    this.setPadding(
        left ?: this.paddingLeft,
        top ?: this.paddingTop,
        right ?: this.paddingRight,
        bottom ?: this.paddingBottom
    )
}

/**
 * This replaces the whole layout params object with a WRAP_CONTENT by WRAP_CONTENT LinearLayout
 * one, so any earlier margins or sizes are dropped. The weight only has an effect when the parent
 * is a LinearLayout.
 */
fun View.setWeight(weight: Float) {
    layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT,
        weight
    )
}

/**
 * Unlike setVisible, hiding here uses INVISIBLE, so the view keeps its space in the layout.
 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    if (visible) {
        this.visible()
    } else {
        invisible()
    }
}

fun View.setVisible(isVisible: Boolean) {
    if (isVisible) {
        this.visible()
    } else {
        this.gone()
    }
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.isVisible() = this.visibility == View.VISIBLE

fun View.isGone() = this.visibility == View.GONE

fun TextView.textColor(colorRes: Int) {
    textColor = ContextCompat.getColor(context, colorRes)
}

fun Button.setActive(drawableBackground: Int) {
    this.setBackgroundResource(drawableBackground)
    this.isEnabled = true
}

fun Button.setNonActive(drawableBackground: Int) {
    this.setBackgroundResource(drawableBackground)
    this.isEnabled = false
}

fun View.backgroundColor(colorRes: Int) {
    backgroundColor = ContextCompat.getColor(context, colorRes)
}

fun ImageView.setImageDrawable(resId: Int) {
    this.setImageDrawable(ContextCompat.getDrawable(context, resId))
}

fun View.setBackgroundDrawable(resId: Int) {
    this.background = ContextCompat.getDrawable(context, resId)
}

/**
 * SHOW_IMPLICIT asks for the keyboard without forcing it. A null view makes both keyboard helpers
 * do nothing.
 */
fun Context.showKeyboard(view: View?) {
    if (view != null) {
        val mInputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Context.hideKeyboard(view: View?) {
    if (view != null) {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token of the given view selects the window whose keyboard is closed. Flag 0
        // applies no extra hide conditions.
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Collection<*>?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}

fun Array<*>?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}

fun Map<*, *>?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}

fun Context.isPortraitOrientation(): Boolean {
    return this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}

/**
 * The new height keeps the aspect ratio. For example, a 400x200 bitmap resized to width 100 has
 * ratio 2, so its height becomes round(100 / 2) = 50. Filtering is off, which gives
 * nearest-neighbour scaling.
 */
fun Bitmap.resizeByWidth(width: Int): Bitmap {
    val ratio = this.width.toFloat() / this.height.toFloat()
    val height = Math.round(width / ratio)
    return Bitmap.createScaledBitmap(this, width, height, false)
}

fun Float.dp2px(view: View): Float {
    // The result is dp times density, so on a density-2 screen 10 becomes 20.
    return this * view.resources.displayMetrics.density
}

/**
 * This mirrors resizeByWidth. For a 400x200 bitmap and height 100, the ratio is 0.5, so the width
 * becomes round(100 / 0.5) = 200.
 */
fun Bitmap.resizeByHeight(height: Int): Bitmap {
    val ratio = this.height.toFloat() / this.width.toFloat()
    val width = Math.round(height / ratio)
    return Bitmap.createScaledBitmap(this, width, height, false)
}

/**
 * The bitmap is rotated about its origin with filtering on. Any exception is printed and turned
 * into a null result, so callers must handle null.
 */
fun Bitmap.rotate(degrees: Float): Bitmap? {
    return try {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The result is in dp, not pixels, and is truncated to an int. For example, 1080 px at density 3
 * gives 360.
 */
fun Context.getScreenWidth(): Int {
    val displayMetrics = this.resources.displayMetrics
    val dpWidth = displayMetrics.widthPixels / displayMetrics.density
    return  dpWidth.toInt()
}

fun Context.getScreenHeight(): Int {
    val displayMetrics = this.resources.displayMetrics
    val dpHeight = displayMetrics.heightPixels / displayMetrics.density
    return dpHeight.toInt()
}

/**
 * This returns physical pixels. If the window manager is null, the metrics keep their default
 * values and the width stays 0.
 */
fun Activity.getScreenWidthPixel(): Int {
    val displayMetrics = DisplayMetrics()
    this.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

/**
 * The receiver needs at least one character, because substring(0, 1) is taken before the rest.
 * Upper-casing uses the app locale from LocaleHelper, not the system default.
 */
fun String.capitalizeFirstCharacter(): String {
    return this.substring(0, 1).uppercase(LocaleHelper.getAppLocale()) + this.substring(1)
}

/**
 * Each URLSpan in the current text is replaced by a ClickableSpan over the same range. Web URLs
 * that do not contain ".pdf" (in any letter case) open through WebViewHelper and then reach
 * onClicked. Every other URL, such as one ending in ".PDF", goes to an ACTION_VIEW intent and does
 * not call onClicked.
 */
fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
    val spannableText = SpannableStringBuilder.valueOf(this.text)
    val urlSpans: Array<URLSpan> = spannableText.getSpans(0, spannableText.length, URLSpan::class.java)
    for (span in urlSpans) {
        val spanFlags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                when {
                    (Patterns.WEB_URL.matcher(span.url).matches()) && (!span.url.contains(".pdf", true))  -> {
                        WebViewHelper.openWebUrl(this@handleUrlClicks.context, span.url)
                        onClicked?.invoke(span.url)
                    }
                    else -> {
                        val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(span.url))
                        // NEW_TASK lets startActivity work even when the TextView's context is not
                        // an Activity.
                        urlIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        this@handleUrlClicks.context?.startActivity(urlIntent)
                    }
                }
            }
        }
        // The new span is added before the old one is removed, because getSpanStart and getSpanEnd
        // return -1 for a span that is no longer attached.
        spannableText.setSpan(clickableSpan, spannableText.getSpanStart(span), spannableText.getSpanEnd(span), spanFlags)
        spannableText.removeSpan(span)
    }
    this.text = spannableText
    // Without LinkMovementMethod, touches are not sent to the ClickableSpans and links do nothing.
    this.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * A null context gives null instead of a drawable, and fetchColor below follows the same rule.
 */
fun Context?.fetchDrawable(targetDrawable: Int): Drawable? {
    return this?.let {
        ContextCompat.getDrawable(
            this,
            targetDrawable
        )
    }
}

fun Context?.fetchColor(targetColor: Int): Int? {
    return this?.let {
        ContextCompat.getColor(
            this,
            targetColor
        )
    }
}

fun Drawable?.updateColor(context: Context?, targetColor: Int) {
    // mutate gives this drawable its own state, so the tint does not spread to other drawables
    // loaded from the same resource. With a null context, the drawable is mutated but not tinted.
    this?.let { d ->
        d.mutate()
        context?.let {
            DrawableCompat.setTint(
                DrawableCompat.wrap(d),
                ContextCompat.getColor(it, targetColor)
            )
        }
    }
}

fun <E> ArrayList<E>.addAllListItem(elements: ArrayList<E>?) {
    if (elements != null)
        this.addAll(elements)
}

/**
 * Any exception thrown while dismissing is printed and swallowed, so callers never see it.
 */
fun AlertDialog.dismissDialog() {
    try {
        this.dismiss()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The cast throws ClassCastException if the application object is not an App.
 */
val AppCompatActivity.app: App
    get() = application as App

/**
 * The name comes from the DISPLAY_NAME column of the first row of the content query. It falls back
 * to the file name only when the query gave no value, and toFile in that fallback works only for
 * file-scheme URIs. The result is never null.
 */
fun Uri.getFileName(context: Context?): String {
    var result: String?= null
    context?.contentResolver?.query(this, null, null, null, null)?.use { cursor ->
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        cursor.moveToFirst()
        result = cursor.getString(nameIndex)
        cursor.close()
    }
    if (result == null)
        result = this.toFile().name
    return result ?: ""
}

/**
 * A new Gson instance is built on every call, and getString below does the same without
 * indentation.
 */
fun <T> T.getPrettyString(): String = GsonBuilder().setPrettyPrinting().create().toJson(this)

fun <T> T.getString(): String = Gson().toJson(this)

/**
 * The file is written only when an input stream could be opened. The File is returned either way,
 * so callers cannot tell from the result whether anything was copied. An existing file of the same
 * name is overwritten.
 */
fun Uri.createPdfFile(context: Context?): File {
    val filename = this.getFileName(context)
    val inputStream = context?.contentResolver?.openInputStream(this)
    // Only the last path segment is used so a provider-supplied name cannot leave the pdfs folder
    val pdfPath = "${context?.getExternalFilesDir("pdfs")}/${File(filename).name}"
    val pdfFile = File(pdfPath)
    inputStream?.let { copyStreamToFile(it, pdfFile) }
    return pdfFile
}

private fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
    // Both streams are closed by use, even when a read or write throws.
    inputStream.use { input ->
        val outputStream = FileOutputStream(outputFile)
        outputStream.use { output ->
            val buffer = ByteArray(4 * 1024) // buffer size
            while (true) {
                val byteCount = input.read(buffer)
                // read returns -1 at end of stream. Because the check is for a negative count, a
                // read of zero bytes loops again.
                if (byteCount < 0) break
                output.write(buffer, 0, byteCount)
            }
            output.flush()
        }
    }
}

/**
 * Both conditions must hold: the text must contain "https" somewhere and must pass
 * URLUtil.isValidUrl.
 */
fun String.isValidUrl(): Boolean {
    return this.contains("https") && URLUtil.isValidUrl(this)
}

fun Context.isValidUri(uriString: String): Boolean {
    try {
        val uri = Uri.parse(uriString)
        // fromSingleUri wraps one document URI, and exists() asks its provider whether the
        // document is there. A null wrapper counts as not existing.
        val documentFile = DocumentFile.fromSingleUri(this, uri)
        return documentFile?.exists() ?: false
    } catch (e: Exception) {
        // If any exception occurs or the URI doesn't exist, consider it invalid
        return false
    }
}

/**
 * When the condition holds, the drawable is cleared before the color is set, so a flat green
 * background is left. Otherwise the cornered red drawable is set last, so it replaces the light
 * background color set just before it.
 */
fun<T : TextView> T.setBackgroundResourceForPasswordCriteria(condition: Boolean){
    if(condition){
        this.backgroundDrawable = null
        this.backgroundColor(R.color.light_green)
        this.textColor(R.color.dark_green)
    }else{
        this.textColor(R.color.red)
        this.backgroundColor(R.color.lightBackground)
        this.setBackgroundDrawable(R.drawable.background_cornered_red_rectangle)
    }
}


// Split the "pinCode" string into substrings of length "interval"; the last one takes the rest
fun String.splitPincode(interval: Int): Array<String> {
    // For example, "123456" with interval 4 gives ceil(1.5) = 2 chunks, "1234" and "56". An empty
    // string gives zero chunks, and the final assignment then needs index -1.
    val chunkCount = Math.ceil(this.length.toDouble() / interval).toInt() // total number of substrings
    val chunks = Array(chunkCount) { "" }
    var start = 0
    var end: Int
    var arrayIndex = 0
    // Every chunk except the last gets exactly interval characters. The last chunk takes whatever
    // remains.
    while (arrayIndex < chunkCount - 1) {
        end = start + interval
        chunks[arrayIndex] = this.substring(start, end)
        start = end
        arrayIndex++
    }
    chunks[chunkCount - 1] = this.substring(start)
    return chunks
}

/*** Checks if the password contains at least one digit ***/
val digits: Pattern
    get() = Pattern.compile("[0-9]")
/*** Checks if the password contains at least one symbol ***/
val specialCharacters: Pattern
    get() = Pattern.compile("[!@#\$%?&*_^.;:,~`\\[\\]{}+=<>'()\"\\\\/-]")
/*** Checks if the password contains at least one upper case ***/
val upperCase: Pattern
    get() = Pattern.compile("[A-Z ]")
/*** Checks if the password contains at least one lower case ***/
val lowerCase: Pattern
    get() = Pattern.compile("[a-z ]")

fun String.containNumbers(): Boolean {
    // Each call reads the pattern getter, which compiles a new Pattern. find looks for one match
    // anywhere in the string.
    return digits.matcher(this).find()
}

fun String.containSpecialCharacters(): Boolean {
    return specialCharacters.matcher(this).find()
}

fun String.containUpperCaseCharacters(): Boolean {
    // The character class also holds a space, so a space alone counts as a match. The same holds
    // for lowerCase.
    return upperCase.matcher(this).find()
}

fun String.containLowerCaseCharacters(): Boolean {
    return lowerCase.matcher(this).find()
}

/**
 * Length is counted in UTF-16 chars, and exactly 8 passes.
 */
fun String.hasEightCharacters(): Boolean {
    return this.length >= 8
}

/**
 * The && chain short-circuits, so BaseUtil.isValidPasswordPattern runs only after all five local
 * checks pass.
 */
fun String.fulfillsCriteria(): Boolean {
    return (this.containNumbers() &&
            this.containSpecialCharacters() &&
            this.containUpperCaseCharacters() &&
            this.containLowerCaseCharacters() &&
            this.hasEightCharacters()) && BaseUtil.isValidPasswordPattern(this)
}

/**
 * The callback gets the full text after each change has been applied.
 */
fun EditText.afterTextChanged(callback: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val text = editable.toString()
            callback(text)
        }

        override fun beforeTextChanged(character: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(character: CharSequence?, start: Int, before: Int, count: Int) { }
    })
}

/**
 * The callback runs during each change, before afterTextChanged. It receives the whole current
 * text, not just the changed part.
 */
fun AutoCompleteTextView.onTextChanged(callback: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}
        override fun beforeTextChanged(character: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(character: CharSequence?, start: Int, before: Int, count: Int) {
            callback(character.toString())
        }
    })
}

/**
 * A disabled view is drawn at half opacity and ignores clicks. Enabling restores full opacity.
 */
fun View.setButtonClickableState(isClickable: Boolean) {
    if (isClickable) {
        this.alpha = 1.0f
        this.isEnabled = true
        this.isClickable = true
    } else {
        this.alpha = 0.5f
        this.isEnabled = false
        this.isClickable = false
    }
}

fun EditText.onTextChanged(callback: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(character: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(character: CharSequence?, start: Int, before: Int, count: Int) {
            callback(character.toString())
        }
    })
}

/**
 * setAnimationListener holds a single listener, so this replaces any listener set earlier on the
 * animation.
 */
fun Animation.onAnimationEnd(callback: (Animation?) -> Unit) {
    this.setAnimationListener(object : Animation.AnimationListener{
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            callback(animation)
        }
    })
}

/**
 * Completion is ignored, and errors reach an empty onError and are dropped. The returned observer
 * is the subscription, so the caller must dispose it to stop getting items.
 */
fun<T> Observable<T>.onNext(callback: (T) -> Unit): DisposableObserver<T> {
    val observer = object: DisposableObserver<T>() {
        override fun onComplete() {}
        override fun onError(e: Throwable) {}
        override fun onNext(t: T & Any) {
            callback(t)
        }
    }
    return subscribeWith(observer)
}

// The same helpers in the static form (receiver first) that some callers use
@JvmName("visibleStatic") fun visible(view: View) = view.visible()
/**
 * Each JvmName gives the plain function its own JVM name. Without it, these would clash with the
 * matching extension functions, which compile to static methods with the same parameter lists.
 */
@JvmName("goneStatic") fun gone(view: View) = view.gone()
@JvmName("invisibleStatic") fun invisible(view: View) = view.invisible()
@JvmName("isVisibleStatic") fun isVisible(view: View) = view.isVisible()
@JvmName("isGoneStatic") fun isGone(view: View) = view.isGone()
@JvmName("getScreenWidthStatic") fun getScreenWidth(context: Context) = context.getScreenWidth()
@JvmName("dismissDialogStatic") fun dismissDialog(dialog: AlertDialog) = dialog.dismissDialog()
@JvmName("getFileNameStatic") fun getFileName(uri: Uri, context: Context?) = uri.getFileName(context)
@JvmName("createPdfFileStatic") fun createPdfFile(uri: Uri, context: Context?) = uri.createPdfFile(context)
@JvmName("isValidUriStatic") fun isValidUri(context: Context, uriString: String) = context.isValidUri(uriString)
@JvmName("setVisibleStatic") fun setVisible(view: View, isVisible: Boolean) = view.setVisible(isVisible)
@JvmName("hideKeyboardStatic") fun hideKeyboard(context: Context, view: View?) = context.hideKeyboard(view)
@JvmName("resizeByHeightStatic") fun resizeByHeight(bitmap: Bitmap, height: Int) = bitmap.resizeByHeight(height)
@JvmName("rotateStatic") fun rotate(bitmap: Bitmap, degrees: Float) = bitmap.rotate(degrees)
@JvmName("getScreenHeightStatic") fun getScreenHeight(context: Context) = context.getScreenHeight()
@JvmName("getScreenWidthPixelStatic") fun getScreenWidthPixel(activity: Activity) = activity.getScreenWidthPixel()
@JvmName("capitalizeFirstCharacterStatic") fun capitalizeFirstCharacter(text: String) = text.capitalizeFirstCharacter()
@JvmName("addAllListItemStatic") fun <E> addAllListItem(list: ArrayList<E>, elements: ArrayList<E>?) = list.addAllListItem(elements)
@JvmName("hasEightCharactersStatic") fun hasEightCharacters(text: String) = text.hasEightCharacters()
@JvmName("containNumbersStatic") fun containNumbers(text: String) = text.containNumbers()
@JvmName("containSpecialCharactersStatic") fun containSpecialCharacters(text: String) = text.containSpecialCharacters()
@JvmName("containUpperCaseCharactersStatic") fun containUpperCaseCharacters(text: String) = text.containUpperCaseCharacters()
@JvmName("containLowerCaseCharactersStatic") fun containLowerCaseCharacters(text: String) = text.containLowerCaseCharacters()
@JvmName("fulfillsCriteriaStatic") fun fulfillsCriteria(text: String) = text.fulfillsCriteria()
