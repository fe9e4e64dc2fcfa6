/*
 * Callback that a bottom sheet uses to report the chosen action, given as a BottomSheet action
 * constant.
 */
package com.garlero.riseliving.ui.common.bottomSheet

interface BottomSheetActionListener {
    fun onBottomSheetActionClick(@BottomSheet.BottomSheetAction action: String)
}
