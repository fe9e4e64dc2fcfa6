/*
 * Callback for a bitmap load; only success must be implemented, while the error callback does
 * nothing by default.
 */
package com.garlero.riseliving.interfaces

import android.graphics.Bitmap

interface OnBitmapLoadListener {
        fun onBitmapSuccess(resource: Bitmap)
        fun onBitmapError() {}
}
