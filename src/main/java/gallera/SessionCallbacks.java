/*
 * Declares six scanner control callbacks: start, stop, pause, resume, suspend, reset.
 */
package gallera;

public interface SessionCallbacks {
    void startScanner();

    void stopScanner();

    void pauseScanner();

    void resumeScanner();

    void suspendScanner();

    void resetScanner();
}
