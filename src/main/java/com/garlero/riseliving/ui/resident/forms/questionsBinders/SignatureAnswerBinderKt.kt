/*
 * Holds the signature-type key that switches SignatureAnswerBinder into form styling.
 */
@file:JvmName("SignatureAnswerBinderKt")

package com.garlero.riseliving.ui.resident.forms.questionsBinders

const val SIGNATURE_FORM_TYPE = "SIGNATURE_FORM_TYPE"
