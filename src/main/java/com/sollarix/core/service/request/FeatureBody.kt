/*
 * Request body holding one optional light flag that defaults to null when omitted.
 */
package com.sollarix.core.service.request

data class FeatureBody(
    private val isLight: Boolean? = null
)
