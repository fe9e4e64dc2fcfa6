/*
 * Uploads the rotated log files in a directory to the logs API one file at a time, each as a
 * gzip-compressed JSON body, and deletes each file once it has been handled. uploadPendingFiles
 * lets only one run go at a time through the static running flag and checks the preconditions. It
 * then lists the files whose names start with "log_to_upload" and, for each file within the size
 * limit, reads it into a {"logs":[...]} document and sends it. The call is a blocking execute(),
 * so the whole method holds its calling thread until every file is done. stop() sets a flag that
 * is checked between files. Every path that gets past the running check ends in
 * logProcessComplete, which clears both flags and fires the callback.
 */
package co.rallaro.sdk.logging.uploads;

import android.net.ConnectivityManager;

import co.rallaro.sdk.api.Error;
import co.rallaro.sdk.api.LogsApi;
import co.rallaro.sdk.util.FileUtil;
import co.rallaro.sdk.util.NetworkUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Response;

import timber.log.Timber;

public class LogFilesUploader {

    /**
     * Set at the start of a run and cleared only in logProcessComplete, so a run that throws
     * before completing leaves it set and later calls are refused.
     */
    private static boolean running;
    /**
     * Read only before each file. It is cleared on completion, so a stop() made while no run is
     * active ends the next run before its first file, if that run reaches the file loop.
     */
    private static boolean stop;

    private LogFilesUploader() {
    }

    public static void uploadPendingFiles(String directory,
                                          boolean userWhiteListed,
                                          ConnectivityManager connectivityManager,
                                          LogsApi logsApi,
                                          Converter<ResponseBody, Error> apiErrorConverter,
                                          LogFilesUploadComplete callback) {
        // A refused call returns without invoking its own callback, so that caller is never
        // notified.
        if (running) {
            Timber.i("There is already another upload batch in progress, can not start another one.");
            return;
        }

        Timber.i("Starting log files upload process.");
        running = true;

        // When the preconditions fail, preconditionsAreMet has already called the callback, so the
        // final completion call is only made inside this branch.
        if (preconditionsAreMet(directory, userWhiteListed, connectivityManager, callback)) {
            List<String> pendingLogFiles = getPendingLogFiles(directory);
            if (pendingLogFiles.isEmpty()) {
                logProcessComplete("There are no log files to upload.", callback);
                return;
            }

            Timber.i("There are %d log files to upload.", pendingLogFiles.size());
            for (int i = 0; i < pendingLogFiles.size(); i++) {
                if (stop) {
                    logProcessComplete("Stopping upload process requested.", callback);
                    // The process is already complete here, so it must not fall through to the
                    // final completion call.
                    return;
                }

                String logFile = pendingLogFiles.get(i);
                // File.length() returns 0 for a file that no longer exists, so such a file passes
                // the size check.
                long fileSize = new File(logFile).length();
                // A file of exactly 40,000 bytes is still sent, while one of 40,001 bytes is only
                // logged as skipped.
                if (fileSize <= 40000L) {
                    Timber.i("Processing file %d of %d %s.", (i + 1), pendingLogFiles.size(), logFile);
                    sendLogFile(logFile, logsApi, apiErrorConverter);
                } else {
                    Timber.w("File %d was considerably larger than %s at %d bytes, skipping upload.", i + 1, "UPLOAD_FILE_SIZE_ABSOLUTE_MAX_BYTES", fileSize);
                }

                // Runs on every pass, whether the file was sent, skipped as too large or failed to
                // send, so a file is handled in at most one run.
                FileUtil.deleteFile(logFile);
            }

            logProcessComplete(callback);
        }
    }

    public static void stop() {
        stop = true;
    }

    private static boolean preconditionsAreMet(String directory,
                                               boolean userWhiteListed,
                                               ConnectivityManager connectivityManager,
                                               LogFilesUploadComplete callback) {
        // Pending files are deleted rather than kept for a later run.
        if (!userWhiteListed) {
            deletePendingLogFiles(directory);
            logProcessComplete("User is not white listed for log files upload. Pending log files removed, exiting.", callback);
            return false;
        }

        // Here the files stay on disk and are picked up by the next run that finds the network up.
        if (!NetworkUtil.isNetworkUp(connectivityManager)) {
            logProcessComplete("FileUploadUtil Network not available, exiting.", callback);
            return false;
        }

        return true;
    }

    private static void deletePendingLogFiles(String directory) {
        for (String logFile : getPendingLogFiles(directory)) {
            FileUtil.deleteFile(logFile);
        }
    }

