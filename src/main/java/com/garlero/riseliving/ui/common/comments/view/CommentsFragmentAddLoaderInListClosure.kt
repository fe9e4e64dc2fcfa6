package com.garlero.riseliving.ui.common.comments.view

import com.garlero.riseliving.ui.common.comments.model.CommentData

/*!
@param commentData the comment item to check
@return - the item's showLoading flag
*/

internal object CommentsFragmentAddLoaderInListClosure : (CommentData) -> Boolean {
    /**
     * Returns the flag unchanged, so a null showLoading stays null rather than becoming false.
     */
    override fun invoke(commentData: CommentData) = commentData.showLoading
}
