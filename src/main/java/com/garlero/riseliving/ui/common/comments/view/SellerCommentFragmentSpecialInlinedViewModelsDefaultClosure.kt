/*
 * Returns the same fragment it was built with, acting as an owner producer.
 */
package com.garlero.riseliving.ui.common.comments.view

import androidx.fragment.app.Fragment

class SellerCommentFragmentSpecialInlinedViewModelsDefaultClosure (private val thisViewModels: Fragment): () -> Fragment{
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
