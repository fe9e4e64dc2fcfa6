/*
 * Runs on its own thread polling the shared running flag. The last flush after the loop writes
 * lines buffered since the final pass, including when an interrupt ends the loop early.
 */
package com.norvevik.mobileaccesscore;

/**
 * Writes the buffered log lines to the log file once a second until stop() clears running.
 */
class WriterLoop implements Runnable {
    private final OpenpathLogging logging;

    WriterLoop(OpenpathLogging logging) {
        this.logging = logging;
    }

    @Override
    public void run() {
        while (logging.running) {
            logging.flushToFile();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                break;
            }
        }
        logging.flushToFile();
    }
}
