/*
 * Callbacks that report an opening flow starting, stopping, failing or producing a result.
 */
package gallera;

public interface LockEventListener {
    void onStarted();

    void onStopped();

    void onError();

    void onResult();
}
