package com.garlero.riseliving.utils.models

import android.net.Uri

/** A camera photo file: the content Uri handed to the camera and the file's absolute path. */
data class UriPath(
    var uri: Uri? = null,
    var path: String? = null
)
