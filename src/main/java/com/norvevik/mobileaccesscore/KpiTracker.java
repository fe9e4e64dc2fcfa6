/*
 * Accumulates usage and network counters and timed durations in one process-wide tracker, which
 * getInstance returns once the constructor has run. Plain counter methods change fields directly
 * on the caller's thread. The timer methods (movement, pause, session and nested session) instead
 * post their work to a background kpi handler thread, so start must run before any of them, or
 * handler is null. start also schedules two publisher runnables, both built with this tracker, to
 * run two hours later. shutdown drops everything still pending and quits the thread.
 */
package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

class KpiTracker {
    /**
     * Set by the constructor, so getInstance returns null until a tracker exists, and each new
     * tracker replaces the previous one.
     */
    private static KpiTracker instance;

    private HandlerThread thread;
    /**
     * Created in start; every timer method posts through it, so calling one of them before start
     * throws NullPointerException.
     */
    Handler handler;

    OpenpathForegroundService service;

    long startTime = 0;
    int sentBytes = 0;
    int sentCount = 0;
    int receivedBytes = 0;
    int receivedCount = 0;
    int backlogTotal = 0;
    int latencyTotal = 0;
    int ackBytes = 0;
    int ackCount = 0;
    int dropBytes = 0;
    int dropCount = 0;
    int timeoutBytes = 0;
    int timeoutCount = 0;
    int retryBytes = 0;
    int retryCount = 0;
    /**
     * Stamped by start together with startTime; the two come from separate clock reads.
     */
    long sessionStart = 0;
    int openCount = 0;
    int pingCount = 0;
    long movementStart = 0;
    long movementTotal = 0;
    int idleCount = 0;
    long lastMovementTime = 0;
    long pendingTime = 0;
    int resetCount = 0;
    int errorCount = 0;
    int warnCount = 0;
    int stopCount = 0;
    int skipCount = 0;
    /**
     * Guard for startSession and stopSession, which do not nest.
     */
    boolean sessionActive = false;
    long sessionStartTime = 0;
    long sessionTotal = 0;
    int activeCount = 0;
    /**
     * Open nesting level for beginSession and endSession; only the change to or from zero touches
     * sessionBegin and sessionTotalTime.
     */
    int depth = 0;
    long sessionBegin = 0;
    long sessionTotalTime = 0;
    int reconnectCount = 0;
    int flushCount = 0;
    int closeCount = 0;
    int sentEvents = 0;
    int receivedEvents = 0;
    int startCount = 0;
    boolean timerRunning;
    boolean movementActive;
    /**
     * Written only on the kpi thread, through startPause and stopPause.
     */
    boolean pauseActive = false;
    long pauseStart = 0;
    long pauseTotal = 0;

    int messageCount = 0;
    int sendCount = 0;
    private int pendingCount = 0;
    private int lastResult = 0;
    int syncCount = 0;
    private int batchCount = 0;
    int batchTotal =0;
    int batchSize = 0;

    void incrementBatchTotal() {
        batchTotal++;
    }

    void start() {
        this.thread = new HandlerThread("kpi", Process.THREAD_PRIORITY_BACKGROUND);
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
        // Clears any flush still queued on this handler before scheduling one, so at most one
        // flush is pending here.
        this.handler.removeCallbacks(this.delayedFlush);
        // 3600000 * 2 is 7,200,000 ms, which is two hours; the int product fits comfortably.
        this.handler.postDelayed(this.delayedFlush, 3600000 * 2);
        this.handler.postDelayed(this.delayedReport, 3600000 * 2);
        this.startTime = System.currentTimeMillis();
        this.sessionStart = System.currentTimeMillis();
    }

    void incrementErrorCount() {
        this.errorCount++;
    }

    void incrementMessageCount() {
        this.messageCount++;
    }

    void incrementSendCount() {
        this.sendCount++;
    }

    void startMovementTimer() {
        // Posted so the stamp is written on the kpi thread in order with the matching stop; a
        // second start while running restamps movementStart and discards the time since the
        // earlier start.
        this.handler.post(() -> {
            timerRunning = true;
            movementStart = System.currentTimeMillis();
        });
    }

    void stopMovementTimer() {
        this.handler.post(() -> {
            // A stop without a start, or a repeated stop, adds nothing; for example, a start at
            // 1,000 and a stop at 4,500 add 3,500 ms to movementTotal.
            if (timerRunning) {
                timerRunning = false;
                movementTotal += System.currentTimeMillis() - movementStart;
            }
        });
    }

