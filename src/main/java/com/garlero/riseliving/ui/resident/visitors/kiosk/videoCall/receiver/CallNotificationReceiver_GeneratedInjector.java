/*
 * Declares the hook that injects a CallNotificationReceiver's fields.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver;

public interface CallNotificationReceiver_GeneratedInjector {
  void injectCallNotificationReceiver(CallNotificationReceiver callNotificationReceiver);
}
