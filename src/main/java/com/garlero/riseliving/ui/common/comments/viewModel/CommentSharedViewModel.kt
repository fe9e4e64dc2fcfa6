/*
 * Holds LiveData that several comment screens share: comment events, the comment count, posted
 * text, media and document lists, reload and update flags, and marketplace comment data. The reset
 * methods replace the LiveData objects themselves. An observer attached before a reset keeps
 * watching the old instance, so screens should observe again through the accessor methods
 * afterwards.
 */
package com.garlero.riseliving.ui.common.comments.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentData

class CommentSharedViewModel: ViewModel() {

    var mutableCommentLiveData = MutableLiveData<Boolean>()

    var mutableCommentCount = MutableLiveData<Int>()

    var mutableCommentPostLiveData = MutableLiveData<String>()
    var mutableCommentPostMediaLiveData = MutableLiveData<ArrayList<String>>()
    var mutableCommentPostDocumentLiveData = MutableLiveData<ArrayList<String>>()

    var mutableReloadCommentList = MutableLiveData<Boolean>()

    var mutableIsCommentListUpdate = MutableLiveData<Boolean>()

    var mutableMarketPlaceCommentData = MutableLiveData<MarketPlaceCommentData>()

    /**
     * Renews every field except mutableMarketPlaceCommentData, which only
     * restorePreviousCommentDataInstance renews.
     */
    fun resetPreviousInstances() {
        mutableCommentCount = MutableLiveData()
        mutableCommentLiveData = MutableLiveData()
        mutableCommentPostLiveData = MutableLiveData()
        mutableCommentPostMediaLiveData = MutableLiveData()
        mutableCommentPostDocumentLiveData = MutableLiveData()
        mutableReloadCommentList = MutableLiveData()
        mutableIsCommentListUpdate = MutableLiveData()
    }

    fun restorePreviousCommentDataInstance() {
        mutableMarketPlaceCommentData = MutableLiveData()
    }

    /**
     * Returns whichever instance is current, so call it again after any reset.
     */
    fun observeOnCommentCount(): MutableLiveData<Int> {
        return mutableCommentCount
    }

    fun observeOnCommentData(): MutableLiveData<MarketPlaceCommentData> {
        return mutableMarketPlaceCommentData
    }

}
