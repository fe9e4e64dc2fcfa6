/*
 * Sends log lines from static level methods to standard output, a rotating local text file and a
 * CloudWatch Logs stream. Each call formats a line with the time, level, thread and first caller
 * outside this class, prints it and, while an instance exists, posts it to a background handler
 * thread. There it is buffered for the file and queued for upload. Upload batches of up to 20
 * entries go out once the queue reaches that size or no log has arrived for 30 seconds, one batch
 * in flight at a time, and entries leave the queue only after a successful send. initCloudWatch
 * supplies the client, the stream name parts and stream readiness before any upload can happen,
 * and recent files can be read back as plain text or as gzipped Base64.
 */
package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.logs.AmazonCloudWatchLogsClient;
import com.amazonaws.services.logs.model.CreateLogStreamRequest;
import com.amazonaws.services.logs.model.DescribeLogStreamsRequest;
import com.amazonaws.services.logs.model.DescribeLogStreamsResult;
import com.amazonaws.services.logs.model.InputLogEvent;
import com.amazonaws.services.logs.model.InvalidSequenceTokenException;
import com.amazonaws.services.logs.model.LogStream;
import com.amazonaws.services.logs.model.PutLogEventsRequest;
import com.amazonaws.services.logs.model.PutLogEventsResult;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

public class OpenpathLogging {
    /**
     * Compared with each stack frame's class name to skip this logger's own frames, so it must
     * equal this class's fully qualified name or caller detection fails.
     */
    private static String loggerClassName = "com.norvevik.mobileaccesscore.OpenpathLogging";

    private OpenpathForegroundService service;
    private AmazonCloudWatchLogsClient cloudWatchClient;
    /**
     * Sent with each PutLogEvents request and replaced by the token that each response or
     * InvalidSequenceTokenException returns.
     */
    private String sequenceToken;
    /**
     * Lines waiting to be written to the current file; created in openLogFile, drained by
     * flushToFile and guarded by this object's monitor.
     */
    private ArrayList<String> pendingWrites;
    /**
     * Entries waiting for upload, capped at MAX_PENDING_LOGS; an entry logged while the queue is
     * full is dropped, and older entries are kept.
     */
    private ArrayList<LogEntry> pendingEntries;

    private static String logGroupName = "/op/titanium";
    private static int MAX_BATCH_SIZE = 20;
    private static int FLUSH_DELAY_MS = 30000;

    static int MAX_PENDING_LOGS = 1000;
    /**
     * Shared by all instances; entries below this severity are still queued and written to file
     * but are left out when a CloudWatch batch is built.
     */
    private static int minLogLevel = LogLevel.INFO.severity;

    /**
     * Set by the constructor and cleared by stop; static log calls made while it is null only
     * print to standard output.
     */
    private static OpenpathLogging instance = null;

    private String userPrefix;

    /**
     * Number of queue positions the batch in flight covers; set in flushIfReady and read by
     * onSendComplete to remove that many entries from the front of pendingEntries.
     */
    private int batchCount = 0;

    private boolean enabled;
    private boolean sending;
    private boolean streamReady;
    private boolean started;

    /**
     * Handler on the "logging" background thread; queue changes, flush checks and sends are all
     * posted here, so they run one after another.
     */
    Handler handler;
    private HandlerThread handlerThread;

    /**
     * Time of the latest enqueue; a partial batch is sent only when more than FLUSH_DELAY_MS has
     * passed since then.
     */
    private long lastLogTime = 0;
    private int deviceId;

    private KpiTracker fileHelper;
    /**
     * Posted with a delay by scheduleFlush so that a partial batch is rechecked and sent after the
     * quiet period.
     */
    private Runnable flushRunnable = () -> flushIfReady();

    private FileWriter logWriter;

    /**
     * Built with this instance and run on writerThread, which openLogFile starts; stop clears
     * running.
     */
    Runnable writerLoop = new WriterLoop(this);
    Thread writerThread;
    boolean running;

