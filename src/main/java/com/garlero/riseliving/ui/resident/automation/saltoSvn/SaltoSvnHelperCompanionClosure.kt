package com.garlero.riseliving.ui.resident.automation.saltoSvn

import android.content.Context

// Constructor reference that creates a SaltoSvnHelper for a given context
internal object SaltoSvnHelperCompanionClosure : (Context) -> SaltoSvnHelper {
    /**
     * Lets a SaltoSvnHelper be created by passing this object where a (Context) -> SaltoSvnHelper
     * function is expected.
     */
    override fun invoke(context: Context): SaltoSvnHelper = SaltoSvnHelper(context)
}
