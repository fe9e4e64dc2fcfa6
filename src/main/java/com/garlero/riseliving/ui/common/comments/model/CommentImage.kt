/*
 * Holds one attachment's URL or path, flagged as remote or document.
 */
package com.garlero.riseliving.ui.common.comments.model

open class CommentImage(
    var isRemoteUrl: Boolean = true,
    var imageUrl: String = "",
    var isDocument: Boolean = false
)