    /**
     * Registers itself as the static instance first, so log calls made during setup, including
     * openLogFile's own messages, are queued; the handler thread must be running before its looper
     * can back the Handler.
     */
    OpenpathLogging(OpenpathForegroundService service) {
        instance = this;

        this.service = service;
        fileHelper = KpiTracker.getInstance();
        pendingEntries = new ArrayList<>();

        handlerThread = new HandlerThread("logging", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        openLogFile();
    }

    /**
     * Accepts only the exact strings "Verbose", "Debug", "Info" and "Off". Any other value,
     * including "Warning" or "Error", leaves the level unchanged.
     */
    void setLogLevel(String level) {
        OpenpathLogging.v("set log level to " + level);
        switch (level) {
            case "Verbose":
                OpenpathLogging.minLogLevel = LogLevel.VERBOSE.severity;
                break;
            case "Debug":
                OpenpathLogging.minLogLevel = LogLevel.DEBUG.severity;
                break;
            case "Info":
                OpenpathLogging.minLogLevel = LogLevel.INFO.severity;
                break;
            case "Off":
                OpenpathLogging.minLogLevel = LogLevel.OFF.severity;
                break;
        }
    }

    /**
     * Each static level method formats the message and emits it; the overloads that take a
     * Throwable append its stack trace.
     */
    public static void v(String message, Throwable ex) {
        String formatted = formatMessage(LogLevel.VERBOSE, message, ex);
        emit(formatted, LogLevel.VERBOSE);
    }

    public static void v(String message) {
        String formatted = formatMessage(LogLevel.VERBOSE, message, null);
        emit(formatted, LogLevel.VERBOSE);
    }

    public static void d(String message, Throwable ex) {
        String formatted = formatMessage(LogLevel.DEBUG, message, ex);
        emit(formatted, LogLevel.DEBUG);
    }

    public static void d(String message) {
        String formatted = formatMessage(LogLevel.DEBUG, message, null);
        emit(formatted, LogLevel.DEBUG);
    }

    public static void i(String message) {
        String formatted = formatMessage(LogLevel.INFO, message, null);
        emit(formatted, LogLevel.INFO);
    }

    public static void w(String message) {
        String formatted = formatMessage(LogLevel.WARNING, message, null);
        emit(formatted, LogLevel.WARNING);
    }

    public static void e(String message, Throwable ex) {
        String formatted = formatMessage(LogLevel.ERROR, message, ex);
        emit(formatted, LogLevel.ERROR);
    }

    public static void e(String message) {
        String formatted = formatMessage(LogLevel.ERROR, message, null);
        emit(formatted, LogLevel.ERROR);
    }

    public static void s(String message, Throwable ex) {
        String formatted = formatMessage(LogLevel.SEVERE, message, ex);
        emit(formatted, LogLevel.SEVERE);
    }

    public static void s(String message) {
        String formatted = formatMessage(LogLevel.SEVERE, message, null);
        emit(formatted, LogLevel.SEVERE);
    }

    /**
     * Builds "date [Level] [thread] [Class:line] method > message". A null message with no
     * exception becomes empty, an exception alone becomes its stack trace text, and both together
     * become the message, a newline and the trace.
     */
    private static String formatMessage(LogLevel level, String message, Throwable ex) {
        if (message == null && ex == null) {
            message = "";
        } else if (message == null) {
            message = Log.getStackTraceString(ex);
        } else if (ex != null) {
            message = message + "\n" + Log.getStackTraceString(ex);
        }

        // prefix with the first caller outside this class
        StackTraceElement[] traces = Thread.currentThread().getStackTrace();
        boolean foundLogging = false;
        String fullMessage = "";
        for (StackTraceElement trace : traces) {
            if (!foundLogging) {
                foundLogging = trace.getClassName().equals(loggerClassName);
            } else if (!trace.getClassName().equals(loggerClassName)) {
                // A new SimpleDateFormat is made on each call, so callers on different threads
                // never share one formatter, and SimpleDateFormat is not thread-safe.
                fullMessage +=
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()) +
                        " [" + level.toString() + "] [" + Thread.currentThread().getName() + "]" +
                        " [" + trace.getClassName() + ":" + trace.getLineNumber() + "]" +
                        " " + trace.getMethodName() + " >";
                break;
            }
        }

        // The prefix ends with ">", so a space separates it from the message; an empty prefix gets
        // no space.
        if (fullMessage.length() > 0 && !Character.isWhitespace(fullMessage.charAt(0))) {
            fullMessage += " ";
        }

        return fullMessage + message;
    }

