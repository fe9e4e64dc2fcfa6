/*
 * Pairs a guest with keys assigned after construction; because the keys sit outside the
 * constructor, they start empty and don't count in equals.
 */
package com.sollarix.core.model.guest

import com.sollarix.core.model.virtualkey.VirtualKeyWithAccessOptions

/**
 * A guest with its virtual keys (VirtualKey.guestId = Guest.id), each with its access options.
 */
data class GuestWithVirtualKeys(val guest: Guest) {
    @JvmField
    var virtualKeys: List<VirtualKeyWithAccessOptions> = emptyList()
}
