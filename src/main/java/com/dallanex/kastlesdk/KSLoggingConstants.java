/*
 * Holds the two folder paths that the SDK's logging uses.
 */
package com.dallanex.kastlesdk;

import android.content.Context;

import java.io.File;

/**
 * Where the SDK keeps its log file (under the app's files directory) and its PDF export (the
 * "Acme" folder of the files directory, read once the SDK has its context).
 */
public class KSLoggingConstants {
    public static final String FILE_PATH_DIRECTORY = File.separator + "Dallanex" + File.separator + "Log";
    /**
     * Computed once, when the class is initialised; if no app context exists at that moment, the
     * value stays the bare relative folder name for the life of the process.
     */
    public static final String PDF_FILE_DIRECTORY = pdfDirectory();

    private static String pdfDirectory() {
        Context context = DallanexManager.getInstance().getAppContext();
        return context != null ? context.getFilesDir() + File.separator + "Acme" : "Acme";
    }
}
