/*
 * Mutable card record whose cardId may be null; both flags start false.
 */
package com.garlero.riseliving.ui.resident.rent.cards

data class Card(
    var number: String,
    var id: String,
    var type: String,
    var cardId: String?,
    var isSelected: Boolean = false,
    var isDefault: Boolean = false,
)
