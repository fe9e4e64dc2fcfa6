/*
 * Predicate object that returns true only for message items whose viewType equals 0, usable for
 * filtering.
 */
package com.garlero.riseliving.ui.common.comments.view

import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData

internal object SellerCommentFragmentRemoveLoadMoreLoaderClosure: (MarketPlaceMessageData) -> Boolean {
    override fun invoke(it: MarketPlaceMessageData): Boolean {
        return it.viewType == 0
    }

}
