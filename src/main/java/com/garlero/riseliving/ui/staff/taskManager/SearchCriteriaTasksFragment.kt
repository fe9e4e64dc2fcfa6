package com.garlero.riseliving.ui.staff.taskManager

/**
 * The value equals the name, so it can serve as a bundle or intent key.
 */
const val IS_SHOW_ASSIGNED_TO_FIELD = "IS_SHOW_ASSIGNED_TO_FIELD"
