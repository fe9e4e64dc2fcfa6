/*
 * Holds one row of the how-it-works list: a name and a video path.
 */
package com.garlero.riseliving.ui.resident.automation.ui.openModeSettings

data class HowItWorksItem(
    var name: String,
    var pathVideo: String
)
