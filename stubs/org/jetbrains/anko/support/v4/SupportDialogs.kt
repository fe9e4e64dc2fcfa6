// Stand-in for Anko 0.10.8 (anko-support-v4-commons) dialogs on an (AndroidX) Fragment: alert goes through its activity.
@file:JvmName("SupportDialogs")
package org.jetbrains.anko.support.v4

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.alert as contextAlert

fun Fragment.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<AlertDialog> = requireActivity().contextAlert(message, title, init)
