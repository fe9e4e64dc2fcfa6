/*
 * Declares five image source strings and an annotation listing all five, so lint rejects any other
 * string where GettingImageType is applied.
 */
package com.garlero.riseliving.ui.common.typedef

import androidx.annotation.StringDef

class GettingImageTypeDef {
    companion object {
        const val OTHER = "OTHER"
        const val PACKAGE = "PACKAGE"
        const val ASSIGNMENT = "ASSIGNMENT"
        const val MARKET_PLACE="MARKET_PLACE"
        const val NEWS_FEED="NEWS_FEED"
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(OTHER, PACKAGE,ASSIGNMENT,MARKET_PLACE,NEWS_FEED)
    annotation class GettingImageType
}
