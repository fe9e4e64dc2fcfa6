/*
 * Holds two package adapter mode strings and an annotation that lint uses to accept only them.
 */
package com.garlero.riseliving.ui.common.typedef

import androidx.annotation.StringDef

class PackageAdapterTypeDef {
    companion object {
        const val PACKAGE_DETAIL = "PACKAGE_DETAIL"
        const val PACKAGE_LIST = "PACKAGE_LIST"
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(PACKAGE_DETAIL, PACKAGE_LIST)
    annotation class PackageAdapterType
}
