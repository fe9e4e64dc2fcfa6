/*
 * A data-binding adapter that fills a question label from a Question and adds a red star when the
 * question is required.
 */
@file:JvmName("SignatureBindingAdapterKt")

package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil

@BindingAdapter("questionItem")
fun bindSignatureView(tvSignatureQuestion: TextView, questionItem: Question?) {
    // A null question takes the plain branch and sets the text to null.
    if (questionItem?.isRequired == true) {
        ViewUtil.addRedStar(tvSignatureQuestion, questionItem.question)
    } else {
        tvSignatureQuestion.text = questionItem?.question
    }
}
