/*
 * Callback contract for presence events: entering, leaving and changing presences, plus status
 * reports for configuration, network setup, health reads, software updates, commands, renames,
 * deletes and cache clears. Most reports pass raw integer status and error codes with an optional
 * id or data string. Operation failures use ProxyOperation's typed error enums instead.
 */
package co.rallaro.sdk.api;

import co.rallaro.sdk.services.ProxyOperation;

/**
 * Receives what the PresenceManager learns about nearby readers and the replies to commands.
 */
public interface PresenceListener {
    void onEntered(Presence presence);

    void onExited(Presence presence);

    void onChanged(Presence presence);

    void onConfigureStatus(int state, int error, String data);

    void onConfigureNetworkStatus(String id, int state, int error, String data);

    void onHealthRead(String id, HealthStatus healthStatus);

    void onPresenceSoftwareUpdate(int state, int error, String data);

    void onCommandUpdate(String id, String type, int status, int error);

    void onNameUpdateStatus(String id, int status, int error);

    void onFixtureDeleteStatus(String id, int status, int error);

    void onFixtureClearCacheStatus(String id, int status, int error);

    void onOperationError(String target, String name, ProxyOperation.OperationErrorType type,
                          ProxyOperation.OperationErrorCode code, int error);

    void onProxyEvent(Presence presence, ProxyOperation.OperationEvent event, String data);
}
