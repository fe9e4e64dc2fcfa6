/*
 * Receives a BleMessage outcome as a response, a failure or a timeout.
 */
package gallera;

public interface ResponseListener {

    void onResponse(BleMessage bleMessage);

    void onFailure(BleMessage bleMessage);

    void onTimeout(BleMessage bleMessage);

}
