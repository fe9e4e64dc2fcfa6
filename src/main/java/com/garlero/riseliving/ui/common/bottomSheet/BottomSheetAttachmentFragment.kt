/*
 * Offers three attachment choices: take a photo, pick from the library or upload a PDF. One click
 * handler, assigned to the binding's clickListener variable, closes the sheet and passes the
 * clicked view's id to the listener. If no listener is set, clicks only close the sheet.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.databinding.BottomSheetAttachementOptionBinding

class BottomSheetAttachmentFragment : BottomSheetDialogFragment() {

    /**
     * This is a plain field, not an argument, so the framework does not restore it when it
     * recreates the fragment.
     */
    var attachmentActionListener: AttachmentActionListener? = null
    fun setListener(listener: AttachmentActionListener) {
        attachmentActionListener = listener
    }
    private lateinit var binding : BottomSheetAttachementOptionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetAttachementOptionBinding.inflate(inflater,container,false)
        context ?: return binding.root
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setListener()
    }


    private fun setListener() {
        binding.apply {
            // The sheet is dismissed before the callback runs. Ids other than the three options
            // are ignored after the dismiss.
            clickListener = View.OnClickListener {view->
                dismiss()
                when(view.id){
                    tvTakePhoto.id -> {
                        attachmentActionListener?.onSetValue(view.id)
                    }
                    tvSelectFromLibrary.id -> {
                        attachmentActionListener?.onSetValue(view.id)
                    }
                    tvUploadPDF.id -> {
                        attachmentActionListener?.onSetValue(view.id)
                    }
                }
            }
        }
    }

    private fun initUI() {

    }

    /**
     * Receivers get a raw view id and must compare it with the layout's ids.
     */
    interface AttachmentActionListener {
        fun onSetValue(value: Int)
    }

}
