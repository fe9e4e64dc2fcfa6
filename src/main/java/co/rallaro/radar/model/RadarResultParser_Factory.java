/*
 * Supplies RadarResultParser instances through Dagger's Factory interface. create() returns one
 * shared factory held by a lazily loaded holder class, and get() builds a new parser on every
 * call.
 */
package co.rallaro.radar.model;

import dagger.internal.Factory;

public final class RadarResultParser_Factory implements Factory<RadarResultParser> {
  @Override
  public RadarResultParser get() {
    return newInstance();
  }

  public static RadarResultParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadarResultParser newInstance() {
    return new RadarResultParser();
  }

  /**
   * The JVM initialises this nested class on first access, so INSTANCE is created once, and only
   * when create() is first called.
   */
  private static final class InstanceHolder {
    private static final RadarResultParser_Factory INSTANCE = new RadarResultParser_Factory();
  }
}
