/*
 * Callbacks for deleting or retrying the comment at a given list position.
 */
package com.garlero.riseliving.ui.common.comments.listener

interface CommentClickListener {
    fun onDeleteClick(position: Int)
    fun onRetryClick(position: Int)
}
