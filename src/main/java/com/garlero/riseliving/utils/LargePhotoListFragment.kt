/*
 * Shows a full-screen dialog with a swipeable pager of photos. The photos come either from a
 * serialized list of Image attachments or from a list of URL strings in the arguments. newInstance
 * packs the lists, a flag and a start position into the bundle; onViewCreated reads them back,
 * picks an adapter, links the page indicator and jumps to the start position. The fragment is also
 * the adapters' SetOnSlideListener and attaches a slide-to-dismiss touch handler to each image,
 * while onStart stretches the dialog window and sets its background.
 */
package com.garlero.riseliving.utils

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator
import com.garlero.riseliving.utils.listeners.OnSlideViewListeners
import com.garlero.riseliving.utils.listeners.SetOnSlideListener

class LargePhotoListFragment : BaseDialogFragment(), SetOnSlideListener {
    private lateinit var rootView : View

    companion object {
        const val TAG = "LargePhotoListFragment"

        /**
         * A null list is left out of the bundle, and so is a null isLuxerType, which getBoolean
         * later reads as false. position defaults to the first page.
         */
        fun newInstance(imageUrlList : ArrayList<String>? = null
                        ,attachmentList : ArrayList<Image>? = null, isLuxerType: Boolean? = false
                        ,position : Int = 0): LargePhotoListFragment =
            LargePhotoListFragment().apply {
                arguments = Bundle().apply {
                    imageUrlList?.let { putStringArrayList("list", it) }
                    attachmentList?.let{putSerializable("ATTACHMENT_LIST", it)}
                    isLuxerType?.let {
                        putBoolean("isLuxerTypeImage",it)
                    }
                    putInt("position", position)
                }
            }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState : Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_show_image_list, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The attachment list takes precedence: when both lists are present, the URL list is
            // ignored.
            if (it.containsKey("ATTACHMENT_LIST")) {
                val attachmentList = arrayListOf<Image>()
                // getSerializable returns an untyped value, so the cast assumes the stored object
                // is a List of Image.
                attachmentList.addAll(it.getSerializable("ATTACHMENT_LIST") as List<Image>)
                if (attachmentList.isNotEmpty()) {
                    val attachmentSliderAdapter =
                        AttachmentSliderAdapter(
                            view.context, attachmentList, this,
                            it.getBoolean("isLuxerTypeImage")
                        )
                    requireView().findViewById<ViewPager>(R.id.vpImages).adapter =
                        attachmentSliderAdapter

                    requireView().findViewById<ViewPageIndicator>(R.id.indicator)
                        .setIndicatorViewPager(requireView().findViewById<ViewPager>(R.id.vpImages))

                }
                // Hides the indicator when there are zero or one pages; a single photo therefore
                // shows no indicator.
                if (attachmentList.size <= 1) {
                    requireView().findViewById<View>(R.id.indicator).gone()
                }
            }else{
                // If the URL list is missing too, the pager gets no adapter and the indicator
                // stays visible.
                val imagesUrl = arguments?.getStringArrayList("list")
                if (imagesUrl != null) {
                    if (imagesUrl.isNotEmpty()) {
                        val imageSliderAdapter =
                            ImageSliderAdapter(
                                view.context, imagesUrl, this,
                                it.getBoolean("isLuxerTypeImage")
                            )
                        requireView().findViewById<ViewPager>(R.id.vpImages).adapter =
                            imageSliderAdapter

                        requireView().findViewById<ViewPageIndicator>(R.id.indicator)
                            .setIndicatorViewPager(requireView().findViewById<ViewPager>(R.id.vpImages))

                    }
                    if (imagesUrl.size <= 1) {
                        requireView().findViewById<View>(R.id.indicator).gone()
                    }
                }
            }

        }

        arguments?.let {
            // A missing key yields 0. This runs after the adapter is set, and ViewPager clamps an
            // out-of-range position to its last page.
            val lastPosition = it.getInt("position")
            requireView().findViewById<ViewPager>(R.id.vpImages).currentItem = lastPosition
        }

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; MATCH_PARENT on both axes
        // makes the dialog fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        context?.let {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it,
                    R.color.lightBackground)))
        }
    }

    /**
     * Each slider adapter calls this for its image view. canDismiss is checked twice: once to let
     * a slide count as a dismiss, and again before the dialog is closed. The dialog's decor view
     * is passed along and may be null before the dialog exists.
     */
    override fun setSwipeListener(view: View, parentView: View?, canDismiss: Boolean) {
        view.setOnTouchListener(
                OnSlideViewListeners(view, dialog?.window?.decorView, 23232,
                        object : OnSlideViewListeners.DismissCallbacks{
                            override fun canDismiss(token: Any): Boolean {
                                return  canDismiss
                            }

                            override fun onDismiss(mView: View, token: Any) {
                                if(canDismiss)
                                    dismiss()
                            }
                        }))
    }
}
