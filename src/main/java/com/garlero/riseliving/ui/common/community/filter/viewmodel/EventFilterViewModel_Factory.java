/*
 * Supplies EventFilterViewModel objects, which need no dependencies. One stateless factory
 * instance is therefore shared through InstanceHolder, while get() still builds a new view model
 * on every call.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel;

import dagger.internal.Factory;

public final class EventFilterViewModel_Factory implements Factory<EventFilterViewModel> {
  @Override
  public EventFilterViewModel get() {
    return newInstance();
  }

  public static EventFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventFilterViewModel newInstance() {
    return new EventFilterViewModel();
  }

  private static final class InstanceHolder {
    private static final EventFilterViewModel_Factory INSTANCE = new EventFilterViewModel_Factory();
  }
}
