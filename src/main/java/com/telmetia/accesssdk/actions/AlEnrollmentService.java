/*
 * Performs the three enrollment calls, connecting an account, creating an account and registering
 * a device, and turns their outcomes into SDK exceptions. Each method reads the current SDK
 * configuration and gets an EnrollmentService for its environment. It then chains the request
 * through errorMapping for transport failures, then a map step that returns the response body or
 * throws an exception chosen by status code, then doOnError to log whatever error remains. Because
 * onErrorResumeNext sits before map, exceptions thrown inside map are not remapped by
 * errorMapping.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesshub.api.AlMAHApiService;
import com.telmetia.accesshub.exceptions.AlMAHException;
import com.telmetia.accesshub.models.ConnectedAccountRequest;
import com.telmetia.accesshub.models.ConnectedAccountResponse;
import com.telmetia.accesshub.models.CreateAccountResponse;
import com.telmetia.accesshub.models.RegisterDeviceRequest;
import com.telmetia.accesshub.models.RegisterDeviceResponse;
import com.telmetia.accesshub.services.EnrollmentService;
import com.telmetia.accesssdk.exceptions.AlAccountConflictException;
import com.telmetia.accesssdk.exceptions.AlAccountConnectionException;
import com.telmetia.accesssdk.exceptions.AlAccountCreationException;
import com.telmetia.accesssdk.exceptions.AlDeviceEncryptionKeyException;
import com.telmetia.accesssdk.exceptions.AlDeviceRegistrationException;
import com.telmetia.accesssdk.exceptions.AlInvalidHeadersException;
import com.telmetia.accesssdk.exceptions.AlInvalidIdTokenException;
import com.telmetia.accesssdk.exceptions.AlInvalidIntegrationIdException;
import com.telmetia.accesssdk.exceptions.AlInvalidResponseException;
import com.telmetia.accesssdk.exceptions.AlInvalidSubscriptionKeyException;
import com.telmetia.accesssdk.exceptions.AlServerException;
import com.telmetia.alsecurity.exceptions.AlSecurityException;
import com.telmetia.logging.AlLog;

import io.reactivex.Single;

import java.io.IOException;
import java.util.UUID;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.spongycastle.util.encoders.Hex;

class AlEnrollmentService implements IAlEnrollmentService {

  @Override
  public Single<ConnectedAccountResponse> connectedAccount(UUID requestId, AlImmutableEnrollmentRequest request) throws IOException {
    // The configuration is read at call time, so a later configuration change affects only later
    // calls.
    AlImmutableSdkConfiguration mahConfiguration = AlSdkConfiguration.getCurrentConfiguration();

    EnrollmentService enrollmentService = AlMAHApiService
        .getServiceInstance(mahConfiguration.getEnvironment(), EnrollmentService.class, mahConfiguration);

    return enrollmentService.connectedAccount(requestId, request.getIntegrationId(), new ConnectedAccountRequest(request.getIdToken()))
        .onErrorResumeNext(this::errorMapping)
        .map(r -> {
          // A non-null body is returned regardless of the status code; the checks below only run
          // when there is no body.
          if (r.body() != null) {
            return r.body();
          }
          if (r.code() == 400) {
            throw new AlInvalidIdTokenException();
          }
          if (r.code() == 401) {
            throw new AlInvalidSubscriptionKeyException();
          }
          if (r.code() == 403) {
            throw new AlDeviceEncryptionKeyException();
          }
          if (r.code() == 404) {
            throw new AlInvalidIntegrationIdException();
          }
          if (r.code() == 409) {
            throw new AlAccountConflictException();
          }
          if (r.code() == 415) {
            throw new AlInvalidHeadersException();
          }
          if (r.code() == 500) {
            throw new AlServerException();
          }
          // Any other code becomes an AlAccountConnectionException carrying the code and error
          // body, for example 502 with body "busy" gives the message "502: busy", and a missing
          // error body gives "502: Unknown Error".
          try {
            throw new AlAccountConnectionException(
                r.code() + ": " + ((r.errorBody() == null) ? "Unknown Error" : r.errorBody().string()));
          } catch (IOException e) {
            AlLog.e(e);
            throw new AlAccountConnectionException();
          }
        }).doOnError(AlLog::e);
  }

  @Override
  public Single<CreateAccountResponse> createAccount(AlImmutableEnrollmentCreateAccountRequest request) throws IOException {
    AlImmutableSdkConfiguration mahConfiguration = AlSdkConfiguration.getCurrentConfiguration();

    EnrollmentService enrollmentService = AlMAHApiService
        .getServiceInstance(mahConfiguration.getEnvironment(), EnrollmentService.class, mahConfiguration);

    return enrollmentService.createAccount()
        .onErrorResumeNext(this::errorMapping)
        .map(r -> {
          if (r.body() != null) {
            return r.body();
          }
          // Create-account maps fewer codes than connectedAccount: 400, 404 and 415 fall through
          // to AlAccountCreationException with the code in its message.
          if (r.code() == 401) {
            throw new AlInvalidSubscriptionKeyException();
          }
          if (r.code() == 403) {
            throw new AlDeviceEncryptionKeyException();
          }
          if (r.code() == 409) {
            throw new AlAccountConflictException();
          }
          if (r.code() == 500) {
            throw new AlServerException();
          }
          try {
            throw new AlAccountCreationException(
                r.code() + ": " + ((r.errorBody() == null) ? "Unknown Error" : r.errorBody().string()));
          } catch (IOException e) {
            AlLog.e(e);
            throw new AlAccountCreationException();
          }
        }).doOnError(AlLog::e);
  }

  @Override
  public Single<RegisterDeviceResponse> registerDevice(AlImmutableEnrollmentRegisterDeviceRequest alImmutableEnrollmentRegisterDeviceRequest) throws IOException {
    AlImmutableSdkConfiguration mahConfiguration = AlSdkConfiguration.getCurrentConfiguration();

    EnrollmentService enrollmentService = AlMAHApiService
        .getServiceInstance(mahConfiguration.getEnvironment(), EnrollmentService.class, mahConfiguration);

    RegisterDeviceRequest request;
    try {
      // The device public key is exported in uncompressed form and sent as a hex string.
      request = new RegisterDeviceRequest(Hex.toHexString(mahConfiguration.exportEccDevicePublicKeyUncompressed()));
    } catch (AlSecurityException e) {
      return Single.error(new AlDeviceEncryptionKeyException(e));
    }

    return enrollmentService.registerDevice(request)
        .onErrorResumeNext(this::errorMapping)
        .map(r -> {
          if (r.body() != null) {
            return r.body();
          }
          if (r.code() == 401) {
            throw new AlInvalidSubscriptionKeyException();
          }
          if (r.code() == 403) {
            throw new AlDeviceEncryptionKeyException();
          }
          if (r.code() == 415) {
            throw new AlInvalidHeadersException();
          }
          if (r.code() == 500) {
            throw new AlServerException();
          }
          // Codes not listed above, such as 404 or 409, end in AlDeviceRegistrationException with
          // the code and error body text.
          try {
            throw new AlDeviceRegistrationException(
                r.code() + ": " + ((r.errorBody() == null) ? "Unknown Error" : r.errorBody().string()));
          } catch (IOException e) {
            AlLog.e(e);
            throw new AlDeviceRegistrationException();
          }
        }).doOnError(AlLog::e);
  }

  /**
   * Maps transport-level failures for all three calls: AlMAHException becomes
   * AlInvalidResponseException, an unverified TLS peer becomes AlServerException, and any other
   * throwable is passed to a new AlDeviceRegistrationException.
   */
  private <T> Single<T> errorMapping(Throwable t) {
    if (t instanceof AlMAHException) {
      return Single.error(new AlInvalidResponseException());
    }
    if (t instanceof SSLPeerUnverifiedException) {
      return Single.error(new AlServerException());
    }
    return Single.error(new AlDeviceRegistrationException(t));
  }
}
