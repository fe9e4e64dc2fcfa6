/*
 * Shows a form question whose answer is a signature as a RecyclerView row built from a generated
 * data-binding layout. The binder makes each holder with the constructor context, then hands every
 * question, the listener and the signature type to the holder's bind. bind sets the binding
 * variables, flushes them, and then changes labels and colours by hand. A tap on the add label
 * calls openSignaturePad, and a tap on the view label passes the first stored file to
 * viewSignature. Only the question's first option is read.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ItemReservationQuestionSignatureTypeBinding
import com.garlero.riseliving.models.common.forms.Question

import me.drakeet.multitype.ItemViewBinder

/**
 * Only a signatureType equal to SIGNATURE_FORM_TYPE turns on the form styling and the
 * filesPathOnPhone check, while any other value uses the option's value.
 */
class SignatureAnswerBinder(
    val context: Context,
    private val signatureType: String = "",
    private val listener: SignatureListener? = null
) : ItemViewBinder<Question, SignatureAnswerBinder.ViewHolder>() {

    interface SignatureListener {
        fun openSignaturePad(questionItem: Question)
        /**
         * The empty default body lets a listener that only opens the pad ignore taps on the view
         * label.
         */
        fun viewSignature(url: String) {}
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val binding = ItemReservationQuestionSignatureTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder keeps the binder's context and uses it for every colour and string lookup.
        return ViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        holder.bind(item, listener, signatureType)
    }

    class ViewHolder(val context: Context, val binding: ItemReservationQuestionSignatureTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(customQuestion: Question, listener: SignatureListener? = null, signatureType: String) {
            binding.customQuestion = customQuestion
            // A signature counts as added from the local file path in form mode, or from the
            // option's value otherwise, so a form question with a value but no path shows as not
            // added.
            if (signatureType == SIGNATURE_FORM_TYPE) {
                val url = customQuestion.options?.get(0)?.filesPathOnPhone
                binding.isSignatureAdded = !url.isNullOrEmpty()
            } else {
                val url = customQuestion.options?.get(0)?.value
                binding.isSignatureAdded = !url.isNullOrEmpty()
            }
            // Flushing now runs the layout's expressions before the direct view changes below,
            // instead of at the next frame.
            binding.executePendingBindings()
            if (signatureType == SIGNATURE_FORM_TYPE) {
                binding.tvSignatureQuestion.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                binding.tvSignatureSuccessfully.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                binding.tvSignatureQuestion.setTypeface(binding.tvSignatureQuestion.typeface, Typeface.BOLD)
                // Labels are changed by hand only for an already submitted form, and a fresh form
                // keeps whatever the layout sets.
                if (customQuestion.isSubmittedForm == true) {
                    if (customQuestion.isResponseEditAllowed == true) {
                        // The cases split on server files and the local path: with neither the
                        // label reads add and no signature, with local only it reads edit and
                        // shows success, and with server only it reads update plus a blue view
                        // link. With both, or with a null files list, none of these match and the
                        // else branch shows edit.
                        if (customQuestion.options?.get(0)?.files?.isEmpty() == true && customQuestion.options?.get(0)?.filesPathOnPhone.isNullOrEmpty()) {
                            binding.tvAddSignature.setText(context.getString(R.string.reservation_add_signature))
                            binding.tvViewSignature.setText(context.getString(R.string.no_signature))
                            binding.tvViewSignature.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                            binding.tvSignatureSuccessfully.gone()
                        } else if (customQuestion.options?.get(0)?.files?.isEmpty() == true && customQuestion.options?.get(0)?.filesPathOnPhone?.isNotEmpty() == true) {
                            binding.tvAddSignature.setText(context.getString(R.string.reservation_edit_signature))
                            binding.tvViewSignature.setText("")
                            binding.tvSignatureSuccessfully.visible()
                        } else if (customQuestion.options?.get(0)?.files?.isNotEmpty() == true && customQuestion.options?.get(0)?.filesPathOnPhone.isNullOrEmpty()) {
                            binding.tvAddSignature.setText(context.getString(R.string.update_signature))
                            binding.tvViewSignature.setText(context.getString(R.string.reservation_view_signature))
                            binding.tvViewSignature.setTextColor(ContextCompat.getColor(context, R.color.dark_sky_blue))
                            binding.tvSignatureSuccessfully.gone()
                        } else {
                            binding.tvAddSignature.setText(context.getString(R.string.reservation_edit_signature))
                            binding.tvViewSignature.setText("")
                            binding.tvSignatureSuccessfully.visible()
                        }
                        binding.tvAddSignature.visible()
                    } else {
                        // When editing is not allowed, add and success are hidden, and an empty
                        // files list shows no signature, while a null or non-empty list gets the
                        // blue link colour.
                        binding.tvAddSignature.gone()
                        binding.tvSignatureSuccessfully.gone()

                        if (customQuestion.options?.get(0)?.files?.isEmpty() == true) {
                            binding.tvViewSignature.setText(context.getString(R.string.no_signature))
                            binding.tvViewSignature.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                        } else {
                            binding.tvViewSignature.setTextColor(ContextCompat.getColor(context, R.color.dark_sky_blue))
                        }
                    }
                    binding.tvViewSignature.visible()
                }
            }
            // Each bind replaces the previous click listeners, so a recycled holder reports the
            // question it shows now.
            binding.tvAddSignature.setOnClickListener {
                listener?.openSignaturePad(customQuestion)
            }
            binding.tvViewSignature.setOnClickListener {
                // Only the first file is passed on, and nothing happens if files is null, empty or
                // starts with null.
                customQuestion.options?.get(0)?.files?.let { files ->
                    if (files.isNotEmpty()) {
                        files[0]?.let { listener?.viewSignature(it) }
                    }
                }
            }
        }
    }
}
