package com.garlero.riseliving

import android.content.Context

/** Width of the display in pixels. */
val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

/** Height of the display in pixels. */
val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels
