/*
 * Fills the two injectable fields of an already constructed VisitorsHistoryPresenterImpl for
 * Dagger's members injection. The constructor, or the static create, stores one Provider per
 * dependency. injectMembers then asks each Provider for a value and hands it to the matching
 * static setter: first the resident server API, then the notifications request. The setters write
 * straight to the presenter's non-private fields, so they can also be called directly with values
 * that are already at hand.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.history;

import com.garlero.riseliving.models.resident.common.NotificationsRequest;
import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorsHistoryPresenterImpl_MembersInjector implements MembersInjector<VisitorsHistoryPresenterImpl> {
  private final Provider<ServerResidentAPI> serverAPIResidentProvider;

  private final Provider<NotificationsRequest> notificationsRequestProvider;

  public VisitorsHistoryPresenterImpl_MembersInjector(
      Provider<ServerResidentAPI> serverAPIResidentProvider,
      Provider<NotificationsRequest> notificationsRequestProvider) {
    this.serverAPIResidentProvider = serverAPIResidentProvider;
    this.notificationsRequestProvider = notificationsRequestProvider;
  }

  public static MembersInjector<VisitorsHistoryPresenterImpl> create(
      Provider<ServerResidentAPI> serverAPIResidentProvider,
      Provider<NotificationsRequest> notificationsRequestProvider) {
    return new VisitorsHistoryPresenterImpl_MembersInjector(serverAPIResidentProvider, notificationsRequestProvider);
  }

  @Override
  public void injectMembers(VisitorsHistoryPresenterImpl instance) {
    // Each call to injectMembers asks the Providers again. Whether two presenters end up sharing
    // one API object therefore depends on how the supplied Provider behaves, not on this class.
    injectServerAPIResident(instance, serverAPIResidentProvider.get());
    injectNotificationsRequest(instance, notificationsRequestProvider.get());
  }

  public static void injectServerAPIResident(VisitorsHistoryPresenterImpl instance,
      ServerResidentAPI serverAPIResident) {
    // This is a plain field write with no null check, and it replaces any value set earlier.
    instance.serverAPIResident = serverAPIResident;
  }

  public static void injectNotificationsRequest(VisitorsHistoryPresenterImpl instance,
      NotificationsRequest notificationsRequest) {
    instance.notificationsRequest = notificationsRequest;
  }
}
