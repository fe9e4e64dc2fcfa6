/*
 * Pairs a VirtualKey with a list of access options that is assigned after construction, and
 * hand-writes equals and hashCode so both fields count.
 */
package com.sollarix.core.model.virtualkey

import com.sollarix.core.model.accessoption.VirtualKeyAccessOption

data class VirtualKeyWithAccessOptions(
    val virtualKey: VirtualKey
) {
    /**
     * Must be assigned before equals or hashCode runs, since reading an unset lateinit throws;
     * copy() and toString leave it out.
     */
    lateinit var accessOptions: List<VirtualKeyAccessOption>

    // accessOptions is not a constructor property, so equality and hashing include it by hand
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VirtualKeyWithAccessOptions

        if (virtualKey != other.virtualKey) return false
        if (accessOptions != other.accessOptions) return false

        return true
    }

    override fun hashCode(): Int {
        return virtualKey.hashCode() * 31 + accessOptions.hashCode()
    }
}