    void incrementPingCount() {
        this.pingCount++;
    }

    void startPause() {
        this.handler.post(() -> {
            pauseActive = true;
            pauseStart = System.currentTimeMillis();
            // Counts every pause start, including repeats while already paused.
            this.startCount++;
        });
    }

    void stopPause() {
        this.handler.post(() -> {
            if (pauseActive) {
                pauseActive = false;
                pauseTotal += System.currentTimeMillis() - pauseStart;
            }
        });
    }

    void beginSession() {
        this.handler.post(() -> {
            // Counts every begin, nested or not, while only the outermost begin stamps
            // sessionBegin.
            activeCount++;
            if (depth == 0) {
                sessionBegin = System.currentTimeMillis();
            }
            ++depth;
        });
    }

    void endSession() {
        this.handler.post(() -> {
            // An end with no open session is ignored, which keeps depth from going negative.
            if (depth < 1) {
                return;
            }
            --depth;
            // Only closing the outermost level adds time; for example, begins at 0 and 10 followed
            // by ends at 20 and 50 add 50 ms once.
            if (depth == 0) {
                sessionTotalTime += System.currentTimeMillis() - sessionBegin;
            }
        });
    }

    void incrementReconnectCount() {
        this.reconnectCount++;
    }


    void incrementResetCount() {
        this.resetCount++;
    }

    void incrementFlushCount() {

        this.flushCount++;
    }

    void incrementWarnCount() {
        this.warnCount++;
    }



    static KpiTracker getInstance() {
        return instance;
    }

    /**
     * Registers this tracker as the shared instance; no thread exists until start is called.
     */
    KpiTracker(OpenpathForegroundService service) {
        this.service = service;
        instance = this;
    }
    void shutdown() {
        // Drops every pending post, including both publishers and any queued timer updates, so a
        // timer still open gets no final total.
        this.handler.removeCallbacksAndMessages(null);
        this.thread.quit();
    }
    void addLatency(int latency) {
        this.latencyTotal += latency;
    }
    void recordSent(int length) {

        // sentCount and sentEvents both rise by one per call; byte totals accumulate in an int.
        this.sentCount++;
        this.sentBytes += length;

        this.sentEvents++;

    }
    void recordAck(int bytes) {
        this.ackCount++;
        this.ackBytes += bytes;
    }

    void recordReceived(int bytes) {
        this.receivedCount++;
        this.receivedBytes += bytes;
        // Like recordSent, each call raises both receivedCount and receivedEvents.
        ++receivedEvents;
    }

    void recordRetry(int bytes) {
        this.retryCount++;
        this.retryBytes += bytes;
    }

    void recordDrop(int bytes) {
        this.dropCount++;
        this.dropBytes += bytes;
    }

    void incrementSyncCount() {
        this.syncCount++;
    }

    void incrementStopCount() {
        this.stopCount++;
    }

    void resumeMovementClock() {
        this.handler.post(() -> {
            if (movementActive) {
                movementActive = true;
                lastMovementTime = System.currentTimeMillis();
            }
        });
    }

    void incrementIdleCount() {
        this.idleCount++;
    }

    void addBacklog(int total) {
        this.backlogTotal += total;
    }

    void incrementBatchSize() {
        this.batchSize++;
    }

    void recordTimeout(int bytes) {
        this.timeoutCount++;
        this.timeoutBytes += bytes;
    }

    void incrementSkipCount() {
        this.skipCount++;
    }

    /**
     * Unlike beginSession this does not nest, so a second start before a stop only restamps
     * sessionStartTime.
     */
    void startSession() {
        this.handler.post(() -> {
            this.sessionActive = true;
            this.sessionStartTime = System.currentTimeMillis();
        });
    }

    void stopSession() {
        this.handler.post(() -> {
            if (this.sessionActive) {
                this.sessionActive = false;
                this.sessionTotal = this.sessionTotal + (System.currentTimeMillis() - this.sessionStartTime);
            }
        });
    }
    void incrementOpenCount() {
        this.openCount++;
    }

    void incrementCloseCount() {
        ++closeCount;
    }

    /**
     * Built during field initialisation, before the constructor body runs, and first scheduled by
     * start.
     */
    Runnable delayedFlush = new NetworkKpiPublisher(this);

    Runnable delayedReport = new UsageKpiPublisher(this);


}
