/*
 * Predicate that matches rows whose showLoading is set, the same test used to strip the loading
 * placeholder.
 */
package com.garlero.riseliving.ui.resident.discover.view.discoverLink

import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult

object DiscoverLinkFragmentRemoveLoadMoreLoaderClosure : (DiscoverLinkResult) -> Boolean {
    override fun invoke(discover: DiscoverLinkResult): Boolean {
        return discover.showLoading
    }
}
