/*
 * Limits annotated Strings to the six assortment entity type constants.
 */
package com.sollarix.core.model.assortment

import androidx.annotation.StringDef

@StringDef(
        ASSORTMENT_ENTITY_TYPE_ROOM,
        ASSORTMENT_ENTITY_TYPE_DEVICE,
        ASSORTMENT_ENTITY_TYPE_SCENE,
        ASSORTMENT_ENTITY_TYPE_ROUTINE,
        ASSORTMENT_ENTITY_TYPE_FAVORITE_DEVICE,
        ASSORTMENT_ENTITY_TYPE_FAVORITE_SCENE
)
/**
 * SOURCE retention means lint checks it, but compiled classes don't carry the annotation.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AssortmentEntityTypes
