/*
 * Shows one photo full screen in a dialog, loaded from the "imageUrl" argument or, when that is
 * missing or empty, from a Bitmap passed under "image". onViewCreated fills the photo view and
 * wires the close button and swipe handling; onStart then stretches the dialog window over the
 * whole screen with a light background. A swipe handled by OnSlideViewListeners dismisses the
 * dialog.
 */
package com.garlero.riseliving.ui.resident.community.marketplaceDetails

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.listeners.OnSlideViewListeners
import com.garlero.riseliving.utils.listeners.SetOnSlideListener
import com.garlero.riseliving.utils.views.TouchImageView

class LargePhotoFragment : BaseDialogFragment(), SetOnSlideListener {

    companion object {
        const val TAG = "LargePhotoFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_show_photo_visitors, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument and an empty URL both fall through to the bitmap path.
        var token = arguments?.getString("imageUrl") ?: ""
        if (token.isEmpty()) {
            val image = arguments?.getParcelable<Bitmap>("image")
            requireView().findViewById<TouchImageView>(R.id.photo_view).setImageBitmap(image)
            try {
                // No load is pending for a bitmap, so the progress bar is hidden; any exception
                // from finding or hiding it is ignored.
                requireView().findViewById<View>(R.id.progressBar).invisible()
            } catch (e: Exception) {

            }
        } else {
            // The progress bar is handed to ImageLoader together with the target view.
            ImageLoader.loadImage(requireView().findViewById(R.id.photo_view), token, requireView().findViewById(R.id.progressBar))
        }
        // Passing true lets a swipe close the dialog.
        setSwipeListener(requireView().findViewById(R.id.photo_view), dialog?.window?.decorView, true)
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs only while a dialog exists; with no dialog the window keeps its size and
        // background.
        dialog?.run {
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT)
            // The color is resolved only while the fragment has a context; without one the
            // background is left unchanged.
            this@LargePhotoFragment.context?.let { ContextCompat.getColor(it, R.color.lightBackground) }?.let {
                ColorDrawable(
                    it
                )
            }?.let { window?.setBackgroundDrawable(it) }
        }
    }

    override fun setSwipeListener(view: View, parentView: View?, canDismiss: Boolean) {
        view.setOnTouchListener(OnSlideViewListeners(view, dialog?.window?.decorView, 23232,
            object : OnSlideViewListeners.DismissCallbacks {
                override fun canDismiss(token: Any): Boolean {
                    return canDismiss
                }

                // dismiss can throw IllegalStateException once the fragment's state has been
                // saved; it is printed instead of crashing the app.
                override fun onDismiss(view: View, token: Any) {
                    try {
                        if (canDismiss) {
                            dismiss()
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }))
    }

}
