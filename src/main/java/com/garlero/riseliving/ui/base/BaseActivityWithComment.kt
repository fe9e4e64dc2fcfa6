/*
 * Wires a comment input block (text field, send icon, camera icon) in whatever layout a subclass
 * sets, and passes typed text and picked images to a CommentSharedViewModel. onCreate gets the
 * view model and starts observing list updates. Each setContentView overload then looks up the
 * three views and attaches their listeners. Ids missing from the layout leave the fields null, and
 * every use is a safe call. Subclasses override scrollToCommentBlock and scrollToView to do the
 * scrolling, and this class calls them after posting, on keyboard opening and on list updates.
 */
package com.garlero.riseliving.ui.base

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.garlero.nodeliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithCompressor
import com.garlero.riseliving.utils.KeyboardUtils
import com.garlero.riseliving.visible
import timber.log.Timber

open class BaseActivityWithComment : GettingImagesWithCompressor() {
    // property / accessor forms the callers use
    @get:JvmName("hideKeyboard_k") @set:JvmName("hideKeyboard_ks") var hideKeyboard get() = isHideKeyboard; set(value) { isHideKeyboard = value }
    /**
     * Created in onCreate from this activity's ViewModelProvider, so fragments that use the
     * activity's store get the same instance; null before onCreate.
     */
    var commentViewModel: CommentSharedViewModel? = null
    var etComment: EditText? = null
    var ivSend: ImageView? = null
    var ivCamera: ImageView? = null

    /**
     * Read only by requestCommentFocusAndScroll; reset to false after every keyboard toggle, every
     * tap on etComment and in openKeyBoardAndScroll, so a true value applies to one keyboard
     * opening.
     */
    var isScrollOnKeyBoardOpen = false
    /**
     * When true, send and camera clicks hide the keyboard; the hideKeyboard property above reads
     * and writes this same field.
     */
    var isHideKeyboard = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commentViewModel = ViewModelProvider(this).get(CommentSharedViewModel::class.java)
        observeCommentListUpdate()
    }

    // This will we overwritten by the subclass
    open fun scrollToCommentBlock() {

    }

    // This will we overwritten by the subclass
    open fun scrollToView() {

    }

    /**
     * super inflates the layout first, so the findViewById calls in initCommentUI can find the
     * comment views.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initCommentUI()
    }

    /**
     * Each call runs handleCommentBlockView again, which adds another TextWatcher and keyboard
     * toggle listener on top of any added earlier.
     */
    fun initCommentUI() {
        etComment = findViewById(R.id.etComment)
        ivSend = findViewById(R.id.ivSend)
        ivCamera = findViewById(R.id.ivCamera)
        handleCommentBlockView()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // logic for attaching comment block in to any view from any ui
        etComment = view.findViewById(R.id.etComment)
        ivSend = view.findViewById(R.id.ivSend)
        ivCamera = view.findViewById(R.id.ivCamera)
        handleCommentBlockView()
    }

    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // Blanks both the activity title and the toolbar title so the bar shows no text.
        title = ""
        toolbar.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.bringToFront()
    }
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun handleCommentBlockView() {

        etComment?.setOnClickListener {
            // first reset it whenever the user click on comment ui then we only scroll, on click of send button or camera icon
            isScrollOnKeyBoardOpen = false
            // Only a tap on an unfocused field requests focus and opens the keyboard; taps while
            // it is focused just reset the scroll flag.
            if (etComment?.hasFocus() == false) {
                etComment?.requestFocus()
                showKeyboard()
            }
        }

        // commentEdittext watcher
        etComment?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Send is tinted inactiveTabTextColor when the trimmed text is empty and colorPrimary
            // otherwise; for example "  " gives the grey tint.
            override fun onTextChanged(commentText: CharSequence?, start: Int, before: Int, count: Int) {
                val getEnteredComment = etComment?.text?.toString()?.trim()
                if (getEnteredComment.isNullOrEmpty()) {
                    ivSend?.setColorFilter(ContextCompat.getColor(this@BaseActivityWithComment, com.garlero.riseliving.R.color.inactiveTabTextColor))
                } else {
                    ivSend?.setColorFilter(ContextCompat.getColor(this@BaseActivityWithComment, com.garlero.riseliving.R.color.colorPrimary))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Uses the untrimmed length, so whitespace-only text such as "  " hides the camera
                // even though send stays grey.
                if ((s?.length ?: 0) > 0) {
                    ivCamera?.gone()
                } else {
                    ivCamera?.visible()
                }
            }
        })

        // On Keyboard opening
        KeyboardUtils.addKeyboardToggleListener(this) { isOpen ->
            if (isOpen) {
                // Opening Keyboard
                requestCommentFocusAndScroll()
            } else {
                // Keyboard closing drops focus, so the next tap takes the focus-and-show path
                // above.
                etComment?.clearFocus()
            }
            isScrollOnKeyBoardOpen = false
        }

        // On Send Button Click
        ivSend?.setOnClickListener {
            val getEnteredComment = etComment?.text?.toString()?.trim()
            // Whitespace-only input is ignored, matching the grey tint.
            if (getEnteredComment.isNullOrEmpty().not()) {

                if (isHideKeyboard) {
                    hideKeyboard(etComment)
                }
                etComment?.clearFocus()

                // Posts the untrimmed text; " hi " goes out with its spaces.
                val getCommentText = etComment?.text.toString()
                Timber.d("Commented Text is: $getCommentText")
                // Clearing fires the watcher, which greys send and shows the camera again.
                etComment?.setText("")

                scrollToCommentBlock()
                // postValue hands the value to observers on the main thread after this click
                // handler returns.
                commentViewModel?.mutableCommentPostLiveData?.postValue(getCommentText)
            }
        }

        // On Camera click
        ivCamera?.setOnClickListener {
            if(isHideKeyboard){
                hideKeyboard()
            }
            // Empties the image lists before the source dialog opens, so the next pick starts with
            // no earlier images.
            compressedImages.clear()
            photoListUri.clear()
            photoListSmallUri.clear()
            showDialogSourceImage(true)
        }
    }

    // on Sending images
     override fun sendImages() {
        // Nothing is posted or scrolled when no images were compressed.
        if(compressedImages.isNotEmpty()) {
            commentViewModel?.mutableCommentPostMediaLiveData?.postValue(compressedImages)
            scrollToCommentBlock()
        }
    }

    private fun observeCommentListUpdate() {
        // Bound to this activity's lifecycle; each update clears whatever view has focus, then
        // lets the subclass scroll.
        commentViewModel?.mutableIsCommentListUpdate?.observe(this) {
            // after updation
            currentFocus?.clearFocus()
            scrollToView()
        }
    }

    private fun requestCommentFocusAndScroll(){
        if (isScrollOnKeyBoardOpen) {
            scrollToView()
        }
        // Focus is requested after 200 ms, once the keyboard is opening, and only if the field
        // still lacks it.
        Handler().postDelayed({
            // request focus after a short delay
            if (etComment?.hasFocus() == false) {
                etComment?.requestFocus()
            }
        }, 200)
    }

    // Opens the keyboard if etComment has no focus, otherwise requests focus and scrolls
    fun openKeyBoardAndScroll() {
        // first check and open the keyboard
        if (etComment?.hasFocus() == false) {
            // With no focus, only the keyboard opens; the toggle listener then calls
            // requestCommentFocusAndScroll.
            showKeyboard()
        } else {
            requestCommentFocusAndScroll()
            // first reset it whenever the user click on comment ui then we only scroll, on click of send button or camera icon
            isScrollOnKeyBoardOpen = false
        }
    }
}
