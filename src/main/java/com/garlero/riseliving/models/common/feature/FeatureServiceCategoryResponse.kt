/*
 * Pairs an optional error message with a list of feature categories.
 */
package com.garlero.riseliving.models.common.feature

open class FeatureServiceCategoryResponse {

    var errorMessage: String? = null

    var featureServiceCategory: ArrayList<FeatureServiceCategory>? = null

}
