package com.tordafen.BluIDSDK.OTAFirmwareUpdate

// The reader is leaving the bootloader: its disconnect is expected
internal class FirmwareUpdaterStartFirmwareUpdateInternalStartUpdateClosure2x4(
    private val updater: FirmwareUpdater,
) : () -> Unit {

    override fun invoke() {
        updater.m_isSafeDisconnect = true
    }
}
