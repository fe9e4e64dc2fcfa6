package com.garlero.riseliving.ui.resident.automation.dallanex

import android.content.Context

/**
 * Factory that builds a new DallanexHelper for each context passed.
 */
internal object DallanexHelperCompanionClosure : (Context) -> DallanexHelper {

    override operator fun invoke(context: Context) =
        DallanexHelper(context)
}
