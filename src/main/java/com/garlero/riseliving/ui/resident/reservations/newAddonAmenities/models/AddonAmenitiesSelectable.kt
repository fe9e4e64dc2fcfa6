/*
 * Mutable holder for one add-on amenity row, where the nullable fields carry amenity data and
 * isChecked and quantitySelected start as unchecked and zero.
 */
package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models

import com.garlero.riseliving.models.staff.details.AddonAmenityId

class AddonAmenitiesSelectable {

    var id : String ?= null
    var addonAmenityId : AddonAmenityId?= null
    var isDeleted : Boolean ?= null
    var amenityQuantity : Int ?= null
    var flatPrice : Double ?= null
    var addonAmenityCountable : Boolean ?= null
    var minQuantity : Int = 0
    var maxQuantity : Int = 0
    var isChecked = false
    var quantitySelected = 0


}
