/*
 * Defines the string values for assortment entity and parent types, which the StringDef
 * annotations list; JvmName exposes them to Java as static members of AssortmentKt.
 */
@file:JvmName("AssortmentKt")

package com.sollarix.core.model.assortment

const val ASSORTMENT_ENTITY_TYPE_ROOM = "room"
const val ASSORTMENT_ENTITY_TYPE_DEVICE = "device"
const val ASSORTMENT_ENTITY_TYPE_SCENE = "scene"
const val ASSORTMENT_ENTITY_TYPE_ROUTINE = "routine"
const val ASSORTMENT_ENTITY_TYPE_FAVORITE_DEVICE = "favorite_device"
const val ASSORTMENT_ENTITY_TYPE_FAVORITE_SCENE = "favorite_scene"

const val ASSORTMENT_PARENT_TYPE_UNIT = "unit"