    /**
     * Standard output gets every line, even before construction or after stop. The instance is
     * read once into a local, so a concurrent stop cannot null it between the check and the call.
     */
    private static void emit(String message, LogLevel level) {
        System.out.println(message);
        OpenpathLogging current = instance;
        if (current == null) {
            return;
        }

        current.enqueue(message, level);
    }

    /**
     * Runs on the handler thread and uploads only when the client, prefix, stream readiness and
     * network connection are all present.
     */
    private class LogSender implements Runnable {
        ArrayList<LogEntry> entries;

        LogSender(ArrayList<LogEntry> entries) {
            this.entries = entries;
        }

        @Override
        public void run() {
            if (cloudWatchClient != null && userPrefix != null && streamReady && service.isNetworkConnected()) {
                try {
                    ArrayList<InputLogEvent> events = new ArrayList<>();
                    for (LogEntry entry : entries) {
                        // minLogLevel is read when the batch is sent, not when the entry was
                        // queued.
                        if (entry.level.severity < minLogLevel) {
                            continue;
                        }

                        events.add(new InputLogEvent()
                                .withMessage(entry.message)
                                .withTimestamp(entry.timestamp));
                    }

                    // If every entry falls below the minimum level, the batch counts as sent, so
                    // those entries still leave the queue.
                    if (events.size() == 0) {
                        onSendComplete(true);
                    } else {
                        fileHelper.incrementSyncCount();
                        // For example, prefix "org:5:user" with deviceId 42 gives the stream
                        // "org/5/user/mobile/42".
                        String streamName = userPrefix.replace(":", "/") + "/mobile/" + deviceId;
                        PutLogEventsRequest eventsRequest = new PutLogEventsRequest(logGroupName, streamName, events)
                                .withSequenceToken(sequenceToken);
                        PutLogEventsResult result = cloudWatchClient.putLogEvents(eventsRequest);
                        sequenceToken = result.getNextSequenceToken();

                        onSendComplete(true);
                    }
                } catch (InvalidSequenceTokenException ex) {
                    // The expected token is stored and the entries stay queued, so a later flush
                    // resends them with that token.
                    sequenceToken = ex.getExpectedSequenceToken();
                    // we'll get it next time around
                    OpenpathLogging.v("invalid sequence token, next sequence token is: " + sequenceToken);
                } catch (AmazonServiceException ex) {
                    OpenpathLogging.e("error sending logs", ex);
                    // A service-side error turns uploads off until initCloudWatch sets enabled
                    // again; client-side errors such as network failures leave uploads enabled.
                    enabled = false;
                } catch (AmazonClientException ex) {
                    OpenpathLogging.e("error sending logs", ex);
                }
            }

            // Reached on every path: it clears sending and schedules a recheck. On the success
            // paths it runs after the onSendComplete(true) call.
            onSendComplete(false);
        }
    }

