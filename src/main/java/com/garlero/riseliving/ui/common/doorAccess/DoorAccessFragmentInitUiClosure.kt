/*
 * A wrap-content linear layout manager for the door list that always allows vertical scrolling.
 */
package com.garlero.riseliving.ui.common.doorAccess

import android.content.Context
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class DoorAccessFragmentInitUiClosure(context: Context) : WrapContentLinearLayoutManager(context) {
  override fun canScrollVertically() = true
}
