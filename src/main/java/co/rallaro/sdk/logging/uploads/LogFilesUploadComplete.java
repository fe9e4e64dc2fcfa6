/*
 * A single signal, with no arguments, that a log file upload batch has ended; it carries no
 * result.
 */
package co.rallaro.sdk.logging.uploads;

/** Told when an upload batch of log files has ended (whatever its outcome). */
public interface LogFilesUploadComplete {
    void onComplete();
}
