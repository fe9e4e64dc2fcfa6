/*
 * Generic callback with a success path carrying T and an error path carrying the failure.
 */
package com.telmetia.accesssdk.listeners;

/** Result of one SDK request. */
public interface IAlListener<T> {
  void onSuccess(T response);

  void onError(Throwable error);
}
