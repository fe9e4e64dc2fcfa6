/*
 * Intent extra key and request codes shared by the forms screens.
 */
@file:JvmName("FormsListActivityKt")

package com.garlero.riseliving.ui.resident.forms

const val IS_SUBMIT_FORM = "is_submit_form"

const val SUBMIT_FORM_ACTION = 1

const val CHANGE_FORM_ACTION = 2
