/*
 * Dagger factory building AddEditEventViewModel from an EventRepository; create wraps the
 * provider, and get resolves it and calls newInstance, which invokes the constructor.
 */
package com.garlero.riseliving.ui.resident.events.addEvent.viewmodel;

import com.garlero.riseliving.ui.common.events.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditEventViewModel_Factory implements Factory<AddEditEventViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public AddEditEventViewModel_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public AddEditEventViewModel get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static AddEditEventViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new AddEditEventViewModel_Factory(eventRepositoryProvider);
  }

  /**
   * Bypasses the provider entirely, so the caller chooses which EventRepository instance the view
   * model gets.
   */
  public static AddEditEventViewModel newInstance(EventRepository eventRepository) {
    return new AddEditEventViewModel(eventRepository);
  }
}
