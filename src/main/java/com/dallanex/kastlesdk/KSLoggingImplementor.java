/*
 * Handles one log export: exportLogs stores the listener and starts the background job, and
 * onPdfGenerated delivers the result.
 */
package com.dallanex.kastlesdk;

import android.content.Context;

import com.dallanex.kastlesdk.logging.model.KSPDFDataModel;

/**
 * Starts the PDF export and hands its result to the listener of the export. After a result the
 * manager forgets this implementor, so the next export starts afresh.
 */
public class KSLoggingImplementor implements KSLoggingInteractor {

    private KSPdfListener listener;

    @Override
    public void exportLogs(KSPdfListener listener) {
        this.listener = listener;
        Context context = DallanexManager.getInstance().getAppContext();
        // Without an app context no job starts, and the stored listener is never called.
        if (context != null) {
            KSPDFJobService.startExport(context);
        }
    }

    void onPdfGenerated(KSPDFDataModel pdfDataModel) {
        KSPdfListener current = listener;
        // The listener is cleared before delivery, so a repeated result reaches no one.
        listener = null;
        DallanexManager.getInstance().clearLoggingInteractor();
        if (current != null) current.onPdfGenerated(pdfDataModel);
    }
}
