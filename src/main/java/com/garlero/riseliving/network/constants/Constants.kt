/*
 * Shared values for error handling and for package carriers. The carrier name, colour and
 * lower-case lists are parallel by index.
 */
package com.garlero.riseliving.network.constants

import com.garlero.riseliving.R

import java.net.HttpURLConnection

/**
 * To add a carrier, put its name and its colour at the same index. The lower-case list follows on
 * its own because it is mapped from AVAILABLE_CARRIERS. The error-code list holds 401 and 403.
 */
object Constants {

    /**
     * HTTP codes whose error body may ask for a token refresh ("bearer_token_expired") or a logout.
     */
    val RESPONSE_ERROR_CODE_LIST = listOf(HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN)

    /** Package carriers in the order the pickers show them; names match ViewUtil.loadCarrierLogo. */
    val AVAILABLE_CARRIERS = arrayOf("Canada Post", "DHL", "UPS", "USPS", "FedEx", "Purolator", "Amazon", "CanPar")

    /** Colour resource of each carrier, by the index of AVAILABLE_CARRIERS. */
    val CARRIER_COLOR = intArrayOf(
        R.color.canada_post_color,
        R.color.dhl_color,
        R.color.ups_color,
        R.color.usps_color,
        R.color.fedex_color,
        R.color.purolator_color,
        R.color.amazon_color,
        R.color.canpar_color
    )

    /** Carrier names in lower case, for matching scanned label text. */
    val AVAILABLE_CARRIERS_SMALL_LETTERS = AVAILABLE_CARRIERS.map { it.lowercase() }
}
