/*
 * String constants for room default names, exposed to Java as static fields of a class named
 * RoomKt.
 */
@file:JvmName("RoomKt")

package com.sollarix.core.model.room

const val ROOM_DEFAULT_NAME_BEDROOM = "Bedroom"
const val ROOM_DEFAULT_NAME_BEDROOM_1 = "Bedroom 1"
const val ROOM_DEFAULT_NAME_CLOSET = "Closet"
const val ROOM_DEFAULT_NAME_ENTRYWAY = "Entryway"
const val ROOM_DEFAULT_NAME_KITCHEN = "Kitchen"
const val ROOM_DEFAULT_NAME_LIVING_ROOM = "Living Room"
