/*
 * Callback run on the UI thread after a reader error; it switches the holder's row to the
 * open-lock action.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.holder

import android.content.Context

internal class DallanexViewHolderAddDallanexLockListenerOnNotifyStateErrorClosure1x1(private val holder: DallanexViewHolder) :
    (Context) -> Unit {

    override fun invoke(context: Context) {
        holder.showDallanexKeyCard()
    }
}
