/*
 * Sealed set of address-form fields, each with its own visibility flag starting false.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model

/**
 * shouldShow is a var, so each instance's flag can change after creation.
 */
sealed class AddCardUIData(var shouldShow: Boolean = false) {
    class Street : AddCardUIData()
    class Apartment : AddCardUIData()
    class City : AddCardUIData()
    class State : AddCardUIData()
    class Zip : AddCardUIData()
    class Country : AddCardUIData()
}
