/*
 * Supplies the host activity's default ViewModelProvider.Factory; invoking it before the fragment
 * is attached makes requireActivity throw an IllegalStateException.
 */
package com.garlero.riseliving.ui.common.comments.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SellerCommentFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val thisActivityViewModels: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
