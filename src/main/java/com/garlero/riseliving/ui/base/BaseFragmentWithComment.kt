/*
 * Adds a comment composer, made of a text field with send and camera buttons, to fragments that
 * pick images or documents. Whatever the user enters goes to an activity-scoped
 * CommentSharedViewModel. onViewCreated gets the view model, observes list updates, finds the
 * views and only then wires their listeners. Text is posted as a comment string, and picked media
 * go out through sendImages or sendDocument, each followed by the scrollToView hook. Keyboard show
 * and hide events move focus and call the hideCommentView and scrollToView hooks, which do nothing
 * unless a subclass overrides them.
 */
package com.garlero.riseliving.ui.base

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithFragment
import com.garlero.riseliving.utils.KeyboardUtils
import timber.log.Timber

abstract class BaseFragmentWithComment(private val isDocumentRequired: Boolean = false) :
    GettingImagesWithFragment() {

    var etComment: EditText? = null
    var ivSend: ImageView? = null
    var ivCamera: ImageView? = null

    /**
     * When false, sending a comment or opening the camera leaves the keyboard open.
     */
    var isHideKeyboard = true
    /**
     * When true, the next keyboard-shown event also calls scrollToView; each handled keyboard
     * toggle and each tap on the comment field sets it back to false.
     */
    var isScrollOnKeyBoardOpen = false
    var commentSharedViewModel: CommentSharedViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity lets its fragments share one view model; with no activity it
        // stays null and the observer below is never registered.
        activity?.let { act ->
            commentSharedViewModel = ViewModelProvider(act)[CommentSharedViewModel::class.java]
            commentSharedViewModel?.resetPreviousInstances()
            Timber.d(" BaseFragmentWithComment: onCreate: $commentSharedViewModel")
        }
        // Must run after the view model is assigned, because it observes through that nullable
        // reference.
        observeCommentListUpdate()
        etComment = view.findViewById(com.garlero.nodeliving.R.id.etComment)
        ivSend = view.findViewById(com.garlero.nodeliving.R.id.ivSend)
        ivCamera = view.findViewById(com.garlero.nodeliving.R.id.ivCamera)
        handleCommentBlockView()

        Timber.d("BaseFragmentWithComment: onViewCreated commentSharedViewModel:- $commentSharedViewModel ")
        Timber.d("BaseFragmentWithComment: onViewCreated etComment:- $etComment ")
    }

    override fun onDestroyView() {
        activity?.let { hideKeyboard(it) }
        super.onDestroyView()
    }

    private fun handleCommentBlockView() {
        etComment?.setOnClickListener {
            isScrollOnKeyBoardOpen = false
            if (etComment?.hasFocus() == false) {
                etComment?.requestFocus()
                showKeyboard()
            }
        }

        // afterTextChanged tests the raw text but onTextChanged tests the trimmed text, so "  "
        // hides the camera button while the send icon keeps its inactive tint.
        etComment?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    ivCamera?.gone()
                } else {
                    ivCamera?.visible()
                }
            }
            override fun onTextChanged(commentText: CharSequence?, start: Int, before: Int, count: Int) {
                context?.let { activityContext ->
                    val commentText = etComment?.text?.toString()?.trim()
                    if (commentText.isNullOrEmpty()) {
                        ivSend?.setColorFilter(
                            ContextCompat.getColor(activityContext, R.color.inactiveTabTextColor)
                        )
                    } else {
                        ivSend?.setColorFilter(ContextCompat.getColor(activityContext, R.color.colorPrimary))
                    }
                }
            }
        })

        KeyboardUtils.addKeyboardToggleListener(activity) { isVisible ->
            val isTrue = activity?.supportFragmentManager?.fragments?.last() == this
            if (isTrue) {
                if (isVisible) {
                    requestCommentFocusAndScroll()
                } else {
                    etComment?.clearFocus()
                    hideCommentView()
                }
                isScrollOnKeyBoardOpen = false
            }
        }

        ivSend?.setOnClickListener {
            val commentText = etComment?.text?.toString()?.trim()
            if (!commentText.isNullOrEmpty()) {
                if (isHideKeyboard) {
                    hideKeyboard(etComment)
                }
                etComment?.clearFocus()
                // Reads the untrimmed text before the field is cleared: "  hi " passes the check
                // as "hi" but is posted as "  hi ".
                val commentPostText: String = etComment?.text.toString()
                Timber.d("Commented Text is: $commentPostText")
                etComment?.setText("")
                scrollToCommentBlock()
                commentSharedViewModel?.mutableCommentPostLiveData?.postValue(commentPostText)
            }
        }

        ivCamera?.setOnClickListener {
            if (isHideKeyboard) {
                activity?.let { hideKeyboard(it) }
            }
            // Drops earlier picks so that sendImages and sendDocument post only the new selection.
            compressedImages.clear()
            documentList.clear()
            if (isDocumentRequired) showOptionBottomSheet(true)
            else showDialogSourceImage(true)
        }
    }

    /**
     * Overridable hooks; the base versions do nothing.
     */
    open fun scrollToCommentBlock() {

    }

    open fun hideCommentView() {
    }

    override fun sendImages() {
        // An empty selection posts nothing and causes no scroll.
        if (compressedImages.isNotEmpty()) {
            commentSharedViewModel?.mutableCommentPostMediaLiveData?.postValue(compressedImages)
            scrollToView()
        }
    }

    override fun sendDocument() {
        if (documentList.isNotEmpty()) {
            commentSharedViewModel?.mutableCommentPostDocumentLiveData?.postValue(documentList)
            scrollToView()
        }
    }

    open fun scrollToView() {
    }

    private fun observeCommentListUpdate() {
        // Scrolls on every update, whatever value was posted.
        commentSharedViewModel?.mutableIsCommentListUpdate?.observe(viewLifecycleOwner, { isListUpdate ->
            scrollToView()
        })
    }

    private fun requestCommentFocusAndScroll() {
        if (isScrollOnKeyBoardOpen) {
            scrollToView()
        }
        // Focus is requested 200 ms later through a Handler bound to the current thread's looper.
        Handler().postDelayed({
            if (etComment?.hasFocus() != true) {
                etComment?.requestFocus()
            }
        }, 200)
    }

    fun openKeyBoardAndScroll() {
        // An unfocused field only gets the keyboard, and the keyboard listener then does the focus
        // and, if isScrollOnKeyBoardOpen is set, the scroll. A focused or missing field is handled
        // here directly and the flag is reset.
        if (etComment?.hasFocus() == false) {
            showKeyboard()
        } else {
            requestCommentFocusAndScroll()
            isScrollOnKeyBoardOpen = false
        }
    }
}
