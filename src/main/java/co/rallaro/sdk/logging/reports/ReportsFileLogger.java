/*
 * Appends log entries as JSON lines to a head report file and rotates it by size. Each call first
 * checks the head file size; at the limit it renames the head to the prefix plus the current
 * millisecond time and drops the oldest rotated file once five exist. Then it appends one LogTrace
 * built from the calling stack frame.
 */
package co.rallaro.sdk.logging.reports;

import android.util.Log;

import co.rallaro.sdk.logging.Common;
import co.rallaro.sdk.logging.FileLoggingTree;
import co.rallaro.sdk.logging.LogTrace;
import co.rallaro.sdk.util.Closeables;
import co.rallaro.sdk.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Date;

import timber.log.Timber;

public class ReportsFileLogger {

    /**
     * The head file holds the newest entries and is read last when a report is built.
     */
    public static final String HEAD_REPORT_FILENAME = "report_head_log";

    /**
     * Rotated files are named with this prefix and a millisecond time that FileAgeComparator
     * parses.
     */
    public static final String REPORT_FILENAME_PREFIX = "report_log_";

    private final String directory;

    public ReportsFileLogger(String logsDirectory) {
        this.directory = logsDirectory;
    }

    public void logToReportFile(int priority, String message) {
        // Each call opens, writes and closes its own stream, so no handle stays open between
        // calls.
        FileOutputStream fos = null;
        try {
            String reportLogFilePath = HEAD_REPORT_FILENAME;
            File reportLogFile = prepareReportLogFiles(directory, reportLogFilePath);

            fos = new FileOutputStream(reportLogFile,true);
            // The calling frame supplies the file, method and line recorded in the entry.
            StackTraceElement ste = Common.getCallingStackElement();
            int lineNumber = ste.getLineNumber();
            String lineSeparator = System.getProperty("line.separator");
            LogTrace logTrace = new LogTrace(lineNumber, message, priority, ste.getFileName(), ste.getMethodName(), lineSeparator);
            fos.write(logTrace.toString().getBytes());
        } catch (Exception e) {
            // Errors go to Logcat through android.util.Log, not Timber, so a failure does not
            // route back into a Timber tree that writes here.
            Log.e(FileLoggingTree.class.getSimpleName(), "Error while logging into file : " + e);
        } finally {
            Closeables.close(fos);
        }
    }

    private File prepareReportLogFiles(String logsDirectory, String logFileName) {
        String fullLogFilePath = logsDirectory + "/" + logFileName;
        File logFile = new File(fullLogFilePath);
        // Rotate the head log once it reaches 5 MB
        if (logFile.length() >= 5242880L) {
            // After a rename, a new File at the same path points to a file that does not yet
            // exist, so the next append creates a fresh head.
            if (copyFileForReports(logFile, logsDirectory)) {
                logFile = new File(fullLogFilePath);
            } else {
                Log.e(FileLoggingTree.class.getSimpleName(), "The log file was not copied, we will append to the current one and try later");
            }
            // Purging runs on every rotation attempt, even when the rename failed.
            purgeOldReportFiles(logsDirectory);
        }

        return logFile;
    }

    private boolean copyFileForReports(File file, String logsDirectory) {
        // A millisecond suffix keeps rotated names unique and in time order.
        String newLogName = logsDirectory + "/" + REPORT_FILENAME_PREFIX + new Date().getTime();
        File newLogFile = new File(newLogName);
        return file.renameTo(newLogFile);
    }

    private void purgeOldReportFiles(String logsDirectory) {
        File logsDir = new File(logsDirectory);
        String[] filesList = logsDir.list((dir, name) -> name.startsWith(REPORT_FILENAME_PREFIX));
        // Below five rotated files nothing is deleted; at five, the oldest goes and four remain.
        if ((filesList == null) || (filesList.length < 5)) {
            return;
        }

        Arrays.sort(filesList, new FileAgeComparator(REPORT_FILENAME_PREFIX));
        // Only one file, the first after sorting, is removed per call.
        FileUtil.deleteFile(logsDirectory + "/" + filesList[0]);
    }
}
