/*
 * Declares the injection hook that fills in a ReservationsAlarmReceiver.
 */
package com.garlero.riseliving.ui.staff.reservations.reminder;

public interface ReservationsAlarmReceiver_GeneratedInjector {
  void injectReservationsAlarmReceiver(ReservationsAlarmReceiver reservationsAlarmReceiver);
}
