/*
 * Limits annotated Strings to the single parent type constant.
 */
package com.sollarix.core.model.assortment

import androidx.annotation.StringDef

@StringDef(
        ASSORTMENT_PARENT_TYPE_UNIT
)
@Retention(AnnotationRetention.SOURCE)
annotation class AssortmentParentTypes
