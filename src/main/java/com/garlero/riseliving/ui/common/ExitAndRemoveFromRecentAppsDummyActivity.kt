/*
 * Defines an activity that runs the base class setup and then finishes at once.
 */
package com.garlero.riseliving.ui.common

import android.os.Bundle

import com.garlero.riseliving.ui.base.BaseActivity

class ExitAndRemoveFromRecentAppsDummyActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
