/*
 * Package-private contract for the three enrollment calls: each takes an immutable request and
 * returns an RxJava Single, and each may also throw IOException directly instead of failing
 * through the Single.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesshub.models.ConnectedAccountResponse;
import com.telmetia.accesshub.models.CreateAccountResponse;
import com.telmetia.accesshub.models.RegisterDeviceResponse;

import java.io.IOException;
import java.util.UUID;

import io.reactivex.Single;

interface IAlEnrollmentService {
  Single<ConnectedAccountResponse> connectedAccount(UUID requestId, AlImmutableEnrollmentRequest request) throws IOException;

  Single<CreateAccountResponse> createAccount(AlImmutableEnrollmentCreateAccountRequest request) throws IOException;

  Single<RegisterDeviceResponse> registerDevice(AlImmutableEnrollmentRegisterDeviceRequest request) throws IOException;
}
