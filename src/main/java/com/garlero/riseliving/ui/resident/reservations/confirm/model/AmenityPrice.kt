/*
 * Mutable holder for an amenity's title, quantity, display price and numeric price, all starting
 * as null.
 */
package com.garlero.riseliving.ui.resident.reservations.confirm.model

class AmenityPrice {
    var amenityDisplayablePrice: String? = null
    var amenityTitle: String? = null
    var amenityQuantity: Int? = null
    var amenityPrice: Double? = null
}
