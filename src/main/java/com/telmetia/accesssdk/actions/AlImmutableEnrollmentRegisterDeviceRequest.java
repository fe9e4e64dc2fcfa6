/*
 * Fieldless request object; the enrollment manager creates a new one for each registration call.
 */
package com.telmetia.accesssdk.actions;

final class AlImmutableEnrollmentRegisterDeviceRequest {
}
