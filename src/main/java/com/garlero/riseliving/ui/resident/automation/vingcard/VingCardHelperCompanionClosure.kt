package com.garlero.riseliving.ui.resident.automation.vingcard

import android.content.Context

/**
 * Creates a [VingCardHelper] for the given context.
 */
internal object VingCardHelperCompanionClosure : (Context) -> VingCardHelper {
    /**
     * Returns a new helper on every call; no instance is cached.
     */
    override fun invoke(context: Context): VingCardHelper {
        return VingCardHelper(context)
    }
}