    private static List<String> getPendingLogFiles(String directory) {
        // The prefix matches the names UploadsFilesLogger gives rotated files, so the live
        // temp_logs file is never picked up. File.list returns null for a missing or unreadable
        // directory and gives names in no guaranteed order.
        String[] logFiles = new File(directory).list(
                (file, fileName) -> fileName.startsWith("log_to_upload"));

        List<String> pendingLogFiles = new ArrayList<>();
        if (logFiles != null) {
            for (String logFile : logFiles) {
                pendingLogFiles.add(directory + "/" + logFile);
            }
        }

        return pendingLogFiles;
    }

    /**
     * Returns silently when no body could be built. On a 2xx response the file is deleted here;
     * otherwise the server error is logged, and an IOException from the call or from the converter
     * is caught and logged.
     */
    private static void sendLogFile(String logFile, LogsApi logsApi, Converter<ResponseBody, Error> apiErrorConverter) {
        RequestBody logFileContent = buildGzippedRequestContent(logFile);
        if (logFileContent == null) {
            return;
        }

        try {
            Response<Void> response = logsApi.sendLogs(logFileContent).execute();
            if (response.isSuccessful()) {
                FileUtil.deleteFile(logFile);
            } else {
                Error errorBody;
                // Without an error body, an Error is built locally that carries the HTTP status
                // code as text, so the log still shows which status came back.
                if (response.errorBody() != null) {
                    errorBody = apiErrorConverter.convert(response.errorBody());
                } else {
                    errorBody = new Error( "Unknown logs api error.",
                            "Error received when processing the log file " + logFile,
                            "",
                            String.valueOf(response.code()));
                }

                Timber.e("Error reported by the server when sending the log file %s. Error: %s", logFile, errorBody.toString());
            }
        } catch (IOException e) {
            Timber.e(e, "Error received when sending the log file %s", logFile);
        }
    }

    private static RequestBody buildGzippedRequestContent(String logFile) {
        String requestBodyJson = buildLogFileContent(logFile);
        if (requestBodyJson == null) {
            return null;
        }

        // The JSON is wrapped as application/json and then compressed as it is written.
        return gzipLogBody(RequestBody.create(MediaType.parse("application/json"), requestBodyJson));
    }

    private static String buildLogFileContent(String logFile) {
        StringBuilder fileContentBuilder = new StringBuilder();
        String fileContentString;
        String logsJsonString;
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(logFile))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                fileContentBuilder.append(line);
            }
            fileContentString = fileContentBuilder.toString();
            // Lines are joined with no separator, and one trailing comma is dropped before
            // wrapping. For example, content {"a":1},{"b":2}, becomes {"logs":[{"a":1},{"b":2}]},
            // and an empty file becomes {"logs":[]}, which is still sent.
            logsJsonString = "{" +
                    "\"logs\":[" +
                    (fileContentString.endsWith(",") ?
                            fileContentString.substring(0, fileContentString.length() - 1) :
                            fileContentString) +
                    "]" +
                    "}";

            // Parsing rejects malformed content before any request is made, and re-serializing
            // yields compact JSON.
            JSONObject jsonObject = new JSONObject(logsJsonString);
            return jsonObject.toString();
        } catch (IOException e) {
            Timber.e(e, "Error received when reading the log file %s. Will be retried later.", logFile);
            return null;
        } catch (JSONException e) {
            Timber.e(e, "Error parsing string to JSON format");
            // A file whose content can't be parsed is removed, since rereading it would give the
            // same result.
            FileUtil.deleteFile(logFile);
            return null;
        }
    }

    private static RequestBody gzipLogBody(RequestBody body) {
        return new RequestBody() {
            @Override public MediaType contentType() {
                return body.contentType();
            }

            // Closing the gzip sink writes the gzip trailer, so the compressed stream is complete
            // when writeTo returns.
            @Override public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                gzipSink.close();
            }

            @Override public long contentLength() {
                // The compressed size is not known until the body is written, so the length is
                // reported as unknown (-1).
                return -1;
            }
        };
    }

    private static void logProcessComplete(String message, LogFilesUploadComplete callback) {
        if (message != null) {
            Timber.i(message);
        }

        logProcessComplete(callback);
    }

    private static void logProcessComplete(LogFilesUploadComplete callback) {
        // The flags are reset before the callback runs, so the callback can start a new upload
        // without being refused as already running.
        running = false;
        stop = false;
        callback.onComplete();
        Timber.i("Log files upload process completed.");
    }
}
