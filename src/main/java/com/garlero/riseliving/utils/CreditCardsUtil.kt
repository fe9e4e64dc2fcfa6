/*
 * Maps a card brand string to a drawable resource by normalising the string and matching known
 * prefixes, falling back to a generic card icon for null or unknown brands.
 */
package com.garlero.riseliving.utils

import com.garlero.riseliving.R

/** Picks the logo drawable of a payment card from its brand name as the payment API sends it. */
object CreditCardsUtil {

    @JvmStatic
    fun getLogo(type: String?): Int {
        // Case is folded and spaces and underscores are dropped, so "Master Card", "MASTER_CARD"
        // and "mastercard" all become "mastercard".
        val brand = type?.trim()?.lowercase()?.replace(" ", "")?.replace("_", "") ?: return R.drawable.ic_credit_card
        return when {
            brand.startsWith("visa") -> R.drawable.ic_card_visa
            brand.startsWith("master") || brand == "mc" -> R.drawable.ic_card_mastercard
            brand.startsWith("amex") || brand.startsWith("americanexpress") -> R.drawable.ic_card_amex
            brand.startsWith("discover") -> R.drawable.ic_card_discover
            else -> R.drawable.ic_credit_card
        }
    }
}