    /**
     * Stores the identity and credentials, makes a client fixed to us-west-2 and turns uploads on.
     * The stream check runs later on the handler thread, so uploads wait until it sets
     * streamReady.
     */
    void initCloudWatch(String userRole, int deviceId, StaticCredentialsProvider credentials) {
        userPrefix = userRole;
        this.deviceId = deviceId;
        cloudWatchClient = new AmazonCloudWatchLogsClient(credentials);
        cloudWatchClient.setRegion(Region.getRegion("us-west-2"));
        enabled = true;

        // check if stream exists
        handler.post(() -> {
            try {
                boolean streamExists = false;
                String streamName = userPrefix.replace(":", "/") + "/mobile/" + this.deviceId;
                // Streams are listed by name prefix and then matched exactly, because a prefix
                // ending "mobile/4" also matches "mobile/42".
                DescribeLogStreamsRequest describeRequest = new DescribeLogStreamsRequest(logGroupName)
                        .withLogStreamNamePrefix(streamName);
                DescribeLogStreamsResult result = cloudWatchClient.describeLogStreams(describeRequest);
                for (LogStream candidate : result.getLogStreams()) {
                    if (candidate.getLogStreamName().equals(streamName)) {
                        streamExists = true;
                    }
                }

                if (streamExists) {
                    sequenceToken = result.getNextToken();
                    OpenpathLogging.v("log stream " + streamName + " exists");
                    streamReady = true;
                } else {
                    OpenpathLogging.v("log stream " + streamName + " doesn't exist");
                    // If this call throws, streamReady stays false and LogSender skips every
                    // upload until initCloudWatch runs again.
                    CreateLogStreamRequest createRequest = new CreateLogStreamRequest(logGroupName, streamName);
                    cloudWatchClient.createLogStream(createRequest);
                    OpenpathLogging.v("log stream " + streamName + " created");

                    streamReady = true;
                }
            } catch (AmazonClientException ex) {
                OpenpathLogging.e("error updating cloudwatch credentials", ex);
            }
        });
    }

    /**
     * Callable from any thread. The work is posted, so pendingEntries and lastLogTime change on
     * the handler thread. File lines are added only once openLogFile has set started, under the
     * same lock that flushToFile holds.
     */
    private synchronized void enqueue(final String message, final LogLevel level) {
        if (handler != null) {
            handler.post(() -> {
                if (started) {
                    synchronized (this) {
                        pendingWrites.add(message + "\n");
                    }
                }

                if (pendingEntries.size() < MAX_PENDING_LOGS) {
                    pendingEntries.add(new LogEntry(message, level));
                }
                lastLogTime = System.currentTimeMillis();
                flushIfReady();
            });
        }
    }

    /**
     * Removing any pending flushRunnable first keeps at most one delayed check queued and moves it
     * to 30 seconds after the latest call.
     */
    private synchronized void scheduleFlush() {
        handler.removeCallbacks(flushRunnable);
        handler.postDelayed(flushRunnable, FLUSH_DELAY_MS);
    }

    /**
     * Sends when the queue holds at least MAX_BATCH_SIZE entries, or holds any entries and the
     * last log is more than FLUSH_DELAY_MS old, provided no send is in flight, uploads are enabled
     * and the network is up. For example, 5 entries with the last logged 31 s ago are sent, while
     * 5 logged 10 s ago cause a recheck to be scheduled.
     */
    private synchronized void flushIfReady() {
        if (
            pendingEntries.size() > 0
            && (
                pendingEntries.size() >= MAX_BATCH_SIZE
                || (System.currentTimeMillis() - lastLogTime > FLUSH_DELAY_MS)
            )
            && !sending
            && enabled
            && service.isNetworkConnected()
        ) {
            sending = true;
            // batch to max size
            int size = pendingEntries.size();
            ArrayList<LogEntry> batch = new ArrayList<>();
            // Copies up to the first 20 entries without removing them; batchCount ends as the
            // number of positions scanned, for example 20 when 35 are queued and 7 when 7 are
            // queued.
            for (batchCount = 0; batchCount < size && batchCount < MAX_BATCH_SIZE; batchCount++) {
                LogEntry entry = pendingEntries.get(batchCount);
                if (entry != null) {
                    batch.add(entry);
                }
            }

            // sort by timestamp
            Collections.sort(batch, (o1, o2) -> Long.compare(o1.timestamp, o2.timestamp));

            sendBatch(batch);
        } else {
            scheduleFlush();
        }
    }

    private void sendBatch(ArrayList<LogEntry> batch) {
        // Posting runs the upload as a separate handler message after the current one finishes.
        handler.post(new LogSender(batch));
    }

