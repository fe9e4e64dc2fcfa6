/*
 * Fills the dbHelper field of a ReservationsAlarmReceiver from a DBHelper provider. injectMembers
 * asks the provider for a value on every call and passes it to the static injectDbHelper, which
 * can also be called directly.
 */
package com.garlero.riseliving.ui.staff.reservations.reminder;

import com.garlero.riseliving.ui.util.data.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationsAlarmReceiver_MembersInjector implements MembersInjector<ReservationsAlarmReceiver> {
  private final Provider<DBHelper> dbHelperProvider;

  public ReservationsAlarmReceiver_MembersInjector(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<ReservationsAlarmReceiver> create(
      Provider<DBHelper> dbHelperProvider) {
    return new ReservationsAlarmReceiver_MembersInjector(dbHelperProvider);
  }

  @Override
  public void injectMembers(ReservationsAlarmReceiver instance) {
    injectDbHelper(instance, dbHelperProvider.get());
  }

  public static void injectDbHelper(ReservationsAlarmReceiver instance, DBHelper dbHelper) {
    // The field is written directly, so dbHelper must stay visible within this package.
    instance.dbHelper = dbHelper;
  }
}
