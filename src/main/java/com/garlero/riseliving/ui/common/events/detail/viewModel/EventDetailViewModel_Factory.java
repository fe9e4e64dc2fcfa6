/*
 * Builds EventDetailViewModel instances for Dagger. The factory keeps one provider for each
 * constructor dependency. Each get() call pulls a value from both providers and passes them to the
 * constructor through newInstance. create() only wraps the providers. newInstance can be called
 * directly when both repositories are already in hand.
 */
package com.garlero.riseliving.ui.common.events.detail.viewModel;

import com.garlero.riseliving.ui.common.events.repository.EventDBRepository;
import com.garlero.riseliving.ui.common.events.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDetailViewModel_Factory implements Factory<EventDetailViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<EventDBRepository> eventDBRepositoryProvider;

  public EventDetailViewModel_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<EventDBRepository> eventDBRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.eventDBRepositoryProvider = eventDBRepositoryProvider;
  }

  @Override
  public EventDetailViewModel get() {
    // Both providers are queried on every call, so whether the two repositories are shared or new
    // depends on how they are bound, not on this factory.
    return newInstance(eventRepositoryProvider.get(), eventDBRepositoryProvider.get());
  }

  public static EventDetailViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<EventDBRepository> eventDBRepositoryProvider) {
    return new EventDetailViewModel_Factory(eventRepositoryProvider, eventDBRepositoryProvider);
  }

  public static EventDetailViewModel newInstance(EventRepository eventRepository,
      EventDBRepository eventDBRepository) {
    return new EventDetailViewModel(eventRepository, eventDBRepository);
  }
}
