/*
 * Validates the enrollment request, then chains two hub calls on the io scheduler. Device
 * registration comes first, and its device id is stored in the configuration; account connection
 * follows, and its account id is combined with that device id in the result. The listener is
 * captured when the call starts, so replacing it later doesn't redirect an enrollment already in
 * flight. Every failure, validation included, reaches the listener's onError, and nothing is
 * thrown.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.exceptions.AlInvalidIdTokenException;
import com.telmetia.accesssdk.exceptions.AlInvalidIntegrationIdException;
import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;

import java.util.UUID;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Enrolls this device: registers its public key with the access hub, then connects the account of
 * the integration the id token belongs to.
 */
public class AlEnrollmentManager {
  private final IAlEnrollmentService service;
  private IAlListener<AlEnrollDeviceResponse> enrollDeviceListener;

  public AlEnrollmentManager() {
    this(new AlEnrollmentService());
  }

  /**
   * Lets a different IAlEnrollmentService be supplied.
   */
  AlEnrollmentManager(IAlEnrollmentService service) {
    this.service = service;
  }

  public void setEnrollDeviceListener(IAlListener<AlEnrollDeviceResponse> listener) {
    this.enrollDeviceListener = listener;
  }

  public void enrollDevice(AlEnrollDeviceRequest request) {
    final IAlListener<AlEnrollDeviceResponse> listener = enrollDeviceListener;
    // An empty id token is rejected like a null one, before any network call.
    if (request.getIdToken() == null || request.getIdToken().isEmpty()) {
      notifyError(listener, new AlInvalidIdTokenException());
      return;
    }
    if (request.getIntegrationId() == null) {
      notifyError(listener, new AlInvalidIntegrationIdException());
      return;
    }
    try {
      final AlImmutableSdkConfiguration configuration = AlSdkConfiguration.getCurrentConfiguration();
      final AlImmutableEnrollmentRequest connect =
          new AlImmutableEnrollmentRequest(request.getIdToken(), request.getIntegrationId());
      service.registerDevice(new AlImmutableEnrollmentRegisterDeviceRequest())
          .flatMap(registered -> {
            // Stored before the connect call starts, so anything reading the configuration's
            // device id during that call already sees it.
            configuration.setDeviceId(registered.getDeviceId());
            // Each connect attempt gets a fresh random request id.
            return service.connectedAccount(UUID.randomUUID(), connect)
                .map(account -> new AlEnrollDeviceResponse(registered.getDeviceId(), account.getAccountId()));
          })
          .subscribeOn(Schedulers.io())
          .subscribe(response -> {
            if (listener != null) {
              listener.onSuccess(response);
            }
          }, error -> notifyError(listener, error));
    } catch (Exception e) {
      notifyError(listener, e);
    }
  }

  private static void notifyError(IAlListener<?> listener, Throwable error) {
    if (listener != null) {
      listener.onError(error);
    }
  }
}