    /**
     * On success it removes batchCount entries from the front, which are the ones that were
     * copied, since new entries are only ever appended. In every case a new delayed check is
     * scheduled.
     */
    private void onSendComplete(boolean succeeded) {
        sending = false;
        if (succeeded) {
            // done processing these events
            for (int i = 0; i < batchCount; i++) {
                if (pendingEntries.size() > 0) {
                    pendingEntries.remove(0);
                }
            }
            batchCount = 0;
        }

        scheduleFlush();
    }

    /**
     * The started check makes repeat calls return early, so only one writer thread is started.
     * Files are named "log-<epoch ms>.txt" in the app's external files directory.
     */
    private void openLogFile() {
        if (started) {
            return;
        }

        String dirName = service.getExternalFilesDir(null).getPath() + "/";
        String fileName = "log-" + System.currentTimeMillis() + ".txt";

        try {
            // create log dir
            File dir = new File(dirName);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // remove old logs
            while (dir.listFiles() != null && dir.listFiles().length >= 5) {
                String oldest = dir.list()[0];
                Date oldestDate = new Date(Long.parseLong(oldest.replace(".txt", "").split("-")[1]));
                for (String candidate : dir.list()) {
                    if (candidate.startsWith("log-")) {
                        Date candidateDate = new Date(Long.parseLong(candidate.replace(".txt", "").split("-")[1]));
                        if (candidateDate.before(oldestDate)) {
                            oldest = candidate;
                            oldestDate = candidateDate;
                        }
                    }
                }

                OpenpathLogging.v("deleting old log file " + dirName + oldest);
                boolean deleted = new File(dirName + oldest).delete();
                if (!deleted) {
                    OpenpathLogging.e("error deleting old log file " + oldest);
                    break;
                }
            }

            // open new log file
            OpenpathLogging.v("opening new log file " + dirName + fileName);
            // Opened in append mode. If setup throws, logWriter stays null, yet the buffer and
            // writer thread still start, and flushToFile then drains lines without writing them.
            logWriter = new FileWriter(dirName + fileName, true);

        } catch (IOException ex) {
            OpenpathLogging.e("error setting up log file", ex);
        }

        pendingWrites = new ArrayList<>();
        started = true;
        running = true;
        writerThread = new Thread(writerLoop);
        writerThread.start();
    }

    /**
     * Joins every buffered line and writes them in a single call. Holding the monitor keeps
     * enqueue from adding lines mid-drain, and the lines are removed even if the write fails.
     */
    final synchronized void flushToFile() {
        if (pendingWrites.size() > 0) {
            // write to current file
            fileHelper.incrementErrorCount();
            String buffer = "";
            try {
                while (pendingWrites.size() > 0) {
                    buffer += pendingWrites.remove(0);
                }

                if (logWriter != null) {
                    logWriter.write(buffer);
                    logWriter.flush();
                }
            } catch (IOException ex) {
                OpenpathLogging.e("error flushing logs", ex);
            }
        }
    }

    /**
     * Returns "log-" files newest first: the names share a prefix and 13-digit millisecond stamps,
     * so reverse lexical order is reverse time order.
     */
    private ArrayList<String> listLogFiles(String dirName) {
        ArrayList<String> logFiles = new ArrayList<>();
        File dir = new File(dirName);
        if (dir.exists() && dir.list() != null && dir.list().length > 0) {
            for (String candidate : dir.list()) {
                if (candidate.startsWith("log-")) {
                    logFiles.add(candidate);
                }
            }

            Collections.sort(logFiles);
            Collections.reverse(logFiles);
        }

        return logFiles;
    }

