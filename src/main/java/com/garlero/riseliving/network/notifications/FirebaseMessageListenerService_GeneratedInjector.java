/*
 * Declares the hook used to inject members into a FirebaseMessageListenerService.
 */
package com.garlero.riseliving.network.notifications;

public interface FirebaseMessageListenerService_GeneratedInjector {
  void injectFirebaseMessageListenerService(
      FirebaseMessageListenerService firebaseMessageListenerService);
}
