/*
 * Callback interface for session start, stop and state changes, plus a string filter and a
 * per-device ReaderCallbacks factory.
 */
package gallera;

import com.assaabloy.mobilekeys.api.ble.SessionState;

public interface SessionListener {
    void onStateChanged(SessionState sessionState);

    void onStarted();

    void onStopped();

    boolean accepts(String str);

    void onSessionStateChanged(BleDevice bleDevice, SessionState sessionState);

    ReaderCallbacks createCallbacks(BleDevice bleDevice);
}
