/*
 * Timber tree that sends every log call to two file loggers, one for uploads and one for reports,
 * both rooted in the same directory.
 */
package co.rallaro.sdk.logging;

import co.rallaro.sdk.logging.reports.ReportsFileLogger;
import co.rallaro.sdk.logging.uploads.UploadsFilesLogger;

import timber.log.Timber;

/**
 * Timber.Tree override, used for logging into a file.
 */
public class FileLoggingTree extends Timber.Tree {

    private final UploadsFilesLogger uploadsFileLogger;

    private final ReportsFileLogger reportsFileLogger;

    /**
     * Both loggers get the same directory, so their files sit side by side.
     */
    public FileLoggingTree(String logsDirectory) {
        uploadsFileLogger = new UploadsFilesLogger(logsDirectory);
        reportsFileLogger = new ReportsFileLogger(logsDirectory);
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        uploadsFileLogger.logToUploadsFile(priority, message);
        reportsFileLogger.logToReportFile(priority, message);
    }
}
