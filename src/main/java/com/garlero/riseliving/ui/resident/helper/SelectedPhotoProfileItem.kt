/*
 * Holds a photo's id, URL and optional Uri, plus a required checked flag.
 */
package com.garlero.riseliving.ui.resident.helper

import android.net.Uri

data class SelectedPhotoProfileItem(
    var imageId: String = "",
    var isChecked: Boolean,
    var imageUrl: String = "",
    var uri: Uri? = null,
)
