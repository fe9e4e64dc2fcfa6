/*
 * Distinguishes three screenshot states: enabled, disabled and idle.
 */
package com.garlero.riseliving.models.common

sealed class ScreenshotState {
    object Enabled : ScreenshotState()
    object Disabled : ScreenshotState()
    object Idle : ScreenshotState()
}
