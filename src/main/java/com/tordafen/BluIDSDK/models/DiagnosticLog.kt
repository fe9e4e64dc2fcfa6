package com.tordafen.BluIDSDK.models

/**
 * Data class for diagnostic log
 */
data class DiagnosticLog (
    var title: String,
    var time: Long,
    var userDeviceInfo: String,
    var logs: String
)
