/*
 * Applies the category chosen in MarketPlaceCategoryFragment to AddMarketPlaceFragment by clearing
 * the old choice, copying the selected category's id and name, and refreshing the category view.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

class AddMarketPlaceFragmentSetOnClickListenerClosure1x1 internal constructor(
    private val fragment: AddMarketPlaceFragment
) : MarketPlaceCategoryFragment.Listener {

    override fun onCategorySelect() {
        fragment.clearSelectedCategory()
        // If several rows are flagged, the last one in list order wins, since each match
        // overwrites the id and name.
        for (category in fragment.marketPlaceCategoryFragment.categoryList) {
            if (category.isSelected) {
                fragment.marketPlaceCategoryId = category.id
                fragment.marketPlaceCategoryName = category.name
            }
        }
        fragment.resetMarketPlaceCategoryView()
    }
}
