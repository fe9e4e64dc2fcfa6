/*
 * Buffers formatted log lines in memory and writes them to one text file under the app's private
 * files directory. Every level method funnels into log, which drops anything below INFO, stamps
 * the line with time, class, level name and tag, and appends it to a shared StringBuffer. Once the
 * buffer passes 4096 characters, its contents are drained and handed to a background LogsWriter
 * thread. initialize must run first to set the directory path, otherwise drained text is not
 * written. The buffer and path are static state guarded by the KSLogger class monitor, while file
 * writes take turns on the LogsWriter class monitor.
 */
package com.dallanex.kastlesdk.logging;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class KSLogger {
    private static final String TAG = KSLogger.class.getName();
    /**
     * During an append-mode write, once the file's length plus the new chunk reaches 131072, the
     * file is deleted and recreated before writing, which keeps the log near this size.
     */
    private static final int MAX_INFO_FILE_SIZE = 128 * 1024;
    private static final int MAX_DEBUG_FILE_SIZE = 512 * 1024;
    private static final int MAX_LOGS_BUFFER_SIZE = 4096;
    private static final String FILE_NAME = "log.txt";
    /**
     * Shared formatter that log uses for every timestamp; DATE_FORMAT holds the same pattern as
     * text.
     */
    public static final SimpleDateFormat FORMAT = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss.SSS aaa");
    public static final String DATE_FORMAT = "dd-MMM-yyyy hh:mm:ss.SSS aaa";
    /**
     * Maps Android level constants to the names written into each line; a level missing here
     * leaves the name empty.
     */
    private static final ArrayMap<Integer, String> LOG_LEVELS = new ArrayMap<>();
    private static File file = null;
    /**
     * Created lazily by storeMessage and emptied each time its contents are drained to a writer.
     */
    private static StringBuffer logsBuffer = null;
    /**
     * Directory for the log file, null until initialize runs; writeToFile skips writing while it
     * is null.
     */
    private static String path = null;

    static {
        LOG_LEVELS.put(Log.DEBUG, "DEBUG");
        LOG_LEVELS.put(Log.ERROR, "ERROR");
        LOG_LEVELS.put(Log.INFO, "INFO");
        LOG_LEVELS.put(Log.WARN, "WARN");
    }

    /**
     * Sets path to <files dir>/Dallanex/Log; the directory itself is only created later, by
     * createLogFile on the first write.
     */
    public static void initialize(Context context) {
        path = context.getFilesDir() + File.separator
                + "Dallanex" + File.separator + "Log"
        ;
    }

    //-------------------------------------------------------------------------------------------
    //------------------------------------- Level Logging ---------------------------------------
    //-------------------------------------------------------------------------------------------
    public static void e(Class classPath, String tag, String message) {
        log(Log.ERROR, classPath, tag, message);
    }

    /**
     * Since Log.DEBUG (3) is below Log.INFO (4), log discards these calls, and debug with them.
     */
    public static void d(Class classPath, String tag, String message) {
        log(Log.DEBUG, classPath, tag, message);
    }

    public static void i(Class classPath, String tag, String message) {
        log(Log.INFO, classPath, tag, message);
    }

    public static void w(Class classPath, String tag, String message) {
        log(Log.WARN, classPath, tag, message);
    }

    public static void debug(Class classPath, String tag, String message) {
        d(classPath, tag, message);
    }

    public static void info(Class classPath, String tag, String message) {
        i(classPath, tag, message);
    }

    /**
     * Logs the full stack trace text at ERROR level, so a multi-line trace enters the buffer as
     * one entry.
     */
    public static void exception(Class classPath, String tag, Exception exception) {
        log(Log.ERROR, classPath, tag, Log.getStackTraceString(exception));
    }

    private static void log(int logLevel, Class classPath, String tag, String log) {

        // Levels below INFO are not stored
        if (logLevel < Log.INFO) return;

        Calendar calendar = Calendar.getInstance();
        String data = FORMAT.format(calendar.getTime());

        String logLevelString = LOG_LEVELS.get(logLevel);

        String loggingMessage;
        // With no class the line reads '<time>  : LEVEL : tag : message'; with a class, its fully
        // qualified name takes the place of the extra space.
        if (classPath == null)
            loggingMessage = data + "  : " + (logLevelString == null ? "" : logLevelString) + " : " + tag + " : " + log;
        else
            loggingMessage = data + " " + classPath.getName() + " : " + (logLevelString == null ? "" : logLevelString) + " : " + tag + " : " + log;
        storeMessage(loggingMessage);
    }

    private static void storeMessage(String logMessage) {
        // Double-checked creation so concurrent first callers share one buffer; appends are then
        // made under the same class lock.
        if (logsBuffer == null) {
            synchronized (KSLogger.class) {
                if (logsBuffer == null) logsBuffer = new StringBuffer();
            }
        }
        synchronized (KSLogger.class) {
            logsBuffer.append(logMessage);
            logsBuffer.append("\n");
        }
        // The size check runs after every append, so a line can push the buffer past the threshold
        // before it is drained.
        saveLogsIfBufferSpaceFull();
    }

    private static void saveLogsIfBufferSpaceFull() {
        // The test is strictly greater than: a 4000-character buffer plus a 200-character line and
        // its newline gives 4201, which exceeds 4096 and is drained, while exactly 4096 is kept.
        if (logsBuffer.length() > MAX_LOGS_BUFFER_SIZE) {
            synchronized (KSLogger.class) {
                String contents = logsBuffer.toString();
                // Copying and then clearing inside the lock means an append from another thread
                // lands either in this batch or in the next, never in both.
                logsBuffer.setLength(0);
                new Thread(new LogsWriter(contents)).start();
            }
        }
    }

    /**
     * Writes on the calling thread while holding the class lock, so other loggers wait until the
     * file write ends; passing false skips the size rollover check, though the stream still
     * appends.
     */
    public static void saveLogsSynchronously() {
        if (logsBuffer != null) {
            synchronized (KSLogger.class) {
                String contents = logsBuffer.toString();
                logsBuffer.setLength(0);
                LogsWriter.writeToFile(contents, false);
            }
        }
    }

    /**
     * Same drain as the size-triggered path, but on demand, however full the buffer is.
     */
    public static void saveLogsAsync() {
        if (logsBuffer != null) {
            synchronized (KSLogger.class) {
                String contents = logsBuffer.toString();
                logsBuffer.setLength(0);
                new Thread(new LogsWriter(contents)).start();
            }
        }
    }

    private static class LogsWriter implements Runnable {
        String message = null;

        LogsWriter(String message) {
            this.message = message;
        }

        @Override
        public void run() {
            writeToFile(message, true);
        }

        /**
         * Static synchronized, so all writer threads and the synchronous save take turns on one
         * lock and their output does not interleave in the file.
         */
        private static synchronized void writeToFile(String logMessage, boolean appendMode) {

            OutputStream os = null;
            try {
                if (path != null) {

                    // Resolves the file again when it has not been created yet or was removed from
                    // disk.
                    if (file == null || !file.exists()) createLogFile();

                    if (appendMode) {
                        int newDataSize = logMessage.length();
                        // Adds the file's byte length to the chunk's character count; e.g. a
                        // 130000-byte file and a 1200-character chunk give 131200 >= 131072, so
                        // the old file is replaced by an empty one before writing.
                        if (file != null && file.length() + newDataSize >= MAX_INFO_FILE_SIZE) {
                            // These DEBUG entries are dropped by log's level filter, so a rollover
                            // leaves no line in the buffer.
                            KSLogger.d(null, TAG, "Existing File Size max limit reached. Deleting and Creating New File");
                            boolean deleteStatus = file.delete();
                            KSLogger.d(null, TAG, "Deletion File Status - " + deleteStatus);
                            createLogFile();
                        }
                    }

                    if (file != null) {
                        // Opened in append mode in every case; appendMode only decides whether the
                        // rollover check ran.
                        os = new FileOutputStream(file, true);
                        if (logMessage != null && logMessage.length() > 0) os.write(logMessage.getBytes());
                    }
                } else {
                    KSLogger.d(null, TAG, "File Path is null. Skip Contents Writing");
                }
            } catch (IOException io) {
                Log.e(TAG, "Error in writing in Log File");
            } finally {
                // Flushing and closing in finally releases the stream even when the write threw.
                if (os != null) {
                    try {
                        os.flush();
                        os.close();
                    } catch (IOException e) {
                        Log.e(TAG, "Error in closing Stream");
                    }
                }
            }
        }

        /**
         * Creates missing parent directories and the file; on IOException file is reset to null so
         * writeToFile skips the write.
         */
        private static void createLogFile() {
            try {
                File fileDirectory = new File(path);
                if (!fileDirectory.exists()) fileDirectory.mkdirs();
                file = new File(path + File.separator + FILE_NAME);
                if (!file.exists()) file.createNewFile();
            } catch (IOException ec) {
                file = null;
                Log.e(TAG, "Error in writing in Log File " + ec.getMessage());
            }
        }
    }
}
