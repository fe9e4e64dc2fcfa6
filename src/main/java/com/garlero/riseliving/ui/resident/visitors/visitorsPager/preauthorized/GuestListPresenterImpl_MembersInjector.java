/*
 * Injects the resident server API and the notifications request into an existing
 * GuestListPresenterImpl. The two Providers are kept from construction, and injectMembers resolves
 * each one in turn. Each resolved value goes through a static setter that assigns the presenter's
 * field directly. The setters need the fields to be visible from this package, so making them
 * private would break injection here.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized;

import com.garlero.riseliving.models.resident.common.NotificationsRequest;
import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestListPresenterImpl_MembersInjector implements MembersInjector<GuestListPresenterImpl> {
  private final Provider<ServerResidentAPI> serverAPIResidentProvider;

  private final Provider<NotificationsRequest> notificationsRequestProvider;

  public GuestListPresenterImpl_MembersInjector(
      Provider<ServerResidentAPI> serverAPIResidentProvider,
      Provider<NotificationsRequest> notificationsRequestProvider) {
    this.serverAPIResidentProvider = serverAPIResidentProvider;
    this.notificationsRequestProvider = notificationsRequestProvider;
  }

  public static MembersInjector<GuestListPresenterImpl> create(
      Provider<ServerResidentAPI> serverAPIResidentProvider,
      Provider<NotificationsRequest> notificationsRequestProvider) {
    return new GuestListPresenterImpl_MembersInjector(serverAPIResidentProvider, notificationsRequestProvider);
  }

  @Override
  public void injectMembers(GuestListPresenterImpl instance) {
    // The values come from the Providers at the moment of injection, not when this injector was
    // created.
    injectServerAPIResident(instance, serverAPIResidentProvider.get());
    injectNotificationsRequest(instance, notificationsRequestProvider.get());
  }

  public static void injectServerAPIResident(GuestListPresenterImpl instance,
      ServerResidentAPI serverAPIResident) {
    instance.serverAPIResident = serverAPIResident;
  }

  public static void injectNotificationsRequest(GuestListPresenterImpl instance,
      NotificationsRequest notificationsRequest) {
    // The setter performs no validation. A null Provider result is stored as is.
    instance.notificationsRequest = notificationsRequest;
  }
}
