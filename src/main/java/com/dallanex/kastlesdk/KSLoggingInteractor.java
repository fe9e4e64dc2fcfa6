/*
 * Defines how the SDK log is exported as a PDF, with the result delivered through the nested
 * KSPdfListener.
 */
package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.logging.model.KSPDFDataModel;

/**
 * Export of the SDK's log file as a PDF (written in the background; the result comes to the
 * listener on the main thread).
 */
public interface KSLoggingInteractor {

    void exportLogs(KSPdfListener listener);

    interface KSPdfListener {
        void onPdfGenerated(KSPDFDataModel pdfDataModel);
    }
}
