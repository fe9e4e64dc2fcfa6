/*
 * Builds EventCacheViewModel instances for Dagger from a single EventDBRepository provider. get()
 * reads the provider and hands the value to newInstance, which calls the constructor, while
 * create() only wraps the provider.
 */
package com.garlero.riseliving.ui.common.events.list.viewModel;

import com.garlero.riseliving.ui.common.events.repository.EventDBRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventCacheViewModel_Factory implements Factory<EventCacheViewModel> {
  private final Provider<EventDBRepository> eventDBRepositoryProvider;

  public EventCacheViewModel_Factory(Provider<EventDBRepository> eventDBRepositoryProvider) {
    this.eventDBRepositoryProvider = eventDBRepositoryProvider;
  }

  @Override
  public EventCacheViewModel get() {
    // The provider is read on each get(), so every ViewModel gets whatever the repository binding
    // yields at that moment.
    return newInstance(eventDBRepositoryProvider.get());
  }

  public static EventCacheViewModel_Factory create(
      Provider<EventDBRepository> eventDBRepositoryProvider) {
    return new EventCacheViewModel_Factory(eventDBRepositoryProvider);
  }

  public static EventCacheViewModel newInstance(EventDBRepository eventDBRepository) {
    return new EventCacheViewModel(eventDBRepository);
  }
}
