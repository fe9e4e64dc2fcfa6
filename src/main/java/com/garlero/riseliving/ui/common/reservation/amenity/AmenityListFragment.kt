package com.garlero.riseliving.ui.common.reservation.amenity

/**
 * Bundle key marking a launch from the features screen.
 */
const val ADDED_FROM_FEATURES: String = "added_from_features"
