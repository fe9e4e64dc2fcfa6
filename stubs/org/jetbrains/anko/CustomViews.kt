// Stand-in for Anko 0.10.8 (anko-commons) View.setBackgroundColorResource (own file: its JVM name matches the backgroundColorResource setter).
@file:JvmName("CustomViews")
package org.jetbrains.anko

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.setBackgroundColorResource(@ColorRes colorId: Int) =
    setBackgroundColor(ContextCompat.getColor(context, colorId))
