/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are shared at
 * activity scope; requireActivity throws if the fragment is detached.
 */
package com.garlero.riseliving.ui.common.comments.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SellerCommentFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val thisActivityViewModels: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }

}
