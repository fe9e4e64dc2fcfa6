package com.garlero.riseliving.ui.staff.scanBarcode

import com.journeyapps.barcodescanner.CaptureActivity

/**
 * Scanner screen for guest passes (QR / barcodes) started through IntentIntegrator; the scan
 * result goes back to the caller's onActivityResult.
 */
class CustomScannerActivity : CaptureActivity()
