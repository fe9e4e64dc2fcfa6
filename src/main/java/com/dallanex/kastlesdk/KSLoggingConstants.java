package com.dallanex.kastlesdk;

import java.io.File;

/**
 * Where the SDK keeps its log file (under the app's files directory) and its PDF export.
 */
public class KSLoggingConstants {
    public static final String FILE_PATH_DIRECTORY = File.separator + "Dallanex" + File.separator + "Log";
    public static final String PDF_FILE_DIRECTORY = "Acme";
}
