/*
 * Appends JSON log entries to a temp_logs file in one directory. Once that file reaches 30,000
 * bytes it is renamed to log_to_upload_<milliseconds>, the name pattern LogFilesUploader collects.
 * logToUploadsFile is synchronized on the instance, so writes through one logger do not
 * interleave.
 */
package co.rallaro.sdk.logging.uploads;

import android.util.Log;

import co.rallaro.sdk.logging.Common;
import co.rallaro.sdk.logging.LogTrace;
import co.rallaro.sdk.util.Closeables;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * This class is responsible for logging upload files
 */

public class UploadsFilesLogger {

    private static final String TEMP_LOGS_FILENAME = "temp_logs";
    private final String directory;

    public UploadsFilesLogger(String directory) {

        this.directory = directory;
    }

    public synchronized void logToUploadsFile(int logLevel, String message) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(prepareUploadLogFile(directory, TEMP_LOGS_FILENAME), true);

            StackTraceElement stackTraceElement = Common.getCallingStackElement();

            LogTrace logTrace = new LogTrace(
                    stackTraceElement.getLineNumber(),
                    message,
                    logLevel,
                    stackTraceElement.getFileName(),
                    stackTraceElement.getMethodName(),
                    ",");
            // Only an entry that parses as JSON, ignoring a leading separator comma, is written,
            // so an invalid entry is dropped instead of corrupting the uploaded array.
            String log = logTrace.toString();
            // Parsed only to validate that the entry is valid JSON
            if (log.startsWith(",")) {
                new JSONObject(log.substring(1));
            } else {
                new JSONObject(log);
            }

            // getBytes() uses the platform default charset.
            fos.write(log.getBytes());

        } catch (JSONException jsonException) {
            Log.e("UploadsFilesLogger", "Invalid log entry discarded. Not JSON: " + jsonException + ". Message:" + message);
        } catch (Exception e) {
            Log.e("UploadsFilesLogger", "Error while logging into file : " + e);
        } finally {
            Closeables.close(fos);
        }
    }

    private File prepareUploadLogFile(String directory, String logFileName) {
        File logToFuse = new File(directory + "/" + logFileName);
        // Rotation is checked before each write, so a file can grow past 30,000 bytes by one
        // entry. For example, at 30,120 bytes it is renamed, and the next entry goes into a new
        // temp_logs that the append stream creates.
        if (logToFuse.length() >= 30000L) {
            if (copyFileToUpload(logToFuse, directory)) {
                // create a new "fresh" file
                logToFuse = new File(directory + "/" + logFileName);
            } else {
                Log.e("UploadsFilesLogger", "The log file was not copied, we will append to the current one and try in the next run");
            }
        }
        return logToFuse;
    }

    private boolean copyFileToUpload(File logToFuse, String directory) {
        // Milliseconds since the epoch make each rotated name distinct and sort in rotation order.
        long timeStamp = new Date().getTime();
        String newFileName = directory + "/log_to_upload_" + timeStamp;
        return logToFuse.renameTo(new File(newFileName));
    }
}
