/*
 * Appends each transfer log string, unchanged, to the shared timing log text.
 */
package com.tordafen.BluIDSDK.controller

import kotlin.jvm.internal.Ref

internal class TransferLogCollector(
    private val timingLogs: Ref.ObjectRef<String>
) : (String) -> Unit {
    override fun invoke(txLogStr: String) {
        timingLogs.element += txLogStr
    }
}
