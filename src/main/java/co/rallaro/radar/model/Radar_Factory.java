/*
 * Builds Radar objects for Dagger. The factory keeps a Provider of RadarResultParser, and each
 * get() asks that provider for a parser and hands it to newInstance, which calls the Radar
 * constructor. create() makes a new factory per call rather than sharing one.
 */
package co.rallaro.radar.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Radar_Factory implements Factory<Radar> {
  private final Provider<RadarResultParser> radarResultParserProvider;

  public Radar_Factory(Provider<RadarResultParser> radarResultParserProvider) {
    this.radarResultParserProvider = radarResultParserProvider;
  }

  @Override
  public Radar get() {
    // The provider is asked again on every call, so whether Radar instances share a parser depends
    // on that provider.
    return newInstance(radarResultParserProvider.get());
  }

  public static Radar_Factory create(Provider<RadarResultParser> radarResultParserProvider) {
    return new Radar_Factory(radarResultParserProvider);
  }

  public static Radar newInstance(RadarResultParser radarResultParser) {
    return new Radar(radarResultParser);
  }
}