    /**
     * Flushes buffered lines first so the current file is complete. Files are read newest first
     * with their lines reversed, so the budget of 750 KiB characters (768,000) keeps the newest
     * lines, and each value lists its lines newest first. Files that contribute no lines are left
     * out.
     */
    HashMap<String, String> getRecentLogs() throws IOException {
        flushToFile();
        String dirName = service.getExternalFilesDir(null).getPath() + "/";
        HashMap<String, String> logs = new HashMap<>();

        ArrayList<String> files = listLogFiles(dirName);
        ArrayList<ArrayList<String>> filesLines = new ArrayList<>();

        // read lines for each file in reverse order
        // no more than 750k characters total across all files
        for (String file : files) {
            ArrayList<String> lines = new ArrayList<>();
            BufferedReader reader = new BufferedReader(new FileReader(dirName + file));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            reader.close();

            Collections.reverse(lines);
            filesLines.add(lines);
        }

        int totalSize = 0;
        for (int i = 0; i < files.size(); i++) {
            String file = files.get(i);
            String log = "";
            for (String line : filesLines.get(i)) {
                // Each line costs its length plus one for its newline. Once the budget is used up,
                // the remaining lines are still iterated but skipped.
                if (totalSize < 750 * 1024) {
                    log += line + "\n";
                    totalSize += line.length() + 1;
                }
            }

            if (log.length() > 0) {
                logs.put(file, log);
            }
        }

        return logs;
    }

    /**
     * Reads the newest files first until the line content, without newlines, reaches about 7500
     * KiB characters. Each file's text is then gzipped and Base64-encoded, with lines kept in
     * their original order.
     */
    HashMap<String, String> getCompressedLogs() throws IOException {
        flushToFile();
        HashMap<String, String> logs = new HashMap<>();
        String dirName = service.getExternalFilesDir(null).getPath() + "/";
        ArrayList<String> files = listLogFiles(dirName);
        int totalSize = 0;
        int count = 1;
        for (String file : files) {
            BufferedReader reader = new BufferedReader(new FileReader(dirName + file));
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                if (totalSize < 7500 * 1024) {
                    sb.append(line).append("\n");
                    totalSize += line.length();
                }
            }

            reader.close();
            if (sb.length() > 0) {
                // gzip, then base64-encode
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                Base64OutputStream b64os = new Base64OutputStream(baos, Base64.DEFAULT);
                // Gzip writes into the Base64 stream, which writes into the byte buffer. Closing
                // gzip writes its trailer and closes the Base64 stream, which emits its last
                // characters, so the buffer is complete only after the closes.
                GZIPOutputStream gzos = new GZIPOutputStream(b64os);
                gzos.write(sb.toString().getBytes("UTF-8"));
                gzos.close();
                b64os.close();
                String compressed = new String(baos.toByteArray(), "UTF-8");

                OpenpathLogging.v(file + " " + sb.length() + " -> " + compressed.length());
                // Each key gets a running count, so the newest "log-1700000000000.txt" becomes
                // "log-1-1700000000000.txt".
                logs.put(file.split("-")[0] + "-" + (count++) + "-" + file.split("-")[1], compressed);
            }
        }

        return logs;
    }

    /**
     * Stops future sends by clearing enabled, the client and the prefix; streamReady,
     * sequenceToken and the queued entries stay as they are.
     */
    void reset() {
        enabled = false;

        userPrefix = null;
        cloudWatchClient = null;
    }

    /**
     * Signals the writer loop to end, drops every pending handler message, including queued sends
     * and flush checks, and quits the thread. Clearing instance makes later log calls only print.
     */
    void stop() {
        running = false;
        writerThread.interrupt();

        handler.removeCallbacksAndMessages(null);
        handlerThread.quit();

        instance = null;
    }

    /**
     * The timestamp is taken when the entry is built on the handler thread, not when the message
     * was formatted.
     */
    class LogEntry {
        String message;
        long timestamp;
        LogLevel level;

        LogEntry(String message, LogLevel level) {
            this.message = message;
            this.timestamp = System.currentTimeMillis();
            this.level = level;
        }
    }

    /**
     * The severity order drives upload filtering, and OFF at 6 is above every level, so it blocks
     * all uploads. toString returns the label, which appears in brackets in each line.
     */
    private enum LogLevel {
        VERBOSE("Verbose", 0),
        DEBUG("Debug", 1),
        INFO("Info", 2),
        WARNING("Warning", 3),
        ERROR("Error", 4),
        SEVERE("Severe", 5),
        OFF("", 6);

        private String label;
        private int severity;

        LogLevel(String label, int severity) {
            this.label = label;
            this.severity = severity;
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
