/*
 * Receives either the typed result or the failure of one asynchronous SDK call.
 */
package co.rallaro.sdk.api.http;

/**
 * Result of an asynchronous SDK call: exactly one of the two methods is called.
 */
public interface ApiCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable t);
}
