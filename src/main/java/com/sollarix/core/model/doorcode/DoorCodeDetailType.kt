/*
 * Lists the door code types, each holding the exact string matched during conversion.
 */
package com.sollarix.core.model.doorcode

enum class DoorCodeDetailType(val doorCodeDetailTypeString: String) {
    UNIT("UNIT"),
    UNKNOWN("UNKNOWN")
}
