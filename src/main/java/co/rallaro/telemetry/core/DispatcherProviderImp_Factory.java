/*
 * Supplies DispatcherProviderImp, which has no dependencies. create returns one shared factory
 * kept in a holder class that loads on first use, while get() and newInstance build a new
 * DispatcherProviderImp on every call.
 */
package co.rallaro.telemetry.core;

import dagger.internal.Factory;

public final class DispatcherProviderImp_Factory implements Factory<DispatcherProviderImp> {
  @Override
  public DispatcherProviderImp get() {
    return newInstance();
  }

  public static DispatcherProviderImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProviderImp newInstance() {
    return new DispatcherProviderImp();
  }

  private static final class InstanceHolder {
    private static final DispatcherProviderImp_Factory INSTANCE = new DispatcherProviderImp_Factory();
  }
}
