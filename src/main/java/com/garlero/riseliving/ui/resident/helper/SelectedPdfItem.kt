/*
 * Holds a PDF's id, which defaults to empty, and its required title.
 */
package com.garlero.riseliving.ui.resident.helper

data class SelectedPdfItem(
    var pdfId: String = "",
    var pdfTitle: String,
)
