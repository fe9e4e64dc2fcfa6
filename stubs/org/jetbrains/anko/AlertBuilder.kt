// Stand-in for Anko 0.10.8 (anko-commons) AlertBuilder: the builder interface and the yes/no button helpers the app uses.
package org.jetbrains.anko

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes

@PublishedApi
internal const val NO_GETTER: String = "Property does not have a getter"

@PublishedApi
internal fun noGetter(): Nothing = throw AnkoException(NO_GETTER)

class AnkoException(message: String = "") : RuntimeException(message)

/**
 * Anko's interface also has icons, custom views, neutral buttons, items and cancel handlers, but
 * this stub declares only these members.
 */
interface AlertBuilder<out D : DialogInterface> {
    val ctx: Context

    var title: CharSequence
        @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get

    var message: CharSequence
        @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get

    var customTitle: View
        @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get

    var isCancelable: Boolean
        @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get

    fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit)
    fun positiveButton(@StringRes buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)

    fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit)
    fun negativeButton(@StringRes buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)

    fun build(): D
    fun show(): D
}

inline fun AlertBuilder<*>.yesButton(noinline handler: (dialog: DialogInterface) -> Unit) =
    positiveButton(android.R.string.yes, handler)

inline fun AlertBuilder<*>.noButton(noinline handler: (dialog: DialogInterface) -> Unit) =
    negativeButton(android.R.string.no, handler)
