package com.garlero.riseliving.ui.common.hello

import android.content.DialogInterface

import com.garlero.riseliving.ui.common.welcome.WelcomeActivity

import org.jetbrains.anko.startActivity

/**
 * This class functions to handle dismiss dialog event and finish current activity.
 */
internal class HelloActivityShowDialogAlertClosure1x1(private val activity: HelloActivity) : (DialogInterface) -> Unit {
    /**
     * Dismisses the dialog, opens the welcome screen, then finishes this activity so back does not
     * return to it.
     */
    override fun invoke(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        activity.startActivity<WelcomeActivity>()
        activity.finish()
    }
}
