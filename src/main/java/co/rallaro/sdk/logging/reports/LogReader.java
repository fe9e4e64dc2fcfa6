/*
 * Builds one gzip report file from the report logs. It writes an optional header, then each
 * rotated report file from oldest to newest, then the current head file. Read or write errors are
 * logged and skipped, so a file is always returned, though it may be partial or empty.
 */
package co.rallaro.sdk.logging.reports;

import android.content.Context;

import co.rallaro.sdk.util.Closeables;
import co.rallaro.sdk.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

import timber.log.Timber;

/*
    Builds a gzip file with the list of logs related with the Proxy.
 */
public class LogReader {

    /**
     * The first %s is the reports directory path and the second is the creation timestamp.
     */
    private static final String REPORT_LOGS_FILENAME_COMPRESSED = "%s/Proxy Android - %s.txt.gz";

    private LogReader() {}

    /**
     * Same as the titled version, but writes no header.
     */
    public static File buildReportsLogsFile(Context context) {
        return buildReportsLogsFile(context, null);
    }

    public static File buildReportsLogsFile(Context context, String logTitle) {
        // The timestamp with milliseconds and zone offset becomes part of the output file name.
        final String timeStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date());
        String logsDirectory = FileUtil.getLogsDirectory(context);
        File reportsDirectory = FileUtil.getExternalReportsDir(context);
        // This runs before the new report file is opened.
        FileUtil.clearExternalReportsDir(context);
        String logFileName = String.format(Locale.US, REPORT_LOGS_FILENAME_COMPRESSED, reportsDirectory.getAbsolutePath(), timeStamp);
        File reportLogsFile = new File(logFileName);

        FileOutputStream fileStream = null;
        GZIPOutputStream gzipStream = null;

        try {
            // Opened in append mode; the gzip stream wraps it, so all content is compressed.
            fileStream = new FileOutputStream(reportLogsFile, true);
            gzipStream = new GZIPOutputStream(fileStream);
            // Header first, then logs, so the title sits at the top of the decompressed text.
            writeHeader(logTitle, gzipStream);
            writeLogFiles(logsDirectory, gzipStream);
        } catch (IOException e) {
            // The file is still returned after an error and may hold only part of the logs.
            Timber.e(e, "Error while logging into file: %s", e.toString());
        } finally {
            // The gzip stream is closed first so its trailer is written through to the file stream
            // before that stream is closed.
            Closeables.close(gzipStream);
            Closeables.close(fileStream);
        }

        return reportLogsFile;
    }

    private static void writeHeader(String logTitle, GZIPOutputStream stream) {
        // A null title writes nothing; otherwise the title bytes sit between two marker lines.
        if (logTitle != null) {
            try {
                stream.write("Header------\r\n".getBytes());
                stream.write(logTitle.getBytes());
                stream.write("------------\r\n".getBytes());
            } catch (IOException e) {
                Timber.e(e, "Error while writing header info into file: %s", logTitle);
            }
        }

    }

    private static void writeLogFiles(String logsDirectory, GZIPOutputStream stream) {
        List<String> logFilesOrderedList = new ArrayList<>();
        File logFilesDirectory = new File(logsDirectory);
        // Only rotated files match the prefix; the head file name lacks it and is added
        // separately.
        String[] listedLogFiles = logFilesDirectory.list((dir, name) -> name.startsWith(ReportsFileLogger.REPORT_FILENAME_PREFIX));
        if (listedLogFiles != null) {
            // Sorting by the numeric suffix puts the oldest rotated file first.
            Arrays.sort(listedLogFiles, new FileAgeComparator(ReportsFileLogger.REPORT_FILENAME_PREFIX));
            logFilesOrderedList.addAll(Arrays.asList(listedLogFiles));
        }
        // The head file goes last because it holds the newest entries; if listing returns null,
        // only it is attempted.
        logFilesOrderedList.add(ReportsFileLogger.HEAD_REPORT_FILENAME);

        for (String fileName : logFilesOrderedList) {
            writeLogFile(logsDirectory + "/" + fileName, stream);
        }
    }

    private static void writeLogFile(String filePath, GZIPOutputStream stream) {
        // A missing or unreadable file is logged and skipped, so the other files are still
        // written.
        try (FileInputStream fis = new FileInputStream(filePath)) {
            // Bytes are copied in 1024-byte chunks, writing only the count each read returned.
            byte[] buffer = new byte[1024];

            while (true) {
                int bytesRead = fis.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                stream.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            Timber.e(e, "Can not read log file %s", filePath);
        }
    }
}
